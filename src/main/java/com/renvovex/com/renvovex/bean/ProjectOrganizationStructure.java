/*
 * Describes one person in a project's structure: name, post, avatar URL, a task count, a status
 * and two boolean flags, with plain accessors. It is not Serializable, and all fields are
 * primitives or Strings.
 */
package com.renvovex.com.renvovex.bean;

public class ProjectOrganizationStructure {
    private String userName;
    private String postName;
    private String headImageUrl;
    /**
     * Stored as given and defaulting to 0; it is not computed from any task list here.
     */
    private int task_count;
    /**
     * An int whose values this code does not define; it reads 0 when unset.
     */
    private int status;
    /**
     * b_checker and b_kaoqin are independent flags, both false by default.
     */
    private boolean b_checker;
    private boolean b_kaoqin;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public int getTask_count() {
        return task_count;
    }

    public void setTask_count(int task_count) {
        this.task_count = task_count;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isB_checker() {
        return b_checker;
    }

    public void setB_checker(boolean b_checker) {
        this.b_checker = b_checker;
    }

    public boolean isB_kaoqin() {
        return b_kaoqin;
    }

    public void setB_kaoqin(boolean b_kaoqin) {
        this.b_kaoqin = b_kaoqin;
    }
}
