/*
 * Connects ReceivedActivity's title text, list and back button from a root view, and undoes this
 * in unbind. The one-argument constructor uses the window's decor view as that root. Each lookup
 * throws if its view is missing.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ReceivedActivity_ViewBinding implements Unbinder {
    private ReceivedActivity target;

    /**
     * Kept so that unbind can detach the back button's listener.
     */
    private View view7f090a4e;

    public ReceivedActivity_ViewBinding(ReceivedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReceivedActivity_ViewBinding(final ReceivedActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        view7f090a4e = view;
        // DebouncingOnClickListener drops clicks that come right after one it has handled, so a
        // quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ReceivedActivity target = this.target;
        // The first unbind clears target, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.recycleView = null;

        view7f090a4e.setOnClickListener(null);
        view7f090a4e = null;
    }
}
