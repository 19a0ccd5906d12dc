/*
 * Lets the user create or edit an exit registration for one rent record, made of a date, a
 * quantity, a remark and attachments from the embedded picture fragment. The intent arguments
 * decide the mode: when a RentDetailListBean is passed the form is prefilled and confirm sends a
 * PUT, otherwise confirm sends a POST for rent_id. Picking a date, and opening in edit mode, both
 * call getRentingCount, which stores the server's in-rent count for that date in rCount. add()
 * then refuses quantities above that count. A successful save returns result code 6 and closes the
 * screen.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;

public class AddUdpExitActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.date_settled_str)
    TextView dateSettledStr;
    @BindView(R.id.dengji_date)
    TextView dengjiDate;
    @BindView(R.id.count_rent)
    TextView countRent;
    @BindView(R.id.dengji_count)
    EditText dengjiCount;
    @BindView(R.id.remark)
    EditText remark;

    /**
     * Selected registration date as text, set from the bean in edit mode or by the picker. In add
     * mode it stays null until a date is picked, and a null value is sent as is in the request
     * map.
     */
    String time;
    RentDetailListBean rentDetailListBean;
    AddPictureFragment mAddPictureFragment;
    boolean isEdit;
    /**
     * In-rent quantity for the date in time, as last reported by getRentingCount. It stays 0 until
     * a response with a non-empty body arrives, so add() rejects every nonzero count before that.
     */
    double rCount;

    int rent_id;
    String jin_chang_date_str, tui_chang_date_str;
    LeaseLedgerDetailBean mLeaseLedgerDetailBean;
    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // rent_id falls back to 0 when the extra is absent. Edit mode is inferred only from
        // whether a RentDetailListBean was passed, so a caller creating a new entry must leave
        // that extra out.
        rent_id = intent.getIntExtra("rent_id", 0);
        jin_chang_date_str = intent.getStringExtra("jin_chang_date_str");
        tui_chang_date_str = intent.getStringExtra("tui_chang_date_str");
        mLeaseLedgerDetailBean = (LeaseLedgerDetailBean) intent.getSerializableExtra("leaseLedgerDetailBean");
        rentDetailListBean = (RentDetailListBean) intent.getSerializableExtra("rentDetailListBean");
        isEdit = (rentDetailListBean != null);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mAddPictureFragment = (AddPictureFragment) getSupportFragmentManager().findFragmentById(R.id.addPictureFragment);
        // The shared picture fragment is configured before any attachments are loaded into it.
        mAddPictureFragment.count = 9;
        mAddPictureFragment.isShowTitle = false;

        if(isEdit){
            tvTitle.setText("修改退场登记");
            time = rentDetailListBean.getJin_tui_chang_date_str();
            dengjiDate.setText(time);
            dengjiCount.setText(rentDetailListBean.getCount_str());
            remark.setText(rentDetailListBean.getRemark());
            // Attachment loading is posted to the remark view's queue, so it runs after initView
            // returns rather than during it.
            remark.post(new Runnable() {
                @Override
                public void run() {
                    mAddPictureFragment.setAttachList2(rentDetailListBean.getAttaches());
                }
            });
            // Fetches the in-rent count for the prefilled date, so the label and rCount match the
            // record being edited.
            getRentingCount();
        }else{
            tvTitle.setText("退场登记");
        }
        // Shows the ledger's last date, which the date picker below also uses as the earliest
        // allowed date.
        dateSettledStr.setText(mLeaseLedgerDetailBean.getLast_date());
        CommonUtil.lengthDecimalFilter(dengjiCount, 7, 4);

        CommonUtil.editTextFilter(remark, 200);
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.exit_activity;
    }

    @OnClick({R.id.confirm, R.id.dengji_date_title, R.id.dengji_date, R.id.rl_back})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.confirm:
                if(isEdit){
                    upd();
                }else{
                    add();
                }
                break;
            case R.id.dengji_date:
            case R.id.dengji_date_title:
                // Both the date text and its title open the same year-month-day picker. The three
                // selected indexes pick a year, then a month within that year, then a day within
                // that month.
                PickerViewUtils.showYMD(this, true, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String time1 = PickerViewUtils.yearList.get(options1) + "-" + PickerViewUtils.ymList.get(options1).get(option2) + "-" + PickerViewUtils.ymdList.get(options1).get(option2).get(options3);
                        //选择的日期早于最后日期则提示并返回
                        String last_time = mLeaseLedgerDetailBean.getLast_date();
                        // A pick is rejected only when compareDate returns -1 for the picked date
                        // against the last date. When the ledger has no last date, any picked date
                        // is accepted.
                        if(!TextUtils.isEmpty(last_time) && DateUtils.compareDate(DateUtils.getStringToDate_YYYY_MM_DD_EN(time1), DateUtils.strToDate(last_time, DateUtils.format_yyyy_MM_dd_EN1))==-1){
                            DialogUtil.getInstance().makeToast(AddUdpExitActivity.this, "不可早于退出当日或进场当日或已结算次日");
                            return;
                        }
                        // Only an accepted pick updates time, the label and rCount. A rejected
                        // pick leaves the previous values in place.
                        time = time1;
                        dengjiDate.setText(time);
                        getRentingCount();
                    }
                });
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * Asks the server for the in-rent quantity on the date held in time. The response body is
     * shown unchanged and, when it is non-empty, parsed into rCount. An empty body or a failure
     * leaves rCount at its previous value.
     */
    private void getRentingCount() {
        HttpParams params = new HttpParams();
        params.put("rent_id",rent_id);
        params.put("dengji_date",time);
        ApiUtils.get("https://app.example/app/settleNew/rent/getRentingCount",params,new APersenter(this){
            @Override
            public void onSuccess(String url, String date) {
                countRent.setText(date);
                if(!TextUtils.isEmpty(date)){
                    rCount = Double.valueOf(date);
                }
            }

            @Override
            public void onFailure(String url, String json) {

            }
        });
    }

    private void add() {
        String count = dengjiCount.getText().toString();
        if(TextUtils.isEmpty(count)){
            DialogUtil.getInstance().makeToast(this, "请输入进场数量");
            return;
        }
        // Checks run in this order: empty, then zero, then above rCount. For example, with rCount
        // 5.0 an input of 6 is refused and 5 is accepted. An input such as 0.000 parses to 0 and
        // is refused as well.
        double databaseCount = Double.valueOf(count);
        if(databaseCount == 0){
            DialogUtil.getInstance().makeToast(this, "进场数量不可为0");
            return;
        }
        if(databaseCount > rCount){
            DialogUtil.getInstance().makeToast(this, "不可大于当日在租量");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("rent_id", rent_id);
        map.put("dengji_date", time);
        map.put("dengji_count", databaseCount);
        map.put("remark", remark.getText().toString().trim());
        map.put("attaches", mAddPictureFragment.getAttachList2());

        ApiUtils.post("https://app.example/app/settleNew/rent/addTuiHuanDengJi", map, new APersenter(this) {

            @Override
            public void onStart(String url) {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String url, String date) {
                DialogUtil.getInstance().makeToast(mContext, "添加成功");
                // Result code 6 is returned on success, the same code that upd() uses.
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String url, String json) {
                DialogUtil.getInstance().makeToast(mContext, json);
            }

            @Override
            public void onFinish(String url) {
                super.onFinish(url);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Edit counterpart of add(). It sends the record id instead of rent_id, through a PUT, and
     * checks only for an empty or zero quantity.
     */
    private void upd() {
        String count = dengjiCount.getText().toString();
        if(TextUtils.isEmpty(count)){
            DialogUtil.getInstance().makeToast(this, "请输入进场数量");
            return;
        }
        double databaseCount = Double.valueOf(count);
        if(databaseCount == 0){
            DialogUtil.getInstance().makeToast(this, "进场数量不可为0");
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("id", rentDetailListBean.getId());
        map.put("dengji_date", time);
        map.put("dengji_count", databaseCount);
        map.put("remark", remark.getText().toString().trim());
        map.put("attaches", mAddPictureFragment.getAttachList2());
        ApiUtils.put("https://app.example/app/settleNew/rent/detail/updRentDengJi", map, new APersenter(this) {
            @Override
            public void onStart(String url) {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String url, String date) {
                DialogUtil.getInstance().makeToast(mContext, "修改成功");
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String url, String json) {
                DialogUtil.getInstance().makeToast(mContext, json);
            }

            @Override
            public void onFinish(String url) {
                super.onFinish(url);
                loadingDialog.dismiss();
            }
        });
    }
}
