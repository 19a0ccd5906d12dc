/*
 * Connects ProFocusMainDetailsActivity to its layout. The constructor looks up each required view
 * by id in the decor view or in a given root, and stores it in the matching activity field. It
 * also routes clicks on the back and detail containers to the activity's onClick through
 * debouncing listeners. unbind reverses this by clearing every field and listener, and it may only
 * be called once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.MyRecyclerView;

public class ProFocusMainDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private ProFocusMainDetailsActivity target;

    /**
     * Kept so that unbind can remove the click listeners set here.
     */
    private View viewRlBack;
    private View viewRlDetail;

    public ProFocusMainDetailsActivity_ViewBinding(ProFocusMainDetailsActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public ProFocusMainDetailsActivity_ViewBinding(final ProFocusMainDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // name is used in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.addCompanyName = Utils.findRequiredViewAsType(source, R.id.addCompanyName, "field 'addCompanyName'", TextView.class);
        target.addUserName = Utils.findRequiredViewAsType(source, R.id.addUserName, "field 'addUserName'", TextView.class);
        target.addTime = Utils.findRequiredViewAsType(source, R.id.addTime, "field 'addTime'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.receivers = Utils.findRequiredViewAsType(source, R.id.receivers, "field 'receivers'", TextView.class);
        target.receiversTitle = Utils.findRequiredViewAsType(source, R.id.receiversTitle, "field 'receiversTitle'", TextView.class);
        target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'myRecyclerView'", MyRecyclerView.class);
        viewRlBack = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a quick double tap reaches onClick once.
        viewRlBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewRlDetail = Utils.findRequiredView(source, R.id.rl_detail, "method 'onClick'");
        viewRlDetail.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProFocusMainDetailsActivity target = this.target;
        // A second call throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvDetail = null;
        target.title = null;
        target.addCompanyName = null;
        target.addUserName = null;
        target.addTime = null;
        target.content = null;
        target.receivers = null;
        target.receiversTitle = null;
        target.myRecyclerView = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // activity.
        viewRlBack.setOnClickListener(null);
        viewRlBack = null;
        viewRlDetail.setOnClickListener(null);
        viewRlDetail = null;
    }
}
