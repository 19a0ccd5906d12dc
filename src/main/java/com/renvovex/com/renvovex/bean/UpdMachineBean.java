/*
 * Pairs an attendance machine id and project id with a kaoqin name, a ProjKaoqinSetNewBean of
 * settings and a list of AttendanceGroupBean groups.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class UpdMachineBean {
    /**
     * addProjKaoqinSetNew : {"b_time":true,"b_overtime":true,"b_group":true,"b_post":true,"b_ymt":true}
     * machineId : 2410
     * projId : 2
     */

    private String kaoqinName;
    private int machineId;
    private int projId;
    /**
     * addProjKaoqinSetNew is a nested object, matching the sample where it holds several boolean
     * switches; it stays null until set.
     */
    private ProjKaoqinSetNewBean addProjKaoqinSetNew;

    public List<AttendanceGroupBean> getEntpTeamVOS() {
        return entpTeamVOS;
    }

    public void setEntpTeamVOS(List<AttendanceGroupBean> entpTeamVOS) {
        this.entpTeamVOS = entpTeamVOS;
    }

    /**
     * entpTeamVOS is declared after its accessors and holds the same list the setter received.
     */
    private List<AttendanceGroupBean> entpTeamVOS;

    public String getKaoqinName() {
        return kaoqinName;
    }

    public void setKaoqinName(String kaoqinName) {
        this.kaoqinName = kaoqinName;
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

    public ProjKaoqinSetNewBean getAddProjKaoqinSetNew() {
        return addProjKaoqinSetNew;
    }

    public void setAddProjKaoqinSetNew(ProjKaoqinSetNewBean addProjKaoqinSetNew) {
        this.addProjKaoqinSetNew = addProjKaoqinSetNew;
    }
}
