/*
 * Wires DirectCostEditActivity's fields and clicks to its layout. The constructor looks up each
 * view by id, stores it in the activity's field and fails with an exception if a required view is
 * missing or has the wrong type. Four views get debounced click listeners that all forward to
 * onViewClicked, which then dispatches on the view id. unbind reverses this by nulling the fields
 * and detaching the listeners, and can run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class DirectCostEditActivity_ViewBinding implements Unbinder {
    private DirectCostEditActivity target;

    /**
     * Kept only so unbind can detach the click listeners from these views.
     */
    private View leaseLayoutView;
    private View rlBackView;
    private View rlDetailView;
    private View tvCommitView;

    public DirectCostEditActivity_ViewBinding(DirectCostEditActivity target) {
        // Using the window's decor view searches the activity's whole view hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    public DirectCostEditActivity_ViewBinding(final DirectCostEditActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        target.attribute = Utils.findRequiredViewAsType(source, R.id.attribute, "field 'attribute'", TextView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.workContent = Utils.findRequiredViewAsType(source, R.id.workContent, "field 'workContent'", TextView.class);
        target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", EditText.class);
        target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", EditText.class);
        target.radioGroup1 = Utils.findRequiredViewAsType(source, R.id.radioGroup1, "field 'radioGroup1'", RadioGroup.class);
        target.workContentTitle = Utils.findRequiredViewAsType(source, R.id.workContentTitle, "field 'workContentTitle'", TextView.class);
        target.quantityLayout = Utils.findRequiredViewAsType(source, R.id.quantity_layout, "field 'quantityLayout'", LinearLayout.class);
        // lease_layout is both a field and a click target, so it is found once as a plain View and
        // then cast for the field.
        View view = Utils.findRequiredView(source, R.id.lease_layout, "field 'leaseLayout' and method 'onViewClicked'");
        target.leaseLayout = Utils.castView(view, R.id.lease_layout, "field 'leaseLayout'", LinearLayout.class);
        leaseLayoutView = view;
        // DebouncingOnClickListener drops clicks that follow too quickly after another, so a
        // double tap does not open a dialog or commit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
        target.tvLease = Utils.findRequiredViewAsType(source, R.id.tv_lease, "field 'tvLease'", ImageView.class);
        // The same local variable is reused for each click-only view, since none of these is
        // stored in an activity field.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onViewClicked'");
        rlDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DirectCostEditActivity target = this.target;
        // A second unbind fails here, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvDetail = null;
        target.attribute = null;
        target.type = null;
        target.name = null;
        target.workContent = null;
        target.unit = null;
        target.price = null;
        target.quantity = null;
        target.radioGroup1 = null;
        target.workContentTitle = null;
        target.quantityLayout = null;
        target.leaseLayout = null;
        target.tvQuantity = null;
        target.tvLease = null;

        // The listeners hold the activity as target, so they are removed before the view
        // references are dropped.
        leaseLayoutView.setOnClickListener(null);
        leaseLayoutView = null;
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        rlDetailView.setOnClickListener(null);
        rlDetailView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
    }
}
