/*
 * Wires MoveCabinetFileActivity's title text and list fields to views in its layout, and sends
 * clicks on the back area and the commit view to the activity's onViewClicked. Each listener is a
 * DebouncingOnClickListener, and unbind undoes the field and listener wiring.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class MoveCabinetFileActivity_ViewBinding implements Unbinder {
    private MoveCabinetFileActivity target;

    private View rlBackView, commitView;

    public MoveCabinetFileActivity_ViewBinding(MoveCabinetFileActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set; any id that cannot be found makes findRequiredView throw.
        this(target, target.getWindow().getDecorView());
    }

    public MoveCabinetFileActivity_ViewBinding(final MoveCabinetFileActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        rlBackView = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        rlBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        commitView = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
        commitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MoveCabinetFileActivity target = this.target;
        // A second unbind throws, so the bindings are cleared only once. The target reference is
        // dropped before its fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.recyclerView = null;

        // The listeners are detached and the view references dropped so the bound views no longer
        // point back at the activity.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
