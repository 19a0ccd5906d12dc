/*
 * Records the return of borrowed material. The screen is filled from a BorrowReturnBean passed in
 * the intent. The user picks a worker and a return date and enters a quantity, and commit posts
 * everything to the server. mHashMap is the request body, built up over the screen's life: the
 * record id in initView, the worker and the date as each is picked, and the count, remark and
 * attachments in commit. On success the activity returns result code 6 and closes.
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

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.BorrowReturnBean;
import com.renvovex.com.renvovex.bean.WorkInfoBean;
import com.renvovex.com.renvovex.fragment.AddPictureFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.FastDoubleClickUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.List;

/**
 * 归还登记
 */
public class RegisterReturnActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mtrlName)
    TextView mtrlName;
    @BindView(R.id.specBrand)
    TextView specBrand;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.team)
    TextView team;
    @BindView(R.id.count_jieyong)
    TextView countJieyong;
    @BindView(R.id.count_guihuan)
    EditText countGuihuan;
    @BindView(R.id.workerName)
    TextView workerName;
    @BindView(R.id.date_guihuan)
    TextView dateGuihuan;
    @BindView(R.id.remark)
    EditText remark;

    /**
     * Must be present in the intent, because initView reads it directly to fill the labels and the
     * record id.
     */
    BorrowReturnBean borrowReturnBean;
    AddPictureFragment mAddPictureFragment;
    /**
     * projId is 0 when the extra is absent; it and the bean's team id select which workers
     * getWorker offers.
     */
    int projId;
    /**
     * Stays 0 until a worker is picked, and commit treats 0 as no worker chosen.
     */
    int workerNo;
    /**
     * The last accepted return date, year, month and day joined by dashes; it stays null until a
     * date passes the future-date check.
     */
    String timeStr;
    HashMap<String, Object> mHashMap = new HashMap<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.register_return_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        borrowReturnBean = (BorrowReturnBean) intent.getSerializableExtra("borrowReturnBean");
        projId = intent.getIntExtra("projId", 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("归还登记");
        // The record id goes in first, so every later submission refers to this borrow record.
        mHashMap.put("id", borrowReturnBean.getId());
        mtrlName.setText(borrowReturnBean.getMtrlName());
        specBrand.setText(borrowReturnBean.getSpecBrand());
        unit.setText(borrowReturnBean.getUnit());
        team.setText(borrowReturnBean.getTeamName());
        countJieyong.setText(borrowReturnBean.getCount_jieyong());

        mAddPictureFragment = (AddPictureFragment) getSupportFragmentManager().findFragmentById(R.id.addPictureFragment);
        mAddPictureFragment.isShowTitle = false;

        //数量输入框过滤小数位数
        CommonUtil.lengthDecimalFilter(countGuihuan, 7, 4);
        CommonUtil.removeBegin0(countGuihuan);
        //备注输入框过滤字数
        CommonUtil.editTextFilter(remark, 200);
        AppContext.getInstance().getSecurityToken();
    }

    @Override
    protected void onInitPresenters() {

    }

    @OnClick({R.id.workerName, R.id.date_guihuan, R.id.rl_back, R.id.commit})
    public void onViewClicked(View view) {
        // Each clickable id maps to one action; the soft keyboard is hidden before a picker opens,
        // so the picker is not shown under the keyboard.
        switch (view.getId()) {
            case R.id.workerName://归还人
                CommonUtil.hideSoftInput(view);
                getWorker();
                break;
            case R.id.date_guihuan: {//归还日期
                CommonUtil.hideSoftInput(view);
                PickerViewUtils.showYMD(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // The month and day lists are nested under the chosen year (and month), so
                        // the three picker indices go down one level each; for example, indices 0,
                        // 2, 4 take year 0, month 2 of that year and day 4 of that month.
                        String pickedStr = PickerViewUtils.yearList.get(options1) + "-" + PickerViewUtils.ymList.get(options1).get(options2) + "-" + PickerViewUtils.ymdList.get(options1).get(options2).get(options3);
                        int result = DateUtils.compareDate(DateUtils.getStringToDate(pickedStr, DateUtils.format_yyyy_MM_dd_EN), DateUtils.getDateNow());
                        // A result of 1 means the chosen date is after today. Such a date is not
                        // written to timeStr, the request or the label.
                        if (result == 1) {
                            DialogUtil.getInstance().makeToast(RegisterReturnActivity.this, "不可选择今天以后的日期！");
                            return;
                        }
                        // Only an accepted date updates the field that commit checks, the request
                        // body and the label together.
                        timeStr = pickedStr;
                        mHashMap.put("date_guihuan", timeStr);
                        dateGuihuan.setText(timeStr);
                    }
                });
                break;
            }
            case R.id.rl_back:
                finish();
                break;
            case R.id.commit://提交
                // A second tap that comes too soon returns early, so a quick burst of taps sends
                // one request.
                if (FastDoubleClickUtil.isFastDoubleClick(R.id.btn_ok)) {
                    return;
                }
                commit();
                break;
        }
    }

    /**
     * Fetches the workers for this project and team and shows them in a picker. The chosen
     * worker's name and number go to the label, the workerNo field and mHashMap. A failed request
     * does nothing.
     */
    private void getWorker() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        params.put("teamId", borrowReturnBean.getTeamId());
        ApiUtils.get("https://app.example/app/workAndSalary/record/get_record_worker_list_by_projId2", params, new APersenter(this) {
            @Override
            public void onSuccess(String code, String msg) {
                // The response is skipped once the activity is destroyed, since the picker needs a
                // live screen. An empty body is ignored with no message, while an empty parsed
                // list shows a no-data toast.
                if (!RegisterReturnActivity.this.isDestroyed() && !TextUtils.isEmpty(msg)) {
                    List<WorkInfoBean> list = JSON.parseArray(msg, WorkInfoBean.class);
                    if (list == null || list.isEmpty()) {
                        DialogUtil.getInstance().makeToast(mContext, "暂无数据");
                        return;
                    }
                    PickerViewUtils.show(mContext, list, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // options1 indexes the same list the picker was built from, so it
                            // always maps to the worker shown.
                            WorkInfoBean bean = list.get(options1);
                            workerName.setText(bean.getWorkerName());
                            workerNo = bean.getWorkerNo();
                            mHashMap.put("workerName", bean.getWorkerName());
                            mHashMap.put("workerNo", workerNo);
                        }
                    });
                }
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    /**
     * 提交数据
     */
    private void commit() {
        String countString = countGuihuan.getText().toString();
        if (TextUtils.isEmpty(countString)) {
            DialogUtil.getInstance().makeToast(RegisterReturnActivity.this, "请输入数量");
            return;
        }
        double count = Double.valueOf(countString);
        // A missing borrowed amount counts as 0, so every quantity is then rejected. With a
        // borrowed amount of "5", an entry of 5.5 is rejected and 5 passes.
        double countJ = TextUtils.isEmpty(borrowReturnBean.getCount_jieyong()) ? 0.0 : Double.valueOf(borrowReturnBean.getCount_jieyong());
        if (count == 0 || count > countJ) {
            DialogUtil.getInstance().makeToast(this, "数量不可为0，不可大于在借量");
            return;
        }
        if (workerNo == 0) {
            DialogUtil.getInstance().makeToast(RegisterReturnActivity.this, "请选择当事人");
            return;
        }
        if (TextUtils.isEmpty(timeStr)) {
            DialogUtil.getInstance().makeToast(RegisterReturnActivity.this, "请选择日期");
            return;
        }

        // The count is sent as the parsed double, not as the raw text.
        mHashMap.put("count_guihuan", count);
        mHashMap.put("remark", remark.getText().toString());
        // Attachments are read from the picture fragment at submit time, so pictures added after
        // initView are included.
        mHashMap.put("attaches", mAddPictureFragment.getAttachList2());

        ApiUtils.post("https://app.example/app/mtrlStockNew/jieyong/addGuiHuanDengJi", mHashMap, new APersenter(this) {
            @Override
            public void onSuccess(String code, String msg) {
                DialogUtil.getInstance().makeToast(RegisterReturnActivity.this, "归还登记成功");
                // Result code 6 tells the calling screen that a return was recorded.
                RegisterReturnActivity.this.setResult(6);
                RegisterReturnActivity.this.finish();
            }

            @Override
            public void onFailure(String code, String msg) {
                // The server's message is shown unchanged.
                DialogUtil.getInstance().makeToast(RegisterReturnActivity.this, msg);
            }
        });
    }
}
