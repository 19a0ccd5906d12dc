/*
 * Adds an access_token string and an int expires_in to BaseBean's fields.
 */
package com.renvovex.com.renvovex.bean;

public class WxPublicToken extends BaseBean {
    public String access_token;
    public int expires_in;
}
