/*
 * Pairs a salary id with its name and supplies that name as the text a picker view shows. A null
 * salary_name therefore gives a null picker label.
 */
package com.renvovex.com.renvovex.bean;

import com.renvovex.com.renvovex.pickerview.IPickerViewData;

public class SalaryBean implements IPickerViewData {
    private int salary_id;
    private String salary_name;

    public int getSalary_id() {
        return salary_id;
    }

    public void setSalary_id(int salary_id) {
        this.salary_id = salary_id;
    }

    public String getSalary_name() {
        return salary_name;
    }

    public void setSalary_name(String salary_name) {
        this.salary_name = salary_name;
    }

    @Override
    public String getPickerViewText() {
        return salary_name;
    }
}
