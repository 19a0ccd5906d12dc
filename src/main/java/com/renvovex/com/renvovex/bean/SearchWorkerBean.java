/*
 * Holds a list of worker search results, each with name, phone, avatar link, certification and
 * attendance states and sex, plus a separate integer count in cout.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class SearchWorkerBean extends BaseBean {
    public int cout;
    public List<SearchWorker> data;

    public class SearchWorker {
        public String workerName;//工人名称
        public String phone;//工人手机号
        public String headImgUrl;//头像链接
        public int status;//客户端工人认证状态（0：未认证，1：待认证，2：认证通过 ,3:认证不通过,4:已注册）
        public int kaoQinType;//工人考勤类别状态（0：常驻现场，1：项目管理，2：临时考勤）
        public int sex;
    }
}
