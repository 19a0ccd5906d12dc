/*
 * Holds a sub-project name with two money amounts, budSecMtrlMoney and alreadyMakeMoney, stored as
 * doubles behind plain accessors.
 */
package com.renvovex.com.renvovex.bean;

public class AuxiliaryMaterialBean {
    private String subProjName;
    /**
     * The amounts are binary doubles, so a sum such as 0.1 + 0.2 gives 0.30000000000000004; round
     * them before showing or comparing.
     */
    private double budSecMtrlMoney;
    private double alreadyMakeMoney;

    public String getSubProjName() {
        return subProjName;
    }

    public void setSubProjName(String subProjName) {
        this.subProjName = subProjName;
    }

    public double getBudSecMtrlMoney() {
        return budSecMtrlMoney;
    }

    public void setBudSecMtrlMoney(double budSecMtrlMoney) {
        this.budSecMtrlMoney = budSecMtrlMoney;
    }

    public double getAlreadyMakeMoney() {
        return alreadyMakeMoney;
    }

    public void setAlreadyMakeMoney(double alreadyMakeMoney) {
        this.alreadyMakeMoney = alreadyMakeMoney;
    }
}
