package com.renvovex.com.renvovex.bean;

public class ProjSetBean extends BaseBean{
    public ProjSet data;

    /**
     * Non-static inner class, so each ProjSet belongs to a ProjSetBean.
     */
    public class ProjSet{
        public int projInfo;//基础信息 0:管理员未设置  非0:设置
        public int projEmp; //角色设置 0:管理员未设置  非0:设置
        public int projPara; //参数设置 0:管理员未设置  非0:设置
    }
}
