/*
 * Describes one machine entry with its ids, counts, status and display names as a mutable bean,
 * and MachineListBean holds a list of these as its data. It implements Serializable, so an
 * instance can be written with Java serialization, and since every field is an int or a String no
 * extra work is needed for that.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class HardwareBean implements Serializable {
    private int id;
    private int machineId;
    private int projId;
    /**
     * The status and machineBaseType codes are plain ints with no range check, and 0 is both the
     * default and a possible set value.
     */
    private int status;
    private int toDoCount;
    private int doneCount;
    private int workerCount;
    private int machineBaseType;
    private String serialNo;
    private String kaoqinName;
    private String projectName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMachineId() {
        return machineId;
    }

    public void setMachineId(int machineId) {
        this.machineId = machineId;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getToDoCount() {
        return toDoCount;
    }

    public void setToDoCount(int toDoCount) {
        this.toDoCount = toDoCount;
    }

    public int getDoneCount() {
        return doneCount;
    }

    public void setDoneCount(int doneCount) {
        this.doneCount = doneCount;
    }

    public int getWorkerCount() {
        return workerCount;
    }

    public void setWorkerCount(int workerCount) {
        this.workerCount = workerCount;
    }

    public int getMachineBaseType() {
        return machineBaseType;
    }

    public void setMachineBaseType(int machineBaseType) {
        this.machineBaseType = machineBaseType;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getKaoqinName() {
        return kaoqinName;
    }

    public void setKaoqinName(String kaoqinName) {
        this.kaoqinName = kaoqinName;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
