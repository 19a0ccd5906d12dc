/*
 * Edits one schedule step. It prefills the step name and the planned begin and end dates from the
 * Intent, lets the user pick dates from a year/month/day picker, and sends everything with
 * ApiUtils.put. initView looks up the views and builds the picker lists, setListener routes four
 * clickable views into onClick, and getData fills the form. On success the caller gets RESULT_OK
 * and the screen closes; on failure only the server message is shown.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ScheduleBDBean2;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;

import java.util.HashMap;

/**
 * 编辑进度计划步骤：名称与计划起止时间，保存成功返回 RESULT_OK
 */
public class ScheduleCDActivity extends AZhuBaseActivity {

    private EditText stepName;
    private TextView planBeginTime, planEndTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.schedule_cd_activity);
    }

    @Override
    public void initView() {
        stepName = findViewById(R.id.stepName);
        planBeginTime = findViewById(R.id.planBeginTime);
        planEndTime = findViewById(R.id.planEndTime);
        // Builds the shared year, month and day lists in PickerViewUtils. The picker callback
        // later reads these lists back by index, so the date fields depend on this call.
        PickerViewUtils.initYMDList();
    }

    @Override
    public void setListener() {
        // rl_detail is relabelled 保存 in getData, so it acts as the save button.
        int[] ids = {R.id.rl_back, R.id.rl_detail, R.id.planBeginTime, R.id.planEndTime};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("编辑步骤");
        ((TextView) findViewById(R.id.tv_detail)).setText("保存");
        // The step name comes as its own extra, separate from the data bean.
        stepName.setText(getIntent().getStringExtra("stepName"));
        // data is optional. Without it, both date fields keep their layout text.
        ScheduleBDBean2.ScheduleBD data = (ScheduleBDBean2.ScheduleBD) getIntent().getSerializableExtra("data");
        if (data != null) {
            planBeginTime.setText(data.planBeginTime);
            planEndTime.setText(data.planEndTime);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.planBeginTime:
            case R.id.planEndTime:
                // Both date fields share one handler. The clicked view itself is captured as the
                // field that receives the picked date.
                final TextView target = (TextView) v;
                PickerViewUtils.showYMD(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View view) {
                        // The indices drill down from year to month to day. For example, options1
                        // 0, options2 2 and options3 4 give yearList[0] + "-" + ymList[0][2] + "-"
                        // + ymdList[0][2][4]. The entries are joined as stored, with no padding
                        // added here.
                        target.setText(PickerViewUtils.yearList.get(options1) + "-" + PickerViewUtils.ymList.get(options1).get(options2)
                                + "-" + PickerViewUtils.ymdList.get(options1).get(options2).get(options3));
                    }
                });
                break;
            case R.id.rl_detail:
                // Only the name is checked. The dates are sent as whatever text the fields hold,
                // even if no date was ever picked.
                if (TextUtils.isEmpty(stepName.getText().toString().trim())) {
                    DialogUtil.getInstance().makeToast(this, "请输入步骤名称");
                    return;
                }
                HashMap<String, Object> map = new HashMap<>();
                // Missing id extras default to 0 and are still sent.
                map.put("planId", getIntent().getIntExtra("planId", 0));
                map.put("projId", getIntent().getIntExtra("projId", 0));
                map.put("stepId", getIntent().getIntExtra("stepId", 0));
                map.put("stepName", stepName.getText().toString().trim());
                map.put("planBeginTime", planBeginTime.getText().toString());
                map.put("planEndTime", planEndTime.getText().toString());
                ApiUtils.put("https://app.example/app/schedule/updScheStep", map, new APersenter(this) {
                    @Override
                    public void onSuccess(String url, String data) {
                        // No result Intent is attached, so the caller has to reload its own data.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailure(String url, String msg) {
                        // The screen stays open, so the user can correct the form and save again.
                        DialogUtil.getInstance().makeToast(ScheduleCDActivity.this, msg);
                    }
                });
                break;
        }
    }
}
