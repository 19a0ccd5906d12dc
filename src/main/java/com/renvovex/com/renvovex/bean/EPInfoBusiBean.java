/*
 * Wraps a business-scope payload holding three lists that share one id-and-name item type.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 修改自己的企业信息--业务范围
 */
public class EPInfoBusiBean extends BaseBean{
    public EPInfoBusi data;

    public class EPInfoBusi {
        public List<MyBusiness> myBusiness;
        public List<MyBusiness> otherBusiness1;
        public List<MyBusiness> otherBusiness2;

        public class MyBusiness implements Serializable {
            public int id; //业务ID
            public String businessName; //业务名字

            /**
             * Being an inner class, a MyBusiness can only be built through an enclosing EPInfoBusi
             * instance.
             */
            public MyBusiness(int id,String businessName){
                this.id = id;
                this.businessName = businessName;
            }
        }
    }
}
