/*
 * Wraps in data a list of Entp items, each holding an id and an entpName.
 */
package com.renvovex.com.renvovex.bean;

import java.util.ArrayList;

public class SettleEntp extends BaseBean {

    public ArrayList<Entp> data;

    public class Entp {
        public int id;
        public String entpName;
    }
}
