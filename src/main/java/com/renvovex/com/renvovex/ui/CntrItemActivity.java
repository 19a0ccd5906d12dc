/*
 * Lists the items of one contract, lets the user check some or all of them, and posts the checked
 * ids as a batch. getCnteItemData loads list from the shoufang or rent endpoint according to flag,
 * and confirm posts to the matching batch endpoint. chooseList holds the selection and is kept in
 * step by two listeners: row changes reported by the adapter, and the select-all checkbox. The
 * count view shows its size after each change. A successful post returns result code 6 and closes
 * the screen.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.CntrItemAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.CntrItemBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同清单项
 */
public class CntrItemActivity extends BaseActivity implements CntrItemAdapter.CheckedChangeListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cntr_name)
    TextView cntrName;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.all_checkbox)
    CheckBox allCheckbox;
    @BindView(R.id.count)
    TextView count;
    CntrItemAdapter mCntrItemAdapter;
    int projId;
    int cntrId;
    String cntrNameStr;
    String cntrNo;

    /**
     * Holds the checked items in the order they were checked; confirm sends their ids in this
     * order.
     */
    List<CntrItemBean> chooseList = new ArrayList<>();
    /**
     * Holds the items from the last load; select-all goes through it.
     */
    List<CntrItemBean> list;
    int flag;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
        cntrId = intent.getIntExtra("cntrId", 0);
        // flag 1 selects the shoufang endpoints and any other value the rent ones; the adapter
        // also receives it.
        flag = intent.getIntExtra("flag", 0);
        cntrNameStr = intent.getStringExtra("cntrName");
        cntrNo = intent.getStringExtra("cntrNo");

    }

    @Override
    protected void onInitPresenters() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.cntr_item_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("合同清单项");
        // The contract name and number are joined on one line with two spaces between them.
        cntrName.setText(cntrNameStr + "  " + cntrNo);
        mCntrItemAdapter = new CntrItemAdapter();
        // The adapter gets flag and this listener before any data arrives, so the first rows
        // already report changes here.
        mCntrItemAdapter.flag = flag;
        recycleView.setAdapter(mCntrItemAdapter);
        mCntrItemAdapter.mCheckedChangeListener = this;
        allCheckbox.setOnCheckedChangeListener(this);
        getCnteItemData();

    }


    @OnClick({R.id.rl_back, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.confirm:
                confirm();
                break;
        }
    }

    private void getCnteItemData() {
        String url;
        if (flag == 1)
            url = "https://api.worksite.example/app/settleNew/shoufang/getCntrDetailxList";
        else
            url = "https://api.worksite.example/app/settleNew/rent/getCntrDetailyList";
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        params.put("cntrId", cntrId);
        ApiUtils.get(url, params, new APersenter(this) {

            @Override
            public void onSuccess(String code, String data) {
                if (CntrItemActivity.this.isDestroyed())
                    return;
                list = JSON.parseArray(data, CntrItemBean.class);
                // setNewData runs even for a null or empty reply, so old rows are replaced; the
                // empty view then covers the no-items case.
                mCntrItemAdapter.setNewData(list);
                if (list == null || list.isEmpty())
                    mCntrItemAdapter.setEmptyView(R.layout.no_datas86, recycleView);

            }

            @Override
            public void onFailure(String code, String errorMessage) {
                if (CntrItemActivity.this.isDestroyed())
                    return;
                DialogUtil.getInstance().makeToast(CntrItemActivity.this, errorMessage);
                // Failure shows the error and the empty view, and list keeps its previous value.
                mCntrItemAdapter.setEmptyView(R.layout.no_datas86, recycleView);
            }


        });

    }

    @Override
    public void onCheckedChanged(boolean ischeck, CntrItemBean cntrItemBean) {
        // Membership is tested with contains, so checking the same item twice adds it only once,
        // and unchecking an unselected item does nothing. Checking A and B, then unchecking A,
        // leaves a count of 1.
        if (ischeck) {
            if (!chooseList.contains(cntrItemBean))
                chooseList.add(cntrItemBean);
        } else {
            if (chooseList.contains(cntrItemBean))
                chooseList.remove(cntrItemBean);
        }

        count.setText("" + chooseList.size());

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Select-all rebuilds the selection from scratch. With 5 loaded items, checking it gives a
        // count of 5 and unchecking gives 0, whatever rows were checked by hand.
        chooseList.clear();
        // the list is still null until the items have been loaded
        if (list != null) {
            for (CntrItemBean cntrItemBean : list) {

                cntrItemBean.checked = b;

            }
            if (b) {
                chooseList.addAll(list);

            }
        }
        // The checked flags were changed on the beans directly, so the adapter must redraw every
        // row to show them.
        mCntrItemAdapter.notifyDataSetChanged();
        count.setText("" + chooseList.size());

    }

    /**
     * The body of the batch post: the contract, the project and the chosen item ids.
     */
    class Batch {
        private int cntrId;
        private int projId;
        /**
         * Starts as an empty list so confirm can add ids without calling setIds.
         */
        private List<Integer> ids = new ArrayList<>();

        public int getCntrId() {
            return cntrId;
        }

        public void setCntrId(int cntrId) {
            this.cntrId = cntrId;
        }

        public int getProjId() {
            return projId;
        }

        public void setProjId(int projId) {
            this.projId = projId;
        }

        public List<Integer> getIds() {
            return ids;
        }

        public void setIds(List<Integer> ids) {
            this.ids = ids;
        }
    }

    private void confirm() {
        // With nothing chosen, the user gets a prompt and no request is sent.
        if (chooseList.isEmpty()) {
            DialogUtil.getInstance().makeToast(this, "请选择");
            return;
        }
        String url;
        Batch batch = new Batch();
        batch.setCntrId(cntrId);
        batch.setProjId(projId);
        // For chosen items with ids 7 and 9, ids becomes [7, 9].
        for (int i = 0; i < chooseList.size(); i++) {
            CntrItemBean cntrItemBean = chooseList.get(i);
            batch.getIds().add(cntrItemBean.getId());
        }
        if (flag == 1)
            url = "https://api.worksite.example/app/settleNew/shoufang/addBatchShouFangBase";
        else
            url = "https://api.worksite.example/app/settleNew/rent/addBatchRentBase";

        ApiUtils.post(url, batch, new APersenter(this) {

            @Override
            public void onSuccess(String code, String data) {
                DialogUtil.getInstance().makeToast(CntrItemActivity.this, "提交成功");
                // Result 6 tells the caller to refresh; on failure the screen stays open with the
                // selection intact.
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String code, String errorMessage) {
                DialogUtil.getInstance().makeToast(CntrItemActivity.this, errorMessage);
            }


        });
    }
}
