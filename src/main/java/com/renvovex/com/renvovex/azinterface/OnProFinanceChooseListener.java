/*
 * Callback that passes the chosen text along with an int type.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 锁项金额选择原因接口
 */
public interface OnProFinanceChooseListener {
    void onClick(String choStr, int type);
}
