/*
 * Binds MaterialPriceExcpDialog's recycler view into its recycleView field. unbind clears the
 * field once, and a second call throws IllegalStateException because target is already null.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class MaterialPriceExcpDialog_ViewBinding implements Unbinder {
    private MaterialPriceExcpDialog target;

    @UiThread
    public MaterialPriceExcpDialog_ViewBinding(MaterialPriceExcpDialog target, View source) {
        this.target = target;

        // Binding fails at once if recycle_view is missing or is not a RecyclerView.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MaterialPriceExcpDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
    }
}
