/*
 * Binds the signature screen's ten view fields and wires taps on localSign, txxb, back and cancel
 * to the activity's single onViewClicked, which tells them apart by view id. Every lookup is
 * required, so the layout must contain all these ids or construction fails, and unbind reverses
 * the work once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.makeramen.roundedimageview.RoundedImageView;

public class OtherAttendanceSignatureActivity_ViewBinding implements Unbinder {
    private OtherAttendanceSignatureActivity target;

    private View viewfd1;
    private View viewc64;
    private View view2e3;
    private View view258;

    public OtherAttendanceSignatureActivity_ViewBinding(OtherAttendanceSignatureActivity target) {
        // Uses the window's decor view as the root, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public OtherAttendanceSignatureActivity_ViewBinding(final OtherAttendanceSignatureActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.workName = Utils.findRequiredViewAsType(source, R.id.workName, "field 'workName'", TextView.class);
        target.teamName = Utils.findRequiredViewAsType(source, R.id.teamName, "field 'teamName'", TextView.class);
        target.workerNo = Utils.findRequiredViewAsType(source, R.id.workerNo, "field 'workerNo'", TextView.class);
        target.jobName = Utils.findRequiredViewAsType(source, R.id.jobName, "field 'jobName'", TextView.class);
        // localSign is both a field and a click target: the view is found once, cast for the
        // field, then given a listener.
        view = Utils.findRequiredView(source, R.id.localSign, "field 'localSign' and method 'onViewClicked'");
        target.localSign = Utils.castView(view, R.id.localSign, "field 'localSign'", TextView.class);
        // Each clickable view is kept in its own field so unbind can detach exactly the listener
        // attached here.
        viewfd1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // txxb follows the same pattern: one lookup serves the field, the stored reference and the
        // listener.
        view = Utils.findRequiredView(source, R.id.txxb, "field 'txxb' and method 'onViewClicked'");
        target.txxb = Utils.castView(view, R.id.txxb, "field 'txxb'", TextView.class);
        viewc64 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.headImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", RoundedImageView.class);
        // The back and cancel views are click targets only; no activity field holds them.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        view2e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
        view258 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OtherAttendanceSignatureActivity target = this.target;
        // Clearing target first makes a second unbind call throw rather than null already-cleared
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are nulled so it stops holding the views after unbinding.
        target.tvTitle = null;
        target.projectName = null;
        target.time = null;
        target.workName = null;
        target.teamName = null;
        target.workerNo = null;
        target.jobName = null;
        target.localSign = null;
        target.txxb = null;
        target.headImg = null;

        // Detaching each listener removes the anonymous classes' references to the activity.
        viewfd1.setOnClickListener(null);
        viewfd1 = null;
        viewc64.setOnClickListener(null);
        viewc64 = null;
        view2e3.setOnClickListener(null);
        view2e3 = null;
        view258.setOnClickListener(null);
        view258 = null;
    }
}
