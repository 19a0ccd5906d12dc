package com.renvovex.com.renvovex.bean;

/**
 * 二维码公共Bean
 */
public class QCRCodeBean {

    /**
     * type : 2
     * entpSerialNo : PROJECT_2015070002802473
     * phoneSerialNo : 86C42534582424
     * approve_id : 10000
     * settle_id : 10000
     * settle_type : 1
     * projId : 100015
     */
    public int type; // 0--入库确认 1--出库确认 2--质检确认
    /**
     * An absent type reads as 0, the inbound-confirmation code. The ints below likewise default to
     * 0.
     */
    public int companyNo;
    public String entpSerialNo;
    public String phoneSerialNo;
    public int approve_id;
    public int settle_id;
    public int settle_type;
    public int workerNo;
    public String cangku_name;
    public int cangku_id;
    public int projId;
}
