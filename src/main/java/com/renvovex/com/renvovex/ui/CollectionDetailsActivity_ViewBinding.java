/*
 * Assigns CollectionDetailsActivity's view fields from views found by id under a root view. It
 * sends clicks on the popup container, the back button and the filter row to the activity's
 * onClick through debouncing listeners. unbind clears the fields and detaches those listeners, and
 * it may run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.RefreshLoadView;

public class CollectionDetailsActivity_ViewBinding implements Unbinder {
    private CollectionDetailsActivity target;

    private View view7f090711;
    private View view7f090a4e;
    private View view7f090a5b;

    @UiThread
    public CollectionDetailsActivity_ViewBinding(CollectionDetailsActivity target) {
        // When only the activity is given, its window's decor view is used as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectionDetailsActivity_ViewBinding(final CollectionDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing under the root or the view has a
        // different type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.refreshLoadView = Utils.findRequiredViewAsType(source, R.id.refresh_load_view, "field 'refreshLoadView'", RefreshLoadView.class);
        target.rcyState = Utils.findRequiredViewAsType(source, R.id.rcy_state, "field 'rcyState'", RecyclerView.class);
        // ll_pop is both a bound field and a click target, so it is looked up once and then cast
        // for the field.
        view = Utils.findRequiredView(source, R.id.ll_pop, "field 'llPop' and method 'onClick'");
        target.llPop = Utils.castView(view, R.id.ll_pop, "field 'llPop'", LinearLayout.class);
        // Views that got listeners are kept so unbind can detach those listeners.
        view7f090711 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivFall = Utils.findRequiredViewAsType(source, R.id.iv_fall, "field 'ivFall'", ImageView.class);
        target.tvFilterState = Utils.findRequiredViewAsType(source, R.id.tv_filter_state, "field 'tvFilterState'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        view7f090a4e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_choose_state, "method 'onClick'");
        view7f090a5b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CollectionDetailsActivity target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.refreshLoadView = null;
        target.rcyState = null;
        target.llPop = null;
        target.ivFall = null;
        target.tvFilterState = null;

        view7f090711.setOnClickListener(null);
        view7f090711 = null;
        view7f090a4e.setOnClickListener(null);
        view7f090a4e = null;
        view7f090a5b.setOnClickListener(null);
        view7f090a5b = null;
    }
}
