/*
 * Holds one project assessment with four free-text remark fields, the author's name and avatar, a
 * status code and a long add time.
 */
package com.renvovex.com.renvovex.bean;

/**
 * 项目评估
 */
public class EstimateBean extends BaseBean{
    public Estimate data;

    public class Estimate{
        public int id; //唯一标识
        public int projId; //项目Id
        public String remark1; //评估内容1
        public String remark2; //评估内容2
        public String remark3; //评估内容3
        public String remark4; //评估内容4
        public long addTime; //添加时间
        public int status;
        public String headImageUrl; //头像
        public String userName;
    }
}
