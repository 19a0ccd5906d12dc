/*
 * Extends BaseBean with a public list of Kaoqin entries, each pairing a projId with a projectName.
 */
package com.renvovex.com.renvovex.bean;

import java.util.ArrayList;

public class KaoqinBean extends BaseBean {
    public ArrayList<Kaoqin> data;

    public class Kaoqin {
        public int projId;
        public String projectName;
    }
}
