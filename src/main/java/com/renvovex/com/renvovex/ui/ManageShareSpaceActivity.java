/*
 * Lists the shared spaces returned by the management endpoint and opens the edit screen for a
 * tapped entry. Each load fetches the whole list in one request, replaces the adapter contents and
 * closes load-more, so there is no paging. Pull-to-refresh and an OK result from the edit screen
 * both repeat that load. The activity is the adapter's item listener, and the sub-view listener is
 * left empty.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.ShareSpaceAdapter;
import com.renvovex.com.renvovex.azinterface.OnItemClickListener;
import com.renvovex.com.renvovex.azinterface.OnItemSubViewClickListener;
import com.renvovex.com.renvovex.bean.ShareSpaceBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.refreshrecyclerview.Action;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.widgets.Urls;

import java.util.List;

/**
 * 共享空间管理：我管理的共享空间，点击进入编辑
 */
public class ManageShareSpaceActivity extends AZhuBaseActivity implements OnItemClickListener {

    private RefreshRecyclerView recycler_view;
    private ShareSpaceAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.manage_share_space_activity);
    }

    @Override
    public void initView() {
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        // The activity is passed as both the context and the item click listener; sub-view clicks
        // are ignored.
        adapter = new ShareSpaceAdapter(this, this, new OnItemSubViewClickListener() {
            @Override
            public void onViewClick(int res, Object o) {
            }
        });
        recycler_view.setAdapter(adapter);
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                // Refresh reuses getData, which also sets the title again on every load.
                getData();
            }
        });
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("空间管理");
        // No parameters are sent, so each request returns the full list at once.
        ApiUtils.get(Urls.SHARE_SPACE_MANAGE_LIST, null, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                if (isDestroyed()) return;
                // Parsed as a JSON array of ShareSpaceBean; a null result leaves the list empty
                // after the clear below.
                List<ShareSpaceBean> list = JSON.parseArray(data, ShareSpaceBean.class);
                // Clearing happens only on success, so a failed request keeps the rows already
                // shown.
                adapter.clear();
                if (list != null) adapter.addAll(list);
                // The whole list arrives in one response, so load-more is closed straight away.
                adapter.showNoMore();
            }

            @Override
            public void onFailure(String url, String msg) {
            }

            @Override
            public void onFinish(String url) {
                recycler_view.dismissSwipeRefresh();
            }
        });
    }

    @Override
    public void onItemClick(Object object) {
        Intent intent = new Intent(this, CreateShareSpaceActivity.class);
        // The cast relies on the adapter reporting only ShareSpaceBean items, and the bean travels
        // as an intent extra.
        intent.putExtra("space", (ShareSpaceBean) object);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code with RESULT_OK reloads, while a cancelled edit leaves the list
        // untouched.
        if (resultCode == Activity.RESULT_OK) {
            getData();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back row is given this listener, so any click closes the screen.
        finish();
    }
}
