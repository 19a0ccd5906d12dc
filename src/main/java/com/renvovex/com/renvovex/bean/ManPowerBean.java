/*
 * Six public String fields in three time and count pairs, with no parent class and no logic; the
 * counts are text, not numbers.
 */
package com.renvovex.com.renvovex.bean;

public class ManPowerBean{
    public String record_time_str;
    public String record_count;
    public String statics_time_str;
    public String statics_count;
    public String kaoqin_time_str;
    public String kaoqin_count;
}
