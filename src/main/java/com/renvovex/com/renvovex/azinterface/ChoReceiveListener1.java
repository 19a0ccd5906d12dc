/*
 * Click callback that hands over three int values, the last one a province id.
 */
package com.renvovex.com.renvovex.azinterface;

public interface ChoReceiveListener1 {
    void onClick(int id, int id2, int provinceId);
}
