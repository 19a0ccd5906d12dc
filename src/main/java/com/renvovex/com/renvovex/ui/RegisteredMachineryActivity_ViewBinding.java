/*
 * Connects RegisteredMachineryActivity to its layout: it looks up the title, action, project,
 * contract, supplier and list views and assigns them to the activity's fields, and sends clicks on
 * the action, contract, supplier and back views to onViewClicked. Every clickable view is also
 * kept here so unbind() can detach its listener and clear each reference.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class RegisteredMachineryActivity_ViewBinding implements Unbinder {
    private RegisteredMachineryActivity target;
    /**
     * The four clickable views, kept only so unbind() can remove their listeners.
     */
    private View view7f090d5f;
    private View view7f090239;
    private View view7f0903a7;
    private View view7f090a4e;

    public RegisteredMachineryActivity_ViewBinding(RegisteredMachineryActivity target) {
        // Binds against the window's decor view, so the activity's content must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public RegisteredMachineryActivity_ViewBinding(final RegisteredMachineryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException naming the field when the id is missing
        // from the layout, instead of leaving a null field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
        target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        view7f090d5f = view;
        // DebouncingOnClickListener drops a second click that arrives before the first one has
        // been handled, so one quick double tap cannot open two add screens or two pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cntr, "field 'cntr' and method 'onViewClicked'");
        target.cntr = Utils.castView(view, R.id.cntr, "field 'cntr'", TextView.class);
        view7f090239 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.entp, "field 'entp' and method 'onViewClicked'");
        target.entp = Utils.castView(view, R.id.entp, "field 'entp'", TextView.class);
        view7f0903a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refreshLoadView, "field 'refreshLoadView'", RefreshLoadView.class);
        // The back view is bound only for its click and is not stored on the activity.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        view7f090a4e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RegisteredMachineryActivity target = this.target;
        // A second unbind() fails fast instead of running a null listener removal.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.tvTitle = null;
        target.tvDetail = null;
        target.projectName = null;
        target.cntr = null;
        target.entp = null;
        target.refreshLoadView = null;

        // Listeners are removed so these views no longer hold a reference to the activity through
        // the click callbacks.
        view7f090d5f.setOnClickListener(null);
        view7f090d5f = null;
        view7f090239.setOnClickListener(null);
        view7f090239 = null;
        view7f0903a7.setOnClickListener(null);
        view7f0903a7 = null;
        view7f090a4e.setOnClickListener(null);
        view7f090a4e = null;
    }
}
