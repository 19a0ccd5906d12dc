/*
 * Shows the material items of one cost document, lets the user select items, shows the selected
 * count and summed price, and passes the selection on to a follow-up screen. getCostMaterialList
 * fetches the items for the document's id, adding the exception-type filter and search keywords
 * only when they are set. Each successful load rebuilds chooseList from the ids kept in
 * chooseIdList, so a selection survives reloads and filtering. The per-row checkbox, the
 * select-all box and every reload change these two lists, and total() then redraws the count and
 * sum from chooseList. Dialogs send codes through mHandler to reload, clear or rebuild, and any
 * change is reported to the caller with result code 6.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.adapter.CostsMaterialAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.CostsToSubmitBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.bean.ToPaymentFeeBean;
import com.renvovex.com.renvovex.dialog.CostsMaterialDialog;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.dialog.MaterialCountExcpDialog;
import com.renvovex.com.renvovex.dialog.MaterialPriceExcpDialog;
import com.renvovex.com.renvovex.dialog.ToProcureSettlementItemOperateDialog;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own listener for row checkboxes, pull-to-refresh, the select-all box, row
 * buttons and row taps.
 */
public class CostsMaterialListActivity extends BaseActivity implements CostsMaterialAdapter.CheckedChangeListener,SwipeRefreshLayout.OnRefreshListener,
        CompoundButton.OnCheckedChangeListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.status_name)
    TextView statusName;
    @BindView(R.id.acctType_name)
    TextView acctTypeName;
    @BindView(R.id.entpName)
    TextView entpName;
    @BindView(R.id.excp)
    TextView excp;
    @BindView(R.id.all_check)
    CheckBox allCheck;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.total)
    TextView total;

    CostsMaterialAdapter mCostsMaterialAdapter;
    CostsToSubmitBean costsToSubmitBean;
    SearchFragment mSearchFragment;
    int projId;
    /**
     * Holds the selected beans from the latest load; count and total are computed from this list
     * only.
     */
    List<ToPaymentFeeBean> chooseList = new ArrayList<>();
    /**
     * Selected ids, which are kept across reloads because each load replaces the bean objects.
     */
    List<Integer> chooseIdList = new ArrayList<>();
    /**
     * 0 means no exception filter; otherwise it is the picker index plus one.
     */
    int excp_type;
    String keywords;
    /**
     * The order of these labels decides the excp_type value sent for each one.
     */
    String[] strs = {"点收差异", "价格异常"};

    @Override
    protected int getLayoutResId() {
        return R.layout.consts_material_list_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Required: initView and every request read this bean without a null check.
        costsToSubmitBean = (CostsToSubmitBean) intent.getSerializableExtra("costsToSubmitBean");
        // Falls back to 0 when the caller sends no project id.
        projId = intent.getIntExtra("projId", 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ivDetail.setImageResource(R.mipmap.ic_geduo1);
        tvTitle.setText(costsToSubmitBean.getCostNo());
        statusName.setText(costsToSubmitBean.getStatus_name());
        // Status 1 gets the first color and every other status gets the second.
        statusName.setTextColor(Color.parseColor(costsToSubmitBean.getStatus() == 1 ? "#00D4C2" : "#FF6060"));
        mCostsMaterialAdapter = new CostsMaterialAdapter();
        mCostsMaterialAdapter.mCheckedChangeListener = this;
        mCostsMaterialAdapter.status = costsToSubmitBean.getStatus();
        recyclerView.setAdapter(mCostsMaterialAdapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        // The first load starts before EventBus registration; search events are only received
        // after register and stop at unregister in onDestroy.
        getCostMaterialList();
        EventBus.getDefault().register(this);
        allCheck.setOnCheckedChangeListener(this);
        mCostsMaterialAdapter.setOnItemChildClickListener(this);
        mCostsMaterialAdapter.setOnItemClickListener(this);
        // 15dp is converted to pixels because setCompoundDrawables draws a drawable at the bounds
        // it already has, so the bounds must be set first.
        int width = DeviceUtils.dip2Px(this, 15);
        // In status 4 the select-all box is locked, because every loaded item is selected
        // automatically after each load.
        if (costsToSubmitBean.getStatus()==4){
            allCheck.setEnabled(false);
            Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.gray_ok);
            drawable.setBounds(0, 0, width, width);
            allCheck.setCompoundDrawables(drawable, null, null, null);
        }
    }

    @OnClick({R.id.commit, R.id.rl_detail, R.id.excp, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.excp:
                PickerViewUtils.show(this, Arrays.asList(strs), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 is zero-based, so picking the first label sends excp_type 1 and
                        // the second sends 2, keeping 0 free for "no filter".
                        excp_type = options1 + 1;
                        excp.setText(strs[options1]);
                        getCostMaterialList();
                    }
                });
                break;
            case R.id.rl_detail:
                CostsMaterialDialog mCostsMaterialDialog = new CostsMaterialDialog();
                // The detail dialog uses the shared handler to ask this screen to reload (0),
                // clear (1) or rebuild (2).
                mCostsMaterialDialog.mHandler = mHandler;
                mCostsMaterialDialog.status = costsToSubmitBean.getStatus();
                mCostsMaterialDialog.show(getSupportFragmentManager(), CostsMaterialDialog.class.getName());
                break;
            case R.id.commit:
                commitApprove();
                break;
        }
    }

    /**
     * Needs at least one selected item. The flag depends on the account type: type 1 sends 3, type
     * 2 sends 1 without a contract id and 2 with one, and any other type sends no flag. The result
     * returns through onActivityResult with request code 1.
     */
    private void commitApprove() {
        if (chooseList.isEmpty()) {
            DialogUtil.getInstance().makeToast(this, "请选择");
            return;
        }
        Intent intent = new Intent(this, PurchaseMaterialCostActivity.class);
        if (costsToSubmitBean.getStatus() == 4) {
            intent.putExtra("isEdit", true);
        }
        intent.putExtra("projId", projId);
        intent.putExtra("costId", costsToSubmitBean.getId());
        intent.putExtra("cntrId", costsToSubmitBean.getCntrId());
        // chooseList is an ArrayList, so the cast to Serializable works and the list goes in as
        // one extra.
        intent.putExtra("lists1", (Serializable) chooseList);
        switch (costsToSubmitBean.getAcctType()) {
            case 1:
                intent.putExtra("flag", 3);
                break;
            case 2:
                if (costsToSubmitBean.getCntrId() == null) {
                    intent.putExtra("flag", 1);
                } else {
                    intent.putExtra("flag", 2);
                }
                break;
        }
        startActivityForResult(intent, 1);
    }

    @Override
    public void onCheckedChanged(boolean isChecked, ToPaymentFeeBean toPaymentFeeListBean) {
        if (isChecked) {
            if (!chooseIdList.contains(toPaymentFeeListBean.getId())) {
                chooseList.add(toPaymentFeeListBean);
                chooseIdList.add(toPaymentFeeListBean.getId());
            }
        } else {
            if (chooseIdList.contains(toPaymentFeeListBean.getId())) {
                // Taking the position first means remove(int) deletes that slot. For example, with
                // ids [5, 9], unchecking 9 finds index 1 and leaves [5].
                int indexOf = chooseIdList.indexOf(toPaymentFeeListBean.getId());
                chooseIdList.remove(indexOf);
                // chooseList may hold fewer items than chooseIdList after a filtered reload, so remove by id
                Iterator<ToPaymentFeeBean> iterator = chooseList.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getId() == toPaymentFeeListBean.getId()) {
                        iterator.remove();
                        break;
                    }
                }
            }
        }
        total();
    }

    /**
     * Every call reads the current excp_type and keywords, so the picker, search and refresh paths
     * only set those fields and call this method.
     */
    private void getCostMaterialList() {
        HttpParams params = new HttpParams();
        params.put("costId", costsToSubmitBean.getId());
        if (excp_type != 0) {
            params.put("excp_type", excp_type);
        }
        if (!TextUtils.isEmpty(keywords)) {
            params.put("keywords", keywords);
        }
        ApiUtils.get("https://api.costs.example/app/mtrlPlanNew/cost/getCostMaterialList", params, new APersenter(this) {
            @Override
            public void onSuccess(String url, String response) {
                // The response can arrive after the screen is closed; stopping here keeps the
                // callback from writing to views of a destroyed activity.
                if (isDestroyed()) {
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(response);
                String lists = jsonObject.getJSONArray("lists").toJSONString();
                acctTypeName.setText(jsonObject.getString("acctType_name"));
                entpName.setText(jsonObject.getString("entpName"));
                List<ToPaymentFeeBean> toPaymentFeeListBeans = JSON.parseArray(lists, ToPaymentFeeBean.class);
                // Only loaded items whose ids are still selected go back into chooseList. For
                // example, with ids [3, 7] selected and a filtered load that returns only item 7,
                // chooseList becomes [item 7] and the count shows 1, while id 3 stays selected for
                // later loads.
                chooseList.clear();
                for (ToPaymentFeeBean toPaymentFeeListBean : toPaymentFeeListBeans) {
                    if (chooseIdList.contains(toPaymentFeeListBean.getId())) {
                        // The flag is set before setNewData so the adapter draws the restored rows
                        // as checked.
                        toPaymentFeeListBean.checked = true;
                        chooseList.add(toPaymentFeeListBean);
                    }
                }
                mCostsMaterialAdapter.setNewData(toPaymentFeeListBeans);
                if (costsToSubmitBean.getStatus()==4){
                    // Status 4 always selects every loaded item, replacing any earlier selection
                    // ids. The select-all handler also updates count and total.
                    onCheckedChanged(allCheck,true);
                }
                total();
            }

            @Override
            public void onFailure(String url, String msg) {
                // Only this server message reports the document as invalid; the screen then tells
                // the caller to refresh and closes.
                if (msg.equals("无效的费用单")) {
                    setResult(6);
                    finish();
                }
            }

            @Override
            public void onFinish(String url) {
                // The null check covers the case where the request finishes after the views were
                // unbound.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Runs on the main thread because it starts a request and its callback updates views. The
     * current exception filter stays in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean) {
        keywords = searchBean.keywords;
        getCostMaterialList();
    }

    @Override
    public void onRefresh() {
        excp_type = 0;
        keywords = null;
        mSearchFragment.init();
        excp.setText(null);
        getCostMaterialList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        chooseList.clear();
        chooseIdList.clear();
        List<ToPaymentFeeBean> data = mCostsMaterialAdapter.getData();
        for (ToPaymentFeeBean toPaymentFeeListBean : data) {
            if (isChecked) {
                chooseIdList.add(toPaymentFeeListBean.getId());
            }
        }
        if (isChecked) {
            chooseList.addAll(mCostsMaterialAdapter.getData());
        }
        for (ToPaymentFeeBean toPaymentFeeListBean : data) {
            toPaymentFeeListBean.checked = isChecked;
        }
        mCostsMaterialAdapter.notifyDataSetChanged();
        total();
    }


    /**
     * Count is the size of chooseList. The sum adds each item's price total, and a value that
     * fails to parse is skipped. For example, "12.5", "7.5" and "abc" give 20.0.
     */
    private void total() {
        count.setText(chooseList.size() + "");
        double d = 0;
        for (ToPaymentFeeBean toPaymentFeeListBean : chooseList) {
            try {
                d += Double.valueOf(toPaymentFeeListBean.getPrchPriceTotal());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        total.setText(CommonUtil.DeciFormat(d));
    }

    // 0: reload the list, 1: confirm and clear materials, 2: rebuild the cost
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    getCostMaterialList();
                    break;
                case 1:
                    // The confirmation dialog's handler calls clearCostMaterial for any message it
                    // receives, without checking msg.what.
                    HintDialog mHintDialog = new HintDialog();
                    mHintDialog.setMessage("您确定要清除？");
                    mHintDialog.setHandler(new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            clearCostMaterial();
                        }
                    });
                    mHintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                    break;
                case 2:
                    costRebuild();
                    break;
            }
        }

    };

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ToPaymentFeeBean item = mCostsMaterialAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.excp: {
                MaterialCountExcpDialog mProgressExcpDialog = new MaterialCountExcpDialog();
                mProgressExcpDialog.id = item.getId();
                mProgressExcpDialog.module_type=3;
                mProgressExcpDialog.show(this);
            }
            break;
            case R.id.excp1: {
                MaterialPriceExcpDialog mProgressExcpDialog = new MaterialPriceExcpDialog();
                mProgressExcpDialog.id = item.getId();
                mProgressExcpDialog.show(this);
            }
            break;
            case R.id.item_more: {
                ToProcureSettlementItemOperateDialog mProgressItemOperateDialog = new ToProcureSettlementItemOperateDialog();
                mProgressItemOperateDialog.toProcureSettlementBean = item;
                mProgressItemOperateDialog.mHandler = mHandler;
                mProgressItemOperateDialog.projId = projId;
                mProgressItemOperateDialog.flag=1;
                mProgressItemOperateDialog.module_type=3;
                mProgressItemOperateDialog.show(getSupportFragmentManager(), ToProcureSettlementItemOperateDialog.class.getName());
            }
            break;
        }
    }

    /**
     * In status 1 only the selected items are cleared, and at least one must be selected. Their
     * ids are joined with a trailing ';' each, so ids 4 and 8 give "ids=4;8;". Every other status
     * sends only the cost id. On success the caller is told to refresh and the list is reloaded.
     */
    private void clearCostMaterial() {
        String url;
        if (costsToSubmitBean.getStatus() == 1) {
            if (chooseList.isEmpty()) {
                DialogUtil.getInstance().makeToast(this, "请选择需要清除的材料！");
                return;
            }
            StringBuffer ids = new StringBuffer();
            for (ToPaymentFeeBean toPaymentFeeListBean : chooseList) {
                ids.append(toPaymentFeeListBean.getId() + ";");
            }
            url = String.format("%s?%s&%s", "https://api.costs.example/app/mtrlPlanNew/cost/clearCostMaterial", "costId=" + costsToSubmitBean.getId(), "ids=" + ids.toString(), "utf-8");
        } else {
            url = String.format("%s?%s", "https://api.costs.example/app/mtrlPlanNew/cost/clearCostMaterial", "costId=" + costsToSubmitBean.getId(), "utf-8");
        }
        ApiUtils.delete(url, new APersenter(this) {
            @Override
            public void onSuccess(String url, String response) {
                setResult(6);
                getCostMaterialList();
            }

            @Override
            public void onFailure(String url, String msg) {
                DialogUtil.getInstance().makeToast(CostsMaterialListActivity.this, msg);
            }
        });
    }

    /**
     * Only a document in status 4 can be rebuilt. On success the caller is told to refresh and
     * this screen closes.
     */
    private void costRebuild() {
        if (costsToSubmitBean.getStatus() == 4) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("costId",costsToSubmitBean.getId());
            ApiUtils.post("https://api.costs.example/app/mtrlPlanNew/cost/costRebuild", map, new APersenter(this) {
                @Override
                public void onSuccess(String url, String response) {
                    setResult(6);
                    finish();
                }

                @Override
                public void onFailure(String url, String msg) {
                }
            });
        } else {
            DialogUtil.getInstance().makeToast(this, "仅限被驳回");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both child screens are started with request code 1, and only resultCode 6 is acted on.
        // The refresh signal is passed up to this screen's caller. In status 4 the screen closes,
        // otherwise it reloads.
        if (resultCode==6){
            setResult(6);
            if (costsToSubmitBean.getStatus()==4){
                finish();
            }else {
                getCostMaterialList();
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ToPaymentFeeBean toPaymentFeeListBean= (ToPaymentFeeBean) adapter.getItem(position);
        Intent intent=new Intent(this, ProcurementSettlementActivity.class);
        intent.putExtra("bean",toPaymentFeeListBean);
        intent.putExtra("projId",projId);
        startActivityForResult(intent, 1);
    }
}
