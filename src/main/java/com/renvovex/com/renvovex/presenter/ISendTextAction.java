/*
 * Extends IAction with callbacks for a default project id and name, an accept count, an EmpsBean
 * list for a menu, and having no project.
 */
package com.renvovex.com.renvovex.presenter;

import com.renvovex.com.renvovex.bean.EmpsBean;

import java.util.List;

public interface ISendTextAction extends IAction {
    void setProject(int defaultId, String name);
    void setAcceptCount(int count);
    void initMenu(List<EmpsBean> empsBeans);

    void noProject();
}
