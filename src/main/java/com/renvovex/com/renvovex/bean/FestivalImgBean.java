/*
 * Carries two picture addresses for holidays in a single data object.
 */
package com.renvovex.com.renvovex.bean;

/**
 * 节假日提供的图片
 */
public class FestivalImgBean extends BaseBean{
    public FestivalImg data;

    public class FestivalImg{
        public String pictureUrl1;
        public String pictureUrl2;
    }
}
