/*
 * Connects FinancialCenterActivity to its layout. The constructor looks up each id under a root
 * view, casts it into the matching activity field, and attaches click listeners to fourteen views,
 * all of which call the activity's single onClick(View). The view references kept in this object
 * exist only so that unbind can later detach those listeners. unbind must be called at most once;
 * it clears every field and listener and drops the target.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

public class FinancialCenterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses the null state to reject a second
   * call.
   */
  private FinancialCenterActivity target;

  /**
   * Kept for the ten layouts that are both fields and click targets. The activity's own fields are
   * cleared first in unbind, so these copies are what unbind then uses to reach the views.
   */
  private View layout2View;
  private View layout3View;
  private View layout4View;
  private View layout5View;
  private View layout6View;
  private View layout7View;
  private View layout8View;
  private View layout9View;
  private View layout10View;
  private View layout11View;
  /**
   * These four views are click targets only and have no activity field, so this object holds the
   * sole reference needed to detach their listeners.
   */
  private View rlBackView;
  private View rlDetailView;
  private View yearView;
  private View layout1View;

  /**
   * Takes the window's decor view as the root, so every bound id is searched across the whole
   * activity window.
   */
  @UiThread
  public FinancialCenterActivity_ViewBinding(FinancialCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that the anonymous listeners below can capture it.
   */
  @UiThread
  public FinancialCenterActivity_ViewBinding(final FinancialCenterActivity target, View source) {
    this.target = target;

    // Reused for each click target: it holds the found view while the field is set and the
    // listener is attached.
    View view;
    // Each lookup throws at once if the id is missing or the view has a different type. The quoted
    // text only names the field in that error message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", TextView.class);
    target.barChart1 = Utils.findRequiredViewAsType(source, R.id.barChart1, "field 'barChart1'", BarChart.class);
    target.barChart2 = Utils.findRequiredViewAsType(source, R.id.barChart2, "field 'barChart2'", BarChart.class);
    target.barChart3 = Utils.findRequiredViewAsType(source, R.id.barChart3, "field 'barChart3'", BarChart.class);
    target.noBarChart1 = Utils.findRequiredViewAsType(source, R.id.noBarChart1, "field 'noBarChart1'", TextView.class);
    target.noBarChart2 = Utils.findRequiredViewAsType(source, R.id.noBarChart2, "field 'noBarChart2'", TextView.class);
    target.noBarChart3 = Utils.findRequiredViewAsType(source, R.id.noBarChart3, "field 'noBarChart3'", TextView.class);
    target.pieChart1 = Utils.findRequiredViewAsType(source, R.id.pieChart1, "field 'pieChart1'", PieChart.class);
    target.pieChart2 = Utils.findRequiredViewAsType(source, R.id.pieChart2, "field 'pieChart2'", PieChart.class);
    target.pieChart3 = Utils.findRequiredViewAsType(source, R.id.pieChart3, "field 'pieChart3'", PieChart.class);
    target.receivable = Utils.findRequiredViewAsType(source, R.id.receivable, "field 'receivable'", TextView.class);
    target.payable = Utils.findRequiredViewAsType(source, R.id.payable, "field 'payable'", TextView.class);
    target.otherReceivable = Utils.findRequiredViewAsType(source, R.id.other_receivable, "field 'otherReceivable'", TextView.class);
    target.yfgzk = Utils.findRequiredViewAsType(source, R.id.yfgzk, "field 'yfgzk'", TextView.class);
    target.yfkye = Utils.findRequiredViewAsType(source, R.id.yfkye, "field 'yfkye'", TextView.class);
    target.bankSum = Utils.findRequiredViewAsType(source, R.id.bank_sum, "field 'bankSum'", TextView.class);
    target.noCapital = Utils.findRequiredViewAsType(source, R.id.no_capital, "field 'noCapital'", TextView.class);
    target.differenceTotal = Utils.findRequiredViewAsType(source, R.id.difference_total, "field 'differenceTotal'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
    target.text7 = Utils.findRequiredViewAsType(source, R.id.text7, "field 'text7'", TextView.class);
    // zj_layout must be a RelativeLayout in the layout, or this line throws.
    target.zjLayout = Utils.findRequiredViewAsType(source, R.id.zj_layout, "field 'zjLayout'", RelativeLayout.class);
    // For a view that is both a field and a click target, the untyped lookup is done once.
    // castView then checks the type for the field, while the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.layout2, "field 'layout2' and method 'onClick'");
    target.layout2 = Utils.castView(view, R.id.layout2, "field 'layout2'", LinearLayout.class);
    // Stored so that unbind can still detach the listener after the activity field below has been
    // cleared.
    layout2View = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After any
    // debounced click, other clicks are ignored until a re-enable runnable posted to the view has
    // run. doClick passes the clicked view through, so onClick can tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as layout2; layouts 3 to 11 differ only in id, field and stored view.
    view = Utils.findRequiredView(source, R.id.layout3, "field 'layout3' and method 'onClick'");
    target.layout3 = Utils.castView(view, R.id.layout3, "field 'layout3'", LinearLayout.class);
    layout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout4, "field 'layout4' and method 'onClick'");
    target.layout4 = Utils.castView(view, R.id.layout4, "field 'layout4'", LinearLayout.class);
    layout4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout5, "field 'layout5' and method 'onClick'");
    target.layout5 = Utils.castView(view, R.id.layout5, "field 'layout5'", LinearLayout.class);
    layout5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout6, "field 'layout6' and method 'onClick'");
    target.layout6 = Utils.castView(view, R.id.layout6, "field 'layout6'", LinearLayout.class);
    layout6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout7, "field 'layout7' and method 'onClick'");
    target.layout7 = Utils.castView(view, R.id.layout7, "field 'layout7'", LinearLayout.class);
    layout7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout8, "field 'layout8' and method 'onClick'");
    target.layout8 = Utils.castView(view, R.id.layout8, "field 'layout8'", LinearLayout.class);
    layout8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout9, "field 'layout9' and method 'onClick'");
    target.layout9 = Utils.castView(view, R.id.layout9, "field 'layout9'", LinearLayout.class);
    layout9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout10, "field 'layout10' and method 'onClick'");
    target.layout10 = Utils.castView(view, R.id.layout10, "field 'layout10'", LinearLayout.class);
    layout10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout11, "field 'layout11' and method 'onClick'");
    target.layout11 = Utils.castView(view, R.id.layout11, "field 'layout11'", LinearLayout.class);
    layout11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_back, rl_detail, year and layout1 are wired for clicks only, so the missing-view error
    // text names just the method.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onClick'");
    rlDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The year view's listener is separate from the tvYear field bound above, which uses a
    // different id.
    view = Utils.findRequiredView(source, R.id.year, "method 'onClick'");
    yearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike layout2 to layout11, layout1 has no activity field, so only its listener is stored.
    view = Utils.findRequiredView(source, R.id.layout1, "method 'onClick'");
    layout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancialCenterActivity target = this.target;
    // A second unbind finds target already null and fails with this exception instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this object no longer keeps the activity reachable.
    this.target = null;

    // Nulling each field drops the activity's references to the views. Any use of a field after
    // unbind then fails with a NullPointerException instead of touching a stale view.
    target.tv_title = null;
    target.tv_detail = null;
    target.swipeRefreshLayout = null;
    target.tvYear = null;
    target.barChart1 = null;
    target.barChart2 = null;
    target.barChart3 = null;
    target.noBarChart1 = null;
    target.noBarChart2 = null;
    target.noBarChart3 = null;
    target.pieChart1 = null;
    target.pieChart2 = null;
    target.pieChart3 = null;
    target.receivable = null;
    target.payable = null;
    target.otherReceivable = null;
    target.yfgzk = null;
    target.yfkye = null;
    target.bankSum = null;
    target.noCapital = null;
    target.differenceTotal = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
    target.text6 = null;
    target.text7 = null;
    target.zjLayout = null;
    target.layout2 = null;
    target.layout3 = null;
    target.layout4 = null;
    target.layout5 = null;
    target.layout6 = null;
    target.layout7 = null;
    target.layout8 = null;
    target.layout9 = null;
    target.layout10 = null;
    target.layout11 = null;

    // Each listener captures target, so it is removed from its view and the stored reference is
    // dropped. The order of these pairs does not matter.
    layout2View.setOnClickListener(null);
    layout2View = null;
    layout3View.setOnClickListener(null);
    layout3View = null;
    layout4View.setOnClickListener(null);
    layout4View = null;
    layout5View.setOnClickListener(null);
    layout5View = null;
    layout6View.setOnClickListener(null);
    layout6View = null;
    layout7View.setOnClickListener(null);
    layout7View = null;
    layout8View.setOnClickListener(null);
    layout8View = null;
    layout9View.setOnClickListener(null);
    layout9View = null;
    layout10View.setOnClickListener(null);
    layout10View = null;
    layout11View.setOnClickListener(null);
    layout11View = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlDetailView.setOnClickListener(null);
    rlDetailView = null;
    yearView.setOnClickListener(null);
    yearView = null;
    layout1View.setOnClickListener(null);
    layout1View = null;
  }
}
