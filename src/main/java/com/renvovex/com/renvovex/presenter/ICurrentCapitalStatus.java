/*
 * Standalone view contract that receives BankAndSysVO data and a raw fastjson JSONObject, and
 * exposes a list adapter without extending IAction.
 */
package com.renvovex.com.renvovex.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.bean.BankAndSysVO;
import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ICurrentCapitalStatus {
    void get_zj_curve(BankAndSysVO bankBeanList);

    void get_zj_environment(JSONObject jsonObject);

    BaseQuickAdapter getAdapter();
}
