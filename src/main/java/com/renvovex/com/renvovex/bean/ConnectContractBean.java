/*
 * Holds a list of contract records. Each record carries tax-exclusive and tax-inclusive prices,
 * prepayment and booked amounts, and the payee's contact and bank details, together with a
 * selection flag for the caller.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ConnectContractBean extends BaseBean {

    public List<ConnectContract> data;
    public class ConnectContract{
        public int id;
        public int entprId;
        public int taxType;
        public int cntrId;
        public double cntrPrice;
        public double cntrTaxPrice;
        public String cntrName;
        public String cntrNo;
        public String cntrParty;
        public int subProjId;
        public String subProjName;
        public double prepayMoney;
        public double prepayTaxMoney;
        /**
         * Booked amounts are strings, unlike the double prices above, so they must be parsed
         * before arithmetic.
         */
        public String bookMoney;
        public String bookTaxMoney;
        public String phone;
        public String contactName;
        public String bankCard;
        public String openBank;
        public String openName;
        /**
         * This is the only field with an initializer, so every new record starts unselected.
         */
        public boolean isSelected=false;



    }
}
