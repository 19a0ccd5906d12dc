/*
 * List view that also receives the sharing-company list from HREmploymentStatisticsPresenter.
 */
package com.renvovex.com.renvovex.presenter;

import com.renvovex.com.renvovex.bean.ShareEntpBean;

import java.util.List;

public interface IHREmploymentStatistics extends IAction {

    void callBack(List<ShareEntpBean> list);
}
