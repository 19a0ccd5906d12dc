/*
 * Standalone view contract that takes an error signal, a list of ProjectBean1 entries, an
 * AttendanceMachineBean to show, and a callback with no data.
 */
package com.renvovex.com.renvovex.presenter;

import com.renvovex.com.renvovex.bean.AttendanceMachineBean;
import com.renvovex.com.renvovex.bean.ProjectBean1;

import java.util.List;

public interface IAttendanceMachineAction {
    void onError();

    void address(List<ProjectBean1> projectBean1s);

    void initData(AttendanceMachineBean attendanceMachineBean);

    void callBack();
}
