/*
 * Edits one attendance machine: its display name, its project, its teams, and the attendance time
 * settings sent with them. The HardwareBean passed in the intent supplies the initial values, and
 * the presenter loads the machine's details. Those details arrive in initData, which fills the
 * team list and copies the time slots into mProjKaoqinSetNewBean. The project picker and team
 * picker return through onActivityResult and change projId or the adapter's list. Confirm sends
 * all of this in one UpdMachineBean. Clearing is confirmed in a dialog before a delete request.
 * callBack, invoked by the presenter, sets result code 6 and closes the screen.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.AttendanceMachineAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AttendanceGroupBean;
import com.renvovex.com.renvovex.bean.AttendanceMachineBean;
import com.renvovex.com.renvovex.bean.HardwareBean;
import com.renvovex.com.renvovex.bean.ProjKaoqinSetNewBean;
import com.renvovex.com.renvovex.bean.ProjectBean1;
import com.renvovex.com.renvovex.bean.UpdMachineBean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.presenter.AttendanceMachinePresenter;
import com.renvovex.com.renvovex.presenter.IAttendanceMachineAction;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;

import java.io.Serializable;
import java.util.List;

public class AttendanceEquipmentDetailActivity extends BaseActivity implements IAttendanceMachineAction {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.serialNo)
    TextView serialNo;
    @BindView(R.id.kaoqinName)
    EditText kaoqinName;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.group)
    TextView group;
    @BindView(R.id.recyclerView)
    MyRecyclerView recyclerView;

    /**
     * Comes from the intent; initView dereferences it at once, so a launch without the
     * "hardwareBean" extra fails with a NullPointerException.
     */
    HardwareBean hardwareBean;

    /**
     * Starts as the machine's project and is replaced when the project picker returns; confirm
     * sends whichever is current.
     */
    int projId;
    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        hardwareBean = (HardwareBean) intent.getSerializableExtra("hardwareBean");
    }

    AttendanceMachinePresenter mAttendanceMachinePresenter;
    @Override
    protected void onInitPresenters() {
        // Registered through addPresenter; the presenter receives this activity as its view
        // callback, so it is why initData and callBack get called.
        addPresenter(mAttendanceMachinePresenter = new AttendanceMachinePresenter(this, this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Created before the details request so initData has an object to copy the time slots into
        // when the response arrives.
        mProjKaoqinSetNewBean = new ProjKaoqinSetNewBean();
        projId = hardwareBean.getProjId();
        tvTitle.setText("考勤机");
        tvDetail.setText("清除设置");
        mMachineAdapter = new AttendanceMachineAdapter();
        recyclerView.setAdapter(mMachineAdapter);
        // The request is asynchronous; until initData runs, the team list is empty and
        // attendanceMachineBean stays null.
        mAttendanceMachinePresenter.attendanceMachineDetails(hardwareBean.getSerialNo());
        // Label reads "serial number (SN):" followed by the machine's serial.
        serialNo.setText("序列号(SN)：" + hardwareBean.getSerialNo());
        kaoqinName.setText(hardwareBean.getKaoqinName());
        projectName.setText(hardwareBean.getProjectName());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.attendance_equipment_detail_activity;
    }

    @OnClick({R.id.rl_back, R.id.tv_detail, R.id.projectNameTitle, R.id.group, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.projectNameTitle:
                Intent intent = new Intent(this, NewChooseProjectActivity.class);
                // Request code 1001 is matched in onActivityResult to read back projId and
                // projName.
                intent.putExtra("intentType", "c7");
                startActivityForResult(intent, 1001);
                break;
            case R.id.group:
                // The team picker needs the loaded selection, so taps before the details arrive
                // are ignored.
                if (attendanceMachineBean == null) {
                    break;
                }
                intent = new Intent(this, AttendanceGroupActivity.class);
                intent.putExtra("data", (Serializable) mMachineAdapter.getData());
                // Passes both the current team list and the teams the machine had when loaded, so
                // the picker can mark preselected ones.
                intent.putExtra("selected", (Serializable) attendanceMachineBean.getEntpTeamVOS());
                startActivityForResult(intent, 1002);
                break;
            case R.id.confirm:
                // The update carries the current name field, projId, team list and the time slots
                // copied in initData; if details never loaded, the slots stay as a fresh
                // ProjKaoqinSetNewBean left them.
                String kaoqinName = this.kaoqinName.getText().toString();
                UpdMachineBean updMachineBean = new UpdMachineBean();
                updMachineBean.setProjId(projId);
                updMachineBean.setMachineId(hardwareBean.getMachineId());
                updMachineBean.setAddProjKaoqinSetNew(mProjKaoqinSetNewBean);
                updMachineBean.setEntpTeamVOS(mMachineAdapter.getData());
                updMachineBean.setKaoqinName(kaoqinName);
                mAttendanceMachinePresenter.updMachine(updMachineBean);
                break;

            case R.id.tv_detail:
                HintDialog dialog = new HintDialog();

                // Asks the user to confirm that the machine's teams and members will be cleared
                // and its project binding removed; only a message from the dialog's Handler
                // triggers the delete.
                dialog.setMessage("此操作将清除考勤机的班组及成员，\n解除项目绑定，确定执行此操作？");
                dialog.setHandler(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        mAttendanceMachinePresenter.delMachine(hardwareBean.getId());
                    }
                });
                dialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                break;
        }
    }

    AttendanceMachineAdapter mMachineAdapter;
    AttendanceMachineBean attendanceMachineBean;

    @Override
    public void initData(AttendanceMachineBean bean) {
        attendanceMachineBean = bean;
        mMachineAdapter.setNewData(bean.getEntpTeamVOS());
        mProjKaoqinSetNewBean.setKaoqinType(bean.getKaoqinType());
        mProjKaoqinSetNewBean.setFirstStartTime(bean.getFirstStartTime());
        mProjKaoqinSetNewBean.setFirstEndTime(bean.getFirstEndTime());
        mProjKaoqinSetNewBean.setSecondStartTime(bean.getSecondStartTime());
        mProjKaoqinSetNewBean.setSecondEndTime(bean.getSecondEndTime());
        mProjKaoqinSetNewBean.setThirdStartTime(bean.getThirdStartTime());
        mProjKaoqinSetNewBean.setThirdEndTime(bean.getThirdEndTime());
        mProjKaoqinSetNewBean.setFourthStartTime(bean.getFourthStartTime());
        mProjKaoqinSetNewBean.setFourthEndTime(bean.getFourthEndTime());
        setGroup();
    }

    private ProjKaoqinSetNewBean mProjKaoqinSetNewBean;
    /**
     * Sums getWorkerCount over the listed teams; for teams of 3 and 5 workers the label reads
     * "总人数:8人" (total 8 people). An empty or null list blanks the label instead of showing zero.
     */
    private void setGroup() {
        List<AttendanceGroupBean> data = mMachineAdapter.getData();
        if (data == null || data.isEmpty()) {
            group.setText(null);
            return;
        }

        int count = 0;
        for (int i = 0; i < data.size(); i++) {
            count += data.get(i).getWorkerCount();
        }
        group.setText("总人数:" + count + "人");
    }

    @Override
    public void callBack() {
        setResult(6);
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without returning an intent leaves everything as it was; resultCode is
        // not checked.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 1001:
                // A result missing "projId" sets projId to 0.
                projId = data.getIntExtra("projId", 0);
                String projName = data.getStringExtra("projName");
                projectName.setText(projName);
                break;
            case 1002:
                // Replaces the whole team list with the picker's result, then recounts the total
                // shown on the group label.
                List<AttendanceGroupBean> beanList = (List<AttendanceGroupBean>) data.getSerializableExtra("data");
                mMachineAdapter.setNewData(beanList);
                setGroup();
                break;
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void address(List<ProjectBean1> projectBean) {

    }
}
