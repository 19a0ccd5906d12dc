/*
 * Binds an AddSignDialog to its layout with ButterKnife. The name input goes into etName, and the
 * cancel and confirm buttons get debounced listeners that call onViewClicked, which picks the
 * action by view id. unbind reverses this once.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

/**
 * com.renvovex.com.renvovex.dialog.AddSignDialog_ViewBinding
 */
public class AddSignDialog_ViewBinding implements Unbinder {
    private AddSignDialog target;

    /**
     * Kept so unbind can remove the cancel listener; the next field serves the confirm button.
     */
    private View view7f090170;
    private View view7f090175;

    public AddSignDialog_ViewBinding(final AddSignDialog target, View source) {
        this.target = target;

        View view;
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
        view7f090170 = view;
        // Clicks are debounced, so a fast double tap on confirm normally reaches onViewClicked
        // once and the handler gets a single message.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        view7f090175 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AddSignDialog target = this.target;
        // A second unbind throws, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etName = null;

        // Each listener is detached before its reference is dropped, so the buttons no longer
        // reach the dialog.
        view7f090170.setOnClickListener(null);
        view7f090170 = null;
        view7f090175.setOnClickListener(null);
        view7f090175 = null;
    }
}
