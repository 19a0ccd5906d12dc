/*
 * Response wrapper whose data holds a single pictureUrl string.
 */
package com.renvovex.com.renvovex.bean;

public class AZWelcomPicBean extends BaseBean {
    public AZWelcomPic data;

    public class AZWelcomPic {
        public String pictureUrl;
    }
}
