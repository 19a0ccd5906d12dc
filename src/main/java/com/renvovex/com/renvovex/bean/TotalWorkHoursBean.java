/*
 * Holds one work-hours record: an id, a machine status and a settlement flag as ints, and the
 * settlement number, work count and record date as preformatted strings.
 */
package com.renvovex.com.renvovex.bean;

public class TotalWorkHoursBean {

    private int id;
    private int machine_status;
    /**
     * b_settle is an int, not a boolean, so how any nonzero code is read is left to callers.
     */
    private int b_settle;

    private String settle_no;
    /**
     * The _str fields are stored as text, so no number or date parsing happens in this class.
     */
    private String work_count_str;
    private String record_date_str;

    public int getB_settle() {
        return b_settle;
    }

    public void setB_settle(int b_settle) {
        this.b_settle = b_settle;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMachine_status() {
        return machine_status;
    }

    public void setMachine_status(int machine_status) {
        this.machine_status = machine_status;
    }

    public String getRecord_date_str() {
        return record_date_str;
    }

    public void setRecord_date_str(String record_date_str) {
        this.record_date_str = record_date_str;
    }

    public String getSettle_no() {
        return settle_no;
    }

    public void setSettle_no(String settle_no) {
        this.settle_no = settle_no;
    }

    public String getWork_count_str() {
        return work_count_str;
    }

    public void setWork_count_str(String work_count_str) {
        this.work_count_str = work_count_str;
    }
}
