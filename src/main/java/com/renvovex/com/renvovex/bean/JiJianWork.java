/*
 * Extends WorkerBean1 with one entry's registration details, attachments, amount, prices and
 * selection flags, all as get/set pairs with no validation. Because it is Serializable it can be
 * passed whole, but serialization throws NotSerializableException unless every reachable value is
 * also Serializable. That includes the attachment list items and whatever objects amount and price
 * hold.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JiJianWork extends WorkerBean1 implements Serializable {
    private int attach_count;
    /**
     * b_edit and checked are primitives and start false; checked changes only through setChecked.
     */
    private boolean b_edit;
    private String dengji_date_str;
    private String dengji_username;
    private String jijian_date_str;
    private String jijian_no;
    private String unit;
    //信息
    private String workName;
    /**
     * Starts as an empty list, so getAttaches returns a non-null list until setAttaches is called.
     * setAttaches stores the given reference, so a null argument makes later getAttaches calls
     * return null, and changes made through either reference are seen by both.
     */
    private List<UploadAttach.Upload> attaches = new ArrayList<>();
    private String remark;
    /**
     * amount and price are typed Object, so they can hold a number, text or anything else; code
     * reading them must check the runtime type before casting.
     */
    private Object amount;
    private Object price;
    /**
     * priceTotal is text set on its own; nothing here computes it from amount and price.
     */
    private String priceTotal;
    private String phone;
    private boolean checked;
    private int record_worker_id;
    private int jijian_id;

    public String getDengji_date_str() {
        return dengji_date_str;
    }

    public void setDengji_date_str(String dengji_date_str) {
        this.dengji_date_str = dengji_date_str;
    }

    public int getRecord_worker_id() {
        return record_worker_id;
    }

    public void setRecord_worker_id(int record_worker_id) {
        this.record_worker_id = record_worker_id;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Object getPrice() {
        return price;
    }

    public void setPrice(Object price) {
        this.price = price;
    }

    public int getAttach_count() {
        return attach_count;
    }

    public void setAttach_count(int attach_count) {
        this.attach_count = attach_count;
    }

    public boolean isB_edit() {
        return b_edit;
    }

    public void setB_edit(boolean b_edit) {
        this.b_edit = b_edit;
    }

    public String getDengji_username() {
        return dengji_username;
    }

    public void setDengji_username(String dengji_username) {
        this.dengji_username = dengji_username;
    }

    public String getJijian_date_str() {
        return jijian_date_str;
    }

    /**
     * The parameter is named workHour_date_str, but the value goes into jijian_date_str.
     */
    public void setJijian_date_str(String workHour_date_str) {
        this.jijian_date_str = workHour_date_str;
    }

    public String getJijian_no() {
        return jijian_no;
    }

    public void setJijian_no(String jijian_no) {
        this.jijian_no = jijian_no;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getWorkName() {
        return workName;
    }

    /**
     * The parameter is named workContent, but the value goes into workName; this class has no
     * separate workContent field.
     */
    public void setWorkName(String workContent) {
        this.workName = workContent;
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

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }

    public Object getAmount() {
        return amount;
    }

    public void setAmount(Object amount) {
        this.amount = amount;
    }

    public String getPriceTotal() {
        return priceTotal;
    }

    public void setPriceTotal(String priceTotal) {
        this.priceTotal = priceTotal;
    }

    public int getJijian_id() {
        return jijian_id;
    }

    public void setJijian_id(int jijian_id) {
        this.jijian_id = jijian_id;
    }
}
