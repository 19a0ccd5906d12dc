/*
 * A serializable pair of an int id and a sign_name string, each exposed through a getter and a
 * setter.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class SignBean implements Serializable {
    private int id;
    private String sign_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSign_name() {
        return sign_name;
    }

    public void setSign_name(String sign_name) {
        this.sign_name = sign_name;
    }
}
