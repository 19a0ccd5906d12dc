package com.renvovex.com.renvovex.util;

/**
 * 软键盘遮挡输入框的处理（NoticeDetailActivity 只声明了该类型的字段，未使用）
 */
public class KeyboardPatch {
}
