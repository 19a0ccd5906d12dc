/*
 * Callbacks, not extending IAction, that deliver one LaborVOBean and lists of AttendStructureBean,
 * AttendDynamicBean and CompanyBean, the last through shareEntpList; each arrives through its own
 * method.
 */
package com.renvovex.com.renvovex.presenter;

import com.renvovex.com.renvovex.bean.AttendDynamicBean;
import com.renvovex.com.renvovex.bean.AttendStructureBean;
import com.renvovex.com.renvovex.bean.CompanyBean;
import com.renvovex.com.renvovex.bean.LaborVOBean;

import java.util.List;

public interface INewProLaborAction {
    void getLabor(LaborVOBean laborVOBean);
    void attendStructure(List<AttendStructureBean> attendStructureBeans);
    void attendDynamic(List<AttendDynamicBean> attendDynamicBeans);
    void shareEntpList(List<CompanyBean> companyBeans);
}
