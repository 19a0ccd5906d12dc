/*
 * Carries a single int result in data and nothing else.
 */
package com.renvovex.com.renvovex.bean;

/**
 * 修改“材料计划”有用到
 * 新建项目计划、修改项目计划时，用到的一个属性的返回对象
 */
public class EditPlanItemBean extends BaseBean{
    public int data;
}
