/*
 * Click callback that gives a template id and a contract name, both as strings.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 合同跳转接口
 */
public interface OnContractInfoListener {
    void onClick(String template_id,String contract_name);
}
