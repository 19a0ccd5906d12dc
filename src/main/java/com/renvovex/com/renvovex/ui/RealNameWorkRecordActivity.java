/*
 * Shows the team list for one project's real-name work records, together with that project's
 * worker count. On start it fetches the open projects and takes the first one flagged as the
 * record default, then loads that project's teams into the list and the worker count into the
 * header. The projId field is shared by every request and every outgoing intent. It is set by the
 * default lookup or by the project picker's result, and stays 0 when neither supplies one; in that
 * case a no-data overlay is added to the content layout. Pull-to-refresh and picker results both
 * rerun the team load, which also reloads the worker count.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.RealNameWorkRecordAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AllOpenProjectBean;
import com.renvovex.com.renvovex.bean.ProjectTeam2Bean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

/**
 * The activity itself handles list item clicks and pull-to-refresh; both listeners are attached in
 * initView.
 */
public class RealNameWorkRecordActivity extends BaseActivity implements
        BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.jjtz_count)
    TextView jjtzCount;
    @BindView(R.id.jjtz_layout)
    LinearLayout jjtzLayout;
    @BindView(R.id.content)
    RelativeLayout content;

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    RealNameWorkRecordAdapter mRealNameWorkRecordAdapter;

    /**
     * Currently selected project, where 0 means none has been chosen yet; it is sent unchanged in
     * every request and intent.
     */
    int projId;
    /**
     * Overlay inflated when no project can be chosen, kept in a field so it can be removed from
     * content once a real project id arrives.
     */
    View noDataView;

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("实名记工");
        tvDetail.setText("项目");
        // setCompoundDrawables draws using the drawable's existing bounds, so the bounds are set
        // to its minimum size first; the icon then sits left of the text with 4 dp of padding.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_xiangmu3);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvDetail.setCompoundDrawablePadding(DeviceUtils.dip2Px(this, 4));
        tvDetail.setCompoundDrawables(drawable, null, null, null);
        mRealNameWorkRecordAdapter = new RealNameWorkRecordAdapter();
        recycleView.setAdapter(mRealNameWorkRecordAdapter);
        mRealNameWorkRecordAdapter.setOnItemClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        NoMoreUtils.isShowNoMore(this, recycleView);
        // The list stays empty until this lookup returns and selects a project.
        defaultProject();
    }

    @OnClick({R.id.rl_back, R.id.rl_detail, R.id.gstz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_detail:
                // Request code 1 marks the picker result that onActivityResult handles.
                Intent intent = new Intent(this, NewChooseProjectActivity.class);
                intent.putExtra("title", "选择项目");
                intent.putExtra("intentType", "c7");
                startActivityForResult(intent, 1);
                break;
            case R.id.gstz:
                Intent intent1 = new Intent(this, LaborHourLedgerActivity.class);
                // Forwards the current projId, which is still 0 if no project has been selected.
                intent1.putExtra("projId", projId);
                startActivity(intent1);
                break;
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's result is handled here; the team screen started with code 3 and any
        // result without data are ignored.
        if (requestCode == 1 && data != null) {
            // A missing extra reads as 0, which leaves any overlay in place.
            projId = data.getIntExtra("projId", 0);
            if (projId != 0 && noDataView != null) {
                content.removeView(noDataView);
            }
            String projName = data.getStringExtra("projName");
            projectName.setText(projName);
            getProjectTeamList();
        }
    }

    private void defaultProject() {
        HttpParams params = new HttpParams();
        params.put("moduleType", 5);
        ApiUtils.get("https://api.sitemanager.example/app/homepage/getAllOpenProjectList2", params, new APersenter(this) {
            @Override
            public void onSuccess(String obj, String msg) {
                // The response can arrive after the screen has closed, so the method returns
                // before touching any views.
                if (RealNameWorkRecordActivity.this.isDestroyed()) return;
                List<AllOpenProjectBean> projectsBeans = JSON.parseArray(msg, AllOpenProjectBean.class);
                // A null parse result stops here, so neither the overlay nor the team list is
                // updated.
                if (projectsBeans==null){
                    return;
                }
                for (AllOpenProjectBean projectsBean : projectsBeans) {
                    // The first project with isRecordDefault equal to 1 wins, and the return skips
                    // the overlay handling below.
                    if (projectsBean.getIsRecordDefault() == 1) {
                        projId = projectsBean.getProjId();
                        String projectName1 = projectsBean.getProjectName();
                        projectName.setText(projectName1);
                        getProjectTeamList();
                        return;
                    }
                }

                // This is reached when no project is flagged as default; projId can still be
                // nonzero if a picker result arrived first, and in that case any overlay is
                // removed instead of added.
                if (projId == 0) {
                    noDataView = LayoutInflater.from(RealNameWorkRecordActivity.this).inflate(R.layout.no_datas100, null);
                    content.addView(noDataView);
                } else {
                    if (noDataView != null) {
                        content.removeView(noDataView);
                    }
                }

            }


            @Override
            public void onFailure(String obj, String msg) {
                // A failed lookup adds the overlay only when no project id has been set by other
                // means.
                if (projId == 0) {
                    noDataView = LayoutInflater.from(RealNameWorkRecordActivity.this).inflate(R.layout.no_datas100, null);
                    content.addView(noDataView);
                }
            }

            @Override
            public void onFinish(String obj) {
            }
        });
    }

    private void getProjectTeamList() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        ApiUtils.get("https://api.sitemanager.example/app//workAndSalary/jigong/new/getProjectTeam2List", params, new APersenter(this) {
            @Override
            public void onSuccess(String obj, String msg) {
                List<ProjectTeam2Bean> projectTeamListBeans = JSON.parseArray(msg, ProjectTeam2Bean.class);
                // A null parse result is passed straight to the adapter; the empty view below
                // covers both the null and the empty case.
                mRealNameWorkRecordAdapter.setNewData(projectTeamListBeans);
                if (projectTeamListBeans == null || projectTeamListBeans.isEmpty()) {
                    mRealNameWorkRecordAdapter.setEmptyView(R.layout.no_datas101, recycleView);
                }
            }

            @Override
            public void onFailure(String obj, String msg) {
                // Failure clears any previous teams, and onError reuses this path, so both
                // outcomes look the same.
                mRealNameWorkRecordAdapter.setNewData(null);
                mRealNameWorkRecordAdapter.setEmptyView(R.layout.no_datas101, recycleView);
            }

            @Override
            public void onError(String obj, String msg) {
                onFailure(obj, msg);
            }

            @Override
            public void onFinish(String obj) {
                super.onFinish(obj);
                // The spinner is stopped in onFinish so it ends after success and failure alike.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        // The count request is sent right after the team request with the same projId, so the
        // header and the list refer to the same project.
        getGongshitaizhangListWorkerCount();
    }

    @Override
    public void onRefresh() {
        getProjectTeamList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped team's name and id go to the daily record screen along with the current
        // projId.
        ProjectTeam2Bean item = (ProjectTeam2Bean) adapter.getItem(position);
        Intent intent = new Intent(this, TeamDailyRecordActivity.class);
        intent.putExtra("projId", projId);
        intent.putExtra("teamName", item.getTeamName());
        intent.putExtra("projTeamId", item.getId());
        startActivityForResult(intent, 3);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.real_name_work_record;
    }

    @Override
    protected void onInitPresenters() {

    }

    private void getGongshitaizhangListWorkerCount() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        ApiUtils.get("https://api.sitemanager.example/app//workAndSalary/jigong/new/getGongshitaizhangListWorkerCount", params, new APersenter(this) {
            @Override
            public void onSuccess(String obj, String msg) {
                if (RealNameWorkRecordActivity.this.isDestroyed()) return;
                // The response body is used as-is before the persons suffix; for example, a body
                // of 12 displays as "12人".
                jjtzCount.setText(msg + "人");
            }

            // On failure the previous count text is left unchanged.
            @Override
            public void onFailure(String obj, String msg) {

            }
        });
    }
}
