/*
 * Groups one machine id and a record date string with its list of MachindDetailRecordBean entries.
 */
package com.renvovex.com.renvovex.bean;

import java.util.ArrayList;
import java.util.List;

public class MachindRecordBean {
    private int machine_id;
    private String record_date;
    /**
     * The list starts as an empty ArrayList, so getLists never returns null unless setLists(null)
     * is called. setLists replaces the reference rather than copying the list.
     */
    private List<MachindDetailRecordBean> lists = new ArrayList<>();

    public int getMachine_id() {
        return machine_id;
    }

    public void setMachine_id(int machine_id) {
        this.machine_id = machine_id;
    }

    public String getRecord_date() {
        return record_date;
    }

    public void setRecord_date(String record_date) {
        this.record_date = record_date;
    }

    public List<MachindDetailRecordBean> getLists() {
        return lists;
    }

    public void setLists(List<MachindDetailRecordBean> lists) {
        this.lists = lists;
    }
}
