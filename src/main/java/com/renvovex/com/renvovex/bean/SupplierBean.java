/*
 * A list of supplier contacts; firstLetter is stored as given and is not derived here from
 * entpName or entpUserName.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class SupplierBean extends BaseBean{


    public List<Supplier> data;

    public class Supplier{
        public String firstLetter;
        public String entpUserName;
        public String entpName;
        public String phone;
    }

}
