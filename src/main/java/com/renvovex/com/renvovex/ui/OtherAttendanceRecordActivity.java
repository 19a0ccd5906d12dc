/*
 * Shows a refreshable list of attendance records taken for other people, filtered by a search
 * keyword and an optional project. The presenter holds the filter state (keywords, projId) and the
 * loading. The activity writes those fields and calls initData to reload, and the presenter
 * reports back through getAdapter, refreshLoadComplete and emptyPage. Search text arrives as a
 * SearchBean event and a reset as an Integer event, both on the main thread, so the activity is
 * registered on EventBus between initView and onDestroy. The project list is fetched on the first
 * tap that finds it unset, then reused for later picker openings.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.OtherAttendanceRecordAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ProjectTempBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.presenter.OtherAttendanceRecordPresenter;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OtherAttendanceRecordActivity extends BaseActivity implements IAction {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.project)
    TextView project;
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;


    SearchFragment mSearchFragment;
    OtherAttendanceRecordAdapter mOtherAttendanceRecordAdapter;
    OtherAttendanceRecordPresenter mOtherAttendanceRecordPresenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.other_attendance_record_activity;
    }

    @Override
    protected void onInitPresenters() {
        // The presenter is kept in a field as well as registered, because the activity later sets
        // its keywords and projId directly before each reload.
        addPresenter(mOtherAttendanceRecordPresenter = new OtherAttendanceRecordPresenter(this, this));
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("给他人考勤记录");
        // The search fragment comes from the layout, not a transaction; refresh later calls init
        // on it, so this lookup must succeed.
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        mOtherAttendanceRecordAdapter = new OtherAttendanceRecordAdapter();
        refreshLoadView.setAdapter(mOtherAttendanceRecordAdapter);
        // The presenter doubles as the refresh and load listener, so pull-to-refresh and load-more
        // requests reach it without going through the activity.
        refreshLoadView.setRefreshLoadListener(mOtherAttendanceRecordPresenter);

        mOtherAttendanceRecordPresenter.initData();

        // Registration comes after the adapter and presenter are set up, so a search or reset
        // event delivered from now on finds them ready.
        EventBus.getDefault().register(this);
    }


    @OnClick({R.id.rl_back, R.id.project})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.project:
                // list1 stays null until a non-empty project list has been parsed, so null means
                // fetch first; the fetch's success path opens the picker itself.
                if (list1 == null) {
                    getAllProjectList();
                } else {
                    showProject();
                }
                break;

        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mOtherAttendanceRecordAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();

    }

    @Override
    public void emptyPage() {
        // Shown inside the recycler view when the presenter finds no records for the current
        // filter.
        mOtherAttendanceRecordAdapter.setEmptyView(R.layout.no_datas92, refreshLoadView.recyclerView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView; without it the bus would keep delivering events
        // to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean s) {

        // Only the keyword changes; any projId already chosen stays, so a search combines with the
        // selected project.
        mOtherAttendanceRecordPresenter.keywords = s.keywords;
        mOtherAttendanceRecordPresenter.initData();
    }


    /**
     * Project choices fed to the picker; null until a non-empty response has been parsed.
     */
    List<ProjectTempBean> list1;

    private void getAllProjectList() {

        ApiUtils.get("https://api.example/app/approve/getAllProjectList", null, new APersenter(this) {
            @Override
            public void onStart(String method) {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String method, String object) {
                list1 = JSON.parseArray(object, ProjectTempBean.class);
                // An empty or missing result is reset to null so the next tap sends the request
                // again instead of opening an empty picker.
                if (list1 == null || list1.isEmpty()) {
                    list1 = null;
                    return;
                }
                // The first entry is dropped before display, so picker index 0 maps to the
                // server's second item; a one-item response leaves an empty list that is still
                // kept and shown.
                list1.remove(0);
                showProject();
            }

            @Override
            public void onFailure(String method, String json) {
            }

            @Override
            public void onFinish(String method) {
                loadingDialog.dismiss();
            }
        });
    }

    private void showProject() {
        PickerViewUtils.show(this, list1, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes list1 directly, the same list handed to the picker, so the two
                // must not change between showing and selecting.
                ProjectTempBean projectBean = list1.get(options1);
                project.setText(projectBean.getProjectName());

                // Sets the project filter while keeping any keyword, then reloads from the start.
                mOtherAttendanceRecordPresenter.projId = projectBean.getProjId();

                mOtherAttendanceRecordPresenter.initData();

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(Integer index) {

        // Only the value 0 is acted on; any other Integer posted to the bus is ignored here.
        switch (index) {
            case 0:
                // Clearing the label, keyword and projId (0) together returns the list to its
                // unfiltered state before reloading and resetting the search fragment.
                project.setText(null);
                mOtherAttendanceRecordPresenter.keywords = null;
                mOtherAttendanceRecordPresenter.projId = 0;
                mOtherAttendanceRecordPresenter.initData();
                mSearchFragment.init();
                break;
        }
    }


}
