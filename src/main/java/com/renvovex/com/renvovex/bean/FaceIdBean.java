/*
 * Holds an ID-card scan result: timing and request ids at the top and a list of recognized cards
 * with text fields for each.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

/**
 * 扫描身份证的返回的实体类
 */
public class FaceIdBean {

    /**
     * time_used : 654
     * cards : 识别出的证件列表
     * request_id : 1462665323,1e566e63-4bb3-48e6-9aa7-8e008df1050f
     * image_id : EF09/IiQHFW/7hvjXeTDaQ==
     */

    public int time_used;
    public String request_id;
    public String image_id;
    /**
     * Does not extend BaseBean, so it carries only these four top-level fields.
     */
    public List<FaceId> cards;

    public class FaceId{
        public String address;
        public String birthday;
        public String gender;
        public String id_card_number;
        public String name;
        public String race;
        public String side;
        public int type;
    }
}
