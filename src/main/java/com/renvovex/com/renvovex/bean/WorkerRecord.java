/*
 * Groups a list of WorkerDailyRecordBean entries with their totals: record and overtime amounts as
 * strings, and two int counts. It has no logic. The list is stored and returned by reference, and
 * nothing here ties either count to the list size.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class WorkerRecord {

    public WorkerRecord() {
    }

    public String getOverTimeCount() {
        return overTimeCount;
    }

    public void setOverTimeCount(String overTimeCount) {
        this.overTimeCount = overTimeCount;
    }

    public String getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(String recordCount) {
        this.recordCount = recordCount;
    }

    public int getWorker_jigong_count() {
        return worker_jigong_count;
    }

    public void setWorker_jigong_count(int worker_jigong_count) {
        this.worker_jigong_count = worker_jigong_count;
    }

    public int getWorker_kaoqin_count() {
        return worker_kaoqin_count;
    }

    public void setWorker_kaoqin_count(int worker_kaoqin_count) {
        this.worker_kaoqin_count = worker_kaoqin_count;
    }

    private String recordCount; //记工时间
    private String overTimeCount; //加班时间

    /**
     * Set on its own; not derived from lists.
     */
    private int worker_jigong_count;

    public List<WorkerDailyRecordBean> getLists() {
        return lists;
    }

    public void setLists(List<WorkerDailyRecordBean> lists) {
        this.lists = lists;
    }

    private int worker_kaoqin_count;

    /**
     * Null until setLists is called.
     */
    private List<WorkerDailyRecordBean> lists;
}
