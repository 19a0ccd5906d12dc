package com.renvovex.com.renvovex.bean;

public class MainButtonSign extends BaseBean {

    public MainBtnSign data;

    /**
     * Each flag is 0 or 1 and reads 0 when absent, so a missing flag means no red dot.
     */
    public class MainBtnSign {
        /**
         * 标记是否提示 我的审批 小红点，0不提示 1提示
         */
        public int approveSign;
        /**
         * 标记是否提示 排程便签 小红点，0不提示  1提示
         */
        public int clndNoteSign;
        /**
         * 标记是否提示 我的费用单 小红点，0不提示  1提示：没审批的和被驳回的费用单个数非0提示
         */
        public int myBillSign;
        /**
         * 标记是否提示 我的提醒 小红点，0不提示 1提示
         */
        public int myRemindSign;

    }
}
