/*
 * Shows a refreshable list of attendance notification entries with user and project filters,
 * single-entry delete and clear-all. AttendanceNotifyPresenter does the fetching. It reports back
 * through getAdapter, refreshLoadComplete, emptyPage and the callBack methods, and this screen
 * turns those into pickers, toasts and results. Picking a filter writes the presenter's userNo or
 * projId and then calls initData to reload. Any change passes result code 6 back to the opener. An
 * Integer EventBus event resets both filters.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.AttendanceNotifyAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AttendanceNotifyBean;
import com.renvovex.com.renvovex.bean.AttendanceNotifyProjectBean;
import com.renvovex.com.renvovex.bean.AttendanceNotifyUserBean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.AttendanceNotifyPresenter;
import com.renvovex.com.renvovex.presenter.IAttendanceNotify;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AttendanceNotifyActivity extends BaseActivity implements IAttendanceNotify, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_filter_state1)
    TextView tvFilterState1;
    @BindView(R.id.rl_choose_state1)
    RelativeLayout rlChooseState1;
    @BindView(R.id.tv_filter_state2)
    TextView tvFilterState2;
    @BindView(R.id.rl_choose_state2)
    RelativeLayout rlChooseState2;
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;
    AttendanceNotifyAdapter mAttendanceNotifyAdapter;
    AttendanceNotifyPresenter mAttendanceNotifyPresenter;
    /**
     * Cached picker sources: null means not yet fetched, so the first tap on a filter asks the
     * presenter and later taps reuse this list; an empty list is cached too and then gives the
     * no-data toast without a refetch.
     */
    List<AttendanceNotifyUserBean> list1;
    List<AttendanceNotifyProjectBean> list2;

    @Override
    protected int getLayoutResId() {
        return R.layout.attendance_notify_activity;
    }

    @Override
    protected void onInitPresenters() {
        // initView uses this presenter as adapter source and listener, so this method must have
        // run before initView.
        mAttendanceNotifyPresenter = new AttendanceNotifyPresenter(this, this);
        addPresenter(mAttendanceNotifyPresenter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("外勤知会");
        tvDetail.setText("全部清除");
        mAttendanceNotifyAdapter = new AttendanceNotifyAdapter();
        refreshLoadView.setAdapter(mAttendanceNotifyAdapter);
        // Pull-to-refresh and load-more events from the list go straight to the presenter.
        refreshLoadView.setRefreshLoadListener(mAttendanceNotifyPresenter);
        mAttendanceNotifyAdapter.setOnItemChildClickListener(this);// 局部点击
        mAttendanceNotifyAdapter.setOnItemClickListener(this);//全局点击
        mAttendanceNotifyPresenter.initData();
        // Registered so reset receives Integer events on the main thread; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.rl_back, R.id.tv_detail, R.id.rl_choose_state1,
            R.id.rl_choose_state2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:// 返回
                finish();
                break;
            case R.id.tv_detail:
                final HintDialog mHintDialog = new HintDialog();
                mHintDialog.setMessage("您确定要全部清除？");
                // handleMessage ignores the message contents, so any message HintDialog delivers
                // to this handler triggers clear-all.
                mHintDialog.setHandler(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        mAttendanceNotifyPresenter.clearAllZhiHui();
                    }
                });
                mHintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                break;
            case R.id.rl_choose_state1:// 用户筛选
                if (list1 == null) {
                    // The presenter answers through callBackUserList, the same method the cached
                    // branch calls directly, so both paths show the picker the same way.
                    mAttendanceNotifyPresenter.getUserList();
                } else {
                    callBackUserList(list1);
                }
                break;
            case R.id.rl_choose_state2:// 项目筛选
                if (list2 == null) {
                    mAttendanceNotifyPresenter.getZHProjectList();
                } else {
                    callBackProjectList(list2);
                }
                break;
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mAttendanceNotifyAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        mAttendanceNotifyAdapter.setEmptyView(R.layout.no_datas1, refreshLoadView.recyclerView);
    }

    @Override
    public void onItemClick(BaseQuickAdapter ada, View view, int position) {
        // The cast assumes every adapter item is an AttendanceNotifyBean; request code 1 is not
        // checked later, since onActivityResult reacts only to result code 6.
        AttendanceNotifyBean attendanceNotifyBean = (AttendanceNotifyBean) ada.getData().get(position);
        Intent intent = new Intent(this, AttendanceNotifyDetailActivity.class);
        intent.putExtra("id", attendanceNotifyBean.getId());
        startActivityForResult(intent, 1);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter ada, View view, final int position) {
        // The entry and its position are captured now, so confirming the dialog cancels this row's
        // id and passes the presenter its index.
        final AttendanceNotifyBean attendanceNotifyBean = (AttendanceNotifyBean) ada.getData().get(position);
        final HintDialog mHintDialog = new HintDialog();
        mHintDialog.setMessage("您确定要删除？");
        mHintDialog.setHandler(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                mAttendanceNotifyPresenter.cancelRemind(attendanceNotifyBean.getId(), position);
            }
        });
        mHintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reset(Integer position) {
        mAttendanceNotifyPresenter.userNo = 0;
        mAttendanceNotifyPresenter.projId = 0;
        tvFilterState1.setText(null);
        tvFilterState2.setText(null);
        mAttendanceNotifyPresenter.initData();
    }

    @Override
    public void callBackUserList(final List<AttendanceNotifyUserBean> list) {
        // The list is cached before the check, so a null answer leaves list1 null and the next tap
        // fetches again.
        this.list1 = list;
        if (list != null && !list.isEmpty()) {
            PickerViewUtils.show(this, list, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Only the first picker column is used: options1 indexes straight into list,
                    // giving both the label and the user number for the reload.
                    tvFilterState1.setText(list.get(options1).getUserName());
                    mAttendanceNotifyPresenter.userNo = list.get(options1).getUserNo();
                    mAttendanceNotifyPresenter.initData();
                }
            });
        } else {
            DialogUtil.getInstance().makeToast(this, "暂无数据");
        }
    }

    @Override
    public void callBackProjectList(final List<AttendanceNotifyProjectBean> list) {
        this.list2 = list;
        if (list != null && !list.isEmpty()) {
            PickerViewUtils.show(this, list, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Same flow as the user filter, but it sets projId and the second label, so
                    // the two filters combine in the next initData.
                    tvFilterState2.setText(list.get(options1).getProjectName());
                    mAttendanceNotifyPresenter.projId = list.get(options1).getProjId();
                    mAttendanceNotifyPresenter.initData();
                }
            });
        } else {
            DialogUtil.getInstance().makeToast(this, "暂无数据");
        }
    }

    @Override
    public void callBackClearAllZhiHui() {
        // The result is set before finish so the opener receives 6 and can refresh its own data.
        setResult(6);
        DialogUtil.getInstance().makeToast(this, "全部清除成功！");
        finish();
    }

    @Override
    public void callBackCancelRemind() {
        // Only marks that data changed; the screen stays open.
        setResult(6);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A detail screen that returns 6 causes a reload here, and 6 is set again so the change
        // also reaches this screen's opener; any other result code is ignored.
        if (resultCode == 6) {
            mAttendanceNotifyPresenter.initData();
            setResult(6);
        }
    }
}
