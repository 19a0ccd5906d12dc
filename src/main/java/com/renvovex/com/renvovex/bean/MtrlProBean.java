/*
 * BaseBean response listing subprojects, each with an id and name.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class MtrlProBean extends BaseBean{
    public List<MtrlPro> data;
    public class MtrlPro{
        public int id;
        public String subProjName;

    }
}
