/*
 * Models one node of a plan detail tree for a multi-type list: getItemType returns data_type, so
 * the adapter picks the row layout from it, children holds nested nodes of the same class, and
 * expanded records whether a node is opened. When a node is serialized its whole subtree goes
 * along, provided the children list implementation is serializable.
 */
package com.renvovex.com.renvovex.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class ProgressPlanDetailBean implements MultiItemEntity, Serializable {

    private String charUserName;
    private int charUserNo;
    private String completePer;
    private int data_type;
    private int id;
    private int judgeType;
    private String step_name;
    private String step_no;
    private int tiqian_zhihou_days;

    private boolean expanded;//是否伸展，默认为false，收缩状态

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public String getCharUserName() {
        return charUserName;
    }

    public void setCharUserName(String charUserName) {
        this.charUserName = charUserName;
    }

    public int getCharUserNo() {
        return charUserNo;
    }

    public void setCharUserNo(int charUserNo) {
        this.charUserNo = charUserNo;
    }

    public String getCompletePer() {
        return completePer;
    }

    public void setCompletePer(String completePer) {
        this.completePer = completePer;
    }

    public int getData_type() {
        return data_type;
    }

    public void setData_type(int data_type) {
        this.data_type = data_type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getJudgeType() {
        return judgeType;
    }

    public void setJudgeType(int judgeType) {
        this.judgeType = judgeType;
    }

    public String getStep_name() {
        return step_name;
    }

    public void setStep_name(String step_name) {
        this.step_name = step_name;
    }

    public String getStep_no() {
        return step_no;
    }

    public void setStep_no(String step_no) {
        this.step_no = step_no;
    }

    public int getTiqian_zhihou_days() {
        return tiqian_zhihou_days;
    }

    public void setTiqian_zhihou_days(int tiqian_zhihou_days) {
        this.tiqian_zhihou_days = tiqian_zhihou_days;
    }

    /**
     * May be null for a node without children, so code walking the tree must check before
     * iterating; the getter hands back the stored list itself.
     */
    private List<ProgressPlanDetailBean> children;

    public List<ProgressPlanDetailBean> getChildren() {
        return children;
    }

    public void setChildren(List<ProgressPlanDetailBean> children) {
        this.children = children;
    }

    /**
     * Returns data_type unchanged, so the value given to setData_type must match a type the
     * adapter has registered; data_type 1 makes this row report item type 1.
     */
    @Override
    public int getItemType() {
        return data_type;
    }
}
