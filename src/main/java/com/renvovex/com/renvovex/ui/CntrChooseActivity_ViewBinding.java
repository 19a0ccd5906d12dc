/*
 * Attaches CntrChooseActivity's title and list fields and its back and confirm click handling to
 * the layout, and detaches them in unbind. Both clickable views call the same onViewClicked, which
 * tells them apart by view id.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class CntrChooseActivity_ViewBinding implements Unbinder {
    private CntrChooseActivity target;

    private View viewRlBack;
    private View viewConfirm;

    public CntrChooseActivity_ViewBinding(CntrChooseActivity target) {
        // The decor view is the root when only the activity is given.
        this(target, target.getWindow().getDecorView());
    }

    public CntrChooseActivity_ViewBinding(final CntrChooseActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The id here is recycle_view; a missing or wrongly typed view throws during binding
        // instead of leaving the field null.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        viewRlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
        viewConfirm = view;
        // The listener is debounced, so a fast double tap on confirm reaches onViewClicked only
        // once until it re-enables; the view is kept for unbind.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CntrChooseActivity target = this.target;
        // A second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.recycleView = null;

        // Listeners are removed before the references are dropped, so the views no longer reach
        // the activity.
        viewRlBack.setOnClickListener(null);
        viewRlBack = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
