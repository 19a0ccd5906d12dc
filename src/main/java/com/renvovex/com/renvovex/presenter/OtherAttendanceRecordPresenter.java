/*
 * Loads a paged list of attendance records for other staff, optionally filtered by keyword and
 * project. getListData rebuilds the shared parameters from the public fields on each call, and
 * onSuccess parses the whole body as the record list for loadListData. Failures are ignored.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.OtherAttendanceRecordBean;
import com.renvovex.com.renvovex.network.ApiUtils;

import java.util.List;

public class OtherAttendanceRecordPresenter extends BaseRefreshLoadPresenter<IAction> {
    public int projId;
    public String keywords;
    public OtherAttendanceRecordPresenter(IAction view, Context context) {
        super(view, context);
    }

    @Override
    public void onFailure(String tag, String msg) {

    }

    @Override
    public void onSuccess(String tag, String datas) {
        if (isDetached()) {
            return;
        }

        List<OtherAttendanceRecordBean> bean =
                JSON.parseArray(datas,OtherAttendanceRecordBean.class);
        loadListData(bean);

    }
    @Override
    protected void getListData() {
        // Cleared first so an emptied keyword or reset project from the last search is not sent
        // again; the base class then adds its parameters.
        httpParams.clear();
        super.getListData();

        if (!TextUtils.isEmpty(keywords)){
            httpParams.put("keywords",keywords);
        }
        // Only positive project ids filter; 0 or a negative value lists without a project.
        if (projId>0){
            httpParams.put("projId",projId);
        }
        ApiUtils.get("https://api.example/app/kaoqinNew/daka/getKaoqinForOtherRecordList", httpParams, this);

    }

}
