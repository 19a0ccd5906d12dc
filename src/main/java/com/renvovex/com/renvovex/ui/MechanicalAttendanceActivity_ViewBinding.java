/*
 * Looks up the views of a MechanicalAttendanceActivity in a root view, stores them in the
 * activity's fields, and sends clicks on thirteen of them to the activity's single
 * onViewClicked(View) handler. The constructor does all the binding in one pass. It keeps a
 * private reference to every view that got a listener so that unbind() can detach the listeners
 * later. Every id listed must exist in the layout, because Utils.findRequiredView throws when a
 * view is absent. Binding happens once in the constructor, and unbind() may be called only once
 * after it.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class MechanicalAttendanceActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind(), which is how a second unbind() call is
   * detected and rejected.
   */
  private MechanicalAttendanceActivity target;

  /**
   * Each of these view fields holds a view that received a click listener; they exist only so
   * unbind() can remove those listeners.
   */
  private View view7f090a4e;

  private View view7f090d5f;

  private View view7f090325;

  private View view7f090239;

  private View view7f0903a7;

  private View view7f090b2a;

  private View view7f0909e0;

  private View view7f090f73;

  private View view7f09081f;

  private View view7f090138;

  private View view7f09054f;

  private View view7f090a29;

  private View view7f09027b;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or every required lookup fails.
   */
  public MechanicalAttendanceActivity_ViewBinding(MechanicalAttendanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MechanicalAttendanceActivity_ViewBinding(final MechanicalAttendanceActivity target,
      View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is first fetched untyped, then cast to the
    // field type; the description string goes into the exception message if the lookup or the cast
    // fails.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view7f090a4e = view;
    // ButterKnife's debouncing listener drops a click that arrives while a previous debounced
    // click is still pending, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All thirteen listeners call the same handler, so the activity must branch on v.getId()
        // to tell the views apart.
        target.onViewClicked(v);
      }
    });
    // Views that are fields only are looked up and cast in one step and get no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view7f090d5f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.date, "field 'date' and method 'onViewClicked'");
    target.date = Utils.castView(view, R.id.date, "field 'date'", TextView.class);
    view7f090325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These CheckBox fields get no listener here, so any checked-state handling has to be wired up
    // by the activity itself.
    target.today = Utils.findRequiredViewAsType(source, R.id.today, "field 'today'", CheckBox.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.allCheck = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'allCheck'", CheckBox.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cntr, "field 'cntr' and method 'onViewClicked'");
    target.cntr = Utils.castView(view, R.id.cntr, "field 'cntr'", TextView.class);
    view7f090239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.entp, "field 'entp' and method 'onViewClicked'");
    target.entp = Utils.castView(view, R.id.entp, "field 'entp'", TextView.class);
    view7f0903a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.settle_type, "field 'settleType' and method 'onViewClicked'");
    target.settleType = Utils.castView(view, R.id.settle_type, "field 'settleType'", TextView.class);
    view7f090b2a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_type, "field 'recordType' and method 'onViewClicked'");
    target.recordType = Utils.castView(view, R.id.record_type, "field 'recordType'", TextView.class);
    view7f0909e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.kaoqinStatus = Utils.findRequiredViewAsType(source, R.id.kaoqin_status, "field 'kaoqinStatus'", CheckBox.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // Views from here on are click targets only: no activity field is set, and the stored view
    // reference is used only to clear the listener in unbind().
    view = Utils.findRequiredView(source, R.id.up, "method 'onViewClicked'");
    view7f090f73 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'onViewClicked'");
    view7f09081f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.batch_attendance, "method 'onViewClicked'");
    view7f090138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onViewClicked'");
    view7f09054f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "method 'onViewClicked'");
    view7f090a29 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view7f09027b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears target before nulling the fields, so a repeated call hits the null check and throws
   * instead of running twice.
   */
  @Override
  public void unbind() {
    MechanicalAttendanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.rlBack = null;
    target.tvTitle = null;
    target.tvDetail = null;
    target.projectName = null;
    target.date = null;
    target.today = null;
    target.recycleView = null;
    target.allCheck = null;
    target.count = null;
    target.cntr = null;
    target.entp = null;
    target.settleType = null;
    target.recordType = null;
    target.kaoqinStatus = null;
    target.drawerLayout = null;
    target.swipeRefreshLayout = null;

    // Removing each listener drops the anonymous listener, which captures target, so the views no
    // longer reach the activity.
    view7f090a4e.setOnClickListener(null);
    view7f090a4e = null;
    view7f090d5f.setOnClickListener(null);
    view7f090d5f = null;
    view7f090325.setOnClickListener(null);
    view7f090325 = null;
    view7f090239.setOnClickListener(null);
    view7f090239 = null;
    view7f0903a7.setOnClickListener(null);
    view7f0903a7 = null;
    view7f090b2a.setOnClickListener(null);
    view7f090b2a = null;
    view7f0909e0.setOnClickListener(null);
    view7f0909e0 = null;
    view7f090f73.setOnClickListener(null);
    view7f090f73 = null;
    view7f09081f.setOnClickListener(null);
    view7f09081f = null;
    view7f090138.setOnClickListener(null);
    view7f090138 = null;
    view7f09054f.setOnClickListener(null);
    view7f09054f = null;
    view7f090a29.setOnClickListener(null);
    view7f090a29 = null;
    view7f09027b.setOnClickListener(null);
    view7f09027b = null;
  }
}
