/*
 * Extends BaseBean with a data list of material categories, each a name with its numeric type id.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

/**
 * 分类材料
 */
public class MtrlTypeBean extends BaseBean {

    public List<MtrlType> data;

    public class MtrlType
    {
       public String mtrlTypeName;
       public int  typeId;
    }
}
