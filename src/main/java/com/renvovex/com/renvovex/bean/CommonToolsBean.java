/*
 * Describes one tool entry by name with two int fields, toolStatus and type; it is a Serializable
 * bean with plain accessors and puts no range on either int.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class CommonToolsBean implements Serializable {
    private String toolName;
    private int toolStatus;
    private int type;

    public String getToolName() {
        return toolName;
    }

    public void setToolName(String toolName) {
        this.toolName = toolName;
    }

    public int getToolStatus() {
        return toolStatus;
    }

    public void setToolStatus(int toolStatus) {
        this.toolStatus = toolStatus;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
