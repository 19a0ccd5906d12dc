/*
 * Binds EditApprovalTypeActivity's annotated fields and click handler. The constructor fills the
 * title and RecyclerView fields, then attaches debouncing listeners to the back, add and
 * add-layout views that all forward to onViewClicked. unbind undoes this once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class EditApprovalTypeActivity_ViewBinding implements Unbinder {
    private EditApprovalTypeActivity target;

    private View viewIvBack;

    private View viewIvAdd;

    private View viewAddLayout;

    public EditApprovalTypeActivity_ViewBinding(EditApprovalTypeActivity target) {
        // With no explicit root, views are searched from the activity window's decor view, so the
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public EditApprovalTypeActivity_ViewBinding(final EditApprovalTypeActivity target, View source) {
        this.target = target;

        View view;
        // The findRequired calls throw, naming the field or method in the quoted text, when the id
        // is absent.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // Click views are kept in fields so unbind can later remove their listeners.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
        viewIvAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_layout, "method 'onViewClicked'");
        viewAddLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        EditApprovalTypeActivity target = this.target;
        // A second unbind is rejected because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.recyclerView = null;

        // Listeners are removed and references dropped so these views no longer hold the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvAdd.setOnClickListener(null);
        viewIvAdd = null;
        viewAddLayout.setOnClickListener(null);
        viewAddLayout = null;
    }
}
