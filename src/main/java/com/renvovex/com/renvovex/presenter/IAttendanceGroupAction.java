/*
 * View exposing an AttendanceGroupAdapter; it does not extend IAction.
 */
package com.renvovex.com.renvovex.presenter;

import com.renvovex.com.renvovex.adapter.AttendanceGroupAdapter;

public interface IAttendanceGroupAction {

    AttendanceGroupAdapter getAdapter();
}
