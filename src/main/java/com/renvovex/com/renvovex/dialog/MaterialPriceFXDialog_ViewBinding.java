/*
 * Binds MaterialPriceFXDialog's three labels and three list containers into its fields, and unbind
 * nulls them all once. Every view is required, so a layout that lacks one of these ids, or has a
 * view of another type under it, fails when the binding is built. A second unbind throws because
 * target is already cleared.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class MaterialPriceFXDialog_ViewBinding implements Unbinder {
    private MaterialPriceFXDialog target;

    @UiThread
    public MaterialPriceFXDialog_ViewBinding(MaterialPriceFXDialog target, View source) {
        this.target = target;

        // Each lookup also checks the type: the first three ids must be TextViews and the last
        // three LinearLayouts.
        target.entpAttribute = Utils.findRequiredViewAsType(source, R.id.entp_attribute, "field 'entpAttribute'", TextView.class);
        target.entpAvgPrice = Utils.findRequiredViewAsType(source, R.id.entp_avgPrice, "field 'entpAvgPrice'", TextView.class);
        target.projAvgPrice = Utils.findRequiredViewAsType(source, R.id.proj_avgPrice, "field 'projAvgPrice'", TextView.class);
        target.cntrList = Utils.findRequiredViewAsType(source, R.id.cntr_list, "field 'cntrList'", LinearLayout.class);
        target.entpList = Utils.findRequiredViewAsType(source, R.id.entp_list, "field 'entpList'", LinearLayout.class);
        target.baojiaList = Utils.findRequiredViewAsType(source, R.id.baojia_list, "field 'baojiaList'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MaterialPriceFXDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what lets the null check catch a repeated unbind.
        this.target = null;

        target.entpAttribute = null;
        target.entpAvgPrice = null;
        target.projAvgPrice = null;
        target.cntrList = null;
        target.entpList = null;
        target.baojiaList = null;
    }
}
