/*
 * Extends IAction with callbacks for a MachineTeamBean list and a people count.
 */
package com.renvovex.com.renvovex.presenter;

import com.renvovex.com.renvovex.bean.MachineTeamBean;

import java.util.List;

public interface ISyncPeopleAction extends IAction {
    void setTeamList(List<MachineTeamBean> machineTeamBeans);
    void setPeople(int count);
}
