package com.renvovex.com.renvovex.bean;

public class ConsCalendarBean extends BaseBean {

    public ConsCalendar data;
     public class ConsCalendar{
         public int id;//ID
         public String userName;//录入人
         public String projectName;//工程名称
         public int scheduleType;//时段 【1:上午 2:下午】
         public String buildCompany;//建设单位
         public String constructCompany;//施工单位
         /**
          * Up to three unit-project and part pairs are held in numbered fields rather than a list.
          * A fourth pair needs new fields.
          */
         public String subProjName1;//单位工程1
         public String subProjContent1;//施工部位1
         public String subProjName2;//单位工程2
         public String subProjContent2;//施工部位2
         public String subProjName3;//单位工程3
         public String subProjContent3;//施工部位3
         /**
          * Temperatures are free strings. No unit or format is enforced here.
          */
         public String temperatureAM;//上午温度
         public String weatherAM;//上午天气
         public String temperaturePM;//下午温度
         public String weatherPM;//下午天气
         public int requireWorker;//施工人数要求
         public String laborCondition;//本日操作工情况
         public String equipConditon;//现场设备情况
         public String mtrlConditon;//现场材料情况
         public String chargeRemark;//项目部负责人补充
         public String existProblem;//存在的问题及协调内容
         public String happenProblem;//当天做的质量安全文明施工措施及发生的质量安全问题
     }

}
