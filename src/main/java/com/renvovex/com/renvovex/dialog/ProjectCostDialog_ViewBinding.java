/*
 * Binds the three text views every ProjectCostDialog layout shares: data_type_name, applyUserName
 * and payTimeStr. No click listeners are attached, so unbind only checks that it has not already
 * run and clears those three fields.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class ProjectCostDialog_ViewBinding implements Unbinder {
    private ProjectCostDialog target;

    public ProjectCostDialog_ViewBinding(ProjectCostDialog target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the layout lacks the id or holds a view that is not a
        // TextView.
        target.dataTypeName = Utils.findRequiredViewAsType(source, R.id.data_type_name, "field 'dataTypeName'", TextView.class);
        target.applyUserName = Utils.findRequiredViewAsType(source, R.id.applyUserName, "field 'applyUserName'", TextView.class);
        target.payTimeStr = Utils.findRequiredViewAsType(source, R.id.payTimeStr, "field 'payTimeStr'", TextView.class);
    }

    @Override
    public void unbind() {
        ProjectCostDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dataTypeName = null;
        target.applyUserName = null;
        target.payTimeStr = null;
    }
}
