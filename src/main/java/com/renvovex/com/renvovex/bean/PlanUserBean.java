/*
 * Pairs an int value with a content string. getPickerViewText returns content, so the picker shows
 * content, while value stays available only through getValue and never appears in the label.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

public class PlanUserBean implements IPickerViewData {
    private int value;
    private String content;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String getPickerViewText() {
        return content;
    }
}
