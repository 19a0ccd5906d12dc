/*
 * Collects a date range and two type codes and hands them back to the calling screen as result
 * extras. Tapping the time view opens a year/month/day picker twice, first for the start date and
 * then for the end date. Both radio groups share one listener that maps the checked button to a
 * numeric code. Confirm packs all four values into an intent with result code 6 and finishes. Back
 * finishes without setting a result.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;

public class RequisitionDetailsConditionQueryActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.radioGroup1)
    RadioGroup radioGroup1;
    @BindView(R.id.radioGroup2)
    RadioGroup radioGroup2;
    /**
     * Start and end dates in year/month/day form joined by slashes. Both are null until picked,
     * and end_time is cleared whenever a new start is chosen.
     */
    String begin_time;
    String end_time;
    /**
     * 0 means no choice. hezhun_type becomes 1 or 2 from radiobutton21 or radiobutton22, and
     * sign_type becomes 1 to 3 from radiobutton1 to radiobutton3.
     */
    int hezhun_type;
    int sign_type;

    @Override
    protected int getLayoutResId() {
        return R.layout.requistion_details_condition_query;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("条件查询");
        // One listener serves both groups. Their button ids differ, so the switch in
        // onCheckedChanged can tell them apart.
        radioGroup1.setOnCheckedChangeListener(this);
        radioGroup2.setOnCheckedChangeListener(this);
    }

    @OnClick({R.id.rl_back, R.id.guiji, R.id.confirm, R.id.time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.confirm:
                Intent intent = new Intent();
                intent.putExtra("begin_time", begin_time);
                intent.putExtra("end_time", end_time);
                intent.putExtra("hezhun_type", hezhun_type);
                intent.putExtra("sign_type", sign_type);
                // Unpicked values travel as null or 0. The caller reads the extras whenever an
                // intent comes back.
                setResult(6, intent);
                finish();
                break;
            case R.id.time:
                time();
                break;
        }
    }

    private void time() {
        // The three picked positions index the static PickerViewUtils lists in turn: the year, the
        // months of that year, and the days of that month.
        PickerViewUtils.showYMD(RequisitionDetailsConditionQueryActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String YMD = PickerViewUtils.yearList.get(options1) + "/" + PickerViewUtils.ymList.get(options1).get(options2) + "/" +
                                PickerViewUtils.ymdList.get(options1).get(options2).get(options3);
                        // With no start date, or with a complete range already set, this pick
                        // starts a new range. It stores the start, clears the end and reopens the
                        // picker so the next pick is read as the end date.
                        if (TextUtils.isEmpty(begin_time) || ((!TextUtils.isEmpty(begin_time)) && (!TextUtils.isEmpty(end_time)))) {
                            begin_time = YMD;
                            time.setText(YMD);
                            end_time = null;
                            //结束时间
                            time();
                            return;
                        }
                        if (TextUtils.isEmpty(end_time)) {
                            // If compareDate returns -1, a toast is shown and end_time stays null.
                            // The next pick from the time view is then again treated as an end
                            // date. Otherwise the end is stored and the label shows start~end.
                            int comperTime = DateUtils.compareDate(YMD, begin_time, DateUtils.format_yyyy_MM_dd_EN1);
                            if (comperTime == -1) {
                                DialogUtil.getInstance().makeToast(RequisitionDetailsConditionQueryActivity.this, "结束日期必须晚于起始日期");
                                return;
                            }
                            end_time = YMD;
                            time.setText(begin_time + "~" + end_time);
                        }
                    }
                }

        );
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids not listed here leave both codes unchanged.
        switch (checkedId) {
            case R.id.radiobutton21:
                hezhun_type = 1;
                break;
            case R.id.radiobutton22:
                hezhun_type = 2;
                break;
            case R.id.radiobutton1:
                sign_type = 1;
                break;
            case R.id.radiobutton2:
                sign_type = 2;
                break;
            case R.id.radiobutton3:
                sign_type = 3;
                break;
        }
    }

}
