/*
 * Holds one workflow template's settings as plain mutable fields: boolean flags, int codes, paired
 * id and name strings, and lists of nested beans for approval nodes and three kinds of copy
 * targets. Every getter returns the field as stored and every setter overwrites it with no checks,
 * so nothing here validates, converts or keeps related fields in step. The four static nested
 * classes are standalone value holders that the outer lists carry.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

/**
 * 工作流bean
 */
public class WorkflowBean {

    /**
     * Booleans start as false and ints as 0 until a setter runs, so a flag that was never set
     * reads the same as one set to false.
     */
    private boolean allow_no_projpost;
    private boolean copyManager;
    /**
     * Id strings and their matching name strings are stored separately; setting the ids does not
     * update the names or the reverse, so callers must set both to keep them aligned.
     */
    private String copyPostIdNames;
    private String copyPostIds;
    private String copyProjPosIds;
    private String copyProjPosNames;
    private String copyUserNames;
    private String copyUserNos;
    private boolean notice_copyer;
    /**
     * Stored as an int rather than a boolean, so any value passes through unchecked; the class
     * does not limit it to particular codes.
     */
    private int on_off;
    private String remark;
    private int tempId;
    private String tmplName;
    private int tmplType;
    private String tmplTypeName;
    private int used_type;//是否能使用模板
    /**
     * List fields start as null, not empty; code that iterates them must null-check first or it
     * throws NullPointerException.
     */
    private List<ApprNodesBean> apprNodes;
    /**
     * copyList and copyList_after are independent lists; nothing in this class copies or merges
     * one into the other.
     */
    private List<String> copyList;
    private List<String> copyList_after;
    /**
     * entpPostObject, postObject and userObject hold three different nested types with the same
     * two fields, so a list of one cannot be assigned to the field of another even though the
     * elements look alike.
     */
    private List<EntpPostObjectBean> entpPostObject;
    private List<PostObjectBean> postObject;
    private List<String> used_list;
    private List<UserObjectBean> userObject;

    public boolean isAllow_no_projpost() {
        return allow_no_projpost;
    }

    public void setAllow_no_projpost(boolean allow_no_projpost) {
        this.allow_no_projpost = allow_no_projpost;
    }

    /**
     * A primitive boolean cannot represent an absent value, so missing input simply leaves it
     * false.
     */
    public boolean isCopyManager() {
        return copyManager;
    }

    public void setCopyManager(boolean copyManager) {
        this.copyManager = copyManager;
    }

    public String getCopyPostIdNames() {
        return copyPostIdNames;
    }

    public void setCopyPostIdNames(String copyPostIdNames) {
        this.copyPostIdNames = copyPostIdNames;
    }

    public String getCopyPostIds() {
        return copyPostIds;
    }

    public void setCopyPostIds(String copyPostIds) {
        this.copyPostIds = copyPostIds;
    }

    public String getCopyProjPosIds() {
        return copyProjPosIds;
    }

    public void setCopyProjPosIds(String copyProjPosIds) {
        this.copyProjPosIds = copyProjPosIds;
    }

    public String getCopyProjPosNames() {
        return copyProjPosNames;
    }

    public void setCopyProjPosNames(String copyProjPosNames) {
        this.copyProjPosNames = copyProjPosNames;
    }

    public String getCopyUserNames() {
        return copyUserNames;
    }

    public void setCopyUserNames(String copyUserNames) {
        this.copyUserNames = copyUserNames;
    }

    public String getCopyUserNos() {
        return copyUserNos;
    }

    public void setCopyUserNos(String copyUserNos) {
        this.copyUserNos = copyUserNos;
    }

    public boolean isNotice_copyer() {
        return notice_copyer;
    }

    public void setNotice_copyer(boolean notice_copyer) {
        this.notice_copyer = notice_copyer;
    }

    public int getOn_off() {
        return on_off;
    }

