/*
 * Holds one banner entry: a type, a build id, an index, an image URL and a nested Detail. Detail
 * holds a detail image URL and a list of further URLs. The class is not Serializable, and because
 * Detail is a static nested class it can be created without a banner instance.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class NewMainBannerBean {
    private int type;
    private int buildId;
    /**
     * index is stored as given; nothing here checks it against a list size or keeps indexes
     * unique.
     */
    private int index;
    private String img_url;
    private Detail detail;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getBuildId() {
        return buildId;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    public static class Detail {
        private String img_detail_url;
        private List<String> urls;

        public String getImg_detail_url() {
            return img_detail_url;
        }

        public void setImg_detail_url(String img_detail_url) {
            this.img_detail_url = img_detail_url;
        }

        public List<String> getUrls() {
            return urls;
        }

        public void setUrls(List<String> urls) {
            this.urls = urls;
        }
    }
}
