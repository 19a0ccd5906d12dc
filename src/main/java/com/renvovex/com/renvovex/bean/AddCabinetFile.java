/*
 * Groups what is needed to add uploaded files: my_space_ids and share_space_ids as strings, a
 * parent id, an optional project id and a list of UploadAttach.Upload entries.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class AddCabinetFile {
    /**
     * The space ids are single Strings, not lists, so joining or splitting several ids happens
     * outside this class.
     */
    private String my_space_ids;
    /**
     * parent_id is a primitive and reads 0 when unset, while projId is an Integer that stays null;
     * attaches is also null until set.
     */
    private int parent_id;
    private String share_space_ids;
    private Integer projId;

    private List<UploadAttach.Upload> attaches;

    public String getMy_space_ids() {
        return my_space_ids;
    }

    public void setMy_space_ids(String my_space_ids) {
        this.my_space_ids = my_space_ids;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public String getShare_space_ids() {
        return share_space_ids;
    }

    public void setShare_space_ids(String share_space_ids) {
        this.share_space_ids = share_space_ids;
    }

    public Integer getProjId() {
        return projId;
    }

    public void setProjId(Integer projId) {
        this.projId = projId;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }
}
