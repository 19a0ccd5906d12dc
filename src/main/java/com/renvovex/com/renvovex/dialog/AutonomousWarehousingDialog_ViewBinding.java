/*
 * Connects eight required views of the dialog's layout to its onViewClicked method and undoes that
 * in unbind. A layout missing any of these ids makes construction throw, and the description
 * string names the method in that error. unbind clears target first and throws if called again.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class AutonomousWarehousingDialog_ViewBinding implements Unbinder {
    /**
     * Every listener also captures target as a final parameter, so clearing this field alone would
     * not release the dialog.
     */
    private AutonomousWarehousingDialog target;

    /**
     * One reference per bound view, kept only so unbind can detach its listener.
     */
    private View viewSc;
    private View viewJrkc;
    private View viewTjbz;
    private View viewPz;
    private View viewSyxj;
    private View viewXc;
    private View viewKjwj;
    private View viewCancel;

    @UiThread
    public AutonomousWarehousingDialog_ViewBinding(final AutonomousWarehousingDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.sc, "method 'onViewClicked'");
        viewSc = view;
        // The debouncing listener drops a click that arrives while an earlier debounced click is
        // pending and forwards the view. onViewClicked maps this one to message 4.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // onViewClicked maps this view to message 5.
        view = Utils.findRequiredView(source, R.id.jrkc, "method 'onViewClicked'");
        viewJrkc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // onViewClicked maps this view to message 6.
        view = Utils.findRequiredView(source, R.id.tjbz, "method 'onViewClicked'");
        viewTjbz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // onViewClicked maps this view to message 7.
        view = Utils.findRequiredView(source, R.id.pz, "method 'onViewClicked'");
        viewPz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // onViewClicked maps this view to message 8.
        view = Utils.findRequiredView(source, R.id.syxj, "method 'onViewClicked'");
        viewSyxj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // onViewClicked maps this view to message 9.
        view = Utils.findRequiredView(source, R.id.xc, "method 'onViewClicked'");
        viewXc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // onViewClicked maps this view to message 10.
        view = Utils.findRequiredView(source, R.id.kjwj, "method 'onViewClicked'");
        viewKjwj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Cancel goes through the same handler but matches no case, so it only dismisses.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
        viewCancel = view;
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

        // Each null listener drops its captured dialog reference.
        viewSc.setOnClickListener(null);
        viewSc = null;
        viewJrkc.setOnClickListener(null);
        viewJrkc = null;
        viewTjbz.setOnClickListener(null);
        viewTjbz = null;
        viewPz.setOnClickListener(null);
        viewPz = null;
        viewSyxj.setOnClickListener(null);
        viewSyxj = null;
        viewXc.setOnClickListener(null);
        viewXc = null;
        viewKjwj.setOnClickListener(null);
        viewKjwj = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
