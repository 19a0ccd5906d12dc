/*
 * Connects the cancel and confirm views of a CreateProjectHintDialog layout to its onViewClicked
 * method, and undoes that link on unbind. The constructor finds each required view in the source
 * tree, keeps it in a field and attaches a debouncing listener that forwards the tapped view.
 * unbind detaches those listeners and drops every stored reference.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class CreateProjectHintDialog_ViewBinding implements Unbinder {
    private CreateProjectHintDialog target;

    private View view7f090148;
    private View view7f090176;

    @UiThread
    public CreateProjectHintDialog_ViewBinding(CreateProjectHintDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no view with this id, so a missing button
        // fails when binding, not on the first click.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
        view7f090148 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
        view7f090176 = view;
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
        // A second unbind call throws here because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f090148.setOnClickListener(null);
        view7f090148 = null;
        view7f090176.setOnClickListener(null);
        view7f090176 = null;
    }
}
