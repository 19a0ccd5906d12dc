/*
 * Lists the items waiting to be settled for one purchase, identified by the zigou_id intent extra,
 * and lets the user pick some of them and attach them to it. getWaitToPrchMtrlList is the one
 * loader, and it rebuilds its query from the settle_status, check_status and keywords fields. The
 * two picker dialogs, the search event and pull-to-refresh each change those fields and then call
 * it. Row checkboxes and the header's select-all box both fill chooseList, which the confirm
 * button turns into an id list for the add request. A successful add returns result code 6 and
 * closes the screen, and tapping a row fetches that item's detail and shows it in a dialog.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.PendingProcurementSettlementAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.MtrlDetail;
import com.renvovex.com.renvovex.bean.MtrlSettlementBean;
import com.renvovex.com.renvovex.bean.PendingProcurementSettlemenBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.dialog.MtrlDetailDialog;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own listener for row checkboxes, the select-all box, the two filter labels,
 * pull-to-refresh and row taps, so the two onCheckedChanged overloads are told apart only by their
 * parameter types.
 */
public class PendingProcurementSettlementActivity extends BaseActivity implements PendingProcurementSettlementAdapter.CheckedChangeListener, CompoundButton.OnCheckedChangeListener, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    PendingProcurementSettlementAdapter mProcurementSettlementAdapter;
    @BindView(R.id.comfirm_layout)
    LinearLayout comfirmLayout;
    TextView settleStatus;//目前的状态 1待结算，2已结算
    TextView checkStatus;//目前的状态 1已点收，2未点收
    CheckBox mCheckBox;
    SearchFragment mSearchFragment;
    /**
     * The picked index plus one is the status code sent to the server, so the order here must
     * match the codes noted on settle_status: index 0 gives 1.
     */
    String[] settleStatusOptions = new String[]{"待结算", "已结算"};
    /**
     * Same rule as the settlement options: index 0 gives check_status 1 and index 1 gives 2.
     */
    String[] checkStatusOptions = new String[]{"已点收", "未点收"};

    /**
     * 0 means no filter: getWaitToPrchMtrlList then leaves the parameter out, and onRefresh sets
     * it back to 0.
     */
    int settle_status;//目前的状态 1待结算，2已结算
    int check_status;//目前的状态 1已点收，2未点收
    /**
     * Items the user has ticked, kept in tick order; the confirm button sends their ids and reads
     * them from nowhere else.
     */
    List<MtrlSettlementBean> chooseList = new ArrayList<>();
    int zigou_id;
    List<Integer> tids=new ArrayList<>();
    /**
     * Search text from the last SearchBean event; null or empty sends no keyword parameter.
     */
    String keywords;
    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Falls back to 0 when the extra is absent, and is sent as zigou_id on both the list
        // request and the add request.
        zigou_id = intent.getIntExtra("zigou_id", 0);
        tids = intent.getIntegerArrayListExtra("tids");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.pending_procurement_settlement_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("待采购结算项");
        swipeRefreshLayout.setOnRefreshListener(this);
        // The header holds the two filter labels and the select-all checkbox; it is added to the
        // adapter as a header view so it scrolls with the rows.
        View headView = LayoutInflater.from(this).inflate(R.layout.pending_procurement_settlement_top, null);
        settleStatus = headView.findViewById(R.id.settle_status);
        checkStatus = headView.findViewById(R.id.check_status);
        mCheckBox = headView.findViewById(R.id.all_checkbox);
        settleStatus.setOnClickListener(this);
        checkStatus.setOnClickListener(this);
        mProcurementSettlementAdapter = new PendingProcurementSettlementAdapter();
        // Row checkbox changes reach onCheckedChanged(boolean, MtrlSettlementBean) through this
        // field.
        mProcurementSettlementAdapter.mCheckedChangeListener = this;
        mProcurementSettlementAdapter.addHeaderView(headView);
        recycleView.setAdapter(mProcurementSettlementAdapter);
        mProcurementSettlementAdapter.setOnItemClickListener(this);
        mCheckBox.setOnCheckedChangeListener(this);
        try {
            // The search bar fragment is added 100 ms later and is skipped if isEmpty has been set
            // by then, that is, if a load has already returned an unfiltered empty list.
            recycleView.postDelayed(()->{
                if(isEmpty){
                    return;
                }
                mSearchFragment = new SearchFragment();
                mSearchFragment.resid=R.drawable.bg_f8fafc_e2e8f0_8;
                getSupportFragmentManager().beginTransaction().add(R.id.layout, mSearchFragment).commit();
            }, 100);
        }catch (Exception e){
            e.printStackTrace();
        }
        NoMoreUtils.isShowNoMore(this,recycleView);
        getWaitToPrchMtrlList();
        // Registering lets search() receive SearchBean events; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.comfirm, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comfirm://确认
                // Confirming with nothing ticked only shows a toast and sends no request.
                if(chooseList.isEmpty()){
                    DialogUtil.getInstance().makeToast(this, "请选择");
                    return;
                }
                List<Integer> chooseIdList = new ArrayList<>();
                for (MtrlSettlementBean mMtrlSettlementBean : chooseList) {
                    chooseIdList.add(mMtrlSettlementBean.getId());
                }
                addWaittoprchMaterialToZiGou(chooseIdList);
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }
    /**
     * Posts the chosen ids together with zigou_id. On success it returns result code 6 with an
     * empty intent and closes; on failure the screen stays as it is. The destroyed check stops
     * setResult and finish from running on an activity that is already gone.
     */
    private void addWaittoprchMaterialToZiGou(List<Integer> chooseIdList ) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("zigou_id",zigou_id);
        map.put("mtrlLists", chooseIdList);
        ApiUtils.post("https://api.builder.example/app/mtrlPlanNew/mtrlPrch/addWaittoprchMaterialToZiGou",map,new APersenter(this){
            @Override
            public void onSuccess(String t, String info) {
                if(isDestroyed()){
                    return;
                }
                Intent intent80 = new Intent();
                setResult(6, intent80);
                finish();
            }
            @Override
            public void onFailure(String t, String errorMsg) {
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread because it stores the keyword and reloads the list, which touches
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)   //定义接收方法，用Subscribe标识
    public void search(SearchBean mSearchBean) {
        keywords = mSearchBean.keywords;
        getWaitToPrchMtrlList();
    }

    /**
     * Set once an unfiltered load comes back empty; nothing here sets it back to false, so the
     * search bar stays out for the rest of this screen's life.
     */
    boolean isEmpty;//列表无数据时不再添加搜索栏
    /**
     * 获取待采购结算项列表
     */
    private void getWaitToPrchMtrlList() {
        // Builds the query from the current filter fields each time, so callers change a field
        // first and then call this method. Example: settle_status 1, check_status 0 and keywords
        // "abc" send zigou_id, settle_status=1 and keywords=abc, but no check_status.
        HttpParams params = new HttpParams();
        params.put("zigou_id", zigou_id);
        if (settle_status != 0) {
            params.put("settle_status", settle_status);
        }
        if (check_status != 0) {
            params.put("check_status", check_status);
        }
        if (!TextUtils.isEmpty(keywords)) {
            params.put("keywords", keywords);
        }
        ApiUtils.get("https://api.builder.example/app/mtrlPlanNew/mtrlPrch/getWaitToPrchMtrlList", params, new APersenter(this) {
            @Override
            public void onSuccess(String t, String info) {
                // The reply can arrive after the user has left, and returning early avoids
                // touching the views of a destroyed activity.
                if(isDestroyed()){
                    return;
                }
                List<PendingProcurementSettlemenBean> listBeans = JSON.parseArray(info, PendingProcurementSettlemenBean.class);
                mProcurementSettlementAdapter.setNewData(listBeans);
                // An empty reply counts as truly empty only when no filter and no keyword is set.
                // In that case the empty layout replaces the list, the confirm bar is hidden and
                // isEmpty blocks the search bar. An empty result under a filter keeps the confirm
                // bar visible.
                if((listBeans==null || listBeans.isEmpty()) && settle_status == 0 && check_status==0 && TextUtils.isEmpty(keywords)){
                    mProcurementSettlementAdapter.setEmptyView(R.layout.no_datas110, recycleView);
                    comfirmLayout.setVisibility(View.GONE);
                    isEmpty=true;
                } else {
                    comfirmLayout.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onFailure(String t, String errorMsg) {
            }
            @Override
            public void onFinish(String code) {
                // Stops the pull-to-refresh spinner when the request ends, whether a refresh, a
                // filter change or a search started it.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onCheckedChanged(boolean isCheck, MtrlSettlementBean mMtrlSettlementBean) {
        // The contains checks keep chooseList free of duplicates and make repeated events
        // harmless; they rely on the bean's equals.
        if (isCheck) {
            if (!chooseList.contains(mMtrlSettlementBean)) {
                chooseList.add(mMtrlSettlementBean);
            }
        } else {
            if (chooseList.contains(mMtrlSettlementBean)) {
                chooseList.remove(mMtrlSettlementBean);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Select-all rebuilds chooseList from scratch. It clears the list and sets every loaded
        // row's checked flag to the new state; when checking, it then adds every row, so
        // unchecking leaves the list empty. notifyDataSetChanged redraws the row checkboxes from
        // those flags.
        chooseList.clear();
        List<PendingProcurementSettlemenBean> datas = mProcurementSettlementAdapter.getData();
        // Each PendingProcurementSettlemenBean is handled as a MtrlSettlementBean, which compiles
        // only because the first is a subtype of the second.
        for (MtrlSettlementBean mtrlSettlementBean : datas) {
            mtrlSettlementBean.checked = isChecked;
        }
        if (isChecked) chooseList.addAll(datas);
        mProcurementSettlementAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.settle_status://结算状态
                PickerViewUtils.show(this, Arrays.asList(settleStatusOptions), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 is the zero-based index picked, so the first option maps to
                        // status 1 and the second to 2; the label shows the chosen text and the
                        // list reloads with the new filter.
                        settle_status = options1 + 1;
                        settleStatus.setText(settleStatusOptions[options1]);
                        getWaitToPrchMtrlList();
                    }
                });
                break;
            case R.id.check_status://点收状态
                PickerViewUtils.show(this, Arrays.asList(checkStatusOptions), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Same mapping as the settlement picker: index 0 gives check_status 1.
                        check_status = options1 + 1;
                        checkStatus.setText(checkStatusOptions[options1]);
                        getWaitToPrchMtrlList();
                    }
                });
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh clears both filters, the keyword and both labels before reloading, so a
        // refresh always shows the unfiltered list.
        settle_status=0;
        check_status=0;
        keywords=null;
        settleStatus.setText(null);
        checkStatus.setText(null);
        // The search fragment is null until the delayed add in initView has run, and stays null if
        // that add was skipped because the list was empty.
        if (mSearchFragment != null) {
            mSearchFragment.init();
        }
        getWaitToPrchMtrlList();
    }
    private void addWaittoprchMaterialToZiGou() {
        List<Integer> chooseIdList = new ArrayList<>();
            for (MtrlSettlementBean mMtrlSettlementBean : chooseList) {
                chooseIdList.add(mMtrlSettlementBean.getId());
            }
        HashMap<String, Object> map = new HashMap<>();
        map.put("zigou_id",zigou_id);
        map.put("mtrlLists", chooseIdList);
        ApiUtils.post("https://api.builder.example/app/mtrlPlanNew/mtrlPrch/addWaittoprchMaterialToZiGou",map,new APersenter(this){
            @Override
            public void onSuccess(String t, String info) {
                Intent intent = new Intent();
                intent.putExtra("chooseList", (Serializable) chooseList);
                setResult(6, intent);
                finish();
            }
            @Override
            public void onFailure(String t, String errorMsg) {
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row's id is used to load its detail, and the reply opens MtrlDetailDialog.
        MtrlSettlementBean mMtrlSettlementBean = (MtrlSettlementBean) adapter.getItem(position);
        getMtrlDetailByPrchId(mMtrlSettlementBean.getId());
    }
    /**
     * Sends the given id as wait_prch_id, parses a successful reply into MtrlDetail and shows it;
     * a failure shows nothing.
     */
    private void getMtrlDetailByPrchId(int mtrlGongdanId) {
        HttpParams params = new HttpParams();
        params.put("wait_prch_id", mtrlGongdanId);
        ApiUtils.get("https://api.builder.example/app/mtrlPlanNew/mtrlPrch/getMtrlDetailByPrchId", params, new APersenter(this) {
            @Override
            public void onSuccess(String t, String info) {
                if(isDestroyed()){
                    return;
                }
                MtrlDetail mMtrlDetail = GsonUtils.jsonToBean(info, MtrlDetail.class);
                showMtrlDetail(mMtrlDetail);
            }
            @Override
            public void onFailure(String t, String errorMsg) {
            }
        });
    }
    private void showMtrlDetail(MtrlDetail mMtrlDetail) {
        // A new dialog is created for each tap and shown with the class name as its fragment tag.
        MtrlDetailDialog dialog = new MtrlDetailDialog();
        dialog.mtrlDetail = mMtrlDetail;
        dialog.show(getSupportFragmentManager(), MtrlDetailDialog.class.getName());
    }
}
