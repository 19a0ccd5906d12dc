/*
 * Package-private interface that adds nothing to IAction.
 */
package com.renvovex.com.renvovex.presenter;

interface IApproximateTerm extends IAction {
}
