/*
 * Describes one progress check on a task. It holds the task id, a percentage, an evaluate score,
 * text content and two separate attachment lists, attaches_pic and attaches.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class WorkProgressCheckBean {
    private int task_id;
    /**
     * Stored as given; nothing here keeps the percentage within 0 to 100.
     */
    private int percentage;
    private int evaluate;
    private String content;
    /**
     * Pictures and other attachments are kept in separate lists, and either may be null
     * independently.
     */
    private List<UploadAttach.Upload> attaches_pic;
    private List<UploadAttach.Upload> attaches;

    public int getTask_id() {
        return task_id;
    }

    public void setTask_id(int task_id) {
        this.task_id = task_id;
    }

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public int getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(int evaluate) {
        this.evaluate = evaluate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<UploadAttach.Upload> getAttaches_pic() {
        return attaches_pic;
    }

    public void setAttaches_pic(List<UploadAttach.Upload> attaches_pic) {
        this.attaches_pic = attaches_pic;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }
}
