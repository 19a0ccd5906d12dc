/*
 * Connects an AddMtrilDialog to its layout with ButterKnife. Seven views are looked up and stored
 * in the dialog's fields. Four clickable views, the category view, both cancels and confirm, get
 * debounced listeners that all call onViewClicked, where the view id picks the action. unbind
 * clears the fields and listeners and may run once.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * com.renvovex.com.renvovex.dialog.AddMtrilDialog_ViewBinding
 */
public class AddMtrilDialog_ViewBinding implements Unbinder {
    private AddMtrilDialog target;

    /**
     * Each of these four fields keeps a clicked view only so unbind can remove its listener.
     */
    private View view7f09027b;
    private View view7f0901b1;
    private View view7f090f63;
    private View view7f0901b2;

    public AddMtrilDialog_ViewBinding(final AddMtrilDialog target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // type_tv is both a field and a click target, so it is found once and the same view gets
        // the listener.
        view = Utils.findRequiredView(source, bradelor.com.renvovex.R.id.type_tv, "field 'typeTv' and method 'onViewClicked'");
        // castView throws if the view is not a TextView, naming the field in its message.
        target.typeTv = Utils.castView(view, bradelor.com.renvovex.R.id.type_tv, "field 'typeTv'", TextView.class);
        view7f090f63 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.name, "field 'name'", EditText.class);
        target.specs = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.specs, "field 'specs'", EditText.class);
        target.unit = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.unit, "field 'unit'", EditText.class);
        target.tvMark = Utils.findRequiredViewAsType(source, bradelor.com.renvovex.R.id.tvMark, "field 'tvMark'", TextView.class);
        // cancel1 and cancel are bound separately, but both go to onViewClicked, which closes the
        // dialog for either id.
        view = Utils.findRequiredView(source, bradelor.com.renvovex.R.id.cancel1, "method 'onViewClicked'");
        view7f0901b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, bradelor.com.renvovex.R.id.cancel, "method 'onViewClicked'");
        view7f0901b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, bradelor.com.renvovex.R.id.confirm, "method 'onViewClicked'");
        view7f09027b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AddMtrilDialog target = this.target;
        // Guards against a double unbind; AddMtrilDialog calls this from onDestroyView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the dialog's view fields are null until the next bind, so its handlers must
        // not touch them in between.
        target.title = null;
        target.typeTv = null;
        target.icon = null;
        target.name = null;
        target.specs = null;
        target.unit = null;
        target.tvMark = null;

        // Each listener is detached before its reference is dropped, so no view keeps the dialog
        // reachable through an anonymous listener.
        view7f090f63.setOnClickListener(null);
        view7f090f63 = null;
        view7f0901b2.setOnClickListener(null);
        view7f0901b2 = null;
        view7f0901b1.setOnClickListener(null);
        view7f0901b1 = null;
        view7f09027b.setOnClickListener(null);
        view7f09027b = null;
    }
}
