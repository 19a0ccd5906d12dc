/*
 * Collects an attendance machine's serial number and name, and hands both to AddMachinePresenter
 * once the serial number is non-blank. When the presenter answers through callBack, the screen
 * closes with RESULT_OK. onClick and onDestroy rely on initView having set the views and the
 * presenter. The presenter is detached when the activity is destroyed.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.presenter.AddMachinePresenter;
import com.renvovex.com.renvovex.presenter.IAddMachineAction;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;

/**
 * 添加智能硬件（考勤机）：序列号和名称，成功返回 RESULT_OK
 */
public class AddHardwareActivity extends AZhuBaseActivity implements IAddMachineAction {

    private EditText serialNo, kaoqinName;
    private AddMachinePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.add_hardware_activity);
    }

    @Override
    public void initView() {
        serialNo = findViewById(R.id.serialNo);
        kaoqinName = findViewById(R.id.kaoqinName);
        presenter = new AddMachinePresenter(this, this);
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.commit).setOnClickListener(this);
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("添加设备");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            finish();
            return;
        }
        // A blank or whitespace-only serial number stops here with a toast. The name is optional
        // and may be sent as an empty string.
        if (TextUtils.isEmpty(serialNo.getText().toString().trim())) {
            DialogUtil.getInstance().makeToast(this, "请输入考勤机序列号");
            return;
        }
        // Argument order is name first, then serial number, and both are trimmed. For example, "
        // A1 " is sent as "A1".
        presenter.addMachine(kaoqinName.getText().toString().trim(), serialNo.getText().toString().trim());
    }

    @Override
    public void callBack() {
        // Runs through IAddMachineAction. RESULT_OK lets the caller tell a finished add from a
        // plain back press, which sets no result.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDetach();
    }
}
