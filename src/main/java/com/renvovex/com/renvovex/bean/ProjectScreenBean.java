/*
 * Groups ProjectsBean entries under a type name and keeps a group isChecked flag. Callers can set
 * the flag directly or have setCheckedProject derive it from the children's flags.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ProjectScreenBean {
    /**
     * A public field with no getter, so callers read it directly. setChecked and setCheckedProject
     * both write it.
     */
    public boolean isChecked;
    private String typeName;
    private int proj_count;
    private List<ProjectsBean> projects;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getProj_count() {
        return proj_count;
    }

    public void setProj_count(int proj_count) {
        this.proj_count = proj_count;
    }

    public List<ProjectsBean> getProjects() {
        return projects;
    }

    public void setProjects(List<ProjectsBean> projects) {
        this.projects = projects;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Counts the children whose isChecked is true and sets the group flag only when that count
     * equals proj_count. For example, proj_count 3 with 3 checked gives true and with 2 checked
     * gives false. The comparison uses proj_count, not projects.size(), so the two must agree, and
     * a null projects list throws NullPointerException.
     */
    public void setCheckedProject() {
        int num = 0;
        for (ProjectsBean p : projects) {
            if (p.isChecked) {
                num++;
            }
        }
        isChecked = num == proj_count;
    }
}
