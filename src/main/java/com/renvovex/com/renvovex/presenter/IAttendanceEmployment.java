/*
 * List view that also receives a single StatisticsDayVO.
 */
package com.renvovex.com.renvovex.presenter;

import com.renvovex.com.renvovex.bean.StatisticsDayVO;

public interface IAttendanceEmployment extends IAction {
    void callBack(StatisticsDayVO list);
}
