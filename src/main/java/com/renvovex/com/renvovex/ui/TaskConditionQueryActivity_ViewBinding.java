/*
 * Connects TaskConditionQueryActivity's view fields and click handling to its inflated layout. The
 * constructor looks up each view by id under the given root, stores it in the activity's field,
 * and gives each of the eight clickable rows a debouncing listener that forwards to onViewClicked.
 * It keeps those clickable views so unbind can remove their listeners. unbind then clears every
 * field and may run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class TaskConditionQueryActivity_ViewBinding implements Unbinder {
  private TaskConditionQueryActivity target;

  /**
   * Each of these holds one clickable view so unbind can remove its listener later.
   */
  private View view2131298894;
  private View view2131298932;
  private View view2131298638;
  private View view2131297063;
  private View view2131300239;
  private View view2131300241;
  private View view2131300237;
  private View view2131299346;

  public TaskConditionQueryActivity_ViewBinding(TaskConditionQueryActivity target) {
    // Views are looked up under the window's decor view, so the activity's layout must be in place
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public TaskConditionQueryActivity_ViewBinding(final TaskConditionQueryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.userNo2 = Utils.findRequiredViewAsType(source, R.id.userNo2, "field 'userNo2'", TextView.class);
    target.userNo3 = Utils.findRequiredViewAsType(source, R.id.userNo3, "field 'userNo3'", TextView.class);
    target.userNo1 = Utils.findRequiredViewAsType(source, R.id.userNo1, "field 'userNo1'", TextView.class);
    target.teamCompany = Utils.findRequiredViewAsType(source, R.id.teamCompany, "field 'teamCompany'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.keywords = Utils.findRequiredViewAsType(source, R.id.keywords, "field 'keywords'", EditText.class);
    // dateLayout is stored in a field and also made clickable, so it is found once and then cast
    // to LinearLayout.
    view = Utils.findRequiredView(source, R.id.dateLayout, "field 'dateLayout' and method 'onViewClicked'");
    target.dateLayout = Utils.castView(view, R.id.dateLayout, "field 'dateLayout'", LinearLayout.class);
    view2131298894 = view;
    // The debouncing listener drops a second tap that arrives before the first is handled, so a
    // double tap does not, for example, open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userNo1Layoaut, "field 'userNo1Layoaut' and method 'onViewClicked'");
    target.userNo1Layoaut = Utils.castView(view, R.id.userNo1Layoaut, "field 'userNo1Layoaut'", LinearLayout.class);
    view2131298932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The userNo2Layout id is bound to the field spelled userNo2Layoaut, matching the activity's
    // declaration.
    view = Utils.findRequiredView(source, R.id.userNo2Layout, "field 'userNo2Layoaut' and method 'onViewClicked'");
    target.userNo2Layoaut = Utils.castView(view, R.id.userNo2Layout, "field 'userNo2Layoaut'", LinearLayout.class);
    view2131298638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.keywordsLayout = Utils.findRequiredViewAsType(source, R.id.keywords_layout, "field 'keywordsLayout'", LinearLayout.class);
    // The back, query, project, third user and team company rows have no field in the activity,
    // only a click listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131297063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onViewClicked'");
    view2131300239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.projectNameLayout, "method 'onViewClicked'");
    view2131300241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userNo3Layout, "method 'onViewClicked'");
    view2131300237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.teamCompanyLayout, "method 'onViewClicked'");
    view2131299346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaskConditionQueryActivity target = this.target;
    // A second call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.tvTitle = null;
    target.tvDetail = null;
    target.projectName = null;
    target.userNo2 = null;
    target.userNo3 = null;
    target.userNo1 = null;
    target.teamCompany = null;
    target.date = null;
    target.keywords = null;
    target.dateLayout = null;
    target.userNo1Layoaut = null;
    target.userNo2Layoaut = null;
    target.keywordsLayout = null;

    // Removing each listener drops the views' references back to the activity through target.
    view2131298894.setOnClickListener(null);
    view2131298894 = null;
    view2131298932.setOnClickListener(null);
    view2131298932 = null;
    view2131298638.setOnClickListener(null);
    view2131298638 = null;
    view2131297063.setOnClickListener(null);
    view2131297063 = null;
    view2131300239.setOnClickListener(null);
    view2131300239 = null;
    view2131300241.setOnClickListener(null);
    view2131300241 = null;
    view2131300237.setOnClickListener(null);
    view2131300237 = null;
    view2131299346.setOnClickListener(null);
    view2131299346 = null;
  }
}
