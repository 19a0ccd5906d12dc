/*
 * Shows one timed task, fetched by the id passed in the launching Intent, and lets the user delete
 * or edit it. initView binds the adapter, finds the embedded TaskFragment and calls getDetail. The
 * success callback of getDetail stores the parsed TaskBean and fills the labels through setData.
 * The bottom and confirmation dialogs get mHandler, and handleMessage turns their message codes
 * into a delete or an opening of the editor. A delete, or an editor that returns result code 6,
 * ends this screen with result 6 so the caller can reload its list.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ExecuteAdapter1;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.TaskBean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.dialog.TaskBottomDialog;
import com.renvovex.com.renvovex.fragment.TaskFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class TimeTaskDetailActivity extends BaseActivity {

    @BindView(R.id.create_user_name)
    TextView createUserName;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.my_recycler_view)
    MyRecyclerView myRecyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.source_name)
    TextView sourceName;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.begin_time)
    TextView beginTime;
    @BindView(R.id.duration_days)
    TextView durationDays;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.total_count)
    TextView totalCount;
    @BindView(R.id.cycle_days_s)
    TextView cycleDaysS;
    @BindView(R.id.check_user_name)
    TextView checkUserName;
    @BindView(R.id.execute_user_arr)
    TextView executeUserArr;

    /**
     * Read from the Intent extra "id". It is 0 when the extra is absent, and is then sent in the
     * detail request as is.
     */
    int id;
    TaskFragment mTaskFragment;
    ExecuteAdapter1 mExecuteAdapter;
    /**
     * Set only when the detail request succeeds. While it is unset, delTask returns early and the
     * edit screen receives null under "taskBean".
     */
    TaskBean taskBean;

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        id = intent.getIntExtra("id",0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        tvTitle.setText("定时任务详情");
        ivDetail.setImageResource(R.mipmap.img_detail);

        // The fragment comes from the layout, so it is looked up by id rather than bound. setData
        // calls into it, so this lookup has to come before getDetail.
        mTaskFragment = (TaskFragment)getSupportFragmentManager().findFragmentById(R.id.taskFragment);
        mExecuteAdapter = new ExecuteAdapter1();
        myRecyclerView.setAdapter(mExecuteAdapter);

        // Called last, once the views, fragment and adapter exist, because the success path writes
        // into all of them.
        getDetail();
    }


    @OnClick({R.id.rl_back, R.id.rl_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_detail:

                // The dialog is given mHandler, so any message it posts is dispatched by
                // handleMessage below.
                TaskBottomDialog taskBottomDialog = new TaskBottomDialog(true,mHandler);
                taskBottomDialog.show(getSupportFragmentManager(),TaskBottomDialog.class.getName());
                break;
        }
    }

    /********************* handler ***********************/

    // 0: delete confirmed, 1: ask for delete confirmation, 2: edit the task
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    delTask();
                    break;
                case 1:
                    HintDialog hintDialog = new HintDialog();
                    hintDialog.setMessage("您确定要删除吗？");
                    // The confirmation dialog shares the same handler, so a message it posts comes
                    // back into this switch.
                    hintDialog.setHandler(mHandler);
                    hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                    break;
                case 2:
                    Intent intent = new Intent(TimeTaskDetailActivity.this,AddTaskActivity.class);
                    intent.putExtra("taskBean",taskBean);
                    intent.putExtra("timing",true);
                    intent.putExtra("modify",true);
                    // Request code 1. onActivityResult checks only the result code, so an editor
                    // that finishes with 6 closes this screen too.
                    startActivityForResult(intent,1);
                    break;
                default:
                    break;
            }
        }
    };

    private void getDetail(){
        HttpParams httpParams = new HttpParams();
        httpParams.put("id",id);
        String httpUrl = "https://tasks.example/app/task/timing/getTimingTaskDetail";
        ApiUtils.get(httpUrl,httpParams,new APersenter(this){
            @Override
            public void onSuccess(String requestUrl, String data) {
                // The response can arrive after the user has left. Returning here keeps a
                // destroyed activity's views and fragment from being touched.
                if(isDestroyed()){
                    return;
                }
                taskBean = GsonUtils.jsonToBean(data, TaskBean.class);
                setData();
            }

            @Override
            public void onFailure(String requestUrl, String error) {

            }
        });
    }

    /**
     * Requires taskBean to be set; it is called only from the detail success callback. Timestamps
     * go through DateUtils, and the duration and count get a suffix string appended.
     */
    private void setData(){

        projectName.setText(taskBean.getProjectName());
        mTaskFragment.setTask(taskBean,1);
        beginTime.setText(DateUtils.getTimeStampToYYYY_MM_DD_EN(taskBean.getBegin_time()));
        durationDays.setText(taskBean.getDuration_days()+"天");
        endTime.setText(DateUtils.getTimeStampToYYYY_MM_DD_EN(taskBean.getEnd_time()));
        cycleDaysS.setText(taskBean.getCycle_days_s());
        totalCount.setText(taskBean.getTotal_count()+"次");
        createUserName.setText(taskBean.getCreate_user_name()+"  "+DateUtils.getTimeStampToStringYYYY_MM_DD_HH_MM_EN(taskBean.getCreate_time()));
        checkUserName.setText(taskBean.getCheck_user_name());
        sourceName.setText(taskBean.getSource_name());

        List<String> execute_user_arr = taskBean.getExecute_user_arr();
        // When the list is null or empty, the executor label is left as it was. Otherwise the team
        // company name, if any, comes first and every name is followed by two spaces: team "T"
        // with users ["a","b"] gives "T  a  b  ".
        if(execute_user_arr!=null&&!execute_user_arr.isEmpty()){

            StringBuffer stringBuffer = new StringBuffer();
            if(!TextUtils.isEmpty(taskBean.getTeam_companyName())){
                stringBuffer.append(taskBean.getTeam_companyName()+"  ");
            }
            for(String temp:execute_user_arr){
                stringBuffer.append(temp+"  ");
            }

            executeUserArr.setText(stringBuffer.toString());
        }
    }

    private void delTask(){
        // Nothing is sent before the detail has loaded, because the id used here comes from
        // taskBean, not from the Intent extra.
        if(taskBean==null){
            return;
        }
        String recourseUrl = "https://tasks.example/app/task/timing/delTimingTask";
        StringBuffer stringBuffer = new StringBuffer();
        // The task id travels as an "ids" query parameter appended to the URL.
        stringBuffer.append("ids="+taskBean.getId());
        ApiUtils.delete(String.format("%s?%s",recourseUrl,stringBuffer.toString(),"utf-8"),new APersenter(this){
            @Override
            public void onSuccess(String requestUrl, String responseData) {
                if(isDestroyed()){
                    return;
                }
                // Result code 6 tells the list screen to reload, and finishing right after keeps
                // the deleted task off the screen.
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String requestUrl, String error) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes result 6 from the edit screen on to this screen's caller and closes, whatever the
        // request code was.
        if(resultCode==6){

            setResult(6);
            finish();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.time_task_detail_activity;
    }
}
