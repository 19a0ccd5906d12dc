/*
 * Mutable holder for a work log being added or edited: its id, operation type, template id,
 * position text with coordinates, content entries, reviewers, and picture and other attachments.
 * Callers set every field through setters, and nothing is derived or checked here.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class AddWorkLogBean {
    /**
     * Boxed Integer, so it stays null until set, while opr_type and tempId default to 0.
     */
    private Integer id;
    private int opr_type;
    private int tempId;
    private String positions;
    /**
     * Longitude and latitude are boxed Double, so both are null until a caller sets them.
     */
    private Double longitude;
    private Double latitude;
    private List<LogContent> contentLists;
    private List<TemplateUser> reviewLists;
    /**
     * Pictures and other attachments are kept in two separate lists of the same
     * UploadAttach.Upload type.
     */
    private List<UploadAttach.Upload> attache_pics;
    private List<UploadAttach.Upload> attaches;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public int getOpr_type() {
        return opr_type;
    }

    public void setOpr_type(int opr_type) {
        this.opr_type = opr_type;
    }

    public int getTempId() {
        return tempId;
    }

    public void setTempId(int tempId) {
        this.tempId = tempId;
    }

    public String getPositions() {
        return positions;
    }

    public void setPositions(String positions) {
        this.positions = positions;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public List<LogContent> getContentLists() {
        return contentLists;
    }

    public void setContentLists(List<LogContent> contentLists) {
        this.contentLists = contentLists;
    }

    public List<TemplateUser> getReviewLists() {
        return reviewLists;
    }

    public void setReviewLists(List<TemplateUser> reviewLists) {
        this.reviewLists = reviewLists;
    }

    public List<UploadAttach.Upload> getAttache_pics() {
        return attache_pics;
    }

    public void setAttache_pics(List<UploadAttach.Upload> attache_pics) {
        this.attache_pics = attache_pics;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }
}
