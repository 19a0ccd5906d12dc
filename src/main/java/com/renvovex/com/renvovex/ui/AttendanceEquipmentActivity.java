/*
 * Shows the project's attendance-machine list for the project and lets the user register a new
 * machine. Most state, including the title view, list widget, presenter and projId, is inherited
 * from AllAttendanceEquipmentActivity. initView configures the inherited list and presenter, then
 * loads data. Tapping the add button opens a dialog whose Handler receives the entered
 * AddMachineBean. addMachine posts that bean, and on success reloads the list and sets result code
 * 6 for the caller.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.AttendanceEquipmentAdapter;
import com.renvovex.com.renvovex.bean.AddMachineBean;
import com.renvovex.com.renvovex.dialog.AddAttendanceEquipmentDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;

public class AttendanceEquipmentActivity extends AllAttendanceEquipmentActivity {


    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.hint)
    TextView hint;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Overrides the inherited screen's labels: title reads "attendance settings", the
        // right-hand button reads "add", and the hint row is hidden.
        tvTitle.setText("考勤设置");
        tvDetail.setText("添加");
        hint.setVisibility(View.GONE);
        // The presenter must know the project before initData runs, since the list it loads is
        // scoped to projId.
        mAttendanceEquipmentPresenter.projId = projId;
        mAttendanceEquipmentAdapter = new AttendanceEquipmentAdapter(R.layout.item_attendance_equipment_layout);
        rlView.setAdapter(mAttendanceEquipmentAdapter);
        // The presenter itself serves as the pull-to-refresh/load listener, so list refreshes go
        // straight back to it.
        rlView.setRefreshLoadListener(mAttendanceEquipmentPresenter);
        mAttendanceEquipmentPresenter.initData();
        mAttendanceEquipmentAdapter.setOnItemClickListener(this);
        mAttendanceEquipmentAdapter.setOnItemChildClickListener(this);
    }

    @OnClick({R.id.rl_back, R.id.tv_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_detail:
                AddAttendanceEquipmentDialog dialog = new AddAttendanceEquipmentDialog();
                // The dialog reports the entered machine through this Handler, with the bean
                // carried in msg.obj; anything else in obj would fail the cast.
                dialog.setHandler(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        AddMachineBean bean = (AddMachineBean) msg.obj;
                        addMachine(bean);
                    }
                });
                dialog.show(getSupportFragmentManager(), AddAttendanceEquipmentDialog.class.getName());
                break;
        }
    }

    /**
     * Stamps the current project onto the bean before sending, so the dialog does not need to know
     * projId.
     */
    public void addMachine(AddMachineBean bean) {
        bean.setProjId(projId);
        ApiUtils.post("https://api.example/app/machine/addMachine", bean, new APersenter(this) {
            @Override
            public void onSuccess(String code, String msg) {
                // Reloads the list so the new machine appears, and result 6 tells the opener that
                // machines changed.
                mAttendanceEquipmentPresenter.initData();
                AttendanceEquipmentActivity.this.setResult(6);
            }

            @Override
            public void onFailure(String code, String msg) {
                // On failure the list is left as is and the server's message is shown as a toast.
                DialogUtil.getInstance().makeToast(AttendanceEquipmentActivity.this, msg);
            }
        });
    }
}
