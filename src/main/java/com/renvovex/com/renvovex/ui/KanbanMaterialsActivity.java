/*
 * Shows the material kanban modules and the user's subscribed projects. initView starts two
 * independent requests. One fills the adapter with modules; the other stores the subscribed
 * projects in mProjectsList and shows their count on the subscribe button. Item taps depend on
 * mProjectsList, so a tap before that list arrives is treated as no subscription. The subscribe
 * button passes the project list to the subscription screen, and result code 6 brings about a
 * reload.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.KanbanMaterialsAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.MaterialKanBan;
import com.renvovex.com.renvovex.bean.ProjectsBean;
import com.renvovex.com.renvovex.dialog.NoProjectHintDialog;
import com.renvovex.com.renvovex.dialog.SubscribeProjectListDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.List;

/**材料看板*/
public class KanbanMaterialsActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    KanbanMaterialsAdapter mKanbanMaterialsAdapter;
    /**
     * Null until the first project response arrives. onItemClick reads it, and it is passed to the
     * subscription screen.
     */
    List<ProjectsBean> mProjectsList;
    int projId;

    @Override
    protected int getLayoutResId() {
        return R.layout.kan_ban_materials_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("材料看板");
        tvDetail.setText("订阅");

        mKanbanMaterialsAdapter = new KanbanMaterialsAdapter();
        // A blank 50dp footer that leaves space below the last row.
        View view = new View(this);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                DeviceUtils.dip2Px(this, 50));
        view.setLayoutParams(layoutParams);
        mKanbanMaterialsAdapter.addFooterView(view);
        recycleView.setAdapter(mKanbanMaterialsAdapter);

        mKanbanMaterialsAdapter.setOnItemClickListener(this);

        getMaterialKanBanLis();
        getDingYueProjectList();
    }

    @Override
    protected void onInitPresenters() {

    }

    @OnClick({R.id.rl_back,R.id.tv_detail})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.rl_back://返回
                finish();
                break;
            case R.id.tv_detail://订阅
                Intent intent = new Intent(this,SubscribeProjectActivity.class);
                // Passed as Serializable; it may still be null if the project request has not
                // returned.
                intent.putExtra("mProjectsList", (Serializable) mProjectsList);
                startActivityForResult(intent,5);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 6 counts. From request 5 both lists reload; from any other request only
        // the kanban list reloads.
        if (resultCode == 6) {
            if (requestCode == 5){
                getDingYueProjectList();
            }
            getMaterialKanBanLis();
        }
    }


    private void getMaterialKanBanLis() {
        ApiUtils.get("https://server.example/app/mtrlPlanNew/kanban/getMaterialKanBanList2", null, new APersenter(this) {
            @Override
            public void onSuccess(String url, String body) {
                if (isDestroyed())
                    return;
                List<MaterialKanBan> list = JSON.parseArray(body,MaterialKanBan.class);
                // The list is set before the empty check, so a null or empty response also clears
                // the old rows.
                mKanbanMaterialsAdapter.setNewData(list);
                if (list == null || list.isEmpty())
                    mKanbanMaterialsAdapter.setEmptyView(R.layout.no_datas68,recycleView);
            }

            @Override
            public void onFailure(String url, String message) {

            }
        });
    }

    private void getDingYueProjectList() {
        ApiUtils.get("https://server.example/app/mtrlStockNew/dingyue/getDingYueProjectList",null,new APersenter(this) {
            @Override
            public void onSuccess(String url, String body) {
                mProjectsList = JSON.parseArray(body, ProjectsBean.class);
                if (mProjectsList == null || mProjectsList.isEmpty()){
                    // The button shows the count; for example, 3 projects give "订阅(3)".
                    tvDetail.setText("订阅");
                }else{
                    tvDetail.setText("订阅(" + mProjectsList.size() + ")");
                }
            }

            @Override
            public void onFailure(String url, String message) {

            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MaterialKanBan materialKanBan = (MaterialKanBan) adapter.getItem(position);
        // Module types 6 and 7 stop here with a toast, before the project and count checks.
        if (materialKanBan.getModule_type() == 6 || materialKanBan.getModule_type() == 7){
            DialogUtil.getInstance().makeToast(this, "暂未开放～");
            return;
        }
        // Without any subscribed project, a hint dialog opens instead of the module's data.
        if (mProjectsList == null || mProjectsList.isEmpty()){
            new NoProjectHintDialog().show(getSupportFragmentManager(), NoProjectHintDialog.class.getName());
            return;
        }
        // The count is a string. An empty count or one that parses to zero, such as "0.00", shows
        // "暂无数据".
        if (TextUtils.isEmpty(materialKanBan.getCount()) || Double.valueOf(materialKanBan.getCount()) == 0){
            DialogUtil.getInstance().makeToast(this, "暂无数据");
            return;
        }
        SubscribeProjectListDialog subscribeProjectListDialog = new SubscribeProjectListDialog();
        // The dialog is told which module type to show before it is displayed.
        subscribeProjectListDialog.module_type = materialKanBan.getModule_type();
        subscribeProjectListDialog.show(this);
    }
}
