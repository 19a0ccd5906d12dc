/*
 * Callbacks a view implements to receive manpower data: an int project state, a ProjectBean1 list
 * of working-day statistics, one WorkerAttendSituationBean and an AttendDynamicBean list.
 */
package com.renvovex.com.renvovex.presenter;

import com.renvovex.com.renvovex.bean.AttendDynamicBean;
import com.renvovex.com.renvovex.bean.ProjectBean1;
import com.renvovex.com.renvovex.bean.WorkerAttendSituationBean;

import java.util.List;

public interface IManpowerDynamicsAction {
    void setProjectState(int type);

    void workingDayStatistics(List<ProjectBean1> projectBeans);
    void workerAttendSituation(WorkerAttendSituationBean workerAttendSituationBean);
    void attendDynamic(List<AttendDynamicBean> attendDynamicBeans);
}
