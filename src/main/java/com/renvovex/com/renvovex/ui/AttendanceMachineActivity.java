/*
 * Shows and edits one attendance machine: its details, bound project, the rule held in
 * ProjKaoqinSetNewBean, and its assigned teams. Details are requested from
 * AttendanceMachinePresenter by serial number and come back through initData, which fills the
 * views, the team adapter and the rule bean. The user changes the project through an options
 * picker, the rule through AttendanceSetActivity (request 1001), and the teams through
 * AttendanceGroupActivity (request 1002). Saving first checks that a project is chosen, then shows
 * AttendanceMachineDialog; a message to mHandler sends the project, machine, rule and teams to
 * updMachine. Deleting goes through HintDialog to delMachine.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.AttendanceMachineAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AttendanceGroupBean;
import com.renvovex.com.renvovex.bean.AttendanceMachineBean;
import com.renvovex.com.renvovex.bean.ProjKaoqinSetNewBean;
import com.renvovex.com.renvovex.bean.ProjectBean1;
import com.renvovex.com.renvovex.bean.UpdMachineBean;
import com.renvovex.com.renvovex.dialog.AttendanceMachineDialog;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.AttendanceMachinePresenter;
import com.renvovex.com.renvovex.presenter.IAttendanceMachineAction;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.xyzlf.share.library.util.ToastUtil;

import java.io.Serializable;
import java.util.List;

public class AttendanceMachineActivity extends BaseActivity implements IAttendanceMachineAction {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.no)
    TextView no;
    @BindView(R.id.capacity)
    TextView capacity;
    @BindView(R.id.model)
    TextView model;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.group)
    TextView group;

    @BindView(R.id.statistics)
    TextView statistics;
    @BindView(R.id.tv_title)
    TextView tvTitle;



    @BindView(R.id.statisticsLayout)
    LinearLayout statisticsLayout;

    @BindView(R.id.divider)
    View divider;
    private AttendanceMachineAdapter mMachineAdapter;
    private AttendanceMachinePresenter mAttendanceMachinePresenter;
    private List<ProjectBean1> list;
    /**
     * -1 means details have not arrived yet; initData replaces it with the record's id, and the
     * delete handler does nothing while it is still -1.
     */
    private int id = -1;
    private int status;
    private String serialNo;
    private AttendanceMachineBean attendanceMachineBean;
    private String text;
    private OptionsPickerView pickerView;

    private HintDialog mHintDialog;


    /**
     * The rule being edited. It starts empty and is filled by initData, then replaced by a picked
     * project's rule or by AttendanceSetActivity's result. Its current value is what mHandler
     * sends on save.
     */
    private ProjKaoqinSetNewBean mProjKaoqinSetNewBean;


    /**
     * Both are set by initData; projId also changes when another project is picked in the options
     * picker.
     */
    private int projId;
    private int machineId;
    private AttendanceMachineDialog mAttendanceMachineDialog;

    /**
     * Handed to AttendanceMachineDialog in initView; handleMessage ignores the message's contents,
     * so any message it receives submits the update.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            UpdMachineBean bean = new UpdMachineBean();
            bean.setProjId(projId);
            bean.setMachineId(machineId);
            bean.setAddProjKaoqinSetNew(mProjKaoqinSetNewBean);
            // The teams sent are whatever the adapter holds now: the machine's own teams, or the
            // selection returned from request 1002.
            bean.setEntpTeamVOS(mMachineAdapter.getData());
            mAttendanceMachinePresenter.updMachine(bean);
        }
    };


    @Override
    protected void onInitPresenters() {
        addPresenter(mAttendanceMachinePresenter = new AttendanceMachinePresenter(this, this));
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        serialNo = intent.getStringExtra("serialNo");
        status = intent.getIntExtra("status", 0);

        // Created before initView runs, because initData writes into this object field by field
        // rather than replacing it.
        mProjKaoqinSetNewBean = new ProjKaoqinSetNewBean();

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("云考勤机");
        rightText.setText("全部删除");
        mMachineAdapter = new AttendanceMachineAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mMachineAdapter);
        initOptionPicker();
        // The reply arrives later in initData. Until then id stays -1 and attendanceMachineBean is
        // null, and the delete and group actions check for that.
        mAttendanceMachinePresenter.attendanceMachineDetails(serialNo);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        View view1 = this.getLayoutInflater().inflate(R.layout.no_more_layout, null);
        view1.setBackgroundColor(getResources().getColor(R.color.ql_background));
        NoMoreUtils.isShowNoMore(recyclerView, view1);
        mAttendanceMachineDialog = new AttendanceMachineDialog();
        mAttendanceMachineDialog.setHandler(mHandler);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.attendance_machine_activity;
    }

    @Override
    public void onError() {

    }

    @OnClick({R.id.iv_back,
            R.id.right_text,
            R.id.address,
            R.id.statistics,
            R.id.group,
            R.id.confirm
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.right_text:
                // The dialog and its Handler are built on the first tap and reused on later ones.
                if (mHintDialog == null) {
                    mHintDialog = new HintDialog();
                    mHintDialog.setMessage("此操作将清除考勤机内班组及全部人员\n解除项目的绑定，清除全部待执行指令！");

                    mHintDialog.setHandler(new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            // Ignores confirmation while the machine id is still unknown.
                            if (id == -1) return;
                            mAttendanceMachinePresenter.delMachine(id);
                        }
                    });
                }


                mHintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                break;

            case R.id.address:
                // The project list is fetched only on the first tap; address() then fills and
                // shows the picker, and later taps reuse the stored list.
                if (list == null) {
                    mAttendanceMachinePresenter.getProjectList();
                } else {
                    pickerView.show();
                }
                break;

            case R.id.statistics: {
                Intent intent = new Intent(this, AttendanceSetActivity.class);
                // The current rule goes in, and the edited copy comes back under the same key in
                // request 1001.
                intent.putExtra("data", mProjKaoqinSetNewBean);
                startActivityForResult(intent, 1001);
            }
            break;
            case R.id.group: {
                // Skipped until details are loaded, since the preselected teams come from the
                // machine record.
                if (attendanceMachineBean == null) break;
                Intent intent = new Intent(this, AttendanceGroupActivity.class);
                // All teams shown now go as "data" and the record's own teams as "selected";
                // AttendanceGroupActivity returns its checked subset.
                intent.putExtra("data", (Serializable) mMachineAdapter.getData());
                intent.putExtra("selected", (Serializable) attendanceMachineBean.getEntpTeamVOS());
                startActivityForResult(intent, 1002);
            }
            break;
            case R.id.confirm:
                save();
                break;
        }
    }

    private void initOptionPicker() {
        pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                ProjectBean1 bean = list.get(options1);
                // bean is list[options1]; the other two indexes are ignored, since only a
                // single-level list is passed to setPicker in address().
                address.setText(bean.getPickerViewText());
                projId = bean.getProjId();
                statisticsLayout.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                // A picked project brings its own rule, replacing any edits made so far; if it has
                // none, a blank bean is used, so setStatistics never reads null.
                mProjKaoqinSetNewBean = bean.getProjKaoqinSet();
                if (mProjKaoqinSetNewBean == null) {
                    mProjKaoqinSetNewBean = new ProjKaoqinSetNewBean();
                }
                setStatistics();

            }
        })
                .setContentTextSize(15)
                .setLayoutRes(R.layout.pickerview_options1, null)
                .setDividerColor(getResources().getColor(R.color.live_status_end))
                .setSelectOptions(0)
                .setBgColor(Color.WHITE)
                .setCancelColor(getResources().getColor(R.color.text_black2))
                .setSubmitColor(getResources().getColor(R.color.ssxinhongse1))
                .setTextColorCenter(getResources().getColor(R.color.text_black)) //设置选中项文字颜色
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setBackgroundId(0x4D000000)
                .build();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results leave the screen unchanged.
        if (data == null || resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 1001:
                mProjKaoqinSetNewBean = (ProjKaoqinSetNewBean) data.getSerializableExtra("data");
                setStatistics();
                break;
            case 1002:
                List<AttendanceGroupBean> list = (List<AttendanceGroupBean>) data.getSerializableExtra("data");
                // Replaces the adapter's teams with the checked ones, so unchecked teams drop off
                // this screen and out of the next save.
                mMachineAdapter.setNewData(list);
                setGroup();
                break;
        }
    }

    /**
     * Shows the total worker count over all adapter teams; for example, teams with 5, 0 and 12
     * workers show 17. An empty or null list clears the text.
     */
    private void setGroup() {

        List<AttendanceGroupBean> data = mMachineAdapter.getData();
        if (data == null || data.isEmpty()) {
            group.setText(null);
            return;
        }
        int sum = 0;
        for (int i = 0; i < data.size(); i++) {
            sum = sum + data.get(i).getWorkerCount();
        }

        group.setText("总人数:" + sum + "人");
    }

    private void setStatistics() {
        // Type 0 is changed to 1 in the bean and falls through to the type 1 label. For type 2 the
        // checks run in order and the last non-empty end time wins. For example, with first and
        // second set and third and fourth empty, the two-per-day label shows. If all are empty, or
        // the type is any other value, the text is left as it was.
        switch (mProjKaoqinSetNewBean.getKaoqinType()) {
            case 0:
                mProjKaoqinSetNewBean.setKaoqinType(1);
            case 1:
                statistics.setText("按打卡统计");
                break;
            case 2:
                if (!TextUtils.isEmpty(mProjKaoqinSetNewBean.getFirstEndTime())) {
                    statistics.setText("每天1次考勤");
                }

                if (!TextUtils.isEmpty(mProjKaoqinSetNewBean.getSecondEndTime())) {
                    statistics.setText("每天2次考勤");
                }

                if (!TextUtils.isEmpty(mProjKaoqinSetNewBean.getThirdEndTime())) {
                    statistics.setText("每天3次考勤");
                }


                if (!TextUtils.isEmpty(mProjKaoqinSetNewBean.getFourthEndTime())) {
                    statistics.setText("每天4次考勤");
                }
                break;
        }
    }

    @Override
    public void initData(AttendanceMachineBean attendanceMachineBean) {
        // The record is kept for the group action; id, projId and machineId feed delete and save.
        this.attendanceMachineBean = attendanceMachineBean;
        id = attendanceMachineBean.getId();
        projId = attendanceMachineBean.getProjId();
        machineId = attendanceMachineBean.getMachineId();
        no.setText(attendanceMachineBean.getSerialNo());
        // addTime is a timestamp, converted to a date and formatted with DateUtils'
        // format_yyyy_MM_dd_EN1 pattern.
        time.setText(DateUtils.dateToStr(DateUtils.getTimeStampToDate(attendanceMachineBean.getAddTime()), DateUtils.format_yyyy_MM_dd_EN1));
        model.setText(attendanceMachineBean.getMachineType());
        capacity.setText("人脸" + attendanceMachineBean.getFaceSize() + " 指纹" + attendanceMachineBean.getFingerSize());
        name.setText(attendanceMachineBean.getKaoqinName());
        // An empty project name leaves the address empty, so save() refuses until a project is
        // picked.
        address.setText(TextUtils.isEmpty(attendanceMachineBean.getProjectName()) ? null : attendanceMachineBean.getProjectName());
        mMachineAdapter.setNewData(attendanceMachineBean.getEntpTeamVOS());

        // The nine rule fields are copied into the existing bean, so AttendanceSetActivity and the
        // save request start from the machine's stored rule.
        mProjKaoqinSetNewBean.setKaoqinType(attendanceMachineBean.getKaoqinType());
        mProjKaoqinSetNewBean.setFirstStartTime(attendanceMachineBean.getFirstStartTime());
        mProjKaoqinSetNewBean.setFirstEndTime(attendanceMachineBean.getFirstEndTime());
        mProjKaoqinSetNewBean.setSecondStartTime(attendanceMachineBean.getSecondStartTime());
        mProjKaoqinSetNewBean.setSecondEndTime(attendanceMachineBean.getSecondEndTime());
        mProjKaoqinSetNewBean.setThirdStartTime(attendanceMachineBean.getThirdStartTime());
        mProjKaoqinSetNewBean.setThirdEndTime(attendanceMachineBean.getThirdEndTime());
        mProjKaoqinSetNewBean.setFourthStartTime(attendanceMachineBean.getFourthStartTime());
        mProjKaoqinSetNewBean.setFourthEndTime(attendanceMachineBean.getFourthEndTime());
        // The rule row is made visible here only when the machine already has a project; otherwise
        // picking one in the picker shows it.
        if (!TextUtils.isEmpty(attendanceMachineBean.getProjectName())) {
            statisticsLayout.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        }

        // Both summaries are drawn after the adapter and bean are filled, since they read from
        // them.
        setStatistics();
        setGroup();
    }

    @Override
    public void address(List<ProjectBean1> list) {

        // Stored so later address taps skip the fetch; onOptionsSelect indexes this same list.
        this.list = list;
        pickerView.setPicker(list);
        pickerView.show();
    }

    @Override
    public void callBack() {
        // Tells the launching screen that something changed; no extras are attached.
        setResult(RESULT_OK);
        finish();
    }

    //确认修改
    private void save() {

        // The address text stands for the chosen project; without it the confirmation dialog is
        // not shown and nothing is sent.
        if (TextUtils.isEmpty(address.getText().toString().trim())) {
            ToastUtil.showToast(AttendanceMachineActivity.this, "请选择考勤地点", false);
            return;
        }
        mAttendanceMachineDialog.setMessage(this.getString(R.string.hint4));
        // The update itself is sent from mHandler, not from here.
        mAttendanceMachineDialog.show(getSupportFragmentManager(), AttendanceMachineDialog.class.getName());
    }
}
