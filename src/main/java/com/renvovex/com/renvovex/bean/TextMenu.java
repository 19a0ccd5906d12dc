/*
 * Base for menu entries; subclasses return their label text from getMenuText.
 */
package com.renvovex.com.renvovex.bean;

public abstract class TextMenu {
    /**
     * 获取菜单文字
     */
    public abstract String getMenuText();
}
