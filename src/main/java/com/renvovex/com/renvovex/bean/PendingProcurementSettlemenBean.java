/*
 * Extends MtrlSettlementBean with extra fields for one settlement entry: a source type, a
 * relevance score, the creator, the sub-project id and name, and two boolean flags, b_select and
 * b_mark.
 */
package com.renvovex.com.renvovex.bean;

public class PendingProcurementSettlemenBean extends MtrlSettlementBean {

    private int source_type;
    /**
     * relevance_score is a String, so ordering entries by it needs numeric parsing; plain string
     * order would put "10" before "9".
     */
    private String relevance_score;//结算关联度
    private String create_user_name;//创建人
    private int subProjId;//分包id
    private String subProjName;//分包名称
    /**
     * Both booleans default to false, so a new instance starts with both flags off until
     * setB_select or setB_mark changes them.
     */
    private boolean b_select;
    private boolean b_mark;

    /**
     * The accessors use the is-prefix form for booleans, so bean introspection sees the properties
     * b_mark and b_select.
     */
    public boolean isB_mark() {
        return b_mark;
    }

    public void setB_mark(boolean b_mark) {
        this.b_mark = b_mark;
    }

    public boolean isB_select() {
        return b_select;
    }

    public void setB_select(boolean b_select) {
        this.b_select = b_select;
    }

    public String getCreate_user_name() {
        return create_user_name;
    }

    public void setCreate_user_name(String create_user_name) {
        this.create_user_name = create_user_name;
    }

    public String getRelevance_score() {
        return relevance_score;
    }

    public void setRelevance_score(String relevance_score) {
        this.relevance_score = relevance_score;
    }

    public int getSource_type() {
        return source_type;
    }

    public void setSource_type(int source_type) {
        this.source_type = source_type;
    }

    public int getSubProjId() {
        return subProjId;
    }

    public void setSubProjId(int subProjId) {
        this.subProjId = subProjId;
    }

    public String getSubProjName() {
        return subProjName;
    }

    public void setSubProjName(String subProjName) {
        this.subProjName = subProjName;
    }
}
