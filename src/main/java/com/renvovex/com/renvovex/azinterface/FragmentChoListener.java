/*
 * Callback that delivers the chosen entries in one call as a list of Integer values.
 */
package com.renvovex.com.renvovex.azinterface;

import java.util.ArrayList;

/**
 * 选择厂商接口
 */
public interface FragmentChoListener {
    void onCho(ArrayList<Integer> chos);
}
