/*
 * Binds AttachFileActivity's RecyclerView and title to the layout and wires rl_back to
 * onViewClicked through a debouncing listener. unbind nulls the fields, removes the listener, and
 * throws if called a second time.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class AttachFileActivity_ViewBinding implements Unbinder {
    private AttachFileActivity target;

    /**
     * rl_back has no activity field. This reference exists only so unbind can detach its listener.
     */
    private View view7f090a4e;

    public AttachFileActivity_ViewBinding(AttachFileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AttachFileActivity_ViewBinding(final AttachFileActivity target, View source) {
        this.target = target;

        View view;
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        view7f090a4e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onViewClicked takes no argument, so the clicked view is dropped.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AttachFileActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }


        // target is cleared first, so any later call to unbind hits the exception above.
        this.target = null;

        target.recycleView = null;
        target.tvTitle = null;

        view7f090a4e.setOnClickListener(null);
        view7f090a4e = null;

    }
}
