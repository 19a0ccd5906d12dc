/*
 * Attaches the dialog's onViewClicked to three required views, sc, xg and jsx, and detaches it on
 * unbind. The lookup throws if the layout lacks an id, naming the method in its message. unbind
 * nulls target before touching the views, so a second call throws.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class AutonomousWarehousingOperateDialog_ViewBinding implements Unbinder {
    private AutonomousWarehousingOperateDialog target;

    /**
     * Held only so unbind can remove each listener.
     */
    private View viewSc;
    private View viewXg;
    private View viewJsx;

    @UiThread
    public AutonomousWarehousingOperateDialog_ViewBinding(final AutonomousWarehousingOperateDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.sc, "method 'onViewClicked'");
        viewSc = view;
        // The debouncing listener drops a click that arrives while an earlier debounced click is
        // still pending. It forwards the clicked view so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.xg, "method 'onViewClicked'");
        viewXg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.jsx, "method 'onViewClicked'");
        viewJsx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners also releases the dialog reference they captured.
        viewSc.setOnClickListener(null);
        viewSc = null;
        viewXg.setOnClickListener(null);
        viewXg = null;
        viewJsx.setOnClickListener(null);
        viewJsx = null;
    }
}
