/*
 * Extends IAction with two callbacks: one delivers a HomepageRelevantCount, the other an
 * AccetptBean list through setCollaborators.
 */
package com.renvovex.com.renvovex.presenter;

import com.renvovex.com.renvovex.bean.AccetptBean;
import com.renvovex.com.renvovex.bean.HomepageRelevantCount;

import java.util.List;

public interface INewProFocusMainAction extends IAction{
    void callBackRelevantCount(HomepageRelevantCount homepageRelevantCount);
    void setCollaborators(List<AccetptBean> accetptBeans);
}
