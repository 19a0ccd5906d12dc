/*
 * Callbacks ImprestPresenter drives: setData receives each parsed ImprestVoBean and teamList
 * receives the parsed TeamBean list.
 */
package com.renvovex.com.renvovex.presenter;

import com.renvovex.com.renvovex.bean.ImprestVoBean;
import com.renvovex.com.renvovex.bean.TeamBean;

import java.util.List;

public interface ImprestAction extends IAction {
    void setData(ImprestVoBean data);
    void teamList(List<TeamBean> teamBeans);
}
