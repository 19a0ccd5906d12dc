package com.renvovex.com.renvovex.widgets;

import android.widget.PopupWindow;

/**
 * 性别选择弹框
 */
public class SexPopupWindow extends PopupWindow {
}
