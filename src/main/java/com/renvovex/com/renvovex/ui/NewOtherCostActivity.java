/*
 * Edits one other-cost entry (remark, category, amount and tax amount) and hands it back to the
 * caller with result code 6. On open it reads the project id and an optional existing entry,
 * prefills the fields from that entry, and fetches the project's category list from the server.
 * The category picker needs that list: if it has not arrived, a tap sets flag and refetches, and
 * the success callback opens the picker. commit validates the inputs and returns a new entry;
 * clear returns code 6 with no entry.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.FinanceBean;
import com.renvovex.com.renvovex.bean.OtherCostBean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class NewOtherCostActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fysm)
    EditText fysm;
    @BindView(R.id.cbfl)
    TextView cbfl;
    @BindView(R.id.fyje)
    EditText fyje;
    @BindView(R.id.tgfp)
    EditText tgfp;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    /**
     * Defaults to 0 when the caller passes no projId; it is sent as the only parameter of the
     * category request.
     */
    int projId;
    List<FinanceBean> financeBeanList;
    /**
     * Set to 1 only when the category row is tapped with no list loaded, so the next successful
     * fetch opens the picker; it is never reset, so later successful fetches open the picker too.
     */
    int flag;
    String other_type_name;
    /**
     * Category state: -1 means nothing chosen and blocks commit; 0 is set when the server returns
     * no categories and lets commit go through without a category; any other value is the chosen
     * FinanceBean id.
     */
    int other_type = -1;//保存的分类id

    /**
     * The entry passed in for editing, or null for a new one; commit builds a fresh object rather
     * than changing this one.
     */
    OtherCostBean otherCostBean;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
        otherCostBean = (OtherCostBean) intent.getSerializableExtra("otherCostBean");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("其它费用");
        tvDetail.setText("清除");
        // Started with flag still 0, so the list is only cached and the picker stays closed.
        getFinanceDirectList();
        if (otherCostBean != null) {
            fysm.setText(otherCostBean.getOther_remark());
            cbfl.setText(otherCostBean.getOther_type_name());
            fyje.setText(String.valueOf(otherCostBean.getOther_money()));
            tgfp.setText(String.valueOf(otherCostBean.getOther_taxMoney()));
            // A prefilled category counts as chosen, so commit skips its category check; an empty
            // list from the fetch that follows later overwrites this with 0.
            other_type = otherCostBean.getOther_type();
            other_type_name = otherCostBean.getOther_type_name();
        }
        CommonUtil.removeBegin0(fyje);
        CommonUtil.removeBegin0(tgfp);
    }

    @OnClick({R.id.btn_ok, R.id.cbfl_layout, R.id.rl_back, R.id.tv_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                commit();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.cbfl_layout:
                CommonUtil.hideSoftInput(fysm);
                // With no list, a tap sets flag and refetches; the picker then opens from the
                // success callback, not from here.
                if (financeBeanList == null || financeBeanList.isEmpty()) {
                    flag = 1;
                    getFinanceDirectList();
                } else {
                    showCbflPickerView();
                }
                break;
            case R.id.tv_detail:
                HintDialog hintDialog = new HintDialog();
                hintDialog.setMessage("您确定要清除？");
                // The handler ignores the message contents, so any message the dialog sends runs
                // clear.
                hintDialog.setHandler(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        clear();
                    }
                });
                hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                break;
        }
    }

    /**
     * Uses the same result code 6 as commit, but the intent carries no otherCostBean extra.
     */
    private void clear() {
        setResult(6, new Intent());
        finish();
    }

    //显示分类选择器
    private void showCbflPickerView() {
        PickerViewUtils.show(NewOtherCostActivity.this, financeBeanList, mOptionsSelectListener);
    }

    /**
     * options1 indexes financeBeanList, the same list given to the picker, so the index matches
     * the chosen row; the other two levels and the view are unused.
     */
    private OptionsPickerView.OnOptionsSelectListener mOptionsSelectListener = (options1, option2, options3, view) -> {
        FinanceBean financeBean = financeBeanList.get(options1);
        other_type_name = financeBean.getCostName();
        other_type = financeBean.getId();
        cbfl.setText(other_type_name);
    };

    public void getFinanceDirectList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", projId);
        ApiUtils.get("https://service.example/app/moneyApply/getFinanceDirectList", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String message, String response) {
                // The request can finish after the screen has closed; returning early avoids
                // touching destroyed views.
                if (isDestroyed())
                    return;
                financeBeanList = JSON.parseArray(response, FinanceBean.class);
                // An empty list sets other_type to 0 and shows a toast, and the picker stays
                // closed even when flag is 1.
                if (financeBeanList == null || financeBeanList.isEmpty()) {
                    other_type = 0;
                    DialogUtil.getInstance().makeToast(mContext, "无分类");
                    return;
                }
                if (flag == 1)
                    showCbflPickerView();
            }

            // Failures are ignored; financeBeanList keeps its last value, so if nothing has
            // loaded, the next tap on the category row fetches again.
            @Override
            public void onFailure(String message, String exception) {

            }
        });
    }

    private void commit() {
        // Focus is dropped before the texts are read.
        fyje.clearFocus();
        tgfp.clearFocus();
        String fyjeStr = fyje.getText().toString().trim();
        String tgfpStr = tgfp.getText().toString().trim();
        String fysmStr = fysm.getText().toString().trim();
        // Checks run in the order amount, tax, category, remark; the first one that fails shows
        // its toast and stops the commit.
        if (TextUtils.isEmpty(fyjeStr)) {
            DialogUtil.getInstance().makeToast(this, "请输入金额");
            return;
        }
        if (TextUtils.isEmpty(tgfpStr)) {
            DialogUtil.getInstance().makeToast(this, "请输入税票");
            return;
        }
        if (other_type == -1) {
            DialogUtil.getInstance().makeToast(this, "请选择分类");
            return;
        }
        if (TextUtils.isEmpty(fysmStr)) {
            DialogUtil.getInstance().makeToast(this, "请输入说明");
            return;
        }
        OtherCostBean otherCostBean = new OtherCostBean();
        // Double.valueOf throws NumberFormatException for text that is not a number, such as a
        // lone ".".
        otherCostBean.setOther_money(Double.valueOf(fyjeStr));
        otherCostBean.setOther_taxMoney(Double.valueOf(tgfpStr));
        otherCostBean.setOther_remark(fysmStr);
        // With other_type 0 (no categories for the project), the entry goes back with no category
        // name or id set.
        if (other_type != 0) {
            otherCostBean.setOther_type_name(other_type_name);
            otherCostBean.setOther_type(other_type);
        }
        Intent intent = new Intent();
        intent.putExtra("otherCostBean", otherCostBean);
        setResult(6, intent);
        finish();

    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.new_other_cost_activity;
    }

}
