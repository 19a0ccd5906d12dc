/*
 * Shows a project's log management rules. parseArgumentsFromIntent reads projId, initView fetches
 * that project's rule settings with a GET request, and setData turns the JSON integer codes into
 * labels on the bound text views. Ordered codes become time limits, three flags show allowed or
 * forbidden in green or red, and userLists becomes a joined list of names or is hidden. A failed
 * request leaves the labels as the layout defines them. The template button opens
 * LogTemplateActivity for the same projId.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.UserBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

/**
 *  工程日志管理设置
 */


public class ProjectLogRuleActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.updOrDel_rule)
    TextView updOrDelRule;
    @BindView(R.id.reportYanchi_rule)
    TextView reportYanchiRule;
    @BindView(R.id.share_rule)
    TextView shareRule;
    @BindView(R.id.shareMiniapp_rule)
    TextView shareMiniappRule;
    @BindView(R.id.taskSet_rule)
    TextView taskSetRule;
    @BindView(R.id.userLists)
    TextView userLists;
    @BindView(R.id.taskStatus_rule)
    TextView taskStatusRule;
    @BindView(R.id.aiEdit_rule)
    TextView aiEditRule;
    /**
     * Defaults to 0 when the intent has no projId extra, and is sent both in the rule request and
     * to the template screen.
     */
    private int projId;

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("工程日志管理设置");
        getManageRule();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.project_log_rule_activity;
    }

    @OnClick({R.id.rl_back, R.id.log_template})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.log_template:
                Intent intent = new Intent(this, LogTemplateActivity.class);
                // The template screen receives the same projId that this screen used to request
                // its rules.
                intent.putExtra("projId", projId);
                startActivity(intent);
                break;
        }
    }

    private void getManageRule() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);

        // The response can arrive after the screen has closed, so the callback returns early when
        // the activity is destroyed instead of touching its views.
        ApiUtils.get("https://api.example/app/blog/rule/getManageRule", params, new APersenter(this) {
            @Override
            public void onSuccess(String s, String ret) {
                if (isDestroyed()) {
                    return;
                }
                // Only the ret argument is parsed into a JSON object, and s is not read.
                JSONObject jsonObject = JSON.parseObject(ret);
                setData(jsonObject);
            }

            @Override
            public void onFailure(String e, String code) {

            }

        });
    }

    private void setData(JSONObject jsonObject) {
        // getIntValue returns 0 for a missing key, so an absent code or one outside 1 to 5 matches
        // no case and leaves the label untouched.
        int updOrDel_rule = jsonObject.getIntValue("updOrDel_rule");
        switch (updOrDel_rule) {
            case 1:
                updOrDelRule.setText("不限制");
                break;
            case 2:
                updOrDelRule.setText("7日内");
                break;
            case 3:
                updOrDelRule.setText("3日内");
                break;
            case 4:
                updOrDelRule.setText("24小内");
                break;
            case 5:
                updOrDelRule.setText("12小内");
                break;
        }
        // Codes 1 to 6 run from no limit down to one day, so 4, for example, shows a five-day
        // window, while 0 or any other value sets nothing.
        int reportYanchi_rule = jsonObject.getIntValue("reportYanchi_rule");
        switch (reportYanchi_rule) {
            case 1:
                reportYanchiRule.setText("不限制");
                break;
            case 2:
                reportYanchiRule.setText("15日内");
                break;
            case 3:
                reportYanchiRule.setText("7日内");
                break;
            case 4:
                reportYanchiRule.setText("5日内");
                break;
            case 5:
                reportYanchiRule.setText("3日内");
                break;
            case 6:
                reportYanchiRule.setText("1日内");
                break;
        }
        int share_rule = jsonObject.getIntValue("share_rule");
        // Only exactly 1 counts as allowed and shows in green. 0, a missing key or any other value
        // shows forbidden in red, and the two flags below follow the same rule.
        shareRule.setText(share_rule == 1 ? "允许" : "禁止");
        shareRule.setTextColor(share_rule == 1 ? Color.parseColor("#37CC37") : Color.parseColor("#EC2525"));
        int shareMiniapp_rule = jsonObject.getIntValue("shareMiniapp_rule");
        shareMiniappRule.setText(shareMiniapp_rule == 1 ? "允许" : "禁止");
        shareMiniappRule.setTextColor(shareMiniapp_rule == 1 ? Color.parseColor("#37CC37") : Color.parseColor("#EC2525"));
        int aiEdit_rule=jsonObject.getIntValue("aiEdit_rule");
        aiEditRule.setText(aiEdit_rule == 1 ? "允许" : "禁止");
        aiEditRule.setTextColor(aiEdit_rule == 1 ? Color.parseColor("#37CC37") : Color.parseColor("#EC2525"));

        int taskSet_rule = jsonObject.getIntValue("taskSet_rule");
        // A value of 1 shows project department staff, and any other value, including a missing
        // key, shows designated submitter.
        taskSetRule.setText(taskSet_rule == 1 ? "项目部人员" : "指定提交人");

        int taskStatus_rule = jsonObject.getIntValue("taskStatus_rule");
        // A value of 1 shows in progress, and anything else shows paused.
        taskStatusRule.setText(taskStatus_rule == 1 ? "进行中" : "已暂停");
        JSONArray userList = jsonObject.getJSONArray("userLists");
        if (userList != null) {
            // Maps each array element onto a UserBean, and only the user name is read from it.
            List<UserBean> userBeans = userList.toJavaList(UserBean.class);
            if (userBeans != null && !userBeans.isEmpty()) {
                StringBuffer buffer = new StringBuffer();
                for (UserBean userBean : userBeans) {
                    // Every name gets a trailing 、, so users A and B give "A、B、". Deleting the
                    // last 、 then yields "A、B".
                    buffer.append(userBean.getUser_name() + "、");
                }
                buffer.deleteCharAt(buffer.lastIndexOf("、"));
                userLists.setText(buffer.toString());
            } else {
                // An empty list hides the view, and a missing array (checked in the else below)
                // hides it the same way.
                userLists.setVisibility(View.GONE);
            }
        } else {
            userLists.setVisibility(View.GONE);
        }
    }
}
