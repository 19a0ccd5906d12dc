/*
 * Holds one material plan's details: project and sub-project ids and names, plan name and number,
 * two user name fields, a remark, a creation time string, a planned material count and
 * attachments. It is a mutable Serializable bean with direct accessors, so serializing it also
 * writes the attachment list, which must then hold serializable UploadAttach.Upload elements.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class MaterialPlanDetailBean implements Serializable {
    private int plan_id;
    private int projId;
    private int subProjId;
    private int userNo;
    /**
     * planMtrlCount is stored on its own and is not derived from the attachments or any list here;
     * like the ids, it defaults to 0.
     */
    private int planMtrlCount;
    private String projectName;
    private String subProjName;
    private String mtrlPlanName;
    private String mtrlPlanNo;
    /**
     * userName and plan_user_name are separate fields with no link between them, so either may be
     * null while the other is set.
     */
    private String userName;
    private String remark;
    private String plan_user_name;
    /**
     * The creation time is already text, so no date parsing or formatting happens here.
     */
    private String create_time_str;
    /**
     * attaches is null until set, and the getter returns the stored reference, not a copy.
     */
    private List<UploadAttach.Upload> attaches;

    public int getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(int plan_id) {
        this.plan_id = plan_id;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public int getSubProjId() {
        return subProjId;
    }

    public void setSubProjId(int subProjId) {
        this.subProjId = subProjId;
    }

    public int getUserNo() {
        return userNo;
    }

    public void setUserNo(int userNo) {
        this.userNo = userNo;
    }

    public int getPlanMtrlCount() {
        return planMtrlCount;
    }

    public void setPlanMtrlCount(int planMtrlCount) {
        this.planMtrlCount = planMtrlCount;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getSubProjName() {
        return subProjName;
    }

    public void setSubProjName(String subProjName) {
        this.subProjName = subProjName;
    }

    public String getMtrlPlanName() {
        return mtrlPlanName;
    }

    public void setMtrlPlanName(String mtrlPlanName) {
        this.mtrlPlanName = mtrlPlanName;
    }

    public String getMtrlPlanNo() {
        return mtrlPlanNo;
    }

    public void setMtrlPlanNo(String mtrlPlanNo) {
        this.mtrlPlanNo = mtrlPlanNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPlan_user_name() {
        return plan_user_name;
    }

    public void setPlan_user_name(String plan_user_name) {
        this.plan_user_name = plan_user_name;
    }

    public String getCreate_time_str() {
        return create_time_str;
    }

    public void setCreate_time_str(String create_time_str) {
        this.create_time_str = create_time_str;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }
}
