/*
 * List view that also receives a response as a raw string.
 */
package com.renvovex.com.renvovex.presenter;

public interface IJiJianRecord extends IAction {
    void callBack(String obj);
}
