/*
 * List view that also receives the team list from HRRecordPresenter.
 */
package com.renvovex.com.renvovex.presenter;

import com.renvovex.com.renvovex.bean.TeamBean;

import java.util.List;

public interface IHRRecord extends IAction {

    void callBack(List<TeamBean> teamBeans);
}
