/*
 * Binds the material cost detail screen's views into the activity's fields and sends four
 * clickable views to its single onViewClicked(View) handler. unbind undoes both. The one-argument
 * constructor searches the window's decor view, so it must run after the activity's content view
 * is set. The two-argument form accepts any root view. The four view fields exist only so unbind
 * can detach their listeners, and target doubles as the marker that the bindings are still live,
 * which lets unbind run just once.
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

public class MaterialCostDetailActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the activity's fields; unbind sets it to null, and that null is how
     * a second unbind call is detected.
     */
    private MaterialCostDetailActivity target;

    /**
     * These clickable views are held only so unbind can remove the listeners the constructor
     * attached.
     */
    private View view7f090a4e;
    private View view7f0901dd;
    private View view7f0901de;
    private View view7f0901df;

    public MaterialCostDetailActivity_ViewBinding(MaterialCostDetailActivity target) {
        // Uses the decor view as the root, so every id below must already be in the activity's
        // content; calling this before setContentView makes the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public MaterialCostDetailActivity_ViewBinding(final MaterialCostDetailActivity target, View source) {
        this.target = target;

        // Each lookup is required: it throws when the id is absent or the view is not of the given
        // class, and the quoted text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.costName = Utils.findRequiredViewAsType(source, R.id.costName, "field 'costName'", TextView.class);
        target.costNo = Utils.findRequiredViewAsType(source, R.id.costNo, "field 'costNo'", TextView.class);
        // The layout containers are bound as LinearLayout, so a layout that uses another container
        // type for these ids fails here instead of later.
        target.costNoLayout = Utils.findRequiredViewAsType(source, R.id.costNoLayout, "field 'costNoLayout'", LinearLayout.class);
        target.subProjName = Utils.findRequiredViewAsType(source, R.id.subProjName, "field 'subProjName'", TextView.class);
        target.createUserName = Utils.findRequiredViewAsType(source, R.id.createUserName, "field 'createUserName'", TextView.class);
        target.createUserNameLayout = Utils.findRequiredViewAsType(source, R.id.createUserNameLayout, "field 'createUserNameLayout'", LinearLayout.class);
        target.entprName = Utils.findRequiredViewAsType(source, R.id.entprName, "field 'entprName'", TextView.class);
        target.entprNameLayout = Utils.findRequiredViewAsType(source, R.id.entprNameLayout, "field 'entprNameLayout'", LinearLayout.class);
        target.cntrName = Utils.findRequiredViewAsType(source, R.id.cntrName, "field 'cntrName'", TextView.class);
        target.cntrNameLayout = Utils.findRequiredViewAsType(source, R.id.cntrNameLayout, "field 'cntrNameLayout'", LinearLayout.class);
        target.contractParty = Utils.findRequiredViewAsType(source, R.id.contract_party, "field 'contractParty'", TextView.class);
        target.contractPartyLayout = Utils.findRequiredViewAsType(source, R.id.contract_party_layout, "field 'contractPartyLayout'", LinearLayout.class);
        target.moneySettle = Utils.findRequiredViewAsType(source, R.id.money_settle, "field 'moneySettle'", TextView.class);
        target.moneyTaxSettle = Utils.findRequiredViewAsType(source, R.id.money_tax_settle, "field 'moneyTaxSettle'", TextView.class);
        target.moneyOther = Utils.findRequiredViewAsType(source, R.id.money_other, "field 'moneyOther'", TextView.class);
        target.moneyTaxOther = Utils.findRequiredViewAsType(source, R.id.money_tax_other, "field 'moneyTaxOther'", TextView.class);
        target.moneyTotal = Utils.findRequiredViewAsType(source, R.id.money_total, "field 'moneyTotal'", TextView.class);
        target.moneyTaxTotal = Utils.findRequiredViewAsType(source, R.id.money_tax_total, "field 'moneyTaxTotal'", TextView.class);
        target.moneyTitle = Utils.findRequiredViewAsType(source, R.id.money_title, "field 'moneyTitle'", TextView.class);
        target.moneyOffset = Utils.findRequiredViewAsType(source, R.id.money_offset, "field 'moneyOffset'", TextView.class);
        target.moneyOffsetLayout = Utils.findRequiredViewAsType(source, R.id.money_offset_layout, "field 'moneyOffsetLayout'", LinearLayout.class);
        target.moneyPay = Utils.findRequiredViewAsType(source, R.id.money_pay, "field 'moneyPay'", TextView.class);
        target.moneyPayLayout = Utils.findRequiredViewAsType(source, R.id.money_pay_layout, "field 'moneyPayLayout'", LinearLayout.class);
        target.moneyPayableTitle = Utils.findRequiredViewAsType(source, R.id.money_payable_title, "field 'moneyPayableTitle'", TextView.class);
        target.moneyPayable = Utils.findRequiredViewAsType(source, R.id.money_payable, "field 'moneyPayable'", TextView.class);
        target.moneyPayableLayout = Utils.findRequiredViewAsType(source, R.id.money_payable_layout, "field 'moneyPayableLayout'", LinearLayout.class);
        target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
        // The list is bound as a RecyclerView, so the layout must declare recycle_view with that
        // type.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);

        View view;
        // One local variable is reused for each clickable view; the quoted text names the handler
        // in the error if the id is missing.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        view7f090a4e = view;
        // The debouncing listener ignores rapid repeat clicks, so a double tap does not reach the
        // handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All four listeners pass the clicked view, so onViewClicked has to tell the back
                // button and the three other views apart by id.
                target.onViewClicked(clicked);
            }
        });
        // chakan_gys, chakan_ht and chakan_htf share the same handler as the back button, each
        // with its own retained view field.
        view = Utils.findRequiredView(source, R.id.chakan_gys, "method 'onViewClicked'");
        view7f0901dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.chakan_ht, "method 'onViewClicked'");
        view7f0901de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.chakan_htf, "method 'onViewClicked'");
        view7f0901df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied first because it is cleared on the next lines while the method still
        // needs the activity.
        MaterialCostDetailActivity target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this block every bound field on the activity reads null, so activity code touching
        // them after unbind gets nulls.
        target.tvTitle = null;
        target.costName = null;
        target.costNo = null;
        target.costNoLayout = null;
        target.subProjName = null;
        target.createUserName = null;
        target.createUserNameLayout = null;
        target.entprName = null;
        target.entprNameLayout = null;
        target.cntrName = null;
        target.cntrNameLayout = null;
        target.contractParty = null;
        target.contractPartyLayout = null;
        target.moneySettle = null;
        target.moneyTaxSettle = null;
        target.moneyOther = null;
        target.moneyTaxOther = null;
        target.moneyTotal = null;
        target.moneyTaxTotal = null;
        target.moneyTitle = null;
        target.moneyOffset = null;
        target.moneyOffsetLayout = null;
        target.moneyPay = null;
        target.moneyPayLayout = null;
        target.moneyPayableTitle = null;
        target.moneyPayable = null;
        target.moneyPayableLayout = null;
        target.remark = null;
        target.recycleView = null;

        // The listeners are removed before the references are dropped; each anonymous listener
        // captured target, so leaving it attached would keep calling the activity after unbind.
        view7f090a4e.setOnClickListener(null);
        view7f090a4e = null;
        view7f0901dd.setOnClickListener(null);
        view7f0901dd = null;
        view7f0901de.setOnClickListener(null);
        view7f0901de = null;
        view7f0901df.setOnClickListener(null);
        view7f0901df = null;
    }
}
