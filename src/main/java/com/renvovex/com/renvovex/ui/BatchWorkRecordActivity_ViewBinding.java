/*
 * Connects BatchWorkRecordActivity's title, count label and grid to views found by id, and sends
 * clicks on the back and confirm views to its onViewClicked. The unbind method detaches the
 * listeners and clears those fields, and it may run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class BatchWorkRecordActivity_ViewBinding implements Unbinder {
    private BatchWorkRecordActivity target;

    private View view7f090a4e;
    private View view7f09027b;

    public BatchWorkRecordActivity_ViewBinding(BatchWorkRecordActivity target) {
        // Searches from the window's decor view, so each id must be present in the activity's
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public BatchWorkRecordActivity_ViewBinding(final BatchWorkRecordActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // This throws an exception naming 'count' if the id is missing or the view is not a
        // TextView.
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        view7f090a4e = view;
        // The debouncing listener drops rapid repeat taps, so one press cannot start two
        // submissions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
        view7f09027b = view;
        // Both views call the same method, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BatchWorkRecordActivity target = this.target;
        // Calling unbind a second time throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.count = null;
        target.recyclerView = null;

        // The listeners are removed before the fields are set to null, so the views no longer keep
        // the activity reachable.
        view7f090a4e.setOnClickListener(null);
        view7f090a4e = null;
        view7f09027b.setOnClickListener(null);
        view7f09027b = null;
    }
}
