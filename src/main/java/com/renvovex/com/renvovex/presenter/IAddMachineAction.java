/*
 * View callback with a single method that carries no data.
 */
package com.renvovex.com.renvovex.presenter;

public interface IAddMachineAction {
    void callBack();
}
