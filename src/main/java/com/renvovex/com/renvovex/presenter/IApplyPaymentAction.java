/*
 * List view that also receives a team list and an int salary total, and supplies its worker pay
 * rows.
 */
package com.renvovex.com.renvovex.presenter;

import com.renvovex.com.renvovex.bean.SalaryWorkerPayBean;
import com.renvovex.com.renvovex.bean.TeamBean;

import java.util.List;

public interface IApplyPaymentAction extends IAction {

    void teamList(List<TeamBean> teamBeans);

    void callBack(int sumSalary);

    List<SalaryWorkerPayBean> getSalaryWorkerPayBeans();
}
