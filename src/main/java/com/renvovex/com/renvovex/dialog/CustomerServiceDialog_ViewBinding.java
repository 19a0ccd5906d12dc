/*
 * Wires the cancel, layout1, layout2 and layout3 views of a CustomerServiceDialog to its
 * onViewClicked method and removes that wiring on unbind. Each view is found in the source tree,
 * stored in its own field and given a DebouncingOnClickListener, which ignores a click that
 * arrives while the previous one is still being handled. unbind clears target, then detaches and
 * forgets each stored view.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class CustomerServiceDialog_ViewBinding implements Unbinder {
    private CustomerServiceDialog target;

    private View view7f090148;
    private View view7f090512;
    private View view7f090513;
    private View view7f090516;

    @UiThread
    public CustomerServiceDialog_ViewBinding(CustomerServiceDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException naming the method if the id is absent,
        // so all four ids must exist in the inflated customer_server_dialog layout.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
        view7f090148 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout1, "method 'onViewClicked'");
        view7f090512 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout2, "method 'onViewClicked'");
        view7f090513 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout3, "method 'onViewClicked'");
        view7f090516 = view;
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
        // target is nulled first, so a second unbind throws instead of touching listeners that
        // were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f090148.setOnClickListener(null);
        view7f090148 = null;
        view7f090512.setOnClickListener(null);
        view7f090512 = null;
        view7f090513.setOnClickListener(null);
        view7f090513 = null;
        view7f090516.setOnClickListener(null);
        view7f090516 = null;
    }
}
