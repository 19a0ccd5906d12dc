/*
 * Holds one machine's attendance entry: machine name, model, plate, status, settled flag,
 * work-hour subtotal and the timestamped records under it. Selection is held twice, in the private
 * b_select with accessors and in the public checked field with none, and the two are independent
 * values, so code must read the one it wrote.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class MechanicalAttendanceBean {

    private boolean b_select;

    public boolean isB_select() {
        return b_select;
    }

    public void setB_select(boolean b_select) {
        this.b_select = b_select;
    }

    /**
     * Settlement flag kept as an int rather than a boolean, so callers compare it against numeric
     * codes.
     */
    private int b_settle;//是否结算
    /**
     * Public and without accessors, so it is read and written directly and is separate from
     * b_select.
     */
    public boolean checked;
    private int id;//记录ID
    private String machineName;//机械名称
    private int machine_status;//机械状态
    private String modelNumber;//型号
    private String numberplate;//车牌
    private String workTime_count;//工时小计

    /**
     * Null until setRecords is called; each entry is one timestamped record for this machine.
     */
    private List<RecordsBean> records;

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

    public String getMachineName() {
        return machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public int getMachine_status() {
        return machine_status;
    }

    public void setMachine_status(int machine_status) {
        this.machine_status = machine_status;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public String getNumberplate() {
        return numberplate;
    }

    public void setNumberplate(String numberplate) {
        this.numberplate = numberplate;
    }

    public String getWorkTime_count() {
        return workTime_count;
    }

    public void setWorkTime_count(String workTime_count) {
        this.workTime_count = workTime_count;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Static nested class, so records can be built without an enclosing MechanicalAttendanceBean
     * instance.
     */
    public static class RecordsBean {
        private int b_overDay;//是否日期是否跨天 1.是 0.否

        public int getB_overDay() {
            return b_overDay;
        }

        public void setB_overDay(int b_overDay) {
            this.b_overDay = b_overDay;
        }

        private String record_time_str;//记录时间
        private int record_type;//记录类型

        public String getRecord_time_str() {
            return record_time_str;
        }

        public void setRecord_time_str(String record_time_str) {
            this.record_time_str = record_time_str;
        }

        public int getRecord_type() {
            return record_type;
        }

        public void setRecord_type(int record_type) {
            this.record_type = record_type;
        }

    }
}
