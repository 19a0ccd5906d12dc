/*
 * Click callback that passes a code string and a title string.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 清单表单被烙印接口
 */
public interface OnMaterialClickListener {
    void OnClick(String cde, String title);
}
