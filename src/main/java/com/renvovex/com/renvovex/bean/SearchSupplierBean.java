/*
 * Holds one page of supplier search results: the total, page number, page size and enterprise
 * count around a list of suppliers, each with name, contact details, scope, type and certification
 * state.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class SearchSupplierBean extends BaseBean {
    public SearchSupplier data;

    public class SearchSupplier {
        public int total;//总条数
        public int pageNo;
        public int entpCount;
        public int pageSize;
        /**
         * The inner list is also named data, so the full path from the bean reads bean.data.data.
         */
        public List<Supplier> data;

        public class Supplier {
            public String entpName;
            public String phone;
            public String businessScope;
            public String contactName;
            public String entpTypeName;
            public int entpId;
            public int isFlag;//是否认证   0未认证，1认证中，2已认证，3认证失败
            public int sourceType;//来源类型	查询时不适用
        }
    }
}
