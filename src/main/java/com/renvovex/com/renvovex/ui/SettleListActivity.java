/*
 * Shows a settlement's line items in a refreshable list, along with its final amount, remark and
 * attachments. SettlePresenter does the loading. It gets settle_id and projId from the Intent,
 * listens to the list's refresh and load-more events, and reports back through the
 * SettleListAction methods. callBack caches the remark and the attachments, so the remark buttons
 * can later open a dialog and the attachment buttons can open AttachFileActivity.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.adapter.SettleAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.presenter.SettleListAction;
import com.renvovex.com.renvovex.presenter.SettlePresenter;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 结算单明细：settle_type 1 分包、2 劳务、3 租赁；显示结算金额、备注、附件和结算项
 */
public class SettleListActivity extends BaseActivity implements SettleListAction {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.money_final_title)
    TextView moneyFinalTitle;
    @BindView(R.id.money_final_str)
    TextView moneyFinalStr;
    @BindView(R.id.bzt)
    ImageView bzt;
    @BindView(R.id.fj_count)
    TextView fjCount;
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;

    private SettlePresenter presenter;
    private SettleAdapter adapter;
    private int settle_type;
    private String remark;
    private ArrayList<UploadAttach.Upload> attaches;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Defaults to 0 when the extra is missing, and only the adapter uses it.
        settle_type = intent.getIntExtra("settle_type", 0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.settle_list_activity;
    }

    @Override
    protected void onInitPresenters() {
        presenter = new SettlePresenter(this, this);
        // These ids must be set before initView calls initData. A missing extra becomes 0.
        presenter.settle_id = getIntent().getIntExtra("settle_id", 0);
        presenter.projId = getIntent().getIntExtra("projId", 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("结算明细");
        moneyFinalTitle.setText("结算金额：");
        adapter = new SettleAdapter();
        adapter.settle_type = settle_type;
        refreshLoadView.setAdapter(adapter);
        // The presenter receives the refresh and load-more events directly.
        refreshLoadView.setRefreshLoadListener(presenter);
        presenter.initData();
    }

    @Override
    public void callBack(JSONObject object) {
        // money_final is shown exactly as the server sent it. A missing key gives null and shows
        // nothing.
        moneyFinalStr.setText(object.getString("money_final"));
        remark = object.getString("remark");
        // The remark badge bzt is visible only when a remark exists.
        bzt.setVisibility(TextUtils.isEmpty(remark) ? View.GONE : View.VISIBLE);
        // The attachment array is re-serialized and parsed into Upload beans. A missing array
        // gives null.
        List<UploadAttach.Upload> list = object.getJSONArray("attaches") == null ? null
                : JSON.parseArray(object.getJSONArray("attaches").toJSONString(), UploadAttach.Upload.class);
        // The list is normalised to a non-null ArrayList, which is Serializable and can go into an
        // Intent extra. For example, a missing array displays "0个".
        attaches = list == null ? new ArrayList<UploadAttach.Upload>() : new ArrayList<>(list);
        fjCount.setText(attaches.size() + "个");
    }

    @OnClick({R.id.rl_back, R.id.rl_detail, R.id.bz, R.id.bz1, R.id.bz2, R.id.bz3, R.id.fj, R.id.fj1, R.id.fj2, R.id.fj3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_detail:
                break;
            // All four remark ids open the same read-only dialog.
            case R.id.bz:
            case R.id.bz1:
            case R.id.bz2:
            case R.id.bz3:
                if (TextUtils.isEmpty(remark)) {
                    DialogUtil.getInstance().makeToast(this, "暂无备注");
                    return;
                }
                HintDialog hintDialog = new HintDialog();
                hintDialog.setTitle("备注");
                hintDialog.setMessage(remark);
                hintDialog.setNoDisplayCancelConfirm(true);
                hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                break;
            // The remaining bound ids (fj, fj1, fj2, fj3) land here and open the attachment list.
            default:
                // attaches is null until callBack runs, so a tap before the data arrives gives the
                // same toast as an empty list.
                if (attaches == null || attaches.isEmpty()) {
                    DialogUtil.getInstance().makeToast(this, "暂无附件");
                    return;
                }
                Intent intent = new Intent(this, AttachFileActivity.class);
                intent.putExtra("attach", attaches);
                startActivity(intent);
                break;
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    /**
     * The presenter calls this when there is nothing to list. It installs no_datas1 as the
     * adapter's empty view.
     */
    @Override
    public void emptyPage() {
        adapter.setEmptyView(R.layout.no_datas1, refreshLoadView.recyclerView);
    }

    /**
     * The presenter calls this when a request ends, to stop the refresh and load-more indicators.
     */
    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }
}
