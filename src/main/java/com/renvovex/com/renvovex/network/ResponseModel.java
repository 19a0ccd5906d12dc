/*
 * Plain holder for the server's outer reply, carrying a numeric code, a description text and an
 * untyped data payload, read and written through getters and setters.
 */
package com.renvovex.com.renvovex.network;

/**
 * 服务器返回的外层结构 {code, desc, data}
 */
public class ResponseModel {
    private int code;
    private String desc;
    private Object data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
