/*
 * Carries four int sign values under data; each reads 0 until set, and there is no logic here.
 */
package com.renvovex.com.renvovex.bean;

/**
 * 项目首页按钮是否显示
 */
public class ProButtonSign extends BaseBean {
    public ProjButtonSignVO data;

    public class ProjButtonSignVO {
        public int checkSign;
        public int prchSign;
        public int projBlogSign;
        public int waitToApplySign;
    }
}
