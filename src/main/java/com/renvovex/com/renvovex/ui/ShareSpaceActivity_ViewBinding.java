/*
 * Connects a ShareSpaceActivity to its layout: it looks up each annotated view by id inside a
 * source view, stores it in the matching activity field, and gives the clickable ones a listener
 * that forwards to the activity's onViewClicked. The clickable views are also kept in this
 * object's own fields so that unbind can remove their listeners later. unbind then clears the
 * activity fields and those listeners, and it may run only once per binding.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;

public class ShareSpaceActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; null once unbind has run, which is how a second unbind is detected.
     */
    private ShareSpaceActivity target;

    /**
     * These seven fields keep the views that received click listeners, so unbind can reach them
     * again after the activity's own fields are cleared.
     */
    private View view2131299368;
    private View view2131299369;
    private View view2131300159;
    private View view2131298224;
    private View view2131296639;
    private View view2131297614;
    private View view2131299679;

    /**
     * Uses the activity window's decor view as the root to search, so views anywhere in the
     * window's layout can be found.
     */
    public ShareSpaceActivity_ViewBinding(ShareSpaceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShareSpaceActivity_ViewBinding(final ShareSpaceActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Clickable views are fetched as plain View first, because that reference is kept and
        // given the listener, and then cast for the typed activity field; a missing view or a view
        // of the wrong type makes the lookup throw.
        view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
        target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
        view2131300159 = view;
        // The debouncing listener ignores clicks that come too quickly after one another, then
        // passes the clicked view to onViewClicked, which branches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'onViewClicked'");
        target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
        view2131299368 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text2, "field 'text2' and method 'onViewClicked'");
        target.text2 = Utils.castView(view, R.id.text2, "field 'text2'", TextView.class);
        view2131299369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tv_detail' and method 'onViewClicked'");
        target.tv_detail = Utils.castView(view, R.id.tv_detail, "field 'tv_detail'", TextView.class);
        view2131299679 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_new_space, "field 'btn_new_space' and method 'onViewClicked'");
        target.btn_new_space = Utils.castView(view, R.id.btn_new_space, "field 'btn_new_space'", ImageView.class);
        view2131297614 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        view2131298224 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list, the menu list, the title and the empty view are only stored in fields and get
        // no click listener.
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RefreshRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.menu_layout, "field 'menuLayout' and method 'onViewClicked'");
        target.menuLayout = Utils.castView(view, R.id.menu_layout, "field 'menuLayout'", LinearLayout.class);
        view2131296639 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.menuRecyclerView = Utils.findRequiredViewAsType(source, R.id.menu_recyclerView, "field 'menuRecyclerView'", RecyclerView.class);
        target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ShareSpaceActivity target = this.target;
        // A second call finds target already null and throws instead of clearing views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvType = null;
        target.text1 = null;
        target.text2 = null;
        target.tv_detail = null;
        target.btn_new_space = null;
        target.iv_back = null;
        target.recycler_view = null;
        target.menuLayout = null;
        target.menuRecyclerView = null;
        target.empty_view = null;

        // Removing each listener drops the reference that links the view back to the activity
        // through the forwarding callback.
        view2131300159.setOnClickListener(null);
        view2131300159 = null;
        view2131299368.setOnClickListener(null);
        view2131299368 = null;
        view2131299369.setOnClickListener(null);
        view2131299369 = null;
        view2131299679.setOnClickListener(null);
        view2131299679 = null;
        view2131297614.setOnClickListener(null);
        view2131297614 = null;
        view2131298224.setOnClickListener(null);
        view2131298224 = null;
        view2131296639.setOnClickListener(null);
        view2131296639 = null;
    }
}
