/*
 * List view that also receives the team summary from HRESDPresenter.
 */
package com.renvovex.com.renvovex.presenter;

import com.renvovex.com.renvovex.bean.WorkStatisticsTeamDetail;

public interface IHERSDetail extends IAction {

    void callBack(WorkStatisticsTeamDetail workStatisticsTeamDetail);

}
