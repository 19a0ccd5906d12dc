/*
 * Binds the ok view of an AddProjectHintDialog with ButterKnife. It stores the view in the
 * dialog's field and routes debounced clicks to onViewClicked, which takes no view argument.
 * unbind releases both and may run once.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

/**
 * com.renvovex.com.renvovex.dialog.AddProjectHintDialog_ViewBinding
 */
public class AddProjectHintDialog_ViewBinding implements Unbinder {
    private AddProjectHintDialog target;

    private View view7f090855;

    public AddProjectHintDialog_ViewBinding(final AddProjectHintDialog target, View source) {
        this.target = target;

        View view;
        // The single view is both a field and a click target, so it is looked up once and cast to
        // TextView; a missing id or a view of another class throws.
        view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onViewClicked'");
        target.ok = Utils.castView(view, R.id.ok, "field 'ok'", TextView.class);
        view7f090855 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AddProjectHintDialog target = this.target;
        // Throws on a second call, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ok = null;
        // Removing the listener first keeps the view from holding the dialog after unbind.
        view7f090855.setOnClickListener(null);
        view7f090855 = null;
    }
}
