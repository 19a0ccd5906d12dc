/*
 * Connects ContractListActivity to its layout. The constructor looks up the title and the list by
 * id and stores them in the activity's fields. It also makes the back row call onViewClicked
 * through a debounced listener. unbind clears those fields and the listener, and a second call
 * throws because target is already null.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ContractListActivity_ViewBinding implements Unbinder {
    private ContractListActivity target;

    private View rlBackView;

    public ContractListActivity_ViewBinding(ContractListActivity target) {
        // The window's decor view is the root for every lookup, so the activity's content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ContractListActivity_ViewBinding(final ContractListActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        // The back row is kept so that unbind can remove its listener.
        rlBackView =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ContractListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.recycleView = null;

        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
