/*
 * Looks up the views of NewManpowerDynamicsActivity under a root view, stores them in the
 * activity's fields, and routes clicks on six of them to the activity's single onViewClicked
 * method. unbind undoes all of this. The constructor must run before any of those fields is read.
 * unbind may be called only once, because it nulls target and throws on a second call. The six
 * view fields exist only so that unbind can find the clickable views again and detach their
 * listeners.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

public class NewManpowerDynamicsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. A null value is how unbind detects that
   * the bindings were already released.
   */
  private NewManpowerDynamicsActivity target;

  /**
   * Kept for unbind. Each of these fields holds a view that got a click listener in the
   * constructor, including views such as iv_back that have no field in the activity.
   */
  private View view7f090cef;

  private View view7f09018e;

  private View view7f09054e;

  private View view7f0906a9;

  private View view7f0906e7;

  private View view7f090746;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity layout. The content must already be set on the window, or the required lookups find
   * nothing and throw.
   */
  public NewManpowerDynamicsActivity_ViewBinding(NewManpowerDynamicsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another type throws at once, with the
   * quoted field text naming what failed. The layout and the activity's field types must therefore
   * stay in step.
   */
  public NewManpowerDynamicsActivity_ViewBinding(final NewManpowerDynamicsActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view. The view is looked up untyped first, cast for the field if
    // there is one, then kept in a view field and given a listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_kaoqin_count = Utils.findRequiredViewAsType(source, R.id.tv_kaoqin_count, "field 'tv_kaoqin_count'", TextView.class);
    target.tv_kaoqin_date = Utils.findRequiredViewAsType(source, R.id.tv_kaoqin_date, "field 'tv_kaoqin_date'", TextView.class);
    target.tv_chuqin_count = Utils.findRequiredViewAsType(source, R.id.tv_chuqin_count, "field 'tv_chuqin_count'", TextView.class);
    target.tv_chuqin_date = Utils.findRequiredViewAsType(source, R.id.tv_chuqin_date, "field 'tv_chuqin_date'", TextView.class);
    target.tv_jigong_count = Utils.findRequiredViewAsType(source, R.id.tv_jigong_count, "field 'tv_jigong_count'", TextView.class);
    target.tv_jigong_date = Utils.findRequiredViewAsType(source, R.id.tv_jigong_date, "field 'tv_jigong_date'", TextView.class);
    target.rg_chuqin = Utils.findRequiredViewAsType(source, R.id.rg_chuqin, "field 'rg_chuqin'", RadioGroup.class);
    target.chart_chuqin = Utils.findRequiredViewAsType(source, R.id.chart_chuqin, "field 'chart_chuqin'", LineChart.class);
    target.noLineChart = Utils.findRequiredViewAsType(source, R.id.noLineChart, "field 'noLineChart'", RelativeLayout.class);
    target.checkbox1 = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'checkbox1'", CheckBox.class);
    target.checkbox2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'checkbox2'", CheckBox.class);
    target.noLineChartJiGong = Utils.findRequiredViewAsType(source, R.id.noLineChart_jigong, "field 'noLineChartJiGong'", RelativeLayout.class);
    target.chart_jigong = Utils.findRequiredViewAsType(source, R.id.chart_jigong, "field 'chart_jigong'", LineChart.class);
    target.rg_jigong = Utils.findRequiredViewAsType(source, R.id.rg_jigong, "field 'rg_jigong'", RadioGroup.class);
    target.checkbox1_jigong = Utils.findRequiredViewAsType(source, R.id.checkbox1_jigong, "field 'checkbox1_jigong'", CheckBox.class);
    target.checkbox2_jigong = Utils.findRequiredViewAsType(source, R.id.checkbox2_jigong, "field 'checkbox2_jigong'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_date, "field 'tv_choose_date' and method 'onViewClicked'");
    target.tv_choose_date = Utils.castView(view, R.id.tv_choose_date, "field 'tv_choose_date'", TextView.class);
    view7f090cef = view;
    // A debouncing listener ignores repeat clicks that arrive before its reset runs, so a fast
    // double tap calls onViewClicked once. Every clickable view here forwards to that same method,
    // which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_subscribe, "field 'btn_subscribe' and method 'onViewClicked'");
    target.btn_subscribe = Utils.castView(view, R.id.btn_subscribe, "field 'btn_subscribe'", TextView.class);
    view7f09018e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.noLineChart_yonggong = Utils.findRequiredViewAsType(source, R.id.noLineChart_yonggong, "field 'noLineChart_yonggong'", LinearLayout.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", BarChart.class);
    target.checkbox_yonggong_real = Utils.findRequiredViewAsType(source, R.id.checkbox_yonggong_real, "field 'checkbox_yonggong_real'", CheckBox.class);
    target.checkbox_yonggong_tongji = Utils.findRequiredViewAsType(source, R.id.checkbox_yonggong_tongji, "field 'checkbox_yonggong_tongji'", CheckBox.class);
    target.checkbox_yonggong_kaoqin = Utils.findRequiredViewAsType(source, R.id.checkbox_yonggong_kaoqin, "field 'checkbox_yonggong_kaoqin'", CheckBox.class);
    // These four views only need a click handler, so they are not cast or stored in the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f09054e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chuqin_tongji, "method 'onViewClicked'");
    view7f0906a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kaoqin_daka, "method 'onViewClicked'");
    view7f0906e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shiming_jigong, "method 'onViewClicked'");
    view7f090746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first makes a second unbind throw instead of
    // clearing the fields twice.
    NewManpowerDynamicsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields gets null, so view access must not
    // happen after unbind.
    target.tvTitle = null;
    target.tv_kaoqin_count = null;
    target.tv_kaoqin_date = null;
    target.tv_chuqin_count = null;
    target.tv_chuqin_date = null;
    target.tv_jigong_count = null;
    target.tv_jigong_date = null;
    target.rg_chuqin = null;
    target.chart_chuqin = null;
    target.noLineChart = null;
    target.checkbox1 = null;
    target.checkbox2 = null;
    target.noLineChartJiGong = null;
    target.chart_jigong = null;
    target.rg_jigong = null;
    target.checkbox1_jigong = null;
    target.checkbox2_jigong = null;
    target.tv_choose_date = null;
    target.btn_subscribe = null;
    target.noLineChart_yonggong = null;
    target.barChart = null;
    target.checkbox_yonggong_real = null;
    target.checkbox_yonggong_tongji = null;
    target.checkbox_yonggong_kaoqin = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity reachable. The view fields are then cleared too.
    view7f090cef.setOnClickListener(null);
    view7f090cef = null;
    view7f09018e.setOnClickListener(null);
    view7f09018e = null;
    view7f09054e.setOnClickListener(null);
    view7f09054e = null;
    view7f0906a9.setOnClickListener(null);
    view7f0906a9 = null;
    view7f0906e7.setOnClickListener(null);
    view7f0906e7 = null;
    view7f090746.setOnClickListener(null);
    view7f090746 = null;
  }
}
