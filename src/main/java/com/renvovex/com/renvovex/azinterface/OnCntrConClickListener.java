/*
 * Click callback that hands over a contract's id, name, type name, subject name and type category
 * siid, all as strings; OnCntrConClickListener3 adds a position.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 人材外包合同列表接口
 */
public interface OnCntrConClickListener {
    void onClick(String contract_id, String contract_name,
                 String contract_type_name, String contract_subject_name,
                 String contract_type_category_siid);
}
