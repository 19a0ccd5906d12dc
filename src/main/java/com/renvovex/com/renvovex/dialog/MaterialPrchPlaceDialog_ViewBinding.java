/*
 * Binds MaterialPrchPlaceDialog's views. The constructor looks up the placeEt field and wires the
 * cancel and confirm buttons to the target's onViewClicked, and it keeps both buttons so unbind
 * can later detach their listeners. unbind may run only once.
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

public class MaterialPrchPlaceDialog_ViewBinding implements Unbinder {
    private MaterialPrchPlaceDialog target;

    /**
     * view7f0901b1 keeps the cancel button and view7f09027b the confirm button, so unbind can
     * clear their listeners.
     */
    private View view7f0901b1;
    private View view7f09027b;

    @UiThread
    public MaterialPrchPlaceDialog_ViewBinding(MaterialPrchPlaceDialog target, View source) {
        this.target = target;

        View view;
        target.placeEt = Utils.findRequiredViewAsType(source, R.id.place_et, "field 'placeEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
        view7f0901b1 = view;
        // The debouncing listener ignores a repeat click that arrives before the main thread
        // re-enables clicks, so a fast double tap reaches onViewClicked once.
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
        MaterialPrchPlaceDialog target = this.target;
        // target is cleared before the views, so a second unbind fails here with
        // IllegalStateException rather than touching the nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.placeEt = null;

        view7f0901b1.setOnClickListener(null);
        view7f0901b1 = null;
        view7f09027b.setOnClickListener(null);
        view7f09027b = null;
    }
}
