/*
 * Shows the costs waiting for payment settlement in one project and lets the user filter them by a
 * cost collection entry. On start and on pull-to-refresh it fires two independent requests: one
 * loads the cost collection entries for the popup filter and their count, the other loads the
 * pending items and the total money. Choosing an entry in the popup stores its costId and reloads
 * the pending list filtered by it, while refresh clears that filter. Item taps open detail screens
 * or dialogs, and a result code of 6, from an activity or through mHandler, reloads the pending
 * list.
 */
package com.renvovex.com.renvovex.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.adapter.PopupToPaymentFeeAdapter;
import com.renvovex.com.renvovex.adapter.ToPaymentFeeAdapter;
import com.renvovex.com.renvovex.base.BaseFragment;
import com.renvovex.com.renvovex.bean.CostEntpBean;
import com.renvovex.com.renvovex.bean.SettlementFeeBean;
import com.renvovex.com.renvovex.bean.ToPaymentFeeBean;
import com.renvovex.com.renvovex.dialog.MaterialCountExcpDialog;
import com.renvovex.com.renvovex.dialog.MaterialPriceExcpDialog;
import com.renvovex.com.renvovex.dialog.ToProcureSettlementItemOperateDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.ui.CostsToSubmitActivity;
import com.renvovex.com.renvovex.ui.ProcurementSettlementActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own refresh listener and handles both whole-row taps and child-view taps
 * from the list adapter.
 */
