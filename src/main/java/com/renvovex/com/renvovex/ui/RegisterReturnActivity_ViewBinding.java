/*
 * Connects RegisterReturnActivity's annotated fields and click handler to its layout. The
 * constructor looks up ten required views and casts each to its field's type. For the worker-name,
 * date, back and commit views it also attaches a debounced listener that passes the clicked view
 * to onViewClicked, which tells them apart by id. Those four views are kept so unbind can detach
 * their listeners. unbind also nulls every bound field and throws if called a second time.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class RegisterReturnActivity_ViewBinding implements Unbinder {
  private RegisterReturnActivity target;

  private View view2131300385;

  private View view2131297065;

  private View view2131298894;

  private View view2131296868;

  /**
   * Searching from the window's decor view requires the content view to be set before the binding
   * is created.
   */
  public RegisterReturnActivity_ViewBinding(RegisterReturnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterReturnActivity_ViewBinding(final RegisterReturnActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mtrlName = Utils.findRequiredViewAsType(source, R.id.mtrlName, "field 'mtrlName'", TextView.class);
    target.specBrand = Utils.findRequiredViewAsType(source, R.id.specBrand, "field 'specBrand'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.team = Utils.findRequiredViewAsType(source, R.id.team, "field 'team'", TextView.class);
    target.countJieyong = Utils.findRequiredViewAsType(source, R.id.count_jieyong, "field 'countJieyong'", TextView.class);
    target.countGuihuan = Utils.findRequiredViewAsType(source, R.id.count_guihuan, "field 'countGuihuan'", EditText.class);
    // The worker-name and date views are both a field and a click source, so each is found once
    // and then cast, instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.workerName, "field 'workerName' and method 'onViewClicked'");
    target.workerName = Utils.castView(view, R.id.workerName, "field 'workerName'", TextView.class);
    view2131300385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.date_guihuan, "field 'dateGuihuan' and method 'onViewClicked'");
    target.dateGuihuan = Utils.castView(view, R.id.date_guihuan, "field 'dateGuihuan'", TextView.class);
    view2131297065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remark box is bound only as a field and gets no click listener.
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131298894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    view2131296868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterReturnActivity target = this.target;
    // Clearing this.target before the fields marks the binding as spent, so any later unbind fails
    // at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mtrlName = null;
    target.specBrand = null;
    target.unit = null;
    target.team = null;
    target.countJieyong = null;
    target.countGuihuan = null;
    target.workerName = null;
    target.dateGuihuan = null;
    target.remark = null;

    // Listeners are detached before the stored views are dropped, so none of the four views keeps
    // a reference back to the activity.
    view2131300385.setOnClickListener(null);
    view2131300385 = null;
    view2131297065.setOnClickListener(null);
    view2131297065 = null;
    view2131298894.setOnClickListener(null);
    view2131298894 = null;
    view2131296868.setOnClickListener(null);
    view2131296868 = null;
  }
}
