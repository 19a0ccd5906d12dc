/*
 * Shows the internal-notice list in a RefreshRecyclerView with pull-to-refresh and load-more. The
 * adapter is filled from getVirtualData, a fixed set of ten identical Consumption demo records,
 * not from a server. A refresh resets page to 1, clears the adapter and reloads. Load-more
 * increments page, appends another ten records, and reports "no more" once page reaches 3. Both
 * paths run through mHandler.postDelayed with zero delay, so adapter changes happen on a later
 * pass of the main loop.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.InsideNoticeAdapter;
import com.renvovex.com.renvovex.bean.Consumption;
import com.renvovex.com.renvovex.refreshrecyclerview.Action;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;

public class InsideNoticeActivity extends AZhuBaseActivity{
    private RelativeLayout rl_back;
    private TextView tv_title;
    private InsideNoticeAdapter adapter;
    /**
     * 1-based page counter: a refresh sets it to 1, and each load-more increments it.
     */
    private int page = 1;
    private RefreshRecyclerView recycler_view;
    private boolean isRefresh;
    private Handler mHandler;
    private View notch_view;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_innotice);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {//刘海屏
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        // Has no message handling; it is used only to post the load runnables onto the main
        // thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {

            }
        };
        adapter = new InsideNoticeAdapter(this);
        recycler_view = (RefreshRecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        // The refresh spinner cycles through these three opaque ARGB colours.
        recycler_view.setSwipeRefreshColors(0xFF437845,0xFFE44F98,0xFF2FAC21);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(adapter);
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                page= 1;
                getData(true);
            }
        });

        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // The counter is incremented before loading, so the first load-more counts as page
                // 2.
                page++;
                getData(false);
            }
        });

        // post defers the first load until the view is attached, so the refresh indicator can be
        // shown while the list fills.
        recycler_view.post(new Runnable() {
            @Override
            public void run() {
                recycler_view.showSwipeRefresh();
                getData(true);
            }
        });
    }

    @Override
    public void setListener() {

        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("内部通知");

    }
    public void getData(final boolean isRefresh) {
        // The isRefresh parameter, not the field, chooses the branch; the parameter hides the
        // field here.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(isRefresh) {
                    page = 1;
                    // The adapter is cleared before addAll, so a refresh replaces the list instead
                    // of appending to it.
                    adapter.clear();
                    adapter.addAll(getVirtualData());
                    recycler_view.dismissSwipeRefresh();
                    // After a refresh the list is scrolled back to the top.
                    recycler_view.getRecyclerView().scrollToPosition(0);
                } else {
                    adapter.addAll(getVirtualData());
                    // Example: the initial load gives 10 items on page 1, the first load-more
                    // gives 20 on page 2, and the second gives 30 on page 3 and shows "no more".
                    if(page >= 3) {
                        recycler_view.showNoMore();
                    }
                }
            }
        },0);
    }
    /**
     * A new array of ten equal records is built on every call.
     */
    public Consumption[] getVirtualData() {
        Consumption[] data = {
                new Consumption("Demo", "2015-12-18 12:09", "消费", 9.7f, 24.19f, "示例大厦五层"),
                new Consumption("Demo", "2015-12-18 12:09", "消费", 9.7f, 24.19f, "示例大厦五层"),
                new Consumption("Demo", "2015-12-18 12:09", "消费", 9.7f, 24.19f, "示例大厦五层"),
                new Consumption("Demo", "2015-12-18 12:09", "消费", 9.7f, 24.19f, "示例大厦五层"),
                new Consumption("Demo", "2015-12-18 12:09", "消费", 9.7f, 24.19f, "示例大厦五层"),
                new Consumption("Demo", "2015-12-18 12:09", "消费", 9.7f, 24.19f, "示例大厦五层"),
                new Consumption("Demo", "2015-12-18 12:09", "消费", 9.7f, 24.19f, "示例大厦五层"),
                new Consumption("Demo", "2015-12-18 12:09", "消费", 9.7f, 24.19f, "示例大厦五层"),
                new Consumption("Demo", "2015-12-18 12:09", "消费", 9.7f, 24.19f, "示例大厦五层"),
                new Consumption("Demo", "2015-12-18 12:09", "消费", 9.7f, 24.19f, "示例大厦五层"),
        };
        return data;
    }
    @Override
    public void onClick(View v) {
        // Only the back button is handled here; other views never reach this switch.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
