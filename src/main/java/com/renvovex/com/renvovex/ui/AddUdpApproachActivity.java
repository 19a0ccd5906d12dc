/*
 * Creates or edits an entry registration for a rent record. The lease ledger summary comes in
 * through the intent, and an optional existing detail row switches the screen into edit mode with
 * the date, count, remark and attachments filled in. A date picker sets the registration date and
 * rejects dates that do not pass the check against the ledger's settled date. Confirm validates
 * the count, then either POSTs a new entry keyed by rent_id or PUTs an update keyed by the row id;
 * both end with result 6.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.LeaseLedgerDetailBean;
import com.renvovex.com.renvovex.bean.RentDetailListBean;
import com.renvovex.com.renvovex.fragment.AddPictureFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述：添加
 */
public class AddUdpApproachActivity extends BaseActivity {
    @BindView(R.id.last_regist_time_str)
    TextView lastRegistTime;
    @BindView(R.id.count_rent_str)
    TextView countRentStr;
    @BindView(R.id.date_settled_str)
    TextView dateSettledStr;
    @BindView(R.id.dengji_date)
    TextView dengjiDate;
    @BindView(R.id.dengji_count)
    EditText dengjiCount;
    @BindView(R.id.remark)
    EditText remark;
    @BindView(R.id.dj_image)
    ImageView djImage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Defaults to 0 when absent. Only add sends it; upd uses the detail row's own id.
     */
    int rent_id;
    /**
     * Must be present in the intent: initView and the date picker read it without a null check.
     */
    LeaseLedgerDetailBean mLeaseLedgerDetailBean;
    AddPictureFragment mAddPictureFragment;
    /**
     * The date sent as dengji_date. It is filled from the edited row or by a date pick that passes
     * the settled-date check.
     */
    String time;
    /**
     * Derived only from whether a rentDetailListBean extra was supplied; it selects both the title
     * and upd versus add.
     */
    boolean isEdit;
    RentDetailListBean rentDetailListBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.approach_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        rent_id = intent.getIntExtra("rent_id", 0);
        mLeaseLedgerDetailBean = (LeaseLedgerDetailBean) intent.getSerializableExtra("leaseLedgerDetailBean");
        rentDetailListBean = (RentDetailListBean)intent.getSerializableExtra("rentDetailListBean");
        if(rentDetailListBean != null){
            isEdit =true;
        }
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The fragment must be declared in approach_activity, since it is used without a null
        // check.
        mAddPictureFragment = (AddPictureFragment) getSupportFragmentManager().findFragmentById(R.id.addPictureFragment);
        mAddPictureFragment.count = 9;
        mAddPictureFragment.isShowTitle = false;
        if(isEdit){
            tvTitle.setText("修改进场登记");
            time = rentDetailListBean.getJin_tui_chang_date_str();
            dengjiDate.setText(time);
            dengjiCount.setText(rentDetailListBean.getCount_str());
            remark.setText(rentDetailListBean.getRemark());
            // Posting defers the attachment fill until the main thread's queue runs, after
            // initView has returned.
            remark.post(new Runnable() {
                @Override
                public void run() {
                    mAddPictureFragment.setAttachList2(rentDetailListBean.getAttaches());
                }
            });
        }else {
            tvTitle.setText("进场登记");
        }

