/*
 * Serializable worker profile. It holds numeric codes (worker number, sex, team, province, city,
 * status, kaoqinType), display strings, a head image URL, an attachment list and a checked flag.
 * The only behaviour is getPickerViewText, which returns workerName so the same object can fill a
 * picker list. The attaches items are UploadAttach.Upload objects. When this bean is parsed, they
 * go through UploadReader, which supplies the enclosing instance that inner class needs.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class WorkInfoBean implements Serializable, IPickerViewData {
    private int id;
    private int workerNo;
    /**
     * These int codes default to 0 when absent, so a 0 cannot be told apart from a missing value.
     * This class does not define what the values mean.
     */
    private int sex;
    private int teamId;
    private int provinceId;
    private int cityId;
    private int status;
    private int kaoqinType;
    private String workerName;
    private String jobName;
    private String phone;
    private String teamName;
    private String idNo;
    private String provinceName;
    private String cityName;
    private String nativePlace;
    private String headImgUrl;
    /**
     * Starts false and changes only through setChecked; no constructor or parsing logic here
     * touches it.
     */
    private boolean checked;
    /**
     * Null unless set. The setter keeps the reference it is given, so the caller and this bean
     * share one list. Java serialization of each Upload also writes its enclosing UploadAttach.
     */
    private List<UploadAttach.Upload> attaches;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getWorkerNo() {
        return workerNo;
    }

    public void setWorkerNo(int workerNo) {
        this.workerNo = workerNo;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }

    /**
     * Returns workerName unchanged, null included.
     */
    @Override
    public String getPickerViewText() {
        return workerName;
    }
}
