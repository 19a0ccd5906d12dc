/*
 * Binds the settlement detail screen's title, header text and list into the activity and routes
 * the back button to its no-argument onViewClicked. unbind reverses both and may be called only
 * once. The one-argument constructor searches the window's decor view, so the content view must
 * already be set.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class MaterialCostSettleDetailActivity_ViewBinding implements Unbinder {
    private MaterialCostSettleDetailActivity target;

    /**
     * Kept only so unbind can detach the back button's listener.
     */
    private View view7f090a4e;

    public MaterialCostSettleDetailActivity_ViewBinding(MaterialCostSettleDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MaterialCostSettleDetailActivity_ViewBinding(final MaterialCostSettleDetailActivity target,
            View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.subProjName = Utils.findRequiredViewAsType(source, R.id.subProjName, "field 'subProjName'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        view7f090a4e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is not forwarded because the activity's handler takes no
                // argument.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MaterialCostSettleDetailActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.subProjName = null;
        target.recycleView = null;

        // Removing the listener stops the back button from reaching the released activity, which
        // the anonymous listener captured.
        view7f090a4e.setOnClickListener(null);
        view7f090a4e = null;
    }
}
