/*
 * Holds a response whose data is a list of status notes, each with a title, content, type, money
 * and day figures, two attachment lists and timestamps.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProMemoryBean extends BaseBean implements Serializable {

    public List<ProMemory> data;

    public class ProMemory implements Serializable{
        //id
        public int id;
        //说明名称
        public String remarkTitle;
        //说明内容
        public String remarkContent;
        //登记类型
        public String type_name;
        //登记类型id
        public int type_id;
        //成本金额
        public Double cost_money;
        //可延期天数
        public Double extend_days;
        //实际发生金额
        public Double actual_money;
        //移除异常流程的成本，更改后，为0，不移除，为1
        public int isDelUnusualProcess;
        //附件列表
        public ArrayList<UploadAttach.Upload> attachVOS;
        //图片附件
        public ArrayList<UploadAttach.Upload> attachVOS_pic;
        //状态说明内容得发生时间
        public long happen_time;
        //提醒人姓名
        public String userName;
        //添加时间
        public long addTime;
        public int addUserNo;
    }
}
