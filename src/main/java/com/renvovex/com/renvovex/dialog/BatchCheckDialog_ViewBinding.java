/*
 * Connects ten required views of the dialog's layout to its onViewClicked method, each through its
 * own debouncing listener, and removes them in unbind. Views are looked up in the order of the
 * codes onViewClicked sends, 1 to 9, with cancel last; that order does not change behavior. A
 * missing id makes construction throw, naming the method. A second unbind throws because target is
 * cleared first.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class BatchCheckDialog_ViewBinding implements Unbinder {
    private BatchCheckDialog target;

    /**
     * One field per bound view, kept only so unbind can detach its listener. Nothing is written
     * into the dialog, which declares no bound fields.
     */
    private View viewSc;
    private View viewTjbz;
    private View viewJrkc;
    private View viewSyxj;
    private View viewCgl;
    private View viewPz;
    private View viewJhl;
    private View viewXc;
    private View viewKjwj;
    private View viewCancel;

    @UiThread
    public BatchCheckDialog_ViewBinding(final BatchCheckDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.sc, "method 'onViewClicked'");
        viewSc = view;
        // The debouncing listener drops a click that arrives while an earlier debounced click is
        // pending. It passes the clicked view on so onViewClicked can pick the code by id; this
        // view leads to code 1.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Leads to code 2 in onViewClicked.
        view = Utils.findRequiredView(source, R.id.tjbz, "method 'onViewClicked'");
        viewTjbz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Leads to code 3, though the dialog's annotation lists jrkc before tjbz.
        view = Utils.findRequiredView(source, R.id.jrkc, "method 'onViewClicked'");
        viewJrkc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Leads to code 4.
        view = Utils.findRequiredView(source, R.id.syxj, "method 'onViewClicked'");
        viewSyxj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Leads to code 5.
        view = Utils.findRequiredView(source, R.id.cgl, "method 'onViewClicked'");
        viewCgl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Leads to code 6.
        view = Utils.findRequiredView(source, R.id.pz, "method 'onViewClicked'");
        viewPz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Leads to code 7, though jhl is listed last in the dialog's annotation.
        view = Utils.findRequiredView(source, R.id.jhl, "method 'onViewClicked'");
        viewJhl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Leads to code 8.
        view = Utils.findRequiredView(source, R.id.xc, "method 'onViewClicked'");
        viewXc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Leads to code 9.
        view = Utils.findRequiredView(source, R.id.kjwj, "method 'onViewClicked'");
        viewKjwj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Cancel is wired the same way but falls through the switch, so its click only dismisses.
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

        // Each null listener releases the dialog reference captured by its anonymous class.
        viewSc.setOnClickListener(null);
        viewSc = null;
        viewTjbz.setOnClickListener(null);
        viewTjbz = null;
        viewJrkc.setOnClickListener(null);
        viewJrkc = null;
        viewSyxj.setOnClickListener(null);
        viewSyxj = null;
        viewCgl.setOnClickListener(null);
        viewCgl = null;
        viewPz.setOnClickListener(null);
        viewPz = null;
        viewJhl.setOnClickListener(null);
        viewJhl = null;
        viewXc.setOnClickListener(null);
        viewXc = null;
        viewKjwj.setOnClickListener(null);
        viewKjwj = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
