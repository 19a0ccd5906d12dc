/*
 * Shows a pull-to-refresh list of out-stock records for the record id passed in the intent, with
 * two optional filters: out-stock type and team. The presenter owns the loading. The activity
 * copies the id into it, and each picker choice writes chuku_type or teamId into the presenter's
 * fields and then calls initData to reload. An Integer EventBus event resets both presenter
 * filters to 0 and clears their labels. Tapping a child view of a row opens PhotosActivity on that
 * row's signature.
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
import com.renvovex.com.renvovex.adapter.OutMaterialRecordAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.OutMaterialDetailBean;
import com.renvovex.com.renvovex.bean.TeamBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.presenter.OutMaterialRecordPresenter;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OutMaterialRecordActivity extends BaseActivity implements IAction, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.chuku_type)
    TextView chukuType;
    @BindView(R.id.teamName)
    TextView teamName;
    @BindView(R.id.refresh_load_view)
    RefreshLoadView refreshLoadView;
    OutMaterialRecordAdapter mOutMaterialRecordAdapter;
    OutMaterialRecordPresenter mOutMaterialRecordPresenter;
    String[] chukuTypeNames = {"领用", "借用", "调拨", "归还"};
    Integer chuku_type;
    Integer teamId;
    int id;
    int projId;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Both extras fall back to 0 when the intent does not carry them.
        id = intent.getIntExtra("id", 0);
        projId = intent.getIntExtra("projId", 0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.out_material_record_activity;
    }

    @Override
    protected void onInitPresenters() {
        mOutMaterialRecordPresenter = new OutMaterialRecordPresenter(this, this);
        // The presenter reads its filters from its own fields, so the id must be set here before
        // any load is triggered.
        mOutMaterialRecordPresenter.id = id;
        addPresenter(mOutMaterialRecordPresenter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(Integer integer) {
        mOutMaterialRecordPresenter.teamId = 0;
        mOutMaterialRecordPresenter.chuku_type = 0;
        teamName.setText(null);
        chukuType.setText(null);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("出库记录");
        mOutMaterialRecordAdapter = new OutMaterialRecordAdapter();
        refreshLoadView.setAdapter(mOutMaterialRecordAdapter);
        // Pull-to-refresh and load-more are handled by the presenter, not by this activity.
        refreshLoadView.setRefreshLoadListener(mOutMaterialRecordPresenter);
        // The first load runs with no type or team filter set.
        mOutMaterialRecordPresenter.initData();
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        mOutMaterialRecordAdapter.setOnItemChildClickListener(this);
    }

    @OnClick({R.id.rl_back, R.id.chuku_type, R.id.teamName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.chuku_type:
                PickerViewUtils.show(this, Arrays.asList(chukuTypeNames), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 is zero-based, so the stored type is 1 to 4. For example,
                        // picking the third name sends chuku_type 3.
                        chuku_type = options1 + 1;
                        chukuType.setText(chukuTypeNames[options1]);
                        mOutMaterialRecordPresenter.chuku_type = chuku_type;
                        mOutMaterialRecordPresenter.initData();
                    }
                });
                break;
            case R.id.teamName:
                getProjTeamList();
                break;
        }
    }

    /**
     * The team list is fetched again on every tap of the team label, for the projId taken from the
     * intent.
     */
    private void getProjTeamList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", projId);
        ApiUtils.get("https://api.example/app/mtrlStockNew/chuKu/get_proj_team_list", httpParams, new APersenter(this) {
            @Override
            public void onStart(String tag) {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String tag, String result) {
                // The response can arrive after the activity has closed. In that case no picker is
                // shown.
                if(OutMaterialRecordActivity.this.isDestroyed()){
                    return;
                }
                List<TeamBean> teamBeanList = JSON.parseArray(result, TeamBean.class);
                // A null or empty list shows a toast and no picker.
                if (teamBeanList == null || teamBeanList.isEmpty()) {
                    DialogUtil.getInstance().makeToast(mContext, "此项目暂无班组！");
                    return;
                }
                PickerViewUtils.show(mContext, teamBeanList, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 indexes the same list the picker was built from.
                        TeamBean teamBean = teamBeanList.get(options1);
                        teamId = teamBean.getTeamId();
                        teamName.setText(teamBean.getTeamName());
                        mOutMaterialRecordPresenter.teamId = teamId;
                        mOutMaterialRecordPresenter.initData();
                    }
                });
            }

            @Override
            public void onFinish(String tag) {
                // Closes the dialog opened in onStart. A failure does nothing beyond this.
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(String tag, String error) {

            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mOutMaterialRecordAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        // The empty layout is placed inside the RefreshLoadView's recycler.
        mOutMaterialRecordAdapter.setEmptyView(R.layout.no_datas63, refreshLoadView.recyclerView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes every adapter item is an OutMaterialDetailBean.
        OutMaterialDetailBean bean = (OutMaterialDetailBean) adapter.getItem(position);
        Intent intent = new Intent(OutMaterialRecordActivity.this, PhotosActivity.class);
        ArrayList<Object> paths = new ArrayList<>();
        paths.add(bean.getSign());
        // The signature path reaches PhotosActivity through the static AppContext.objects rather
        // than the intent. Position 0 points at its only entry.
        AppContext.objects = paths;
        intent.putExtra("position", 0);
        intent.putExtra("bg",true);
        startActivity(intent);
    }
}
