/*
 * Connects ManpowerDynamicsActivity to its layout: each bound field is filled by looking up its
 * view id, and five views get debounced click listeners that all call onViewClicked. The clickable
 * views are kept in fields so that unbind can remove their listeners. unbind then clears every
 * field on the activity and can run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Binding between one ManpowerDynamicsActivity and its view tree; target is cleared by unbind, and
 * a second call fails.
 */
public class ManpowerDynamicsActivity_ViewBinding implements Unbinder {
    private ManpowerDynamicsActivity target;
    /**
     * The views that have click listeners, kept only so unbind can detach those listeners.
     */
    private View projectStateView;
    private View layoutView;
    private View ivBackView;
    private View kaoqinLayoutView;
    private View feedbackLayoutView;

    public ManpowerDynamicsActivity_ViewBinding(ManpowerDynamicsActivity target) {
        // With no source view given, lookups run against the activity window's decor view, which
        // contains the whole layout.
        this(target, target.getWindow().getDecorView());
    }

    public ManpowerDynamicsActivity_ViewBinding(final ManpowerDynamicsActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call fails if the id is missing or the view has another
        // type; the quoted text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", LinearLayout.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvManpower = Utils.findRequiredViewAsType(source, R.id.tv_manpower, "field 'tvManpower'", TextView.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.vLaborChart2 = Utils.findRequiredViewAsType(source, R.id.v_labor_chart2, "field 'vLaborChart2'", TextView.class);
        target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
        target.rcyLabor = Utils.findRequiredViewAsType(source, R.id.rcy_labor, "field 'rcyLabor'", MyRecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.tvLabortime = Utils.findRequiredViewAsType(source, R.id.tv_labortime, "field 'tvLabortime'", TextView.class);
        target.rcyLabor2 = Utils.findRequiredViewAsType(source, R.id.rcy_labor2, "field 'rcyLabor2'", MyRecyclerView.class);
        target.labor2 = Utils.findRequiredViewAsType(source, R.id.labor2, "field 'labor2'", LinearLayout.class);
        // projectState is both a field and a click target, so the view is looked up once, cast
        // into the field and then given the listener.
        view = Utils.findRequiredView(source, R.id.projectState, "field 'projectState' and method 'onViewClicked'");
        target.projectState = Utils.castView(view, R.id.projectState, "field 'projectState'", TextView.class);
        projectStateView = view;
        // DebouncingOnClickListener filters rapid repeat taps before passing the click to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llNodatas = Utils.findRequiredViewAsType(source, R.id.ll_nodatas, "field 'llNodatas'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.layout, "field 'layout' and method 'onViewClicked'");
        target.layout = Utils.castView(view, R.id.layout, "field 'layout'", LinearLayout.class);
        layoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.chartLayout = Utils.findRequiredViewAsType(source, R.id.chart_layout, "field 'chartLayout'", RelativeLayout.class);
        // Back, attendance and feedback views are not fields on the activity; they only get a
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.kaoqin_layout, "method 'onViewClicked'");
        kaoqinLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.feedback_layout, "method 'onViewClicked'");
        feedbackLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ManpowerDynamicsActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.noData = null;
        target.tvNumber = null;
        target.tvManpower = null;
        target.radioGroup = null;
        target.vLaborChart2 = null;
        target.chart = null;
        target.rcyLabor = null;
        target.scrollView = null;
        target.tvLabortime = null;
        target.rcyLabor2 = null;
        target.labor2 = null;
        target.projectState = null;
        target.llNodatas = null;
        target.layout = null;
        target.chartLayout = null;

        // Removing the listeners ensures these views no longer reference the activity after
        // unbinding.
        projectStateView.setOnClickListener(null);
        projectStateView = null;
        layoutView.setOnClickListener(null);
        layoutView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        kaoqinLayoutView.setOnClickListener(null);
        kaoqinLayoutView = null;
        feedbackLayoutView.setOnClickListener(null);
        feedbackLayoutView = null;
    }
}
