/*
 * Connects SupplierActivity's annotated fields to views found in the layout and sends clicks from
 * seven views to its onViewClicked. The constructor looks up each required view, casts it where a
 * field needs it, and keeps the clickable views in fields so unbind can detach them later. Every
 * click goes through DebouncingOnClickListener before it reaches the activity. unbind may run
 * once: it nulls the activity's view fields and listeners, and a second call throws
 * IllegalStateException.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class SupplierActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null marks the bindings as already cleared.
     */
    private SupplierActivity target;

    private View view7f090d5f;
    private View view7f0908b9;
    private View view7f090a4e;
    private View view7f0908bd;
    private View view7f090c1e;
    private View view7f09081f;
    private View view7f090232;

    /**
     * Uses the window's decor view as the root, so the whole activity hierarchy is searched.
     */
    public SupplierActivity_ViewBinding(SupplierActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SupplierActivity_ViewBinding(final SupplierActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the given description when the view is missing or of
        // another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        // tv_detail is both a field and a click target, so it is looked up once, cast for the
        // field and kept for its listener.
        view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
        target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        view7f090d5f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.entpName = Utils.findRequiredViewAsType(source, R.id.entpName, "field 'entpName'", EditText.class);
        target.contactName = Utils.findRequiredViewAsType(source, R.id.contactName, "field 'contactName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.phone_code, "field 'phoneCode' and method 'onViewClicked'");
        target.phoneCode = Utils.castView(view, R.id.phone_code, "field 'phoneCode'", TextView.class);
        view7f0908b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", EditText.class);
        // rl_back, phone_lxr, tel_lxr, next and clear only take clicks; the activity has no fields
        // for them.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        view7f090a4e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.phone_lxr, "method 'onViewClicked'");
        view7f0908bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tel_lxr, "method 'onViewClicked'");
        view7f090c1e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.next, "method 'onViewClicked'");
        view7f09081f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clear, "method 'onViewClicked'");
        view7f090232 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SupplierActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvDetail = null;
        target.entpName = null;
        target.contactName = null;
        target.phoneCode = null;
        target.phone = null;
        target.tel = null;

        // Listeners are removed so the views no longer hold the activity through the click
        // callbacks.
        view7f090d5f.setOnClickListener(null);
        view7f090d5f = null;
        view7f0908b9.setOnClickListener(null);
        view7f0908b9 = null;
        view7f090a4e.setOnClickListener(null);
        view7f090a4e = null;
        view7f0908bd.setOnClickListener(null);
        view7f0908bd = null;
        view7f090c1e.setOnClickListener(null);
        view7f090c1e = null;
        view7f09081f.setOnClickListener(null);
        view7f09081f = null;
        view7f090232.setOnClickListener(null);
        view7f090232 = null;
    }
}
