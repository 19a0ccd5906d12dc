/*
 * Holds one application: a name, a cost amount, project id and name, a remark, a template id, its
 * own id, uploaded attachments and a list of DebitAmountBean entries. It is Serializable with
 * plain accessors and no checks, so cost_money may take any double, and both lists stay null until
 * they are set.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class AddJieZhiApplyBean implements Serializable{
    /**
     * apply_name : test
     * cost_money : 200.0
     * projId : 200
     * tmplId : 5466
     */

    private String apply_name;
    /**
     * A double, so the sample 200.0 is stored exactly, but an amount such as 0.1 is stored only as
     * the nearest binary value.
     */
    private double cost_money;
    private int projId;
    private String projName;
    private String remark;
    private int tmplId;
    /**
     * Reads 0 until setId is called; it is kept apart from projId and tmplId, and nothing here
     * links the three.
     */
    private int id;
    private List<UploadAttach.Upload> attaches;
    /**
     * Holds DebitAmountBean items; nothing here checks that their amounts add up to cost_money.
     */
    private List<DebitAmountBean> lists;

    public String getApply_name() {
        return apply_name;
    }

    public void setApply_name(String apply_name) {
        this.apply_name = apply_name;
    }

    public double getCost_money() {
        return cost_money;
    }

    public void setCost_money(double cost_money) {
        this.cost_money = cost_money;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getTmplId() {
        return tmplId;
    }

    public void setTmplId(int tmplId) {
        this.tmplId = tmplId;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }

    public List<DebitAmountBean> getLists() {
        return lists;
    }

    public void setLists(List<DebitAmountBean> lists) {
        this.lists = lists;
    }

    public String getProjName() {
        return projName;
    }

    public void setProjName(String projName) {
        this.projName = projName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
