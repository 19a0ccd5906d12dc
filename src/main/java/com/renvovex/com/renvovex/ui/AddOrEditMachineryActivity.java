/*
 * Creates or edits a project machine record held in a MachineryBean. getData takes the bean from
 * the "mMachineryBean" extra or makes a new one, fills the inputs from it, and always sets its
 * projId from the "projId" extra. On commit the trimmed inputs are copied back into the bean and
 * posted to the add or update endpoint, chosen by the bean's id. Success finishes with result 6;
 * failure shows the returned message.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.MachineryBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.widgets.Urls;

/**
 * 登记（或编辑 mMachineryBean）项目机械：名称、型号、车牌和备注，成功返回结果 6
 */
public class AddOrEditMachineryActivity extends AZhuBaseActivity {

    private EditText machineName, modelNumber, numberplate, remark;
    /**
     * Stays non-null after getData, so onClick can write into it.
     */
    private MachineryBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.add_or_edit_machinery_activity);
    }

    @Override
    public void initView() {
        machineName = findViewById(R.id.machineName);
        modelNumber = findViewById(R.id.modelNumber);
        numberplate = findViewById(R.id.numberplate);
        remark = findViewById(R.id.remark);
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.commit).setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Null when the screen is opened for registration, which selects the "登记机械" title and a
        // fresh bean.
        bean = (MachineryBean) getIntent().getSerializableExtra("mMachineryBean");
        ((TextView) findViewById(R.id.tv_title)).setText(bean == null ? "登记机械" : "编辑机械");
        if (bean == null) {
            bean = new MachineryBean();
        } else {
            machineName.setText(bean.getMachineName());
            modelNumber.setText(bean.getModelNumber());
            numberplate.setText(bean.getNumberplate());
            remark.setText(bean.getRemark());
        }
        // The "projId" extra overrides the edited bean's own projId as well. A missing extra
        // yields 0.
        bean.setProjId(getIntent().getIntExtra("projId", 0));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            finish();
            return;
        }
        // Only the machine name is required; model, plate and remark may be empty.
        if (TextUtils.isEmpty(machineName.getText().toString().trim())) {
            DialogUtil.getInstance().makeToast(this, "请输入机械名称");
            return;
        }
        // The bean is updated before the request. After a failure, a second commit sends the same
        // bean again with any further edits.
        bean.setMachineName(machineName.getText().toString().trim());
        bean.setModelNumber(modelNumber.getText().toString().trim());
        bean.setNumberplate(numberplate.getText().toString().trim());
        bean.setRemark(remark.getText().toString().trim());
        // An id of 0 selects ADDMACHINEBASE and any other id selects UPDMACHINEBASE. For example,
        // a bean loaded with id 12 is sent as an update.
        ApiUtils.post(bean.getId() == 0 ? Urls.ADDMACHINEBASE : Urls.UPDMACHINEBASE, bean, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String url, String msg) {
                DialogUtil.getInstance().makeToast(AddOrEditMachineryActivity.this, msg);
            }
        });
    }
}
