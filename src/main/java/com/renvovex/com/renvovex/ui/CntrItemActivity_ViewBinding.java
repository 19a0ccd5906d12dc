/*
 * Binds CntrItemActivity's five view fields and its back and confirm clicks to the layout, and
 * clears them again in unbind. The select-all checkbox is only looked up here; the activity
 * attaches its change listener in initView.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class CntrItemActivity_ViewBinding implements Unbinder {
    private CntrItemActivity target;

    private View viewRlBack;
    private View viewConfirm;

    public CntrItemActivity_ViewBinding(CntrItemActivity target) {
        // Uses the window's decor view as the search root when no other view is given.
        this(target, target.getWindow().getDecorView());
    }

    public CntrItemActivity_ViewBinding(final CntrItemActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.cntrName = Utils.findRequiredViewAsType(source, R.id.cntr_name, "field 'cntrName'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        // allCheckbox must be a CheckBox and count a TextView; a missing id or wrong type throws
        // here during binding.
        target.allCheckbox = Utils.findRequiredViewAsType(source, R.id.all_checkbox, "field 'allCheckbox'", CheckBox.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        viewRlBack = view;
        // Back and confirm share onViewClicked, which switches on the view id. The debouncing
        // listener stops a quick second tap from firing before the first is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CntrItemActivity target = this.target;
        // The binding can be undone only once; a second unbind throws because target is already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All five fields are set to null, so the activity must not use them after unbind.
        target.tvTitle = null;
        target.cntrName = null;
        target.recycleView = null;
        target.allCheckbox = null;
        target.count = null;

        // Only the two click listeners are removed; the checkbox listener set by the activity
        // stays on the view.
        viewRlBack.setOnClickListener(null);
        viewRlBack = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
