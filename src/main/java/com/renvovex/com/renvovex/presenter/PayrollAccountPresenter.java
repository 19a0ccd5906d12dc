/*
 * Loads payroll data for the current project in two modes chosen by isZhiFu. In ledger mode the
 * base class's paged refresh and load cycle calls getListData, which requests the salary ledger
 * with its filters; onSuccess reads the total and the data array from a wrapping object. In
 * payment mode a single request fetches payment details by approve_id, and load-more ends at once
 * because there is no next page. Three helper calls fetch salary and team summaries whose arrays
 * go straight to view callbacks. onSuccess first maps the URL to a key so one switch handles all
 * five responses.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.SalaryBean;
import com.renvovex.com.renvovex.bean.SalaryBillBean;
import com.renvovex.com.renvovex.bean.SalaryPayMing;
import com.renvovex.com.renvovex.bean.TeamBean;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class PayrollAccountPresenter extends BaseRefreshLoadPresenter<IPayrollAccount> {

    /**
     * Optional ledger filters: salary_id and show_type are sent only when positive; salary_id is
     * also sent in payment mode under the name salaryId.
     */
    public int salary_id, show_type;
    /**
     * Team filter used only in payment mode, sent when positive.
     */
    public int teamId;
    /**
     * When true, the list shows payment details, which come unpaged, instead of the paged salary
     * ledger.
     */
    public boolean isZhiFu;
    /**
     * Approval whose payment details are listed, and whose salary and team breakdowns the two
     * Mingxi helpers request.
     */
    public int approve_id;

    public PayrollAccountPresenter(IPayrollAccount iPayrollAccount, Context context) {
        super(iPayrollAccount, context);
    }

    @Override
    public void onSuccess(String url, String response) {
        // Responses that arrive after the view has gone are dropped.
        if (isDetached()) return;
        // A URL not listed below keeps key at -1, which matches no case, so its response is
        // ignored.
        int key = -1;
        switch (url) {
            case "https://api.sitework.example/app/workAndSalary/salaryNew/getMingxiSalryList":
                key = 0;
                break;
            case "https://api.sitework.example/app/workAndSalary/salaryNew/getTaiZhangSalryList":
                key = 1;
                break;
            case "https://api.sitework.example/app/workAndSalary/salaryNew/getMingxiTeamList":
                key = 2;
                break;
            case "https://api.sitework.example/app/workAndSalary/salaryNew/getSalaryTaiZhangList":
                key = 3;
                break;
            case "https://api.sitework.example/app/workAndSalary/salaryNew/getSalaryPayMingXiList":
                key = 4;
                break;
        }
        switch (key) {
            case 0:
            case 1:
                // The detail and ledger summary endpoints both return a bare array of the same
                // salary type.
                List<SalaryBean> salaryBeans = JSON.parseArray(response, SalaryBean.class);
                view.callBack(salaryBeans);
                break;
            case 2:
                List<TeamBean> teamBeans = JSON.parseArray(response, TeamBean.class);
                view.callBackTeam(teamBeans);
                break;
            case 3:
                // An empty body passes null to loadListData and leaves the shown total unchanged.
                if (TextUtils.isEmpty(response)) {
                    loadListData(null);
                } else {
                    JSONObject jsonObject = JSON.parseObject(response);
                    int total = jsonObject.getIntValue("total");
                    view.total(total);
                    // The ledger response wraps the rows under "data" next to "total"; the data
                    // part is turned back into text and parsed as bills.
                    List<SalaryBillBean> billBeans = JSON.parseArray(jsonObject.get("data").toString(), SalaryBillBean.class);
                    loadListData(billBeans);
                }
                break;
            case 4:
                if (TextUtils.isEmpty(response)) {
                    loadListData(null);
                } else {
                    List<SalaryPayMing> list = JSON.parseArray(response, SalaryPayMing.class);
                    // This endpoint returns a bare array with no total, so the row count is shown
                    // as the total; for example 12 rows show a total of 12.
                    if (list != null) {
                        view.total(list.size());
                    }
                    loadListData(list);
                }
                break;
        }
    }

    @Override
    public void onFailure(String url, String msg) {

    }

    @Override
    public void onStart(String url) {
        super.onStart(url);
        // The loading dialog is shown only for the ledger summary request.
        if ("https://api.sitework.example/app/workAndSalary/salaryNew/getTaiZhangSalryList".equals(url)) {
            loadingDialog.show();
        }
    }

    @Override
    public void load() {
        // Payment details arrive in one response, so load-more is marked complete and ended
        // instead of requesting another page.
        if (isZhiFu) {
            view.getAdapter().loadMoreComplete();
            view.getAdapter().loadMoreEnd();
        } else {
            super.load();
        }
    }

    @Override
    protected void getListData() {
        // The shared params are cleared first so filters from the other mode or an earlier request
        // are not sent again.
        httpParams.clear();
        if (isZhiFu) {
            //接口二
            httpParams.put("approve_id", approve_id);
            if (salary_id > 0) {
                httpParams.put("salaryId", salary_id);
            }
            if (teamId > 0) {
                httpParams.put("teamId", teamId);
            }
            ApiUtils.get("https://api.sitework.example/app/workAndSalary/salaryNew/getSalaryPayMingXiList", httpParams, this);
        } else {
            //接口三
            super.getListData();
            httpParams.put("projId", AppContext.projId);
            if (salary_id > 0) {
                httpParams.put("salary_id", salary_id);
            }
            if (show_type > 0) {
                httpParams.put("show_type", show_type);
            }
            // The ledger list is sent to a different URL from the ledger summary fetched by
            // getTaiZhangSalryList.
            ApiUtils.get("https://api.sitework.example/app/workAndSalary/salaryNew/getSalaryTaiZhangList",httpParams, this);
        }
    }

    public void getTaiZhangSalryList() {//工资管理台帐
        // Each helper builds its own params instead of the shared httpParams, so it leaves the
        // paged list's filters alone.
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", AppContext.projId);
        ApiUtils.get("https://api.sitework.example/app/workAndSalary/salaryNew/getTaiZhangSalryList", httpParams, this);
    }

    public void getMingxiSalryList() {//工资明细
        HttpParams httpParams = new HttpParams();
        httpParams.put("approve_id", approve_id);
        // The response is handled as key 0 and passed to view.callBack.
        ApiUtils.get("https://api.sitework.example/app/workAndSalary/salaryNew/getMingxiSalryList", httpParams, this);
    }

    public void getMingxiTeamList() {//班组查看明细
        HttpParams httpParams = new HttpParams();
        httpParams.put("approve_id", approve_id);
        // The response is parsed as team rows and passed to view.callBackTeam.
        ApiUtils.get("https://api.sitework.example/app/workAndSalary/salaryNew/getMingxiTeamList", httpParams, this);
    }

}
