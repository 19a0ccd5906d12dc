/*
 * Extends IAction with menu setup and a way to give the view a list of strings.
 */
package com.renvovex.com.renvovex.presenter;

import java.util.List;

public interface BookFouceAction extends IAction {
    void initMenu();

    void setStrings(List<String> strings);
}
