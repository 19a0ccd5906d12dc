/*
 * Shows one project member's details and tasks, then transfers the tasks picked in the list to
 * another member. On start it loads the member record for the "id" extra and fills the header text
 * views and the ProjectTaskAdapter. The bottom bar reads the adapter's selection map. If anything
 * is selected, it opens ProjItemTaskMoveActivity to pick the receiver. When that screen returns
 * data, the receiver's user number is stored and a POST sends the project id, both user numbers
 * and every entry of the selection map. The adapter's map is the state shared by the selection
 * check and the transfer request.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.ProjectTaskAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ProjEmplyoeeInfo;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProjectTaskActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.sysPostName)
    TextView sysPostName;
    @BindView(R.id.projPosName)
    TextView projPosName;
    @BindView(R.id.my_recycler_view)
    MyRecyclerView myRecyclerView;

    /**
     * All three values come from intent extras in parseArgumentsFromIntent and are 0 when an extra
     * is missing.
     */
    int id;
    int projId;
    int oldUserNo;//转移的人
    /**
     * Only assigned in onActivityResult, from the "userNo" extra, right before moveTask reads it.
     */
    int newUserNo;//被转移的人
    ProjectTaskAdapter mProjectTaskAdapter;


    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        id = intent.getIntExtra("id", 0);
        projId = intent.getIntExtra("projId", 0);
        oldUserNo = intent.getIntExtra("oldUserNo", 0);
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("项目成员专属任务");
        mProjectTaskAdapter = new ProjectTaskAdapter();
        myRecyclerView.setAdapter(mProjectTaskAdapter);
        // The adapter is attached before the request starts, so the callback only has to swap in
        // data.
        getProjEmployeeInfo();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.project_task_activity;
    }


    @OnClick({R.id.rl_back, R.id.ll_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_bottom:
                toProjItemTaskMoveActivity();
                break;
        }
    }

    private void getProjEmployeeInfo() {

        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        ApiUtils.get("https://server.example/app/project/new/getProjEmployeeInfo", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String single, String originRes) {
                // The response can arrive after the screen has closed, and returning here keeps
                // the callback from writing to views that are gone.
                if(isDestroyed()){
                    return;
                }
                // The whole raw response body in originRes is parsed as the member object.
                ProjEmplyoeeInfo  projEmplyoeeInfo= JSON.parseObject(originRes, ProjEmplyoeeInfo.class);
                initData(projEmplyoeeInfo);
            }

            // A failed load shows no message and leaves the header and list in their initial
            // state.
            @Override
            public void onFailure(String single, String originRes) {

            }
        });
    }

    private void initData(ProjEmplyoeeInfo projEmplyoeeInfo) {

        mProjectTaskAdapter.setNewData(projEmplyoeeInfo.getMyTaskLists());

        userName.setText(projEmplyoeeInfo.getUserName());
        phone.setText(projEmplyoeeInfo.getPhone());
        projPosName.setText(projEmplyoeeInfo.getProjPosName());
        sysPostName.setText(projEmplyoeeInfo.getSysPostName());

    }


    /**
     * flag stays true only when nothing is selected. Under "others" that means no entry in the
     * list is true. Under every other key it means an empty list. For example, {"others": [false,
     * false]} keeps flag true and shows the toast, while {"others": [false, true]} clears it and
     * opens the picker.
     */
    private void toProjItemTaskMoveActivity() {
        boolean flag=true;
     Map<String, List<Object>> map=mProjectTaskAdapter.map;
     Set<String>set=map.keySet();
        for (String key:set
             ) {
            if(key.equals("others")){
             List<Object>list= map.get(key);
                for (int i = 0; i <list.size() ; i++) {
              // Each entry under "others" must be a Boolean, because another type throws
              // ClassCastException and a null throws NullPointerException on unboxing.
              boolean b=(boolean)list.get(i);
              if(b){
                  flag=false;
              }
                }
            }else {
                if(!map.get(key).isEmpty()){
                    flag=false;
                }

            }

        }

        if(flag){
            DialogUtil.getInstance().makeToast(this,"请选择要转移的任务");
            return;
        }
        // Only projId goes to the picker, and the chosen member comes back through
        // onActivityResult.
        Intent intent = new Intent(this, ProjItemTaskMoveActivity.class);
        intent.putExtra("projId", projId);
        startActivityForResult(intent,1);


}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The transfer starts for any returned Intent, whatever the request or result code.
        // Closing the picker without data does nothing.
        if (data != null) {
            // If the picker omits "userNo", the transfer is sent with newUserNo 0.
            newUserNo = data.getIntExtra("userNo", 0);
            moveTask();
        }
    }

    /**
     * 任务转移
     */
    private void moveTask() {

        HashMap<String, Object> params = new HashMap<>();
        params.put("projId", projId);
        params.put("oldUserNo", oldUserNo);
        params.put("newUserNo", newUserNo);
        // Every selection-map entry becomes a top-level parameter, and HashMap.putAll would
        // overwrite projId, oldUserNo or newUserNo if the map held those keys.
        params.putAll(mProjectTaskAdapter.map);

        ApiUtils.post("https://server.example/app/project/taskTransfer", params, new APersenter(this) {
            @Override
            public void onSuccess(String single, String originRes) {
                DialogUtil.getInstance().makeToast(mContext, "已转移");
                // Result code 6 is the value the activities here check in onActivityResult before
                // reloading their lists.
                setResult(6);
                finish();

            }

            @Override
            public void onFailure(String single, String originRes) {
                // The raw response text is shown to the user as the error message.
                DialogUtil.getInstance().makeToast(mContext, originRes);
            }
        });
    }
}
