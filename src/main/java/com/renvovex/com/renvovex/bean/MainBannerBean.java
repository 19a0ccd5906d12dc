/*
 * Lists home-page banner pictures under data: each has a full url, a thumbnailUrl, an int
 * pictureSize, a pictureId and a buildNewId, which is 0 in the sample.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class MainBannerBean extends BaseBean {

    public List<MainBanner> data;

    public class MainBanner {
        /**
         * buildNewId : 0
         * url : http://image.example/app/image/banner.png
         * pictureSize : 171894
         * thumbnailUrl : http://image.example/app/image/banner.png
         */

        public int buildNewId;
        public String url;
        public int pictureSize;
        public String thumbnailUrl;
        public int pictureId;
    }
}
