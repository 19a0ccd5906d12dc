/*
 * Reset callback that passes a type, an id and a name.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 公共选择接口
 * 根据模块确定返回的数据内容是人还是公司
 */
public interface ProReportResetListener {
    void onReset(int type, int id, String name);
}
