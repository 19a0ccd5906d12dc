/*
 * Standalone view that receives a SelttlementContractBean, exposes two TextViews for the presenter
 * to use, and offers save.
 */
package com.renvovex.com.renvovex.presenter;

import android.widget.TextView;

import com.renvovex.com.renvovex.bean.SelttlementContractBean;

public interface IEditSelttlementContractAction {
    void settleCntrDetail(SelttlementContractBean selttlementContractBean);

    TextView getTvContent1();

    TextView getTvContent2();

    void save();
}
