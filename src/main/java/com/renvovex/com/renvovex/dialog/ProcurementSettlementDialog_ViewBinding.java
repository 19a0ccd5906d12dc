/*
 * Connects ProcurementSettlementDialog to its inflated layout through ButterKnife. The constructor
 * looks up each required view by id and stores qcnr, gys, line1 and line2 in the dialog's fields.
 * It attaches a debouncing click listener to qcnr, gys, sc, cdpp, cancel, cgl and jhl that
 * forwards to onViewClicked. Each clickable view is also kept in a private field so unbind can
 * detach its listener later. unbind may run once per binding: it drops the dialog reference first,
 * then clears the fields and listeners.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ProcurementSettlementDialog_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and its null value marks a binding that has already
     * been cleared.
     */
    private ProcurementSettlementDialog target;

    /**
     * Holds the qcnr view only so unbind can remove its listener. The six fields below do the same
     * for gys, sc, cdpp, cancel, cgl and jhl, in that order.
     */
    private View view2131298677;
    private View view2131299052;
    private View view2131297478;
    private View view2131296722;
    private View view2131296689;
    private View view2131296728;
    private View view2131297782;

    public ProcurementSettlementDialog_ViewBinding(final ProcurementSettlementDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from source, so a layout lacking any of
        // these views fails here rather than later. The description string goes into that error
        // message.
        view = Utils.findRequiredView(source, R.id.qcnr, "field 'qcnr' and method 'onViewClicked'");
        target.qcnr = Utils.castView(view, R.id.qcnr, "field 'qcnr'", TextView.class);
        view2131298677 = view;
        // The listener passes the tapped view to onViewClicked, whose id picks the handler code.
        // DebouncingOnClickListener drops repeat taps that arrive before its re-enable step runs,
        // so a fast double tap sends one message.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.gys, "field 'gys' and method 'onViewClicked'");
        target.gys = Utils.castView(view, R.id.gys, "field 'gys'", TextView.class);
        view2131299052 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // line1 and line2 are bound as fields only, with no listener, so nothing is stored for
        // them to clear in unbind.
        target.line1 = Utils.findRequiredView(source, butterknife.R.id.line1, "field 'line1'");
        target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
        // sc, cdpp, cancel, cgl and jhl have no field in the dialog; they are looked up only to
        // attach the click listener.
        view = Utils.findRequiredView(source, R.id.sc, "method 'onViewClicked'");
        view2131297478 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cdpp, "method 'onViewClicked'");
        view2131296722 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
        view2131296689 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cgl, "method 'onViewClicked'");
        view2131296728 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.jhl, "method 'onViewClicked'");
        view2131297782 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProcurementSettlementDialog target = this.target;
        // A second unbind call fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.qcnr = null;
        target.gys = null;
        target.line1 = null;
        target.line2 = null;

        // Detaching listeners stops the anonymous listeners, which capture target, from reaching
        // the dialog after unbind.
        view2131298677.setOnClickListener(null);
        view2131298677 = null;
        view2131299052.setOnClickListener(null);
        view2131299052 = null;
        view2131297478.setOnClickListener(null);
        view2131297478 = null;
        view2131296722.setOnClickListener(null);
        view2131296722 = null;
        view2131296689.setOnClickListener(null);
        view2131296689 = null;
        view2131296728.setOnClickListener(null);
        view2131296728 = null;
        view2131297782.setOnClickListener(null);
        view2131297782 = null;
    }
}
