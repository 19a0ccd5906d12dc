/*
 * Holds team details as seven strings: team name, entpName, entpUserName, phone, contact name, a
 * QR code path and an attend time. It is serializable, and each field is stored and returned
 * unchanged with no validation, so any of them may be null.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class TeamInfoBean implements Serializable {
    private String teamName;
    private String entpName;
    private String entpUserName;
    private String phone;
    private String contactName;
    /**
     * A path string only; nothing here reads or checks the file it names.
     */
    private String qrCodePath;
    /**
     * Kept as text, so no time parsing or time zone handling happens here.
     */
    private String attendTime;

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getEntpName() {
        return entpName;
    }

    public void setEntpName(String entpName) {
        this.entpName = entpName;
    }

    public String getEntpUserName() {
        return entpUserName;
    }

    public void setEntpUserName(String entpUserName) {
        this.entpUserName = entpUserName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getQrCodePath() {
        return qrCodePath;
    }

    public void setQrCodePath(String qrCodePath) {
        this.qrCodePath = qrCodePath;
    }

    public String getAttendTime() {
        return attendTime;
    }

    public void setAttendTime(String attendTime) {
        this.attendTime = attendTime;
    }
}
