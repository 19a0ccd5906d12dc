/*
 * Carries a single isSn string that is fixed at construction, since no setter exists.
 */
package com.renvovex.com.renvovex.bean;

public class RequestAttendanceMachineDetails {
    private String isSn;

    public RequestAttendanceMachineDetails(String isSn) {
        this.isSn = isSn;
    }

    public String getIsSn() {
        return isSn;
    }
}
