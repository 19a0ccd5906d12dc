/*
 * Holds one record with a check count and time, user names, a plan number, a supplier, a storage
 * place and attachments, all as public fields without accessors.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class InMtrlRecordBean {
    public String entprName;//供应商名称
    public double checkCount;
    public long checkTime;
    public String checkUserName;
    public int id;
    public String mtrlPlanNo;
    public String prchPlace;//存放位置
    public String prchUserName;
    public int attachCount;//附件数量
    public List<UploadAttach.Upload> attachVOS;
}
