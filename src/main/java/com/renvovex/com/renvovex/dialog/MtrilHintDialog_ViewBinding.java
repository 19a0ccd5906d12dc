/*
 * Wires the confirm and cancel views of MtrilHintDialog to one handler, onViewClicked(View),
 * passing in the tapped view so the dialog can tell the two apart. unbind detaches both listeners
 * and can run only once.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class MtrilHintDialog_ViewBinding implements Unbinder {
    private MtrilHintDialog target;

    /**
     * The confirm and cancel views are kept only so that unbind can remove their listeners, since
     * the dialog has no bound fields to clear.
     */
    private View view7f09027b;
    private View view7f0901b1;

    public MtrilHintDialog_ViewBinding(final MtrilHintDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
        view7f09027b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The view passed to doClick is forwarded unchanged, so the handler can compare
                // its id to decide between confirm and cancel.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
        view7f0901b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        view7f09027b.setOnClickListener(null);
        view7f09027b = null;
        view7f0901b1.setOnClickListener(null);
        view7f0901b1 = null;
    }
}
