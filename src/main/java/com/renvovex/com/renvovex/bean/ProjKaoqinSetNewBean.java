/*
 * Holds a project's kaoqin settings: the project id, a kaoqinType code and four start/end time
 * pairs named first through fourth, each time kept as a String. It only stores values; no parsing,
 * ordering check or count of active pairs happens here. All fields are primitives or Strings, so
 * Java serialization writes every one.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class ProjKaoqinSetNewBean implements Serializable {

    /**
     * Declaration order does not follow the pairing; each start time goes with the end time of the
     * same ordinal, for example firstStartTime with firstEndTime.
     */
    private String firstEndTime;
    private String firstStartTime;
    private int projId;
    private String fourthEndTime;
    private String fourthStartTime;
    /**
     * A plain int that defaults to 0; this class does not decide how many of the four pairs apply
     * for a given type.
     */
    private int kaoqinType;
    private String secondEndTime;
    private String secondStartTime;
    private String thirdEndTime;
    private String thirdStartTime;

    public String getFirstEndTime() {
        return firstEndTime;
    }

    public void setFirstEndTime(String firstEndTime) {
        this.firstEndTime = firstEndTime;
    }

    public String getFirstStartTime() {
        return firstStartTime;
    }

    public void setFirstStartTime(String firstStartTime) {
        this.firstStartTime = firstStartTime;
    }

    public String getFourthEndTime() {
        return fourthEndTime;
    }

    public void setFourthEndTime(String fourthEndTime) {
        this.fourthEndTime = fourthEndTime;
    }

    public String getFourthStartTime() {
        return fourthStartTime;
    }

    public void setFourthStartTime(String fourthStartTime) {
        this.fourthStartTime = fourthStartTime;
    }

    public int getKaoqinType() {
        return kaoqinType;
    }

    public void setKaoqinType(int kaoqinType) {
        this.kaoqinType = kaoqinType;
    }

    public String getSecondEndTime() {
        return secondEndTime;
    }

    public void setSecondEndTime(String secondEndTime) {
        this.secondEndTime = secondEndTime;
    }

    public String getSecondStartTime() {
        return secondStartTime;
    }

    public void setSecondStartTime(String secondStartTime) {
        this.secondStartTime = secondStartTime;
    }

    public String getThirdEndTime() {
        return thirdEndTime;
    }

    public void setThirdEndTime(String thirdEndTime) {
        this.thirdEndTime = thirdEndTime;
    }

    public String getThirdStartTime() {
        return thirdStartTime;
    }

    public void setThirdStartTime(String thirdStartTime) {
        this.thirdStartTime = thirdStartTime;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }
}
