/*
 * Loads a paged salary list for a project, filtered by salary category and status, and fetches the
 * project's contract list for the view. A positive projId field overrides the app-wide
 * AppContext.projId in both requests. onSuccess matches each response to its request URL. List
 * rows go to loadListData and the contract list goes to view.callBack.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.ContractItemBean;
import com.renvovex.com.renvovex.bean.SalaryItem;
import com.renvovex.com.renvovex.network.ApiUtils;

import java.util.List;

public class HRPayrollPresenter extends BaseRefreshLoadPresenter<IHRPayroll> {

    public HRPayrollPresenter(IHRPayroll view, Context context) {
        super(view, context);

    }

    @Override
    protected void getListData() {
        httpParams.clear();

        super.getListData();

        // A caller-set projId wins; with 0 the current project from AppContext is used.
        if (projId > 0) {
            httpParams.put("projId", projId);
        } else {
            httpParams.put("projId", AppContext.projId);
        }
        // Zero means no filter; any other value, including a negative one, is sent.
        if (salary_category != 0) {
            httpParams.put("salary_category", salary_category);
        }
        if (salary_status != 0) {
            httpParams.put("salary_status", salary_status);
        }
        ApiUtils.get("https://api.example/app/workAndSalary/salaryNew/getSalaryList", httpParams, this);
    }

    @Override
    public void onStart(String s) {
        // The loading dialog is shown only for the contract-list request.
        if ("https://api.example/app/workerManage/salary/get_contract_list".equals(s))
            loadingDialog.show();
    }

    @Override
    public void onSuccess(String url, String obj) {
        if (isDetached()) {
            return;
        }
        switch (url) {
            case "https://api.example/app/workAndSalary/salaryNew/getSalaryList":
                if (TextUtils.isEmpty(obj)) {
                    loadListData(null);
                    return;
                }
                // The "data" value is turned back into text and parsed as an array of SalaryItem.
                String data = JSON.parseObject(obj).get("data").toString();
                List<SalaryItem> itemBeanList = JSON.parseArray(data, SalaryItem.class);
                loadListData(itemBeanList);
                break;
            case "https://api.example/app/workerManage/salary/get_contract_list":
                List<ContractItemBean> contractItemBeans = JSON.parseArray(obj, ContractItemBean.class);
                view.callBack(contractItemBeans);
                break;
        }
    }

    @Override
    public void onFailure(String url, String obj) {
    }

    /**
     * Filters read by getListData and get_contract_list; set them before triggering a load.
     */
    public int salary_status;
    public int salary_category;
    public int projId;
    public void get_contract_list() {

        // Cleared so that no list filters are sent with the contract request.
        httpParams.clear();

        if (projId > 0) {
            httpParams.put("projId", projId);
        } else {
            httpParams.put("projId", AppContext.projId);
        }

        ApiUtils.get("https://api.example/app/workerManage/salary/get_contract_list", httpParams, this);
    }
}
