/*
 * Extends BaseBean with one data object of public fields for an inner settlement. It holds the
 * contract party, price, dates, duration, content and type, payment and other notes, retention
 * share and months, and a list of attachments. No methods link or check the fields.
 */
package com.renvovex.com.renvovex.bean;

import java.io.Serializable;
import java.util.List;

public class BalanceInnerBean extends BaseBean {

    public BalanceInner data;

    public class BalanceInner {
        public String settUserName;
        public String cntrParty;
        public String otherDesc;
        /**
         * 付款方式
         */
        public String payTypeDesc;
        /**
         * 合同总价
         */
        public String cntrPrice;
        /**
         * 合同开始时间
         */
        public String cntrStartTime;
        /**
         * 附件
         */
        public List<Attach> attachs;

        /**
         * 工期
         */
        public int cntrDays;
        /**
         * 质保比例
         */
        public double ensurePer;
        /**
         * 项目部名称
         */
        public String subProjName;
        /**
         * 合同结束时间
         */
        public String cntrEndTime;
        /**
         * 合同内容
         */
        public String cntrContent;
        /**
         * 合同类型
         */
        public int cntrType;
        /**
         * 结算单名称
         */
        public String settleName;

        /**
         * 结算类型 1外部分包结算单 2内部结算单 3成本结算单
         */
        public int settlementType;

        /**
         * An int month count, while ensurePer is a double, so the share can hold a fraction such
         * as 2.5.
         */
        public int ensureMonth;

        public int taxType;

        /**
         * Unlike the classes around it this one is Serializable, and every field, including id and
         * attachSize, is a String.
         */
        public class Attach implements Serializable {
            public String attachName;
            public String id;
            public String attachType;
            public String thumbnailUrl;
            public String attachUrl;
            public String remark;
            public String attachSize;

        }
    }
}