    public void setOn_off(int on_off) {
        this.on_off = on_off;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getTempId() {
        return tempId;
    }

    public void setTempId(int tempId) {
        this.tempId = tempId;
    }

    public String getTmplName() {
        return tmplName;
    }

    public void setTmplName(String tmplName) {
        this.tmplName = tmplName;
    }

    public int getTmplType() {
        return tmplType;
    }

    public void setTmplType(int tmplType) {
        this.tmplType = tmplType;
    }

    public String getTmplTypeName() {
        return tmplTypeName;
    }

    public void setTmplTypeName(String tmplTypeName) {
        this.tmplTypeName = tmplTypeName;
    }

    public int getUsed_type() {
        return used_type;
    }

    public void setUsed_type(int used_type) {
        this.used_type = used_type;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this bean's
     * state.
     */
    public List<ApprNodesBean> getApprNodes() {
        return apprNodes;
    }

    /**
     * Keeps the caller's list reference; later changes made through the caller's reference show up
     * here.
     */
    public void setApprNodes(List<ApprNodesBean> apprNodes) {
        this.apprNodes = apprNodes;
    }

    public List<String> getCopyList() {
        return copyList;
    }

    public void setCopyList(List<String> copyList) {
        this.copyList = copyList;
    }

    public List<String> getCopyList_after() {
        return copyList_after;
    }

    public void setCopyList_after(List<String> copyList_after) {
        this.copyList_after = copyList_after;
    }

    public List<EntpPostObjectBean> getEntpPostObject() {
        return entpPostObject;
    }

    public void setEntpPostObject(List<EntpPostObjectBean> entpPostObject) {
        this.entpPostObject = entpPostObject;
    }

    public List<PostObjectBean> getPostObject() {
        return postObject;
    }

    public void setPostObject(List<PostObjectBean> postObject) {
        this.postObject = postObject;
    }

    public List<String> getUsed_list() {
        return used_list;
    }

    public void setUsed_list(List<String> used_list) {
        this.used_list = used_list;
    }

    public List<UserObjectBean> getUserObject() {
        return userObject;
    }

    public void setUserObject(List<UserObjectBean> userObject) {
        this.userObject = userObject;
    }

    /**
     * Pairs one int key with one display string; the class has no field telling which kind of key
     * the int holds.
     */
    public static class UserObjectBean {

        private int copyPostIdOrUserNo;
        private String copyPostNameOrUserName;

        /**
         * An int, so an unset key reads as 0.
         */
        public int getCopyPostIdOrUserNo() {
            return copyPostIdOrUserNo;
        }

        public void setCopyPostIdOrUserNo(int copyPostIdOrUserNo) {
            this.copyPostIdOrUserNo = copyPostIdOrUserNo;
        }

        public String getCopyPostNameOrUserName() {
            return copyPostNameOrUserName;
        }

        public void setCopyPostNameOrUserName(String copyPostNameOrUserName) {
            this.copyPostNameOrUserName = copyPostNameOrUserName;
        }
    }

    /**
     * Same shape as UserObjectBean but a distinct type; changes to one class's fields are not
     * reflected in the others, so all three must be edited together if their shape is to stay
     * matched.
     */
    public static class PostObjectBean {

        private int copyPostIdOrUserNo;
        private String copyPostNameOrUserName;

        public int getCopyPostIdOrUserNo() {
            return copyPostIdOrUserNo;
        }

        public void setCopyPostIdOrUserNo(int copyPostIdOrUserNo) {
            this.copyPostIdOrUserNo = copyPostIdOrUserNo;
        }

        public String getCopyPostNameOrUserName() {
            return copyPostNameOrUserName;
        }

        public void setCopyPostNameOrUserName(String copyPostNameOrUserName) {
            this.copyPostNameOrUserName = copyPostNameOrUserName;
        }
    }

    public static class EntpPostObjectBean {

        private int copyPostIdOrUserNo;
        private String copyPostNameOrUserName;

        public int getCopyPostIdOrUserNo() {
            return copyPostIdOrUserNo;
        }

        public void setCopyPostIdOrUserNo(int copyPostIdOrUserNo) {
            this.copyPostIdOrUserNo = copyPostIdOrUserNo;
        }

        public String getCopyPostNameOrUserName() {
            return copyPostNameOrUserName;
        }

        public void setCopyPostNameOrUserName(String copyPostNameOrUserName) {
            this.copyPostNameOrUserName = copyPostNameOrUserName;
        }
    }

    /**
     * Holds one approval node: int ids alongside their names for post, project position and user,
     * plus two int codes; each id and name pair is set independently.
     */
    public static class ApprNodesBean {

        private int apprPostId;
        private String apprPostName;
        private int apprProjPosId;
        private String apprProjPosName;
        private String apprUserName;
        private int apprUserNo;
        /**
         * excpType and nodeType are stored as raw ints with no range check here.
         */
        private int excpType;
        private int nodeType;

        public int getApprPostId() {
            return apprPostId;
        }

        public void setApprPostId(int apprPostId) {
            this.apprPostId = apprPostId;
        }

        public String getApprPostName() {
            return apprPostName;
        }

        public void setApprPostName(String apprPostName) {
            this.apprPostName = apprPostName;
        }

        public int getApprProjPosId() {
            return apprProjPosId;
        }

        public void setApprProjPosId(int apprProjPosId) {
            this.apprProjPosId = apprProjPosId;
        }

        public String getApprProjPosName() {
            return apprProjPosName;
        }

        public void setApprProjPosName(String apprProjPosName) {
            this.apprProjPosName = apprProjPosName;
        }

        public String getApprUserName() {
            return apprUserName;
        }

        public void setApprUserName(String apprUserName) {
            this.apprUserName = apprUserName;
        }

        public int getApprUserNo() {
            return apprUserNo;
        }

        public void setApprUserNo(int apprUserNo) {
            this.apprUserNo = apprUserNo;
        }

        public int getExcpType() {
            return excpType;
        }

        public void setExcpType(int excpType) {
            this.excpType = excpType;
        }

        public int getNodeType() {
            return nodeType;
        }

        public void setNodeType(int nodeType) {
            this.nodeType = nodeType;
        }
    }
}
