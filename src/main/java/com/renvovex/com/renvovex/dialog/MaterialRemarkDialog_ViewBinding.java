/*
 * Binds MaterialRemarkDialog's remark field and routes its cancel and confirm clicks to
 * onViewClicked. Both buttons are kept so unbind can detach their listeners. unbind runs once; a
 * second call throws IllegalStateException.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class MaterialRemarkDialog_ViewBinding implements Unbinder {
    private MaterialRemarkDialog target;

    /**
     * view7f0901b1 keeps the cancel button and view7f09027b the confirm button; unbind removes
     * their listeners and drops the references.
     */
    private View view7f0901b1;
    private View view7f09027b;

    @UiThread
    public MaterialRemarkDialog_ViewBinding(MaterialRemarkDialog target, View source) {
        this.target = target;

        View view;
        target.remarkEt = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'remarkEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
        view7f0901b1 = view;
        // Debouncing ignores a repeat click until the main thread re-enables clicks, so a fast
        // double tap on confirm calls onViewClicked once instead of sending two messages.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
        view7f09027b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MaterialRemarkDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first so that the check above rejects any later call.
        this.target = null;

        target.remarkEt = null;

        view7f0901b1.setOnClickListener(null);
        view7f0901b1 = null;
        view7f09027b.setOnClickListener(null);
        view7f09027b = null;
    }
}
