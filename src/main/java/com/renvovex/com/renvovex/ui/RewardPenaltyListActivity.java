/*
 * Lists the rewards and penalties for one contract id and opens a detail screen for the tapped
 * entry. The contract id from the launching intent drives a GET request. Its JSON reply becomes a
 * list of RewardPunishDetail, which is kept in the list field and also handed to the adapter.
 * Positions in the adapter and in that field therefore line up, which onItemClick relies on when
 * it picks the entry to pass to RewardPenaltyDetailActivity.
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

import com.renvovex.com.renvovex.adapter.RewardPenaltyListAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.RewardPunishDetail;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class RewardPenaltyListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.hint)
    TextView hint;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // getStringExtra gives null when the extra is absent. That null is passed straight into
        // the request parameters.
        String cntrId =  intent.getStringExtra("cntrId");
        getRewardAndPunishListByCntrId(cntrId);
    }

    @Override
    protected void onInitPresenters() {

    }

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    RewardPenaltyListAdapter mRewardPenaltyListAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("奖励与罚款");
        mRewardPenaltyListAdapter = new RewardPenaltyListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mRewardPenaltyListAdapter);
        mRewardPenaltyListAdapter.setOnItemClickListener(this);
        // Called after the adapter is attached, so it acts on a RecyclerView that already has a
        // layout manager and adapter.
        NoMoreUtils.isShowNoMore(this, recyclerView);

    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    private void getRewardAndPunishListByCntrId(String projId) {
        HttpParams params = new HttpParams();
        params.put("cntrId", projId);
        com.renvovex.com.renvovex.network.ApiUtils.get("https://api.example/app/moneyApply/getRewardAndPunishListByCntrId",
                params, new APersenter(this){
                    @Override
                    public void onSuccess(String tag, String response) {
                        // The parsed list replaces the field that onItemClick reads, and the same
                        // instance is handed to the adapter below.
                        list = GsonUtils.jsonToBean(response, new TypeToken<List<RewardPunishDetail>>() {});
                        // An empty reply shows the no-data layout inside the list and leaves hint
                        // hidden.
                        if (list.isEmpty()){
                            mRewardPenaltyListAdapter.setEmptyView(R.layout.no_datas1, recyclerView);
                        }else{
                            // hint becomes visible only when at least one entry came back.
                            hint.setVisibility(View.VISIBLE);
                            mRewardPenaltyListAdapter.setNewData(list);
                        }
                    }

                    // A failed request leaves the list unchanged and shows nothing.
                    @Override
                    public void onFailure(String tag, String message) {

                    }
                });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.reward_penalty_list_activity;
    }

    /**
     * Stays null until the first successful reply. Items can only be tapped once the adapter has
     * data from that same reply.
     */
    List<RewardPunishDetail> list;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the same list the adapter displays. For example, a tap on the third row
        // gives position 2, which is list.get(2).
        RewardPunishDetail rewardPunishDetail = list.get(position);
        Intent intent = new Intent(RewardPenaltyListActivity.this, RewardPenaltyDetailActivity.class);
        // The entry travels to the detail screen as an intent extra, so RewardPunishDetail must be
        // Serializable or Parcelable.
        intent.putExtra("rewardPunishDetail", rewardPunishDetail);
        startActivity(intent);
    }
}
