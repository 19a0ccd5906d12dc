/*
 * Holds one document-library entry, file or folder, as private fields behind plain getters and
 * setters, plus two lists of FilePotenceX entries. No accessor validates or transforms anything:
 * each setter stores its argument and each getter returns the stored value, list references
 * included.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class is Serializable, its whole object graph must serialize: any list set into
 * potence1 or potence2, and its FilePotenceX elements, must be serializable or writing the object
 * fails.
 */
public class NewDocumentBean implements Serializable {

    private int access_type;

    /**
     * Times and sizes are held as ready-made display strings (addTime_str, file_size_str), so this
     * class does no date or unit formatting.
     */
    private String addTime_str;

    private String addUserName;

    private String cabinet_name;

    private int fileStatus;

    private String fileType;

    private String fileUrl;

    /**
     * file_count is a plain int set by callers, and nothing here keeps it in step with any list.
     */
    private int file_count;

    private String file_size_str;

    private int id;
    //是否是文件夹
    private int level;
    //文件夹名字
    private String fileName;
    //文档库的类型，1：质量，2：安全，3：技术，4：机务
    private int grade_type;

    public int getAccess_type() {
        return access_type;
    }

    public void setAccess_type(int access_type) {
        this.access_type = access_type;
    }

    public String getAddTime_str() {
        return addTime_str;
    }

    public void setAddTime_str(String addTime_str) {
        this.addTime_str = addTime_str;
    }

    public String getAddUserName() {
        return addUserName;
    }

    public void setAddUserName(String addUserName) {
        this.addUserName = addUserName;
    }

    public String getCabinet_name() {
        return cabinet_name;
    }

    public void setCabinet_name(String cabinet_name) {
        this.cabinet_name = cabinet_name;
    }

    public int getFileStatus() {
        return fileStatus;
    }

    public void setFileStatus(int fileStatus) {
        this.fileStatus = fileStatus;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public int getFile_count() {
        return file_count;
    }

    public void setFile_count(int file_count) {
        this.file_count = file_count;
    }

    public String getFile_size_str() {
        return file_size_str;
    }

    public void setFile_size_str(String file_size_str) {
        this.file_size_str = file_size_str;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getGrade_type() {
        return grade_type;
    }

    public void setGrade_type(int grade_type) {
        this.grade_type = grade_type;
    }

    /**
     * Both permission lists start null and are filled only through their setters, so callers
     * reading them should handle null.
     */
    private List<FilePotenceX> potence1;
    private List<FilePotenceX> potence2;
    public List<FilePotenceX> getPotence1() {
        return potence1;
    }

    public void setPotence1(List<FilePotenceX> potence1) {
        this.potence1 = potence1;
    }

    /**
     * Returns the stored list itself, so edits made through the returned list change this bean.
     */
    public List<FilePotenceX> getPotence2() {
        return potence2;
    }

    public void setPotence2(List<FilePotenceX> potence2) {
        this.potence2 = potence2;
    }


}
