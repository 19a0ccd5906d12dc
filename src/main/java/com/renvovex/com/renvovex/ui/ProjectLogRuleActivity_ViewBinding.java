/*
 * Binds ProjectLogRuleActivity's title and eight rule text views from a root view. Clicks on
 * rl_back and log_template, neither of which has an activity field, go through debouncing
 * listeners to onViewClicked. This class holds those two views only so that unbind can detach
 * their listeners. unbind nulls the activity's fields and throws on a second call.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ProjectLogRuleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated call is detected.
   */
  private ProjectLogRuleActivity target;

  private View view7f090a4e;

  private View view7f090789;

  public ProjectLogRuleActivity_ViewBinding(ProjectLogRuleActivity target) {
    // Searches from the window's decor view, so the content layout must be in place before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or wrong view type throws during this constructor, with the named field or
   * method in the message.
   */
  public ProjectLogRuleActivity_ViewBinding(final ProjectLogRuleActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.updOrDelRule = Utils.findRequiredViewAsType(source, R.id.updOrDel_rule, "field 'updOrDelRule'", TextView.class);
    target.reportYanchiRule = Utils.findRequiredViewAsType(source, R.id.reportYanchi_rule, "field 'reportYanchiRule'", TextView.class);
    target.shareRule = Utils.findRequiredViewAsType(source, R.id.share_rule, "field 'shareRule'", TextView.class);
    target.shareMiniappRule = Utils.findRequiredViewAsType(source, R.id.shareMiniapp_rule, "field 'shareMiniappRule'", TextView.class);
    target.taskSetRule = Utils.findRequiredViewAsType(source, R.id.taskSet_rule, "field 'taskSetRule'", TextView.class);
    target.userLists = Utils.findRequiredViewAsType(source, R.id.userLists, "field 'userLists'", TextView.class);
    target.taskStatusRule = Utils.findRequiredViewAsType(source, R.id.taskStatus_rule, "field 'taskStatusRule'", TextView.class);
    target.aiEditRule = Utils.findRequiredViewAsType(source, R.id.aiEdit_rule, "field 'aiEditRule'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f090a4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // log_template is bound only for clicks, and the activity reads no field for it.
    view = Utils.findRequiredView(source, R.id.log_template, "method 'onViewClicked'");
    view7f090789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same handler, which tells rl_back and log_template apart by view
        // id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectLogRuleActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's bound views so they are no longer referenced through its fields.
    target.tvTitle = null;
    target.updOrDelRule = null;
    target.reportYanchiRule = null;
    target.shareRule = null;
    target.shareMiniappRule = null;
    target.taskSetRule = null;
    target.userLists = null;
    target.taskStatusRule = null;
    target.aiEditRule = null;

    // Clears both listeners, which capture the activity, so the detached views no longer reference
    // it.
    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
    view7f090789.setOnClickListener(null);
    view7f090789 = null;
  }
}
