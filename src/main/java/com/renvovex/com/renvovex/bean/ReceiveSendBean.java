/*
 * Pairs an unread count with a list of SendTextBean items. Both are stored and returned exactly as
 * given, so the list may be null.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ReceiveSendBean {
    private int unreadCount;
    private List<SendTextBean> data;

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public List<SendTextBean> getData() {
        return data;
    }

    public void setData(List<SendTextBean> data) {
        this.data = data;
    }
}
