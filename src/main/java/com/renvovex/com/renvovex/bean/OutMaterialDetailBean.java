/*
 * Holds one material outflow record: operator and team, count, price and time strings,
 * registration and approval names, a signature attachment, an attachment list and a source type,
 * all behind plain getters and setters with no logic.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class OutMaterialDetailBean {


    /**
     * id : 210
     * attaches : [{"fileName":"0949c771176d8ffda406fabda359ef1.jpg",
     * "filePath":"/AZDL/attach/2/201809/28/0949c771176d8ffda406fabda359ef1.jpg"}]
     * degnji_time_str : 2019-01-21 11:57
     * oper_team_name : 外钢-外钢队
     * oper_user_name : 外钢班长昵称
     * opr_count : 3
     * opr_price : --
     * opr_time_str : 2019-01-19 10:19
     * sort_value : 1
     * source_type : 1
     * source_type_name : 机械出入
     * user_dengji : 质监员昵称
     * remark : 备注
     * user_hezhun :  数据可考虑后台写成“项目经理名称+核准确认”
     * sign :  Attach附件类型
     * sign_type : 1
     * yongLiangGuiJi :
     */
    private int id;
    /**
     * Both time fields are preformatted Strings, so sorting or comparing them depends on their
     * text form.
     */
    private String degnji_time_str;
    private String oper_team_name;
    private String oper_user_name;
    /**
     * Count and price are Strings, and the sample above shows that opr_price can be "--", so
     * callers must not assume either parses as a number.
     */
    private String opr_count;
    private String opr_price;
    private String opr_time_str;
    //查找类型 1出库 损耗
    private int sort_value;
    /**
     * source_type_name is text held beside the int source_type below, and neither is derived from
     * the other here.
     */
    private String source_type_name;
    //查找类型1：机械，2：外钢材
    private int source_type;
    private String user_dengji;
    private String remark;
    private String user_hezhun;
    /**
     * attaches and sign start null; unlike OutStockBean, no empty list is created, so readers must
     * check before iterating.
     */
    private List<UploadAttach.Upload> attaches;
    /**
     * sign is a single Upload rather than a list, and sign_type is held as a String next to it.
     */
    private UploadAttach.Upload sign;
    private String yongLiangGuiJi;
    private String sign_type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSign_type() {
        return sign_type;
    }

    /**
     * setSign_type accepts any String, null included, with no check against sign.
     */
    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public String getUser_hezhun() {
        return user_hezhun;
    }

    public void setUser_hezhun(String user_hezhun) {
        this.user_hezhun = user_hezhun;
    }

    public String getYongLiangGuiJi() {
        return yongLiangGuiJi;
    }

    public void setYongLiangGuiJi(String yongLiangGuiJi) {
        this.yongLiangGuiJi = yongLiangGuiJi;
    }

    /**
     * Returns the stored Upload itself, so callers can change it in place.
     */
    public UploadAttach.Upload getSign() {
        return sign;
    }

    public void setSign(UploadAttach.Upload sign) {
        this.sign = sign;
    }

    /**
     * Returns the stored list, not a copy, so adding to it changes this record.
     */
    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }

    public String getUser_dengji() {
        return user_dengji;
    }

    public void setUser_dengji(String user_dengji) {
        this.user_dengji = user_dengji;
    }

    public String getDegnji_time_str() {
        return degnji_time_str;
    }

    public void setDegnji_time_str(String degnji_time_str) {
        this.degnji_time_str = degnji_time_str;
    }

    public String getOper_team_name() {
        return oper_team_name;
    }

    public void setOper_team_name(String oper_team_name) {
        this.oper_team_name = oper_team_name;
    }

    public String getOper_user_name() {
        return oper_user_name;
    }

    public void setOper_user_name(String oper_user_name) {
        this.oper_user_name = oper_user_name;
    }

    public String getOpr_count() {
        return opr_count;
    }

    public void setOpr_count(String opr_count) {
        this.opr_count = opr_count;
    }

    public String getOpr_price() {
        return opr_price;
    }

    public void setOpr_price(String opr_price) {
        this.opr_price = opr_price;
    }

    public String getOpr_time_str() {
        return opr_time_str;
    }

    public void setOpr_time_str(String opr_time_str) {
        this.opr_time_str = opr_time_str;
    }

    /**
     * sort_value is returned as stored, and no mapping of its codes happens in this class.
     */
    public int getSort_value() {
        return sort_value;
    }

    public void setSort_value(int sort_value) {
        this.sort_value = sort_value;
    }

    public String getSource_type_name() {
        return source_type_name;
    }

    public void setSource_type_name(String source_type_name) {
        this.source_type_name = source_type_name;
    }

    public int getSource_type() {
        return source_type;
    }

    public void setSource_type(int source_type) {
        this.source_type = source_type;
    }
}
