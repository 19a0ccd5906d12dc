/*
 * Carries a salary record for display, with three getters that format their value instead of
 * returning the raw field. The contract name comes back joined to its number, the remark falls
 * back to a placeholder when empty, and the total gains a currency suffix. The class implements
 * Serializable, so the whole object, including its attachment list, can go through Java object
 * serialization.
 */
package com.renvovex.com.renvovex.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class SalaryDetailBean implements Serializable {
    private String charge_user_name; //负责人
    private String check_user_name; //复核人
    private int cntrId;
    private String cntrName; //劳务合同
    private String cntrNo;   //劳务合同
    private String projectName;
    private String remark;
    private String salary_name;
    private String salary_no;
    private String salary_total;// 劳务费合计，元
    private int salary_type;
    private String subProjName;
    private List<UploadAttach.Upload> attaches; // 附件列表
    /**
     * Held as a long that defaults to 0. The class does no date conversion, so callers must format
     * it themselves.
     */
    private long confirm_time;// 核算日期
    public String getCharge_user_name() {
        return charge_user_name;
    }

    public void setCharge_user_name(String charge_user_name) {
        this.charge_user_name = charge_user_name;
    }

    public String getCheck_user_name() {
        return check_user_name;
    }

    public void setCheck_user_name(String check_user_name) {
        this.check_user_name = check_user_name;
    }

    public int getCntrId() {
        return cntrId;
    }

    public void setCntrId(int cntrId) {
        this.cntrId = cntrId;
    }

    public String getCntrName() {
        // Appends cntrNo directly with no separator: cntrName "Contract A" and cntrNo "-07" give
        // "Contract A-07". No getter returns the stored name on its own.
        return cntrName + cntrNo;
    }

    public void setCntrName(String cntrName) {
        this.cntrName = cntrName;
    }

    public String getCntrNo() {
        return cntrNo;
    }

    public void setCntrNo(String cntrNo) {
        this.cntrNo = cntrNo;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getRemark() {
        // TextUtils.isEmpty treats both null and "" as empty, so either one yields "无". A remark
        // of only spaces is not empty and is returned as is.
        return TextUtils.isEmpty(remark)?"无":remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSalary_name() {
        return salary_name;
    }

    public void setSalary_name(String salary_name) {
        this.salary_name = salary_name;
    }

    public String getSalary_no() {
        return salary_no;
    }

    public void setSalary_no(String salary_no) {
        this.salary_no = salary_no;
    }

    public String getSalary_total() {
        // The suffix is added on every read, so "350" comes back as "350元". Passing this value
        // back into setSalary_total would add the suffix a second time.
        return salary_total +"元";
    }

    public void setSalary_total(String salary_total) {
        this.salary_total = salary_total;
    }

    public int getSalary_type() {
        return salary_type;
    }

    public void setSalary_type(int salary_type) {
        this.salary_type = salary_type;
    }

    public String getSubProjName() {
        return subProjName;
    }

    public void setSubProjName(String subProjName) {
        this.subProjName = subProjName;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }

    public long getConfirm_time() {
        return confirm_time;
    }

    public void setConfirm_time(long confirm_time) {
        this.confirm_time = confirm_time;
    }
}
