/*
 * Shows a list of teams loaded from the server and opens TeamQrcodeActivity for the tapped one.
 * initView attaches the adapter and layout manager, registers the activity as the item click
 * listener, then starts the request. On success the response is parsed as a JSON array of
 * TeamInfoBean and replaces the adapter data. A tap copies that team's name, enterprise name,
 * contact name and QR code path into the intent extras. The back icon finishes the screen.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.SelectTeamAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.TeamInfoBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class SelectTeamActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    SelectTeamAdapter mSelectTeamAdapter;

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.select_team_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("请选择班组");
        mSelectTeamAdapter = new SelectTeamAdapter();
        recyclerView.setAdapter(mSelectTeamAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Registering the listener before data arrives is harmless, since taps can only reach rows
        // that setNewData has added.
        mSelectTeamAdapter.setOnItemClickListener(this);
        NoMoreUtils.isShowNoMore(this,recyclerView);
        getData();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current list, which is the one set by the last setNewData
        // call.
        TeamInfoBean data = mSelectTeamAdapter.getData().get(position);
        Intent intent = new Intent(this, TeamQrcodeActivity.class);
        intent.putExtra("teamName", data.getTeamName());
        intent.putExtra("entpName", data.getEntpName());
        intent.putExtra("contactName", data.getContactName());
        intent.putExtra("qrCodePath", data.getQrCodePath());
        startActivity(intent);
    }

    private void getData() {
        // Sends no query parameters; the list is fetched once each time initView runs.
        ApiUtils.get("https://gc.example/app/laborManage/getEntpTeamListNew",null,new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                try {
                    // A parse failure is caught and only printed, so the list keeps its previous
                    // contents.
                    List<TeamInfoBean> teamInfoBeans = JSON.parseArray(data, TeamInfoBean.class);
                    mSelectTeamAdapter.setNewData(teamInfoBeans);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Does nothing, so a failed request leaves the list as it was with no message to the
            // user.
            @Override
            public void onFailure(String code, String message) {

            }
        });
    }
}
