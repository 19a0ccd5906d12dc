/*
 * Pairs a count with a list of WorkRecordBean entries. count is set separately and is not derived
 * from the list size, so the two can differ.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class WaitToRecordWorkerBean {

    private int count;
    /**
     * This list stays null until setWorkers is called. The getter returns the stored list itself,
     * so any change made through it shows up here.
     */
    private List<WorkRecordBean> workers;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<WorkRecordBean> getWorkers() {
        return workers;
    }

    public void setWorkers(List<WorkRecordBean> workers) {
        this.workers = workers;
    }
}
