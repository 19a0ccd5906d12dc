/*
 * Binds the attendance-employment statistics screen's views and click handlers onto an
 * AttendanceEmploymentStatisticsActivity instance, and later undoes that binding. The constructor
 * looks up each required view in the given root and assigns it to the matching package-visible
 * field of the target. It routes taps on three views to the target's single onClick method. unbind
 * must be called at most once; it nulls the target's view fields and detaches the listeners it
 * installed, so the activity stops holding the view hierarchy.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class AttendanceEmploymentStatisticsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind, which doubles as the "already unbound" marker.
     */
    private AttendanceEmploymentStatisticsActivity target;

    /**
     * Clickable views are kept only so unbind can remove their listeners later.
     */
    private View timeClickable;
    private View backClickable;
    private View bottomLayoutClickable;

    public AttendanceEmploymentStatisticsActivity_ViewBinding(AttendanceEmploymentStatisticsActivity target) {
        // Uses the window's decor view as the search root, so every bound id must exist somewhere
        // in the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    public AttendanceEmploymentStatisticsActivity_ViewBinding(final AttendanceEmploymentStatisticsActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The time view is both a field and a click source, so it is found once, cast for the
        // field and then given a listener, instead of being looked up twice.
        View view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onClick'");
        target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
        timeClickable = view;
        // ButterKnife's debouncing listener drops a click that arrives while a previous click is
        // still being posted, so quick double taps call onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.statisticsCountTotal = Utils.findRequiredViewAsType(source, R.id.statisticsCountTotal, "field 'statisticsCountTotal'", TextView.class);
        target.statisticsTimeTotal = Utils.findRequiredViewAsType(source, R.id.statisticsTimeTotal, "field 'statisticsTimeTotal'", TextView.class);
        target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
        target.attendCount = Utils.findRequiredViewAsType(source, R.id.attend_count, "field 'attendCount'", TextView.class);
        target.validCount = Utils.findRequiredViewAsType(source, R.id.valid_count, "field 'validCount'", TextView.class);
        target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", LinearLayout.class);
        // The back area only needs a click handler, so no field on the target receives it.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        backClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The bottom layout, like back and time, feeds the same onClick, which must tell the
        // sources apart by view id.
        view = Utils.findRequiredView(source, R.id.bottom_layout, "method 'onClick'");
        bottomLayoutClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AttendanceEmploymentStatisticsActivity target = this.target;
        // A second unbind fails fast here instead of hitting null listener fields further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.time = null;
        target.statisticsCountTotal = null;
        target.statisticsTimeTotal = null;
        target.refreshLoadView = null;
        target.attendCount = null;
        target.validCount = null;
        target.headerLayout = null;

        // Listeners are cleared before the references are dropped so the anonymous listeners,
        // which capture target, no longer keep the activity reachable.
        timeClickable.setOnClickListener(null);
        timeClickable = null;
        backClickable.setOnClickListener(null);
        backClickable = null;
        bottomLayoutClickable.setOnClickListener(null);
        bottomLayoutClickable = null;
    }
}
