/*
 * Holds one project record in private fields behind plain get/set pairs, with no logic, validation
 * or derived values. Each setter stores its argument as given, and each getter returns the stored
 * value. Besides the project's id, name, state, people, time and address, most fields are int
 * flags whose names start with "is", and each is read and written on its own. A fresh instance
 * holds 0 in every int and long field and null in every String and Object field until a setter
 * runs, so an unset flag cannot be told apart from one set to 0.
 */
package com.renvovex.com.renvovex.bean;

/**
 * Instances are mutable and unsynchronized, so one shared across threads needs outside locking
 * around its setters and getters.
 */
public class MainProjectBean {

    /**
     * Stays 0 until setProjId is called, so a 0 here can also mean the id was never filled in.
     */
    private int projId;
    private String projectName;
    /**
     * Kept as a bare int with no constants or range defined in this class, so setProjState passes
     * any value through unchanged.
     */
    private int projState;
    private String userName;
    /**
     * The number and chargeUserName are set separately, and nothing here keeps the two consistent
     * when one of them changes.
     */
    private int chargeUserNo;
    private String chargeUserName;
    /**
     * A long with no unit or conversion in this class, so readers must know the unit the producer
     * used.
     */
    private long addTime;
    private String uniqueId;

    /**
     * The fields from here to isContract are flags only by name: their setters accept any int, not
     * just 0 and 1, and none affects another.
     */
    private int isPower;
    private int isBudget;
    private int isBudJudge;
    private int isFinance;
    private int isUpdFinance;
    private int isPayable;
    private int isUpload;
    private int isDelete;
    private int isMtrlPlan;
    private int isAddUnusual;
    private int isProjBlog;
    private int isOutStock;
    private int isSettle;
    private int isBuildLogSet;
    /**
     * Typed as Object rather than String, so the getter returns whatever was stored and callers
     * must check its type before casting.
     */
    private Object buildLogUserName;
    private int isBuildLogUserNo;
    private int isPruchSummery;
    private int isFocusProject;
    private int isParaSetting;
    private int isPersonManage;
    private int isUnusualManager;
    private int isProjFileLook;
    private int isProjFileManager;
    private int isProjChangeUser;
    private int isWorkerKaoqinManage;
    private int isContract;
    /**
     * Kept as text, so any string passes through; code that calculates with it must parse it and
     * handle null or non-numeric values itself.
     */
    private String contractPrice;
    private String projectAddress;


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

    public int getProjState() {
        return projState;
    }

