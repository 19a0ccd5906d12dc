/*
 * Lists salary applications for a project and fetches the project's unsettled contracts.
 * getListData adds projId, plus cntrId and type when set, to the base query and requests the
 * salary list. getContractList requests the contracts with a separate query. onSuccess routes by
 * URL: salary data goes to loadListData and contracts go to view.callBack. The dialog is shown
 * only when the contract request starts.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.SalaryContractBean;
import com.renvovex.com.renvovex.bean.TeamSalaryBean;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class TeamSalaryPresenter extends BaseRefreshLoadPresenter<ITeamSalary> {
    public int projId;
    public int cntrId;
    public int type;
    /**
     * Declared here as Integer.MAX_VALUE so that the salary list is requested as a single page
     * holding every row.
     */
    public int PAGESIZE = Integer.MAX_VALUE;

    public TeamSalaryPresenter(ITeamSalary view, Context context) {
        super(view, context);
    }

    @Override
    public void onStart(String url) {
        switch (url) {
            case "https://gc.sitebuild.example/app/workAndSalary/salary/get_non_settle_cntr_list"://获取未结算合同
                loadingDialog.show();
                break;
        }
    }

    @Override
    public void onSuccess(String url, String response) {
        if (isDetached()) {
            return;
        }
        switch (url) {
            case "https://gc.sitebuild.example/app/workAndSalary/salary_apply/get_apply_salary_list": //工资列表
                // An empty body still reaches loadListData, as null. A body with no data array
                // loads nothing.
                if (TextUtils.isEmpty(response)) {
                    loadListData(null);
                } else {
                    JSONObject json = JSON.parseObject(response);
                    JSONArray jsArray = json.getJSONArray("data");
                    if (jsArray != null) {
                        List<TeamSalaryBean> data = JSON.parseArray(jsArray.toString(), TeamSalaryBean.class);
                        loadListData(data);
                    }
                }
                break;

            case "https://gc.sitebuild.example/app/workAndSalary/salary/get_non_settle_cntr_list"://获取未结算合同
                // An empty body returns without any view callback.
                if (TextUtils.isEmpty(response)) {
                    return;
                }
                List<SalaryContractBean> list = JSON.parseArray(response, SalaryContractBean.class);
                view.callBack(list);
                break;
        }
    }

    @Override
    public void onFailure(String url, String response) {

    }

    @Override
    protected void getListData() {
        httpParams.clear();
        super.getListData();
        // Put after the base call so that this page size is the one requested.
        httpParams.put("pageSize", PAGESIZE);
        httpParams.put("projId", projId);
        // A cntrId or type of 0 means no filter and is left out; projId is always sent.
        if (cntrId != 0) {
            httpParams.put("cntrId", cntrId);
        }
        if (type != 0) {
            httpParams.put("type", type);
        }
        ApiUtils.get("https://gc.sitebuild.example/app/workAndSalary/salary_apply/get_apply_salary_list", httpParams, this);

    }

    /**
     * 获取未结算合同
     */
    public void getContractList() {
        // A local query object, so the shared paging query is left untouched.
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", projId);
        ApiUtils.get("https://gc.sitebuild.example/app/workAndSalary/salary/get_non_settle_cntr_list", httpParams, this);
    }
}
