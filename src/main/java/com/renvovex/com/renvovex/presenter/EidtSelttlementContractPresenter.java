/*
 * Backs an edit screen for a settlement contract. Radio buttons set the tax and settlement
 * choices, and an options picker sets the start and end dates. commit checks a filled bean and
 * posts it, and getSettleCntrDetailById loads an existing contract by id. The radio and picker
 * callbacks write into the public fields that commit later reads, so they must run before commit
 * can pass its checks. onSuccess tells a save from a detail load by the request URL and hands the
 * result to the view.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BasePresenter;
import com.renvovex.com.renvovex.bean.SelttlementContractBean;
import com.renvovex.com.renvovex.bean.UpSelttlementContractBean;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.lzy.okgo.model.HttpParams;

public class EidtSelttlementContractPresenter extends BasePresenter<IEditSelttlementContractAction> implements RadioGroup.OnCheckedChangeListener,
        OptionsPickerView.OnOptionsSelectListener {
    /**
     * Both stay 0 until a matching radio button is checked. commit treats 0 as not chosen and
     * refuses to post.
     */
    public int settlementType, taxType;
    /**
     * Dates as year-month-day text built by onOptionsSelect. commit parses them with the same
     * format into timestamps, so both sides must keep using one format.
     */
    public String sTime, eTime;
    /**
     * Set by the caller before the picker is shown. 1 makes the next selection the start date, 2
     * makes it the end date, and any other value discards the selection.
     */
    public int flag;

    public EidtSelttlementContractPresenter(IEditSelttlementContractAction view, Context mContext) {
        super(view, mContext);
    }

    @Override
    public void onSuccess(String url, String t) {
        // Responses that arrive after the view has detached are dropped, so the view is never
        // touched after that point.
        if (isDetached()) return;
        switch (url) {
            case "https://api.example/app/contract/addSettleCntrOther":
                view.save();
                break;
            case "https://api.example/app/contract/getSettleCntrDetailById":
                // Only the detail response body is parsed. The save response body is ignored and
                // only triggers view.save.
                SelttlementContractBean selttlementContractBean = GsonUtils.jsonToBean(t, SelttlementContractBean.class);
                view.settleCntrDetail(selttlementContractBean);
                break;
        }
    }

    @Override
    public void onFailure(String url, String msg) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // radiobutton11 and radiobutton12 set taxType to 1 and 2, and radiobutton21 and
        // radiobutton22 set settlementType to 1 and 2. Any other id leaves both fields unchanged.
        switch (checkedId) {
            case R.id.radiobutton11:
                taxType = 1;
                break;
            case R.id.radiobutton12:
                taxType = 2;
                break;
            case R.id.radiobutton21:
                settlementType = 1;
                break;
            case R.id.radiobutton22:
                settlementType = 2;
                break;
        }
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        String time;
        switch (flag) {
            case 1:
                // The three indices walk nested lists. The second index selects inside the list
                // chosen by the first, and the third selects inside the list chosen by the first
                // two. The three values are joined with "-".
                time = PickerViewUtils.yearList.get(options1) + "-" + PickerViewUtils.ymList.get(options1).get(options2) + "-" + PickerViewUtils.ymdList.get(options1).get(options2).get(options3);
                // If an end date is already set and compareDate returns -1 for (end, picked), a
                // toast is shown and sTime and its text view stay unchanged. With no end date, any
                // pick is accepted.
                if (!TextUtils.isEmpty(eTime) && DateUtils.compareDate(eTime, time, DateUtils.format_yyyy_MM_dd_EN) == -1) {
                    DialogUtil.getInstance().makeToast(mContext, "结束日期必须晚于起始日期");
                } else {
                    sTime = time;
                    view.getTvContent1().setText(sTime);
                }
                break;
            case 2:
                time = PickerViewUtils.yearList.get(options1) + "-" + PickerViewUtils.ymList.get(options1).get(options2) + "-" + PickerViewUtils.ymdList.get(options1).get(options2).get(options3);
                // The same check mirrored for the end date. The picked end date is compared
                // against the existing start date, and a -1 result rejects it.
                if (!TextUtils.isEmpty(sTime) && DateUtils.compareDate(time, sTime, DateUtils.format_yyyy_MM_dd_EN) == -1) {
                    DialogUtil.getInstance().makeToast(mContext, "结束日期必须晚于起始日期");
                } else {
                    eTime = time;
                    view.getTvContent2().setText(eTime);
                }
                break;
        }
    }

    public void commit(UpSelttlementContractBean bean, boolean isBillPrice) {
        // An exact zero price blocks saving unless isBillPrice is true.
        if (bean.getCntrPrice() == 0d && !isBillPrice) {
            DialogUtil.getInstance().makeToast(mContext, "无合同价款，请进行清单编辑");
            return;
        }
        // The checks run in order and stop at the first failure with a toast. The user sees one
        // message at a time and nothing is posted.
        if (taxType == 0) {
            DialogUtil.getInstance().makeToast(mContext, "请选择是否含税");
            return;
        }
        if (settlementType == 0) {
            DialogUtil.getInstance().makeToast(mContext, "请选择结算方式");
            return;
        }
        if (TextUtils.isEmpty(sTime) || TextUtils.isEmpty(eTime)) {
            DialogUtil.getInstance().makeToast(mContext, "请选择合同期限");
            return;
        }
        if (TextUtils.isEmpty(bean.getCntrContent())) {
            DialogUtil.getInstance().makeToast(mContext, "请输入合同内容");
            return;
        }
        if (TextUtils.isEmpty(bean.getPayTypeDesc())) {
            DialogUtil.getInstance().makeToast(mContext, "请输入付款方式");
            return;
        }

        // -1 marks an unentered value for this field and for the next check; 0 passes both checks.
        if (bean.getEnsurePer() == -1) {
            DialogUtil.getInstance().makeToast(mContext, "请输入质保金");
            return;
        }

        if (bean.getEnsureMonth() == -1) {
            DialogUtil.getInstance().makeToast(mContext, "请输入质保期");
            return;
        }

        if (TextUtils.isEmpty(bean.getOtherDesc())) {
            DialogUtil.getInstance().makeToast(mContext, "请输入其他条款");
            return;
        }

        // The dates are converted only after every check has passed. The radio selections are
        // copied into the bean just before it is posted.
        bean.setCntrStartTime(DateUtils.getDateToTimeStamp(DateUtils.getStringToDate(sTime, DateUtils.format_yyyy_MM_dd_EN)));
        bean.setCntrEndTime(DateUtils.getDateToTimeStamp(DateUtils.getStringToDate(eTime, DateUtils.format_yyyy_MM_dd_EN)));

        bean.setSettlementType(settlementType);
        bean.setTaxType(taxType);

        ApiUtils.post("https://api.example/app/contract/addSettleCntrOther", bean, this);
    }

    /**
     * Requests one contract's details; the parsed result reaches the view through onSuccess.
     */
    public void getSettleCntrDetailById(int cntrId) {
        HttpParams params = new HttpParams();
        params.put("cntrId", cntrId);
        ApiUtils.get("https://api.example/app/contract/getSettleCntrDetailById", params, this);
    }
}
