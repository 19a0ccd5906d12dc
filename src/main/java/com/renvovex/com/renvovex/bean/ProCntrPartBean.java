/*
 * Holds an ArrayList of contract parties, each an entpId paired with its cntrParty text.
 */
package com.renvovex.com.renvovex.bean;

import java.util.ArrayList;

/**
 * Function: 获取乙方
 */
public class ProCntrPartBean extends BaseBean {
    public ArrayList<ProCntrPart> data;

    public class ProCntrPart {
        public int entpId;
        public String cntrParty;
    }
}
