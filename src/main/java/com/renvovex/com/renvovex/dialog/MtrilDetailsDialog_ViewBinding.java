/*
 * Connects MtrilDetailsDialog's view fields to views found by id in an inflated layout and sends
 * taps on the cancel view to the dialog's onViewClicked. The constructor does all the lookups at
 * once, and each lookup fails with an exception when its view is missing or has the wrong type.
 * unbind undoes this: it clears every field and removes the click listener, and it can run only
 * once per binding.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.MyRecyclerView;

public class MtrilDetailsDialog_ViewBinding implements Unbinder {
    /**
     * The dialog whose fields are filled here; it is set to null in unbind, and that null value
     * marks the binding as already released.
     */
    private MtrilDetailsDialog target;
    /**
     * Keeps the cancel view so that unbind can detach its listener after the dialog's fields have
     * been cleared.
     */
    private View view7f0901b1;

    public MtrilDetailsDialog_ViewBinding(final MtrilDetailsDialog target, View source) {
        this.target = target;

        View view;
        // Each field is assigned through a required, type-checked lookup, so a layout without one
        // of these ids fails at bind time rather than later in initView.
        target.mtrlName = Utils.findRequiredViewAsType(source, R.id.mtrlName, "field 'mtrlName'", TextView.class);
        target.specBrand = Utils.findRequiredViewAsType(source, R.id.specBrand, "field 'specBrand'", TextView.class);
        target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
        target.prchedCountAvgPrice = Utils.findRequiredViewAsType(source, R.id.prchedCount_avgPrice, "field 'prchedCountAvgPrice'", TextView.class);
        target.stockedCountBudPrice = Utils.findRequiredViewAsType(source, R.id.stockedCount_budPrice, "field 'stockedCountBudPrice'", TextView.class);
        target.stockCountCntrPrice = Utils.findRequiredViewAsType(source, R.id.stockCount_cntrPrice, "field 'stockCountCntrPrice'", TextView.class);
        target.lastQpy = Utils.findRequiredViewAsType(source, R.id.lastQpy, "field 'lastQpy'", TextView.class);
        target.planCount = Utils.findRequiredViewAsType(source, R.id.planCount, "field 'planCount'", TextView.class);
        target.cntrName = Utils.findRequiredViewAsType(source, R.id.cntrName, "field 'cntrName'", TextView.class);
        target.planRemark = Utils.findRequiredViewAsType(source, R.id.planRemark, "field 'planRemark'", TextView.class);
        target.attaches1RecyclerView = Utils.findRequiredViewAsType(source, R.id.attaches1_recyclerView, "field 'attaches1RecyclerView'", MyRecyclerView.class);
        target.planLayout = Utils.findRequiredViewAsType(source, R.id.plan_layout, "field 'planLayout'", LinearLayout.class);
        target.tax = Utils.findRequiredViewAsType(source, R.id.tax, "field 'tax'", TextView.class);
        target.prchPrice = Utils.findRequiredViewAsType(source, R.id.prchPrice, "field 'prchPrice'", TextView.class);
        target.prchCount = Utils.findRequiredViewAsType(source, R.id.prchCount, "field 'prchCount'", TextView.class);
        target.entprName = Utils.findRequiredViewAsType(source, R.id.entprName, "field 'entprName'", TextView.class);
        target.prchPlace = Utils.findRequiredViewAsType(source, R.id.prchPlace, "field 'prchPlace'", TextView.class);
        target.prchLayout = Utils.findRequiredViewAsType(source, R.id.prch_layout, "field 'prchLayout'", LinearLayout.class);
        target.checkCount = Utils.findRequiredViewAsType(source, R.id.checkCount, "field 'checkCount'", TextView.class);
        target.attaches2RecyclerView = Utils.findRequiredViewAsType(source, R.id.attaches2_recyclerView, "field 'attaches2RecyclerView'", MyRecyclerView.class);
        target.checkLayout = Utils.findRequiredViewAsType(source, R.id.check_layout, "field 'checkLayout'", LinearLayout.class);
        target.attaches1Layout = Utils.findRequiredViewAsType(source, R.id.attaches1_layout, "field 'attaches1Layout'", LinearLayout.class);
        target.attaches2Layout = Utils.findRequiredViewAsType(source, R.id.attaches2_layout, "field 'attaches2Layout'", LinearLayout.class);
        target.entprNameLayout = Utils.findRequiredViewAsType(source, R.id.entprName_layout, "field 'entprNameLayout'", LinearLayout.class);
        target.prchPlaceLayout = Utils.findRequiredViewAsType(source, R.id.prchPlace_layout, "field 'prchPlaceLayout'", LinearLayout.class);
        // This id comes from a different R class than the others, so the layout must contain a
        // view with that library id.
        target.image = Utils.findRequiredViewAsType(source, com.baidu.ocr.ui.R.id.image, "field 'image'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
        view7f0901b1 = view;
        // The debouncing listener drops rapid repeat taps, so one quick double tap calls dismiss
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MtrilDetailsDialog target = this.target;
        // A second unbind call throws instead of doing nothing, so the owner must call it exactly
        // once for each bind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target first means even a failure later in this method leaves the
        // binding marked as released.
        this.target = null;

        target.mtrlName = null;
        target.specBrand = null;
        target.unit = null;
        target.prchedCountAvgPrice = null;
        target.stockedCountBudPrice = null;
        target.stockCountCntrPrice = null;
        target.lastQpy = null;
        target.planCount = null;
        target.cntrName = null;
        target.planRemark = null;
        target.attaches1RecyclerView = null;
        target.planLayout = null;
        target.tax = null;
        target.prchPrice = null;
        target.prchCount = null;
        target.entprName = null;
        target.prchPlace = null;
        target.prchLayout = null;
        target.checkCount = null;
        target.attaches2RecyclerView = null;
        target.checkLayout = null;
        target.attaches1Layout = null;
        target.attaches2Layout = null;
        target.entprNameLayout = null;
        target.prchPlaceLayout = null;
        target.image = null;

        // Removing the listener drops the click handler's reference to the dialog, which the
        // anonymous listener held through the captured target.
        view7f0901b1.setOnClickListener(null);
        view7f0901b1 = null;
    }
}
