/*
 * Holds one file cabinet's id, name and permission list.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class FileCabinetBean {
    /**
     * id : 10
     * cbntName : 名字
     * filePotences : [{"id":-1,"name":"哈哈哈"}]
     */

    private int id;
    private String cbntName;
    /**
     * The list type is borrowed from DepartBean, so entries share that nested class; the sample
     * shows one entry with id -1 and a name.
     */
    private List<DepartBean.Depart.DepartPeople> filePotences;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCbntName() {
        return cbntName;
    }

    public void setCbntName(String cbntName) {
        this.cbntName = cbntName;
    }

    public List<DepartBean.Depart.DepartPeople> getFilePotences() {
        return filePotences;
    }

    public void setFilePotences(List<DepartBean.Depart.DepartPeople> filePotences) {
        this.filePotences = filePotences;
    }

}
