/*
 * Extends SettlementFeeBean with an attachment id string, a public selection flag, a stock status
 * code and a list of uploads.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 待初审资源(包括回复件上传)
 */
public class ZiZhuDengJiMaterialBean extends SettlementFeeBean implements Serializable {

    private String attach_ids;

    public boolean checked;// 选择出库时用

    // 回复件上传使用
    private int kucun_status;    //0未出库 1已出库
    /**
     * Starts as an empty list so reads are non-null by default, but setAttaches can replace it
     * with null; for Java serialization the elements must be serializable too.
     */
    private List<UploadAttach.Upload> attaches = new ArrayList<>();

    public String getAttach_ids() {
        return attach_ids;
    }

    public void setAttach_ids(String attach_ids) {
        this.attach_ids = attach_ids;
    }

    public int getKucun_status() {
        return kucun_status;
    }

    public void setKucun_status(int kucun_status) {
        this.kucun_status = kucun_status;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }
}
