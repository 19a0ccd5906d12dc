/*
 * Delivers a TeamInfoBean and a TeamAttendRecordBean to the view, and lets the caller read the
 * view's EntpTeamAttendBean back through getEntpTeamAttendBean.
 */
package com.renvovex.com.renvovex.presenter;

import com.renvovex.com.renvovex.bean.EntpTeamAttendBean;
import com.renvovex.com.renvovex.bean.TeamAttendRecordBean;
import com.renvovex.com.renvovex.bean.TeamInfoBean;

public interface ITeamAttendRecordAction {
    void teamInfo(TeamInfoBean teamInfoBean);
    void attendRecord(TeamAttendRecordBean teamAttendRecordBean);
    EntpTeamAttendBean getEntpTeamAttendBean();
}
