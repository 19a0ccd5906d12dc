/*
 * Selection callback that reports an operator id and name together with an employee id.
 */
package com.renvovex.com.renvovex.azinterface;

public interface EPChoPeopleListener {
    void onItemSelected(int operator_id, String operator_name, int employee_id);
}
