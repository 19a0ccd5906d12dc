/*
 * Collects one start or stop time record, for a single machine or a batch of machines, and hands
 * it back to the caller through a Handler. The caller sets the public fields (flag, isBatch,
 * count, machineName, machindDetailRecordBean, mHandler) before the dialog is shown, because
 * initView reads them only once. initView fills the time from the current clock or from an
 * existing record. The time picker then replaces timeStr. On start or stop, startOrStop packs
 * timeStr, the overnight flag, the remark and the attachments into a bean, but only after a
 * permission check. Batch records are sent as message what 2 and single records as what 1.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.BetchMachindRecordBean;
import com.renvovex.com.renvovex.bean.MachindDetailRecordBean;
import com.renvovex.com.renvovex.fragment.AddPictureFragment;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.ui.MechanicalAttendanceOverviewActivity;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;

public class MechanicalAttendanceDialog extends BaseDialog {

    @BindView(R.id.tilte)
    TextView tilte;
    public String machineName;//机械名称
    @BindView(R.id.check)
    TextView check;
    @BindView(R.id.hit)
    TextView hit;
    @BindView(R.id.checked_layout)
    LinearLayout checkedLayout;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.remark)
    EditText remark;
    @BindView(R.id.stop)
    TextView stop;
    @BindView(R.id.strat)
    TextView strat;
    /**
     * Number of selected machines, shown in the header row only when isBatch is true.
     */
    public int count;
    /**
     * Receiver of the finished record; when null, startOrStop still builds the bean but sends
     * nothing.
     */
    public Handler mHandler;
    /**
     * When set before the dialog is shown, this record supplies the initial time, overnight flag,
     * remark and attachments. On a single-machine submit it is updated in place and sent back.
     */
    public MachindDetailRecordBean machindDetailRecordBean;
    /**
     * Values other than 1 and 2 change neither button's visibility nor the checkbox's.
     */
    public int flag;//1 开始 2 停止
    /**
     * Time text sent as record_time; initView sets it, and the time picker overwrites it.
     */
    public String timeStr;
    /**
     * Changed only by the checkbox listener, so it mirrors the checkbox state.
     */
    public boolean b_overDay;
    AddPictureFragment mAddPictureFragment;
    public boolean isBatch;


    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();

        window.setGravity(Gravity.CENTER);


        // Width is fixed at 300dp and height follows the content; this runs on every resume.
        window.setLayout(DeviceUtils.dip2Px(getContext(), 300), ViewGroup.LayoutParams.WRAP_CONTENT);


    }

    @Override
    protected int getLayoutResId() {
        return R.layout.mechanical_attendance_dialog;
    }

    @Override
    protected void initView() {
        // The attachment picker is placed into R.id.fragmet with gallery video off, no title, and
        // a 280dp width, which is 20dp narrower than the 300dp window.
        mAddPictureFragment = new AddPictureFragment();
        mAddPictureFragment.isGalleryVideo = false;
        mAddPictureFragment.isShowTitle = false;
        mAddPictureFragment.W = DeviceUtils.dip2Px(getContext(), 280);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragmet, mAddPictureFragment);
        // commit only schedules the transaction, so the existing attachments further down are set
        // from a Runnable posted to remark, which runs on a later main-thread turn.
        fragmentTransaction.commit();
        if (isBatch) {
            checkedLayout.setVisibility(View.VISIBLE);
            check.setText(String.valueOf(count));
        } else {
            checkedLayout.setVisibility(View.GONE);
        }
        if (flag==1){
            strat.setVisibility(View.VISIBLE);
            checkbox.setVisibility(View.GONE);
        }else if (flag==2){
            stop.setVisibility(View.VISIBLE);
            checkbox.setVisibility(View.VISIBLE);
        }

        // Default is the current time in 24-hour hour:minute form; an existing record's time
        // replaces it below.
        timeStr = DateUtils.getDateToString_HH_MM_EN_24(DateUtils.getDateNow());//当前时间

        // The listener is registered before setChecked restores a record's overnight flag, so
        // restoring it also updates b_overDay.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                b_overDay = isChecked;
            }
        });

        if (machindDetailRecordBean != null) {
            timeStr = machindDetailRecordBean.getRecord_time();
            checkbox.setChecked(machindDetailRecordBean.isB_overDay());
            remark.setText(machindDetailRecordBean.getRemark());
            remark.post(new Runnable() {
                @Override
                public void run() {
                    mAddPictureFragment.setAttachList2(machindDetailRecordBean.getAttaches());

                }
            });
        }
        // For a start record five spaces are added to the displayed text only; timeStr itself
        // stays unpadded. The picker callback repeats the same rule.
        time.setText(flag == 1 ? timeStr + "     " : timeStr);

        // A null or empty machineName leaves the title as the layout defines it.
        if (!TextUtils.isEmpty(machineName)) {
            tilte.setText(machineName);
        }
    }

    /**
     * Stop and start dismiss the dialog after startOrStop even when permission is refused, so the
     * toast appears as the dialog closes.
     */
    @OnClick({R.id.cancel, R.id.time, R.id.stop, R.id.strat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;

            case R.id.time:
                // The picker returns indices: options1 selects from hList and options2 from mList.
                // The two strings are formatted through the calendar_HHMM resource into timeStr,
                // and the label is refreshed.
                PickerViewUtils.showHM(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        String h = PickerViewUtils.hList.get(options1);
                        String m = PickerViewUtils.mList.get(options2);
                        timeStr = String.format(getString(R.string.calendar_HHMM), h, m);
                        time.setText(flag == 1 ? timeStr + "     " : timeStr);
                    }
                });

                break;
            case R.id.stop:

                startOrStop(2);
                dismiss();
                break;
            case R.id.strat:
                startOrStop(1);
                dismiss();
                break;
        }
    }

    /**
     * type is written as record_type (1 start, 2 stop). A record is sent only if the overview
     * activity's chargeUserNo equals AppContext.userNo, or POWER35 is 1, or sysType is 2.
     * Otherwise a no-permission toast is shown and nothing is sent.
     */
    private void startOrStop(int type) {
        if (MechanicalAttendanceOverviewActivity.chargeUserNo == AppContext.userNo
                || AppContext.POWER35 == 1 || AppContext.sysType == 2) {
            if (isBatch) {
                // Batch path: a fresh bean is built on each submit and sent as what 2, and it
                // carries no registration date.
                BetchMachindRecordBean bean = new BetchMachindRecordBean();
                bean.setRecord_time(timeStr);
                bean.setB_overDay(b_overDay);
                bean.setRecord_type(type);
                bean.setRemark(remark.getText().toString().trim());
                bean.setAttaches(mAddPictureFragment.getAttachList2());

                if (mHandler != null)
                    mHandler.sendMessage(mHandler.obtainMessage(2, bean));
            } else {
                // Single path reuses the passed-in record so its other fields survive, and creates
                // a new one only when none was given.
                if (machindDetailRecordBean == null) {
                    machindDetailRecordBean = new MachindDetailRecordBean();
                }

                machindDetailRecordBean.setRecord_time(timeStr);
                machindDetailRecordBean.setB_overDay(b_overDay);
                machindDetailRecordBean.setRecord_type(type);
                machindDetailRecordBean.setRemark(remark.getText().toString().trim());
                machindDetailRecordBean.setAttaches(mAddPictureFragment.getAttachList2());
                // Stamps today's date, formatted with DateUtils.format_yyyy_MM_dd_EN2, as the
                // registration date.
                machindDetailRecordBean.setDengji_time_str(DateUtils.dateToStr(DateUtils.getDateNow(), DateUtils.format_yyyy_MM_dd_EN2));

                if (mHandler != null)
                    mHandler.sendMessage(mHandler.obtainMessage(1, machindDetailRecordBean));
            }

        } else {
            DialogUtil.getInstance().makeToast(getContext(), "暂无权限");

        }
    }
}
