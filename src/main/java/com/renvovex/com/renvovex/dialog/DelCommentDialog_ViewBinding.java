/*
 * Attaches debouncing click listeners from the sc, hf and cancel views of a DelCommentDialog
 * layout to its onViewClicked method, and detaches them on unbind. The constructor looks each view
 * up with findRequiredView, which throws if the id is missing. It keeps each view in a field so
 * unbind can clear its listener.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class DelCommentDialog_ViewBinding implements Unbinder {
    private DelCommentDialog target;

    private View view7f090148;
    private View view7f0904a4;
    private View view7f090523;

    @UiThread
    public DelCommentDialog_ViewBinding(DelCommentDialog target, View source) {
        this.target = target;

        View view;
        // Views are looked up in the order sc, hf, cancel, and unbind releases them in the same
        // order. Each listener passes on the clicked view so the dialog can switch on its id.
        view = Utils.findRequiredView(source, R.id.sc, "method 'onViewClicked'");
        view7f090523 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.hf, "method 'onViewClicked'");
        view7f0904a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
        view7f090148 = view;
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
        // A repeated unbind throws here because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f090523.setOnClickListener(null);
        view7f090523 = null;
        view7f0904a4.setOnClickListener(null);
        view7f0904a4 = null;
        view7f090148.setOnClickListener(null);
        view7f090148 = null;
    }
}
