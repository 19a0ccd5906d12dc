/*
 * Binds DirectCostFormActivity's title and list views by id and forwards back-button clicks to
 * onViewClicked through a debounced listener. A missing view makes the constructor throw. unbind
 * nulls both fields and detaches the listener, and a second call throws.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class DirectCostFormActivity_ViewBinding implements Unbinder {
    private DirectCostFormActivity target;

    /**
     * Kept so unbind can detach the back-button listener.
     */
    private View rlBackView;

    public DirectCostFormActivity_ViewBinding(DirectCostFormActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DirectCostFormActivity_ViewBinding(final DirectCostFormActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The activity's handler takes no view argument, so the clicked view is not passed
                // on.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        DirectCostFormActivity target = this.target;
        // A cleared target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.recyclerView = null;

        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
