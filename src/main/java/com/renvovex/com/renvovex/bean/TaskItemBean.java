package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

/**
 * Holds one task row in serializable form: id, status, urge_type, a percentage, the last
 * execute-or-check time as a long, a title, three strings named string1, string2 and string4, and
 * a string1_colour flag. All fields are plain values with getters and setters and no checks. The
 * ints and the long start at 0 and the boolean at false.
 */
public class TaskItemBean implements Serializable {
    private int task_id;
    private int task_status;
    private int urge_type;
    /**
     * An int with no bounds applied, so values outside 0 to 100 are stored as given.
     */
    private int percentage;
    private long lastExecuteOrCheckTime;
    private String title;
    private String string1;
    private String string2;
    private String string4;
    /**
     * Paired with string1 by name but set independently; nothing links the flag to that string's
     * content.
     */
    private boolean string1_colour;

    public int getTask_id() {
        return task_id;
    }

    public void setTask_id(int task_id) {
        this.task_id = task_id;
    }

    public int getTask_status() {
        return task_status;
    }

    public void setTask_status(int task_status) {
        this.task_status = task_status;
    }

    public int getUrge_type() {
        return urge_type;
    }

    public void setUrge_type(int urge_type) {
        this.urge_type = urge_type;
    }

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public long getLastExecuteOrCheckTime() {
        return lastExecuteOrCheckTime;
    }

    public void setLastExecuteOrCheckTime(long lastExecuteOrCheckTime) {
        this.lastExecuteOrCheckTime = lastExecuteOrCheckTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getString1() {
        return string1;
    }

    public void setString1(String string1) {
        this.string1 = string1;
    }

    public String getString2() {
        return string2;
    }

    public void setString2(String string2) {
        this.string2 = string2;
    }

    public String getString4() {
        return string4;
    }

    public void setString4(String string4) {
        this.string4 = string4;
    }

    public boolean isString1_colour() {
        return string1_colour;
    }

    public void setString1_colour(boolean string1_colour) {
        this.string1_colour = string1_colour;
    }
}
