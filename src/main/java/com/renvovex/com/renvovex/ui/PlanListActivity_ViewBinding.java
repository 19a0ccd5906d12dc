/*
 * Butter Knife binding for PlanListActivity: the constructor fills tvTitle and recycleView and
 * wires the back button to onViewClicked, and unbind undoes all three.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class PlanListActivity_ViewBinding implements Unbinder {
    private PlanListActivity target;

    private View view7f090a4e;

    public PlanListActivity_ViewBinding(PlanListActivity target) {
        // Binds against the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public PlanListActivity_ViewBinding(final PlanListActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw when the id is missing or has the wrong type, naming the
        // field in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        view7f090a4e = view;
        // DebouncingOnClickListener ignores repeated clicks in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PlanListActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.recycleView = null;

        // The click listener is removed so the view no longer refers to the activity.
        view7f090a4e.setOnClickListener(null);
        view7f090a4e = null;
    }
}
