/*
 * Callback that delivers a contract type string together with a list of
 * ConnectContractBean.ConnectContract entries.
 */
package com.renvovex.com.renvovex.azinterface;

import com.renvovex.com.renvovex.bean.ConnectContractBean;

import java.util.List;

/**
 * 关联合同接口
 */
public interface OnCntrConClickListener2 {
    void onClick(String contractType, List<ConnectContractBean.ConnectContract> contracts);
}
