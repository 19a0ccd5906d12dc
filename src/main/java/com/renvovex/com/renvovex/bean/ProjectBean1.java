/*
 * Holds one project's id, name, a percentage, two attendance counts and its attendance settings.
 * It implements IPickerViewData by returning projectName from getPickerViewText.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

public class ProjectBean1 implements IPickerViewData {

    /**
     * projId : 5757
     * projectName : 1233333
     */

    private int projId;
    private String projectName;

    /**
     * Stored as a whole-number int. The setter does not clamp it to any range.
     */
    private int percentage;

    private int attendCount;

    private int acticeAttendCount;

    /**
     * Typed as ProjKaoqinSetNewBean, which is a different class from ProjKaoqinSetVOBean.
     */
    private ProjKaoqinSetNewBean projKaoqinSet;

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    @Override
    public String getPickerViewText() {
        // The label comes straight from projectName with no fallback, so an unset name yields a
        // null label.
        return projectName;
    }

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public int getAttendCount() {
        return attendCount;
    }

    public void setAttendCount(int attendCount) {
        this.attendCount = attendCount;
    }

    public int getActiceAttendCount() {
        return acticeAttendCount;
    }

    public void setActiceAttendCount(int acticeAttendCount) {
        this.acticeAttendCount = acticeAttendCount;
    }

    public ProjKaoqinSetNewBean getProjKaoqinSet() {
        return projKaoqinSet;
    }

    public void setProjKaoqinSet(ProjKaoqinSetNewBean projKaoqinSet) {
        this.projKaoqinSet = projKaoqinSet;
    }
}
