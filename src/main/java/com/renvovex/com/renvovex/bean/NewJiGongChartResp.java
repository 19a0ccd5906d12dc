/*
 * Stores two lists of NewAttendBean chart points, jiaban and jigong, for one chart response; the
 * class only holds and returns them.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class NewJiGongChartResp {

    /**
     * jigong : [{"deep":12.234,"hours":2.334,"time_str":"07:08","user_count":"5"},{"deep":52.243,"hours":10.325,"time_str":"07:18","user_count":"5"},{"deep":120,"hours":43.422,"time_str":"09:44","user_count":"5"},{"deep":120,"hours":40,"time_str":"10:25","user_count":"5"},{"deep":16.346,"hours":4.645,"time_str":"11:05","user_count":"5"},{"deep":3.231,"hours":0,"time_str":"11:53","user_count":"5"},{"deep":26.465,"hours":5,"time_str":"12:09","user_count":"5"},{"deep":43.3,"hours":7.232,"time_str":"12:12","user_count":"5"}]
     * jiaban : [{"deep":24.431,"hours":2.333,"time_str":"07:08","user_count":"5"},{"deep":35.42,"hours":3.423,"time_str":"07:18","user_count":"5"},{"deep":12.245,"hours":4.234,"time_str":"09:44","user_count":"5"},{"deep":16.232,"hours":4.22,"time_str":"10:25","user_count":"5"}]
     */

    private List<NewAttendBean> jiaban;
    /**
     * Both lists start null and are not copied on get or set, so a caller that changes a returned
     * list changes this response. The sample above shows that jiaban may hold fewer points than
     * jigong.
     */
    private List<NewAttendBean> jigong;

    public List<NewAttendBean> getJiaban() {
        return jiaban;
    }

    public void setJiaban(List<NewAttendBean> jiaban) {
        this.jiaban = jiaban;
    }

    public List<NewAttendBean> getJigong() {
        return jigong;
    }

    public void setJigong(List<NewAttendBean> jigong) {
        this.jigong = jigong;
    }
}
