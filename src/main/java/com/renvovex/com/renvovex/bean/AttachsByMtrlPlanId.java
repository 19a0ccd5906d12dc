/*
 * Splits uploads into two lists, one field per group, each with plain accessors.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class AttachsByMtrlPlanId {
    /**
     * Fields have package-private access, so classes in this package can read them without the
     * getters.
     */
    List<UploadAttach.Upload> notRelateAttachs;
    List<UploadAttach.Upload> relatedAttachVOS;

    public List<UploadAttach.Upload> getNotRelateAttachs() {
        return notRelateAttachs;
    }

    public void setNotRelateAttachs(List<UploadAttach.Upload> notRelateAttachs) {
        this.notRelateAttachs = notRelateAttachs;
    }

    public List<UploadAttach.Upload> getRelatedAttachVOS() {
        return relatedAttachVOS;
    }

    public void setRelatedAttachVOS(List<UploadAttach.Upload> relatedAttachVOS) {
        this.relatedAttachVOS = relatedAttachVOS;
    }


}
