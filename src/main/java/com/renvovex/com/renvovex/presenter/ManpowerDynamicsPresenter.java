/*
 * Presenter for a worker attendance screen backed by four GET endpoints. Attendance situation,
 * attendance dynamics and working-day statistics are parsed and handed to matching view methods,
 * while a project's attendance detail opens a ManpowerDialog instead. The loading dialog covers
 * only the attendance-dynamic and project-detail requests: it is shown in onStart and closed in
 * onFinish. A picker choice stores the project state on the view and reloads the statistics, and
 * tapping a listed project requests its detail. mContext must be a ManpowerDynamicsActivity for
 * the detail dialog to be shown.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BasePresenter;
import com.renvovex.com.renvovex.bean.AttendDynamicBean;
import com.renvovex.com.renvovex.bean.ProjectBean1;
import com.renvovex.com.renvovex.bean.ProjectDetailBean;
import com.renvovex.com.renvovex.bean.WorkerAttendSituationBean;
import com.renvovex.com.renvovex.dialog.ManpowerDialog;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.ui.ManpowerDynamicsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class ManpowerDynamicsPresenter extends BasePresenter<IManpowerDynamicsAction> implements
        OptionsPickerView.OnOptionsSelectListener,BaseQuickAdapter.OnItemClickListener {

    public ManpowerDynamicsPresenter(IManpowerDynamicsAction view, Context context) {
        super(view, context);
    }

    /**
     * The isShowing check keeps the dialog from being shown twice when both covered requests
     * overlap; the other two requests run without it.
     */
    @Override
    public void onStart(String url) {
        switch (url) {
            case "https://app.example/app/workerDynamic/attendDynamic":
            case "https://app.example/app/workerDynamic/projectAttendDetail":
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
                break;
        }
    }

    @Override
    public void onSuccess(String url, String result) {
        if (isDetached()) {
            return;
        }
        switch (url) {
            case "https://app.example/app/workerDynamic/getWorkerAttendSituation":
                WorkerAttendSituationBean workerAttendSituationBean = JSON.parseObject(result,
                        WorkerAttendSituationBean.class);
                view.workerAttendSituation(workerAttendSituationBean);
                break;
            case "https://app.example/app/workerDynamic/attendDynamic":
                List<AttendDynamicBean> attendDynamicBeanList = JSON.parseArray(result, AttendDynamicBean.class);
                view.attendDynamic(attendDynamicBeanList);
                break;
            case "https://app.example/app/workerDynamic/workingDayStatistics":
                List<ProjectBean1> projectBean1List = JSON.parseArray(result,ProjectBean1.class);
                view.workingDayStatistics(projectBean1List);
                break;
            // A new dialog is created for each detail response and shown through the activity's
            // fragment manager.
            case "https://app.example/app/workerDynamic/projectAttendDetail":
                ProjectDetailBean projectDetailBean = JSON.parseObject(result,ProjectDetailBean.class);
                ManpowerDialog manpowerDialog = new ManpowerDialog();
                manpowerDialog.setProjectDetailBean(projectDetailBean);
                manpowerDialog.show(((ManpowerDynamicsActivity)mContext).getSupportFragmentManager(),
                        ManpowerDialog.class.getName());
                break;
        }
    }

    @Override
    public void onFailure(String url, String msg) {

    }

    /**
     * Closes the dialog on completion for the same two URLs that opened it in onStart.
     */
    @Override
    public void onFinish(String url) {
        switch (url) {
            case "https://app.example/app/workerDynamic/attendDynamic":
            case "https://app.example/app/workerDynamic/projectAttendDetail":
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                break;
        }
    }

    public void getWorkerAttendSituation(){
        HttpParams params = new HttpParams();
        params.put("onlyCode","");
        ApiUtils.get("https://app.example/app/workerDynamic/getWorkerAttendSituation",params,this);
    }

    /**
     * number is passed through unchanged as the type parameter.
     */
    public void attendDynamic(int number){
        HttpParams params = new HttpParams();
        params.put("type",number);
        ApiUtils.get("https://app.example/app/workerDynamic/attendDynamic",params,this);
    }

    /**
     * selectState goes out as projState; onOptionsSelect calls this with the picker index.
     */
    public void workingDayStatistics(int selectState){
        HttpParams params = new HttpParams();
        params.put("projState", selectState);
        ApiUtils.get("https://app.example/app/workerDynamic/workingDayStatistics",params,this);
    }

    /**
     * Only the first picker column is used; its index is both stored on the view and sent as
     * projState, so picking the first row sends 0.
     */
    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        view.setProjectState(options1);
        workingDayStatistics(options1);
    }


    /**
     * The view parameter shadows the presenter's view field; only the adapter and position are
     * used to find the tapped project's id.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ProjectBean1 projectBean1 = (ProjectBean1) adapter.getData().get(position);
        HttpParams params = new HttpParams();
        params.put("projId",projectBean1.getProjId());
        ApiUtils.get("https://app.example/app/workerDynamic/projectAttendDetail",params,this);
    }
}
