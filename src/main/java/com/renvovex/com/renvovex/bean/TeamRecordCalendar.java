/*
 * Pairs a currentTime long with a type int, both zero until set. Nothing here interprets either
 * value.
 */
package com.renvovex.com.renvovex.bean;

public class TeamRecordCalendar {
    private long currentTime;
    private int type;

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
