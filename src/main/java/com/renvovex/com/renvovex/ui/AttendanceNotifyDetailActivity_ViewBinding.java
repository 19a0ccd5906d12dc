/*
 * Connects AttendanceNotifyDetailActivity's annotated fields and click handler to the views of its
 * layout. The constructor looks up each required view under the given root and assigns fourteen
 * fields. It also attaches debouncing click listeners to the back and dismiss views, and both
 * forward to onViewClicked. unbind undoes all of this and may run only once.
 */
package com.renvovex.com.renvovex.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

public class AttendanceNotifyDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private AttendanceNotifyDetailActivity target;

    /**
     * The two clickable views are held so that unbind can detach their listeners.
     */
    private View view2131297522;
    private View view2131298894;

    public AttendanceNotifyDetailActivity_ViewBinding(AttendanceNotifyDetailActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public AttendanceNotifyDetailActivity_ViewBinding(final AttendanceNotifyDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has a different type; the string
        // names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", RoundedImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
        target.postName = Utils.findRequiredViewAsType(source, R.id.postName, "field 'postName'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
        target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
        target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
        target.zhUserLists = Utils.findRequiredViewAsType(source, R.id.zhUserLists, "field 'zhUserLists'", TextView.class);
        target.dakaWay = Utils.findRequiredViewAsType(source, R.id.daka_way, "field 'dakaWay'", TextView.class);
        target.positionDetail = Utils.findRequiredViewAsType(source, R.id.position_detail, "field 'positionDetail'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", MyRecyclerView.class);
        target.attachesLayout = Utils.findRequiredViewAsType(source, R.id.attachesLayout, "field 'attachesLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        view2131298894 = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the main loop has
        // moved past the current one. A rapid double tap therefore reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.i_know, "method 'onViewClicked'");
        view2131297522 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AttendanceNotifyDetailActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views once unbound.
        target.tvTitle = null;
        target.headImage = null;
        target.userName = null;
        target.postName = null;
        target.date = null;
        target.time = null;
        target.position = null;
        target.remark = null;
        target.projectName = null;
        target.zhUserLists = null;
        target.dakaWay = null;
        target.positionDetail = null;
        target.mRecyclerView = null;
        target.attachesLayout = null;

        // Removing the listeners stops the views from holding the activity through their click
        // callbacks.
        view2131298894.setOnClickListener(null);
        view2131298894 = null;
        view2131297522.setOnClickListener(null);
        view2131297522 = null;
    }
}
