/*
 * Holds a list of construction-record rows in data, each with a date, a record count, workers,
 * completion ratio, recorder, remark, notice id and attached uploads.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ScheduleBDBean extends BaseBean {
    public List<ScheduleBD> data;

    public class ScheduleBD {
        public int  id;//主键
        public int  count_shigong;//施工记录数
        public String addDate;//日期
        public int workerCount;//工人数
        public double completePer;//完成工程量比例
        public String addUserName;//施工记录人名称
        public List<UploadAttach.Upload> attachVOS;//附件
        public int  noticeId;
        public String remark;//备注内容
    }
}
