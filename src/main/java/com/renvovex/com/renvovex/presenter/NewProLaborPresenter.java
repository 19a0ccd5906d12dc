/*
 * Feeds the labour-team screen for the current project: attendance structure per company, team
 * details, attendance activity by type and the list of shared companies. Each request method
 * parses AppContext.projId as an integer; if that fails, the request is skipped and the view is
 * not told. onSuccess sends each parsed list or bean to its view method by tag, and onStart and
 * onFinish show and hide the loading dialog for the activity and company-list calls only. The
 * isShow flag keeps the first activity load free of the dialog.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BasePresenter;
import com.renvovex.com.renvovex.bean.AttendDynamicBean;
import com.renvovex.com.renvovex.bean.AttendStructureBean;
import com.renvovex.com.renvovex.bean.CompanyBean;
import com.renvovex.com.renvovex.bean.LaborVOBean;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class NewProLaborPresenter extends BasePresenter<INewProLaborAction> {

    /**
     * Starts false and becomes true once an attendDynamic request finishes, so only the first
     * activity load runs without the loading dialog.
     */
    private boolean isShow;

    public NewProLaborPresenter(INewProLaborAction view, Context context) {
        super(view, context);
    }


    /**
     * Failures are ignored; the dialog is still closed in onFinish for the two tags it handles.
     */
    @Override
    public void onFailure(String tag, String msg) {

    }



    @Override
    public void onSuccess(String tag, String datas) {
        // Only onSuccess checks for a detached view; onStart and onFinish touch the dialog either
        // way.
        if (isDetached()) {
            return;
        }

        switch (tag){
            case "https://api.example/app/worker/attendStructure":
                List<AttendStructureBean> attendStructureBeans = JSON.parseArray(datas, AttendStructureBean.class);
                view.attendStructure(attendStructureBeans);
                break;
            case "https://api.example/app/worker/getLabor":
               LaborVOBean bean = JSON.parseObject(datas, LaborVOBean.class);
                view.getLabor(bean);
                break;
            case "https://api.example/app/worker/attendDynamic":
                List<AttendDynamicBean> dynamicBeans = JSON.parseArray(datas, AttendDynamicBean.class);
                view.attendDynamic(dynamicBeans);
                break;
            case "https://api.example/app/worker/shareEntpList":
                List<CompanyBean> companyBeans = JSON.parseArray(datas, CompanyBean.class);
                view.shareEntpList(companyBeans);
                break;
        }


    }

    @Override
    public void onStart(String tag) {
        switch (tag){
            case "https://api.example/app/worker/attendDynamic":
                if (isShow){
                    // The isShowing check avoids showing the dialog again while another request
                    // still holds it open.
                    if (!loadingDialog.isShowing()){
                        loadingDialog.show();
                    }
                }
                break;
            case "https://api.example/app/worker/shareEntpList":
                if (!loadingDialog.isShowing()){
                    loadingDialog.show();
                }
                break;

        }

    }

    @Override
    public void onFinish(String tag) {
        switch (tag){
            case "https://api.example/app/worker/attendDynamic":
                // Set on finish, whether the call succeeded or failed, so every later activity
                // load shows the dialog.
                isShow = true;
                if(loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                break;
            case "https://api.example/app/worker/shareEntpList":
                if(loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                break;

        }



    }

    /**
     * 劳务队伍 动态数据获取
     */
    public void workAttendDynamic(int type){
        // Integer.valueOf throws NumberFormatException when AppContext.projId is not numeric; it
        // is caught so the request is simply not sent, and no callback reaches the view.
        try {
            HttpParams params = new HttpParams();
            params.put("projId", Integer.valueOf(AppContext.projId));
            params.put("type", type);
            ApiUtils.get("https://api.example/app/worker/attendDynamic", params, this);
        }catch (NumberFormatException e){
            e.printStackTrace();
        }

    }

    /**
     * 劳务队伍详情
     */
    public void workGetLabor() {
        try {
            HttpParams params = new HttpParams();
            params.put("projId", Integer.valueOf(AppContext.projId));
            // onlyCode is sent as an empty string.
            params.put("onlyCode", "");
            ApiUtils.get("https://api.example/app/worker/getLabor", params, this);
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
    }

    /**
     * 考勤数据获取
     * @param companyNo 公司id
     */
    public void workAttendStructure(int companyNo) {

        try {
            HttpParams params = new HttpParams();
            params.put("projId", Integer.valueOf(AppContext.projId));
            // companyNo is passed through as given and narrows the attendance structure to that
            // company.
            params.put("companyNo", companyNo);
            ApiUtils.get("https://api.example/app/worker/attendStructure", params, this);
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
    }

    /**
     * 获取 公司 以及所有公司的关系
     */
    public void getShareEntpList() {
        // Same guard as the other requests: a non-numeric project id skips the call silently.
        try {
            HttpParams params = new HttpParams();
            params.put("projId", Integer.valueOf(AppContext.projId));
            ApiUtils.get("https://api.example/app/worker/shareEntpList", params, this);
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
    }

}
