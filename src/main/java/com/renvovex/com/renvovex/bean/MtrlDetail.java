/*
 * Holds one material purchase request line: material name, spec, unit, planned quantity and
 * arrival time, request number, subproject, remark, requester, add time, pending purchase id and
 * attachments. Times and quantities are preformatted strings, so sorting or arithmetic needs
 * parsing first. All fields are plain mutable state with no checks.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class MtrlDetail {
    private String addTimeStr; //添加时间
    /**
     * Null until setAttaches is called; the given list is stored by reference.
     */
    private List<UploadAttach.Upload> attaches; //附件

    private String mtrlName;                  //	材料名称
    /**
     * Kept as a string, not a date, so ordering by it compares text.
     */
    private String planAppearTime;                  //	五金预定到场时间
    private String planCount;                  //	计划数量
    private String prchNo;                  //	申购单编号
    /**
     * Absent when there is no remark, so getRemark can return null and display code must handle
     * that.
     */
    private String remark;                  //	备注  无备注时无此参数
    private String specBrand;                  //	规格型号
    private int subProjId;                  //	子项目id
    private String subProjName;                  //	子项目名称
    private String unit;                  //	单位

    private String user_name;
    /**
     * Id of the pending purchase item this line belongs to, distinct from prchNo, which is the
     * request number as text.
     */
    private int wait_prch_id; //采购待办id

    public String getAddTimeStr() {
        return addTimeStr;
    }

    public void setAddTimeStr(String addTimeStr) {
        this.addTimeStr = addTimeStr;
    }

    public String getMtrlName() {
        return mtrlName;
    }

    public void setMtrlName(String mtrlName) {
        this.mtrlName = mtrlName;
    }

    public String getPlanAppearTime() {
        return planAppearTime;
    }

    public void setPlanAppearTime(String planAppearTime) {
        this.planAppearTime = planAppearTime;
    }

    public String getPlanCount() {
        return planCount;
    }

    public void setPlanCount(String planCount) {
        this.planCount = planCount;
    }

    public String getPrchNo() {
        return prchNo;
    }

    public void setPrchNo(String prchNo) {
        this.prchNo = prchNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSpecBrand() {
        return specBrand;
    }

    public void setSpecBrand(String specBrand) {
        this.specBrand = specBrand;
    }

    public int getSubProjId() {
        return subProjId;
    }

    public void setSubProjId(int subProjId) {
        this.subProjId = subProjId;
    }

    public String getSubProjName() {
        return subProjName;
    }

    public void setSubProjName(String subProjName) {
        this.subProjName = subProjName;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public int getWait_prch_id() {
        return wait_prch_id;
    }

    public void setWait_prch_id(int wait_prch_id) {
        this.wait_prch_id = wait_prch_id;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }
}
