/*
 * Wires an AddMtrilConfirmDialog to its inflated layout with ButterKnife. The constructor looks up
 * four required views and stores them in the dialog's fields, then attaches debounced click
 * listeners to the cancel and confirm views, and both listeners forward to the dialog's onClick.
 * unbind reverses all of this and may run only once per binding.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

/**
 * com.renvovex.com.renvovex.dialog.AddMtrilConfirmDialog_ViewBinding
 */
public class AddMtrilConfirmDialog_ViewBinding implements Unbinder {
    private AddMtrilConfirmDialog target;

    /**
     * Kept only so unbind can detach the listener from the cancel view; the next field does the
     * same for the confirm view.
     */
    private View view7f0901b1;
    private View view7f09027b;

    public AddMtrilConfirmDialog_ViewBinding(final AddMtrilConfirmDialog target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws if the id is absent from source or the view is
        // not of the given class, so a layout missing any of these views fails here rather than
        // later.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.specs = Utils.findRequiredViewAsType(source, R.id.specs, "field 'specs'", TextView.class);
        target.planCount = Utils.findRequiredViewAsType(source, R.id.planCount, "field 'planCount'", EditText.class);
        target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
        view7f0901b1 = view;
        // Clicks that arrive before DebouncingOnClickListener re-enables itself are ignored, so a
        // fast double tap normally reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
        view7f09027b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AddMtrilConfirmDialog target = this.target;
        // A second unbind reaches this throw, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.specs = null;
        target.planCount = null;
        target.unit = null;

        // Each listener is removed before its reference is dropped, so the views no longer point
        // back to the dialog.
        view7f0901b1.setOnClickListener(null);
        view7f0901b1 = null;
        view7f09027b.setOnClickListener(null);
        view7f09027b = null;
    }
}
