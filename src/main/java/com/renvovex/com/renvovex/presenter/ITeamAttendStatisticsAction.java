/*
 * Delivers one TeamKaoqinStatisticsBean and a KaoqinStatisticsListBean list to the view through
 * teamInfo and teamList.
 */
package com.renvovex.com.renvovex.presenter;

import com.renvovex.com.renvovex.bean.KaoqinStatisticsListBean;
import com.renvovex.com.renvovex.bean.TeamKaoqinStatisticsBean;

import java.util.List;

public interface ITeamAttendStatisticsAction {
    void teamInfo(TeamKaoqinStatisticsBean teamKaoqinStatisticsBean);
    void teamList(List<KaoqinStatisticsListBean> kaoqinStatisticsList);
}
