/*
 * Binds MtrlSettlementListActivity's views: nine target fields are set from the layout. Nine views
 * route clicks to onViewClicked through DebouncingOnClickListener. Two of them, tv_detail and
 * dcgjs, are both stored fields and click targets. unbind clears each field, removes each listener
 * and drops each held view, and it can run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class MtrlSettlementListActivity_ViewBinding implements Unbinder {
    private MtrlSettlementListActivity target;

    /**
     * Each view that gets a listener is held here so unbind can detach it, even those the activity
     * does not keep as fields.
     */
    private View tvDetailView, dcgjsView, rlBackView, xcView, zzxzView, htxView, saveView, commitView, moreOperView;

    public MtrlSettlementListActivity_ViewBinding(MtrlSettlementListActivity target) {
        // Searches the whole window from the decor view, so the content view must be set first; a
        // missing id makes the lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    public MtrlSettlementListActivity_ViewBinding(final MtrlSettlementListActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The description string appears in the exception if the id is missing. castView then
        // checks the view is a TextView before storing it on the target.
        View viewtvDetail = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
        target.tvDetail = Utils.castView(viewtvDetail, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        tvDetailView = viewtvDetail;
        tvDetailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View viewdcgjs = Utils.findRequiredView(source, R.id.dcgjs, "field 'dcgjs' and method 'onViewClicked'");
        target.dcgjs = Utils.castView(viewdcgjs, R.id.dcgjs, "field 'dcgjs'", TextView.class);
        dcgjsView = viewdcgjs;
        dcgjsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.moneyTotal = Utils.findRequiredViewAsType(source, R.id.money_total, "field 'moneyTotal'", TextView.class);
        target.moneyTaxTotal = Utils.findRequiredViewAsType(source, R.id.money_tax_total, "field 'moneyTaxTotal'", TextView.class);
        // htxLine is stored as a plain View, with no type check.
        target.htxLine = Utils.findRequiredView(source, R.id.htx_line, "field 'htxLine'");
        target.htxLayout = Utils.findRequiredViewAsType(source, R.id.htx_layout, "field 'htxLayout'", LinearLayout.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.moneyTotalLayout = Utils.findRequiredViewAsType(source, R.id.money_total_layout, "field 'moneyTotalLayout'", LinearLayout.class);

        // The back, xc, zzxz, htx, save, commit and more_oper views are bound only for clicks and
        // are not stored on the activity.
        rlBackView = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        rlBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        xcView = Utils.findRequiredView(source, R.id.xc, "method 'onViewClicked'");
        xcView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        zzxzView = Utils.findRequiredView(source, R.id.zzxz, "method 'onViewClicked'");
        zzxzView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        htxView = Utils.findRequiredView(source, R.id.htx, "method 'onViewClicked'");
        htxView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        saveView = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
        saveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        commitView = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
        commitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        moreOperView = Utils.findRequiredView(source, R.id.more_oper, "method 'onViewClicked'");
        moreOperView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MtrlSettlementListActivity target = this.target;
        // A second call throws, and the target is detached before its fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvDetail = null;
        target.dcgjs = null;
        target.moneyTotal = null;
        target.moneyTaxTotal = null;
        target.htxLine = null;
        target.htxLayout = null;
        target.recycleView = null;
        target.moneyTotalLayout = null;

        // Listeners are removed so the views no longer hold the activity through the anonymous
        // listener classes.
        tvDetailView.setOnClickListener(null);
        tvDetailView = null;
        dcgjsView.setOnClickListener(null);
        dcgjsView = null;
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        xcView.setOnClickListener(null);
        xcView = null;
        zzxzView.setOnClickListener(null);
        zzxzView = null;
        htxView.setOnClickListener(null);
        htxView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        commitView.setOnClickListener(null);
        commitView = null;
        moreOperView.setOnClickListener(null);
        moreOperView = null;
    }
}
