/*
 * Shows a refreshable list of project attendance rows loaded by ProjectAttendancePresenter and
 * narrows it by keyword, project type and a time string. The presenter holds the filters
 * (keywords, typeId, time_str) and reloads through initData; search and Integer events arrive over
 * EventBus, the type comes from a picker filled by a network call, and the time string is pushed
 * in by setTimeStr. EventBus registration follows visibility: register in initView, unregister
 * when hidden and register again when shown. A tapped row opens ProjectWorkerAttendanceActivity
 * for that project.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ProjectAttendanceAdapter;
import com.renvovex.com.renvovex.base.BaseFragment;
import com.renvovex.com.renvovex.bean.ProjectAttendanceBean;
import com.renvovex.com.renvovex.bean.ProjectManageBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.presenter.ProjectAttendancePresenter;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectAttendanceFragment extends BaseFragment implements IAction , BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.project_type)
    TextView projectType;
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;

    ProjectAttendancePresenter mProjectAttendancePresenter;
    ProjectAttendanceAdapter mProjectAttendanceAdapter;
    SearchFragment mSearchFragment;

    /**
     * True until the first time the fragment is shown, which is when the first load happens.
     */
    boolean isFirst = true;


    /**
     * Time filter kept by the fragment; it can arrive before the view or presenter exist and is
     * copied into the presenter when the view is built or shown.
     */
    String time_str;


    @Override
    protected void onInitPresenters() {
        // The presenter gets this fragment as its IAction, together with the context.
        addPresenter(mProjectAttendancePresenter = new ProjectAttendancePresenter(this,getContext()));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        mSearchFragment = (SearchFragment)getChildFragmentManager().findFragmentById(R.id.searchFragment);
        mProjectAttendanceAdapter = new ProjectAttendanceAdapter();
        refreshLoadView.setAdapter(mProjectAttendanceAdapter);
        // The presenter also serves as the list's refresh and load-more listener.
        refreshLoadView.setRefreshLoadListener(mProjectAttendancePresenter);
        EventBus.getDefault().register(this);
        // Copies a time string set before the view existed, so the presenter starts with it; no
        // load is started here.
        mProjectAttendancePresenter.time_str = time_str;
        mProjectAttendanceAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden){
            EventBus.getDefault().unregister(this);
        }else {
            EventBus.getDefault().register(this);
            // The first load waits until the fragment is first shown and runs only once. Later
            // loads come from search, refresh, type choice, setTimeStr, or a time_str that
            // changed while hidden.
            if (isFirst || !TextUtils.equals(mProjectAttendancePresenter.time_str, time_str)){
                mProjectAttendancePresenter.time_str = time_str;
                mProjectAttendancePresenter.initData();
                isFirst = false;
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.project_attendance;
    }

    @OnClick(R.id.project_type)
    public void onViewClicked() {
        getAllProjectType();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean bean){
        String keywords = bean.keywords;
        mProjectAttendancePresenter.keywords = keywords;
        mProjectAttendancePresenter.initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(Integer refresh){
        mSearchFragment.init();
        mProjectAttendancePresenter.keywords = null;
        mProjectAttendancePresenter.typeId = 0;
        projectType.setText(null);
        mProjectAttendancePresenter.initData();
        CommonUtil.setGrCompoundDrawables(projectType,false);
    }

    public void setTimeStr(String time_str){
        this.time_str = time_str;

        // The list reloads only when the presenter exists and the fragment is visible. Otherwise
        // the value is just kept here for initView, for item clicks and for the next show.
        if (mProjectAttendancePresenter != null && !isHidden()){
            mProjectAttendancePresenter.time_str = time_str;
            mProjectAttendancePresenter.initData();
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mProjectAttendanceAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        // Shows the no-data layout inside the list's RecyclerView.
        mProjectAttendanceAdapter.setEmptyView(R.layout.no_datas90,refreshLoadView.recyclerView);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // The extras carry the fragment's own time_str together with the row's project name and
        // id.
        ProjectAttendanceBean item = mProjectAttendanceAdapter.getItem(position);
        Intent intent = new Intent(getContext(),ProjectWorkerAttendanceActivity.class);
        intent.putExtra("time_str",time_str);
        intent.putExtra("projectName",item.getProjectName());
        intent.putExtra("projId",item.getProjId());
        startActivity(intent);
    }




    private void getAllProjectType() {
        HttpParams params = new HttpParams();
        // Page 1 with a size of Integer.MAX_VALUE asks for all project types in a single page.
        params.put("pageNo","1");
        params.put("pageSize", String.valueOf(Integer.MAX_VALUE));
        ApiUtils.get("https://app-server.example/app/project/getAllProjectType", params, new APersenter(mContext){

            @Override
            public void onStart(String TAG) {
                // The dialog shown here is dismissed in onFinish.
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String TAG,String s) {
                // Parses the reply as a list of types; the picker's options1 indexes into this
                // same list.
                final List<ProjectManageBean.ProjectManage> result = GsonUtils.jsonToBean(s,new TypeToken<List<ProjectManageBean.ProjectManage>>(){});
                PickerViewUtils.show(mContext, result, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {

                        //返回的分别是三个级别的选中位置
                        ProjectManageBean.ProjectManage projectManage = result.get(options1);
                        projectType.setText(projectManage.projTypeName);
                        // Setting the type keeps keyword and time_str, then reloads; the label and
                        // drawable state mirror the reset done by refresh.
                        mProjectAttendancePresenter.typeId = projectManage.projTypeId;
                        mProjectAttendancePresenter.initData();
                        CommonUtil.setGrCompoundDrawables(projectType,true);

                    }
                });
            }


            @Override
            public void onFinish(String TAG) {
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(String TAG,String s1) {

            }
        });
    }
}
