/*
 * List view that also receives the contract list from HRPayrollPresenter.
 */
package com.renvovex.com.renvovex.presenter;

import com.renvovex.com.renvovex.bean.ContractItemBean;

import java.util.List;

public interface IHRPayroll extends IAction {

    void callBack(List<ContractItemBean> contractItemBeans);
}
