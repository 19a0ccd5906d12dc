/*
 * Describes a cabinet to add: an optional id, a name, an access scope and a list of FilePotenceX
 * permission entries.
 */
package com.renvovex.com.renvovex.bean;

import java.util.ArrayList;
import java.util.List;

public class AddCabinetBean {
    /**
     * Integer rather than int, so the id can be left null, which a primitive could not express.
     */
    private Integer id;
    private String cbntName;
    /**
     * 资料获取范围：
     * 0：项目内部
     * 1：仅限自己
     */
    private int access_type = 1;

    /**
     * Starts as an empty ArrayList, so getFilePotences returns null only if setFilePotences was
     * given null.
     */
    private List<FilePotenceX> filePotences = new ArrayList<>();


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public int getAccess_type() {
        return access_type;
    }

    public void setAccess_type(int access_type) {
        this.access_type = access_type;
    }

    public String getCbntName() {
        return cbntName;
    }

    public void setCbntName(String cbntName) {
        this.cbntName = cbntName;
    }

    public List<FilePotenceX> getFilePotences() {
        return filePotences;
    }

    public void setFilePotences(List<FilePotenceX> filePotences) {
        this.filePotences = filePotences;
    }
}
