/*
 * Holds one registration entry: an operation type as both an int code and a display string, a
 * count, two date strings, the registering user, a remark and attachments, each with a getter and
 * setter. Because it is Serializable, Java serialization works only if the attachment list and its
 * Upload elements are serializable as well. Nothing links the fields, so the caller keeps them
 * consistent.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class RentDetailListBean implements Serializable {
    private int id;
    /**
     * opr_type and opr_type_str are set independently and nothing maps one to the other, so after
     * a partial update they can disagree.
     */
    private int opr_type;
    private String count_str;
    /**
     * Both date fields are preformatted strings that are never parsed or compared here, so their
     * order or format is not checked.
     */
    private String jin_tui_chang_date_str;
    private String opr_type_str;
    private String regist_date_str;
    private String regist_user_name;
    private String remark;
    /**
     * attaches is null until set, and the getter returns this same list object, so changes made
     * through it change the entry.
     */
    private List<UploadAttach.Upload> attaches;

    public String getCount_str() {
        return count_str;
    }

    public void setCount_str(String count_str) {
        this.count_str = count_str;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJin_tui_chang_date_str() {
        return jin_tui_chang_date_str;
    }

    public void setJin_tui_chang_date_str(String jin_tui_chang_date_str) {
        this.jin_tui_chang_date_str = jin_tui_chang_date_str;
    }

    public int getOpr_type() {
        return opr_type;
    }

    public void setOpr_type(int opr_type) {
        this.opr_type = opr_type;
    }

    public String getOpr_type_str() {
        return opr_type_str;
    }

    public void setOpr_type_str(String opr_type_str) {
        this.opr_type_str = opr_type_str;
    }

    public String getRegist_date_str() {
        return regist_date_str;
    }

    public void setRegist_date_str(String regist_date_str) {
        this.regist_date_str = regist_date_str;
    }

    public String getRegist_user_name() {
        return regist_user_name;
    }

    public void setRegist_user_name(String regist_user_name) {
        this.regist_user_name = regist_user_name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    /**
     * Stores the given list reference without copying, so the caller and this bean share one list
     * afterwards.
     */
    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }
}
