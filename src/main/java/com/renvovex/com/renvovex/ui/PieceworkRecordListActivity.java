/*
 * Shows one project's piecework records in a pull-to-refresh list, filtered by an optional worker
 * tag and search keywords. On start it fetches the open projects and takes the one flagged as the
 * piecework default, then loads that project's records and its ledger headcount. projId, sign_id
 * and keyWords are shared state read by every list request. The project chooser, tag picker,
 * search events and pull-to-refresh each change some of that state and then call getJijianList
 * again. Screens opened for a result trigger a reload when they return.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.PieceworkRecordAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AllOpenProjectBean;
import com.renvovex.com.renvovex.bean.JiJianBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.bean.SignBean;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own refresh, item-click and item-child-click listener, so the swipe layout and
 * adapter call straight back into this activity.
 */
public class PieceworkRecordListActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.jjtz_count)
    TextView jjtzCount;
    @BindView(R.id.jjtz_layout)
    LinearLayout jjtzLayout;

    /**
     * projId stays 0 until a default project is found or one is chosen; a sign_id of 0 means no
     * tag filter, and the parameter is then left out of the request.
     */
    int projId, sign_id;
    String projNameStr;
    /**
     * Null or empty keywords are not sent, so the list is unfiltered by text.
     */
    String keyWords;
    PieceworkRecordAdapter mPieceworkRecordAdapter;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Looked up by id in initView; onRefresh resets it.
     */
    SearchFragment mSearchFragment;
    /**
     * Placeholder added to content when no project could be picked, kept so a later project choice
     * can remove it.
     */
    View noDataView;

    @Override
    protected int getLayoutResId() {
        return R.layout.piecework_record_list_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    /**
     * The adapter, listeners and EventBus registration are set up before defaultProject starts the
     * first request, because its callbacks and the later reloads rely on them.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

        tvTitle.setText("包工计件");
        tvDetail.setText("项目");
        Drawable drawablexiangmu3 = getResources().getDrawable(R.mipmap.ic_xiangmu3);
        // setCompoundDrawables draws nothing for a drawable with empty bounds, so bounds are set
        // to the drawable's minimum size first.
        drawablexiangmu3.setBounds(0, 0, drawablexiangmu3.getMinimumWidth(), drawablexiangmu3.getMinimumHeight());
        tvDetail.setCompoundDrawablePadding(DeviceUtils.dip2Px(this, 4));
        tvDetail.setCompoundDrawables(drawablexiangmu3, null, null, null);
        mPieceworkRecordAdapter = new PieceworkRecordAdapter();
        recycleView.setAdapter(mPieceworkRecordAdapter);
        mPieceworkRecordAdapter.setOnItemClickListener(this);
        mPieceworkRecordAdapter.setOnItemChildClickListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        NoMoreUtils.isShowNoMore(PieceworkRecordListActivity.this, recycleView);
        // Registered here and unregistered in onDestroy, so search() gets SearchBean posts only
        // while this screen exists.
        EventBus.getDefault().register(this);

        defaultProject();

    }


    /**
     * Each request code used here is matched in onActivityResult: 1 replaces the project, while 2
     * and 3 only reload the list.
     */
    @OnClick({R.id.tv_detail, R.id.jjtz, R.id.tv_sign, R.id.add, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_detail:
                // The intent declared in this case is reused by the later cases, which assign it
                // without redeclaring because all cases share one scope.
                Intent intent = new Intent(this, NewChooseProjectActivity.class);
                intent.putExtra("title", "选择项目");
                intent.putExtra("intentType", "c7");
                startActivityForResult(intent, 1);
                break;
            case R.id.jjtz:
                intent = new Intent(this, PieceworkLedgerActivity.class);
                intent.putExtra("projId", projId);
                startActivityForResult(intent, 3);
                break;
            case R.id.tv_sign:
                getSignList();
                break;
            case R.id.add:
                intent = new Intent(this, CreateUpdateJiJianActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("projNameStr", projNameStr);
                startActivityForResult(intent, 2);
                break;

        }
    }


    /**
     * Requests the open projects with moduleType 13 and adopts the first one whose isJijianDefault
     * is 1.
     */
    private void defaultProject() {
        HttpParams params = new HttpParams();
        params.put("moduleType", 13);
        ApiUtils.get("https://api.example/app/homepage/getAllOpenProjectList2", params, new APersenter(this) {
            @Override
            public void onFinish(String t) {

            }

            @Override
            public void onSuccess(String msg, String data) {
                // The reply can arrive after the activity is gone; the views are then left
                // untouched.
                if (isDestroyed())
                    return;

                List<AllOpenProjectBean> list = JSON.parseArray(data, AllOpenProjectBean.class);
                if (list == null)
                    return;
                // The first flagged project wins and returns at once, so the placeholder logic
                // below runs only when no project is flagged.
                for (AllOpenProjectBean bean : list) {
                    if (bean.getIsJijianDefault() == 1) {
                        projId = bean.getProjId();
                        projNameStr = bean.getProjectName();
                        projectName.setText(projNameStr);
                        getJijianList();
                        return;
                    }
                }


                // With no flagged project, projId is still 0 on a first load and the placeholder
                // is shown; if a project was chosen in the meantime, any placeholder is removed
                // instead.
                if (projId == 0) {
                    noDataView = LayoutInflater.from(PieceworkRecordListActivity.this).inflate(R.layout.no_datas96, null);
                    content.addView(noDataView);
                } else if (noDataView != null) {
                    content.removeView(noDataView);
                }


            }

            @Override
            public void onFailure(String msg, String data) {
                // Shows the placeholder only if no project has been chosen yet, so a failed
                // default lookup does not cover a chosen project.
                if (projId == 0) {
                    noDataView = LayoutInflater.from(PieceworkRecordListActivity.this).inflate(R.layout.no_datas96, null);
                    content.addView(noDataView);
                }
            }
        });
    }


    /**
     * Builds the filter from the shared state: for example, projId 7, sign_id 0 and keyWords "ab"
     * send projId and keywords but no sign_id.
     */
    private void getJijianList() {

        HttpParams params = new HttpParams();
        params.put("projId", projId);
        if (sign_id != 0)
            params.put("sign_id", sign_id);


        if (!TextUtils.isEmpty(keyWords))
            params.put("keywords", keyWords);

        // This callback runs later; the headcount request at the end of the method is sent right
        // away, not after this one answers.
        ApiUtils.get("https://api.example/app//workAndSalary/jijian/getJijianList", params, new APersenter(this) {

            @Override
            public void onFinish(String t) {
                if (isDestroyed())
                    return;

                // Stops the spinner that a pull-to-refresh started.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(String msg, String data) {

            }

            @Override
            public void onSuccess(String code, String data) {
                if (isDestroyed())
                    return;
                List<JiJianBean> list = null;
                list = JSON.parseArray(data, JiJianBean.class);
                // The empty view is set only when there are no rows, and setNewData still runs so
                // the adapter takes the new result in place of the old rows.
                if (list == null || list.isEmpty()) {
                    mPieceworkRecordAdapter.setEmptyView(R.layout.no_datas95, recycleView);
                }
                mPieceworkRecordAdapter.setNewData(list);
            }
        });
        // The headcount is refreshed on every list reload, so it follows each project change.
        getJJTaiZhangWorkerCount();
    }

    /**
     * 获取计件台账人数
     */
    private void getJJTaiZhangWorkerCount() {

        HttpParams params = new HttpParams();
        params.put("projId", projId);
        ApiUtils.get("https://api.example/app//workAndSalary/jijian/getJJTaiZhangWorkerCount", params, new APersenter(this) {

            @Override
            public void onFailure(String msg, String data) {

            }

            @Override
            public void onSuccess(String code, String data) {
                if (isDestroyed())
                    return;
                // The reply is shown as text with a unit suffix, so a reply of "12" appears as 12
                // followed by the suffix.
                jjtzCount.setText(data + "人");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // resultCode is never checked, so a child screen that was cancelled still causes a reload
        // for codes 2 to 4.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Code 1 needs the chooser's reply; when there is no data, the current project
                // stays.
                if (data == null)
                    return;
                // A missing projId extra falls back to 0.
                projId = data.getIntExtra("projId", 0);
                projNameStr = data.getStringExtra("projName");
                projectName.setText(projNameStr);
                // A project has now been chosen, so the placeholder from defaultProject is
                // removed.
                if (noDataView != null)
                    content.removeView(noDataView);
                getJijianList();
                break;

            case 2:
            case 3:
            case 4:
                getJijianList();
                break;
        }
    }


    /**
     * Delivered on the main thread; only the keywords change, while the project and tag filter
     * stay as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean) {
        keyWords = searchBean.keywords;
        getJijianList();
    }

    /**
     * Clears every filter (search box, keywords, tag) before reloading, so a pull always shows the
     * project's full list.
     */
    @Override
    public void onRefresh() {
        mSearchFragment.init();
        keyWords = null;
        sign_id = 0;
        tvSign.setText(null);
        // Puts the tag view back to its unselected look, matching sign_id 0.
        CommonUtil.setGrCompoundDrawables(tvSign, false);
        getJijianList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Fetches the tags for the current project and offers them in a picker; when the list is empty
     * or null, a toast is shown instead.
     */
    private void getSignList() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        ApiUtils.get("https://api.example/app//workAndSalary/jijian/getJijianWorkerSignList", params, new APersenter(this) {

            @Override
            public void onFailure(String msg, String data) {

            }

            @Override
            public void onSuccess(String code, String data) {
                if (isDestroyed())
                    return;
                List<SignBean> list = JSON.parseArray(data, SignBean.class);
                if (list == null || list.isEmpty()) {
                    DialogUtil.getInstance().makeToast(mContext, "暂无标签");
                    return;
                }
                // options1 is the index picked in the first column and is used directly into list;
                // the other two columns are ignored.
                PickerViewUtils.show(mContext, list, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        SignBean bean = list.get(options1);
                        tvSign.setText(bean.getSign_name());
                        CommonUtil.setGrCompoundDrawables(tvSign, true);
                        // sign_id is set before the reload so that the request carries the chosen
                        // tag.
                        sign_id = bean.getId();
                        getJijianList();
                    }
                });
            }


        });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the record detail with request code 3, so returning from it reloads the list.
        JiJianBean bean = (JiJianBean) adapter.getItem(position);
        Intent intent = new Intent(PieceworkRecordListActivity.this, JiJianDetailActivity.class);
        intent.putExtra("id", bean.getId());
        intent.putExtra("projId", projId);
        intent.putExtra("projName", projNameStr);
        intent.putExtra("no", bean.getJijian_no());
        startActivityForResult(intent, 3);
    }

    // Opens the item ledger with the item's total and reference counts swapped
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        JiJianBean jiJianBean = (JiJianBean) adapter.getItem(position);
        Intent intent = new Intent(PieceworkRecordListActivity.this, PieceworkItemLedgerActivity.class);
        String count_cankao = jiJianBean.getCount_cankao();
        String count_total = jiJianBean.getCount_total();
        jiJianBean.setCount_total(count_cankao);
        jiJianBean.setCount_cankao(count_total);
        // The bean itself travels as an extra together with projId; request code 4 reloads the
        // list on return.
        intent.putExtra("jiJianBean", jiJianBean);
        intent.putExtra("projId", projId);
        startActivityForResult(intent, 4);
    }
}
