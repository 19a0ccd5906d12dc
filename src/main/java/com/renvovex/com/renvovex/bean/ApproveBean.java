package com.renvovex.com.renvovex.bean;

//审核
public class ApproveBean extends BaseBean {
}
