/*
 * Binds one module section of the main screen. The header icon and title are chosen from
 * moduleName, the pin button reports moduleId to an OnStickClickListener, and a nested grid of the
 * module's tools is built with MainV2ItemAdapter. setData uses the view fields that
 * onInitializeView fills, so that lookup has to run first. Tapping the section row itself adds
 * nothing beyond the base class behaviour.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnStickClickListener;
import com.renvovex.com.renvovex.bean.MainNVBean;
import com.renvovex.com.renvovex.util.FastDoubleClickUtil;
import com.renvovex.com.renvovex.widgets.GridLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;

/**
 * desc   : 主界面二级holder
 */
public class MainV2Holder extends BaseViewHolder<MainNVBean.MainNV.OperateTools> {
    private Activity context;
    private LinearLayout ll_sticky, ll_top, ll_manage;
    private ImageView iv_icon, iv_sticky, iv_manage;
    private TextView tv_title, tv_sticky, tv_manage;
    private MyRecyclerView recycler_view;
    private OnStickClickListener listener;
    private RecyclerAdapter mRecyclerAdapter;
    private int visibleNum = 0;

    public MainV2Holder(Activity context, ViewGroup parent, int layoutID, OnStickClickListener listener, RecyclerAdapter mRecyclerAdapter) {
        super(parent, layoutID);
        this.context = context;
        this.listener = listener;
        this.mRecyclerAdapter = mRecyclerAdapter;
    }

    @Override
    public void setData(final MainNVBean.MainNV.OperateTools data) {
        super.setData(data);
        // Re-enabled on each bind, since a recycled view may hold the state left by another item.
        ll_sticky.setEnabled(true);
        // The top area is hidden when moduleContent is null or empty, and shown otherwise.
        if (data.moduleContent != null && data.moduleContent.size() > 0) {
            ll_top.setVisibility(View.VISIBLE);
            visibleNum++;
        } else {
            ll_top.setVisibility(View.GONE);
        }
        // Each known module name maps to an index, and the index picks the icon. Unknown names
        // leave index at -1, so no icon is set and a recycled view keeps its old one. moduleName
        // must be non-null, or the switch throws NullPointerException.
        int index = -1;
        switch (data.moduleName) {
            case "待审批":
                index = 0;
                break;
            case "待操作":
                index = 1;
                break;
            case "常用工具":
                index = 2;
                break;
            case "管理中心":
                index = 3;
                break;
            case "我的":
                index = 4;
                break;
            case "共享中心":
                index = 5;
                break;

        }
        switch (index) {
            case 0:
                iv_icon.setImageResource(R.mipmap.home_shenpi_icon);
                break;
            case 1:
                iv_icon.setImageResource(R.mipmap.home_operation_icon);
                break;
            case 2:
                iv_icon.setImageResource(R.mipmap.home_tool_iconi);
                break;
            case 3:
                iv_icon.setImageResource(R.mipmap.home_tool_icon_center);
                break;
            case 4:
                iv_icon.setImageResource(R.mipmap.home_my_iconi);
                break;
            case 5:
                iv_icon.setImageResource(R.mipmap.home_center);
                break;
        }
        tv_title.setText(data.moduleName);
        // Passed to GridLinearLayoutManager below; it is 4 for "常用工具", "管理中心", "我的" and "看板", and
        // 5 for any other name.
        int rows = 5;
        if (TextUtils.equals(data.moduleName, "常用工具")) {
            ll_manage.setVisibility(View.GONE);
            rows = 4;
        } else if (TextUtils.equals(data.moduleName, "管理中心")) {
            ll_manage.setVisibility(View.GONE);
            rows = 4;
        } else if (TextUtils.equals(data.moduleName, "我的")) {
            ll_manage.setVisibility(View.GONE);
            rows = 4;
        } else if (TextUtils.equals(data.moduleName, "看板")) {
            ll_manage.setVisibility(View.GONE);
            rows = 4;

        } else {
            // ll_manage ends up hidden in every branch, so only rows changes between them.
            ll_manage.setVisibility(View.GONE);
        }

        ll_sticky.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that FastDoubleClickUtil reports as a rapid repeat for the ll_sticky id is
                // dropped, so onStick is not fired twice.
                if (FastDoubleClickUtil.isFastDoubleClick(R.id.ll_sticky)) return;
                listener.onStick(data.moduleId);
            }
        });
        // This only changes the pin's look. ACTION_DOWN shows the active icon and text colour, and
        // any other action, including a move, restores the normal look.
        ll_sticky.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    iv_sticky.setImageResource(R.mipmap.home_tool_icon_zhiding_active);
                    tv_sticky.setTextColor(Color.parseColor("#37cc37"));
                } else {
                    iv_sticky.setImageResource(R.mipmap.home_tool_icon_zhiding_nav);
                    tv_sticky.setTextColor(Color.parseColor("#666666"));

                }
                // Returning false leaves the event unconsumed, so the click listener above still
                // receives the tap.
                return false;
            }
        });
        // A new layout manager and a new child adapter are built on every bind, so a recycled
        // section never shows the tools of its previous module.
        GridLinearLayoutManager gridLinearLayoutManager = new GridLinearLayoutManager(context, rows);
        gridLinearLayoutManager.setScrollEnabled(true);
        gridLinearLayoutManager.setOrientation(GridLinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(gridLinearLayoutManager);
        MainV2ItemAdapter adapter = new MainV2ItemAdapter(context, data.moduleContent, R.layout.item_mainv2child);
        // Each child adapter is given the section's moduleId so tool items can tell which module
        // they belong to.
        adapter.moduleId = data.moduleId;
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        ll_sticky = (LinearLayout) findViewById(R.id.ll_sticky);
        ll_top = (LinearLayout) findViewById(R.id.ll_top);
        iv_icon = (ImageView) findViewById(R.id.iv_icon);
        tv_title = (TextView) findViewById(R.id.tv_title);
        ll_manage = (LinearLayout) findViewById(R.id.ll_manage);
        iv_manage = (ImageView) findViewById(R.id.iv_manage);
        tv_manage = (TextView) findViewById(R.id.tv_manage);
        iv_sticky = (ImageView) findViewById(R.id.iv_sticky);
        tv_sticky = (TextView) findViewById(R.id.tv_sticky);
        recycler_view = (MyRecyclerView) findViewById(R.id.recycler_view);
    }

    @Override
    public void onItemViewClick(MainNVBean.MainNV.OperateTools object) {
        super.onItemViewClick(object);

    }
}
