/*
 * Wraps a list of GateGory entries, each a String id and an objName.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

/**
 * 投诉类型
 * */

public class CateGoryBean  extends BaseBean{
   public List<GateGory> data;

    public class GateGory {
        public String id;
        public String objName;
    }
}
