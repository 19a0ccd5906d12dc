/*
 * Connects the activity's annotated fields and click handler to views found in a source view. Each
 * field is looked up by id as a required view, with a label that names the field or method it
 * serves. Five clickable views share one debounced listener that forwards to onViewClicked, and
 * references to them are kept only so unbind() can detach those listeners. unbind() nulls every
 * bound field and may run once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class StockOrdersOffersActivity_ViewBinding implements Unbinder {
  private StockOrdersOffersActivity target;

  private View view2131298894;

  private View view2131298932;

  private View view2131296874;

  private View view2131296868;

  private View view2131297581;

  public StockOrdersOffersActivity_ViewBinding(StockOrdersOffersActivity target) {
    // With only an activity, the lookup starts at its window's decor view, so every id in the
    // content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public StockOrdersOffersActivity_ViewBinding(final StockOrdersOffersActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.playType = Utils.findRequiredViewAsType(source, R.id.play_type, "field 'playType'", TextView.class);
    target.tax = Utils.findRequiredViewAsType(source, R.id.tax, "field 'tax'", TextView.class);
    // The inquiry view is both a field and a click target, so it is found once, cast for the
    // field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.inquiry, "field 'inquiry' and method 'onViewClicked'");
    target.inquiry = Utils.castView(view, R.id.inquiry, "field 'inquiry'", TextView.class);
    view2131297581 = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, on top of the activity's own per-id double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    target.companyCount = Utils.findRequiredViewAsType(source, R.id.company_count, "field 'companyCount'", TextView.class);
    target.allCheck = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'allCheck'", CheckBox.class);
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPrice'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // The back, detail, company and commit views are only click targets with no field, so only the
    // view reference is kept.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131298894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onViewClicked'");
    view2131298932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_layout, "method 'onViewClicked'");
    view2131296874 = view;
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
    StockOrdersOffersActivity target = this.target;
    // A second call fails, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a call made during the cleanup would also throw.
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.playType = null;
    target.tax = null;
    target.inquiry = null;
    target.companyName = null;
    target.companyCount = null;
    target.allCheck = null;
    target.totalMoney = null;
    target.recyclerView = null;
    target.count = null;
    target.totalPrice = null;
    target.line = null;

    // Each listener holds the activity; clearing it stops these views from keeping the activity
    // reachable after unbind.
    view2131297581.setOnClickListener(null);
    view2131297581 = null;
    view2131298894.setOnClickListener(null);
    view2131298894 = null;
    view2131298932.setOnClickListener(null);
    view2131298932 = null;
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
    view2131296868.setOnClickListener(null);
    view2131296868 = null;
  }
}
