/*
 * Submission callback that passes thirteen values: eight strings, four doubles and an int
 * is_balance; the final modifiers on some parameters do not bind implementations.
 */
package com.renvovex.com.renvovex.azinterface;

/**
 * 预付款提交接口
 */
public interface OnCntrPreClickListener {
    void onClick(String amt, String pay_time, double porg, final double backzb, final String amount,
                 final String bfile_name, final String bfile_path, final String rovr_amt, final String head,
                 String contact_person_name, double conamt, double vat, int is_balance);
}
