/*
 * Holds one material row tied to a team, with private fields behind plain getters and setters. It
 * implements Serializable, so a whole instance can be handed over where Java serialization is
 * used.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class BorrowReturnBean implements Serializable{

    private int id;
    /**
     * teamId and teamName are set independently, and nothing here keeps them in agreement.
     */
    private int teamId;
    private String teamName;
    private String unit;
    private String stock_no;
    private String mtrlName;
    /**
     * count_jieyong is a String, so a quantity such as "3.5" must be parsed before any arithmetic,
     * and a null stays null through the getter.
     */
    private String count_jieyong;
    private String specBrand;

    
    public String getCount_jieyong() {
        return count_jieyong;
    }

    public void setCount_jieyong(String count_jieyong) {
        this.count_jieyong = count_jieyong;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMtrlName() {
        return mtrlName;
    }

    public void setMtrlName(String mtrlName) {
        this.mtrlName = mtrlName;
    }

    public String getSpecBrand() {
        return specBrand;
    }

    public void setSpecBrand(String specBrand) {
        this.specBrand = specBrand;
    }

    public String getStock_no() {
        return stock_no;
    }

    public void setStock_no(String stock_no) {
        this.stock_no = stock_no;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
