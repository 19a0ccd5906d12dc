/*
 * Extends IAction with moneyTotal, which passes a total as a String rather than a number.
 */
package com.renvovex.com.renvovex.presenter;

public interface IProjectCostAction extends IAction {
    void moneyTotal(String total);
}
