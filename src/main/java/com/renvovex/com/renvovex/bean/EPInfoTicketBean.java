/*
 * Holds one invoice-detail record in data, with text fields for the invoice heading, tax number
 * and bank account beside numeric record and company ids.
 */
package com.renvovex.com.renvovex.bean;

/**
 * 修改自己的企业详细信息
 */
public class EPInfoTicketBean extends BaseBean{
    public EPInfoTicket data;

    public class EPInfoTicket {
        public String address; //地址
        public String bankCard; //银行账号
        public String openBank; //开户行
        public String phone; //电话
        public String taxNo; //税号
        public String ticketHead; //抬头
        public int id;
        public int companyNo;
        public int addUserNo;
        public long addTime;
    }
}
