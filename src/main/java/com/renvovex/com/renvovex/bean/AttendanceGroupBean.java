/*
 * Serializable, mutable holder for one labour team: its company, manager contact, QR code link and
 * display level, and worker count. It also carries two flags, checked and selected, which start
 * false and are not linked to each other.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class AttendanceGroupBean implements Serializable {

    /**
     * Independent of selected: neither setter touches the other flag, so code that treats the two
     * as one must set both.
     */
    private boolean checked;
    private boolean selected;//是否选中
    private int entpId;//劳务公司id

    private String entpName;//劳务公司名称

    /**
     * Kept as a String, so formatting such as a leading zero or plus sign survives.
     */
    private String managerPhone;//班组组长电话

    private String managerUserName;//班组管理员姓名

    private String qrCodePath;//二维码链接地址

    /**
     * Plain int with no range check; any value passed to setShowLevel is stored as given.
     */
    private int showLevel;//二维码展示等级

    private int teamId;//班组id

    private String teamName;//班组名称

    /**
     * A stored count, not computed from any list in this class, so it can differ from the members
     * held elsewhere.
     */
    private int workerCount;//班组人员数量

    public int getEntpId() {
        return entpId;
    }

    public void setEntpId(int entpId) {
        this.entpId = entpId;
    }

    public String getEntpName() {
        return entpName;
    }

    public void setEntpName(String entpName) {
        this.entpName = entpName;
    }

    public String getManagerPhone() {
        return managerPhone;
    }

    public void setManagerPhone(String managerPhone) {
        this.managerPhone = managerPhone;
    }

    public String getManagerUserName() {
        return managerUserName;
    }

    public void setManagerUserName(String managerUserName) {
        this.managerUserName = managerUserName;
    }

    public String getQrCodePath() {
        return qrCodePath;
    }

    public void setQrCodePath(String qrCodePath) {
        this.qrCodePath = qrCodePath;
    }

    public int getShowLevel() {
        return showLevel;
    }

    public void setShowLevel(int showLevel) {
        this.showLevel = showLevel;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public int getWorkerCount() {
        return workerCount;
    }

    public void setWorkerCount(int workerCount) {
        this.workerCount = workerCount;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
