/*
 * Extends IAction with one callback that reports an int count through total.
 */
package com.renvovex.com.renvovex.presenter;

public interface IPersonnelAttendanceAction extends IAction {
    void total(int count);
}
