/*
 * Screen for registering a receivable: the user enters an item name and an amount, picks a planned
 * date from a year-month-day picker, and commit posts them for the project whose id is read from
 * ObjectTotalRegisterActivity.projId. The matching ViewBinding injects the views before initView
 * runs; initView then sets the title, fills the picker's date lists and attaches input filters.
 * The picker callback stores the chosen date in plan_Time, and commit reads it from there. On a
 * successful post the activity returns RESULT_OK and closes.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.xyzlf.share.library.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加计划收款
 */
public class AddPRT2Activity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cost_name)
    EditText costName;
    @BindView(R.id.pay_money)
    EditText payMoney;
    @BindView(R.id.plan_time)
    TextView planTime;

    /**
     * Timestamp of the picked date; 0 means no date has been picked yet, and commit rejects that.
     */
    long plan_Time;

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("应收款登记");
        // Must run before showYMD so that yearList, ymList and ymdList are filled for the picker.
        PickerViewUtils.initYMDList();
        CommonUtil.editTextFilter(costName,20);
        CommonUtil.lengthDecimalFilter(payMoney,9,2);
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.add_prt2_activity;
    }

    @OnClick({R.id.rl_back, R.id.plan_time,R.id.commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.commit:
                commit();
                break;
            case R.id.plan_time:
                CommonUtil.hideSoftInput(view);
                PickerViewUtils.showYMD(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // The three indices select from nested lists: for indices 0, 2 and 14 the
                        // text is yearList[0] + "-" + ymList[0][2] + "-" + ymdList[0][2][14],
                        // which is then parsed in the matching year-month-day format.
                        String ymd = PickerViewUtils.yearList.get(options1)
                                + "-"
                                + PickerViewUtils.ymList.get(options1).get(options2)
                                + "-"
                                + PickerViewUtils.ymdList.get(options1).get(options2).get(options3);
                        plan_Time = DateUtils.getDateToTimeStamp(DateUtils.getStringToDate_YYYY_MM_DD_EN(ymd));
                        planTime.setText(ymd);
                    }
                });
                break;
        }
    }
    //提交
   private void commit(){
      // Checks run in order and stop at the first failure with a toast: name present, amount
      // present, amount parsable, date picked.
      String costN= costName.getText().toString().trim();
      if(TextUtils.isEmpty(costN)){
          ToastUtil.showToast(this,"请输入款项名称",true);
          return;
      }
       String pay_money= payMoney.getText().toString();
      if(TextUtils.isEmpty(pay_money)){
          ToastUtil.showToast(this,"请输入应收款金额",true);
          return;
      }
      double payM;
      // A parse failure gets the same prompt as an empty amount; Double.valueOf rejects text such
      // as a lone decimal point.
      try {
          payM = Double.valueOf(pay_money);
      } catch (NumberFormatException e) {
          ToastUtil.showToast(this,"请输入应收款金额",true);
          return;
      }
     if(plan_Time==0){
         ToastUtil.showToast(this,"请选择回款日期",true);
         return;
     }
     Map<String,Object> params=new HashMap<>();
       params.put("projId",ObjectTotalRegisterActivity.projId);
       params.put("cost_name",costN);
       params.put("pay_money",payM);
       params.put("plan_time",plan_Time);
     ApiUtils.post("https://api.sample.example/app/financeUpdate/addFinanceOutPutShouldPay", params, new APersenter(this) {

         @Override
         public void onSuccess(String msg, String data) {
             // The post completes asynchronously, so if the activity was destroyed in the meantime
             // no toast, result or finish happens.
             if (AddPRT2Activity.this.isDestroyed()) return;
             ToastUtil.showToast(AddPRT2Activity.this, "添加成功", true);
             // RESULT_OK tells a caller that started this screen for a result that a record was
             // added.
             AddPRT2Activity.this.setResult(RESULT_OK);
             AddPRT2Activity.this.finish();
         }

         @Override
         public void onFailure(String code, String msg) {
             ToastUtil.showToast(AddPRT2Activity.this, msg, true);
         }
     });
 }

}
