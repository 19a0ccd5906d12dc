package com.renvovex.com.renvovex.widgets;

import android.widget.PopupWindow;

/**
 * 文档删除弹框
 */
public class DocDeletePopupWindow extends PopupWindow {
}
