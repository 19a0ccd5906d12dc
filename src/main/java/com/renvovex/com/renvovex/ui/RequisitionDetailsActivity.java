/*
 * Shows a project's requisition records in a refresh-and-load list and lets the user narrow it by
 * keyword, team, worker, date range and two type codes. The filters are fields on
 * RequisitionDetailsPresenter. Each handler here writes the field it owns and then calls initData,
 * and the presenter reports back through getAdapter, refreshLoadComplete and emptyPage. Keywords
 * arrive as SearchBean events and a full reset arrives as an Integer event, both over EventBus.
 * Dates and type codes come back from RequisitionDetailsConditionQueryActivity through
 * onActivityResult, and team and worker come from pickers filled by network calls. Tapping a row
 * opens a detail dialog, and tapping one of its child views opens the signature image.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.RequisitionDetailsAdapter;
import com.renvovex.com.renvovex.adapter.TeamMemberBean;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ChuKuMingXiDetailBean;
import com.renvovex.com.renvovex.bean.ProjectTeamBean;
import com.renvovex.com.renvovex.bean.RequisitionDetailsBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.dialog.ChuKuMingXiDetailDialog;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.presenter.RequisitionDetailsPresenter;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RequisitionDetailsActivity extends BaseActivity implements IAction, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.team)
    TextView team;
    @BindView(R.id.worker)
    TextView worker;
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;
    RequisitionDetailsAdapter mRequisitionDetailsAdapter;
    RequisitionDetailsPresenter mRequisitionDetailsPresenter;
    SearchFragment mSearchFragment;
    /**
     * Team chosen in the team picker, held here as well as on the presenter. 0 means no team is
     * selected, which blocks the worker picker; onRefresh sets it back to 0.
     */
    int teamId;
    /**
     * Project id from the launching intent, 0 when the extra is absent. It is sent with the team
     * and worker requests and passed on to the condition screen.
     */
    int projId;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.requistion_details_activity;
    }

    @Override
    protected void onInitPresenters() {
        this.mRequisitionDetailsPresenter = new RequisitionDetailsPresenter(this, this);
        // The presenter keeps its own copy of projId, taken at this point from the value read in
        // parseArgumentsFromIntent. Later writes to this field would not reach the presenter.
        this.mRequisitionDetailsPresenter.projId = projId;
        addPresenter(mRequisitionDetailsPresenter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("领用明细");
        setTvDetail();
        mSearchFragment = ((SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment));
        mRequisitionDetailsAdapter = new RequisitionDetailsAdapter();
        refreshLoadView.setAdapter(mRequisitionDetailsAdapter);
        // The presenter is the list's refresh/load listener, so pulls on the list go straight to
        // it rather than through this activity.
        refreshLoadView.setRefreshLoadListener(mRequisitionDetailsPresenter);
        // First load, made before the user has chosen any filter.
        mRequisitionDetailsPresenter.initData();
        mRequisitionDetailsAdapter.setOnItemClickListener(this);
        mRequisitionDetailsAdapter.setOnItemChildClickListener(this);
        // Registered after the presenter and search fragment are in place, because the search and
        // onRefresh subscribers use both. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    private void setTvDetail() {
        this.tvDetail.setText("筛选");
        Drawable drawableLeft = this.getResources().getDrawable(R.mipmap.ic_shaixuan);
        // setCompoundDrawables draws a drawable at its own bounds, so they are set to its minimum
        // size first. Without bounds the filter icon would not be drawn.
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        this.tvDetail.setCompoundDrawablePadding(DeviceUtils.dip2Px(this, 4));
        this.tvDetail.setCompoundDrawables(drawableLeft, null, null, null);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mRequisitionDetailsAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        // Called by the presenter when there is nothing to show; it puts the no-data layout inside
        // the list's recycler view.
        mRequisitionDetailsAdapter.setEmptyView(R.layout.no_datas70, refreshLoadView.recyclerView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView, so EventBus stops delivering events to this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean) {
        // Only the keyword changes. The current team, worker, date and type filters stay in place
        // for the reload.
        mRequisitionDetailsPresenter.keywords = searchBean.keywords;
        mRequisitionDetailsPresenter.initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(Integer integer) {
        // Resets every filter to its unset value: null strings and 0 for ids and codes. It also
        // empties the team and worker labels, resets the search box through SearchFragment.init
        // and reloads. Both the local teamId and the presenter's copy are cleared, so the worker
        // picker is blocked again. The Integer payload itself is not read.
        teamId = 0;
        mRequisitionDetailsPresenter.keywords = null;
        mRequisitionDetailsPresenter.begin_time = null;
        mRequisitionDetailsPresenter.end_time = null;
        mRequisitionDetailsPresenter.teamId = 0;
        mRequisitionDetailsPresenter.workerNo = 0;
        mRequisitionDetailsPresenter.hezhun_type = 0;
        mRequisitionDetailsPresenter.sign_type = 0;
        team.setText(null);
        worker.setText(null);
        mSearchFragment.init();
        mRequisitionDetailsPresenter.initData();
        // The labels are passed false here and true when a team or worker is picked, so their icon
        // state follows whether that filter is set.
        CommonUtil.setGrCompoundDrawables(team, false);
        CommonUtil.setGrCompoundDrawables(worker, false);
    }

    @OnClick({R.id.rl_back, R.id.rl_detail, R.id.team, R.id.worker})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_detail:
                Intent intent = new Intent(this, RequisitionDetailsConditionQueryActivity.class);
                intent.putExtra("projId", projId);
                // Request code 1. The chosen dates and type codes come back in onActivityResult.
                startActivityForResult(intent, 1);
                break;
            case R.id.team:
                getProjectTeamList();
                break;
            case R.id.worker:
                getProjectTeamWorkerList();
                break;
        }
    }

    //班组
    public void getProjectTeamList() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        params.put("pageNo", 1);
        // pageNo 1 with a pageSize of Integer.MAX_VALUE asks for every team in one response, so
        // the picker can offer them all.
        params.put("pageSize", Integer.MAX_VALUE);
        ApiUtils.get("https://api.example/app/workAndSalary/project/getProjectTeamList", params, new APersenter(this) {
                    @Override
                    public void onStart(String tag) {
                        loadingDialog.show();
                    }

                    @Override
                    public void onSuccess(String tag, String result) {
                        // The response may arrive after the activity has been destroyed. Returning
                        // here keeps a picker from being shown on a dead window.
                        if (isDestroyed()) {
                            return;
                        }
                        // Final so the selection callback can index this same list with the picked
                        // position.
                        final List<ProjectTeamBean> list = JSON.parseArray(result, ProjectTeamBean.class);
                        PickerViewUtils.show(RequisitionDetailsActivity.this, list, new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                ProjectTeamBean projectTeamBean = list.get(options1);
                                team.setText(projectTeamBean.getTeamName());
                                teamId = projectTeamBean.getTeamId();
                                mRequisitionDetailsPresenter.teamId = teamId;
                                // A worker filter depends on the team, so picking a team drops any
                                // worker filter and clears its label before the reload. The icons
                                // then show team as set and worker as unset.
                                mRequisitionDetailsPresenter.workerNo = 0;
                                worker.setText(null);
                                CommonUtil.setGrCompoundDrawables(worker, false);
                                mRequisitionDetailsPresenter.initData();
                                CommonUtil.setGrCompoundDrawables(team, true);
                            }
                        });
                    }

                    @Override
                    public void onFinish(String tag) {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onFailure(String tag, String msg) {

                    }

                }

        );
    }

    private void getProjectTeamWorkerList() {
        // teamId stays 0 until a team is picked, and returns to 0 after onRefresh. In that state
        // no worker request is sent, and the user gets a toast instead.
        if (teamId == 0) {
            DialogUtil.getInstance().makeToast(this, "请先选择班组");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        params.put("teamId", teamId);
        ApiUtils.get("https://api.example/app/workAndSalary/project/getProjectTeamWorkerList", params, new APersenter(this) {
                    @Override
                    public void onStart(String tag) {
                        loadingDialog.show();
                    }

                    @Override
                    public void onSuccess(String tag, String result) {
                        if (isDestroyed()) {
                            return;
                        }
                        // Parsed from the team-specific response; options1 indexes into it when
                        // the user confirms.
                        final List<TeamMemberBean> list = JSON.parseArray(result, TeamMemberBean.class);
                        PickerViewUtils.show(RequisitionDetailsActivity.this, list, new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                TeamMemberBean teamMemberBean = list.get(options1);
                                worker.setText(teamMemberBean.getWorkerName());
                                // Only the worker filter changes. The team stays as picked, and
                                // the reload applies both.
                                mRequisitionDetailsPresenter.workerNo = teamMemberBean.getWorkerNo();
                                mRequisitionDetailsPresenter.initData();
                                CommonUtil.setGrCompoundDrawables(worker, true);
                            }
                        });
                    }

                    @Override
                    public void onFinish(String tag) {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onFailure(String tag, String msg) {

                    }

                }

        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaving the condition screen with back finishes it without a result, so data is null and
        // the current filters are kept. A returned intent replaces all four date and type values,
        // and any missing extra becomes null or 0.
        if (data != null) {
            mRequisitionDetailsPresenter.begin_time = data.getStringExtra("begin_time");
            mRequisitionDetailsPresenter.end_time = data.getStringExtra("end_time");
            mRequisitionDetailsPresenter.hezhun_type = data.getIntExtra("hezhun_type", 0);
            mRequisitionDetailsPresenter.sign_type = data.getIntExtra("sign_type", 0);
            mRequisitionDetailsPresenter.initData();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The detail is fetched by the tapped row's id on every tap rather than read from the list
        // item.
        final RequisitionDetailsBean requisitionDetailsBean = (RequisitionDetailsBean) adapter.getItem(position);
        HttpParams params = new HttpParams();
        params.put("id", requisitionDetailsBean.getId());
        ApiUtils.get("https://api.example/app/mtrlStockNew/kanban/chuKuMingXi/getChuKuMingXiDetail", params, new APersenter(this) {
                    @Override
                    public void onSuccess(String tag, String result) {
                        if (isDestroyed()) {
                            return;
                        }
                        // The parsed bean is set on the dialog's field before show, and the dialog
                        // is tagged with its class name in the fragment manager.
                        ChuKuMingXiDetailBean chuKuMingXiDetailBean = GsonUtils.jsonToBean(result, ChuKuMingXiDetailBean.class);
                        ChuKuMingXiDetailDialog dialog = new ChuKuMingXiDetailDialog();
                        dialog.chuKuMingXiDetailBean = chuKuMingXiDetailBean;
                        dialog.show(getSupportFragmentManager(), ChuKuMingXiDetailDialog.class.getName());
                    }

                    @Override
                    public void onFailure(String tag, String msg) {

                    }
                }

        );
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        RequisitionDetailsBean requisitionDetailsBean = (RequisitionDetailsBean) adapter.getItem(position);
        Intent intent = new Intent(this, PhotosActivity.class);
        // The image list goes through the static AppContext.objects, not the intent. The row's
        // signature URL is wrapped in an inner Upload, which needs a UploadAttach instance to
        // create it. Position 0 points at that single entry.
        ArrayList<Object> list = new ArrayList<>();
        UploadAttach uploadAttach = new UploadAttach();
        uploadAttach.data = uploadAttach.new Upload();
        uploadAttach.data.attachUrl = requisitionDetailsBean.getAttach_sign_url();
        list.add(uploadAttach.data);
        AppContext.objects = list;
        intent.putExtra("position", 0);
        intent.putExtra("bg", true);
        startActivity(intent);
    }

}
