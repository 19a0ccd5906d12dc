/*
 * Shows and edits the list of projects subscribed for one of three modules chosen by the formTag
 * extra, then posts the edited list back. initView attaches the adapter and loads the current
 * subscriptions from the endpoint that formTag selects. The add button opens a picker seeded with
 * the adapter's rows, and onActivityResult replaces those rows with the picker's result. A child
 * click on a row deletes that entry locally, and commit sends the remaining rows to the matching
 * save endpoint. The adapter's data is the one list that loading, picking, deleting and committing
 * all share.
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
import com.renvovex.com.renvovex.adapter.SubscribeProjectAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AllOpenProjectBean;
import com.renvovex.com.renvovex.bean.ProjectsBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 订阅项目
 * formTag 决定使用的订阅接口（0、1、2）
 */
public class SubscribeProjectActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Holds the on-screen rows; every later step reads or replaces its data rather than mProjList.
     */
    SubscribeProjectAdapter mSubscribeProjectAdapter;
    /**
     * Assigned only by the initial load; later picks and removals change the adapter's data
     * instead.
     */
    private List<AllOpenProjectBean> mProjList;//订阅项目列表数据
    //formTag：0、1、2，分别对应不同的订阅接口
    int formTag;
    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Defaults to 0 when the extra is absent, so the first pair of list and save endpoints is
        // used.
        formTag=intent.getIntExtra("formTag",0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("订阅");
        mSubscribeProjectAdapter = new SubscribeProjectAdapter();
        recycleView.setAdapter(mSubscribeProjectAdapter);
        mSubscribeProjectAdapter.setOnItemChildClickListener(this);
        // Must run after the adapter is attached, since the response callback fills the adapter
        // and sets its empty view.
        getDingYueProjectList();

    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.subscrive_project_activity;
    }

    @OnClick({R.id.rl_back, R.id.add_project, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            //添加项目
            case R.id.add_project:
                if(formTag==2){
                    //formTag 为 2 时使用项目筛选界面
                    Intent intent=new Intent(SubscribeProjectActivity.this, ProjectScreeningActivity.class);
                    List<AllOpenProjectBean> dataList = mSubscribeProjectAdapter.getData();
                    // The cast needs the adapter's runtime list to be Serializable; the picker
                    // receives the current rows as its preselection.
                    intent.putExtra("checkedList",(Serializable) dataList);
                    intent.putExtra("from",1);
                    startActivityForResult(intent,1);

                    return;
                }
                //其他情况使用选择项目界面（多选）
                Intent intent=new Intent(SubscribeProjectActivity.this, NewChooseProjectActivity.class);
                intent.putExtra("title","选择项目");
                intent.putExtra("moreChoose",true);
                List<AllOpenProjectBean> dataList = mSubscribeProjectAdapter.getData();
                intent.putExtra("chooseList",(Serializable) dataList);
                startActivityForResult(intent,1);
                break;
            case R.id.commit:
                addSceneNewProjec();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts result code 6 as well as RESULT_OK and ignores any result without data; the
        // request code is not examined.
        if((resultCode==6||resultCode==RESULT_OK)&&data!=null){
            List<AllOpenProjectBean> chooseList=new ArrayList<>();
            if(formTag==2){
                //项目筛选界面返回的是 ProjectsBean，需要转换
                List<ProjectsBean> temp=(List<ProjectsBean>) data.getSerializableExtra("checkedList");
                for(ProjectsBean projectsBean:temp){
                    AllOpenProjectBean  allOpenProjectBean=new AllOpenProjectBean();
                    allOpenProjectBean.setProjectName(projectsBean.getProjectName());
                    allOpenProjectBean.setProjId(projectsBean.getProjId());
                    chooseList.add(allOpenProjectBean);
                }

            }else{
                chooseList=(List<AllOpenProjectBean>) data.getSerializableExtra("chooseList");

            }
            // The picked list replaces the current rows rather than merging with them, and the
            // bottom bar is shown whatever the list's size.
            mSubscribeProjectAdapter.setNewData(chooseList);
            bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取订阅项目列表
     */
    private void getDingYueProjectList() {
        String url=null;
        // Each formTag value maps to one module's list endpoint; the same value picks the save
        // endpoint in addSceneNewProjec.
        switch (formTag){
            case 0:
                url = "https://gc.site.example/app/mtrlStockNew/dingyue/getDingYueProjectList";
                break;
            case 1:
                url="https://gc.site.example/app/waixie/dingyue/getDingYueProjectList";
                break;
            case 2:
                url="https://gc.site.example/app/schedule/view/getDingyueProjectList";
                break;
        }
        ApiUtils.get(url, null, new APersenter(SubscribeProjectActivity.this) {
            @Override
            public void onSuccess(String method, String response) {
                // fastjson parses the body as a JSON array of beans; a null result and an empty
                // array both take the empty-view branch.
                mProjList = JSON.parseArray(response, AllOpenProjectBean.class);
                mSubscribeProjectAdapter.setNewData(mProjList);
                if (mProjList == null || mProjList.isEmpty()) {
                    mSubscribeProjectAdapter.setEmptyView(R.layout.no_datas74,recycleView);
                    //隐藏底部栏
                    bottomLayout.setVisibility(View.GONE);

                } else {
                    bottomLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(String method, String response) {

            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        //删除项目方法
        adapter.remove(position);
    }

    /**
     * 提交订阅项目
     */
    private void addSceneNewProjec() {
        // Every id is followed by a separator, so ids 12 and 15 give "12;15;", and an empty list
        // gives an empty string.
        StringBuffer sbProjId = new StringBuffer();
        List<AllOpenProjectBean> dataList = mSubscribeProjectAdapter.getData();
        for (AllOpenProjectBean bean : dataList) {
            sbProjId.append(bean.getProjId());
            sbProjId.append(";");
        }
        String url=null;
        //订阅参数
        HashMap<String, Object> params = new HashMap<>();
        params.put("projIds", sbProjId.toString());
        //formTag 为 1 时使用的参数
        HashMap<String, Object> params2=new HashMap<>();
        // formTag 1 posts the whole bean list under "lists" instead of the joined id string; the
        // other two values post projIds.
        params2.put("lists",dataList);
        switch (formTag){
            case 0:
                url = "https://gc.site.example/app/mtrlStockNew/dingyue/addSceneNewProject";
                break;
            case 1:
                url="https://gc.site.example/app/waixie/dingyue/editDingYueProject";
                break;
            case 2:
                url="https://gc.site.example/app/schedule/view/addDingyueProject";
                break;
        }
        ApiUtils.post(url, formTag==1?params2:params, new APersenter(this) {
            @Override
            public void onSuccess(String method, String response) {
                // Result code 6 tells the caller the subscription changed, and it is set before
                // either branch runs.
                setResult(6);
                // After an empty list is saved, the screen stays open and shows the empty view;
                // otherwise it closes.
                if (mSubscribeProjectAdapter.getData().isEmpty()) {
                    mSubscribeProjectAdapter.setEmptyView(R.layout.no_datas74,recycleView);
                    //隐藏底部栏
                    bottomLayout.setVisibility(View.GONE);
                } else {
                    finish();
                }
            }

            @Override
            public void onFailure(String method, String errorMsg) {

            }
        });
    }
}
