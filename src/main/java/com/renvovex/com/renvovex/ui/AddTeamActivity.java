/*
 * Shows the teams that can be added to a project, loaded from the server for projId and filtered
 * by search keywords that arrive over EventBus. A select-all checkbox pushes its state into every
 * row, and row events push the row state back into the box. Confirm gathers the checked rows. With
 * fromTag set, it hands them back to the caller as result 6; otherwise it posts them with projId
 * and finishes with result 6 once the server accepts them. The header action opens
 * NewTeamActivity, and a result of 6 from there reloads the list. The EventBus subscribers are
 * live from initView until onDestroy.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.AddTeamAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.bean.TeamBean;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：添加班组
 */
public class AddTeamActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.all_check)
    CheckBox allCheck;
    @BindView(R.id.search_layout)
    FrameLayout searchLayout;
    /**
     * Owns the row list; select-all, the box sync and confirm all read it through getData, so a
     * reload replaces what they see.
     */
    AddTeamAdapter addTeamAdapter;
    /**
     * Defaults to 0 when the intent has no "projId". It is sent with every list request and every
     * add request, and forwarded to NewTeamActivity.
     */
    int projId;
    /**
     * Chooses whether confirm returns the picked teams to the caller or saves them on the server
     * itself.
     */
    boolean fromTag;
    SearchFragment mSearchFragment;
    /**
     * Kept after a search so that a reload triggered by a new team still applies the same filter.
     */
    String keywords;
    /**
     * Taken from whatever activity returns data and copied into the adapter's own teamName field.
     */
    String teamName;

    @Override
    protected int getLayoutResId() {
        return R.layout.add_team_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
        fromTag = intent.getBooleanExtra("fromTag", false);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("添加班组");
        tvDetail.setText("新建班组");
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        addTeamAdapter = new AddTeamAdapter();
        // A blank 50dp-tall footer view adds empty space after the last row.
        View view = new View(this);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.dip2Px(this, 50)));
        addTeamAdapter.addFooterView(view);
        recyclerView.setAdapter(addTeamAdapter);
        // This activity is the listener, so toggling the box calls allCheck; updateAllCheckBox
        // detaches it while it sets the box from code.
        allCheck.setOnCheckedChangeListener(this);
        // Registration happens before the first load, so search events posted from the fragment
        // are delivered from the start.
        EventBus.getDefault().register(this);
        getEntpTeamList();
    }

    @OnClick({R.id.rl_back, R.id.rl_detail, R.id.confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_detail:
                Intent intent = new Intent(this, NewTeamActivity.class);
                intent.putExtra("projId", projId);
                // Request code 1 is not checked on return; onActivityResult reacts to any result
                // with data, and to result code 6.
                startActivityForResult(intent, 1);
                break;
            case R.id.confirm:
                addProjectTeams();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        allCheck(isChecked);
    }

    /**
     * Writes the same checked flag into every row and redraws the whole list. Any exception is
     * printed and the rows keep whatever flags were already set.
     */
    public void allCheck(boolean isCheck) {
        try {
            List<TeamBean> datas = addTeamAdapter.getData();
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).setChecked(isCheck);
            }
            addTeamAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean) {
        // An empty keyword string is stored as is, and getEntpTeamList then leaves "keywords" out,
        // which removes the filter.
        keywords = searchBean.keywords;
        getEntpTeamList();
    }

    /**
     * The Integer payload only triggers a recount; its value is not read. A row counts when it is
     * checked or already selected. Example: 5 rows with 3 checked and 2 selected gives num 5 ==
     * qty 5, so the box is checked. An empty list gives 0 == 0, which also checks it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAllCheckBox(Integer count) {
        // Without detaching, setChecked would fire onCheckedChanged, and allCheck would overwrite
        // the individual row flags.
        allCheck.setOnCheckedChangeListener(null);
        List<TeamBean> datas = addTeamAdapter.getData();
        int num = 0;
        int qty = datas.size();
        for (TeamBean teamBean : datas) {
            if (teamBean.isChecked() || teamBean.isSelect()) {
                num++;
            }
        }
        if (qty == num) {
            allCheck.setChecked(true);
        } else {
            allCheck.setChecked(false);
        }
        allCheck.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fetches the team list with a GET for projId plus the optional keywords. setNewData replaces
     * the rows, so any check marks made before the reload are lost.
     */
    private void getEntpTeamList() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        if (!TextUtils.isEmpty(keywords)) {
            params.put("keywords", keywords);
        }
        ApiUtils.get("https://api.example/app/workAndSalary/record/get_entp_team_list", params, new APersenter(this) {
            @Override
            public void onSuccess(String tag, String response) {
                // The response can arrive after the activity is gone; returning early keeps the
                // callback from touching destroyed views.
                if (AddTeamActivity.this.isDestroyed()) return;
                List<TeamBean> list = JSON.parseArray(response, TeamBean.class);
                if (list != null && !list.isEmpty()) {
                    // The search bar is revealed once any result has arrived. A later empty result
                    // does not hide it again.
                    searchLayout.setVisibility(View.VISIBLE);
                    addTeamAdapter.setNewData(list);
                } else {
                    // A null or empty parse result clears the rows and shows the no_datas1 layout
                    // in the list.
                    addTeamAdapter.setNewData(null);
                    addTeamAdapter.setEmptyView(R.layout.no_datas1, recyclerView);
                }

            }

            // On failure the current rows stay as they were and nothing is shown to the user.
            @Override
            public void onFailure(String tag, String error) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The incoming teamName overwrites the stored one even when the returned intent lacks it,
        // because getStringExtra gives null in that case.
        if (data != null) {
            teamName = data.getStringExtra("teamName");
            addTeamAdapter.teamName = teamName;
        }
        // 6 is the same result code this screen sets on success; receiving it reloads the list
        // with the current keywords.
        if (resultCode == 6) {
            getEntpTeamList();
        }
    }

    /**
     * Only rows with isChecked go into the request. A row that is only isSelect counts toward the
     * select-all box but is not sent. Example: rows A(checked), B(select), C(none) gives teams =
     * [A].
     */
    private void addProjectTeams() {
        ArrayList<TeamBean> teams = new ArrayList<>();
        List<TeamBean> datas = addTeamAdapter.getData();
        for (int i = 0; i < datas.size(); i++) {
            TeamBean t = datas.get(i);
            if (t.isChecked()) {
                teams.add(t);
            }
        }
        if (teams.isEmpty()) {
            DialogUtil.getInstance().makeToast(this, "请选择班组");
            return;
        }
        // The ArrayList is passed as a Serializable extra, so no request is made in this mode.
        if (fromTag) {
            Intent intent = new Intent();
            intent.putExtra("teams", teams);
            setResult(6, intent);
            finish();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("projId", projId);
        map.put("teams", teams);
        // The body carries projId and the checked TeamBean list. On failure nothing is shown and
        // the screen stays open for another attempt.
        ApiUtils.post("https://api.example/app/workAndSalary/statistics/add_project_team", map, new APersenter(this) {
            @Override
            public void onSuccess(String tag, String response) {
                if (AddTeamActivity.this.isDestroyed()) return;
                AddTeamActivity.this.setResult(6);
                AddTeamActivity.this.finish();
            }

            @Override
            public void onFailure(String tag, String error) {

            }
        });
    }
}
