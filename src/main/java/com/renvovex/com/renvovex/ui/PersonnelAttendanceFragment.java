/*
 * Shows one date's worker attendance list, with a head count and a checkbox in the list header.
 * Filters can narrow the list by search keywords, work team and that checkbox. Loading and paging
 * belong to PersonnelAttendancePresenter: this fragment writes the filter fields (time_str,
 * keywords, teamId, b_entp) straight onto the presenter and then calls initData to reload. The
 * fragment implements IPersonnelAttendanceAction and hands itself to the presenter's constructor,
 * so it supplies the adapter, the total, the empty page and the end of refresh. EventBus delivers
 * search and reset events only while the fragment is registered, and registration follows its
 * hidden state.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.PersonnelAttendanceAdapter;
import com.renvovex.com.renvovex.base.BaseFragment;
import com.renvovex.com.renvovex.bean.PersonnelAttendanceBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.bean.TeamBean;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.IPersonnelAttendanceAction;
import com.renvovex.com.renvovex.presenter.PersonnelAttendancePresenter;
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

public class PersonnelAttendanceFragment extends BaseFragment implements
        IPersonnelAttendanceAction,
        CompoundButton.OnCheckedChangeListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener{
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;
    /**
     * Created in onInitPresenters. Later steps test it for null, because setTimeStr can run before
     * the presenter exists.
     */
    PersonnelAttendancePresenter mPersonnelAttendancePresenter;
    PersonnelAttendanceAdapter mPersonnelAttendanceAdapter;
    /**
     * This view and bEntp belong to the inflated list header, not the fragment layout, so they are
     * looked up in initView rather than bound.
     */
    TextView tvTotal;
    CheckBox bEntp;
    @BindView(R.id.workTeam)
    TextView workTeam;
    //搜索
    SearchFragment mSearchFragment;

    //时间轴日期
    String time_str;


    @Override
    protected int getLayoutResId() {
        return R.layout.personner_attendance_fragment;
    }

    @Override
    protected void onInitPresenters() {
        mPersonnelAttendancePresenter = new PersonnelAttendancePresenter(this, getContext());
        addPresenter(mPersonnelAttendancePresenter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The search box is a child fragment declared in the layout. refresh() calls init() on it
        // without a null check, so the layout must contain R.id.searchFragment.
        mSearchFragment= (SearchFragment) getChildFragmentManager().findFragmentById(R.id.searchFragment);

        // The header is inflated with no parent and added through addHeaderView, so the count and
        // the checkbox scroll with the list.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.top_personner_attendance, null);
        tvTotal = headView.findViewById(R.id.tv_total);
        bEntp = headView.findViewById(R.id.b_entp);

        mPersonnelAttendanceAdapter = new PersonnelAttendanceAdapter();
        mPersonnelAttendanceAdapter.addHeaderView(headView);
        refreshLoadView.setAdapter(mPersonnelAttendanceAdapter);
        // Passing the presenter as the refresh/load listener sends pull-to-refresh and load-more
        // straight to it, with no code in this fragment.
        refreshLoadView.setRefreshLoadListener(mPersonnelAttendancePresenter);
        bEntp.setOnCheckedChangeListener(this);
        // The date must be copied before the first initData; otherwise a date set through
        // setTimeStr before the view existed would not reach the first request.
        mPersonnelAttendancePresenter.time_str = time_str;
        mPersonnelAttendancePresenter.initData();

        // Registration starts here and is then paired with onHiddenChanged, which unregisters on
        // hide and registers again on show.
        EventBus.getDefault().register(this);
        mPersonnelAttendanceAdapter.setOnItemClickListener(this);
        mPersonnelAttendanceAdapter.setOnItemChildClickListener(this);
    }

    @OnClick(R.id.workTeam)
    public void onViewClicked() {
        getEntpTeam();
    }

    /**
     * Any posted Integer, whatever its value, resets the screen. It clears the search box and
     * keywords, sets teamId to 0 (no team), blanks the team label, reloads and resets the label's
     * drawable. The checkbox filter keeps its state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(Integer refresh) {
        mSearchFragment.init();
        mPersonnelAttendancePresenter.keywords=null;
        mPersonnelAttendancePresenter.teamId=0;
        workTeam.setText(null);
        mPersonnelAttendancePresenter.initData();
        CommonUtil.setGrCompoundDrawables(workTeam, false);
    }

    /**
     * Asks the server for the teams of the current date with type 1, then shows a picker. Choosing
     * a team sets its id and name and reloads the list. The loading dialog is shown on start and
     * dismissed on finish, and a failure does nothing else.
     */
    private void getEntpTeam() {
        HttpParams params = new HttpParams();
        params.put("time_str", time_str);
        params.put("type", 1);
        ApiUtils.get("https://app-server.example/app/sceneNew/attend/getTeamList", params, new APersenter(getContext()) {
            @Override
            public void onStart(String url) {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String url, String object) {
                final List<TeamBean> teamBeanList = JSON.parseArray(object, TeamBean.class);
                // With no teams the user gets a toast and no picker opens, so teamId is left
                // unchanged.
                if (teamBeanList.isEmpty()) {
                    DialogUtil.getInstance().makeToast(getContext(), "暂无班组");
                    return;
                }
                PickerViewUtils.show(getContext(), teamBeanList, new OptionsPickerView.OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 indexes teamBeanList, because the picker was built from that
                        // same list.
                        TeamBean teamBean = teamBeanList.get(options1);
                        workTeam.setText(teamBean.getTeamName());
                        int id = teamBean.getTeamId();
                        mPersonnelAttendancePresenter.teamId = id;
                        mPersonnelAttendancePresenter.initData();
                        CommonUtil.setGrCompoundDrawables(workTeam, true);
                    }
                });
            }

            @Override
            public void onFailure(String url, String msg) {
            }

            @Override
            public void onFinish(String url) {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Showing the fragment again reloads only when the date changed while it was hidden, which
     * setTimeStr allows without a reload. For example, if the presenter holds A and setTimeStr(B)
     * ran while hidden, showing sends B and reloads; if both are still A, nothing reloads.
     * TextUtils.equals counts two nulls as equal.
     */
    @Override
    public void onHiddenChanged(boolean hide) {
        if (hide) {
            EventBus.getDefault().unregister(this);
        } else {
            EventBus.getDefault().register(this);
            if (null != mPersonnelAttendancePresenter
                    && !TextUtils.equals(time_str, mPersonnelAttendancePresenter.time_str)) {
                mPersonnelAttendancePresenter.time_str = time_str;
                mPersonnelAttendancePresenter.initData();
            }
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mPersonnelAttendanceAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        // The empty view is tied to the list's RecyclerView, so an empty result shows the no-data
        // layout in place of rows.
        mPersonnelAttendanceAdapter.setEmptyView(R.layout.no_datas89, refreshLoadView.recyclerView);
    }

    /**
     * A search replaces only the keywords. The team and the checkbox filters stay as they are and
     * are sent again by initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean){
        String keywords=searchBean.keywords;
        mPersonnelAttendancePresenter.keywords=keywords;
        mPersonnelAttendancePresenter.initData();
    }

    /**
     * The date is always stored. It is pushed to the presenter and reloaded only once the
     * presenter exists and the fragment is visible. Otherwise only the field changes, and initView
     * or showing the fragment again passes it on.
     */
    public void setTimeStr(String timeStr) {
        time_str = timeStr;
        if (null != mPersonnelAttendancePresenter && !isHidden()) {
            mPersonnelAttendancePresenter.time_str = timeStr;
            mPersonnelAttendancePresenter.initData();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The checkbox becomes an integer flag, 1 when checked and 0 when not, and each toggle
        // reloads at once.
        mPersonnelAttendancePresenter.b_entp = isChecked ? 1 : 0;
        mPersonnelAttendancePresenter.initData();
    }

    @Override
    public void total(int total) {
        // The header shows the count followed by the 人 unit, for example 12 becomes "12人".
        tvTotal.setText(total + "人");
    }



    /**
     * A row tap opens the attendance screen for that worker. It passes the fragment's current date
     * rather than a date held in the row.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PersonnelAttendanceBean attendanceBean = (PersonnelAttendanceBean) adapter.getItem(position);
        attendanceBean.getAttendRecords();
        Intent intent = new Intent(mContext, WorkKaoQinActivity.class);
        intent.putExtra("attend_str", time_str);
        intent.putExtra("workerNo", attendanceBean.getWorkerNo());
        startActivity(intent);

    }

    /**
     * A click on a child view of a row opens the worker info screen with the row's worker number
     * and project id.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        PersonnelAttendanceBean attendanceBean = (PersonnelAttendanceBean) adapter.getItem(position);
        Intent intent = new Intent(mContext, WorkInfoActivity.class);
        intent.putExtra("workerNo",attendanceBean.getWorkerNo());
        intent.putExtra("projId",attendanceBean.getProjId());
        startActivity(intent);
    }
}
