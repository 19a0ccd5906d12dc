/*
 * Pairs a userNo with an int level and is Serializable; level starts at 0, which the comment below
 * lists as a valid code only for employees.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;

public class AddFilePotence implements Serializable{
    private int userNo;
    /**
     * （对员工， 0:只读，1：只写，2：可读可写）
     （对公司，1:只读，2：可读可写，3：只写）
     （对团队：1：成员只读，2：成员可读可写）
     */
    private int level;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getUserNo() {
        return userNo;
    }

    public void setUserNo(int userNo) {
        this.userNo = userNo;
    }


}
