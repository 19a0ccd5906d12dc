/*
 * Extends IAction with moneyLast, which passes a single value as a String rather than a number.
 */
package com.renvovex.com.renvovex.presenter;

public interface IProjectPayAction extends IAction {
    void moneyLast(String last);
}
