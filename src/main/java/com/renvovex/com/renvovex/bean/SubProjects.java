/*
 * A Serializable top-level row of projId, subProjName and cntrMoney, with cntrMoney kept as text.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class SubProjects implements Serializable {
    public int projId;
    public String subProjName;
    public String cntrMoney;
}
