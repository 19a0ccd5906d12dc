/*
 * Shows one day's attendance in two fragments, personnel and project, that share the R.id.content
 * container; only one is visible at a time. The header toggle switches between them by hiding and
 * showing, so both keep their state. The day changes through previous and next buttons or a
 * year-month-day picker. A date later than today is refused, and every accepted date is pushed to
 * both fragments through setCurrentDate. initView must assign both fragment fields before calling
 * setCurrentDate, because that method calls each of them.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;

import java.util.Date;

public class NewCheckInActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_detail)
    TextView tvDetail;

    @BindView(R.id.date)
    TextView date;

    /**
     * Day being shown; it starts from the intent's "date" extra and is replaced only by setDate or
     * the picker.
     */
    Date currentDate;
    /**
     * yyyy-MM-dd (EN format) string of currentDate, the form handed to both fragments.
     */
    String record_date;

    /**
     * Starts false, so the personnel fragment is the visible one; each tap on rl_detail flips it.
     */
    boolean isProject;
    PersonnelAttendanceFragment mPersonnelAttendanceFragment;
    ProjectAttendanceFragment mProjectAttendanceFragment;

    @Override
    protected void parseArgumentsFromIntent(Intent getIntent) {
        currentDate = (Date) getIntent.getSerializableExtra("date");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.new_check_in_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("考勤打卡");
        setTvDetail();
        // Fragments are looked up by tag first, so after the activity is recreated the restored
        // instances are reused rather than a second copy being added to the container.
        mPersonnelAttendanceFragment = (PersonnelAttendanceFragment) getSupportFragmentManager().findFragmentByTag("personnel");
        mProjectAttendanceFragment = (ProjectAttendanceFragment) getSupportFragmentManager().findFragmentByTag("project");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
        if (mProjectAttendanceFragment == null) {
            mProjectAttendanceFragment = new ProjectAttendanceFragment();
            transaction.add(R.id.content, mProjectAttendanceFragment, "project");
        }
        if (mPersonnelAttendanceFragment == null) {
            mPersonnelAttendanceFragment = new PersonnelAttendanceFragment();
            transaction.add(R.id.content, mPersonnelAttendanceFragment, "personnel");
        }
        // The transaction always ends with personnel shown, which matches isProject starting
        // false.
        transaction.hide(mProjectAttendanceFragment);
        transaction.show(mPersonnelAttendanceFragment);
        transaction.commit();
        // Runs after both fragment fields are assigned; setTimeStr is called directly on the
        // instances, not through the transaction.
        setCurrentDate();
    }

    private void setTvDetail() {
        tvDetail.setText("项目");
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_qiehuan);
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set first or
        // the icon has zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvDetail.setCompoundDrawablePadding(DeviceUtils.dip2Px(this, 4));
        tvDetail.setCompoundDrawables(drawable, null, null, null);
    }

    @OnClick({R.id.next, R.id.rl_detail, R.id.rl_back, R.id.date, R.id.up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next:
                setDate(1);
                break;
            case R.id.rl_detail:
                // The label text flips on every tap, and the same flag picks which fragment is
                // hidden and which is shown.
                isProject = !isProject;
                tvDetail.setText(isProject ? "人员" : "项目");
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.hide(isProject ? mPersonnelAttendanceFragment : mProjectAttendanceFragment);
                transaction.show(isProject ? mProjectAttendanceFragment : mPersonnelAttendanceFragment);
                transaction.commit();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.up:
                setDate(-1);
                break;
            case R.id.date:
                // The three indices select from PickerViewUtils' nested year, month and day lists.
                // They are joined as year-month-day and parsed with format_yyyy_MM_dd_EN. When
                // compareDate returns 1 against today, a toast is shown and currentDate stays
                // unchanged.
                PickerViewUtils.showYMD(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int option3, View v) {
                        String year = PickerViewUtils.yearList.get(options1);
                        String month = PickerViewUtils.ymList.get(options1).get(options2);
                        String day = PickerViewUtils.ymdList.get(options1).get(options2).get(option3);
                        String date = year + "-" + month + "-" + day;
                        Date stringToDate = DateUtils.getStringToDate(date, DateUtils.format_yyyy_MM_dd_EN);

                        int i = DateUtils.compareDate(stringToDate, DateUtils.getDateNow());
                        if (i == 1) {
                            DialogUtil.getInstance().makeToast(NewCheckInActivity.this, "不可选择今天以后的日期！");
                            return;
                        } else {
                            currentDate = stringToDate;
                        }
                        setCurrentDate();
                    }
                });
                break;
        }
    }

    /**
     * Passing 0 resets to today. Any other value shifts currentDate by that many days: +1 moves
     * forward and -1 moves back. A result that compareDate ranks after today is refused with a
     * toast.
     */
    private void setDate(int day) {
        if (day == 0) {
            currentDate = DateUtils.getDateNow();
        } else {
            Date date = DateUtils.getDateAddDays(currentDate, day);
            int i = DateUtils.compareDate(date, DateUtils.getDateNow());
            if (i == 1) {
                DialogUtil.getInstance().makeToast(this, "已经是今天");
                return;
            }
            currentDate = date;
        }
        setCurrentDate();
    }

    /**
     * Refreshes the stored string and the visible label, which is the CN date, two spaces, then
     * the weekday. It sends the same string to both fragments so the hidden one is already in sync
     * when the toggle shows it.
     */
    private void setCurrentDate() {
        record_date = DateUtils.getDateToString_YYYY_MM_DD_EN(currentDate);
        date.setText(DateUtils.getDateToString_YYYY_MM_DD_CN(currentDate) + "  " + DateUtils.getDayOfWeekCN(currentDate));
        mPersonnelAttendanceFragment.setTimeStr(record_date);
        mProjectAttendanceFragment.setTimeStr(record_date);
    }
}
