/*
 * Extends the parent screen's binding with the two views this subclass adds. The super constructor
 * binds the inherited fields first. This class then binds the add button and hint text and routes
 * clicks on the add button and back area to onViewClicked. unbind clears this level's fields and
 * listeners first, then hands off to the parent's unbind.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class AttendanceEquipmentActivity_ViewBinding extends AllAttendanceEquipmentActivity_ViewBinding {
    /**
     * Kept separately from the parent binding's own target so this level can detect a repeated
     * unbind on its own.
     */
    private AttendanceEquipmentActivity target;

    private View tvDetailClickable;
    private View backClickable;

    public AttendanceEquipmentActivity_ViewBinding(AttendanceEquipmentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AttendanceEquipmentActivity_ViewBinding(final AttendanceEquipmentActivity target, View source) {
        // The parent binding runs first, so inherited fields are already set before this level
        // binds its own views.
        super(target, source);

        this.target = target;

        // tv_detail is both a field and a click source, so one lookup serves the cast and the
        // listener.
        View view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
        target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        tvDetailClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
        // The back area is also bound by this subclass, routed to onViewClicked, which calls
        // finish.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        backClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AttendanceEquipmentActivity target = this.target;
        // Throws on a second call before touching the parent, so the parent's unbind is never
        // reached twice through this path.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDetail = null;
        target.hint = null;

        tvDetailClickable.setOnClickListener(null);
        tvDetailClickable = null;
        backClickable.setOnClickListener(null);
        backClickable = null;

        // Parent unbind runs last, after this level's fields and listeners are cleared.
        super.unbind();
    }
}
