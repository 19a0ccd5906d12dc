/*
 * Lets the user choose which project teams receive one authorization type for a given waixie_id,
 * then submits that choice to the server. The intent extras supply the ids, the auth type and the
 * authorizations already granted. initView builds the list with a "select all" header checkbox and
 * then loads the teams, pre-checking those that authLists marks for the current auth_type.
 * chooseList holds the shared selection: the header checkbox replaces it wholesale, while per-row
 * adapter callbacks add or remove single teams. addWaiXieAuth posts the selected ids, returns
 * result code 6 and finishes; teams returned from another screen with result code 6 are appended
 * unchecked.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.TeamAuthorizeAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AuthListsBean;
import com.renvovex.com.renvovex.bean.TeamAuthorizeBean;
import com.renvovex.com.renvovex.bean.TeamBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.FastDoubleClickUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 授权分包项目班组
 * */
public class TeamAuthorizeActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, TeamAuthorizeAdapter.CheckedChangeListener, BaseQuickAdapter.OnItemChildClickListener {
    TeamAuthorizeAdapter mTeamAuthorizeAdapter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.add_Auth)
    TextView addAuth;

    int projId; //项目id
    int waixie_id;
    /**
     * Selects the kind of authorization: 1 means manager authorization and 2 means attendance.
     * This matches the button label in initView and the flag that getWaiXieAuthList reads from
     * authLists.
     */
    int auth_type;
    String workName;
    String projName;
    /**
     * Authorizations already granted, passed in by the caller and matched against loaded teams by
     * projTeamId.
     */
    List<AuthListsBean> authLists; //已经添加的授权
    CheckBox allCheckbox;

    /**
     * Teams currently selected for submission. contains and remove rely on TeamAuthorizeBean
     * equality, since they are ArrayList methods.
     */
    public List<TeamAuthorizeBean> chooseList = new ArrayList<>();

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // When an extra is absent, getIntExtra returns the second argument, which is the field's
        // current value and starts at 0.
        projId = intent.getIntExtra("projId", projId);
        waixie_id = intent.getIntExtra("waixie_id", projId);
        auth_type = intent.getIntExtra("auth_type", auth_type);
        workName = intent.getStringExtra("workerName");
        projName = intent.getStringExtra("projName");
        authLists = (List<AuthListsBean>) intent.getSerializableExtra("authLists");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.team_authorize_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("项目班组");
        addAuth.setText(auth_type == 1 ? "人员管理授权" : "人工考勤授权");
        name.setText(workName);
        projectName.setText(projName);

        // The header is inflated without a parent and added to the adapter, so the select-all
        // checkbox sits above the rows and scrolls with them.
        View view = LayoutInflater.from(this).inflate(R.layout.top_team_authorize, null);
        allCheckbox = view.findViewById(R.id.all_checkbox);
        mTeamAuthorizeAdapter = new TeamAuthorizeAdapter();
        mTeamAuthorizeAdapter.addHeaderView(view);
        // The listener is attached before any data arrives, so every row toggle reaches
        // onCheckedChanged(boolean, TeamAuthorizeBean).
        mTeamAuthorizeAdapter.mCheckedChangeListener = this;
        recycleView.setAdapter(mTeamAuthorizeAdapter);
        // Starting with an empty list lets onActivityResult append to getData() even before the
        // server response arrives.
        mTeamAuthorizeAdapter.setNewData(new ArrayList<>());
        mTeamAuthorizeAdapter.setOnItemChildClickListener(this);
        allCheckbox.setOnCheckedChangeListener(this);
        //获取授权的
        getWaiXieAuthList();
    }


    private void setTvDetail() {
        tvDetail.setText("添加");
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_rs_add);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvDetail.setCompoundDrawablePadding(DeviceUtils.dip2Px(this, 4));
        tvDetail.setCompoundDrawables(drawable, null, null, null);
    }

    @OnClick({R.id.rl_back, R.id.rl_detail, R.id.add_Auth})
    public void onViewClicked(View view) {
        // Repeated taps on the same view within the utility's interval are ignored, so the request
        // cannot be posted twice.
        if (FastDoubleClickUtil.isFastDoubleClick(view.getId())) {
            return;
        }
        // rl_detail is bound to this method but falls into default, so it does nothing here.
        switch (view.getId()) {
            case R.id.add_Auth:
                addWaiXieAuth();
                break;
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }

    /*
     * 获取外协授权班组
     * */
    private void getWaiXieAuthList() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        params.put("waixie_id", waixie_id);
        params.put("auth_type", auth_type);
        ApiUtils.get("https://app.example/app/waixie/auth/getWaiXieAuthList", params, new APersenter(this) {
            @Override
            public void onSuccess(String type, String o) {
                // Skips the update once the activity is destroyed, because the adapter and views
                // would no longer be shown.
                if (TeamAuthorizeActivity.this.isDestroyed()) return;
                List<TeamAuthorizeBean> teamAuthorizeBeans = JSON.parseArray(o, TeamAuthorizeBean.class);
                // Example: with auth_type 2, a loaded team whose projTeamId is 7 is checked only
                // if the authLists entry with projTeamId 7 has auth_kaoqin 1; its auth_manager
                // flag is ignored. Only the row's checked state is set here, and chooseList is
                // left unchanged.
                for (TeamAuthorizeBean teamAuthorizeBean : teamAuthorizeBeans) {
                    for (AuthListsBean authListsBean : authLists) {
                        if (teamAuthorizeBean.getProjTeamId() == authListsBean.getProjTeamId()) {
                            if (auth_type == 1 && authListsBean.getAuth_manager() == 1) {
                                teamAuthorizeBean.setChecked(true);
                            } else if (auth_type == 2 && authListsBean.getAuth_kaoqin() == 1) {
                                teamAuthorizeBean.setChecked(true);
                            }
                        }
                    }
                }
                mTeamAuthorizeAdapter.setNewData(teamAuthorizeBeans);
            }

            @Override
            public void onFailure(String message, String code) {

            }
        });

    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Applies the header checkbox to every row. With three rows, checking makes chooseList
        // hold all three; unchecking leaves it empty. notifyDataSetChanged then redraws each row's
        // box.
        chooseList.clear();
        for (TeamAuthorizeBean teamAuthorizeBean : mTeamAuthorizeAdapter.getData()) {
            teamAuthorizeBean.setChecked(isChecked);
        }
        if (isChecked) {
            chooseList.addAll(mTeamAuthorizeAdapter.getData());
        }
        mTeamAuthorizeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCheckedChanged(boolean isChecked, TeamAuthorizeBean teamAuthorizeBean) {
        // The contains guards keep each team in chooseList at most once and avoid removing one
        // that is absent.
        if (isChecked) {
            if (!chooseList.contains(teamAuthorizeBean)) {
                chooseList.add(teamAuthorizeBean);
            }
        } else {
            if (chooseList.contains(teamAuthorizeBean)) {
                chooseList.remove(teamAuthorizeBean);
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Removes the row from the adapter and drops it from chooseList.
        chooseList.remove(adapter.getItem(position));
        // The item is looked up and removed from chooseList before adapter.remove, because
        // getItem(position) needs the row to still be present.
        adapter.remove(position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 6 is the result this screen expects from the team picker, and it is also the code
        // this screen returns on success.
        if (resultCode == 6) {//添加外协
            Serializable employed = data.getSerializableExtra("teams");
            ArrayList<TeamBean> teams = (ArrayList<TeamBean>) employed;
            // The picked team's teamId becomes projTeamId. The new beans start unchecked and are
            // not added to chooseList.
            for (TeamBean teamBean : teams) {
                TeamAuthorizeBean teamAuthorizeBean = new TeamAuthorizeBean();
                teamAuthorizeBean.setTeamName(teamBean.getTeamName());
                teamAuthorizeBean.setProjTeamId(teamBean.getTeamId());
                mTeamAuthorizeAdapter.getData().add(teamAuthorizeBean);
            }
            mTeamAuthorizeAdapter.notifyDataSetChanged();
        }
    }

    /*
     * 添加项目班组授权
     * */
    private void addWaiXieAuth() {
        // An empty selection only shows a toast and sends no request.
        if (chooseList.isEmpty()) {
            DialogUtil.getInstance().makeToast(this, "请选择");
            return;
        }
        // Example: if the selected teams have projTeamIds 3 and 5, the request carries
        // teamId_lists [3, 5].
        List<Integer> teamId_lists = new ArrayList<>();
        for (TeamAuthorizeBean teamAuthorizeBean : chooseList) {
            teamId_lists.add(teamAuthorizeBean.getProjTeamId());
        }
        Map params = new HashMap();
        params.put("auth_type", auth_type);
        params.put("waixie_id", waixie_id);
        params.put("teamId_lists", teamId_lists);
        ApiUtils.post("https://app.example/app/waixie/auth/addWaiXieAuth", params, new APersenter(this) {
            @Override
            public void onSuccess(String type, String o) {
                // Result code 6 tells the caller the authorization was added.
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String message, String code) {

            }
        });
    }
}
