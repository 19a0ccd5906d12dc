/*
 * Holds one material plan row as private fields with plain getters and setters and no logic.
 * plan_status comes with its own display string, plan_status_str, and the class does not extend
 * BaseBean.
 */
package com.renvovex.com.renvovex.bean;

public class ProMaterialPlanBean {
    private int id;
    private String mtrlPlanNo;
    private String mtrlPlanName;
    /**
     * plan_status defaults to 0 until it is set, so a row built without it reads as status 0, and
     * plan_status_str is not derived from it.
     */
    private int  plan_status;
    private String plan_status_str;
    private String create_user_name;

    public String getCreate_user_name() {
        return create_user_name;
    }

    public void setCreate_user_name(String create_user_name) {
        this.create_user_name = create_user_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getPlan_status() {
        return plan_status;
    }

    public void setPlan_status(int plan_status) {
        this.plan_status = plan_status;
    }

    public String getPlan_status_str() {
        return plan_status_str;
    }

    public void setPlan_status_str(String plan_status_str) {
        this.plan_status_str = plan_status_str;
    }
}
