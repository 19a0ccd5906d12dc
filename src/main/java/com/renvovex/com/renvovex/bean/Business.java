/*
 * Pairs an id with a businessName. The only constructor requires both, and the fields stay public
 * so they can be changed afterwards.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class Business implements Serializable {
    public Business(int id, String businessName) {
        this.id = id;
        this.businessName = businessName;
    }

    public  int id;
    public String businessName;
}
