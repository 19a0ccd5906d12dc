/*
 * Shows one output-value record taken from the launching Intent and lets the user delete it on the
 * server. parseArgumentsFromIntent must run before initView, which reads the stored record and
 * flag. The header action opens a confirmation dialog whose handler sends the delete, and a
 * successful delete finishes the screen with RESULT_OK. When the fromProFinanceFragment extra is
 * true, the screen is read-only.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.PRT1ItemBean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DateUtils;
import com.xyzlf.share.library.util.ToastUtil;

/**
 * 产值登记详情
 */
public class PRT1DetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.out_put_money)
    TextView outPutMoney;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.addUserName)
    TextView addUserName;
    @BindView(R.id.addTime)
    TextView addTime;
    /**
     * Read from the "prt1ItemBean" extra and used without a null check, so the launching Intent
     * must carry it.
     */
    PRT1ItemBean prt1ItemBean;
    /**
     * Defaults to false when the extra is absent, which enables deletion.
     */
    boolean fromProFinanceFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.prt1_detail_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        prt1ItemBean = (PRT1ItemBean) intent.getSerializableExtra("prt1ItemBean");
        fromProFinanceFragment = intent.getBooleanExtra("fromProFinanceFragment", false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        tvTitle.setText("产值登记详情");
        if (!fromProFinanceFragment) {
            tvDetail.setText("删除");
        }
        // Both timestamps are formatted the same way and joined with "~", giving text of the form
        // "<start date>~<end date>".
        String time = DateUtils.getDateToString_YYYY_MM_DD_EN(DateUtils.getTimeStampToDate(prt1ItemBean.getStart_time())) + "~" + DateUtils.getDateToString_YYYY_MM_DD_EN(DateUtils.getTimeStampToDate(prt1ItemBean.getEnd_time()));
        this.time.setText(time);
        outPutMoney.setText("¥" + prt1ItemBean.getOut_put_money());
        remark.setText(prt1ItemBean.getRemark());
        addUserName.setText(prt1ItemBean.getAddUserName());
        addTime.setText(DateUtils.getDateToString_YYYY_MM_DD_EN(DateUtils.getTimeStampToDate(prt1ItemBean.getAddTime())));
    }

    @OnClick({R.id.rl_back, R.id.rl_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:

                // Finishes without setting a result, so the caller gets the default
                // RESULT_CANCELED.
                finish();
                break;
            case R.id.rl_detail:

                if (!fromProFinanceFragment) {
                    HintDialog dialog = new HintDialog();
                    dialog.setMessage("您确定要删除？");
                    // Any message delivered to this handler starts the delete; its contents are
                    // not inspected.
                    dialog.setHandler(new Handler(){
                        @Override
                        public void handleMessage(Message msg) {
                            delFinanceOutPutTotal();
                        }
                    });
                    dialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                }
                break;
        }
    }

    private void delFinanceOutPutTotal() {
        String url = "https://api.backend.example/app/financeUpdate/delFinanceOutPutTotal";

        // The record id becomes the "id" query parameter; for example, id 42 gives "<url>?id=42".
        ApiUtils.delete(String.format("%s?%s", url, "id=" + prt1ItemBean.getId(), "utf-8"), new APersenter(this) {
            @Override
            public void onSuccess(String code, String response) {

                // The response may arrive after the screen is destroyed; returning early avoids a
                // toast and a finish on a dead activity.
                if (isDestroyed()) {

                    return;
                }
                ToastUtil.showToast(PRT1DetailActivity.this, "删除成功", true);

                // RESULT_OK is set only on this path, so the caller can read it as a completed
                // delete.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(String code, String message) {

                ToastUtil.showToast(PRT1DetailActivity.this, message, true);
            }
        });
    }
}
