/*
 * Standalone view contract fed in stages: a company list, a team list, and then one
 * TeamAttendRecordBean rather than a list.
 */
package com.renvovex.com.renvovex.presenter;

import com.renvovex.com.renvovex.bean.CompanyBean;
import com.renvovex.com.renvovex.bean.EntpTeamAttendBean;
import com.renvovex.com.renvovex.bean.TeamAttendRecordBean;

import java.util.List;

public interface IAttendanceSelectAction {
    void entpList(List<CompanyBean> companyBeans);

    void teamList(List<EntpTeamAttendBean> entpTeamAttendBeans);

    void attendancRecordList(TeamAttendRecordBean teamAttendRecordBeans);
}
