/*
 * Callbacks that deliver SubProjectsBean and EmpsBean lists, each with an isAdd flag, and report
 * update success and add success separately, the latter with an int type.
 */
package com.renvovex.com.renvovex.presenter;

import com.renvovex.com.renvovex.bean.EmpsBean;
import com.renvovex.com.renvovex.bean.SubProjectsBean;

import java.util.List;

public interface INewModifySettlementContractAction {
    void getSubProjects(List<SubProjectsBean> subProjectsBeans,boolean isAdd);
    void getProjDeptEmps(List<EmpsBean> empsBeans,boolean isAdd);
    void updateSuccess();
    void addSuccess(int type);
}
