/*
 * Serializable container for a batch: purchase user, project and sub-project ids, three token
 * counters, and the AICheckShiBieMtrl rows in lists. Getters and setters are plain and derive no
 * values. lists stays null until setLists is called, and the counters default to 0.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class AICheckShiBieMtrlVO implements Serializable {



    private String prch_user_name;
    private int prch_user_no;
    private int projId;
    private int subProjId;
    private int token_shuchu;
    private int token_shuru;
    /**
     * Stored as given. Nothing here computes it from token_shuru or token_shuchu.
     */
    private int token_total;

    public String getPrch_user_name() {
        return prch_user_name;
    }

    public void setPrch_user_name(String prch_user_name) {
        this.prch_user_name = prch_user_name;
    }

    public int getPrch_user_no() {
        return prch_user_no;
    }

    public void setPrch_user_no(int prch_user_no) {
        this.prch_user_no = prch_user_no;
    }

    public int getProjId() {
        return projId;
    }

    public void setProjId(int projId) {
        this.projId = projId;
    }

    public int getSubProjId() {
        return subProjId;
    }

    public void setSubProjId(int subProjId) {
        this.subProjId = subProjId;
    }

    public int getToken_shuchu() {
        return token_shuchu;
    }

    public void setToken_shuchu(int token_shuchu) {
        this.token_shuchu = token_shuchu;
    }

    public int getToken_shuru() {
        return token_shuru;
    }

    public void setToken_shuru(int token_shuru) {
        this.token_shuru = token_shuru;
    }

    public int getToken_total() {
        return token_total;
    }

    public void setToken_total(int token_total) {
        this.token_total = token_total;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this object.
     */
    public List<AICheckShiBieMtrl> getLists() {
        return lists;
    }

    public void setLists(List<AICheckShiBieMtrl> lists) {
        this.lists = lists;
    }

    private List<AICheckShiBieMtrl> lists;
}
