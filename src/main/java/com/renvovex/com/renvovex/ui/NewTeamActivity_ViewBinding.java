/*
 * Binds NewTeamActivity's title, team-name field and entp label into its fields. It also sends
 * clicks on the back, entp and confirm views to its onClick method. unbind clears those fields and
 * detaches the three listeners, and it may run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class NewTeamActivity_ViewBinding implements Unbinder {
  private NewTeamActivity target;

  /**
   * These three references exist only so unbind can remove their listeners, because the activity
   * keeps no field for them.
   */
  private View viewRlBack;

  private View viewEntpLayout;

  private View viewConfirm;

  public NewTeamActivity_ViewBinding(NewTeamActivity target) {
    // Looks views up from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewTeamActivity_ViewBinding(final NewTeamActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type throws IllegalStateException naming the field, at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.teamName = Utils.findRequiredViewAsType(source, R.id.teamName, "field 'teamName'", EditText.class);
    target.entpName = Utils.findRequiredViewAsType(source, R.id.entp_name, "field 'entpName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    viewRlBack = view;
    // Debounced listener; all three targets share onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.entp_layout, "method 'onClick'");
    viewEntpLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewTeamActivity target = this.target;
    // A second unbind throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.teamName = null;
    target.entpName = null;

    // Removing the listeners drops their captured reference to the activity.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewEntpLayout.setOnClickListener(null);
    viewEntpLayout = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
