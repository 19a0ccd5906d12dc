/*
 * Records one day's weather entry for a project, with attachments, temperature range, wind and a
 * homepage flag, using getter and setter pairs. Two fields, weather_text and text_day, are linked:
 * each of their setters writes both. Because of this, whichever setter ran last decides the value
 * both getters return. All other accessors store or return their field unchanged.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class ProjectWeatherBean implements Serializable {

    /**
     *  attaches : (Object) [] : 附件
     *  companyNo : 176 : 公司编号
     *  content : "" : 备注
     *  date_str : "2017-05-19" : 时间
     *  high : 30 : 高温
     *  id : 140 : id
     *  low : 21 : 低温
     *  projId : 649 : 项目编号
     *  to_homepage : false : 是否在首页
     *  type_id : 2 : type
     *  weather_text : "晴" : 天气
     *  wind_direction : "无持续风向" : 风向
     *  wind_scale : 1 : 风级
     */
    private List<UploadAttach.Upload> attaches;
    private int companyNo;
    private String content;
    private String date_str;
    /**
     * high and low are independent ints. Nothing here checks that low is at most high.
     */
    private int high;
    private int id;
    private int low;
    private int projId;
    /**
     * text_day mirrors weather_text. Only the two setters keep them equal. Code that writes either
     * field directly, without its setter, can leave them different.
     */
    private String text_day;
    private boolean to_homepage;
    private int type_id;
    private String weather_text;
    private String wind_direction;
    private int wind_scale;
    // 额外参数
    private String extra_value1;

    public int getCompanyNo() {
        return companyNo;
    }

    public void setCompanyNo(int companyNo) {
        this.companyNo = companyNo;
    }

    public String getDate_str() {
        return date_str;
    }

    public void setDate_str(String date_str) {
        this.date_str = date_str;
    }

    public int getHigh() {
        return high;
    }

    public void setHigh(int high) {
        this.high = high;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLow() {
        return low;
    }

    public void setLow(int low) {
        this.low = low;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public String getWeather_text() {
        return weather_text;
    }

    public void setWeather_text(String weather_text) {
        // Writing both fields means a later getText_day() returns the same text. For example,
        // setWeather_text("A") makes both getters return "A".
        this.weather_text = weather_text;
        this.text_day = weather_text;
    }

    public String getWind_direction() {
        return wind_direction;
    }

    public void setWind_direction(String wind_direction) {
        this.wind_direction = wind_direction;
    }

    public int getWind_scale() {
        return wind_scale;
    }

    public void setWind_scale(int wind_scale) {
        this.wind_scale = wind_scale;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }

    public String getText_day() {
        return text_day;
    }

    public void setText_day(String text_day) {
        // This is the mirror of setWeather_text. For example, calling setWeather_text("A") and
        // then setText_day("B") leaves both getters returning "B".
        this.weather_text = text_day;
        this.text_day = text_day;
    }

    public boolean isTo_homepage() {
        return to_homepage;
    }

    public void setTo_homepage(boolean to_homepage) {
        this.to_homepage = to_homepage;
    }

    public String getExtra_value1() {
        return extra_value1;
    }

    public void setExtra_value1(String extra_value1) {
        this.extra_value1 = extra_value1;
    }
}
