/*
 * Shows a grouped list of projects the user can pick from and returns the picked ones to the
 * caller. A list of previously picked projects may arrive in the intent; after the project groups
 * are downloaded and parsed, matching projects are marked checked and added to the adapter's own
 * checked list. From then on checkedList points at that adapter list, and callBack refreshes the
 * selected count whenever a String event is posted on the EventBus. Confirm returns checkedList in
 * the result intent, but only when at least one project is picked.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.ProjectScreenAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ProjectScreenBean;
import com.renvovex.com.renvovex.bean.ProjectsBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectScreeningActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.iv_choose)
    TextView ivChoose;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;

    List<ProjectScreenBean> list;
    ProjectScreenAdapter projectScreenAdapter;
    List<ProjectsBean> checkedList;
    /**
     * Zero picks the default finance project list; any other value picks the project tree request.
     */
    private int from=0;

    @Override
    protected int getLayoutResId() {
        return R.layout.project_screening_activity;
    }



    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // May be null when the caller passes no earlier selection; convertData and the confirm
        // check both allow for that.
        checkedList= (List<ProjectsBean>) intent.getSerializableExtra("checkedList");
        from=intent.getIntExtra("from",0);
        }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("全部项目");

        projectScreenAdapter = new ProjectScreenAdapter();
        recycleView.setAdapter(projectScreenAdapter);

        get_project_list();
        // Registration must stay matched by the unregister in onDestroy, or the bus keeps a
        // reference to the destroyed activity.
        EventBus.getDefault().register(this);
    }


    @OnClick({R.id.rl_back, R.id.confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.confirm:
                // Blocks an empty confirm: with no picks the user gets a toast and the screen
                // stays open.
                if(checkedList==null||checkedList.size()==0){
                    DialogUtil.getInstance().makeToast(this, "至少选一个");
                    return;
                }
                Intent intent=new Intent();
                // Sends the adapter's shared list, because callBack has replaced the intent's list
                // with the adapter's by this point.
                intent.putExtra("checkedList", (Serializable) checkedList);
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    private void get_project_list() {
        String url="https://gc.service.example/app/financeCenter/get_project_list";
        // Null params mean the default request carries no query parameters; only the tree request
        // adds source_type=1.
        HttpParams params =null ;
        if(from!=0){
            url="https://gc.service.example/app//sceneNew/get_project_tree";
            params = new HttpParams();
            params.put("source_type", 1);
        }
        ApiUtils.get(url, params, new APersenter(this) {
            @Override
            public void onSuccess(String url, String response) {
                // The response can arrive after the user has left, so it is dropped when the
                // activity is already destroyed.
                if (ProjectScreeningActivity.this.isDestroyed())
                    return;

                list = JSON.parseArray(response, ProjectScreenBean.class);

                convertData();
            }

            @Override
            public void onFailure(String url, String message) {
            }
        });
    }

    /**
     * For each earlier pick, every project in every group is checked, so matching costs picks
     * times all projects. If the same projId sits in two groups, both entries are marked and both
     * are added to the adapter list. With picks 5 and 9 and only 5 present in the data, one
     * project is marked and the count shows 1.
     */
    private void convertData() {

        // The empty view is set only when no picks came in, and it shows only if the loaded list
        // is also empty.
        if (checkedList == null || checkedList.isEmpty()) {
            projectScreenAdapter.setEmptyView(R.layout.no_datas72,recycleView);

        }

        if (checkedList != null) {
            for (ProjectsBean p : checkedList) {
                for (ProjectScreenBean re : list) {
                    List<ProjectsBean> projects = re.getProjects();
                    if (projects == null)
                        continue;
                    for (ProjectsBean projects2 : projects) {
                        if (p.getProjId() == projects2.getProjId()) {
                            projects2.setChecked(true);
                            re.setCheckedProject();
                            projectScreenAdapter.checkedList.add(projects2);

                        }
                    }
                }
            }
            // The bottom bar is shown only for a non-empty preselection; otherwise it keeps
            // whatever visibility the layout gives it.
            if(!checkedList.isEmpty()){
                bottomLayout.setVisibility(View.VISIBLE);
            }
            }
        projectScreenAdapter.setNewData(list);
        // Called directly so the count label shows the restored selection right away, without
        // waiting for an event.
        callBack("");
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(String str) {
           checkedList = projectScreenAdapter.checkedList;
          ivChoose.setText("已选:"+checkedList.size());
    }


}
