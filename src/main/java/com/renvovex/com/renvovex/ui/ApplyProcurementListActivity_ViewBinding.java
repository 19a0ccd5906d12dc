/*
 * Binds ApplyProcurementListActivity's annotated fields to views in its layout and attaches click
 * listeners that forward to onViewClicked. The constructor looks up each id in the source view and
 * assigns the eight view fields. It also keeps a reference to every clickable view so that unbind
 * can detach its listener. unbind then nulls the activity's fields and these references. It has to
 * be constructed after the activity's layout is set, and unbind may run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ApplyProcurementListActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind call is detected.
   */
  private ApplyProcurementListActivity target;

  /**
   * The ten view references are kept only so unbind can remove the click listener from each one.
   */
  private View jsje3View;
  private View qtfy3View;
  private View rlBackView;
  private View rlDetailView;
  private View jsje1View;
  private View jsje2View;
  private View jsje4View;
  private View qtfy1View;
  private View qtfy2View;
  private View qtfy4View;

  public ApplyProcurementListActivity_ViewBinding(ApplyProcurementListActivity target) {
    // The activity form searches the whole window decor view, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyProcurementListActivity_ViewBinding(final ApplyProcurementListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has the wrong
    // type, naming the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    // jsje3 is both a bound field and a click target, so it is looked up once, cast for the field,
    // and stored for unbind.
    view = Utils.findRequiredView(source, R.id.jsje3, "field 'jsje3' and method 'onViewClicked'");
    target.jsje3 = Utils.castView(view, R.id.jsje3, "field 'jsje3'", TextView.class);
    jsje3View = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // quick double tap does not open two dialogs or start a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qtfy3, "field 'qtfy3' and method 'onViewClicked'");
    target.qtfy3 = Utils.castView(view, R.id.qtfy3, "field 'qtfy3'", TextView.class);
    qtfy3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.statusName = Utils.findRequiredViewAsType(source, R.id.status_name, "field 'statusName'", TextView.class);
    target.acctTypeName = Utils.findRequiredViewAsType(source, R.id.acctType_name, "field 'acctTypeName'", TextView.class);
    target.entpName = Utils.findRequiredViewAsType(source, R.id.entpName, "field 'entpName'", TextView.class);
    // rl_back, rl_detail and the remaining jsje and qtfy ids have no activity field; only a click
    // listener is attached to them.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onViewClicked'");
    rlDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jsje1, "method 'onViewClicked'");
    jsje1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jsje2, "method 'onViewClicked'");
    jsje2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jsje4, "method 'onViewClicked'");
    jsje4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qtfy1, "method 'onViewClicked'");
    qtfy1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qtfy2, "method 'onViewClicked'");
    qtfy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qtfy4, "method 'onViewClicked'");
    qtfy4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyProcurementListActivity target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.jsje3 = null;
    target.qtfy3 = null;
    target.recycleView = null;
    target.statusName = null;
    target.acctTypeName = null;
    target.entpName = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the released activity.
    jsje3View.setOnClickListener(null);
    jsje3View = null;
    qtfy3View.setOnClickListener(null);
    qtfy3View = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlDetailView.setOnClickListener(null);
    rlDetailView = null;
    jsje1View.setOnClickListener(null);
    jsje1View = null;
    jsje2View.setOnClickListener(null);
    jsje2View = null;
    jsje4View.setOnClickListener(null);
    jsje4View = null;
    qtfy1View.setOnClickListener(null);
    qtfy1View = null;
    qtfy2View.setOnClickListener(null);
    qtfy2View = null;
    qtfy4View.setOnClickListener(null);
    qtfy4View = null;
  }
}
