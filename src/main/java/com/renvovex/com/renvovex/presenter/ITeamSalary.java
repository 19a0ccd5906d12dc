/*
 * Extends IAction with one callback that takes a SalaryContractBean list.
 */
package com.renvovex.com.renvovex.presenter;

import com.renvovex.com.renvovex.bean.SalaryContractBean;

import java.util.List;

public interface ITeamSalary extends IAction {
    void callBack(List<SalaryContractBean> bean);
}
