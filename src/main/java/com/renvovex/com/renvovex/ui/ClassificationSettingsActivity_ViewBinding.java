/*
 * Connects ClassificationSettingsActivity's fields and click handler to the views in its layout,
 * and undoes this in unbind. The constructor looks up the title and list views and wires the add
 * and back views to onViewClicked. unbind clears the same fields and listeners, and can run only
 * once per binding.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ClassificationSettingsActivity_ViewBinding implements Unbinder {
    private ClassificationSettingsActivity target;

    private View viewRlBack;
    private View viewAdd;

    public ClassificationSettingsActivity_ViewBinding(ClassificationSettingsActivity target) {
        // When only the activity is given, the window's decor view is the root that is searched.
        this(target, target.getWindow().getDecorView());
    }

    public ClassificationSettingsActivity_ViewBinding(final ClassificationSettingsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails at once if the id is missing or the view has another type,
        // so a layout change shows up here rather than as a later null.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        viewRlBack = view;
        // Both buttons go through the debouncing listener, which drops a second click that arrives
        // before the first is handled; the view is kept so unbind can detach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'");
        viewAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ClassificationSettingsActivity target = this.target;
        // target is cleared first, so a second unbind throws instead of touching views that were
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.recyclerView = null;

        // Removing the listeners drops the views' references to the activity, which the anonymous
        // listeners hold.
        viewRlBack.setOnClickListener(null);
        viewRlBack = null;
        viewAdd.setOnClickListener(null);
        viewAdd = null;
    }
}
