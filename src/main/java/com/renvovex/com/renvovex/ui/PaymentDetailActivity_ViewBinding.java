/*
 * Connects PaymentDetailActivity to its layout: the constructor finds the title and list views by
 * id and stores them in the activity's fields, and routes clicks on the back row to onViewClicked
 * through a debouncing listener. unbind reverses this, clearing the fields and the listener.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class PaymentDetailActivity_ViewBinding implements Unbinder {
    private PaymentDetailActivity target;

    /**
     * Kept so unbind can detach the listener it set.
     */
    private View rlBackView;

    @UiThread
    public PaymentDetailActivity_ViewBinding(PaymentDetailActivity target) {
        // Binds against the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaymentDetailActivity_ViewBinding(final PaymentDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentDetailActivity target = this.target;
        // A second unbind call finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.recyclerView = null;

        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
