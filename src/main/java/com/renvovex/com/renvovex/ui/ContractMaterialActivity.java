/*
 * Lists the material items of a contract for one self-purchase record. The user picks items one by
 * one or all at once, and the picked ids are posted back to the server. initView builds a header
 * holding a select-all box and a tax label, attaches it to the adapter, then fetches the list. The
 * reply fills the header, the name views and the adapter rows. The header box and the adapter's
 * per-row callback both write into the shared chooseList, which the confirm button reads to build
 * the request; a successful post ends the screen with result code 6.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.ContractMaterialAdaptet;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.CntrQingdan;
import com.renvovex.com.renvovex.bean.CntrQingdanItem;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 合同清单
 */
public class ContractMaterialActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, ContractMaterialAdaptet.CheckedChangeListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cntrName)
    TextView cntrName;
    @BindView(R.id.cntrParty)
    TextView cntrParty;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    CheckBox mCheckBox;
    TextView priceTaxType;

    /**
     * Id of the record sent with both requests; it is 0 when the intent carries no "zigou_id".
     */
    int zigou_id;
    String cntrNameStr;
    String cntrPartyStr;
    ContractMaterialAdaptet mContractMaterialAdaptet;
    /**
     * Items currently picked, kept in step with each item's checked flag by the two
     * onCheckedChanged methods and read only when confirming.
     */
    List<CntrQingdanItem> chooseList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.contract_material_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        zigou_id = intent.getIntExtra("zigou_id",0);
        cntrNameStr = intent.getStringExtra("cntrNameStr");
        cntrPartyStr = intent.getStringExtra("cntrParty");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("合同清单");
        // Intent values are shown at once and replaced by the server's names when the list request
        // returns a parsed result.
        cntrName.setText(cntrNameStr);
        cntrParty.setText(cntrPartyStr);
        // The header is inflated without a parent and added to the adapter, so the select-all box
        // and tax label scroll with the rows and are reached through headView rather than through
        // the bound fields.
        View headView = LayoutInflater.from(this).inflate(R.layout.contract_material_top, null);
        mCheckBox = headView.findViewById(R.id.all_checkbox);
        priceTaxType = headView.findViewById(R.id.price_taxType);
        mCheckBox.setOnCheckedChangeListener(this);

        mContractMaterialAdaptet = new ContractMaterialAdaptet();
        // Registering this activity lets the adapter report single-row toggles to the second
        // onCheckedChanged.
        mContractMaterialAdaptet.mCheckedChangeListener = this;
        mContractMaterialAdaptet.addHeaderView(headView);
        recycleView.setAdapter(mContractMaterialAdaptet);
        NoMoreUtils.isShowNoMore(this,recycleView);

        getCntrQingdanList();
    }
    @OnClick({R.id.comfirm, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.comfirm:
                // An empty pick list stops here with a toast, so no request is sent without ids.
                if (chooseList.isEmpty()) {
                    DialogUtil.getInstance().makeToast(this,"请选择");
                    return;
                }

                addCntrQingdanToZiGou();
                break;
        }
    }

    private void getCntrQingdanList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("zigou_id",zigou_id);
        ApiUtils.get("https://api.example/app/mtrlPlanNew/mtrlPrch/getCntrQingdanList", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String data) {
                // The reply can arrive after the screen has closed; returning here keeps the
                // callback from touching its views.
                if (isDestroyed()) {
                    return;
                }
                CntrQingdan cntrQingdan = JSON.parseObject(data, CntrQingdan.class);
                if (cntrQingdan  == null)
                    return;
                cntrName.setText(cntrQingdan.getCntrName());
                cntrParty.setText(cntrQingdan.getCntrParty());
                // Only 1 reads as "是"; any other value, including 0, shows "否".
                priceTaxType.setText(cntrQingdan.getPrice_taxType() == 1 ?"是":"否");
                // Replaces the adapter's rows with the server list.
                mContractMaterialAdaptet.setNewData(cntrQingdan.getLists());
            }

            @Override
            public void onFailure(String msg, String data) {
            }
        });
    }

    private void addCntrQingdanToZiGou() {
        // Only ids are sent: picking items with ids 4 and 9 posts zigou_id together with mtrlLists
        // [4, 9].
        List<Integer> list = new ArrayList<>();
        for (CntrQingdanItem cntrQingdanItem : chooseList) {
            list.add(cntrQingdanItem.getId());
        }

        Map<String, Object> map = new HashMap<>();
        map.put("zigou_id", zigou_id);
        map.put("mtrlLists", list);
        ApiUtils.post("https://api.example/app/mtrlPlanNew/mtrlPrch/addCntrQingdanToZiGou", map, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String data) {
                if (isDestroyed()) {
                    return;
                }
                // Result code 6 with an empty intent tells the caller the items were added.
                setResult(6,new Intent());
                finish();
            }
            @Override
            public void onFailure(String msg, String data) {
            }
        });
    }

    @Override
    protected void onInitPresenters() {

    }

    /**
     * Select-all handler that rebuilds chooseList from scratch instead of toggling it: checking
     * with 3 rows gives 3 picks, and unchecking leaves none. notifyDataSetChanged then redraws
     * every row with its new flag.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        chooseList.clear();
        for (CntrQingdanItem datum : mContractMaterialAdaptet.getData()) {
            datum.checked = isChecked;
        }
        if (isChecked) {
            chooseList.addAll(mContractMaterialAdaptet.getData());
        }
        mContractMaterialAdaptet.notifyDataSetChanged();
    }

    @Override
    public void onCheckedChanged(boolean isChecked,CntrQingdanItem cntrQingdanItem) {
        // The contains checks keep an item from being listed twice when it is checked again and
        // skip removal when it was never picked; remove(Object) drops the first equal entry.
        if (isChecked) {
            if (!chooseList.contains(cntrQingdanItem))
                chooseList.add(cntrQingdanItem);
        } else {
            if (chooseList.contains(cntrQingdanItem))
                chooseList.remove(cntrQingdanItem);
        }
    }
}
