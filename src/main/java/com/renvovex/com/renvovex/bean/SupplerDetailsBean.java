/*
 * Holds supplier details as public fields that callers read and write directly, and is
 * serializable. Only entpTypeName has a getter. The attachment list holds UploadAttach.Upload
 * entries.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class SupplerDetailsBean implements Serializable {
    /**
     * Because these fields are public, no setter can intercept or validate a change.
     */
    public int id;
    public int entySourceType;
    public int entpType;
    public int taxType;
    public int provinceId;
    public int cityId;
    public int supplierState2;
    public String entpTypeName;
    public String entpName;
    public String contactName;
    public String phone;
    public String businessScope;
    public String provinceName;
    public String cityName;
    public String address;
    public String bankCard;
    public String openName;
    public String openBank;
    public String taxNo;
    public String tel;
    public String entp_no;
    public List<UploadAttach.Upload> attaches;

    public String getEntpTypeName() {
        return entpTypeName;
    }
}
