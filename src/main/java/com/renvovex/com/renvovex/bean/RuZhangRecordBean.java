/*
 * Holds one record's creator, money, finish time, settlement number and name, sort value and
 * source type as private fields behind getters and setters, with no logic.
 */
package com.renvovex.com.renvovex.bean;

public class RuZhangRecordBean {
    private String create_user_name;

    /**
     * The money is a String, so callers must parse it before any arithmetic and must treat an
     * unset value as null, not 0.
     */
    private String final_money;

    /**
     * The time is already a String; nothing here parses or formats it.
     */
    private String finish_time_str;

    private String settle_no;

    private String settle_name;

    /**
     * This class applies no ordering with it; it reads 0 until set.
     */
    private int sort_value;

    private String source_type_name;

    /**
     * source_type and source_type_name are stored separately, and nothing ties the code to its
     * name.
     */
    private int source_type;

    public String getCreate_user_name() {
        return create_user_name;
    }

    public void setCreate_user_name(String create_user_name) {
        this.create_user_name = create_user_name;
    }

    public String getFinal_money() {
        return final_money;
    }

    public void setFinal_money(String final_money) {
        this.final_money = final_money;
    }

    public String getFinish_time_str() {
        return finish_time_str;
    }

    public void setFinish_time_str(String finish_time_str) {
        this.finish_time_str = finish_time_str;
    }

    public String getSettle_name() {
        return settle_name;
    }

    public void setSettle_name(String settle_name) {
        this.settle_name = settle_name;
    }

    public String getSettle_no() {
        return settle_no;
    }

    public void setSettle_no(String settle_no) {
        this.settle_no = settle_no;
    }

    public int getSort_value() {
        return sort_value;
    }

    public void setSort_value(int sort_value) {
        this.sort_value = sort_value;
    }

    public String getSource_type_name() {
        return source_type_name;
    }

    public void setSource_type_name(String source_type_name) {
        this.source_type_name = source_type_name;
    }

    public int getSource_type() {
        return source_type;
    }

    public void setSource_type(int source_type) {
        this.source_type = source_type;
    }
}
