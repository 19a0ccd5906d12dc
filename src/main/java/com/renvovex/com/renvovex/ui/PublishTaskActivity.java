/*
 * Confirms the task passed in as taskBean and sends it to the server as a new task or an update.
 * getData fills the embedded TaskFragment with that bean. The commit button posts the bean to
 * UPDTASK when the modify extra is true, otherwise to ADDTASK.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.TaskBean;
import com.renvovex.com.renvovex.fragment.TaskFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.widgets.Urls;

/**
 * 发布任务：确认任务内容后发布（modify 为修改已发布任务），成功返回结果 6
 */
public class PublishTaskActivity extends AZhuBaseActivity {

    private TaskBean taskBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.publish_task_activity);
    }

    @Override
    public void initView() {
        // The fragment shows this same instance and onClick later posts it, so the intent must
        // carry it.
        taskBean = (TaskBean) getIntent().getSerializableExtra("taskBean");
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.commit).setOnClickListener(this);
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getBooleanExtra("timing", false) ? "发布定时任务" : "发布任务");
        // setTask is deferred through the button's message queue instead of running inline in
        // getData.
        findViewById(R.id.commit).post(new Runnable() {
            @Override
            public void run() {
                ((TaskFragment) getSupportFragmentManager().findFragmentById(R.id.taskFragment)).setTask(taskBean, 0);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            finish();
            return;
        }
        // Only rl_back and commit have listeners, so reaching this line means commit; the
        // operation type is set to 2 before the request.
        taskBean.setOpr_type(2);
        boolean modify = getIntent().getBooleanExtra("modify", false);
        ApiUtils.post(modify ? Urls.UPDTASK : Urls.ADDTASK, taskBean, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                DialogUtil.getInstance().makeToast(PublishTaskActivity.this, "发布成功");
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String url, String msg) {
                // On failure the server message is shown and the screen stays open, so the user
                // can press commit again.
                DialogUtil.getInstance().makeToast(PublishTaskActivity.this, msg);
            }
        });
    }
}
