/*
 * Connects MainMessageFragment to its layout: each annotated field is looked up by id in the
 * source view and cast to its type. Taps on pcLogin and ivUserCenter are forwarded to
 * onViewClicked through ButterKnife's debouncing listener, which ignores repeated clicks arriving
 * in quick succession. unbind clears those fields and listeners and may be called only once; a
 * second call throws.
 */
package com.renvovex.com.renvovex.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.google.android.material.tabs.TabLayout;

public class MainMessageFragment_ViewBinding implements Unbinder {
    private MainMessageFragment target;

    /**
     * Keep the two clickable views so unbind can remove their listeners.
     */
    private View view2131297866;
    private View view2131298478;

    public MainMessageFragment_ViewBinding(final MainMessageFragment target, View source) {
        this.target = target;

        View view;
        // A view missing from the layout, or of another type, makes the required lookup throw with
        // the quoted field name.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pc_login, "field 'pcLogin' and method 'onViewClicked'");
        target.pcLogin = Utils.castView(view, R.id.pc_login, "field 'pcLogin'", TextView.class);
        view2131297866 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_usercenter, "field 'ivUserCenter' and method 'onViewClicked'");
        target.ivUserCenter = Utils.castView(view, R.id.iv_usercenter, "field 'ivUserCenter'", ImageView.class);
        view2131298478 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first makes any later unbind call throw instead of nulling the fields a
        // second time.
        MainMessageFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.pcLogin = null;
        target.ivBack = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.ivUserCenter = null;

        // Listeners are removed so the views no longer hold a reference to the fragment.
        view2131297866.setOnClickListener(null);
        view2131297866 = null;
        view2131298478.setOnClickListener(null);
        view2131298478 = null;
    }
}
