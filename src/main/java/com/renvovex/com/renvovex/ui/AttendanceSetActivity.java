/*
 * Lets the user choose how attendance is counted and edit up to four start-end time slots, then
 * hands the edited bean back to the caller. initView copies the eight slot times from the incoming
 * bean into the parallel starts and ends arrays. pick, the delete buttons and showTimes then read
 * and change only those arrays, and confirm writes them back into the bean. The radio listener
 * changes the bean's kaoqinType directly. Slot index i always pairs starts[i] with ends[i] and
 * with the i-th time and delete views.
 */
package com.renvovex.com.renvovex.ui;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ProjKaoqinSetNewBean;

import java.util.Locale;

/**
 * 考勤机统计方式：按打卡统计（kaoqinType 1）或按时段统计（2，最多 4 个时段），确定后以 RESULT_OK 返回 data
 */
public class AttendanceSetActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.time1)
    TextView time1;
    @BindView(R.id.delete1)
    TextView delete1;
    @BindView(R.id.time2)
    TextView time2;
    @BindView(R.id.delete2)
    TextView delete2;
    @BindView(R.id.time3)
    TextView time3;
    @BindView(R.id.delete3)
    TextView delete3;
    @BindView(R.id.time4)
    TextView time4;
    @BindView(R.id.delete4)
    TextView delete4;
    @BindView(R.id.time_layout)
    LinearLayout timeLayout;
    @BindView(R.id.confirm)
    TextView confirm;

    /**
     * Holds the type choice as soon as it changes, but slot times only after confirm; back
     * finishes without setting a result, so the caller gets nothing back in that case.
     */
    private ProjKaoqinSetNewBean bean;
    /**
     * Index 0 to 3 is the first to fourth slot. A slot counts as set only when both values are
     * non-null and the start is non-empty, as tested in showTimes.
     */
    private final String[] starts = new String[4], ends = new String[4];

    @Override
    protected int getLayoutResId() {
        return R.layout.attendance_set_activity;
    }

    @Override
    protected void onInitPresenters() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("统计方式");
        bean = (ProjKaoqinSetNewBean) getIntent().getSerializableExtra("data");
        // A fresh bean is used when no "data" extra is passed, so the getters below and the
        // setters on confirm always have a target.
        if (bean == null) bean = new ProjKaoqinSetNewBean();
        starts[0] = bean.getFirstStartTime();
        ends[0] = bean.getFirstEndTime();
        starts[1] = bean.getSecondStartTime();
        ends[1] = bean.getSecondEndTime();
        starts[2] = bean.getThirdStartTime();
        ends[2] = bean.getThirdEndTime();
        starts[3] = bean.getFourthStartTime();
        ends[3] = bean.getFourthEndTime();
        // The listener is attached before check so that check, whenever it changes the selection,
        // runs onCheckedChanged and applies the type and the slot list's visibility.
        radioGroup.setOnCheckedChangeListener(this);
        // Any type other than 2, including the default of a fresh bean, selects the punch-based
        // option.
        radioGroup.check(bean.getKaoqinType() == 2 ? R.id.radiobutton2 : R.id.radiobutton1);
        showTimes();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        bean.setKaoqinType(checkedId == R.id.radiobutton2 ? 2 : 1);
        // Hiding the slot list does not clear the arrays; confirm still writes all four slots
        // whichever type is chosen.
        timeLayout.setVisibility(checkedId == R.id.radiobutton2 ? View.VISIBLE : View.GONE);
    }

    private void showTimes() {
        TextView[] times = {time1, time2, time3, time4};
        TextView[] deletes = {delete1, delete2, delete3, delete4};
        for (int i = 0; i < 4; i++) {
            // Example: start "08:00" with end null counts as unset, so the text is cleared (null)
            // and the delete button is hidden but keeps its space.
            boolean has = starts[i] != null && ends[i] != null && !starts[i].isEmpty();
            times[i].setText(has ? starts[i] + "-" + ends[i] : null);
            deletes[i].setVisibility(has ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Two dialogs are chained: the start picker (default 08:00) and, after it is set, the end
     * picker (default 18:00). starts[index] is stored before the end dialog opens, but the row is
     * only redrawn after the end time is set.
     */
    private void pick(final int index) {
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Zero-padded 24-hour text, e.g. hour 8, minute 5 gives "08:05".
                starts[index] = String.format(Locale.CHINA, "%02d:%02d", hourOfDay, minute);
                new TimePickerDialog(AttendanceSetActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        ends[index] = String.format(Locale.CHINA, "%02d:%02d", hourOfDay, minute);
                        showTimes();
                    }
                }, 18, 0, true).show();
            }
        }, 8, 0, true).show();
    }

    @OnClick({R.id.time1, R.id.delete1, R.id.time2, R.id.delete2, R.id.time3, R.id.delete3, R.id.time4, R.id.delete4, R.id.confirm, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.time1:
                pick(0);
                break;
            case R.id.time2:
                pick(1);
                break;
            case R.id.time3:
                pick(2);
                break;
            case R.id.time4:
                pick(3);
                break;
            case R.id.delete1:
            case R.id.delete2:
            case R.id.delete3:
            case R.id.delete4:
                // Maps the clicked delete button to its slot; delete4 is the fallback branch.
                int i = view.getId() == R.id.delete1 ? 0 : view.getId() == R.id.delete2 ? 1 : view.getId() == R.id.delete3 ? 2 : 3;
                starts[i] = null;
                ends[i] = null;
                showTimes();
                break;
            case R.id.confirm:
                // All four slots are written, including cleared ones as null.
                bean.setFirstStartTime(starts[0]);
                bean.setFirstEndTime(ends[0]);
                bean.setSecondStartTime(starts[1]);
                bean.setSecondEndTime(ends[1]);
                bean.setThirdStartTime(starts[2]);
                bean.setThirdEndTime(ends[2]);
                bean.setFourthStartTime(starts[3]);
                bean.setFourthEndTime(ends[3]);
                Intent intent = new Intent();
                intent.putExtra("data", bean);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
