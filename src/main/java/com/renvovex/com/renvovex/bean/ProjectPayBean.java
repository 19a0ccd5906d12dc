/*
 * Holds one payable record: cost name and number, a company name, the remaining payable amount as
 * text, a source type code with its display name, and three link ids. The getters and setters only
 * store and return values.
 */
package com.renvovex.com.renvovex.bean;

public class ProjectPayBean {

     /**
      * costName : 银资手续费
      * costNo : 包工-202005-0001
      * id : 4577
      * lastPayablePrice : 17313.18
      * mtrlCostId : 0
      * salary_id : 0
      * settle_id : 5
      * source_type : 10
      * source_type_name : 包工待付
      */

     private String costName;
     private String costNo;
     /**
      * Not in the sample. It stays null unless set.
      */
     private String entpName;
     private int id;
     /**
      * Amount kept as text (17313.18 in the sample), so it must be parsed before any arithmetic.
      */
     private String lastPayablePrice;
     /**
      * mtrlCostId, salary_id and settle_id are three separate link ids. In the sample only
      * settle_id is non-zero (5). Because ints cannot hold null, 0 is what an absent id reads as.
      */
     private int mtrlCostId;
     private int salary_id;
     private int settle_id;
     /**
      * A code stored separately from source_type_name. The sample pairs 10 with 包工待付.
      */
     private int source_type;
     private String source_type_name;

     public String getCostName() {
          return costName;
     }

     public void setCostName(String costName) {
          this.costName = costName;
     }

     public String getCostNo() {
          return costNo;
     }

     public void setCostNo(String costNo) {
          this.costNo = costNo;
     }

     public String getEntpName() {
          return entpName;
     }

     public void setEntpName(String entpName) {
          this.entpName = entpName;
     }

     public int getId() {
          return id;
     }

     public void setId(int id) {
          this.id = id;
     }

     public String getLastPayablePrice() {
          return lastPayablePrice;
     }

     public void setLastPayablePrice(String lastPayablePrice) {
          this.lastPayablePrice = lastPayablePrice;
     }

     public int getMtrlCostId() {
          return mtrlCostId;
     }

     public void setMtrlCostId(int mtrlCostId) {
          this.mtrlCostId = mtrlCostId;
     }

     public int getSalary_id() {
          return salary_id;
     }

     public void setSalary_id(int salary_id) {
          this.salary_id = salary_id;
     }

     public int getSettle_id() {
          return settle_id;
     }

     public void setSettle_id(int settle_id) {
          this.settle_id = settle_id;
     }

     public int getSource_type() {
          return source_type;
     }

     public void setSource_type(int source_type) {
          this.source_type = source_type;
     }

     public String getSource_type_name() {
          return source_type_name;
     }

     public void setSource_type_name(String source_type_name) {
          this.source_type_name = source_type_name;
     }
}
