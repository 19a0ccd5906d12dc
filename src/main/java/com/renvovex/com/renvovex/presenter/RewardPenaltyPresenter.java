/*
 * Collects the reward/penalty choices from a radio group and a checkable button, and loads an
 * existing record for editing. getRewardAndPunishDetail fetches by myBillId; onSuccess parses
 * every reply as AddRewardAndPunish and passes it to view.initData, and failures toast the body.
 * commit copies dealType and isNotice onto the bean and starts ChooseProcedureActivity for result
 * with request code 3, sending flag 5 for a new record and 6 when isEdit is set.
 */
package com.renvovex.com.renvovex.presenter;

import android.content.Context;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.base.BasePresenter;
import com.renvovex.com.renvovex.bean.AddRewardAndPunish;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.ui.ChooseProcedureActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.lzy.okgo.model.HttpParams;

public class RewardPenaltyPresenter extends BasePresenter<IRewardPenaltyAction> implements RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Stays 0 until a radio button is checked; commit sends whatever value is current.
     */
    public int dealType;
    /**
     * 1 when the notice button is checked, 2 when not; 2 by default.
     */
    public int isNotice = 2;
    public int projId;//项目编号
    public boolean isEdit = false;

    public RewardPenaltyPresenter(IRewardPenaltyAction view, Context context) {
        super(view, context);
    }

    @Override
    public void onSuccess(String url, String body) {
        if (isDetached())
            return;
        // No url check: any successful reply is read as the detail record.
        AddRewardAndPunish addRewardAndPunish = GsonUtils.jsonToBean(body, AddRewardAndPunish.class);
        view.initData(addRewardAndPunish);
    }

    @Override
    public void onFailure(String url, String body) {
        if (isDetached())
            return;
        DialogUtil.getInstance().makeToast(mContext, body);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than the two radio buttons leave dealType unchanged.
        switch (checkedId) {
            case R.id.radiobutton1:
                dealType = 1;
                break;
            case R.id.radiobutton2:
                dealType = 2;
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            isNotice = 1;
        } else {
            isNotice = 2;
        }
    }

    public void commit(AddRewardAndPunish addRewardAndPunish) {
        addRewardAndPunish.setDealType(dealType);
        addRewardAndPunish.setIsNotice(isNotice);
        Intent intent = new Intent(mContext, ChooseProcedureActivity.class);
        intent.putExtra("innerType", 10);
        intent.putExtra("addRewardAndPunish", addRewardAndPunish);
        intent.putExtra("projId", projId);
        if (!isEdit)
            intent.putExtra("flag", 5);
        else
            intent.putExtra("flag", 6);
        ((BaseActivity) mContext).startActivityForResult(intent, 3);
    }

    public void getRewardAndPunishDetail(int rewardid) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("myBillId", rewardid);
        ApiUtils.get("https://api.sample.example/app/bill/getRewardAndPunishDetail", httpParams, this);
    }
}
