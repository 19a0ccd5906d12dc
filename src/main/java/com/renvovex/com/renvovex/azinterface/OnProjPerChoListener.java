/*
 * Callback that passes an int id, with parentIds and names each given as a single string.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 移动文档的接口
 */
public interface OnProjPerChoListener {
    void onClick(int id, String parentIds,String names);
}
