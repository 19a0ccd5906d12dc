/*
 * Holds a salary entry's cost, id, name, last value and list of SalaryWorkerBean entries. It
 * implements Serializable, so it can go through Java object serialization as long as every element
 * of the list is serializable too.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class SalaryApplyBean implements Serializable {
    private double cost_money;
    private int salary_id;
    private String salary_name;
    private String salary_last;
    /**
     * Null until set. The getter returns this same list, so edits through it change this object,
     * and cost_money is never recomputed from it.
     */
    private List<SalaryWorkerBean> worker_applies;

    public double getCost_money() {
        return cost_money;
    }

    public void setCost_money(double cost_money) {
        this.cost_money = cost_money;
    }

    public int getSalary_id() {
        return salary_id;
    }

    public void setSalary_id(int salary_id) {
        this.salary_id = salary_id;
    }

    public List<SalaryWorkerBean> getWorker_applies() {
        return worker_applies;
    }

    public void setWorker_applies(List<SalaryWorkerBean> worker_applies) {
        this.worker_applies = worker_applies;
    }

    public String getSalary_name() {
        return salary_name;
    }

    public void setSalary_name(String salary_name) {
        this.salary_name = salary_name;
    }

    public String getSalary_last() {
        return salary_last;
    }

    public void setSalary_last(String salary_last) {
        this.salary_last = salary_last;
    }
}
