/*
 * Connects a BatchPieceworkActivity's title text, list and two clickable views to views found by
 * id, and releases them again. The constructor stores each view in the activity's fields and sends
 * clicks on the back and confirm views to the activity's single onViewClicked. The unbind method
 * reverses this and may run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class BatchPieceworkActivity_ViewBinding implements Unbinder {
    private BatchPieceworkActivity target;

    private View view7f090a4e;
    private View view7f09027b;

    /**
     * Searches from the window's decor view, so each id must exist somewhere in the activity's
     * window.
     */
    public BatchPieceworkActivity_ViewBinding(BatchPieceworkActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BatchPieceworkActivity_ViewBinding(final BatchPieceworkActivity target, View source) {
        this.target = target;

        View view;
        // This throws an exception naming the field if the id is not found or the view has a
        // different type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        // The view is kept so that unbind can detach its listener later.
        view7f090a4e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
        view7f09027b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BatchPieceworkActivity target = this.target;
        // A second call to unbind throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.recyclerView = null;

        // The listeners are cleared before the fields are set to null, so these views stop holding
        // a reference to the activity.
        view7f090a4e.setOnClickListener(null);
        view7f090a4e = null;
        view7f09027b.setOnClickListener(null);
        view7f09027b = null;
    }
}
