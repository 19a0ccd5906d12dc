/*
 * Groups an attachment's name, URLs, type and size as public strings, read and written directly
 * except where the getter or setter below is used.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class Attaches implements Serializable {
    public String attachName;
    public String attachUrl;
    public String thumbnailUrl;
    public String attachType;
    public String attachSize;

    public String getAttachType() {
        return attachType;
    }

    public void setAttachUrl(String attachUrl) {
        this.attachUrl = attachUrl;
    }
}
