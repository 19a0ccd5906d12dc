/*
 * Carries a search request as keyword text, a boolean mode flag and an optional numeric category.
 */
package com.renvovex.com.renvovex.bean;

public class SearchBean {
    public String keywords;
    public boolean isSearch;
    public int flag;//1.供应商  2.邀请好友
    //false 语音
    public SearchBean(String keywords, boolean isSearch){
        this.keywords=keywords;
        this.isSearch=isSearch;
    }
    public SearchBean(String keywords, boolean isSearch,int flag){
        this.keywords=keywords;
        this.isSearch=isSearch;
        this.flag=flag;
    }
}
