package com.renvovex.com.renvovex.bean;

/**
 * 修改采购合同
 * 有用到
 */
public class EditPurContractBean extends BaseBean{
    /**
     * Primitive int, so a missing ID reads as 0 rather than null.
     */
    public int data; //材料采购ID
}
