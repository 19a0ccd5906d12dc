/*
 * List view with one extra no-argument call, getPowerCentre.
 */
package com.renvovex.com.renvovex.presenter;

public interface IMainProject extends IAction {
    void getPowerCentre();
}
