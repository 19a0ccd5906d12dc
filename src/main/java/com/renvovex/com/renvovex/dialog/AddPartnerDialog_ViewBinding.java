/*
 * Binds an AddPartnerDialog to its layout with ButterKnife. The two ID inputs, the two team text
 * views and the remark are stored in the dialog's fields. Five views, the two team views, both
 * cancels and confirm, get debounced listeners that forward to onClick. unbind undoes all of it
 * and may run once.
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
 * com.renvovex.com.renvovex.dialog.AddPartnerDialog_ViewBinding
 */
public class AddPartnerDialog_ViewBinding implements Unbinder {
    private AddPartnerDialog target;

    /**
     * These five fields exist only so unbind can find each clicked view again and remove its
     * listener.
     */
    private View view7f0901b2;
    private View view7f0901b1;
    private View view7f09027b;
    private View view7f090c13;
    private View view7f090c10;

    public AddPartnerDialog_ViewBinding(final AddPartnerDialog target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong class throws at once, naming the field, so the
        // layout and the fields must stay in step.
        target.projectId1 = Utils.findRequiredViewAsType(source, R.id.project_id1, "field 'projectId1'", EditText.class);
        target.projectId2 = Utils.findRequiredViewAsType(source, R.id.project_id2, "field 'projectId2'", EditText.class);
        // The team views are both fields and click targets: one lookup feeds both the cast field
        // and the listener.
        view = Utils.findRequiredView(source, R.id.teamCompanyName, "field 'teamCompanyName' and method 'onClick'");
        target.teamCompanyName = Utils.castView(view, R.id.teamCompanyName, "field 'teamCompanyName'", TextView.class);
        view7f090c13 = view;
        // Debouncing matters here because each tap on a team view sends a network request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.teamChargeUserName, "field 'teamChargeUserName' and method 'onClick'");
        target.teamChargeUserName = Utils.castView(view, R.id.teamChargeUserName, "field 'teamChargeUserName'", TextView.class);
        view7f090c10 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // remark is bound only as a field and gets no listener.
        target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cancel1, "method 'onClick'");
        view7f0901b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
        view7f0901b1 = view;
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
        AddPartnerDialog target = this.target;
        // Throws on a second call, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.projectId1 = null;
        target.projectId2 = null;
        target.teamCompanyName = null;
        target.teamChargeUserName = null;
        target.remark = null;

        // Each listener is cleared before its reference is dropped, so the views stop pointing
        // back at the dialog.
        view7f090c13.setOnClickListener(null);
        view7f090c13 = null;
        view7f090c10.setOnClickListener(null);
        view7f090c10 = null;
        view7f0901b2.setOnClickListener(null);
        view7f0901b2 = null;
        view7f0901b1.setOnClickListener(null);
        view7f0901b1 = null;
        view7f09027b.setOnClickListener(null);
        view7f09027b = null;
    }
}
