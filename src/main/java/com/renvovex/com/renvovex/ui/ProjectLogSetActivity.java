/*
 * Lets the user pick which log types apply to one project item and save them with a frequency
 * chosen in a dialog. initView wires the adapter and calls getData, which loads the item's task
 * settings into the shared list field, and row taps flip each entry's checked flag in place. The
 * settings button checks that at least one entry is checked, then opens FrequencyDialog, whose
 * answer arrives through mHandler and drives addUserTaskSet. That method posts the checked type
 * ids with the frequency list, then reloads and sets result 6 for the caller.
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
import com.renvovex.com.renvovex.adapter.ProjectLogSetAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ItemUserTaskSet;
import com.renvovex.com.renvovex.bean.ProjSetUser;
import com.renvovex.com.renvovex.dialog.FrequencyDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectLogSetActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener{


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;


    ProjectLogSetAdapter mProjectLogSetAdapter;
    /**
     * Shared by the adapter and the save path: getData replaces it with the parsed response and
     * hands that same instance to the adapter, so the flags toggled through row taps are the ones
     * addUserTaskSet reads.
     */
    List<ItemUserTaskSet> list = new ArrayList<>();
    ProjSetUser projSetUser;
    int projId;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // projId falls back to 0 when the caller sends none, while projSetUser has no fallback
        // even though getData and addUserTaskSet both call its getters.
        projId = intent.getIntExtra("projId",0);
        projSetUser = (ProjSetUser) intent.getSerializableExtra("projSetUser");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.project_log_set_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("工程日志提交任务设置");
        tvDetail.setText("设置");
        mProjectLogSetAdapter = new ProjectLogSetAdapter();
        recycleView.setAdapter(mProjectLogSetAdapter);
        mProjectLogSetAdapter.setOnItemClickListener(this);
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
                // A linear scan that stops at the first checked entry; on an empty list it stays
                // false and the toast is shown, so the dialog never opens with nothing to save.
                boolean hasChecked = false;
                for(ItemUserTaskSet entity:list){
                    if(entity.isChecked()){
                        hasChecked = true;
                        break;
                    }
                }
                if(!hasChecked){
                    DialogUtil.getInstance().makeToast(this,"至少选择一项");
                    return;
                }
                FrequencyDialog dialog =new FrequencyDialog();
                // Handing over the activity's handler is how the chosen frequencies get back to
                // addUserTaskSet.
                dialog.mHandler = mHandler;
                dialog.show(getSupportFragmentManager(), FrequencyDialog.class.getName());
                break;
        }
    }

    // Receives the frequency choices picked in FrequencyDialog
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Only the List type is checked by this cast at runtime; the Boolean element type is
            // erased and is not checked here.
            List<Boolean> frequencyList = (List<Boolean>) msg.obj;
            addUserTaskSet(frequencyList);
        }
    };


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ItemUserTaskSet entity = mProjectLogSetAdapter.getItem(position);
        // Flips the flag on the shared list entry itself, then redraws every row.
        entity.setChecked(!entity.isChecked());
        mProjectLogSetAdapter.notifyDataSetChanged();
    }

    private void getData(){
        HttpParams params =new HttpParams();
        params.put("projId",projId);
        params.put("itemNo",projSetUser.getItemNo());
        params.put("itemType",projSetUser.getType());
        ApiUtils.get("https://backend.example/app/blog/blogSet/get_item_user_task_set", params, new APersenter(this) {
            @Override
            public void onSuccess(String code, String msg) {
                // Network callbacks can arrive after the screen has closed, and returning early
                // keeps them off destroyed views.
                if(ProjectLogSetActivity.this.isDestroyed()){
                    return;
                }
                list = JSON.parseArray(msg, ItemUserTaskSet.class);
                // fastjson's parseArray gives null for an empty or null body, so an empty list is
                // substituted to keep the save loop and the adapter off null.
                if (list == null) {
                    list = new ArrayList<>();
                }
                mProjectLogSetAdapter.setNewData(list);
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }



    private void addUserTaskSet(List<Boolean> frequencyList){
        // Collects type ids in list order, one per checked entry; with entries whose ids are 3, 5
        // and 8 and only 3 and 8 checked, this gives [3, 8].
        List<Integer> blog_type_ids = new ArrayList<>();
        for(ItemUserTaskSet entity:list){
            if(entity.isChecked()){
                blog_type_ids.add(entity.getType_id());
            }
        }

        // The body uses snake_case keys item_no and item_type, while getData's query uses itemNo
        // and itemType for the same values.
        Map<String,Object> map =new HashMap<>();
        map.put("projId",projId);
        map.put("item_no",projSetUser.getItemNo());
        map.put("item_type",projSetUser.getType());
        map.put("task_set",frequencyList);
        map.put("blog_type_ids",blog_type_ids);
        ApiUtils.post("https://backend.example/app/blog/blogSet/add_item_user_task_set", map, new APersenter(this) {
            @Override
            public void onSuccess(String code, String msg) {
                if(ProjectLogSetActivity.this.isDestroyed()){
                    return;
                }
                // The reload replaces list, so every checked flag returns to whatever the server
                // now sends.
                getData();
                // Result code 6 makes the caller reload its list
                setResult(6);
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }
}
