/*
 * Binds ApproximateTermActivity's views and click handlers to its layout, then releases them. The
 * constructor looks up each required view under source and stores it in the activity's fields. It
 * wires tv_detail, commit1, commit2 and rl_back to onViewClicked through debouncing listeners and
 * keeps each clicked view in a field here. unbind clears the same fields and listeners, and it may
 * run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.google.android.material.tabs.TabLayout;

public class ApproximateTermActivity_ViewBinding implements Unbinder {
    private ApproximateTermActivity target;

    /**
     * The clickable views are held so unbind can detach their listeners. rl_back has no activity
     * field, so this is its only reference.
     */
    private View view7f090d5f;
    private View view7f090265;
    private View view7f090266;
    private View view7f090a4e;

    public ApproximateTermActivity_ViewBinding(ApproximateTermActivity target) {
        // With no explicit root, the window's decor view is searched, which covers the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public ApproximateTermActivity_ViewBinding(final ApproximateTermActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong class makes Butter Knife throw, with the quoted
        // description naming the field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // A single lookup serves both the field and the click listener, so the stored field and
        // the listened view are the same object.
        view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
        target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        view7f090d5f = view;
        // The debouncing listener drops repeat clicks that arrive before the main thread
        // re-enables it, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.mtrlName = Utils.findRequiredViewAsType(source, R.id.mtrlName, "field 'mtrlName'", TextView.class);
        target.specBrand = Utils.findRequiredViewAsType(source, R.id.specBrand, "field 'specBrand'", TextView.class);
        target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.commit1, "field 'commit1' and method 'onViewClicked'");
        target.commit1 = Utils.castView(view, R.id.commit1, "field 'commit1'", TextView.class);
        view7f090265 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.commit2, "field 'commit2' and method 'onViewClicked'");
        target.commit2 = Utils.castView(view, R.id.commit2, "field 'commit2'", TextView.class);
        view7f090266 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_back is bound only for its click and never assigned to the activity.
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
        ApproximateTermActivity target = this.target;
        // target is nulled on the first call, so a second call fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }


        this.target = null;

        target.tvTitle = null;
        target.tvDetail = null;
        target.tabLayout = null;
        target.viewpager = null;
        target.mtrlName = null;
        target.specBrand = null;
        target.unit = null;
        target.commit1 = null;
        target.commit2 = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer reference the activity.
        view7f090d5f.setOnClickListener(null);
        view7f090d5f = null;
        view7f090265.setOnClickListener(null);
        view7f090265 = null;
        view7f090266.setOnClickListener(null);
        view7f090266 = null;
        view7f090a4e.setOnClickListener(null);
        view7f090a4e = null;

    }
}
