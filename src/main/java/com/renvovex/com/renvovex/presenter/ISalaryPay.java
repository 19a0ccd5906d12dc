/*
 * Package-private extension of IPayrollAccount that redeclares callBackTeam with the same
 * signature, leaving its contract unchanged.
 */
package com.renvovex.com.renvovex.presenter;

import com.renvovex.com.renvovex.bean.TeamBean;

import java.util.List;

interface ISalaryPay extends IPayrollAccount {
    @Override
    void callBackTeam(List<TeamBean> teamBeans);
}
