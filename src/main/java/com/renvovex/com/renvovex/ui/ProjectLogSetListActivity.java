/*
 * Lists a project's items with their log task settings and lets the user clear one setting, clear
 * them all, or open an item for editing. getData fetches the items for projId into the adapter.
 * Tapping a row starts ProjectLogSetActivity with that item, and a result code of 6 triggers a
 * reload. Clearing a single setting starts in the adapter, which calls back through
 * mIClearTaskSet; once a HintDialog confirms, delete sends that one type id and updates the nested
 * adapter in place. Clearing everything sends only projId and then reloads.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.ProjectLogSetListAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ItemUserTaskSet;
import com.renvovex.com.renvovex.bean.ProjSetUser;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectLogSetListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    ProjectLogSetListAdapter mProjectLogSetListAdapter;
    int projId;
    /**
     * Handed to the adapter in initView, so a nested row's delete control asks for confirmation
     * here before anything is sent.
     */
    IClearTaskSet mIClearTaskSet = new IClearTaskSet() {
        @Override
        public void clearTaskSet(final ProjSetUser item, final ProjectLogSetListAdapter.ItemUserTaskSetAdapter itemUserTaskSetAdapter, final int position, MyRecyclerView myRecyclerView) {
            HintDialog hintDialog = new HintDialog();
            hintDialog.setMessage("确定需要删除吗？");
            // The dialog width is 280 dp converted to pixels for the current screen density.
            hintDialog.setW(DeviceUtils.dip2Px(ProjectLogSetListActivity.this, 280));
            // The handler ignores the message content, so any message the dialog sends runs the
            // delete.
            hintDialog.setHandler(new Handler(){
                @Override
                public void handleMessage(Message msg) {
                   delete(item,itemUserTaskSetAdapter,position);
                }
            });
            hintDialog.show(ProjectLogSetListActivity.this.getSupportFragmentManager(), HintDialog.class.getName());

        }
    };


    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Falls back to 0 when absent and is forwarded unchanged to the edit screen.
        projId = intent.getIntExtra("projId",0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.project_log_set_list_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("工程日志任务设置");
        tvDetail.setText("全部清除");

        mProjectLogSetListAdapter =new ProjectLogSetListAdapter();

        // Assigned before the adapter is attached, so it is in place when rows are first bound.
        mProjectLogSetListAdapter.mIClearTaskSet = mIClearTaskSet;
        recycleView.setAdapter(mProjectLogSetListAdapter);
        mProjectLogSetListAdapter.setOnItemClickListener(this);
        mProjectLogSetListAdapter.setOnItemChildClickListener(this);

        getData();
    }

    @Override
    protected void onInitPresenters() {

    }




    @OnClick({R.id.rl_back, R.id.tv_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_detail:
                final HintDialog hintDialog =new HintDialog();
                hintDialog.setMessage("确定清除全部日志提交任务设置吗？");
                hintDialog.setW(DeviceUtils.dip2Px(this, 280));
                // As with single deletes, any message from the dialog runs deleteAll.
                hintDialog.setHandler(new Handler(){
                    @Override
                    public void handleMessage(Message msg) {
                        deleteAll();
                    }
                });
                hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                break;
        }
    }



    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Request code 1 is never checked on return; onActivityResult reacts to the result code
        // alone.
        ProjSetUser item = mProjectLogSetListAdapter.getItem(position);
        Intent intent = new Intent(ProjectLogSetListActivity.this,ProjectLogSetActivity.class);
        intent.putExtra("projSetUser",item);
        intent.putExtra("projId", projId);
        startActivityForResult(intent,1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 6: the task settings were changed
        if(resultCode==6){
            getData();
        }
    }

    private void getData(){
        HttpParams params = new HttpParams();
        params.put("projId",projId);
        ApiUtils.get("https://backend.example/app/blog/blogSet/get_item_user_list", params, new APersenter(this) {
            @Override
            public void onSuccess(String code, String msg) {
                if(ProjectLogSetListActivity.this.isDestroyed()){
                    return;
                }
                // The response body is a JSON array of items that replaces the adapter's whole
                // data set.
                List<ProjSetUser> list = JSON.parseArray(msg,ProjSetUser.class);
                mProjectLogSetListAdapter.setNewData(list);
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }


    /**
     * The adapter calls this with the item, its nested adapter, and the position of the setting
     * within item.getTaskSets().
     */
    public interface IClearTaskSet{
        void clearTaskSet(ProjSetUser item, ProjectLogSetListAdapter.ItemUserTaskSetAdapter itemUserTaskSetAdapter, int position,MyRecyclerView myRecyclerView);
    }


    private void delete(final ProjSetUser item, final ProjectLogSetListAdapter.ItemUserTaskSetAdapter itemUserTaskSetAdapter, final int position){
        List<Integer> list = new ArrayList<>();
        final List<ItemUserTaskSet> taskSets = item.getTaskSets();
        // position indexes the item's task set list, so position 2 sends the type id of the third
        // setting.
        list.add(taskSets.get(position).getType_id());

        Map<String, Object> parmars = new HashMap<>();
        parmars.put("projId",projId);
        parmars.put("item_no",item.getItemNo());
        parmars.put("item_type",item.getType());
        // This is the same endpoint deleteAll calls with only projId; here the item keys and a
        // one-element id list are added.
        parmars.put("blog_type_ids", list);
        ApiUtils.put("https://backend.example/app/blog/blogSet/clear_task_set", parmars, new APersenter(this) {
            @Override
            public void onSuccess(String code, String msg) {
                if(ProjectLogSetListActivity.this.isDestroyed()){
                    return;
                }
                // The count update below reads taskSets.size() after the nested remove, so it
                // reflects the deletion only when that adapter holds this same list. The outer
                // adapter is redrawn only when the item empties, and clearing isOpen collapses it.
                itemUserTaskSetAdapter.remove(position);
                item.setCount(taskSets.size());
                if(item.getTaskSets().isEmpty()){
                    item.isOpen = false;
                    mProjectLogSetListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }


    private void deleteAll(){

        Map<String, Object> parmars = new HashMap<>();
        parmars.put("projId",projId);
        ApiUtils.put("https://backend.example/app/blog/blogSet/clear_task_set", parmars, new APersenter(this) {
            @Override
            public void onSuccess(String code, String msg) {
                if(ProjectLogSetListActivity.this.isDestroyed()){
                    return;
                }
                // Reloads instead of editing rows locally, since every item's settings may have
                // changed.
                getData();
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }
}