public class ToPaymentFeeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener , BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.feeName)
    TextView feeName;
    @BindView(R.id.status_name)
    TextView status_name;
    @BindView(R.id.acctType_name)
    TextView acctType_name;
    @BindView(R.id.entpName)
    TextView entpName;
    @BindView(R.id.fee_count)
    TextView feeCount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.fee_layout)
    LinearLayout feeLayout;
    @BindView(R.id.moneyTotal)
    TextView moneyTotal;
    @BindView(R.id.moneyTotalLayout)
    LinearLayout moneyTotalLayout;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.status_layout)
    LinearLayout status_layout;

    /**
     * Adapter of the main list, created in initView and reused by every reload through setNewData.
     */
    ToPaymentFeeAdapter mToPaymentFeeAdapter;

    /**
     * Project id sent with every request and passed to the screens this fragment opens; it must be
     * set before initView runs, as both requests start there and would otherwise send 0.
     */
    public int projId;

    /**
     * Index of the chosen popup entry, -1 while none is chosen; the popup adapter receives it each
     * time the popup opens.
     */
    int choosePosition= -1;
    /**
     * Cost filter for the pending list: 0 means no filter, so the costId parameter is left out.
     */
    int costId;
    /**
     * Cost collection entries, null until getCostGuiJIList first succeeds and an empty list if the
     * parsed response is null.
     */
    List<CostEntpBean> mCostEntpBeanList;
    @Override
    protected int getLayoutResId() {
        return R.layout.to_payment_fee_fragem;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mToPaymentFeeAdapter = new ToPaymentFeeAdapter();

        // An empty 80 dp footer gives extra space after the last row, where the total bar and
        // commit button can sit; at density 2 it is 160 px tall.
        View footView = new View(getContext());
        footView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, DeviceUtils.dip2Px(getContext(),80)));
        mToPaymentFeeAdapter.addFooterView(footView);
        recyclerView.setAdapter(mToPaymentFeeAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mToPaymentFeeAdapter.setOnItemChildClickListener(this);
        mToPaymentFeeAdapter.setOnItemClickListener(this);

        // The two requests run in parallel, and either response may arrive first.
        getCostGuiJIList();
        getWaitToApplyMtrlList();
    }

    @OnClick({R.id.fee_layout,R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fee_layout:
                showFeeList();
                break;
            case R.id.commit:
                // Request code 1 is used, but onActivityResult reacts to result code 6 alone.
                Intent intent = new Intent(mContext,CostsToSubmitActivity.class);
                intent.putExtra("projId",projId);
                startActivityForResult(intent,1);
                break;
        }
    }

    private void showFeeList() {
        // Before the first successful load, or with no entries, only a toast is shown and no popup
        // opens.
        if (mCostEntpBeanList==null || mCostEntpBeanList.isEmpty()){
            DialogUtil.getInstance().makeToast(mContext,"无数据！");
            return;
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_to_payment_fee, null);
        // The popup spans the screen width and its height is the sum of the list, total bar and
        // commit button heights, for example 900 + 120 + 140 = 1160 px, so it covers the area
        // below the filter bar.
        final PopupWindow popupWindow = CommonUtil.getPopupWindow(view, DeviceUtils.getScreenWidth(getContext()), recyclerView.getHeight()+moneyTotalLayout.getHeight()+commit.getHeight());
        popupWindow.showAsDropDown(feeLayout);

        RecyclerView popup_recyclerView = (RecyclerView) view.findViewById(R.id.popup_recyclerView);
        PopupToPaymentFeeAdapter mPopupToPaymentFeeAdapter = new PopupToPaymentFeeAdapter();
        mPopupToPaymentFeeAdapter.choosePosition = choosePosition;
        popup_recyclerView.setAdapter(mPopupToPaymentFeeAdapter);
        mPopupToPaymentFeeAdapter.setNewData(mCostEntpBeanList);
        mPopupToPaymentFeeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Records the choice so the popup highlights it on next open, then shows the
                // status row in place of the plain fee name.
                choosePosition = position;
                status_layout.setVisibility(View.VISIBLE);
                feeName.setVisibility(View.GONE);

                CostEntpBean bean = mCostEntpBeanList.get(position);
                costId = bean.getCostId();
                acctType_name.setText(bean.getAcctType_name());
                entpName.setText(bean.getEntpName());
                status_name.setText(bean.getStatus_name());
                // The status text is teal for one status name and red for another; any other
                // status keeps its current color.
                if ("待提交".equals(bean.getStatus_name())){
                    status_name.setTextColor(Color.parseColor("#00D4C2"));
                }else if ("被驳回".equals(bean.getStatus_name())){
                    status_name.setTextColor(Color.parseColor("#FF6060"));
                }

                // Reload with the costId just stored so that the list shows only this entry's
                // costs.
                getWaitToApplyMtrlList();
                popupWindow.dismiss();
            }
        });

        // Tapping the popup's root view closes it without changing the filter.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    private void getWaitToApplyMtrlList() {
