package com.renvovex.com.renvovex.bean;

/**
 * 企业基本资料 接口获取到的对象
 *
 */
public class EPInfoBean extends BaseBean{
    public EPInfo data;

    /**
     * Non-static inner class, so every EPInfo is tied to an enclosing EPInfoBean; the data field
     * holds the one in use.
     */
    public class EPInfo {
        public String etpName; //企业名字
        public String etpLogo; //logo地址
        public String etpAddr; //地址
        public String etpEmail; //email
        public String etpTel; //电话
        public String etpNetAddr; //公司官网
        public String etpPerLevelStr; //公司人员规模
        public int pictureInfo; //航拍照片
        public int provinceId; //省份ID
        public int cityId; //城市ID
        public int projPostInfo; //项目部人员职位信息
        public int ticketInfo; //发票信息
        public int availableDaya; //剩余天数
        public int maxAccCount; //最多员工数量
        public int companyNo; //企业ID
        public int usedAccCount; //已添加的员工数量
        public int versionStyle; //软件版本
        public int sysEntpId; //企业是否在平台列表中 >0是
        public int etpType; //0：施工单位 1：供应单位 2：施工+供应
        public long limitTime; //到期时间
        /**
         * Both limitTime and limitTime2 are described as the expiry time but are read separately,
         * so check which one a screen uses before changing either.
         */
        public long limitTime2; //到期时间
        public int status; //0：默认 1：审核中
        public String etpCity;
        public String etpProvince;  // 所属地区
        public String etpPerLevel; //  人员规模ID
    }

}
