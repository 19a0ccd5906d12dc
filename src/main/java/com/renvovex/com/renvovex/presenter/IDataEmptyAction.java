/*
 * IAction view with an extra dataPage call alongside emptyPage.
 */
package com.renvovex.com.renvovex.presenter;

public interface IDataEmptyAction extends IAction {

    void dataPage();
}
