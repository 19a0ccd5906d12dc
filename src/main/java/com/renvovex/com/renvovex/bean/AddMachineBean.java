/*
 * Describes a device to add, holding a project id, a kaoqinName and a serialNo.
 */
package com.renvovex.com.renvovex.bean;

public class AddMachineBean {

    private int projId;
    private String kaoqinName;
    private String serialNo;

    /**
     * The userName argument is stored in kaoqinName; projId is not set here and reads 0 until
     * setProjId is called.
     */
    public AddMachineBean(String userName, String serialNo) {
        this.kaoqinName = userName;
        this.serialNo = serialNo;
    }

    public String getKaoqinName() {
        return kaoqinName;
    }

    public void setKaoqinName(String userName) {
        this.kaoqinName = userName;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

}
