/*
 * Holds three int counters, each with a plain getter and setter and a default of 0.
 */
package com.renvovex.com.renvovex.bean;

public class HomepageRelevantCount {

    /**
     * The accessor names are built from these field names, so renaming a field means renaming its
     * getter and setter too.
     */
    private int m_couont1;
    private int m_couont2;
    private int m_couont3;

    public int getM_couont1() {
        return m_couont1;
    }

    public void setM_couont1(int m_couont1) {
        this.m_couont1 = m_couont1;
    }

    public int getM_couont2() {
        return m_couont2;
    }

    public void setM_couont2(int m_couont2) {
        this.m_couont2 = m_couont2;
    }

    public int getM_couont3() {
        return m_couont3;
    }

    public void setM_couont3(int m_couont3) {
        this.m_couont3 = m_couont3;
    }
}
