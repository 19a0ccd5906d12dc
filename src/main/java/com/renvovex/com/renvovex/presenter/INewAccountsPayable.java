/*
 * Extends IAction with one callback, addChoose, which hands over a chosen NewAccountsPayableBean.
 */
package com.renvovex.com.renvovex.presenter;

import com.renvovex.com.renvovex.bean.NewAccountsPayableBean;

public interface INewAccountsPayable extends IAction {
    void addChoose(NewAccountsPayableBean newAccountsPayableBean);
}
