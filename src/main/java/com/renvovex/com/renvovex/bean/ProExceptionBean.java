/*
 * Holds a list of exception entries. excpValue is text while sysValue and usedValue are doubles,
 * so comparing them needs parsing; isCanEdit and flag are ints that are never checked here.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

/**
 * Function: 异常列表
 */
public class ProExceptionBean extends BaseBean {
    public List<ProException> data;

    public class ProException {
        public int basicType;
        public String excpValue;
        public int id;
        public String objName;
        public String objNo;
        public String objTypeName;
        public String userName;
        public String remark;
        public double sysValue;
        public double usedValue;
        public long addTime;
        public int isCanEdit;
        public int flag;
    }
}
