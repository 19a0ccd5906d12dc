/*
 * Edits a single other-cost entry (amount, tax amount, remark and, for purchase costs, a category)
 * and hands it back to the calling screen as the activity result instead of saving it itself.
 * initView fills the form from an incoming OtherCostBean. When purchCost is set, it also shows the
 * category row and fetches the category list. onClick routes the back, clear, submit and category
 * taps. The category state (other_type, other_type_name, financeBeanList, flag) is shared by the
 * picker listener, the fetch callback and commit. commit validates the fields in a fixed order and
 * returns a new OtherCostBean under "otherCostBean", while clearing an existing entry returns
 * "isDelete" instead.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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

/**
 * //其他费用
 */

public class OtherCostActivity  extends BaseActivity {

    /**
     * Entry passed in under "otherCost". It is null when a new entry is being made, and that also
     * changes what the clear button does.
     */
    OtherCostBean otherCostBean;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;

    @BindView(R.id.other_money)
    EditText otherMoney;
    @BindView(R.id.other_taxMoney)
    EditText otherTaxMoney;
    @BindView(R.id.other_remark)
    EditText otherRemark;
    /**
     * Taken from the "purchCost" extra. When true, the category row is shown, the categories are
     * fetched and a category is required on commit.
     */
    boolean purchCost;
    @BindView(R.id.other_type_layout)
    LinearLayout otherTypeLayout;
    @BindView(R.id.other_type_name)
    TextView otherTypeName;
    int projId;
    /**
     * -1 means no category has been chosen yet, and it blocks commit. 0 is set when the server
     * returns no categories, which passes that check but keeps the category off the result.
     */
    int other_type = -1;
    String other_type_name;
    List<FinanceBean> financeBeanList;
    /**
     * Becomes 1 when the user taps the category row before a list has loaded, so the fetch
     * callback then opens the picker. The fetch started from initView leaves it at 0 and opens
     * nothing.
     */
    int flag;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        otherCostBean = (OtherCostBean) intent.getSerializableExtra("otherCost");
        purchCost = intent.getBooleanExtra("purchCost", false);
        projId = intent.getIntExtra("projId", 0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.other_cost_activity;
    }

