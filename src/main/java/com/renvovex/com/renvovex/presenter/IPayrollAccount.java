/*
 * Extends IAction with callbacks for a SalaryBean list, a TeamBean list and an int total;
 * ISalaryPay builds on it.
 */
package com.renvovex.com.renvovex.presenter;

import com.renvovex.com.renvovex.bean.SalaryBean;
import com.renvovex.com.renvovex.bean.TeamBean;

import java.util.List;

public interface IPayrollAccount extends IAction {
    void callBack(List<SalaryBean> salaryBeans);
    void callBackTeam(List<TeamBean> teamBeans);
    void total(int total);
}
