/*
 * Holds one detail row of attendance statistics: three counts, an attend time as a long, the
 * statistics time as text, and a list of attachments. Each value sits behind a getter and setter,
 * and the class is Serializable so a row can be passed whole.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class WorkStatisticsDetail implements Serializable{

    private int attendCount;
    /**
     * attendTime is a raw long while statisticsTime is a String, so the two times cannot be
     * compared without conversion.
     */
    private long attendTime;
    private int statisticsCount;
    private String statisticsTime;
    private int validCount;
    /**
     * attaches stays null until set. When the list holds entries, a serialized row carries those
     * UploadAttach.Upload objects, so they must be serializable too.
     */
    private List<UploadAttach.Upload> attaches;

    public int getAttendCount() {
        return attendCount;
    }

    public void setAttendCount(int attendCount) {
        this.attendCount = attendCount;
    }

    public long getAttendTime() {
        return attendTime;
    }

    public void setAttendTime(long attendTime) {
        this.attendTime = attendTime;
    }

    public int getStatisticsCount() {
        return statisticsCount;
    }

    public void setStatisticsCount(int statisticsCount) {
        this.statisticsCount = statisticsCount;
    }

    public String getStatisticsTime() {
        return statisticsTime;
    }

    public void setStatisticsTime(String statisticsTime) {
        this.statisticsTime = statisticsTime;
    }

    public int getValidCount() {
        return validCount;
    }

    public void setValidCount(int validCount) {
        this.validCount = validCount;
    }

    public List<UploadAttach.Upload> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<UploadAttach.Upload> attaches) {
        this.attaches = attaches;
    }
}
