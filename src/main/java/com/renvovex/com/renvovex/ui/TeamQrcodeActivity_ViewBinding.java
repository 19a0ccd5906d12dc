/*
 * Connects TeamQrcodeActivity to its layout. The constructor fills the activity's five view fields
 * and routes clicks on the back view to onViewClicked. It keeps that view so unbind can remove its
 * listener. unbind clears the fields and listener and then forgets the activity, so calling it a
 * second time throws.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class TeamQrcodeActivity_ViewBinding implements Unbinder {
  private TeamQrcodeActivity target;

  private View ivBackView;

  public TeamQrcodeActivity_ViewBinding(TeamQrcodeActivity target) {
    // Binds against the window's decor view, which needs the activity's content view to be in
    // place already.
    this(target, target.getWindow().getDecorView());
  }

  public TeamQrcodeActivity_ViewBinding(final TeamQrcodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.teamName = Utils.findRequiredViewAsType(source, R.id.teamName, "field 'teamName'", TextView.class);
    target.entpName = Utils.findRequiredViewAsType(source, R.id.entpName, "field 'entpName'", TextView.class);
    target.contactName = Utils.findRequiredViewAsType(source, R.id.contactName, "field 'contactName'", TextView.class);
    // The back view is looked up only to attach the listener, which calls the activity's
    // no-argument onViewClicked. A missing or mistyped id in the layout throws here.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TeamQrcodeActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of touching cleared
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.image = null;
    target.teamName = null;
    target.entpName = null;
    target.contactName = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
