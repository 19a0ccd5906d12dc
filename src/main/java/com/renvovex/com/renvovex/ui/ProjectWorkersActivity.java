/*
 * Shows the workers in a refresh/load list, which can be filtered by a keyword from an EventBus
 * search event or by a team picked from a list fetched over the network. Unless noChoose was
 * passed, it also lets the user tick workers and return the ticked ones to the caller. The
 * presenter holds the query fields (keywords, teamId) and is also the refresh/load listener. The
 * activity writes filter changes into those fields and then calls initData, and the presenter
 * reaches back through getAdapter, total and refreshLoadComplete. chooseList is the shared
 * selection, kept in step by the per-row checkbox callback and the select-all box.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.ProjectWorkersAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ProjectWorkersBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.bean.TeamBean;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.IPersonnelAttendanceAction;
import com.renvovex.com.renvovex.presenter.ProjectWorkersPresenter;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own view callback, row checkbox listener, select-all listener and row click
 * listener, so each of those routes into a method below.
 */
public class ProjectWorkersActivity extends BaseActivity implements IPersonnelAttendanceAction,
        ProjectWorkersAdapter.CheckedChangeListener, CompoundButton.OnCheckedChangeListener,
        BaseQuickAdapter.OnItemClickListener {
    
    @BindView(R.id.tv_title)
    TextView                   tvTitle;
    @BindView(R.id.workTeam)
    TextView                   workTeam;
    @BindView(R.id.all_check)
    CheckBox                   allCheck;
    @BindView(R.id.count)
    TextView                   count;
    @BindView(R.id.refreshLoadView)
    RefreshLoadView            refreshLoadView;
    SearchFragment             mSearchFragment;
    ProjectWorkersPresenter    mProjectWorkersPresenter;
    ProjectWorkersAdapter      mProjectWorkersAdapter;
    @BindView(com.luck.picture.lib.R.id.bottom_line)
    View                       bottomLine;
    @BindView(R.id.bottom_layout)
    LinearLayout               bottomLayout;
    /**
     * Comes from the intent; when true the adapter is told, the bottom confirm bar is hidden, and
     * the value is passed on as isEdit when a worker is opened.
     */
    boolean noChoose;
    /**
     * teamId and keywords are copies of values also written into the presenter's own fields.
     */
    int     teamId;
    int     projId;
    String  keywords;
    /**
     * Lives in the adapter header rather than the activity layout, so it is looked up by hand
     * after inflating instead of being bound.
     */
    TextView tvTotal;
    
    /**
     * Ticked workers in tick order; confirm returns this list and its size drives the count label.
     */
    List<ProjectWorkersBean> chooseList = new ArrayList<>();
    
    @Override
    protected void onInitPresenters() {
        // Kept in a field as well, because initView and the event handlers call the presenter
        // directly.
        addPresenter(mProjectWorkersPresenter = new ProjectWorkersPresenter(this, this));
    }
    
    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Missing extras default to projId 0 and noChoose false, so a caller that passes nothing
        // gets the selectable list.
        projId = intent.getIntExtra("projId", 0);
        noChoose = intent.getBooleanExtra("noChoose", false);
    }
    
    @Override
    protected int getLayoutResId() {
        return R.layout.project_workers_activity;
    }
    
    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("企业人力资源库");
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        // Inflated with no parent and added as the adapter header; total() later fills its label.
        View view = LinearLayout.inflate(this, R.layout.staff_top_layout, null);
        tvTotal = view.findViewById(R.id.total);
        mProjectWorkersAdapter = new ProjectWorkersAdapter();
        mProjectWorkersAdapter.noChoose = noChoose;
        mProjectWorkersAdapter.addHeaderView(view);
        refreshLoadView.setAdapter(mProjectWorkersAdapter);
        // Assigned before initData is called, so the rows' checkbox changes reach
        // onCheckedChanged(boolean, bean).
        mProjectWorkersAdapter.mCheckedChangeListener = this;
        refreshLoadView.setRefreshLoadListener(mProjectWorkersPresenter);
        // Paired with unregister in onDestroy, so search and refresh events arrive only while the
        // activity exists.
        EventBus.getDefault().register(this);
        allCheck.setOnCheckedChangeListener(this);
        mProjectWorkersAdapter.setOnItemClickListener(this);
        mProjectWorkersPresenter.initData();
        // In view-only mode there is nothing to confirm, so the divider and confirm bar are
        // removed.
        if (noChoose) {
            bottomLine.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
        }
    }
    
    @OnClick({R.id.rl_back, R.id.workTeam, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.workTeam:
                getEntpTeam();
                break;
            case R.id.confirm:
                confirm();
                break;
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean bean) {
        // Only the keyword changes; a team picked earlier stays in the presenter, so both filters
        // apply together.
        keywords = bean.keywords;
        mProjectWorkersPresenter.keywords = keywords;
        mProjectWorkersPresenter.initData();
        CommonUtil.setGrCompoundDrawables(workTeam, false);
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(Integer integer) {
        // Any Integer posted on the bus lands here: it clears the search box, both presenter
        // filters and the team label, then reloads.
        mSearchFragment.init();
        mProjectWorkersPresenter.keywords = null;
        mProjectWorkersPresenter.teamId = 0;
        workTeam.setText(null);
        mProjectWorkersPresenter.initData();
        CommonUtil.setGrCompoundDrawables(workTeam, false);
        
    }
    
    @Override
    public void emptyPage() {
    
    }
    
    private void getEntpTeam() {
        // The loading dialog spans the request: onStart shows it and onFinish dismisses it; a
        // failure does nothing more.
        ApiUtils.get("https://app.example/app/laborManage/getEntpTeamList", null, new APersenter(this) {
            @Override
            public void onStart(String tag) {
                loadingDialog.show();
                
            }
            
            @Override
            public void onSuccess(String msg, String data) {
                // The reply can arrive after the activity is gone, and a picker must not be shown
                // on a destroyed activity.
                if (ProjectWorkersActivity.this.isDestroyed()) return;
                List<TeamBean> teamBeanList = JSON.parseArray(data, TeamBean.class);
                PickerViewUtils.show(ProjectWorkersActivity.this, teamBeanList, new OptionsPickerView
                        .OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        TeamBean teamBean = teamBeanList.get(options1);
                        // Only the first picker level is used, as an index into teamBeanList;
                        // picking the third entry gives options1 = 2, whose name fills the label
                        // and whose id becomes the presenter filter before the reload.
                        workTeam.setText(teamBean.getTeamName());
                        teamId = teamBean.getTeamId();
                        mProjectWorkersPresenter.teamId = teamId;
                        mProjectWorkersPresenter.initData();
                        CommonUtil.setGrCompoundDrawables(workTeam, true);
                    }
                });
            }
            
            @Override
            public void onFailure(String msg, String data) {
            
            }
            
            @Override
            public void onFinish(String tag) {
                loadingDialog.dismiss();
            }
        });
    }
    
    @Override
    public BaseQuickAdapter getAdapter() {
        return mProjectWorkersAdapter;
    }
    
    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }
    
    @Override
    public void onCheckedChanged(boolean isChecked, ProjectWorkersBean projectWorkersBean) {
        // contains and remove use ProjectWorkersBean equality, so a bean is never listed twice;
        // ticking A and B, then unticking A, leaves [B] and the label shows 1人.
        if (isChecked) {
            if (!chooseList.contains(projectWorkersBean)) {
                chooseList.add(projectWorkersBean);
            }
        } else {
            if (chooseList.contains(projectWorkersBean)) {
                chooseList.remove(projectWorkersBean);
            }
        }
        count.setText(chooseList.size() + "人");
    }
    
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Rebuilds the selection from scratch: every loaded row takes the new state, and a check
        // adds all of them, so 20 loaded rows give 20人 and unchecking gives 0人.
        chooseList.clear();
        for (ProjectWorkersBean bean : mProjectWorkersAdapter.getData()) {
            bean.setChecked(isChecked);
        }
        if (isChecked) {
            chooseList.addAll(mProjectWorkersAdapter.getData());
        }
        // Redraws the rows so their checkboxes show the bean states just set.
        mProjectWorkersAdapter.notifyDataSetChanged();
        count.setText(chooseList.size() + "人");
    }
    
    private void confirm() {
        // With nothing ticked, the user gets a toast and the screen stays open.
        if (chooseList.isEmpty()) {
            DialogUtil.getInstance().makeToast(this, "请选择");
            return;
        }
        Intent intent = new Intent();
        // The cast holds because ArrayList is Serializable; the beans must be serializable too for
        // the extra to be written.
        intent.putExtra("list", (Serializable) chooseList);
        // Result code 6 is also the code onActivityResult reacts to, so this screen and its child
        // screens share one convention.
        setResult(6, intent);
        finish();
    }
    
    
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ProjectWorkersBean workerBean = (ProjectWorkersBean) adapter.getItem(position);
        Intent intent = new Intent(this, WorkInfoActivity.class);
        intent.putExtra("workerNo", workerBean.getWorkerNo());
        intent.putExtra("phone", workerBean.getPhone());
        intent.putExtra("projId", projId);
        // The view-only flag doubles as the detail screen's edit flag.
        intent.putExtra("isEdit", noChoose);
        startActivityForResult(intent, 1);
    }
    
    @Override
    public void total(int total) {
        tvTotal.setText(total + "人");
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any child that finishes with result 6 triggers a
        // reload.
        if (resultCode == 6) {
            mProjectWorkersPresenter.initData();
        }
    }
}
