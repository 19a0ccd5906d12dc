/*
 * Binds AttendanceRecordActivity's title, month label, and list fields to its layout. Clicks on
 * the month label and the back button reach onViewClicked through debouncing listeners. unbind
 * clears the three fields and both listeners, and throws if called twice.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class AttendanceRecordActivity_ViewBinding implements Unbinder {
    private AttendanceRecordActivity target;

    private View view2131299410;
    private View view2131298894;

    public AttendanceRecordActivity_ViewBinding(AttendanceRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AttendanceRecordActivity_ViewBinding(final AttendanceRecordActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The month label is both a field and a click target, so one lookup feeds the cast and the
        // listener.
        view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onViewClicked'");
        // castView throws if the view under this id is not a TextView.
        target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
        view2131299410 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list view is only assigned; it has no click binding.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        view2131298894 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AttendanceRecordActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.time = null;
        target.recycleView = null;

        view2131299410.setOnClickListener(null);
        view2131299410 = null;
        view2131298894.setOnClickListener(null);
        view2131298894 = null;
    }
}