    /**
     * Reads the fields filled by parseArgumentsFromIntent, so those extras must already have been
     * parsed.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("其他费用");
        tvDetail.setText("清除");
        CommonUtil.lengthDecimalFilter(otherMoney,7,2);
        CommonUtil.lengthDecimalFilter(otherTaxMoney,7,2);
        CommonUtil.editTextFilter(otherRemark,50);
        if (otherCostBean != null) {
            // Amounts are turned to text by string concatenation, so a stored 12.5 shows as
            // "12.5".
            otherMoney.setText(otherCostBean.getOther_money()+"");
            otherTaxMoney.setText(otherCostBean.getOther_taxMoney()+"");
            otherRemark.setText(otherCostBean.getOther_remark());
            // Category values are restored only for purchase costs; otherwise the stored type is
            // ignored.
            if (purchCost) {
                other_type = otherCostBean.getOther_type();
                other_type_name = otherCostBean.getOther_type_name();
                otherTypeName.setText(other_type_name);
            }
        }
        if (purchCost) {
            otherTypeLayout.setVisibility(View.VISIBLE);
            getFinanceDirectList();
        }
    }

    @Override
    protected void onInitPresenters() {

    }

    @OnClick({R.id.rl_back, R.id.rl_detail, R.id.tv_commit,R.id.other_type_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // With an existing entry, a confirmation asks the caller to delete it through
            // "isDelete". With a new entry the fields are only emptied and the screen stays open.
            case R.id.rl_detail:
                //清除
                if (otherCostBean!=null) {
                    HintDialog hintDialog =new HintDialog();
                    hintDialog.setMessage("确定清除数据");
                    hintDialog.setHandler(new Handler(){
                        @Override
                        public void handleMessage(Message msg) {
                            Intent intent=new Intent();
                            intent.putExtra("isDelete",true);
                            setResult(RESULT_OK,intent);
                            finish();
                        }
                    });
                    hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                } else {
                    otherMoney.setText(null);
                    otherTaxMoney.setText(null);
                    otherRemark.setText(null);
                }
                break;
            case R.id.tv_commit:
                //提交数据
                commit();
                break;
            case R.id.other_type_name:
                //其他费用分类
                CommonUtil.hideSoftInput(otherTaxMoney);
              if (financeBeanList==null||financeBeanList.isEmpty()){
                  flag=1;
                  getFinanceDirectList();
              }else{
                  PickerViewUtils.show(this,financeBeanList,mOptionsSelectListener);
              }
                break;
        }
    }

    private void commit() {
        String money=otherMoney.getText().toString().trim();
        String taxMoney=otherTaxMoney.getText().toString().trim();
        String remark=otherRemark.getText().toString().trim();
        // Checks run in the order money, tax, category, remark. The first failure shows a toast
        // and returns without setting any result.
        if (TextUtils.isEmpty(money)){
            DialogUtil.getInstance().makeToast(this,"请输入金额");
            return;
        }
        if (TextUtils.isEmpty(taxMoney)){
            DialogUtil.getInstance().makeToast(this,"请输入税票");
            return;
        }
        if (purchCost&&other_type==-1){
            DialogUtil.getInstance().makeToast(this,"请选择分类");
            return;
        }
        if (TextUtils.isEmpty(remark)){
            DialogUtil.getInstance().makeToast(this,"请输入说明");
            return;
        }
        OtherCostBean otherCostBean=new OtherCostBean();
        // Double.valueOf parses the trimmed text, e.g. "100.50" becomes 100.5.
        otherCostBean.setOther_money(Double.valueOf(money));
        otherCostBean.setOther_taxMoney(Double.valueOf(taxMoney));
        otherCostBean.setOther_remark(remark);
        // A value of -1 never reaches here because of the check above. When other_type is 0 (no
        // categories on the server), the type and name are left unset.
        if (purchCost&&other_type!=0) {
            otherCostBean.setOther_type_name(other_type_name);
            otherCostBean.setOther_type(other_type);
        }
        Intent intent=new Intent();
        // The caller gets a fresh bean, not the incoming otherCostBean, so only the fields set
        // above are carried back.
        intent.putExtra("otherCostBean",otherCostBean);
        setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * 选择采购类型
     */
    private OptionsPickerView.OnOptionsSelectListener mOptionsSelectListener = new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int option2, int options3, View v) {
            // options1 is the index into financeBeanList. The chosen item's id and costName become
            // the category and are shown at once.
            FinanceBean financeBean=financeBeanList.get(options1);
            other_type_name = financeBean.getCostName();
            other_type = financeBean.getId();
            otherTypeName.setText(other_type_name);
        }
    };
    /**
     * 采购类型
     */
    public void getFinanceDirectList() {
        HttpParams httpParams=new HttpParams();
        // Categories are requested per project, using projId from the intent (0 if the extra was
        // missing).
        httpParams.put("projId",projId);
        ApiUtils.get("https://api.example/app/moneyApply/getFinanceDirectList", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String data) {
                // The response can arrive after the screen is closed; returning then avoids
                // touching destroyed views.
                if (isDestroyed())
                    return ;
                financeBeanList = JSON.parseArray(data, FinanceBean.class);
                // A null or empty list sets other_type to 0 and shows a toast, so commit no longer
                // demands a category.
                if (financeBeanList==null||financeBeanList.isEmpty()){
                    other_type=0;
                    DialogUtil.getInstance().makeToast(OtherCostActivity.this,"无分类");
                }else {
                    if (flag==1){
                        PickerViewUtils.show(OtherCostActivity.this, financeBeanList, mOptionsSelectListener);
                    }
                }
            }
            // Failures are ignored, so financeBeanList stays null and the next tap on the category
            // row fetches again.
            @Override
            public void onFailure(String msg, String data) {
            }
        });
    }


}