        // These summary fields come from the ledger in both modes, including edit.
        lastRegistTime.setText(mLeaseLedgerDetailBean.getLast_regist_time_str());
        countRentStr.setText(mLeaseLedgerDetailBean.getCount_rent_str());
        // An empty settled date is shown as 未结算 instead of a blank.
        if (TextUtils.isEmpty(mLeaseLedgerDetailBean.getDate_settled_str())) {
            dateSettledStr.setText("未结算");
        } else {
            dateSettledStr.setText(mLeaseLedgerDetailBean.getDate_settled_str());
        }
        // The image is hidden when the last registration time is "-" or empty; in every other case
        // it keeps its layout visibility.
        if ("-".equals(mLeaseLedgerDetailBean.getLast_regist_time_str()) || TextUtils.isEmpty(mLeaseLedgerDetailBean.getLast_regist_time_str())) {
            djImage.setVisibility(View.GONE);
        }
        // CommonUtil applies its length and decimal limit to the count input with the arguments 7
        // and 4.
        CommonUtil.lengthDecimalFilter(dengjiCount, 7, 4);
    }


    @OnClick({R.id.rl_back, R.id.dengji_date_title, R.id.dengji_date, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.dengji_date_title:
            case R.id.dengji_date:
                // Both the date title and the date value open the same picker.
                PickerViewUtils.showYMD(this, true, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int option3, View v) {
                        // Three picker indices look up nested lists. For example, options1=0,
                        // option2=2, option3=4 yields yearList[0] + "-" + ymList[0][2] + "-" +
                        // ymdList[0][2][4].
                        String time1 = PickerViewUtils.yearList.get(options1) +
                                "-" + PickerViewUtils.ymList.get(options1).get(option2) +
                                "-" + PickerViewUtils.ymdList.get(options1).get(option2).get(option3);
                        String dateSettled = mLeaseLedgerDetailBean.getDate_settled_str();
                        // With a settled date present, the pick is kept only when compareDate
                        // returns 1. Any other result shows the toast and leaves time and the
                        // label unchanged. With no settled date, any pick is accepted.
                        if (!TextUtils.isEmpty(dateSettled)
                                && DateUtils.compareDate(DateUtils.getStringToDate_YYYY_MM_DD_EN(time1),
                                DateUtils.strToDate(dateSettled, DateUtils.format_yyyy_MM_dd_EN1)) != 1) {
                            DialogUtil.getInstance().makeToast(AddUdpApproachActivity.this, "不可早于已结算日期");
                            return;
                        }
                        time = time1;
                        dengjiDate.setText(time);
                    }
                });
                break;
            case R.id.confirm:
                // The mode is fixed by the intent; the same confirm button calls upd in edit mode
                // and add otherwise.
                if(isEdit){
                    upd();
                }else {
                    add();
                }
                break;
        }
    }

    /**
     * The checks run in order: empty text is rejected first, then the text is parsed and a value
     * equal to zero is rejected. For example, "0.00" parses to 0 and shows the zero toast.
     */
    private void add() {
        String count = this.dengjiCount.getText().toString();
        if (TextUtils.isEmpty(count)) {
            DialogUtil.getInstance().makeToast(this, "请输入进场数量");
            return;
        }
        double num = Double.valueOf(count);
        if (num == 0) {
            DialogUtil.getInstance().makeToast(this, "进场数量不可为0");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("rent_id", rent_id);
        map.put("dengji_date", time);
        // The parsed double is sent, not the raw text, so "5.50" goes out as 5.5.
        map.put("dengji_count", num);
        map.put("remark", remark.getText().toString().trim());
        map.put("attaches", mAddPictureFragment.getAttachList2());
        // onStart shows the loading dialog, and onFinish dismisses it after either success or
        // failure.
        ApiUtils.post("https://api.example/app/settleNew/rent/addJinChangDengJi", map, new APersenter(this) {
            @Override
            public void onStart(String tag) {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String tag, String response) {
                DialogUtil.getInstance().makeToast(mContext, "添加成功");
                // Result 6 lets the caller tell a saved entry apart from a plain back press.
                AddUdpApproachActivity.this.setResult(6);
                AddUdpApproachActivity.this.finish();
            }

            @Override
            public void onFailure(String tag, String error) {
                // The server's error text is shown and the screen stays open so the user can
                // retry.
                DialogUtil.getInstance().makeToast(mContext, error);
            }

            @Override
            public void onFinish(String tag) {
                super.onFinish(tag);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Applies the same count validation as add, but keys the request by the detail row's id and
     * sends it with PUT instead of POST.
     */
    private void upd() {
        String count = this.dengjiCount.getText().toString();
        if (TextUtils.isEmpty(count)) {
            DialogUtil.getInstance().makeToast(this, "请输入进场数量");
            return;
        }
        double num = Double.valueOf(count);
        if (num == 0) {
            DialogUtil.getInstance().makeToast(this, "进场数量不可为0");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", rentDetailListBean.getId());
        map.put("dengji_date", time);
        map.put("dengji_count", num);
        map.put("remark", remark.getText().toString().trim());
        map.put("attaches", mAddPictureFragment.getAttachList2());
        ApiUtils.put("https://api.example/app/settleNew/rent/detail/updRentDengJi", map, new APersenter(this) {
            @Override
            public void onStart(String tag) {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String tag, String response) {
                DialogUtil.getInstance().makeToast(mContext, "修改成功");
                AddUdpApproachActivity.this.setResult(6);
                AddUdpApproachActivity.this.finish();
            }

            @Override
            public void onFailure(String tag, String error) {
                DialogUtil.getInstance().makeToast(mContext, error);
            }

            @Override
            public void onFinish(String tag) {
                super.onFinish(tag);
                loadingDialog.dismiss();
            }
        });
    }

}
