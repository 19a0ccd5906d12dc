/*
 * Holds a remark and a list of uploaded attachment entries as a plain mutable bean; both fields
 * start null until set, and the list is stored exactly as passed in.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class ApproveMsgBean implements Serializable {
    private String remark;
    private List<UploadAttach.Upload> attaches;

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
