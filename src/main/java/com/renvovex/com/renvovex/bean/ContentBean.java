/*
 * Pairs an id with a content string and shows the content as picker text through IPickerViewData.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

public class ContentBean implements IPickerViewData {
    private int id;
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns content directly, so the picker shows whatever text was set.
     */
    @Override
    public String getPickerViewText() {
        return content;
    }
}
