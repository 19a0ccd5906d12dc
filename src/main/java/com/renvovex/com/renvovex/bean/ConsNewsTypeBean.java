/*
 * Lists ConsNewsType entries, each pairing a string id with a typeName.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ConsNewsTypeBean extends BaseBean {
    public List<ConsNewsType> data;
    public class ConsNewsType{
        public String id;
        public String typeName;
    }
}
