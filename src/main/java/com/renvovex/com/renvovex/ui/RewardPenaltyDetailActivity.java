/*
 * Shows one reward or penalty record that the launching Intent carries as a serialized
 * RewardPunishDetail under "rewardPunishDetail". initView fills every bound view from that record
 * once, and no request is made. A dealType of 2 selects the penalty title and icon, and any other
 * value selects the reward ones.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.UploadAttachAdapter3;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.RewardPunishDetail;
import com.renvovex.com.renvovex.widgets.DateUtils;

/**
 * 奖罚详情：单号、奖励/罚款、金额、事由、申请人、时间和附件
 */
public class RewardPenaltyDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.costNo)
    TextView costNo;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.billMoney)
    TextView billMoney;
    @BindView(R.id.costRemark)
    TextView costRemark;
    @BindView(R.id.applyUserName)
    TextView applyUserName;
    @BindView(R.id.addTime)
    TextView addTime;
    @BindView(R.id.not_have)
    TextView notHave;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutResId() {
        return R.layout.reward_penalty_detail_activity;
    }

    @Override
    protected void onInitPresenters() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Callers must put this extra, because nothing below handles a missing record.
        RewardPunishDetail detail = (RewardPunishDetail) getIntent().getSerializableExtra("rewardPunishDetail");
        tvTitle.setText(detail.getDealType() == 2 ? "罚款详情" : "奖励详情");
        costNo.setText(detail.getCostNo());
        icon.setImageResource(detail.getDealType() == 2 ? R.mipmap.ic_r1 : R.mipmap.ic_r2);
        // The yuan sign is prefixed to whatever getBillMoney returns, and no number formatting is
        // applied here.
        billMoney.setText("¥" + detail.getBillMoney());
        costRemark.setText(detail.getCostRemark());
        applyUserName.setText(detail.getApplyUserName());
        // addTime is formatted to minute precision as year/month/day hour:minute.
        addTime.setText(DateUtils.formatTimeToString(detail.getAddTime(), "yyyy/MM/dd HH:mm"));
        // A null attachment list and an empty one are treated alike. The "none" label shows, and
        // the list never gets an adapter, so it stays blank.
        boolean empty = detail.getAttaches() == null || detail.getAttaches().isEmpty();
        notHave.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (!empty) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(new UploadAttachAdapter3(this, detail.getAttaches(), R.layout.item_attach_layout2));
        }
    }

    /**
     * The back button simply closes the screen.
     */
    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
