/*
 * Modify callback that passes a SubProjectBean.SubProject along with its siid, code and duTie
 * string.
 */
package com.renvovex.com.renvovex.azinterface;

import com.renvovex.com.renvovex.bean.SubProjectBean;

public interface OnSysDMModifyListener {
    void onModify(SubProjectBean.SubProject subProject, int siid, String code, String duTie);
}
