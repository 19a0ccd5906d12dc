/*
 * Shows one payable record fetched by payableId and lets the user open its contract or supplier.
 * initView sets the title and starts a GET request. On success, initData parses the response into
 * payableQiChuCostDetailBean and fills the money and source-type views. It also hides the contract
 * and sub-project rows when their names are empty, and shows either an attachment list or
 * attachTv. The contract and supplier buttons read from that bean, so they do nothing until the
 * response has been parsed.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.AttachAdpter2;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.PayableQiChuCostDetailBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.lzy.okgo.model.HttpParams;

public class PayableQiChuCostDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.costName)
    public TextView costName;
    @BindView(R.id.costNo)
    public TextView costNo;
    @BindView(R.id.subProjName)
    public TextView subProjName;
    @BindView(R.id.fundRescName)
    public TextView fundRescName;
    @BindView(R.id.cntrName)
    public TextView cntrName;
    @BindView(R.id.entpName)
    public TextView entpName;
    @BindView(R.id.money_final)
    TextView moneyFinal;
    @BindView(R.id.money_offset)
    TextView moneyOffset;
    @BindView(R.id.money_guazhang)
    TextView moneyGuazhang;
    @BindView(R.id.money_tax)
    TextView moneyTax;
    @BindView(R.id.cntr_layout)
    LinearLayout cntrLayout;
    @BindView(R.id.oprUserName)
    public TextView oprUserName;
    @BindView(R.id.payTimeStr)
    public TextView payTimeStr;
    @BindView(R.id.registUserName)
    public TextView registUserName;
    @BindView(R.id.registTImeStr)
    public TextView registTImeStr;
    @BindView(R.id.recycle_view)
    MyRecyclerView mMyRecyclerVie;
    @BindView(R.id.source_type_str)
    TextView sourceTypeStr;
    @BindView(R.id.money_pay)
    TextView moneyPay;
    @BindView(R.id.attach_tv)
    TextView attachTv;
    @BindView(R.id.subProjName_layout)
    LinearLayout subProjName_layout;

    /**
     * Both ids default to 0 when absent from the intent. Only payableId is sent in the request;
     * projId is only forwarded to the contract screen.
     */
    int payableId;
    int projId;
    /**
     * Stays null until initData runs, which is why the click handlers check it.
     */
    PayableQiChuCostDetailBean payableQiChuCostDetailBean;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        payableId = intent.getIntExtra("payableId", 0);
        projId = intent.getIntExtra("projId", 0);
    }

    @Override
    protected void onInitPresenters() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.payable_qi_chu_cost_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("期初登记");
        getData();
    }

    @OnClick({R.id.rl_back, R.id.chakan_ht, R.id.chakan_gys})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.chakan_ht: {
                if (payableQiChuCostDetailBean == null) {
                    return;
                }
                Intent intent = new Intent(this, ContractAppActivity.class);
                // The contract id is sent as a String built by concatenation, so an id of 57
                // becomes "57" and ContractAppActivity must read it as a string extra. projId goes
                // as an int.
                intent.putExtra("cntrId", "" + payableQiChuCostDetailBean.getCntrId());
                intent.putExtra("projId", projId);
                startActivity(intent);
                break;
            }
            case R.id.chakan_gys: {
                if (payableQiChuCostDetailBean == null) {
                    return;
                }
                Intent intent = new Intent(this, SupplierDetailsActivity.class);
                // entpId is put with the getter's own type, unlike cntrId above.
                intent.putExtra("entpId", payableQiChuCostDetailBean.getEntpId());
                startActivity(intent);
                break;
            }
            default:
                break;
        }
    }

    private void getData() {
        String url = "https://server.example/app/inAndOutNew/getPayableQiChuCostDetailNew";
        HttpParams params = new HttpParams();
        params.put("payableId", payableId);
        ApiUtils.get(url, params, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String data) {
                // Ignores a response that arrives after the activity was destroyed, so a finished
                // screen's views are not touched.
                if (isDestroyed()) {
                    return;
                }
                initData(data);
            }

            @Override
            public void onFailure(String msg, String data) {
            }
        });
    }

    private void initData(String data) {
        payableQiChuCostDetailBean = GsonUtils.jsonToBean(data, PayableQiChuCostDetailBean.class);
        // CommonUtil.tIntoTextView receives the bean and the activity. initData itself never sets
        // costName, costNo, entpName, oprUserName or the other public text views.
        CommonUtil.tIntoTextView(payableQiChuCostDetailBean, this);

        sourceTypeStr.setText(payableQiChuCostDetailBean.getSource_type_str());
        // Each amount gets the ¥ sign by plain string concatenation, so a money_final of 1200.5
        // shows as ¥1200.5, with no rounding or digit grouping.
        moneyFinal.setText("¥" + payableQiChuCostDetailBean.getMoney_final());
        moneyTax.setText("¥" + payableQiChuCostDetailBean.getMoney_tax());
        moneyGuazhang.setText("¥" + payableQiChuCostDetailBean.getMoney_guazhang());
        moneyOffset.setText("¥" + payableQiChuCostDetailBean.getMoney_offset());
        moneyPay.setText("¥" + payableQiChuCostDetailBean.getMoney_pay());
        // TextUtils.isEmpty treats null and "" alike and hides the row in both cases; nothing here
        // makes it visible again.
        if (TextUtils.isEmpty(payableQiChuCostDetailBean.getCntrName())) {
            cntrLayout.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(payableQiChuCostDetailBean.getSubProjName())) {
            subProjName_layout.setVisibility(View.GONE);
        }
        // attachTv is made visible only when the attachment list is null or empty; otherwise the
        // list gets an AttachAdpter2 over the attachments.
        if (payableQiChuCostDetailBean.getAttachs() == null || payableQiChuCostDetailBean.getAttachs().isEmpty()) {
            attachTv.setVisibility(View.VISIBLE);
        } else {
            // The listener drives the activity's loading dialog while a file downloads. The dialog
            // is shown at the start, its text is updated with each progress value, and it is
            // dismissed on success or failure.
            AttachAdpter2 adpter = new AttachAdpter2(this, payableQiChuCostDetailBean.getAttachs(), R.layout.item_notice_detailimg, this, new OnKnowDlUpListener() {
                @Override
                public void onStartDownload() {
                    showLoadingDialog("开始下载");
                }

                @Override
                public void onUpdatePro(int progress) {
                    resetDialogText(progress);
                }

                @Override
                public void onSuccess(int positon) {
                    dismissLoadingDialog();
                }

                @Override
                public void onFailed() {
                    dismissLoadingDialog();
                }
            });
            mMyRecyclerVie.setAdapter(adpter);
        }

    }
}
