/*
 * Takes the same five contract strings as OnCntrConClickListener and adds an int position after
 * them.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 人材外包合同列表接口
 */
public interface OnCntrConClickListener3 {
    void onClick(String contract_id, String contract_name, String contract_type_name,
                 String contract_subject_name, String contract_type_category_siid, int position);
}