//查询待采购结算列表
        HttpParams params = new HttpParams();
        params.put("projId",projId);
        // A costId of 0 is left out, so the server gets only projId and returns the unfiltered
        // list.
        if (costId!=0){
            params.put("costId",costId);
        }

        ApiUtils.get("https://app.example/app/mtrlPlanNew/waitToSettle/getWaitToApplyMtrlList", params, new APersenter(getContext()) {
            @Override
            public void onSuccess(String aswMsg, String response) {
                // Once the fragment is detached, the response is ignored and no views are touched.
                if (isDetached()) {
                    return;
                }

                JSONObject jSONObject = JSON.parseObject(response);
                // The response object carries the total as a display string and the items under
                // "lists", which are parsed into ToPaymentFeeBean rows.
                String money_total_str = jSONObject.getString("money_total_str");
                moneyTotal.setText(money_total_str);

                String listsStr = jSONObject.getJSONArray("lists").toJSONString();
                List<ToPaymentFeeBean> mToPaymentFeeBeans = JSON.parseArray(listsStr, ToPaymentFeeBean.class);

                mToPaymentFeeAdapter.setNewData(mToPaymentFeeBeans);
                // An empty or missing list shows the empty layout and hides the total bar and
                // commit button; any rows show both again.
                if (mToPaymentFeeBeans == null || mToPaymentFeeBeans.isEmpty()) {
                    mToPaymentFeeAdapter.setEmptyView(R.layout.no_datas56, recyclerView);
                    moneyTotalLayout.setVisibility(View.GONE);
                    commit.setVisibility(View.GONE);
                }else {
                    moneyTotalLayout.setVisibility(View.VISIBLE);
                    commit.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFinish(String aswMsg) {
                // Stops the refresh spinner whatever the outcome; the cost list request has no
                // onFinish, so only this request ends the spinner.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(String aswMsg, String response) {

            }
        });
    }
    @Override
    public void onRefresh() {
        // Refresh drops the chosen filter and restores the plain fee name before both lists
        // reload; choosePosition is left unchanged.
        costId=0;
        status_layout.setVisibility(View.GONE);
        feeName.setVisibility(View.VISIBLE);
        getCostGuiJIList();
        getWaitToApplyMtrlList();
    }

    /**
     * 获取费用归集列表
     */
    private void getCostGuiJIList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", projId);
        ApiUtils.get("https://app.example/app/mtrlPlanNew/cost/getCostGuiJIList", httpParams, new APersenter(getContext()) {
            @Override
            public void onSuccess(String aswMsg,String response) {
                if (isDetached()) {
                    return;
                }

                // The whole response is parsed as an array of entries, and its size becomes the
                // count shown on the filter bar.
                mCostEntpBeanList = JSON.parseArray(response, CostEntpBean.class);
                if (mCostEntpBeanList == null) {
                    mCostEntpBeanList = new ArrayList<>();
                }
                feeCount.setText("" + mCostEntpBeanList.size());
            }

            @Override
            public void onFailure(String aswMsg,String response) {

            }
        });
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row is read as a SettlementFeeBean, and its id or the whole bean goes to the
        // dialog chosen by the child view's id.
        SettlementFeeBean mSettlementFeeBean = (SettlementFeeBean) adapter.getItem(position);
        switch (view.getId()){
            case R.id.excp:
                MaterialCountExcpDialog mDialog = new MaterialCountExcpDialog();
                mDialog.id = mSettlementFeeBean.getId();
                mDialog.module_type = 4;
                mDialog.show(getActivity());
                break;
            case R.id.excp1:
                MaterialPriceExcpDialog dialog1 = new MaterialPriceExcpDialog();
                dialog1.id = mSettlementFeeBean.getId();
                dialog1.show(getActivity());
                break;
            case R.id.item_more:
                ToProcureSettlementItemOperateDialog mToProcureSettlementItemOperateDialog = new ToProcureSettlementItemOperateDialog();
                mToProcureSettlementItemOperateDialog.toProcureSettlementBean = mSettlementFeeBean;
                // Passing mHandler lets the dialog ask this fragment for a reload by sending it a
                // message.
                mToProcureSettlementItemOperateDialog.mHandler = mHandler;
                mToProcureSettlementItemOperateDialog.projId = this.projId;
                mToProcureSettlementItemOperateDialog.flag = 1;
                mToProcureSettlementItemOperateDialog.module_type = 3;
                mToProcureSettlementItemOperateDialog.show(getChildFragmentManager(), ToProcureSettlementItemOperateDialog.class.getName());
                break;
        }
    }

    /**
     * Any message reloads the pending list and sets result 6 on the host activity, so the caller
     * can see that something changed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            getWaitToApplyMtrlList();
            getActivity().setResult(6);
        }
    };
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SettlementFeeBean mSettlementFeeBean = (SettlementFeeBean) adapter.getItem(position);

        // Opens the detail screen with the tapped bean and projId; result code 6 from it triggers
        // a reload in onActivityResult.
        Intent intent = new Intent(getContext(), ProcurementSettlementActivity.class);
        intent.putExtra("bean", mSettlementFeeBean);
        intent.putExtra("projId", projId);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 6 reloads, whatever the request code; any other result leaves the list
        // as it is.
        if (resultCode==6){
            getWaitToApplyMtrlList();
        }

    }
}
