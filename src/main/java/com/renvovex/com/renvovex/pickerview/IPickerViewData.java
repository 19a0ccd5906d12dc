/*
 * Lets picker items supply their own wheel text instead of the String.valueOf fallback.
 */
package com.renvovex.com.renvovex.pickerview;

/**
 * 选择器中显示的文字
 */
public interface IPickerViewData {
    String getPickerViewText();
}
