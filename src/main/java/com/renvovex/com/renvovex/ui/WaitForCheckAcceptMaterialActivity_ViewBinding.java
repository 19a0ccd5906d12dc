/*
 * Binds the activity's annotated view fields by resource id and sends clicks on seven views to its
 * onViewClicked. Each lookup fails at once if the layout lacks the id, and each click goes through
 * a debouncing listener. The clickable views are kept in fields so that unbind can detach their
 * listeners and null every view field on the activity. unbind works only once; a second call
 * throws.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class WaitForCheckAcceptMaterialActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null here is how a repeated unbind is
     * detected.
     */
    private WaitForCheckAcceptMaterialActivity target;

    /**
     * Kept only so unbind can remove the click listener that was set on this view.
     */
    private View tvDetailView;
    private View allView;
    private View signView;
    private View statusView;
    private View sourceTypeView;
    private View backView;
    private View commitView;

    /**
     * Uses the window's decor view as the root, so every id is looked up in the activity's whole
     * view tree.
     */
    public WaitForCheckAcceptMaterialActivity_ViewBinding(WaitForCheckAcceptMaterialActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is missing or the view has the wrong type, and the
     * description string names the field or method in that error.
     */
    public WaitForCheckAcceptMaterialActivity_ViewBinding(final WaitForCheckAcceptMaterialActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
        target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        tvDetailView = view;
        // The debouncing wrapper ignores a click that comes before the previous one has finished
        // being handled, so rapid taps do not start two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onViewClicked'");
        target.all = Utils.castView(view, R.id.all, "field 'all'", TextView.class);
        allView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sign, "field 'sign' and method 'onViewClicked'");
        target.sign = Utils.castView(view, R.id.sign, "field 'sign'", TextView.class);
        signView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.status, "field 'status' and method 'onViewClicked'");
        target.status = Utils.castView(view, R.id.status, "field 'status'", TextView.class);
        statusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.source_type_str, "field 'sourceType' and method 'onViewClicked'");
        target.sourceType = Utils.castView(view, R.id.source_type_str, "field 'sourceType'", TextView.class);
        sourceTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views take no clicks and are only assigned to fields; bottomLine stays a plain
        // View, matching the field's declared type.
        target.allCheck = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'allCheck'", CheckBox.class);
        target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refresh_load_view, "field 'refreshLoadView'", RefreshLoadView.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
        target.bottomLine = Utils.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
        target.allCheckLayout = Utils.findRequiredViewAsType(source, R.id.all_check_layout, "field 'allCheckLayout'", LinearLayout.class);
        // Back and commit have no field on the activity; only their click listeners are bound.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WaitForCheckAcceptMaterialActivity target = this.target;
        // Guards against a second call, which would otherwise dereference the now-null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvDetail = null;
        target.all = null;
        target.sign = null;
        target.status = null;
        target.sourceType = null;
        target.allCheck = null;
        target.refreshLoadView = null;
        target.count = null;
        target.bottomLine = null;
        target.bottomLayout = null;
        target.allCheckLayout = null;

        // Removing listeners drops each anonymous listener's reference to the activity along with
        // the view references.
        tvDetailView.setOnClickListener(null);
        tvDetailView = null;
        allView.setOnClickListener(null);
        allView = null;
        signView.setOnClickListener(null);
        signView = null;
        statusView.setOnClickListener(null);
        statusView = null;
        sourceTypeView.setOnClickListener(null);
        sourceTypeView = null;
        backView.setOnClickListener(null);
        backView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
