/*
 * Binds the views of an HRFragment layout into the fragment's fields and routes clicks to it, then
 * undoes both on unbind. The constructor looks up each view by id in source and assigns typed
 * fields on target. For twelve views it also keeps a private reference and installs a debouncing
 * click listener that forwards the clicked view to target.onClick, so that one method must tell
 * the views apart by id. unbind may run only once; afterwards the bound fields are null and none
 * of the twelve views keeps a listener pointing back at the fragment.
 */
package com.renvovex.com.renvovex.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.github.mikephil.charting.charts.LineChart;

public class HRFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings; unbind sets it to null, and a second unbind call detects that
   * and fails.
   */
  private HRFragment target;

  /**
   * Each private View field below holds a view whose click listener is set in the constructor, so
   * unbind can remove that listener without going through target.
   */
  private View view7f090194;

  private View view7f090365;

  private View view7f0901bf;

  private View view7f0901eb;

  private View view7f0901e4;

  private View view7f0901dd;

  private View view7f0901eb2;

  private View view7f0901dd2;

  private View view7f090407;

  private View view7f090373;

  private View view7f0906f2;

  private View view7f090361;

  /**
   * Every lookup is required: a missing id in source, or a view of another class than the one
   * named in the cast, throws instead of leaving a field null, so the layout must contain all
   * these ids.
   */
  public HRFragment_ViewBinding(final HRFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, or only a listener.
    View view;
    target.date_str = Utils.findRequiredViewAsType(source, R.id.date_str, "field 'date_str'", TextView.class);
    target.attendCount = Utils.findRequiredViewAsType(source, R.id.attendCount, "field 'attendCount'", TextView.class);
    target.entpAttendCount = Utils.findRequiredViewAsType(source, R.id.entpAttendCount, "field 'entpAttendCount'", TextView.class);
    target.statisticsCount = Utils.findRequiredViewAsType(source, R.id.statisticsCount, "field 'statisticsCount'", TextView.class);
    target.statisticsTime = Utils.findRequiredViewAsType(source, R.id.statisticsTime, "field 'statisticsTime'", TextView.class);
    target.statisticsTimeTotal = Utils.findRequiredViewAsType(source, R.id.statisticsTimeTotal, "field 'statisticsTimeTotal'", TextView.class);
    target.recordCountTotal = Utils.findRequiredViewAsType(source, R.id.recordCountTotal, "field 'recordCountTotal'", TextView.class);
    target.shareToMe = Utils.findRequiredViewAsType(source, R.id.shareToMe, "field 'shareToMe'", TextView.class);
    target.meShareToOther = Utils.findRequiredViewAsType(source, R.id.meShareToOther, "field 'meShareToOther'", TextView.class);
    // The description names both the field and the onClick method and appears in the failure
    // message if the id is absent from source.
    view = Utils.findRequiredView(source, R.id.lackWorkerCount, "field 'lackWorkerCount' and method 'onClick'");
    target.lackWorkerCount = Utils.castView(view, R.id.lackWorkerCount, "field 'lackWorkerCount'", TextView.class);
    view7f090194 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs; the clicked view
    // is passed through so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field bindings: none of these views gets a listener here.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    target.noLineChart = Utils.findRequiredViewAsType(source, R.id.noLineChart, "field 'noLineChart'", RelativeLayout.class);
    target.checkbox1 = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'checkbox1'", CheckBox.class);
    target.checkbox2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'checkbox2'", CheckBox.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.power27 = Utils.findRequiredViewAsType(source, R.id.power27, "field 'power27'", LinearLayout.class);
    target.power31 = Utils.findRequiredViewAsType(source, R.id.power31, "field 'power31'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClick'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    view7f090365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layout1 to layout6, the two share layouts and the up and next views are bound only for
    // clicks and have no field on target, so the private references are the only handles unbind
    // has to them.
    view = Utils.findRequiredView(source, R.id.layout1, "method 'onClick'");
    view7f0901bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout2, "method 'onClick'");
    view7f0901eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout3, "method 'onClick'");
    view7f0901e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout4, "method 'onClick'");
    view7f0901dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout5, "method 'onClick'");
    view7f0901eb2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout6, "method 'onClick'");
    view7f0901dd2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareToMeLayout, "method 'onClick'");
    view7f090407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.meShareToOtherLayout, "method 'onClick'");
    view7f090373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id comes from another package's R class rather than the app's own R, so the layout must
    // carry a view with that id.
    view = Utils.findRequiredView(source, com.baidu.ocr.ui.R.id.up, "method 'onClick'");
    view7f0906f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'onClick'");
    view7f090361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HRFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date_str = null;
    target.attendCount = null;
    target.entpAttendCount = null;
    target.statisticsCount = null;
    target.statisticsTime = null;
    target.statisticsTimeTotal = null;
    target.recordCountTotal = null;
    target.shareToMe = null;
    target.meShareToOther = null;
    target.lackWorkerCount = null;
    target.radioGroup = null;
    target.lineChart = null;
    target.noLineChart = null;
    target.checkbox1 = null;
    target.checkbox2 = null;
    target.swipeRefreshLayout = null;
    target.power27 = null;
    target.power31 = null;
    target.tvDate = null;

    // Detaching each listener drops the anonymous class that holds target, so the views no longer
    // keep the fragment reachable.
    view7f090194.setOnClickListener(null);
    view7f090194 = null;
    view7f090365.setOnClickListener(null);
    view7f090365 = null;
    view7f0901bf.setOnClickListener(null);
    view7f0901bf = null;
    view7f0901eb.setOnClickListener(null);
    view7f0901eb = null;
    view7f0901e4.setOnClickListener(null);
    view7f0901e4 = null;
    view7f0901dd.setOnClickListener(null);
    view7f0901dd = null;
    view7f0901eb2.setOnClickListener(null);
    view7f0901eb2 = null;
    view7f0901dd2.setOnClickListener(null);
    view7f0901dd2 = null;
    view7f090407.setOnClickListener(null);
    view7f090407 = null;
    view7f090373.setOnClickListener(null);
    view7f090373 = null;
    view7f0906f2.setOnClickListener(null);
    view7f0906f2 = null;
    view7f090361.setOnClickListener(null);
    view7f090361 = null;
  }
}
