/*
 * Groups a project id, a title, a list of uploaded attachments and a list of AcceptUser entries,
 * with accessors only, and is not Serializable. Both lists start null and the getters return the
 * stored references, so callers must null-check before iterating.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class PostTextBean {
    private int projId;
    private String title;
    private List<UploadAttach.Upload> attaches;
    /**
     * The field keeps the spelling fileAccetpLists, and its accessor names match that spelling
     * exactly.
     */
    private List<AcceptUser> fileAccetpLists;

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }

    public List<AcceptUser> getFileAccetpLists() {
        return fileAccetpLists;
    }

    public void setFileAccetpLists(List<AcceptUser> fileAccetpLists) {
        this.fileAccetpLists = fileAccetpLists;
    }
}
