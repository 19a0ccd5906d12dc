/*
 * Wraps one fixed string as a TextMenu item; getMenuText returns it unchanged.
 */
package com.renvovex.com.renvovex.bean;

public class MaterialTextMenu extends TextMenu {
    String str;

    public MaterialTextMenu(String str) {
        this.str = str;
    }

    @Override
    public String getMenuText() {
        return str;
    }
}
