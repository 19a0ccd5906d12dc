/*
 * Lists a project's members, lets the user filter them from an end-side drawer, and returns a
 * selection to the caller with result code 6. The filter pickers store teamId, sign_id and
 * zizhu_status in fields where zero means unset, and getProjectUserList reads these plus keywords
 * to build its query. reset zeroes them before reloading. Checked members are gathered in
 * chooseList, which both the select-all box and the adapter's per-row callback feed, and which
 * every successful reload clears. In single-choose mode the adapter keeps one bean, and commit1
 * returns that bean instead.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.ProjectMemberAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ProjectTeam;
import com.renvovex.com.renvovex.bean.ProjectTeamMemberBean;
import com.renvovex.com.renvovex.bean.WokerSign;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProjectMemberActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, ProjectMemberAdapter.CheckedChangeListener
        , SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Sent as projId in every request and passed on to the activities launched from here; it is 0
     * when the extra is missing.
     */
    int projId;
    String projNameStr;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.all_check)
    CheckBox allCheck;
    @BindView(R.id.ssbz)
    TextView ssbz;
    @BindView(R.id.gxbq)
    TextView gxbq;
    @BindView(R.id.dksq)
    TextView dksq;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.commit1)
    TextView commit1;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    /**
     * Read once from the intent, then copied into the adapter in initView; it also decides whether
     * commit1 replaces the bottom bar.
     */
    boolean singleChoose;
    /**
     * Members checked so far: rebuilt by the select-all handler, edited row by row through the
     * adapter callback, cleared on each list reload and returned whole by commit.
     */
    List<ProjectTeamMemberBean> chooseList = new ArrayList<>();
    ProjectMemberAdapter mProjectMemberAdapter;
    /**
     * teamId and sign_id hold ids chosen in the pickers; 0 means no filter, so getProjectUserList
     * leaves that parameter out.
     */
    int teamId;
    int sign_id;
    /**
     * Options for the dksq picker; index i is stored as zizhu_status = i + 1, so index 0 gives 1
     * and index 1 gives 2, and 0 stays free to mean unfiltered.
     */
    String[] strs={"允许","禁止"};
    int zizhu_status;
    /**
     * Copied from the search fragment only when confirm is pressed; null or empty sends no
     * keywords parameter.
     */
    String keywords;
    SearchFragment mSearchFragment;
    List<Integer> ids;

    @Override
    protected int getLayoutResId() {
        return R.layout.project_member_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
        projNameStr = intent.getStringExtra("projName");
        singleChoose = intent.getBooleanExtra("singleChoose", false);
        ids= (List<Integer>) intent.getSerializableExtra("ids");
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("项目成员");
        projectName.setText(projNameStr);
        setTvDetail();
        // The search fragment is declared in the layout, so it can be looked up by id; reset and
        // confirm both call into it.
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);

        mProjectMemberAdapter = new ProjectMemberAdapter();
        // The listener and the mode are set before any data arrives, so the rows that setNewData
        // creates already report checks here and respect single choice.
        mProjectMemberAdapter.mCheckedChangeListener = this;
        mProjectMemberAdapter.singleChoose = singleChoose;
        recyclerView.setAdapter(mProjectMemberAdapter);
        NoMoreUtils.isShowNoMore(this,recyclerView);

        swipeRefreshLayout.setOnRefreshListener(this);
        allCheck.setOnCheckedChangeListener(this);
        mProjectMemberAdapter.setOnItemChildClickListener(this);
        // The first load runs with every filter at its zero or null default, so only projId is
        // sent.
        getProjectUserList();
        // In single-choose mode bottomLayout is hidden and commit1 is shown, which returns the
        // adapter's single bean rather than chooseList.
        if(singleChoose){
            commit1.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
        }
    }

    private void setTvDetail() {
        tvDetail.setText("筛选");
        final Drawable drawable = getResources().getDrawable(R.mipmap.ic_shaixuan);
        // A drawable passed to setCompoundDrawables is drawn with its own bounds, so they are set
        // to its intrinsic minimum size first, or it would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvDetail.setCompoundDrawablePadding(DeviceUtils.dip2Px(this, 4));
        tvDetail.setCompoundDrawables(drawable, null, null, null);
    }


    @OnClick({R.id.commit, R.id.reset, R.id.confirm, R.id.ssbz, R.id.gxbq
            , R.id.dksq, R.id.tv_detail, R.id.rl_back, R.id.iv_back2, R.id.commit1, R.id.tv_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the team member manager; onActivityResult reloads the list when that screen
            // returns result code 6.
            case R.id.tv_go:
                Intent intent = new Intent(this, ProjectTeamMemberManagerActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("projName", projNameStr);
                startActivityForResult(intent, 1);
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_detail:
                drawerLayout.openDrawer(Gravity.END, true);
                break;
            case R.id.iv_back2:
                drawerLayout.closeDrawer(Gravity.END, true);
                break;
            case R.id.reset:
                reset();
                break;
            case R.id.ssbz:
                getProjectTeamList();
                break;
            case R.id.gxbq:
                getWorkerSignList();
                break;
            case R.id.dksq:
                // The options are local, so this picker opens at once without a request.
                PickerViewUtils.show(this, Arrays.asList(strs), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        dksq.setText(strs[options1]);
                        zizhu_status= options1+1;
                    }
                });
                break;
            case R.id.confirm:
                // Keywords are taken from the search box only here, so text typed without pressing
                // confirm does not affect the reload.
                keywords = mSearchFragment.getKeywords();
                StringBuffer sb = new StringBuffer();
                if (!TextUtils.isEmpty(ssbz.getText().toString())) {
                    sb.append(ssbz.getText().toString());
                    sb.append(" ");
                }
                if (!TextUtils.isEmpty(gxbq.getText().toString())) {
                    sb.append(gxbq.getText().toString());
                    sb.append(" ");
                }
                if (!TextUtils.isEmpty(dksq.getText().toString())) {
                    sb.append(dksq.getText().toString());
                    sb.append(" ");
                }
                sb.append(keywords);
                drawerLayout.closeDrawer(Gravity.END, true);
                // The reload uses whatever filter fields the pickers have already set.
                getProjectUserList();
                break;
            case R.id.commit:
                commit();
                break;
            case R.id.commit1:
                // The adapter's mProjUserBean stays null until a row is chosen; in that case a
                // toast is shown and the activity stays open.
                if(mProjectMemberAdapter.mProjUserBean==null){
                    DialogUtil.getInstance().makeToast(this,"请选择");
                    return;
                }
                Intent intent1=new Intent();
                intent1.putExtra("bean",mProjectMemberAdapter.mProjUserBean);
                // Result code 6 with the extra "bean"; commit uses the same code with
                // "chooseList", so the caller can only tell them apart by the extra key.
                setResult(6,intent1);
                finish();
                break;

        }
    }

    /**
     * Clears the search fragment, zeroes every filter and blanks its label, then reloads;
     * pull-to-refresh calls this too, so a refresh drops all filters.
     */
    private void reset() {
        mSearchFragment.init();
        teamId=0;
        sign_id=0;
        zizhu_status=0;
        keywords=null;

        ssbz.setText(null);
        gxbq.setText(null);
        dksq.setText(null);
        getProjectUserList();
    }

    private void getProjectTeamList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", projId);
        // The picker is built from the response; teamId only changes when the user picks an entry.
        ApiUtils.get("https://gc.example/app/workAndSalary/laborManage/getProjectTeamList", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String errorMessage, final String data) {
                // The response can arrive after the activity is destroyed; returning early keeps
                // it from opening a picker on a dead window.
                if (isDestroyed()) {
                    return;
                }
                final List<ProjectTeam> list = JSON.parseArray(data, ProjectTeam.class);
                PickerViewUtils.show(getContext(), list, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // The picker index maps straight into the parsed list, so options1 is the
                        // team's position in the response.
                        ProjectTeam bean = list.get(options1);
                        ssbz.setText(bean.getTeamName());
                        teamId = bean.getTeamId();
                    }
                });

            }

            @Override
            public void onFailure(String errorMessage, String errorCode) {

            }
        });
    }

    private void getWorkerSignList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", projId);
        ApiUtils.get("https://gc.example/app/workAndSalary/laborManage/getWorkerSignList", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String errorMessage, final String data) {
                if (isDestroyed()) {
                    return;
                }
                final List<WokerSign> list = JSON.parseArray(data, WokerSign.class);
                // A null or empty response shows a toast instead of an empty picker, and sign_id
                // keeps its earlier value.
                if (list == null || list.isEmpty()) {
                    DialogUtil.getInstance().makeToast(mContext, "暂无数据");
                    return;
                }

                PickerViewUtils.show(getContext(), list, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        WokerSign bean = list.get(options1);
                        gxbq.setText(bean.getSign_name());
                        sign_id = bean.getId();
                    }
                });
            }

            @Override
            public void onFailure(String errorMessage, String errorCode) {

            }
        });
    }


    private void getProjectUserList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", projId);
        // Each filter is added only when set; for example, teamId 0, sign_id 3 and zizhu_status 2
        // send projId, sign_id and zizhu_status.
        if (teamId != 0) {
            httpParams.put("teamId", teamId);
        }
        if (sign_id != 0) {
            httpParams.put("sign_id", sign_id);
        }
        if(zizhu_status!=0){
            httpParams.put("zizhu_status", zizhu_status);
        }
        if(!TextUtils.isEmpty(keywords)){
            httpParams.put("keywords", keywords);
        }
        ApiUtils.get("https://gc.example/app/workAndSalary/laborManage/getProjectUserList", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String errorMessage, String data) {
                if (isDestroyed()) {
                    return;
                }
                List<ProjectTeamMemberBean> list = JSON.parseArray(data, ProjectTeamMemberBean.class);
                // Earlier selections belong to beans of the old list, so they are dropped and the
                // count shows 0 before the new data replaces the adapter's list.
                chooseList.clear();
                tvSum.setText(chooseList.size() + "人");

                mProjectMemberAdapter.setNewData(list);
                // The empty view is attached only when the response parses to null or to an empty
                // list.
                if (list == null || list.isEmpty()) {
                    mProjectMemberAdapter.setEmptyView(R.layout.no_datas99, recyclerView);
                }
            }

            @Override
            public void onFinish(String str) {
                super.onFinish(str);
                // Stopping the spinner here rather than in onSuccess keeps it independent of the
                // early return there for a destroyed activity.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(String errorMessage, String errorCode) {

            }
        });
    }


    /**
     * Select-all rebuilds chooseList from scratch: with 5 rows, checking adds all 5 and sets each
     * checked flag to true, while unchecking leaves the list empty and sets all flags to false.
     * notifyDataSetChanged then redraws the rows from those flags.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        chooseList.clear();
        for (ProjectTeamMemberBean bean :mProjectMemberAdapter.getData()) {
            if (isChecked) {
                chooseList.add(bean);
            }
            bean.checked = isChecked;
        }
        mProjectMemberAdapter.notifyDataSetChanged();

        tvSum.setText(chooseList.size() + "人");

    }

    /**
     * Per-row callback from the adapter; the contains checks keep chooseList free of duplicates
     * and make a repeated uncheck harmless.
     */
    @Override
    public void onCheckedChanged(boolean isChecked, ProjectTeamMemberBean bean) {
        if (isChecked) {
            if (!chooseList.contains(bean)) {
                chooseList.add(bean);
            }

        } else {
            if (chooseList.contains(bean)) {
                chooseList.remove(bean);
            }
        }
        tvSum.setText(chooseList.size() + "人");

    }

    @Override
    public void onRefresh() {
        reset();
    }


    /**
     * Shows a toast when nothing is selected; otherwise it returns the list under "chooseList"
     * with code 6.
     */
    private void commit() {
        if (chooseList.isEmpty()) {
            DialogUtil.getInstance().makeToast(this, "请选择");
            return;
        }

        Intent intent = new Intent();
        // chooseList is an ArrayList, so the cast holds, but each bean must also be Serializable
        // for the extra to be written.
        intent.putExtra("chooseList", (Serializable) chooseList);
        setResult(6, intent);
        finish();
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data; the tapped row's workerNo and projId open
        // the worker details.
        ProjectTeamMemberBean bean= (ProjectTeamMemberBean) adapter.getItem(position);
        Intent intent=new Intent(this,WorkInfoActivity.class);
        intent.putExtra("workerNo",bean.getWorkerNo());
        intent.putExtra("projId",projId);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code 6 triggers a reload with the current filters, whatever the request code.
        if (resultCode == 6) {
            getProjectUserList();
        }
    }
}
