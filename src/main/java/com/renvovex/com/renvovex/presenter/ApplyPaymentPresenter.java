/*
 * Loads worker salary lists and team lists for a project's salary record. getListData picks one of
 * three list endpoints by flag and adds optional team and keyword filters. onSuccess parses the
 * shared reply shape, carries over pay amounts the view already holds, feeds the rows to the base
 * class's paging and reports the total. Team lists come from getProjTeamList or the project team
 * endpoint and go straight to view.teamList. httpParams is shared by every request, so each
 * request builder clears it first.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.base.BaseRefreshLoadPresenter;
import com.renvovex.com.renvovex.bean.SalaryWorkerPayBean;
import com.renvovex.com.renvovex.bean.TeamBean;
import com.renvovex.com.renvovex.network.ApiUtils;

import java.util.List;

public class ApplyPaymentPresenter extends BaseRefreshLoadPresenter<IApplyPaymentAction> {

    public int projId;
    public int teamId;
    /**
     * Selects the endpoint in getListData; values other than 0, 1 and 2 send no request.
     */
    public int flag;/*0:工人薪酬列表，1:待审核列表，2:工人支付明细列表*/
    public String keywords;
    public int mybill_id;
    public int salary_id;

    public ApplyPaymentPresenter(IApplyPaymentAction view, Context context) {
        super(view, context);
    }

    /**
     * 开始时
     *
     * @param api
     */
    @Override
    public void onStart(String api) {
        // Only the project team request shows the loading dialog.
        if (api.equals("https://app.builder.example/app/workAndSalary/salary/get_proj_team_list"))
            loadingDialog.show();

    }

    @Override
    public void onSuccess(String api, String result) {
        if (isDetached()) return;

        switch (api) {
            case "https://app.builder.example/app/workAndSalary/salary_apply/get_salary_worker_list":
            case "https://app.builder.example/app/workAndSalary/wait_to_approve/get_salary_check_list":
            case "https://app.builder.example/app/workAndSalary/wait_to_approve/get_pay_salary_worker_detail_list": /*根据每个班组与薪酬记录id，获取工人薪酬所有工资列表*/

                // An empty reply becomes an empty load and reports no total.
                if (TextUtils.isEmpty(result))
                    loadListData(null);
                else {
                    JSONObject jsonObject = JSON.parseObject(result);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");

                    // If "data" is missing, the list is not updated but the total is still
                    // reported.
                    if (jsonArray != null) {
                        List<SalaryWorkerPayBean> payBeans = JSON.parseArray(jsonArray.toString(), SalaryWorkerPayBean.class);

                        // Pay amounts the view already holds are copied by id onto the freshly
                        // loaded rows, so edits survive a reload; e.g. if worker 8 was set to 500,
                        // the new row for worker 8 gets 500.
                        if (view.getSalaryWorkerPayBeans() != null)
                            for (int i = 0; i < view.getSalaryWorkerPayBeans().size(); i++) {
                                SalaryWorkerPayBean payBean = view.getSalaryWorkerPayBeans().get(i);
                                for (int j = 0; j < payBeans.size(); j++) {
                                    SalaryWorkerPayBean workerPayBean = payBeans.get(j);
                                    if (payBean.getId() == workerPayBean.getId())
                                        workerPayBean.setPay_money(payBean.getPay_money());
                                }
                            }

                        loadListData(payBeans);
                    }

                    view.callBack(jsonObject.getInteger("total"));
                }
                break;
            case "https://app.builder.example/app/workAndSalary/salary/get_salary_team_list":/*获取班组列表*/
            case "https://app.builder.example/app/workAndSalary/salary/get_proj_team_list":
                // Both team endpoints return a plain array.
                List<TeamBean> teamBeans = JSON.parseArray(result, TeamBean.class);
                view.teamList(teamBeans);
                break;
        }
    }

    @Override
    public void onFailure(String api, String msg) {

    }

    @Override
    protected void getListData() {
        httpParams.clear();
        super.getListData();
        httpParams.put("projId", projId);
        httpParams.put("salary_id", salary_id);
        // teamId 0 means no team filter, so workers from every team are returned.
        if (teamId != 0)
            httpParams.put("teamId", teamId);

        if (!TextUtils.isEmpty(keywords)) {
            httpParams.put("keywords", keywords);
        }

        switch (flag) {
            // Flag 0 asks for Integer.MAX_VALUE rows so the whole worker list arrives in one page.
            case 0:
                /*参数：项目id ，teamId(班队id,选填，不传获取所有班组人员) keywords(关键字，选填)*/
                httpParams.put("pageSize", Integer.MAX_VALUE);
                ApiUtils.get("https://app.builder.example/app/workAndSalary/salary_apply/get_salary_worker_list", httpParams, this);
                break;
            case 1:
                ApiUtils.get("https://app.builder.example/app/workAndSalary/wait_to_approve/get_salary_check_list", httpParams, this);
                break;
            case 2:
                // Only the detail list needs mybill_id.
                httpParams.put("mybill_id", mybill_id);
                ApiUtils.get("https://app.builder.example/app/workAndSalary/wait_to_approve/get_pay_salary_worker_detail_list", httpParams, this);// 工资管理-根据每个班组与薪酬记录id，获取工人薪酬所有工资列表
                break;
        }
    }

    /**
     * 获取班组列表
     */
    public void getProjTeamList() {
        // Clears the paging and filter parameters left by the list request and sends only
        // salary_id.
        httpParams.clear();
        httpParams.put("salary_id", salary_id);
        ApiUtils.get("https://app.builder.example/app/workAndSalary/salary/get_salary_team_list", httpParams, this);
    }
}
