/*
 * List view that, beyond IAction, receives a project list and a user list, plus two callbacks that
 * carry no data.
 */
package com.renvovex.com.renvovex.presenter;

import com.renvovex.com.renvovex.bean.AttendanceNotifyProjectBean;
import com.renvovex.com.renvovex.bean.AttendanceNotifyUserBean;

import java.util.List;

public interface IAttendanceNotify extends IAction {

    void callBackProjectList(List<AttendanceNotifyProjectBean> attendanceNotifyProjectBeans);

    void callBackUserList(List<AttendanceNotifyUserBean> attendanceNotifyUserBeans);

    //提醒打卡
    void callBackCancelRemind();

    void callBackClearAllZhiHui();
}
