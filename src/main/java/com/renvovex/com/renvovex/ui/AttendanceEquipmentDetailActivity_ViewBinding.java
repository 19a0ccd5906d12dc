/*
 * Binds the attendance-machine detail screen's views onto an AttendanceEquipmentDetailActivity and
 * wires five click sources to its onViewClicked. The constructor fills the target's
 * package-visible view fields from the given root. It keeps each clickable view so unbind can
 * detach its listener. unbind may run once; it nulls the target's seven view fields and removes
 * all five listeners.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.MyRecyclerView;

public class AttendanceEquipmentDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private AttendanceEquipmentDetailActivity target;

    /**
     * One reference per view that got a listener, kept only for removal in unbind.
     */
    private View tvDetailClickable;
    private View groupClickable;
    private View backClickable;
    private View projectNameTitleClickable;
    private View confirmClickable;

    public AttendanceEquipmentDetailActivity_ViewBinding(AttendanceEquipmentDetailActivity target) {
        // Searches the whole window's decor view, so a missing required id throws here during
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    public AttendanceEquipmentDetailActivity_ViewBinding(final AttendanceEquipmentDetailActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The clear-settings button is a field and a click source; one lookup serves both.
        View view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
        target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        tvDetailClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.serialNo = Utils.findRequiredViewAsType(source, R.id.serialNo, "field 'serialNo'", TextView.class);
        target.kaoqinName = Utils.findRequiredViewAsType(source, R.id.kaoqinName, "field 'kaoqinName'", EditText.class);
        target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
        // The group label shows the worker total and also opens the team picker, so it gets a
        // field and a listener.
        view = Utils.findRequiredView(source, R.id.group, "field 'group' and method 'onViewClicked'");
        target.group = Utils.castView(view, R.id.group, "field 'group'", TextView.class);
        groupClickable = view;
        // Each listener is debounced, so a rapid second tap does not start a second picker or
        // request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecyclerView.class);
        // The back, project-title and confirm views only need click handling, so no target field
        // receives them.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        backClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.projectNameTitle, "method 'onViewClicked'");
        projectNameTitleClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
        confirmClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AttendanceEquipmentDetailActivity target = this.target;
        // A repeated call throws here rather than failing on the already-null listener references
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvDetail = null;
        target.serialNo = null;
        target.kaoqinName = null;
        target.projectName = null;
        target.group = null;
        target.recyclerView = null;

        // Listener removal comes before dropping each reference, so the captured target is
        // released from every view.
        tvDetailClickable.setOnClickListener(null);
        tvDetailClickable = null;
        groupClickable.setOnClickListener(null);
        groupClickable = null;
        backClickable.setOnClickListener(null);
        backClickable = null;
        projectNameTitleClickable.setOnClickListener(null);
        projectNameTitleClickable = null;
        confirmClickable.setOnClickListener(null);
        confirmClickable = null;
    }
}
