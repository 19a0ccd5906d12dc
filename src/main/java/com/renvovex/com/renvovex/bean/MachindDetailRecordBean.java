/*
 * Describes one machine registration record: whether the machine entered or left (opr_type), the
 * record date and registration time, whether it is a back-filled entry (record_type), whether it
 * was entered the next day (b_overDay), a remark and attached uploads. Times arrive already
 * formatted, such as "2018-03-27 14:18", so no date parsing happens here.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class MachindDetailRecordBean {

    /**
     * b_overDay : true
     * opr_type : 1
     * record_time : 2018-03-01
     * record_type : 0
     * dengji_time_str : 2018-03-27 14:18
     * id : 236717
     * remark : @1234@5657@情况绑绑绑绑绑绑绑绑
     * attaches : {"attchLists":[{"pageZesrc":"1516624267263"},{"pageZesrc":"1516624289902"},{"pageZesrc":"1516624363995"}]}
     */

    /**
     * 是否是当天登记后次日补记的数据
     */
    private boolean b_overDay;
    /**
     * 1 进场 2 退场 3 处于退场状态
     */
    private int opr_type;
    /**
     * 记录时间
     */
    private String record_time;
    /**
     * 1 补记录 0非补记录
     */
    private int record_type;
    /**
     * 登记时间
     */
    private String dengji_time_str;
    /**
     * id
     */
    private int id;
    /**
     * 备注
     */
    private String remark;
    /**
     * 附件
     */
    private List<UploadAttach.Upload> attaches;

    /**
     * The getter is isB_overDay because the field is a boolean named b_overDay; JavaBeans
     * introspection turns this accessor pair into a property called "b_overDay".
     */
    public boolean isB_overDay() {
        return b_overDay;
    }

    public void setB_overDay(boolean b_overDay) {
        this.b_overDay = b_overDay;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOpr_type() {
        return opr_type;
    }

    public void setOpr_type(int opr_type) {
        this.opr_type = opr_type;
    }

    public String getRecord_time() {
        return record_time;
    }

    public void setRecord_time(String record_time) {
        this.record_time = record_time;
    }

    public int getRecord_type() {
        return record_type;
    }

    public void setRecord_type(int record_type) {
        this.record_type = record_type;
    }

    public String getDengji_time_str() {
        return dengji_time_str;
    }

    public void setDengji_time_str(String dengji_time_str) {
        this.dengji_time_str = dengji_time_str;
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
}
