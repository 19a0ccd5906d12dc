/*
 * Shows a paged list of workers tied to a device serial number, with a keyword search and a team
 * filter, and opens an edit screen for the worker that is tapped. The intent extras are copied
 * into fields, and the serial number is handed to SyncPeoplePresenter, which calls back into this
 * activity through ISyncPeopleAction to fill the adapter, set the head count, show the team list,
 * show the empty page and end refresh or load. Each filter change arrives as an EventBus event
 * (SearchBean or Integer) or from the team picker. Each one writes keywords or teamId on the
 * presenter and then calls initData again. isModify records that an edit screen returned its
 * reload code, so leaving by either back path reports RESULT_OK to the caller.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.SyncPeopleAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.MachineTeamBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.bean.WorkBean;
import com.renvovex.com.renvovex.bean.WorkInfoBean;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.ISyncPeopleAction;
import com.renvovex.com.renvovex.presenter.SyncPeoplePresenter;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xyzlf.share.library.util.ToastUtil;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待同步人员
 */

public class SynchronizedPeopleNumberActivity extends BaseActivity implements ISyncPeopleAction, BaseQuickAdapter.OnItemClickListener {
    //设备编号
    String serialNo;
    /**
     * Defaults to -1 when the extra is absent; it is only used to request the team list.
     */
    int machineId;
    int count;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rlView)
    RefreshLoadView rlView;
    @BindView(R.id.iv_vsearch)
    ImageView ivVsearch;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    //筛选
    SearchFragment mSearchFragment;
    SyncPeopleAdapter mSyncPeopleAdapter;
    SyncPeoplePresenter mSyncPeoplePresenter;
    /**
     * 班组列表
     */
    List<MachineTeamBean> mMachineTeamList;
    @Override
    protected int getLayoutResId() {
        return R.layout.sync_people_number_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // onInitPresenters copies serialNo into the presenter, so it depends on this method having
        // already filled the field.
        serialNo = intent.getStringExtra("serialNo");
        machineId = intent.getIntExtra("machineId", -1);
        count = intent.getIntExtra("count", 0);
    }

    @Override
    protected void onInitPresenters() {
        mSyncPeoplePresenter = new SyncPeoplePresenter(this, this);
        // Set directly on the presenter before the first initData in initView, so the very first
        // load is already scoped to this device.
        mSyncPeoplePresenter.serialNo = serialNo;
        addPresenter(mSyncPeoplePresenter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("待同步人员");
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        mSyncPeopleAdapter = new SyncPeopleAdapter();
        rlView.setAdapter(mSyncPeopleAdapter);
        // The presenter itself answers pull-to-refresh and load-more from the list view.
        rlView.setRefreshLoadListener(mSyncPeoplePresenter);
        mSyncPeopleAdapter.setOnItemClickListener(this);
        // Registering here lets keywords and reset receive events. The matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
        // The first load runs with no keywords and with whatever teamId the presenter starts with.
        mSyncPeoplePresenter.initData();
    }

    @OnClick({R.id.iv_back, R.id.iv_vsearch, R.id.ll_content})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                // This mirrors onBackPressed: RESULT_OK is set only after an edit screen came back
                // with result code 7.
                if (isModify) {
                    setResult(RESULT_OK);
                }
                finish();
                break;
            case R.id.iv_vsearch://搜索
                // Toggles the filter row and swaps the arrow icon to match. If the row were
                // INVISIBLE, neither branch would run.
                if (llContent.getVisibility() == View.GONE) {
                    llContent.setVisibility(View.VISIBLE);
                    ivVsearch.setImageResource(R.mipmap.searchmore_icon2);
                } else if (llContent.getVisibility() == View.VISIBLE) {
                    llContent.setVisibility(View.GONE);
                    ivVsearch.setImageResource(R.mipmap.searchmore_icon1);
                }
                break;
            case R.id.ll_content:
                // The team list is fetched lazily on the first tap, and setTeamList then opens the
                // picker. Later taps reuse the cached list. An empty list is cached too, so later
                // taps go straight to the picker without fetching again.
                if (mMachineTeamList == null) {
                    mSyncPeoplePresenter.getMachineTeamList(machineId);
                } else {
                    PickerViewUtils.show(this, mMachineTeamList, mOnOptionsSelectListener);
                }
                break;
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mSyncPeopleAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        rlView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        // The empty view is inflated into the list's RecyclerView as parent.
        mSyncPeopleAdapter.setEmptyView(R.layout.no_datas1, rlView.recyclerView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void keywords(SearchBean searchBean) {
        // Only the keywords are replaced. teamId is left as it was, so a keyword search combines
        // with any chosen team.
        mSyncPeoplePresenter.keywords = searchBean.keywords;
        mSyncPeoplePresenter.initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reset(Integer event) {
        mSearchFragment.init();
        mSyncPeoplePresenter.keywords = null;
        mSyncPeoplePresenter.teamId = -1;
        mSyncPeoplePresenter.initData();
        tvContent.setText(null);
        llContent.setVisibility(View.GONE);
        ivVsearch.setImageResource(R.mipmap.searchmore_icon1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * options1 indexes mMachineTeamList. This works because setTeamList assigns the field before
     * showing the picker, so the picker always shows that same list.
     */
    OptionsPickerView.OnOptionsSelectListener mOnOptionsSelectListener = new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int option2, int options3, View v) {
            MachineTeamBean machineTeamBean = mMachineTeamList.get(options1);
            tvContent.setText(machineTeamBean.getPickerViewText());
            mSyncPeoplePresenter.teamId = machineTeamBean.getTeamId();
            mSyncPeoplePresenter.initData();
        }
    };

    @Override
    public void setTeamList(List<MachineTeamBean> list) {
        // The list is cached even when it is null or empty. A null result means the next tap
        // requests it again.
        mMachineTeamList = list;
        if (list == null || list.isEmpty()) {
            ToastUtil.showToast(this, "暂无班组", true);
        } else {
            PickerViewUtils.show(this, list, mOnOptionsSelectListener);
        }
    }

    @Override
    public void setPeople(int total) {
        number.setText("共" + total + "人");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Each item is assumed to be a WorkBean. Name, phone and number come from the bean itself,
        // and the other extras come from its nested WorkInfoBean.
        WorkBean workerVo = (WorkBean) adapter.getData().get(position);
        WorkInfoBean workerInfo = workerVo.getWorkerInfo();
        Intent intent = new Intent(this, EditWorkerInfoActivity.class);
        intent.putExtra("teamName", workerInfo.getTeamName());
        intent.putExtra("workerName", workerVo.getWorkerName());
        intent.putExtra("workerId", workerInfo.getId());
        intent.putExtra("phone", workerVo.getPhone());
        intent.putExtra("workerNo", workerVo.getWorkerNo());
        intent.putExtra("idNo", workerInfo.getIdNo());
        intent.putExtra("provinceId", workerInfo.getProvinceId());
        intent.putExtra("provinceName", workerInfo.getProvinceName());
        intent.putExtra("cityId", workerInfo.getCityId());
        intent.putExtra("cityName", workerInfo.getCityName());
        intent.putExtra("nativePlace", workerInfo.getNativePlace());
        intent.putExtra("teamId", workerInfo.getTeamId());
        intent.putExtra("jobName", workerInfo.getJobName());
        intent.putExtra("status", workerInfo.getStatus());
        intent.putExtra("kaoqinSign", workerInfo.getKaoqinType());
        // The attachments are cast to Serializable so they travel as a single extra.
        intent.putExtra("attaches", (Serializable) workerInfo.getAttaches());
        intent.putExtra("headImgUrl", workerInfo.getHeadImgUrl());
        // The request code is 1, but onActivityResult checks only the result code.
        startActivityForResult(intent, 1);
    }

    //是否修改了
    boolean isModify;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 7 reloads the list and marks the screen as modified; any other result
        // is ignored.
        if (resultCode == 7) {
            mSyncPeoplePresenter.initData();
            isModify = true;
        }
    }

    @Override
    public void onBackPressed() {
        // The caller sees RESULT_OK only if at least one edit returned code 7 during this visit.
        if (isModify) {
            setResult(RESULT_OK);
        }
        finish();
    }
}
