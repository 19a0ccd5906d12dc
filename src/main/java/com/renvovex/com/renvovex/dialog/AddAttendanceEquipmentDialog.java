/*
 * Collects a device name and a cloud serial number and checks that both are filled in. It then
 * hands them to the caller's Handler as an AddMachineBean in a message whose what is 0. The caller
 * must call setHandler before confirm is tapped. Cancel only closes the dialog.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.AddMachineBean;
import com.xyzlf.share.library.util.ToastUtil;

public class AddAttendanceEquipmentDialog extends BaseDialog {
    @BindView(R.id.serialNo)
    EditText serialNo;
    @BindView(R.id.kaoqinName)
    EditText kaoqinName;
    Handler mHandler;

    public void setHandler(Handler handler) {
        mHandler = handler;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.add_attendance_equipment_dialog;
    }

    @OnClick({R.id.cancel, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.confirm:
                // Both inputs are trimmed, so text made only of spaces counts as empty and is
                // rejected.
                String deviceName = kaoqinName.getText().toString().trim();
                String cloudSerialNo = serialNo.getText().toString().trim();
                // The serial number is checked before the name. With both fields empty, only the
                // serial number prompt appears and the dialog stays open.
                if (TextUtils.isEmpty(cloudSerialNo)) {
                    ToastUtil.showToast(getContext(), "请输入云序列号", false);
                    return;
                }
                if (TextUtils.isEmpty(deviceName)) {
                    ToastUtil.showToast(getContext(), "请输入设备名称", false);
                    return;
                }
                AddMachineBean bean = new AddMachineBean(deviceName, cloudSerialNo);
                Message mMessage = mHandler.obtainMessage(0, bean);
                mHandler.sendMessage(mMessage);
                dismiss();
                break;
        }
    }

}
