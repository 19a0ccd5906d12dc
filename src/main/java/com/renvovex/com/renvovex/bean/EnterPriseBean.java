/*
 * Carries a list of enterprises, each an int id paired with a name.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class EnterPriseBean extends BaseBean{
    public List<EnterPrise> data;
    public class EnterPrise{
        public int entprId;
        public String entpName;
    }
}