    public void setProjState(int projState) {
        this.projState = projState;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getChargeUserNo() {
        return chargeUserNo;
    }

    public void setChargeUserNo(int chargeUserNo) {
        this.chargeUserNo = chargeUserNo;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public int getIsPower() {
        return isPower;
    }

    /**
     * Like every setter in this class, it overwrites one field and changes nothing else.
     */
    public void setIsPower(int isPower) {
        this.isPower = isPower;
    }

    public int getIsBudget() {
        return isBudget;
    }

    public void setIsBudget(int isBudget) {
        this.isBudget = isBudget;
    }

    public int getIsBudJudge() {
        return isBudJudge;
    }

    public void setIsBudJudge(int isBudJudge) {
        this.isBudJudge = isBudJudge;
    }

    public int getIsFinance() {
        return isFinance;
    }

    public void setIsFinance(int isFinance) {
        this.isFinance = isFinance;
    }

    public int getIsUpdFinance() {
        return isUpdFinance;
    }

    public void setIsUpdFinance(int isUpdFinance) {
        this.isUpdFinance = isUpdFinance;
    }

    public int getIsPayable() {
        return isPayable;
    }

    public void setIsPayable(int isPayable) {
        this.isPayable = isPayable;
    }

    public int getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(int isUpload) {
        this.isUpload = isUpload;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getIsMtrlPlan() {
        return isMtrlPlan;
    }

    public void setIsMtrlPlan(int isMtrlPlan) {
        this.isMtrlPlan = isMtrlPlan;
    }

    public int getIsAddUnusual() {
        return isAddUnusual;
    }

    public void setIsAddUnusual(int isAddUnusual) {
        this.isAddUnusual = isAddUnusual;
    }

    public int getIsProjBlog() {
        return isProjBlog;
    }

    public void setIsProjBlog(int isProjBlog) {
        this.isProjBlog = isProjBlog;
    }

    public int getIsOutStock() {
        return isOutStock;
    }

    public void setIsOutStock(int isOutStock) {
        this.isOutStock = isOutStock;
    }

    public int getIsContract() {
        return isContract;
    }

    public void setIsContract(int isContract) {
        this.isContract = isContract;
    }

    public int getIsSettle() {
        return isSettle;
    }

    public void setIsSettle(int isSettle) {
        this.isSettle = isSettle;
    }

    public int getIsBuildLogSet() {
        return isBuildLogSet;
    }

    public void setIsBuildLogSet(int isBuildLogSet) {
        this.isBuildLogSet = isBuildLogSet;
    }

    /**
     * Returns null until setBuildLogUserName has run, and otherwise returns the exact object that
     * was stored.
     */
    public Object getBuildLogUserName() {
        return buildLogUserName;
    }

    /**
     * Accepts any object, not only strings, which is why readers of this value cannot assume a
     * type.
     */
    public void setBuildLogUserName(Object buildLogUserName) {
        this.buildLogUserName = buildLogUserName;
    }

    public int getIsBuildLogUserNo() {
        return isBuildLogUserNo;
    }

    public void setIsBuildLogUserNo(int isBuildLogUserNo) {
        this.isBuildLogUserNo = isBuildLogUserNo;
    }

    public int getIsPruchSummery() {
        return isPruchSummery;
    }

    public void setIsPruchSummery(int isPruchSummery) {
        this.isPruchSummery = isPruchSummery;
    }

    public int getIsFocusProject() {
        return isFocusProject;
    }

    public void setIsFocusProject(int isFocusProject) {
        this.isFocusProject = isFocusProject;
    }

    public int getIsParaSetting() {
        return isParaSetting;
    }

    public void setIsParaSetting(int isParaSetting) {
        this.isParaSetting = isParaSetting;
    }

    public int getIsPersonManage() {
        return isPersonManage;
    }

    public void setIsPersonManage(int isPersonManage) {
        this.isPersonManage = isPersonManage;
    }

    public int getIsUnusualManager() {
        return isUnusualManager;
    }

    public void setIsUnusualManager(int isUnusualManager) {
        this.isUnusualManager = isUnusualManager;
    }

    public int getIsProjFileLook() {
        return isProjFileLook;
    }

    public void setIsProjFileLook(int isProjFileLook) {
        this.isProjFileLook = isProjFileLook;
    }

    public int getIsProjFileManager() {
        return isProjFileManager;
    }

    public void setIsProjFileManager(int isProjFileManager) {
        this.isProjFileManager = isProjFileManager;
    }

    public int getIsProjChangeUser() {
        return isProjChangeUser;
    }

    public void setIsProjChangeUser(int isProjChangeUser) {
        this.isProjChangeUser = isProjChangeUser;
    }

    public int getIsWorkerKaoqinManage() {
        return isWorkerKaoqinManage;
    }

    public void setIsWorkerKaoqinManage(int isWorkerKaoqinManage) {
        this.isWorkerKaoqinManage = isWorkerKaoqinManage;
    }


    /**
     * Declared below earlier accessors, which Java allows; where a field is declared has no effect
     * on how it behaves.
     */
    private String project_xuanchuan;

    public String getProject_xuanchuan() {
        return project_xuanchuan;
    }

    public void setProject_xuanchuan(String project_xuanchuan) {
        this.project_xuanchuan = project_xuanchuan;
    }


    /**
     * Returns the raw text unchanged, or null if it was never set.
     */
    public String getContractPrice() {
        return contractPrice;
    }

    public void setContractPrice(String contractPrice) {
        this.contractPrice = contractPrice;
    }

    public String getProjectAddress() {
        return projectAddress;
    }

    public void setProjectAddress(String projectAddress) {
        this.projectAddress = projectAddress;
    }

    /**
     * Returns 0 when never set, and that is indistinguishable from a stored value of 0.
     */
    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public String getChargeUserName() {
        return chargeUserName;
    }

    public void setChargeUserName(String chargeUserName) {
        this.chargeUserName = chargeUserName;
    }
}
