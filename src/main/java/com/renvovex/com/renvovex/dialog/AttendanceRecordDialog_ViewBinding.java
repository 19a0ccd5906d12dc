/*
 * Wires three views in the dialog's layout (my_attendance, other_attendance and cancel) to the
 * dialog's one onViewClicked method, and removes that wiring in unbind. Each lookup is required,
 * so construction throws if the layout lacks any of these ids. unbind may run only once.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class AttendanceRecordDialog_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind, so a second call finds null and throws.
     */
    private AttendanceRecordDialog target;

    /**
     * Held only so unbind can detach the listener from each view.
     */
    private View viewMyAttendance;
    private View viewOtherAttendance;
    private View viewCancel;

    @UiThread
    public AttendanceRecordDialog_ViewBinding(final AttendanceRecordDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.my_attendance, "method 'onViewClicked'");
        viewMyAttendance = view;
        // The debouncing listener drops a click that arrives while an earlier debounced click is
        // still pending. It passes the clicked view on, so one handler can tell the three buttons
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.other_attendance, "method 'onViewClicked'");
        viewOtherAttendance = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Nulling each listener also releases the dialog that the anonymous listener captured.
        viewMyAttendance.setOnClickListener(null);
        viewMyAttendance = null;
        viewOtherAttendance.setOnClickListener(null);
        viewOtherAttendance = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
