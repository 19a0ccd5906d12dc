/*
 * Holds one machine record as private fields behind plain getters and setters, with no validation
 * or derived values.
 */
package com.renvovex.com.renvovex.bean;

public class NotStopMachineBean {
    private String machineName;
    private int machine_id;
    private String modelNumber;
    /**
     * record_time is a long with no conversion here, so callers decide how to turn it into a date.
     */
    private long record_time;
    private String numberplate;
    /**
     * count is a plain int that starts at 0 and is set by callers; nothing here derives it from
     * other fields.
     */
    private int count;

    public String getMachineName() {
        return machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public int getMachine_id() {
        return machine_id;
    }

    public void setMachine_id(int machine_id) {
        this.machine_id = machine_id;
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

    public long getRecord_time() {
        return record_time;
    }

    public void setRecord_time(long record_time) {
        this.record_time = record_time;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
