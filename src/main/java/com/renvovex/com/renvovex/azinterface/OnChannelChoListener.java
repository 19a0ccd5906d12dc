/*
 * Selection callback in which both the id and the code arrive as strings.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 渠道选择接口
 */
public interface OnChannelChoListener {
    void onClick(String id, String code);
}
