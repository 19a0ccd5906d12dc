/*
 * Carries a full worker record in serializable form. Ids and codes are ints; names, contact,
 * identity, location, pay and bank details are strings; attachments are a list of Attaches. Every
 * field is a plain value with a matching getter and setter and no checks, so the ints read 0 and
 * the strings and the list read null until set. Pay rates are strings, so no numeric conversion or
 * rounding happens here.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class StaffInfoDetailBean implements Serializable {
    private int workerId;
    private int workerNo;
    private int teamId;
    /**
     * sex, status and kaoqinType are bare ints with no named constants here, so their meanings
     * live with whatever sets them. Each defaults to 0, which cannot be told apart from an
     * explicit 0.
     */
    private int sex;
    private int status;
    private int kaoqinType;
    private String workerName;
    private String jobName;
    private String teamName;
    private String entpName;
    private String phone;
    /**
     * Held as a string, which keeps any leading zeros or letter characters that a numeric field
     * would lose.
     */
    private String idNo;
    /**
     * A string rather than a date type, so its format is whatever the source supplied.
     */
    private String birthday;
    private String provinceName;
    private String cityName;
    private String nativePlace;
    /**
     * Returned unchanged; nothing here loads or checks it.
     */
    private String headImgUrl;
    /**
     * Day and hour rates are separate strings; nothing here derives one from the other.
     */
    private String day_salary;
    private String hour_salary;
    /**
     * The card number is kept as a string alongside openName and openBank. The three are not
     * checked against one another.
     */
    private String bankCard;
    private String openName;
    private String openBank;
    /**
     * Set by reference. getAttaches returns the same list, so a caller's edits change this
     * object's data.
     */
    private List<Attaches> attaches;

    public int getWorkerId() {
        return workerId;
    }

    public void setWorkerId(int workerId) {
        this.workerId = workerId;
    }

    public int getWorkerNo() {
        return workerNo;
    }

    public void setWorkerNo(int workerNo) {
        this.workerNo = workerNo;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getKaoqinType() {
        return kaoqinType;
    }

    public void setKaoqinType(int kaoqinType) {
        this.kaoqinType = kaoqinType;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getDay_salary() {
        return day_salary;
    }

    public void setDay_salary(String day_salary) {
        this.day_salary = day_salary;
    }

    public String getHour_salary() {
        return hour_salary;
    }

    public void setHour_salary(String hour_salary) {
        this.hour_salary = hour_salary;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getOpenName() {
        return openName;
    }

    public void setOpenName(String openName) {
        this.openName = openName;
    }

    public String getOpenBank() {
        return openBank;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    public List<Attaches> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<Attaches> attaches) {
        this.attaches = attaches;
    }
}
