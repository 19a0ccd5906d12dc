/*
 * Mutable holder of two separate lists of BankSysVO entries, bank and sys; each starts null and
 * its getter returns the stored list itself.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class BankAndSysVO {

    private List<BankSysVO> bank;
    private List<BankSysVO> sys;

    public List<BankSysVO> getBank() {
        return bank;
    }

    public void setBank(List<BankSysVO> bank) {
        this.bank = bank;
    }

    public List<BankSysVO> getSys() {
        return sys;
    }

    public void setSys(List<BankSysVO> sys) {
        this.sys = sys;
    }
}
