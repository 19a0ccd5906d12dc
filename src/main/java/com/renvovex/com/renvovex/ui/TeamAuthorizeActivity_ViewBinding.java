/*
 * Butter Knife binder that fills TeamAuthorizeActivity's annotated view fields from the layout and
 * routes clicks on add_Auth, rl_back and rl_detail to onViewClicked. The constructor looks up each
 * view by id; a required view that is missing makes the lookup throw with the field or method
 * name. The clickable views are kept in fields so that unbind can detach their listeners and clear
 * every reference it set.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

public class TeamAuthorizeActivity_ViewBinding implements Unbinder {
    private TeamAuthorizeActivity target;

    /**
     * These hold the clicked views only so that unbind can detach their listeners later.
     */
    private View view2131296394;
    private View view2131298894;
    private View view2131298932;

    public TeamAuthorizeActivity_ViewBinding(TeamAuthorizeActivity target) {
        // The window's decor view serves as the root that every id is searched under.
        this(target, target.getWindow().getDecorView());
    }

    public TeamAuthorizeActivity_ViewBinding(final TeamAuthorizeActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        // add_Auth is both a field and a click target, so one lookup serves both: it is cast for
        // the field and then given the listener.
        view = Utils.findRequiredView(source, R.id.add_Auth, "field 'addAuth' and method 'onViewClicked'");
        target.addAuth = Utils.castView(view, R.id.add_Auth, "field 'addAuth'", TextView.class);
        view2131296394 = view;
        // A DebouncingOnClickListener ignores further clicks until the current one has been
        // handled, on top of the activity's own FastDoubleClickUtil check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        view2131298894 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onViewClicked'");
        view2131298932 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TeamAuthorizeActivity target = this.target;
        // target is set to null first, so a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvDetail = null;
        target.projectName = null;
        target.recycleView = null;
        target.name = null;
        target.addAuth = null;

        // Clearing the listeners releases the anonymous listeners that still reference the
        // activity.
        view2131296394.setOnClickListener(null);
        view2131296394 = null;
        view2131298894.setOnClickListener(null);
        view2131298894 = null;
        view2131298932.setOnClickListener(null);
        view2131298932 = null;
    }
}
