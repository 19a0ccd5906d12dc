/*
 * Connects the record screen's views to the activity's fields and routes taps on the project label
 * and back button to onViewClicked, which tells them apart by id. Each lookup is required, so
 * construction fails if the layout lacks one of these ids, and unbind undoes the work once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class OtherAttendanceRecordActivity_ViewBinding implements Unbinder {
    private OtherAttendanceRecordActivity target;

    private View view838;
    private View view2e3;

    public OtherAttendanceRecordActivity_ViewBinding(OtherAttendanceRecordActivity target) {
        // Uses the window's decor view as the root, so the content layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public OtherAttendanceRecordActivity_ViewBinding(final OtherAttendanceRecordActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.project, "field 'project' and method 'onViewClicked'");
        target.project = Utils.castView(view, R.id.project, "field 'project'", TextView.class);
        // Kept so unbind can detach the listener; the project view is both a bound field and a
        // click target.
        view838 = view;
        // The debouncing listener suppresses rapid repeated taps before forwarding to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        view2e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OtherAttendanceRecordActivity target = this.target;
        // Clearing target first makes a second unbind call throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.project = null;
        target.refreshLoadView = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        view838.setOnClickListener(null);
        view838 = null;
        view2e3.setOnClickListener(null);
        view2e3 = null;
    }
}
