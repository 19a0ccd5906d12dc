/*
 * Creates a schedule plan for a project. The intent's planType chooses the title (1 for a master
 * plan, any other value for a sub-item plan) and is also sent with the plan. The user types a name
 * and picks a begin date and an end date through the shared year/month/day picker in
 * PickerViewUtils. Saving checks the name and both dates, posts them with projId, and returns
 * result 6. The result carries the trimmed name as schedName and the new plan id parsed from the
 * response as scheId.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;

import java.util.HashMap;

/**
 * 新建进度计划：planType 1 总计划、2 分项计划；填写名称与起止日期，成功返回结果 6
 */
public class CreateSchedulePlanActivity extends AZhuBaseActivity {

    private EditText planName;
    private TextView planBegin, planEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.create_schedule_plan_activity);
    }

    @Override
    public void initView() {
        planName = findViewById(R.id.planName);
        planBegin = findViewById(R.id.planBegin);
        planEnd = findViewById(R.id.planEnd);
        // This fills the static yearList, ymList and ymdList that pickDate indexes into, so it
        // must run before any date field can be tapped.
        PickerViewUtils.initYMDList();
    }

    @Override
    public void setListener() {
        int[] ids = {R.id.rl_back, R.id.rl_detail, R.id.planBegin, R.id.planEnd};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getIntExtra("planType", 1) == 1 ? "新建总计划" : "新建分项计划");
        ((TextView) findViewById(R.id.tv_detail)).setText("保存");
        ((TextView) findViewById(R.id.projectName)).setText(getIntent().getStringExtra("projectName"));
    }

    /**
     * The three picker indexes walk nested lists: options1 picks the year, options2 a month within
     * that year, and options3 a day within that month. For example, indexes 0, 1, 2 give
     * yearList[0] + "-" + ymList[0][1] + "-" + ymdList[0][1][2].
     */
    private void pickDate(final TextView target) {
        PickerViewUtils.showYMD(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                target.setText(PickerViewUtils.yearList.get(options1) + "-" + PickerViewUtils.ymList.get(options1).get(options2)
                        + "-" + PickerViewUtils.ymdList.get(options1).get(options2).get(options3));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.planBegin:
                pickDate(planBegin);
                break;
            case R.id.planEnd:
                pickDate(planEnd);
                break;
            case R.id.rl_detail:
                commit();
                break;
        }
    }

    private void commit() {
        if (TextUtils.isEmpty(planName.getText().toString().trim())) {
            DialogUtil.getInstance().makeToast(this, "请输入计划名称");
            return;
        }
        // Both dates must have been picked. The text is checked only for being present, not for
        // its contents.
        if (TextUtils.isEmpty(planBegin.getText()) || TextUtils.isEmpty(planEnd.getText())) {
            DialogUtil.getInstance().makeToast(this, "请选择起止日期");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("projId", getIntent().getIntExtra("projId", 0));
        map.put("planType", getIntent().getIntExtra("planType", 1));
        map.put("planName", planName.getText().toString().trim());
        // Dates are sent exactly as they are displayed, in the picker's year-month-day text.
        map.put("planBegin", planBegin.getText().toString());
        map.put("planEnd", planEnd.getText().toString());
        ApiUtils.post("https://app.example/app/schedule/addSchPlanHistory", map, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                // The body is trimmed, and a null body becomes "". Only 1 to 9 digits are parsed,
                // which always fits in an int, so parseInt cannot throw. For example, "123"
                // becomes 123, while "", "abc" and "1234567890" all become 0.
                String id = data == null ? "" : data.trim();
                // The name is read from the field again when the response arrives, so an edit made
                // during the request is what gets returned.
                setResult(6, new Intent().putExtra("schedName", planName.getText().toString().trim())
                        .putExtra("scheId", id.matches("\\d{1,9}") ? Integer.parseInt(id) : 0));
                finish();
            }

            @Override
            public void onFailure(String url, String msg) {
                DialogUtil.getInstance().makeToast(CreateSchedulePlanActivity.this, msg);
            }
        });
    }
}
