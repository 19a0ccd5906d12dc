/*
 * Shows a project's borrow-and-return list, filtered by search keywords, a chosen team and a
 * material-name sort flag. Each filter is written into BorrowReturnListPresent before its
 * initData() reload. The project comes from the launching Intent, and initView wires the adapter
 * and refresh view to the presenter and registers for EventBus events, which onDestroy
 * unregisters. Row taps open BorrowReturnRecordListActivity and child-view taps open
 * BorrowReturnDialog. A later "delete" String event removes the row whose index the last child tap
 * saved.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.BorrowReturnAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.BorrowReturnBean;
import com.renvovex.com.renvovex.bean.ProjectTeamBean;
import com.renvovex.com.renvovex.bean.ProjectsBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.dialog.BorrowReturnDialog;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.BorrowReturnListPresent;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BorrowReturnListActivity extends BaseActivity implements IAction, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Holds every filter (projId, keywords, teamId, mtrlName_sort); a value set here takes effect
     * only at the next initData() call.
     */
    BorrowReturnListPresent mBorrowReturnListPresent;
    BorrowReturnAdapter mBorrowReturnAdapter;
    int projId;/**项目id*/
    ProjectsBean projectsBean;
    int position;//借用归还的条目 做删除用的
    /**
     * Search box fragment looked up by id in initView; onRefresh calls its init() to clear it.
     */
    SearchFragment mSearchFragment;
    /**
     * Runs 0 → 2 → 1 → 2 … on sort taps; only the onRefresh reset puts it back to 0.
     */
    int  mtrlName_sort=0;//0为默认排序
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.team)
    TextView team;//班组人员查询
    @BindView(R.id.sort)
    ImageView sort;
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;
    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // A ProjectsBean extra is required; without it getProjId() throws a NullPointerException
        // here.
        projectsBean = (ProjectsBean) intent.getSerializableExtra("projectsBean");
        projId = projectsBean.getProjId();
    }

    @Override
    protected void onInitPresenters() {
        // Must exist before initView, which uses this presenter as the refresh listener and for
        // the first load; projId is copied from the value parsed from the Intent.
        mBorrowReturnListPresent=new BorrowReturnListPresent(this,this);
        mBorrowReturnListPresent.projId = projId;
        addPresenter(mBorrowReturnListPresent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.borroe_return_list_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("借用归还");
       mSearchFragment=(SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        mBorrowReturnAdapter=new BorrowReturnAdapter();
        mBorrowReturnAdapter.projectsBean = projectsBean;
        refreshLoadView.setAdapter(mBorrowReturnAdapter);
        refreshLoadView.setRefreshLoadListener(mBorrowReturnListPresent);
        mBorrowReturnListPresent.initData();
        // Registered after the first load and unregistered in onDestroy; while registered, the
        // three @Subscribe methods receive SearchBean, Integer and String events from the default
        // bus on the main thread.
        EventBus.getDefault().register(this);
        mBorrowReturnAdapter.setOnItemChildClickListener(this);
        mBorrowReturnAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.rl_back, R.id.team,R.id.sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.team://班组人员查询
                getProjectTeamList();
                break;
            case R.id.sort:
                // Example: from 0 the first tap sets 2 with ic_sort2, the second sets 1 with
                // ic_sort1, and the third sets 2 again.
                if(mtrlName_sort==2){
                    sort.setImageResource(R.mipmap.ic_sort1);
                    mtrlName_sort=1;
                }else if(mtrlName_sort==1||mtrlName_sort==0){
                    sort.setImageResource(R.mipmap.ic_sort2);
                    mtrlName_sort=2;
                }
                // The presenter's copy drives the query; the local copy only decides the next icon
                // and value.
                mBorrowReturnListPresent.mtrlName_sort = mtrlName_sort;
                mBorrowReturnListPresent.initData();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean) {
        // Only keywords change; the team and sort filters keep their current values.
        mBorrowReturnListPresent.keywords = searchBean.keywords;
        mBorrowReturnListPresent.initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(Integer position) {
        mBorrowReturnListPresent.keywords = null;
        mBorrowReturnListPresent.teamId = 0;
        mBorrowReturnListPresent.mtrlName_sort = 0;
        mtrlName_sort=0;
        team.setText(null);//清除班组人员
        mSearchFragment.init();
        sort.setImageResource(R.mipmap.ic_sort1);
        mBorrowReturnListPresent.initData();
        CommonUtil.setGrCompoundDrawables(team, false);
    }


    @Override
    public BaseQuickAdapter getAdapter() {
        return mBorrowReturnAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        // Shown by the adapter when it has no rows, inside the refresh view's RecyclerView.
        mBorrowReturnAdapter.setEmptyView(R.layout.no_datas70, refreshLoadView.recyclerView);
    }

    /**
     * 获取项目班组列表
     */
    private void getProjectTeamList() {

        // Requests every team in one page by using Integer.MAX_VALUE as the page size, so the
        // picker can list them all.
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", projId);
        httpParams.put("pageNo", 1);
        httpParams.put("pageSize", Integer.MAX_VALUE);

        ApiUtils.get("https://app-server.example/app/workAndSalary/project/getProjectTeamList", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String response, String msg) {
                // Drops the result if the activity was destroyed while the request was pending, so
                // no finished screen is touched.
                if (isDestroyed()) return;
                List<ProjectTeamBean> list = JSON.parseArray(msg, ProjectTeamBean.class);
                // A null or empty list shows a toast instead of the picker, and the filter stays
                // unchanged.
                if (list == null || list.isEmpty()) {
                    DialogUtil.getInstance().makeToast(mContext, "暂无班组");
                } else
                    PickerViewUtils.show(mContext, list, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {

                            // options1 is the index of the picked row in list, so it maps straight
                            // to the team; teamId then filters the reload.
                            ProjectTeamBean projectTeamBean = list.get(options1);
                            team.setText(projectTeamBean.getTeamName());
                            mBorrowReturnListPresent.teamId = projectTeamBean.getTeamId();
                            mBorrowReturnListPresent.initData();
                            // true marks the team label as filtered; onRefresh passes false to
                            // undo it.
                            CommonUtil.setGrCompoundDrawables(team, true);

                        }
                    });
            }

            // Failures are ignored; no picker appears and the filters stay as they were.
            @Override
            public void onFailure(String response, String msg) {

            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

        BorrowReturnBean borrowReturnBean = (BorrowReturnBean) baseQuickAdapter.getItem(i);
        Intent intent = new Intent(this, BorrowReturnRecordListActivity.class);
        intent.putExtra("borrowReturnBean", borrowReturnBean);
        intent.putExtra("projId", projId);
        // True when the current AppContext.userNo equals the project's charge user number or its
        // check user number; the record screen hands this flag to its adapter.
        intent.putExtra("isCangGuanYuan", AppContext.userNo == projectsBean.getChargeUserNo() || AppContext.userNo == projectsBean.getCheckUserNo());
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Saved for the "delete" event in refresh, which removes this index later.
        position = i;
        BorrowReturnBean borrowReturnBean = (BorrowReturnBean) baseQuickAdapter.getItem(i);
        BorrowReturnDialog borrowReturnDialog = new BorrowReturnDialog();
        borrowReturnDialog.projId = projId;
        borrowReturnDialog.borrowReturnBean = borrowReturnBean;
        borrowReturnDialog.show(getSupportFragmentManager(), BorrowReturnDialog.class.getName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String msg) {
        // Only the exact "delete" message removes a row, at the index saved by the most recent
        // onItemChildClick.
        if ("delete".equals(msg)) {
            mBorrowReturnAdapter.remove(position);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode only, whatever the requestCode; result 6 reloads the list and any
        // other result leaves it unchanged.
        switch (resultCode){
            case 6:
                mBorrowReturnListPresent.initData();
                break;

        }
    }
}
