/*
 * Extends IAction with callbacks for having no project, a boolean user-check result and an
 * AllOpenProjectBean.
 */
package com.renvovex.com.renvovex.presenter;

import com.renvovex.com.renvovex.bean.AllOpenProjectBean;

public interface INewOutStockAction extends IAction {
    void noProject();
    void checkUser(boolean isResult);
    void callBack(AllOpenProjectBean allOpenProjectBean);
}
