/*
 * Shows a list of text items for one project in one of two modes chosen by the fileType extra. The
 * user can filter by a person, search by keyword, switch project, open an item's details or start
 * a new item. Loading lives in SendTextPresenter, which calls back through the ISendTextAction
 * methods. This screen writes the filter state (projId, userNo, keywords) straight into presenter
 * fields and then calls initData to reload. Search and reset arrive as EventBus events, and child
 * screens report back through onActivityResult, which reloads the list and passes RESULT_OK up to
 * this screen's own caller.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.SendAcceptTextMenuAdapter;
import com.renvovex.com.renvovex.adapter.SendTextAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.EmpsBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.bean.SendTextBean;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.presenter.ISendTextAction;
import com.renvovex.com.renvovex.presenter.SendTextPresenter;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xyzlf.share.library.util.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SendTextActivity extends BaseActivity implements ISendTextAction, BaseQuickAdapter.OnItemClickListener{
    /**
     * Filter values (projId, userNo, keywords) are set directly on this presenter before each
     * initData reload.
     */
    SendTextPresenter mSendTextPresenter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.ll_menu)
    LinearLayout llMenu;
    @BindView(R.id.no_project_layout)
    LinearLayout noProjectLayout;
    @BindView(R.id.refresh_load_view)
    RefreshLoadView refreshLoadView;
    /**
     * fileType 1 and 2 select the two modes; projId is -1 when the intent gave none, which in mode
     * 2 shows the no-project layout.
     */
    int fileType, projId;
    String projectNameStr;
    SendTextAdapter mSendTextAdapter;
    @BindView(R.id.menu_recyclerView)
    RecyclerView menuRecyclerView;
    @BindView(R.id.menu_layout)
    LinearLayout menuLayout;
    @BindView(R.id.tv_filter_state)
    TextView tvFilterState;
    @BindView(R.id.iv_fall)
    ImageView ivFall;
    @BindView(R.id.send)
    ImageView send;
    SendAcceptTextMenuAdapter mMenuAdapter;
    /**
     * hintStr is the toast shown when the person menu comes back empty; saUser is the default
     * label the filter text returns to after every reset or project change.
     */
    String hintStr, saUser;
    SearchFragment mSearchFragment;

    /**
     * Copies fileType and projId into the presenter at construction, so it depends on
     * parseArgumentsFromIntent having run first; a later projId change does not reach the
     * presenter unless written again, as onActivityResult does.
     */
    @Override
    protected void onInitPresenters() {
        mSendTextPresenter = new SendTextPresenter(this, this);
        mSendTextPresenter.fileType=fileType;
        mSendTextPresenter.projId=projId;
        addPresenter(mSendTextPresenter);
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Missing extras default to mode 1 and projId -1.
        fileType=intent.getIntExtra("fileType", 1);
        projId=intent.getIntExtra("projId", -1);
        projectNameStr=intent.getStringExtra("projectNameStr");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.send_text_activity;
    }

    @Override
    protected int getTitleBarResId() {
        return R.id.ll_top;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The search fragment is looked up from the layout rather than created here; reset calls
        // init on it, so it must exist in send_text_activity.
        mSearchFragment= (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        mSendTextAdapter = new SendTextAdapter(this);
        refreshLoadView.setAdapter(mSendTextAdapter);
        // Pull-to-refresh and load-more go straight to the presenter, which must already exist
        // when initView runs.
        refreshLoadView.setRefreshLoadListener(mSendTextPresenter);
        mSendTextAdapter.setOnItemClickListener(this);

        mSendTextAdapter.fileType=fileType;
        menuRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMenuAdapter = new SendAcceptTextMenuAdapter();
        menuRecyclerView.setAdapter(mMenuAdapter);
        // The list adapter and the person-menu adapter share this activity as click listener;
        // onItemClick tells them apart by type.
        mMenuAdapter.setOnItemClickListener(this);
        if(fileType==1){
            hintStr="无发件人";
            saUser="发件人";
            tvTitle.setText("发文本");
            tvDetail.setText("已收");
            // Mode 1 loads through the open-project request instead of initData.
            mSendTextPresenter.getAllOpenProjectList();

        }else if(fileType==2){
            hintStr="无收件人";
            saUser="发件人";
            tvTitle.setText("收文本");
            // Without a project, mode 2 stops here with the no-project layout shown, so it also
            // skips the EventBus registration below.
            if(projId==-1){
                noProject();
                return;
            }
            tvFilterState.setText(saUser);
            send.setVisibility(View.GONE);
            tvDetail.setVisibility(View.GONE);
            tvCount.setVisibility(View.GONE);
            projectName.setText(projectNameStr);
            mSendTextPresenter.initData();
        }

        // Registration enables the search and reset subscribers; onDestroy removes it.
        EventBus.getDefault().register(this);

    }

    /**
     * Every click arrives here through the generated binding; each launch uses its own request
     * code, but onActivityResult only looks at resultCode.
     */
    @OnClick({R.id.tv_detail,R.id.rl_choose_state,R.id.menu_layout,R.id.rl_back,R.id.choose_project,R.id.send})
    public void onClick(View view){
        Intent intent;
        switch (view.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_detail:
                // Opens a second copy of this screen in mode 2 for the current project, taking the
                // name from the visible label so a project chosen since launch is passed on.
                intent = new Intent(this, SendTextActivity.class);
                intent.putExtra("fileType", 2);
                intent.putExtra("projId", projId);
                intent.putExtra("projectNameStr", projectName.getText().toString());
                startActivityForResult(intent,4);
                break;
            case R.id.rl_choose_state:
                // Requests the people for the filter menu from the presenter.
                mSendTextPresenter.getSendSendUserList();
                break;
            case R.id.choose_project:
                intent = new Intent(this, NewChooseProjectActivity.class);
                intent.putExtra("title", "选择项目");
                intent.putExtra("intentType", "c7");
                intent.putExtra("moduleType", 3);
                startActivityForResult(intent,1);
                break;
            case R.id.menu_layout:
                // Tapping the menu container itself closes it without changing the filter.
                menuLayout.setVisibility(View.GONE);
                break;
            case R.id.send:

                intent = new Intent(this, PostActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("projectNameStr", projectName.getText().toString());
                startActivityForResult(intent,2);
                break;
        }
    }

    /**
     * Runs on the main thread for each posted SearchBean; the keywords stay set until a reset or a
     * project change clears them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean){
        mSendTextPresenter.keywords=searchBean.keywords;
        refreshLoadView.setRefreshing(true);
        mSendTextPresenter.initData();
    }

    /**
     * Receives every Integer posted on the default bus, whatever its value; it clears the person
     * and keyword filters and the search box but does not reload the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reset(Integer i){
        menuLayout.setVisibility(View.GONE);
        mSendTextPresenter.userNo=-1;
        mSendTextPresenter.keywords=null;
        tvFilterState.setText(saUser);
        tvFilterState.setTextColor(getResources().getColor(R.color.text_black));
        mSearchFragment.init();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==6&&data!=null){
            // A missing projId extra becomes 0 here, not -1.
            projId = data.getIntExtra("projId", 0);
            projectName.setText(data.getStringExtra("projName"));
            mSendTextPresenter.projId=projId;
            mSendTextPresenter.userNo=-1;
            mSendTextPresenter.keywords=null;
            tvFilterState.setText(saUser);
            refreshLoadView.setRefreshing(true);
            mSendTextPresenter.initData();
        }

        if(resultCode== Activity.RESULT_OK){
            if(data!=null){
                projId = data.getIntExtra("projId", 0);
                projectName.setText(data.getStringExtra("projectNameStr"));
                mSendTextPresenter.projId=projId;
            }
            mSendTextPresenter.userNo=-1;
            mSendTextPresenter.keywords=null;
            tvFilterState.setText(saUser);
            refreshLoadView.setRefreshing(true);
            mSendTextPresenter.initData();
            setResult(Activity.RESULT_OK);
        }
    }

    @Override
    public void setAcceptCount(int count) {
        if(fileType==1){
            tvCount.setText(String.valueOf(count));
            if(count>0){
                tvCount.setVisibility(View.VISIBLE);
            }else
                tvCount.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setProject(int projId, String projName) {
        this.projId=projId;
        projectName.setText(projName);
    }

    @Override
    public void initMenu(List<EmpsBean> empsList) {
        if(empsList!=null&&!empsList.isEmpty()){
            menuLayout.setVisibility(View.VISIBLE);
            mMenuAdapter.setNewData(empsList);
        }else{
            ToastUtil.showToast(this, hintStr, false);
        }
    }

    @Override
    public void noProject() {
        noProjectLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mSendTextAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        // The empty layout is attached to the RecyclerView inside refreshLoadView.
        mSendTextAdapter.setEmptyView(R.layout.no_datas1, refreshLoadView.recyclerView);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(adapter instanceof SendAcceptTextMenuAdapter){
            EmpsBean empsBean = (EmpsBean) adapter.getData().get(position);
            tvFilterState.setText(empsBean.getUserName());
            tvFilterState.setTextColor(Color.parseColor("#37cc37"));
            mSendTextPresenter.userNo=empsBean.getUserNo();
            menuLayout.setVisibility(View.GONE);
            refreshLoadView.setRefreshing(true);
            mSendTextPresenter.initData();
        }else{
            SendTextBean sendTextBean = mSendTextAdapter.getData().get(position);
            Intent intent = new Intent(this, SendTextDetailsActivity.class);
            intent.putExtra("sendTextBean", sendTextBean);
            intent.putExtra("projId", projId);
            intent.putExtra("fileType", fileType);
            startActivityForResult(intent,3);
        }

    }
}
