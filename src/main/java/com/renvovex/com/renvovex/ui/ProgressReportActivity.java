/*
 * Shows one schedule step's details, collects a progress report for it, posts the report and
 * closes. The intent supplies the step id, a SchedulDeatilBean and an isFirst flag. initView uses
 * the flag to choose between two flows: a first report, where the user picks an actual start date,
 * and a follow-up, where the lower date bound comes from the bean. setData fills the read-only
 * fields and sets the seek bar's floor, and the click handler drives the two date pickers. commit
 * validates the form, builds a parameter map and posts it, ending the screen with result code 6 on
 * success.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.LevelsAdaptr;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.SchedulDeatilBean;
import com.renvovex.com.renvovex.fragment.AddPictureFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ProgressReportActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.step_name)
    TextView stepName;
    @BindView(R.id.my_recycler_view)
    MyRecyclerView myRecyclerView;
    @BindView(R.id.planBeginEndStr)
    TextView planBeginEndStr;
    @BindView(R.id.dayWorkerCount)
    TextView dayWorkerCount;
    @BindView(R.id.count_total)
    TextView countTotal;
    @BindView(R.id.already_count_total)
    TextView alreadyCountTotal;
    @BindView(R.id.charUserName)
    TextView charUserName;
    @BindView(R.id.over_days)
    TextView overDays;
    @BindView(R.id.last_edit_date_str)
    TextView lastEditDateStr;
    @BindView(R.id.shiji_begin_date)
    TextView shijiBeginDate;
    @BindView(R.id.shiji_begin_date_layout)
    LinearLayout shijiBeginDateLayout;
    @BindView(R.id.deadLine_date)
    TextView deadLineDate;
    @BindView(R.id.bkzy)
    TextView bkzy;
    @BindView(R.id.seekbar)
    SeekBar seekbar;
    @BindView(R.id.this_count)
    EditText thisCount;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.completePer)
    TextView completePer;
    @BindView(R.id.count_work)
    EditText countWork;
    @BindView(R.id.count_lack)
    EditText countLack;
    @BindView(R.id.remark)
    EditText remark;

    int step_id;
    SchedulDeatilBean schedulDeatilBean;
    @BindView(R.id.count_total_layout)
    LinearLayout countTotalLayout;
    @BindView(R.id.this_count_layout)
    LinearLayout thisCountLayout;
    @BindView(R.id.already_count_total_title)
    TextView alreadyCountTotalTitle;
    AddPictureFragment addPictureFragment;
    @BindView(R.id.hint)
    TextView hint;
    boolean isFirst;

    String beginDate;
    String endDate;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Defaults to 0 when the extra is absent; commit sends it unchanged as stepId.
        step_id = intent.getIntExtra("step_id", 0);
        // The screen's methods dereference this bean without a null check, so callers must pass
        // it.
        schedulDeatilBean = (SchedulDeatilBean) intent.getSerializableExtra("schedulDeatilBean");
        // Selects the flow: a first report needs a chosen start date and skips the
        // not-later-than-today check on the deadline.
        isFirst = intent.getBooleanExtra("isFirst", false);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.progress_report_avtivity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // First reports and follow-ups differ in their title and in which date rows are shown.
        tvTitle.setText(isFirst ? "首次进展汇报" : "进展汇报");
        if (isFirst) {
            lastEditDateStr.setVisibility(View.GONE);

        } else {
            // A follow-up has no start picker, so its lower bound comes from the bean: first the
            // no-before date here, then the previous cutoff once the deadline picker opens.
            lastEditDateStr.setText("上期汇报截止 " + schedulDeatilBean.getLast_edit_date_str());
            shijiBeginDateLayout.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            beginDate = schedulDeatilBean.getNoBefore_date_str();
            bkzy.setText("不可早于\n" + beginDate);
            // The label is filled but kept INVISIBLE, so it still takes up its space in the
            // layout.
            bkzy.setVisibility(View.INVISIBLE);
        }
        // setData runs before the seek bar listener is attached, so its initial setProgress does
        // not reach onProgressChanged; setData sets the percentage text directly instead.
        setData(schedulDeatilBean);
        // The fragment is declared in the layout, and commit later reads the attachment list from
        // it.
        addPictureFragment = (AddPictureFragment) getSupportFragmentManager().findFragmentById(R.id.addPictureFragment);
        addPictureFragment.isShowTitle = false;

        seekbar.setOnSeekBarChangeListener(this);
    }


    /**
     * Percentage already reported, parsed from the bean; the user cannot drag the seek bar below
     * it. It stays 0 when the bean has no percentage.
     */
    int completed;

    /**
     * Copies the bean into the read-only views and hides rows whose source strings are empty. The
     * quantity rows all depend on getCount_total: when it is empty the total, the this-period
     * entry and a separator are hidden, and commit then neither requires nor sends this_count.
     */
    private void setData(SchedulDeatilBean schedulDeatilBean) {
        stepName.setText(schedulDeatilBean.getStep_name());
        planBeginEndStr.setText(schedulDeatilBean.getPlanBeginStr() + "~" +
                schedulDeatilBean.getPlanEndStr() + " " +
                schedulDeatilBean.getPlanDays() + "天");
        dayWorkerCount.setText(schedulDeatilBean.getDayWorkerCount() + "人/天");
        countTotal.setText(schedulDeatilBean.getCount_total() + schedulDeatilBean.getUnit());
        alreadyCountTotal.setText(schedulDeatilBean.getAlready_count_total() + schedulDeatilBean.getUnit());
        alreadyCountTotal.setVisibility(TextUtils.isEmpty(schedulDeatilBean.getAlready_count_total()) ? View.GONE : View.VISIBLE);
        alreadyCountTotalTitle.setVisibility(TextUtils.isEmpty(schedulDeatilBean.getAlready_count_total()) ? View.GONE : View.VISIBLE);
        countTotal.setVisibility(TextUtils.isEmpty(schedulDeatilBean.getCount_total()) ? View.GONE : View.VISIBLE);
        charUserName.setText(schedulDeatilBean.getCharUserName());
        // The sign picks the case: positive shows the ahead label in blue, negative the behind
        // label in orange. Math.abs drops the sign from the text, so -3 gives "滞后3天". Zero leaves
        // the view as the layout defines it.
        if (schedulDeatilBean.getTiqian_zhihou_days() > 0) {
            overDays.setText("提前" + Math.abs(schedulDeatilBean.getTiqian_zhihou_days()) + "天");
            overDays.setBackgroundResource(R.drawable.bg_e6f7ff_0eafff_5);
            overDays.setTextColor(Color.parseColor("#0EAFFF"));
        } else if (schedulDeatilBean.getTiqian_zhihou_days() < 0) {
            overDays.setText("滞后" + Math.abs(schedulDeatilBean.getTiqian_zhihou_days()) + "天");
            overDays.setBackgroundResource(R.drawable.bg_fff6e7_fea717_5);
            overDays.setTextColor(Color.parseColor("#FEA717"));
        }
        // A flexbox layout lets the level tags wrap onto several lines.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        myRecyclerView.setLayoutManager(flexboxLayoutManager);
        LevelsAdaptr levelsAdaptr = new LevelsAdaptr();
        myRecyclerView.setAdapter(levelsAdaptr);
        levelsAdaptr.setNewData(schedulDeatilBean.getLevels());
        // The hint shows when the level list is null or empty.
        if (null == schedulDeatilBean.getLevels() || schedulDeatilBean.getLevels().isEmpty()) {
            hint.setVisibility(View.VISIBLE);
        } else {
            hint.setVisibility(View.GONE);
        }
        unit.setText(schedulDeatilBean.getUnit());
        completePer.setText(schedulDeatilBean.getCompletePer() + "%");
        // getCompletePer must hold an integer string; for example "40" sets completed to 40 and
        // moves the seek bar to 40.
        if (!TextUtils.isEmpty(schedulDeatilBean.getCompletePer())) {
            completed = Integer.valueOf(schedulDeatilBean.getCompletePer());
            seekbar.setProgress(completed);
        }
        if (TextUtils.isEmpty(schedulDeatilBean.getCount_total())) {
            countTotalLayout.setVisibility(View.GONE);
            thisCountLayout.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
        } else {
            countTotalLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Enforces the floor set in setData. With completed at 40, a user drag to 30 calls
     * setProgress(40), which fires this callback again with fromUser false. That call takes the
     * else branch and shows "40%". Programmatic changes always update the label.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // The user may not drag the progress below the already reported percentage
        if (b && i < completed) {
            seekBar.setProgress(completed);
        } else {
            completePer.setText(i + "%");
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Checks the form in a fixed order, stopping at the first failure with a toast, then posts the
     * report. Always required are the deadline, the worker count and a trimmed remark of at least
     * 10 characters, plus the start date for a first report. The this-period quantity is required
     * only when the step has a count total.
     */
    private void commit() {
        if (isFirst && TextUtils.isEmpty(beginDate)) {
            DialogUtil.getInstance().makeToast(this, "请选择开工日期");
            return;
        }
        if (TextUtils.isEmpty(endDate)) {
            DialogUtil.getInstance().makeToast(this, "请选择进展截止");
            return;
        }

        String thisCountText = thisCount.getText().toString();
        if (TextUtils.isEmpty(thisCountText) && !TextUtils.isEmpty(schedulDeatilBean.getCount_total())) {
            DialogUtil.getInstance().makeToast(this, "请输入本期完成");
            return;
        }
        String countWorkText = countWork.getText().toString();
        if (TextUtils.isEmpty(countWorkText)) {
            DialogUtil.getInstance().makeToast(this, "请输入作业人数");
            return;
        }
        String rk = remark.getText().toString().trim();
        if (TextUtils.isEmpty(rk)) {
            DialogUtil.getInstance().makeToast(this, "请输入进度说明");
            return;
        }
        if (rk.length() < 10) {
            DialogUtil.getInstance().makeToast(this, "进度说明不少于10字");
            return;
        }
        // The missing count is optional and defaults to 0; a non-empty value must parse as an int.
        String lc = countLack.getText().toString().trim();
        int lcNum = 0;
        if (!TextUtils.isEmpty(lc)) {
            lcNum = Integer.valueOf(lc);
        }

        // Sends the seek bar value, which onProgressChanged keeps at or above completed during
        // user drags.
        complete = seekbar.getProgress();

        Map<String, Object> param = new HashMap<>();
        // shiji_begin_date is sent only for a first report; follow-ups carry just the deadline.
        if (isFirst) {
            param.put("shiji_begin_date", beginDate);
        }
        param.put("stepId", step_id);
        param.put("deadLine_date", endDate);
        param.put("completePer", complete);
        if (!TextUtils.isEmpty(schedulDeatilBean.getCount_total()) &&
                !TextUtils.isEmpty(thisCountText)) {
            // Parsed as a float, so fractional quantities such as 2.5 are accepted, whereas
            // count_work below must parse as an int.
            param.put("this_count", Float.valueOf(thisCountText));
        }
        param.put("count_work", Integer.valueOf(countWorkText));
        param.put("count_lack", lcNum);
        param.put("remark", rk);
        // Attachments are read from the picture fragment at submit time, so pictures added after
        // initView are included.
        param.put("attaches", (Serializable) addPictureFragment.getAttachList2());
        ApiUtils.post("https://server.example/app/schedule/wait/addJinzhanReport", param, new APersenter(this) {
            @Override
            public void onSuccess(String request_no, String data) {
                // Result code 6 reports a saved report to the caller. On failure the screen stays
                // open with the server's message, so the user can submit again.
                ProgressReportActivity.this.setResult(6);
                ProgressReportActivity.this.finish();
            }

            @Override
            public void onFailure(String error_code, String error_message) {
                DialogUtil.getInstance().makeToast(mContext, error_message);
            }
        });
    }

    /**
     * Last progress value sent by commit; only commit writes it.
     */
    int complete;

    /**
     * Handles every clickable view; the binding class forwards each click here.
     */
    @OnClick({R.id.commit, R.id.deadLine_date, R.id.shiji_begin_date, R.id.rl_back, R.id.syl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.commit:
                commit();
                break;
            case R.id.syl:
                // The syl view copies getCount_last into the this-period field.
                thisCount.setText(schedulDeatilBean.getCount_last());
                break;
            case R.id.shiji_begin_date:
                PickerViewUtils.showYMD(this, true, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Builds the start date as year-month-day from PickerViewUtils' year,
                        // month and day lists, indexed by the three picker positions.
                        beginDate = PickerViewUtils.yearList.get(options1) + "-"
                                + PickerViewUtils.ymList.get(options1).get(options2) + "-"
                                + PickerViewUtils.ymdList.get(options1).get(options2).get(options3);
                        shijiBeginDate.setText(beginDate);
                    }
                });

                break;
            case R.id.deadLine_date:
                // A first report needs a start date before a deadline can be checked against it.
                if (null == beginDate && isFirst) {
                    DialogUtil.getInstance().makeToast(this, "请选择开工日期");
                    return;
                }
                // For follow-ups each opening resets the lower bound to the previous report's
                // cutoff, replacing the no-before date set in initView.
                if (!isFirst) {
                    beginDate = schedulDeatilBean.getLast_edit_date_str();
                }
                PickerViewUtils.showYMD(this, true, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Kept so that a rejected pick restores the earlier deadline instead of
                        // leaving the new value in endDate.
                        String previous = endDate;
                        endDate = PickerViewUtils.yearList.get(options1) + "-"
                                + PickerViewUtils.ymList.get(options1).get(options2) + "-"
                                + PickerViewUtils.ymdList.get(options1).get(options2).get(options3);
                        // When compareDate returns 1 for (beginDate, endDate), the pick is
                        // rejected with a not-earlier-than toast whose wording depends on isFirst.
                        if (DateUtils.compareDate(beginDate, endDate, DateUtils.format_yyyy_MM_dd_EN) == 1) {
                            endDate = previous;
                            DialogUtil.getInstance().makeToast(ProgressReportActivity.this, isFirst ? "不可早于开工日期" : "不可早于上期汇报的截止日期");
                        } else {
                            // Follow-ups also compare today against the pick, and a result of -1
                            // rejects it as later than today. First reports skip this check.
                            int result = DateUtils.compareDate(DateUtils.getDateToString_YYYY_MM_DD_EN(DateUtils.getDateNow()),
                                    endDate, DateUtils.format_yyyy_MM_dd_EN);
                            if (!isFirst && result == -1) {
                                endDate = previous;
                                DialogUtil.getInstance().makeToast(ProgressReportActivity.this, "不可晚于今日");
                                return;
                            }

                            // The label changes only for an accepted date, so it always matches
                            // endDate.
                            deadLineDate.setText(endDate);
                        }

                    }
                });

                break;
        }
    }


}
