/*
 * Standalone view contract with one callback per statistic. One receives a raw JSONObject, three
 * receive FinancialBean1 lists and three receive FinancialBean2 lists. None of them extends
 * IAction, so no list adapter is involved.
 */
package com.renvovex.com.renvovex.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.bean.FinancialBean1;
import com.renvovex.com.renvovex.bean.FinancialBean2;

import java.util.List;

public interface IFinancialCenterAction {
    void get_zj_statistics(JSONObject jsonObject);

    void get_lr_statistics(List<FinancialBean1> bankBeanList);

    void get_cz_statistics(List<FinancialBean1> bankBeanList);

    void get_sz_statistics(List<FinancialBean1> bankBeanList);

    void get_dwccz_statistics(List<FinancialBean2> bankBeanList);

    void get_ysyyf_statistics(List<FinancialBean2> bankBeanList);

    void get_yszl_statistics(List<FinancialBean2> bankBeanList);
}
