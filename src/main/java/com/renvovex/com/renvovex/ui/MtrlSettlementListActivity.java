/*
 * Shows and edits the line items of one material settlement, named by the MtrlPrchShibieVO in the
 * launching intent, and passes them on to a cost screen. Each load fetches the item list by zigou
 * id and fills lists. It splits lists into rwLists (items with a purchase number) and zjxLists
 * (items without one), gives the result to the adapter and recomputes the two money totals. Most
 * edits, whether made from the popup, from dialogs or from child activities started for result,
 * are posted to the server and then reload that list. The reload also clears the selection.
 * Dialogs and the adapter report back through mHandler on the main looper, and mMtrlSettlementBean
 * and chooseList hold the single row and the selected rows those reports act on.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.adapter.MtrlSettlementListAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ChooseMaterialBean;
import com.renvovex.com.renvovex.bean.CostExcpBean;
import com.renvovex.com.renvovex.bean.CostInfo;
import com.renvovex.com.renvovex.bean.ExcpMtr;
import com.renvovex.com.renvovex.bean.FindCountPriceBean;
import com.renvovex.com.renvovex.bean.MtrlDetail;
import com.renvovex.com.renvovex.bean.MtrlPrchShibieVO;
import com.renvovex.com.renvovex.bean.MtrlSettlementBean;
import com.renvovex.com.renvovex.bean.SettlementFeeBean;
import com.renvovex.com.renvovex.bean.ToProcureSettlementBean;
import com.renvovex.com.renvovex.bean.ZigouInfo;
import com.renvovex.com.renvovex.dialog.CheckMaterialExceDialog;
import com.renvovex.com.renvovex.dialog.CostInfoDialog;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.dialog.MaterialCountExcpDialog;
import com.renvovex.com.renvovex.dialog.MaterialPrchPlaceDialog;
import com.renvovex.com.renvovex.dialog.MaterialPriceExcpDialog;
import com.renvovex.com.renvovex.dialog.MtrlDetailDialog;
import com.renvovex.com.renvovex.dialog.MtrlSettlementItemCountDialog;
import com.renvovex.com.renvovex.dialog.MtrlSettlementItemMoreOperDialog;
import com.renvovex.com.renvovex.dialog.MtrlSettlementItemPriceDialog;
import com.renvovex.com.renvovex.dialog.ZigouInfoDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the click listener for the header chips and popup items, for row child views, row clicks
 * and row checkboxes, and for the header's select-all CheckBox. Row and select-all changes arrive
 * through two overloads of onCheckedChanged with different parameters.
 */
public class MtrlSettlementListActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener,
        MtrlSettlementListAdapter.CheckedChangeListener, CompoundButton.OnCheckedChangeListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    @Override
    protected int getLayoutResId() {
        return R.layout.mtr_settle_list_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    /**
     * settle_type picks the title, the extra contract views, the supplier popup entry and the flag
     * passed to the cost screen. Only 1, 2 and 3 are handled. Any other value, including the 0
     * default, leaves those settings as they are in the layout.
     */
    int settle_type;
    int projId;
    int subProjId;

    /**
     * Supplier and contract values from the intent are not edited here. commit() copies them
     * unchanged into every outgoing item and into the cost screen's extras, and showZigouInfo()
     * shows them.
     */
    int entpId;
    int cntrId;
    String entpNameStr;
    String cntrNameStr;
    String subProjStr;
    String cntrParty;


    /**
     * Missing int extras become 0 and missing strings become null. mtrlPrchShibieVO has no
     * default: initView and every request read its id, so the launching intent must carry it.
     */
    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
        subProjId = intent.getIntExtra("subProjId", 0);
        settle_type = intent.getIntExtra("settle_type", 0);

        entpId = intent.getIntExtra("entpId", 0);
        cntrId = intent.getIntExtra("cntrId", 0);
        entpNameStr = intent.getStringExtra("entpNameStr");
        cntrNameStr = intent.getStringExtra("cntrNameStr");

        subProjStr = intent.getStringExtra("subProjStr");
        cntrParty = intent.getStringExtra("cntrParty");


        // The activity keeps only the id and the project and sub-project names of this object. The
        // id is the zigou_id sent with every request.
        mtrlPrchShibieVO = (MtrlPrchShibieVO) intent.getSerializableExtra("mtrlPrchShibieVO");
    }

    @Override
    protected void initView(Bundle bundle) {
        setTvDetail();
        // Only type 2 reveals the contract-item button row and its divider, which are otherwise
        // left as the layout defines them.
        switch (settle_type) {
            case 1://个人
                tvTitle.setText("个人支付结算");
                break;
            case 2:
                tvTitle.setText("企业往来有合同结算");
                htxLayout.setVisibility(View.VISIBLE);
                htxLine.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvTitle.setText("企业往来无合同结算");
                break;
        }
        // The header holds the two filter chips with their counts, the select-all box and the
        // exception-check icon. It is inflated without a parent, so it gets no layout params from
        // a container, and it becomes the adapter's header view.
        View top = LayoutInflater.from(MtrlSettlementListActivity.this).inflate(R.layout.ai_mrtl_settle_list_top, null);
        rw = top.findViewById(R.id.rw);
        rws = top.findViewById(R.id.rws);
        zjx = top.findViewById(R.id.zjx);
        zjxs = top.findViewById(R.id.zjxs);
        rws_layout = top.findViewById(R.id.rws_layout);
        zjxs_layout = top.findViewById(R.id.zjxs_layout);
        mAllCheckBox = top.findViewById(R.id.all_checkbox);
        check = top.findViewById(R.id.check);
        rws_layout.setOnClickListener(this);
        zjxs_layout.setOnClickListener(this);
        check.setOnClickListener(this);
        mAllCheckBox.setOnCheckedChangeListener(this);

        // A blank 50dp view is added as the footer, so the list keeps that much empty space after
        // its last row.
        View bottom = new View(this);
        bottom.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DeviceUtils.dip2Px(this, 50)));

        // The adapter gets the shared handler, the row checkbox callback, the settlement type and
        // the zigou id before any data arrives. It can therefore send handler messages and
        // checkbox events as soon as rows are bound.
        mMtrlSettlementListAdapter = new MtrlSettlementListAdapter();
        mMtrlSettlementListAdapter.mHandler = mHandler;
        mMtrlSettlementListAdapter.mCheckedChangeListener = this;
        mMtrlSettlementListAdapter.settle_type = settle_type;
        mMtrlSettlementListAdapter.zigou_id = mtrlPrchShibieVO.getId();
        mMtrlSettlementListAdapter.addHeaderView(top);
        mMtrlSettlementListAdapter.addFooterView(bottom);
        mMtrlSettlementListAdapter.setOnItemChildClickListener(this);
        mMtrlSettlementListAdapter.setOnItemClickListener(this);
        recycleView.setAdapter(mMtrlSettlementListAdapter);
        // The first load. setData later also fills the chip counts and the totals.
        getZiGouMaterialList();
    }

    private void setTvDetail() {
        tvDetail.setText("详情");
        Drawable rightDrawable = getResources().getDrawable(R.mipmap.ic_s_10);
        // setCompoundDrawables uses the drawable's own bounds. Without this setBounds call the
        // icon would have zero size. It is passed in the first (left) slot, so it shows before the
        // text.
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        tvDetail.setCompoundDrawablePadding(DeviceUtils.dip2Px(this, 4));
        tvDetail.setCompoundDrawables(rightDrawable, null, null, null);
    }

    @OnClick({R.id.save, R.id.htx, R.id.dcgjs, R.id.xc, R.id.more_oper, R.id.zzxz, R.id.tv_detail, R.id.rl_back, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back button asks for confirmation first. Any message from the dialog's handler
            // finishes the activity, and nothing is saved.
            case R.id.rl_back:
                HintDialog hintDialog = new HintDialog();
                hintDialog.setW(DeviceUtils.dip2Px(this, 300));
                hintDialog.setMessage("退出数据无法保存\n确定退出吗？");
                hintDialog.setHandler(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        finish();
                    }
                });
                hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                break;
            case R.id.tv_detail:
                showZigouInfo();
                break;
            case R.id.dcgjs://待采购结算
                // The ids come from adapter.getData(), which is whichever list was last given to
                // setNewData. With a chip filter on, only the filtered items are sent as tids.
                // Request 4 reloads the list on return.
                List<Integer> tids = new ArrayList<>();
                for (MtrlSettlementBean mtrlSettlementBean : mMtrlSettlementListAdapter.getData()) {
                    tids.add(mtrlSettlementBean.getId());
                }
                Intent pend = new Intent(this, PendingProcurementSettlementActivity.class);
                pend.putExtra("zigou_id", mtrlPrchShibieVO.getId());
                pend.putIntegerArrayListExtra("tids", (ArrayList<Integer>) tids);
                startActivityForResult(pend, 4);
                break;
            // Request 9 reloads the list when the contract-item screen returns with data.
            case R.id.htx://合同项
                Intent htx = new Intent(this, ContractMaterialActivity.class);
                htx.putExtra("zigou_id", mtrlPrchShibieVO.getId());
                htx.putExtra("cntrNameStr", cntrNameStr);
                htx.putExtra("cntrParty", cntrParty);
                startActivityForResult(htx, 9);
                break;
            case R.id.xc://选材
                Intent xc = new Intent(MtrlSettlementListActivity.this, ChooseMaterialActivity.class);
                xc.putExtra("projId", projId);
                xc.putExtra("subProjId", subProjId);
                startActivityForResult(xc, 1);
                break;
            case R.id.more_oper://更多操作
                // The batch popup needs at least one checked row, because every action in it works
                // on the ids in chooseList.
                if (chooseList.isEmpty()) {
                    DialogUtil.getInstance().makeToast(this, "请选择");
                    return;
                }
                View popView = LayoutInflater.from(this).inflate(R.layout.popup_mtr_settle_layout, null);
                popupWindow = CommonUtil.getPopupWindow(popView, LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT, this, 0.5f);
                TextView choose_tilte = popView.findViewById(R.id.choose_tilte);
                popView.findViewById(R.id.cdpp).setOnClickListener(this);
                popView.findViewById(R.id.hs).setOnClickListener(this);
                popView.findViewById(R.id.bhs).setOnClickListener(this);
                popView.findViewById(R.id.sc).setOnClickListener(this);
                popView.findViewById(R.id.jcbd).setOnClickListener(this);
                popView.findViewById(R.id.gys).setOnClickListener(this);
                // The supplier entry is only made visible for settle_type 1. For the other types
                // its visibility stays as set in the popup layout.
                if (settle_type == 1) {
                    popView.findViewById(R.id.gys).setVisibility(View.VISIBLE);
                }
                // The popup opens 150dp to the left of the button and 15dp above it. Its title is
                // set after showing and gives the count of selected rows, e.g. 3 checked rows give
                // a title with 3.
                popupWindow.showAsDropDown(view, -DeviceUtils.dip2Px(this, 150), -DeviceUtils.dip2Px(this, 15));
                choose_tilte.setText("已选择 " + chooseList.size() + " 项");
                break;
            case R.id.zzxz://自制新增
                Intent zzxz = new Intent(MtrlSettlementListActivity.this, CreateMaterialSettlementctivity.class);
                zzxz.putExtra("projId", projId);
                zzxz.putExtra("subProjId", subProjId);
                startActivityForResult(zzxz, 3);
                break;
            case R.id.save://保存结算
                // Save and commit both run check() first, so every item needs a count, a price and
                // a tax type. Save fetches a cost summary and goes on through CostInfoDialog,
                // while commit opens the cost screen.
                if (check()) {
                    getSubmitCostInfo();
                }

                break;
            case R.id.commit:
                if (check()) {
                    commit();
                }
                break;

        }
    }

    /**
     * Views from the inflated header. They are found with findViewById instead of being bound,
     * because they live in the adapter header, not in the activity layout.
     */
    MtrlSettlementListAdapter mMtrlSettlementListAdapter;
    MtrlPrchShibieVO mtrlPrchShibieVO;
    TextView rw, rws, zjx, zjxs;
    LinearLayout rws_layout, zjxs_layout;
    CheckBox mAllCheckBox;
    ImageView check;
    @BindView(R.id.money_total)
    TextView moneyTotal;
    @BindView(R.id.dcgjs)
    TextView dcgjs;
    @BindView(R.id.money_tax_total)
    TextView moneyTaxTotal;
    @BindView(R.id.money_total_layout)
    LinearLayout moneyTotalLayout;
    @BindView(R.id.htx_line)
    View htxLine;

    /**
     * lists is the full server list. rwLists and zjxLists are subsets of it that point to the same
     * bean objects, so a flag set on a bean shows in every list that holds it.
     */
    List<MtrlSettlementBean> lists = new ArrayList<>();
    List<MtrlSettlementBean> rwLists = new ArrayList<>();
    List<MtrlSettlementBean> zjxLists = new ArrayList<>();

    /**
     * Beans currently checked. The row callback adds and removes single beans, and select-all
     * replaces the whole list. setData and an unchecked select-all empty it.
     */
    List<MtrlSettlementBean> chooseList = new ArrayList<>();

    /**
     * Fetches the full item list for this zigou id and hands it to setData. Every mutation request
     * below calls this on success, so the screen always shows the server's view after an edit.
     */
    private void getZiGouMaterialList() {
        HttpParams params = new HttpParams();
        params.put("zigou_id", mtrlPrchShibieVO.getId());
        ApiUtils.get("https://app-server.example/app/mtrlPlanNew/mtrlPrch/getZiGouMaterialList3", params, new APersenter(this) {
            @Override
            public void onSuccess(String message, String data) {
                // The response may come back after the activity is gone. Without this check
                // setData would touch destroyed views.
                if (isDestroyed()) return;
                List<MtrlSettlementBean> mlists = JSON.parseArray(data, MtrlSettlementBean.class);
                setData(mlists);
            }

            @Override
            public void onFailure(String code, String message) {
            }
        });
    }

    /**
     * At most one chip is active at a time, because turning one on clears the other. When neither
     * is on, the adapter shows lists.
     */
    boolean choose_rws = false;
    boolean choose_zjxs = false;
    /**
     * Exception details from the last cost check, keyed by item id. They are rebuilt by
     * checkCostMaterialExcp and read when a row's exception icon is tapped.
     */
    HashMap<Integer, JSONObject> countExcps = new HashMap();
    HashMap<Integer, List<ExcpMtr>> priceExcps = new HashMap();

    /**
     * Rebuilds all three lists from a fresh response. A null response is treated like an empty
     * one: the counts become 0, the totals layout is hidden and the empty view is shown.
     */
    private void setData(List<MtrlSettlementBean> mlists) {
        int size = chooseList.size();
        // The old selection refers to beans that are about to be replaced, so it is dropped. Rows
        // of the new data start from whatever checked state the parsed beans carry.
        chooseList.clear();
        zjxLists.clear();
        rwLists.clear();
        lists.clear();
        if (mlists != null) {
            lists.addAll(mlists);
            // An empty or null purchase number marks an item for zjxLists, and any other value
            // marks it for rwLists. For example, 5 items of which 2 have a purchase number give
            // counts of 2 and 3.
            for (MtrlSettlementBean mMtrlSettlementBean : lists) {
                if (TextUtils.isEmpty(mMtrlSettlementBean.getPrchNo())) {
                    zjxLists.add(mMtrlSettlementBean);
                } else {
                    rwLists.add(mMtrlSettlementBean);
                }
            }
        }
        rws.setText(rwLists.size() + "");
        zjxs.setText(zjxLists.size() + "");

        // A chip whose list became empty is turned off and drawn unselected, so it can't stay on
        // with nothing under it. A non-empty chip keeps its flag and its colours.
        if (zjxLists.isEmpty()) {
            choose_zjxs = false;
            zjxs_layout.setBackgroundResource(R.drawable.bg_f1f5f9_e0e6ef_);
            zjx.setTextColor(getResources().getColor(R.color.text_black2));
            zjxs.setTextColor(getResources().getColor(R.color.text_black));
        }
        if (rwLists.isEmpty()) {
            choose_rws = false;
            rws_layout.setBackgroundResource(R.drawable.bg_f1f5f9_e0e6ef_);
            rw.setTextColor(getResources().getColor(R.color.text_black2));
            rws.setTextColor(getResources().getColor(R.color.text_black));
        }

        if (lists.isEmpty()) {
            moneyTotalLayout.setVisibility(View.GONE);
            mMtrlSettlementListAdapter.setEmptyView(R.layout.no_datas107, recycleView);
        } else {
            moneyTotalLayout.setVisibility(View.VISIBLE);
        }

        // The adapter is given the full list after every load, whatever the chip flags say.
        // total() also always sums the full list.
        mMtrlSettlementListAdapter.setNewData(lists);
        total();
    }

    PopupWindow popupWindow;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Toggles the task chip. Turning it on shows rwLists and turns the other chip off.
            // Turning it off shows lists again. With an empty list it only shows a toast and the
            // flag does not change.
            case R.id.rws_layout:
                if (rwLists.isEmpty()) {
                    DialogUtil.getInstance().makeToast(this, "没有任务项");
                    return;
                }
                choose_rws = !choose_rws;
                if (choose_rws) {
                    mMtrlSettlementListAdapter.setNewData(rwLists);
                    rws_layout.setBackgroundResource(R.drawable.ic_tqbg2);
                    rw.setTextColor(getResources().getColor(R.color.aztheme));
                    rws.setTextColor(getResources().getColor(R.color.aztheme));
                    zjxs_layout.setBackgroundResource(R.drawable.bg_f1f5f9_e0e6ef_);
                    zjx.setTextColor(getResources().getColor(R.color.text_black2));
                    zjxs.setTextColor(getResources().getColor(R.color.text_black));
                    choose_zjxs = false;
                } else {
                    rws_layout.setBackgroundResource(R.drawable.bg_f1f5f9_e0e6ef_);
                    rw.setTextColor(getResources().getColor(R.color.text_black2));
                    rws.setTextColor(getResources().getColor(R.color.text_black));
                    mMtrlSettlementListAdapter.setNewData(lists);
                }
                break;
            // Mirror of the task chip for zjxLists, with the roles of the two chips swapped.
            case R.id.zjxs_layout:
                if (zjxLists.isEmpty()) {
                    DialogUtil.getInstance().makeToast(this, "没有自建项");
                    return;
                }
                choose_zjxs = !choose_zjxs;
                if (choose_zjxs) {
                    mMtrlSettlementListAdapter.setNewData(zjxLists);
                    zjxs_layout.setBackgroundResource(R.drawable.ic_tqbg2);
                    zjx.setTextColor(getResources().getColor(R.color.aztheme));
                    zjxs.setTextColor(getResources().getColor(R.color.aztheme));
                    rws_layout.setBackgroundResource(R.drawable.bg_f1f5f9_e0e6ef_);
                    rw.setTextColor(getResources().getColor(R.color.text_black2));
                    rws.setTextColor(getResources().getColor(R.color.text_black));
                    choose_rws = false;
                } else {
                    zjxs_layout.setBackgroundResource(R.drawable.bg_f1f5f9_e0e6ef_);
                    zjx.setTextColor(getResources().getColor(R.color.text_black2));
                    zjxs.setTextColor(getResources().getColor(R.color.text_black));
                    mMtrlSettlementListAdapter.setNewData(lists);
                }
                break;
            // The check dialog explains the rules. Any message from its handler runs the
            // server-side cost check, which marks exceptions on the rows.
            case R.id.check:
                CheckMaterialExceDialog checkMaterialExceDialog = new CheckMaterialExceDialog();
                checkMaterialExceDialog.message = "采购量与点收量不一致的进行标记\n采购价超出预算、历史均价的进行标记\n采购价与签订合同不一致的进行标记";
                checkMaterialExceDialog.mHandler = new Handler(getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        checkCostMaterialExcp();
                    }
                };
                checkMaterialExceDialog.show(getSupportFragmentManager(), CheckMaterialExceDialog.class.getName());
                break;
            // Both tax entries send opr_type 3 with the selected ids. This entry sends 2 as
            // prchTaxType and the next one sends 1, the value total() adds into the tax-included
            // total.
            case R.id.bhs://不含税
                popupWindow.dismiss();
                List<Integer> bhslist = new ArrayList<>();
                for (MtrlSettlementBean mtrlSettlementBean : chooseList) {
                    bhslist.add(mtrlSettlementBean.getId());
                }
                editZiGouMtrl(3, bhslist, 2);
                break;
            case R.id.hs://含税
                popupWindow.dismiss();
                List<Integer> hslist = new ArrayList<>();
                for (MtrlSettlementBean mtrlSettlementBean : chooseList) {
                    hslist.add(mtrlSettlementBean.getId());
                }
                editZiGouMtrl(3, hslist, 1);
                break;
            // The place dialog gets the shared handler. The chosen place comes back as message 5
            // with the place in msg.obj, and the handler applies it to chooseList.
            case R.id.cdpp://采购地点
                popupWindow.dismiss();
                MaterialPrchPlaceDialog materialPrchPlaceDialog = new MaterialPrchPlaceDialog();
                materialPrchPlaceDialog.mHandler = mHandler;
                materialPrchPlaceDialog.show(getSupportFragmentManager(), MaterialPrchPlaceDialog.class.getName());
                break;
            // opr_type 6 deletes the selected items. No extra parameter is added to the request.
            case R.id.sc://删除
                popupWindow.dismiss();
                List<Integer> del_list = new ArrayList<>();
                for (MtrlSettlementBean mtrlSettlementBean : chooseList) {
                    del_list.add(mtrlSettlementBean.getId());
                }
                editZiGouMtrl(6, del_list, null);
                break;
            // Sends opr_type 7 with the selected ids. editZiGouMtrl's switch has no case for 7, so
            // only zigou_id, opr_type and id_lists are sent.
            case R.id.jcbd:
                popupWindow.dismiss();
                List<Integer> jcbd_list = new ArrayList<>();
                for (MtrlSettlementBean mtrlSettlementBean : chooseList) {
                    jcbd_list.add(mtrlSettlementBean.getId());
                }
                editZiGouMtrl(7, jcbd_list, null);
                break;
            // Request 5 applies the returned entpId to every selected item in one batch call.
            case R.id.gys://供应商

                popupWindow.dismiss();
                startActivityForResult(new Intent(MtrlSettlementListActivity.this, ChooseContractActivity.class), 5);
                break;
        }
    }


    /**
     * The row last touched through a child view, with its adapter data position. Handler messages
     * 1 to 4, request 2 and request 6 all act on this bean, so they depend on the most recent
     * child click.
     */
    MtrlSettlementBean mMtrlSettlementBean;
    int position;

    /**
     * The position given here is a data position, without the header, so getItem returns the bean
     * shown in that row.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int mposition) {
        position = mposition;
        mMtrlSettlementBean = mMtrlSettlementListAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.bd://绑定
                Intent bd = new Intent(this, PendingProcurementSettlementBindingActivity.class);
                bd.putExtra("mMtrlSettlementBean", mMtrlSettlementBean);
                startActivityForResult(bd, 7);
                break;
            case R.id.bj://编辑
                Intent bj = new Intent(MtrlSettlementListActivity.this, CreateMaterialSettlementctivity.class);
                bj.putExtra("projId", projId);
                bj.putExtra("subProjId", subProjId);
                bj.putExtra("mMtrlSettlementBean", mMtrlSettlementBean);
                startActivityForResult(bj, 6);
                break;
            // Request 2 edits the supplier of this one row. The result handler writes it into
            // mMtrlSettlementBean and position.
            case R.id.entpName://供应商
                startActivityForResult(new Intent(MtrlSettlementListActivity.this, ChooseContractActivity.class), 2);
                break;
            // The exception icons react only while visible. The lookup uses the row's id, and the
            // map holds an entry only if the last check returned details for that item, so
            // otherwise the dialog receives null.
            case R.id.excp_check:
                if (view.getVisibility() == View.VISIBLE) {
                    MaterialCountExcpDialog materialCountExcpDialog = new MaterialCountExcpDialog();
                    materialCountExcpDialog.show(this, countExcps.get(mMtrlSettlementBean.getId()));
                }
                break;
            case R.id.excp_price:
                if (view.getVisibility() == View.VISIBLE) {
                    MaterialPriceExcpDialog materialPriceExcpDialog = new MaterialPriceExcpDialog();
                    materialPriceExcpDialog.show(this, priceExcps.get(mMtrlSettlementBean.getId()));
                }
                break;
            // The per-row menu gets the shared handler and the bean. Its choices come back as
            // handler messages 1 to 4.
            case R.id.more:
                MtrlSettlementItemMoreOperDialog mtrlSettlementItemMoreOperDialog = new MtrlSettlementItemMoreOperDialog();
                mtrlSettlementItemMoreOperDialog.mHandler = mHandler;
                mtrlSettlementItemMoreOperDialog.mMtrlSettlementBean = mMtrlSettlementBean;
                mtrlSettlementItemMoreOperDialog.show(getSupportFragmentManager(), MtrlSettlementItemMoreOperDialog.class.getName());
                break;
        }
    }

    /**
     * Tapping a row body (not a child view) fetches and shows the detail of the pending-purchase
     * record the item is linked to.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MtrlSettlementBean mtrlSettlementBean = (MtrlSettlementBean) adapter.getItem(position);
        getMtrlDetailByPrchId(mtrlSettlementBean.getWait_prch_id());
    }

    /**
     * Shows the parsed detail in a dialog. Nothing is shown if the activity was destroyed before
     * the response.
     */
    private void getMtrlDetailByPrchId(int wait_prch_id) {
        HttpParams params = new HttpParams();
        params.put("wait_prch_id", wait_prch_id);
        ApiUtils.get("https://app-server.example/app/mtrlPlanNew/mtrlPrch/getMtrlDetailByPrchId", params, new APersenter(this) {
            @Override
            public void onSuccess(String message, String data) {
                if (isDestroyed()) return;
                MtrlDetail mtrlDetail = GsonUtils.jsonToBean(data, MtrlDetail.class);
                showMtrlDetail(mtrlDetail);
            }

            @Override
            public void onFailure(String code, String message) {
            }
        });
    }

    private void showMtrlDetail(MtrlDetail mtrlDetail) {
        MtrlDetailDialog mtrlDetailDialog = new MtrlDetailDialog();
        mtrlDetailDialog.mtrlDetail = mtrlDetail;
        mtrlDetailDialog.show(getSupportFragmentManager(), MtrlDetailDialog.class.getName());
    }


    /**
     * Sums thisPrchPriceTotal over the full list into A, and the tax-included items (tax type 1)
     * into B. Both are cut to two decimals with RoundingMode.DOWN. For example, items of 10.005
     * (type 1) and 3.999 (type 2) give A = 14.004, shown from 14.00, and B = 10.005, shown from
     * 10.00.
     */
    private void total() {
        BigDecimal A = new BigDecimal(0);
        BigDecimal B = new BigDecimal(0);
        for (int i = 0; i < lists.size(); i++) {
            MtrlSettlementBean mMtrlSettlementBean = lists.get(i);
            A = A.add(new BigDecimal(mMtrlSettlementBean.getThisPrchPriceTotal()));
            if (mMtrlSettlementBean.getPrchTaxType() == 1) {//含税
                B = B.add(new BigDecimal(mMtrlSettlementBean.getThisPrchPriceTotal()));
            }
        }
        moneyTotal.setText(CommonUtil.getNumKbDot(A.setScale(2, RoundingMode.DOWN).toString()));
        moneyTaxTotal.setText(CommonUtil.getNumKbDot(B.setScale(2, RoundingMode.DOWN).toString()));
    }

    /**
     * Runs on the main looper, so messages from the adapter and dialogs update views directly.
     * Cases 1 to 4 use mMtrlSettlementBean, case 5 uses chooseList and msg.obj, and case 7 only
     * recomputes the totals.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://量差详情
                    findCountInfo();
                    break;
                case 2://价差详情
                    findPriceInfo();
                    break;
                case 3://撤除待采
                    jiebangWaittoprchMtr();
                    break;
                // Deletes just the row last touched, using the same opr_type 6 as the batch
                // delete.
                case 4:
                    List<Integer> scids = new ArrayList<>();
                    scids.add(mMtrlSettlementBean.getId());
                    editZiGouMtrl(6, scids, null);
                    break;
                // msg.obj is passed on unchanged as the prchPlace value.
                case 5://批量编辑采购地点
                    List<Integer> ids = new ArrayList<>();
                    for (MtrlSettlementBean mtrlSettlementBean : chooseList) {
                        ids.add(mtrlSettlementBean.getId());
                    }
                    editZiGouMtrl(4, ids, msg.obj);
                    break;
                // Reached through the cost-info dialog, which is given this handler. On success
                // the stock-in call closes this screen with result 6.
                case 6:
                    //入库
                    addMaterialToPrch3();
                    break;
                case 7:
                    total();
                    break;
            }
        }
    };

    /**
     * Keeps chooseList free of duplicates: a bean is added only if it is absent and removed only
     * if it is present.
     */
    @Override
    public void onCheckedChanged(boolean checked, MtrlSettlementBean mtrlSettlementBean) {
        if (checked) {
            if (!chooseList.contains(mtrlSettlementBean))
                chooseList.add(mtrlSettlementBean);
        } else {
            if (chooseList.contains(mtrlSettlementBean))
                chooseList.remove(mtrlSettlementBean);
        }
    }

    /**
     * Sets every bean in the adapter's current data to the new state and rebuilds chooseList from
     * it. Under a chip filter, select-all therefore covers only the shown subset. Unchecking
     * leaves chooseList empty.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        chooseList.clear();
        for (MtrlSettlementBean mtrlSettlementBean : mMtrlSettlementListAdapter.getData()) {
            mtrlSettlementBean.checked = isChecked;
        }
        if (isChecked) {
            chooseList.addAll(mMtrlSettlementListAdapter.getData());
        }
        mMtrlSettlementListAdapter.notifyDataSetChanged();
    }

    /**
     * Requests with no result Intent are ignored, including cancelled ones. Case 8 can therefore
     * only close the screen when the cost screen returned an Intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 1://选材
                // A missing source_type is sent as 0.
                addMaterialToZiGou2(data.getIntExtra("source_type", 0), (List<ChooseMaterialBean>) data.getSerializableExtra("mtrls"));
                break;
            case 2://编辑供应商(采购地点只用于显示)
                int eid = data.getIntExtra("entpId", 0);
                String ename = data.getStringExtra("entpName");
                mMtrlSettlementBean.setEntpName(ename);
                mMtrlSettlementBean.setEntpId(eid);
                // BaseQuickAdapter counts the header in its RecyclerView positions, so the row for
                // data position p is p + 1. Without the offset the wrong row would be redrawn.
                mMtrlSettlementListAdapter.notifyItemChanged(position + 1);
                // Saves the new supplier through the adapter's editZiGouMtrl with type 5. Unlike
                // the batch path, this one does not go through the activity's reload.
                mMtrlSettlementListAdapter.editZiGouMtrl(5, mMtrlSettlementBean);
                break;
            case 3://增加一项自构
                SettlementFeeBean mSettlementFeeBean = (SettlementFeeBean) data.getSerializableExtra("SettlementFeeBean");
                addMaterialTo1ZiGou(mSettlementFeeBean);
                break;
            case 6://编辑一项自构
                SettlementFeeBean msf = (SettlementFeeBean) data.getSerializableExtra("SettlementFeeBean");
                editMaterialTo1ZiGou(msf);
                break;
            // Requests 4, 7 and 9 only reload, because the child screens change the items on the
            // server themselves.
            case 4:
                getZiGouMaterialList();
                break;
            case 5://批量编辑供应商
                int mentpId = data.getIntExtra("entpId", 0);
                List<Integer> ids = new ArrayList<>();
                for (MtrlSettlementBean mtrlSettlementBean : chooseList) {
                    ids.add(mtrlSettlementBean.getId());
                }
                editZiGouMtrl(5, ids, mentpId);
                break;
            case 7:
            case 9:
                getZiGouMaterialList();
                break;

            // When the cost screen returns data, this screen passes result 6 to its own caller and
            // closes.
            case 8:
                setResult(6, new Intent());
                finish();
                break;
        }
    }

    //添加自建
    private void addMaterialToZiGou2(int source_type, List<ChooseMaterialBean> mlists) {
        // Posts the chosen materials as one list together with source_type. On success the full
        // list is reloaded, so the new rows show up with their server ids.
        HashMap<String, Object> map2 = new HashMap<>();
        map2.put("zigou_id", mtrlPrchShibieVO.getId());
        map2.put("mtrlLists", mlists);
        map2.put("source_type", source_type);
        ApiUtils.post("https://app-server.example/app/mtrlPlanNew/mtrlPrch/addMaterialToZiGou2", map2, new APersenter(this) {
            @Override
            public void onSuccess(String message, String data) {
                if (isDestroyed()) return;
                getZiGouMaterialList();
            }

            @Override
            public void onFailure(String code, String message) {
            }
        });
    }

    /**
     * Creates one self-built item from the form result. Only name, spec or brand, unit, remark and
     * planned count are sent.
     */
    private void addMaterialTo1ZiGou(SettlementFeeBean msf) {
        HashMap<String, Object> map2 = new HashMap<>();
        map2.put("zigou_id", mtrlPrchShibieVO.getId());
        map2.put("mtrlName", msf.getMtrlName());
        map2.put("specBrand", msf.getSpecBrand());
        map2.put("unit", msf.getUnit());
        map2.put("remark", msf.getRemark());
        map2.put("planCount", msf.getPlanCount());
        ApiUtils.post("https://app-server.example/app/mtrlPlanNew/mtrlPrch/addMaterialTo1ZiGou", map2, new APersenter(this) {
            @Override
            public void onSuccess(String message, String data) {
                if (isDestroyed()) return;
                getZiGouMaterialList();
            }

            @Override
            public void onFailure(String code, String message) {
            }
        });
    }

    //PUT
    private void editMaterialTo1ZiGou(SettlementFeeBean msf) {
        // Updates the item last opened with the edit button, taking its id from
        // mMtrlSettlementBean. The request uses PUT, unlike the other edits, and sends no remark
        // or count.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", mMtrlSettlementBean.getId());
        map.put("zigou_id", mtrlPrchShibieVO.getId());
        map.put("mtrlName", msf.getMtrlName());
        map.put("specBrand", msf.getSpecBrand());
        map.put("unit", msf.getUnit());
        ApiUtils.put("https://app-server.example/app/mtrlPlanNew/mtrlPrch/updMaterialZiGouDetail2", map, new APersenter(this) {
            @Override
            public void onSuccess(String message, String data) {
                if (isDestroyed()) return;
                getZiGouMaterialList();
            }

            @Override
            public void onFailure(String code, String message) {
            }
        });
    }


    /**
     * 查询量差
     */
    private void findCountInfo() {
        // Looks up quantity-difference detail for the row last touched and shows it together with
        // that bean.
        HttpParams params = new HttpParams();
        params.put("id", mMtrlSettlementBean.getId());
        ApiUtils.get("https://app-server.example/app/mtrlPlanNew/mtrlPrch/findCoutInfo", params, new APersenter(this) {
            @Override
            public void onSuccess(String message, String data) {
                FindCountPriceBean mFindCountPriceBean = JSON.parseObject(data, FindCountPriceBean.class);
                showCount(mFindCountPriceBean);
            }

            @Override
            public void onFailure(String code, String message) {
            }
        });
    }

    /**
     * The dialog receives both the row and the fetched detail, so it can show them side by side.
     */
    private void showCount(FindCountPriceBean mFindCountPriceBean) {
        MtrlSettlementItemCountDialog mtrlSettlementItemCountDialog = new MtrlSettlementItemCountDialog();
        mtrlSettlementItemCountDialog.mMtrlSettlementBean = mMtrlSettlementBean;
        mtrlSettlementItemCountDialog.mFindCountPriceBean = mFindCountPriceBean;
        mtrlSettlementItemCountDialog.show(getSupportFragmentManager(), MtrlSettlementItemCountDialog.class.getName());
    }

    /**
     * 查询价差
     */
    private void findPriceInfo() {
        // Same flow as findCountInfo but for price differences. The response is parsed into the
        // same FindCountPriceBean type.
        HttpParams params = new HttpParams();
        params.put("id", mMtrlSettlementBean.getId());
        ApiUtils.get("https://app-server.example/app/mtrlPlanNew/mtrlPrch/findPriceInfo", params, new APersenter(this) {
            @Override
            public void onSuccess(String message, String data) {
                FindCountPriceBean mFindCountPriceBean = JSON.parseObject(data, FindCountPriceBean.class);
                showPrice(mFindCountPriceBean);
            }

            @Override
            public void onFailure(String code, String message) {
            }
        });
    }

    /**
     * Price counterpart of showCount.
     */
    private void showPrice(FindCountPriceBean mFindCountPriceBean) {
        MtrlSettlementItemPriceDialog mtrlSettlementItemPriceDialog = new MtrlSettlementItemPriceDialog();
        mtrlSettlementItemPriceDialog.mMtrlSettlementBean = mMtrlSettlementBean;
        mtrlSettlementItemPriceDialog.mFindCountPriceBean = mFindCountPriceBean;
        mtrlSettlementItemPriceDialog.show(getSupportFragmentManager(), MtrlSettlementItemPriceDialog.class.getName());

    }

    /**
     * opr_type 3:是否含税 4:采购地点 5:供应商 6:删除
     */
    public void editZiGouMtrl(int opr_type, List<Integer> id_lists, Object obj) {
        // Unchecking select-all first fires onCheckedChanged only if the box was checked. That
        // clears chooseList and every row's checked flag. Callers build id_lists before this call,
        // so the ids sent are not affected.
        mAllCheckBox.setChecked(false);
        HashMap<String, Object> map = new HashMap<>();
        map.put("zigou_id", mtrlPrchShibieVO.getId());
        map.put("opr_type", opr_type);
        map.put("id_lists", id_lists);

        // Adds the single value that belongs to the operation. For example, type 5 with 12 sends
        // entpId 12, and types without a case send only the three common keys.
        switch (opr_type) {
            case 3:
                map.put("prchTaxType", obj);
                break;
            case 2:
                break;
            case 4:
                map.put("prchPlace", obj);
                break;
            case 5:
                map.put("entpId", obj);
                break;
            case 6://删除自构
                break;
        }
        ApiUtils.post("https://app-server.example/app/mtrlPlanNew/mtrlPrch/editZiGouMtrl", map, new APersenter(this) {
            @Override
            public void onSuccess(String message, String data) {
                if (isDestroyed()) return;
                getZiGouMaterialList();
            }

            @Override
            public void onFailure(String code, String message) {
            }
        });
    }

    /**
     * 跟待采解绑 变为自构
     */
    private void jiebangWaittoprchMtr() {
        // Detaches the row last touched from its pending purchase. The reload then shows whether
        // the item moved to the self-built group.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", mMtrlSettlementBean.getId());
        ApiUtils.post("https://app-server.example/app/mtrlPlanNew/mtrlPrch/jiebangWaittoprchMtrl", map, new APersenter(this) {
            @Override
            public void onSuccess(String message, String data) {
                if (isDestroyed()) return;
                getZiGouMaterialList();
            }

            @Override
            public void onFailure(String code, String message) {
            }
        });
    }

    /**
     * Builds the info shown by the detail button from the VO's project names and the supplier and
     * contract strings of the intent. No request is made.
     */
    private void showZigouInfo() {
        ZigouInfo mZigouInfo = new ZigouInfo();
        mZigouInfo.setProjectName(mtrlPrchShibieVO.getProjectName());
        mZigouInfo.setSubProjName(mtrlPrchShibieVO.getSubProjName());

        mZigouInfo.setCntrName(cntrNameStr);
        mZigouInfo.setCntrParty(cntrParty);
        mZigouInfo.setEntpName(entpNameStr);

        mZigouInfo.setSettle_type(settle_type);
        ZigouInfoDialog zigouInfoDialog = new ZigouInfoDialog();
        zigouInfoDialog.zigouInfo = mZigouInfo;
        zigouInfoDialog.show(getSupportFragmentManager(), ZigouInfoDialog.class.getName());
    }


    /**
     * Save path: fetches the cost summary for this zigou id and shows it. The response is handled
     * even if the activity has already been destroyed.
     */
    private void getSubmitCostInfo() {
        HttpParams params = new HttpParams();
        params.put("zigou_id", mtrlPrchShibieVO.getId());
        ApiUtils.get("https://app-server.example/app/mtrlPlanNew/mtrlPrch/getSubmitCostInfo", params, new APersenter(this) {
            @Override
            public void onSuccess(String message, String data) {
                CostInfo costInfo = JSON.parseObject(data, CostInfo.class);
                showCostInfo(costInfo);
            }

            @Override
            public void onFailure(String code, String message) {
            }
        });
    }

    /**
     * The dialog gets the self-built and task item counts and the shared handler, through which
     * message 6 starts the stock-in call.
     */
    private void showCostInfo(CostInfo costInfo) {
        CostInfoDialog costInfoDialog = new CostInfoDialog();
        costInfoDialog.mHandler = mHandler;
        costInfoDialog.costInfo = costInfo;
        costInfoDialog.zzxc = zjxLists.size();
        costInfoDialog.rwxc = rwLists.size();
        costInfoDialog.show(getSupportFragmentManager(), CostInfoDialog.class.getName());
    }


    /**
     * 入库
     */
    private void addMaterialToPrch3() {
        // Posts only the zigou id. On success this screen passes result 6 to its caller and
        // closes, so no reload follows.
        HashMap<String, Object> map = new HashMap<>();
        map.put("zigou_id", mtrlPrchShibieVO.getId());
        ApiUtils.post("https://app-server.example/app/mtrlPlanNew/mtrlPrch/addMaterialToPrch3", map, new APersenter(this) {
            @Override
            public void onSuccess(String message, String data) {
                if (isDestroyed()) return;
                setResult(6, new Intent());
                finish();
            }

            @Override
            public void onFailure(String code, String message) {
            }
        });
    }

    /**
     * Scans items in list order and stops at the first bad one. It shows a toast with the 1-based
     * index, e.g. a zero count on the third item names item 3, and returns false. It checks the
     * full list, not just the rows shown.
     */
    private boolean check() {
        boolean ischeck = false;
        for (int i = 0; i < lists.size(); i++) {
            MtrlSettlementBean mMtrlSettlementBean = lists.get(i);
            // A count of 0 fails, a null price fails and tax type 0 (not chosen) fails, in that
            // order of priority for each item.
            if (mMtrlSettlementBean.getThisPrchCount() == 0) {
                DialogUtil.getInstance().makeToast(this, "'第" + (i + 1) + "项'的数量不可为空或0");
                return ischeck;
            } else if (mMtrlSettlementBean.getThisPrchPrice() == null) {
                DialogUtil.getInstance().makeToast(this, "'第" + (i + 1) + "项'的单价不可为空");
                return ischeck;
            } else if (mMtrlSettlementBean.getPrchTaxType() == 0) {
                DialogUtil.getInstance().makeToast(this, "'第" + (i + 1) + "项'的单价含税未选择");
                return ischeck;
            }
        }
        return true;
    }

    /**
     * 检查成本
     */
    private void checkCostMaterialExcp() {
        // Asks the server to check every item and copies the results onto the matching beans by
        // id. Items missing from the response keep their old flags. The loading dialog covers the
        // request from start to finish.
        HashMap<String, Object> map = new HashMap<>();
        map.put("zigou_id", mtrlPrchShibieVO.getId());
        ApiUtils.post("https://app-server.example/app/mtrlPlanNew/mtrlPrch/checkZiGouMaterialExcp2", map, new APersenter(this) {
            @Override
            public void onSuccess(String message, String data) {
                if (isDestroyed()) return;
                // Both maps are cleared before they are refilled, so details from an earlier check
                // don't stay on items that no longer have exceptions.
                countExcps.clear();
                priceExcps.clear();
                List<CostExcpBean> costExcpBeans = JSON.parseArray(data, CostExcpBean.class);
                // Matches each bean against every response entry. Details are only stored when
                // they are non-null, so the exception icons find an entry only where the server
                // sent one.
                for (MtrlSettlementBean mtrlSettlementBean : lists) {
                    for (CostExcpBean costExcpBean : costExcpBeans) {
                        if (mtrlSettlementBean.getId() == costExcpBean.getId()) {
                            mtrlSettlementBean.setB_excp_check(costExcpBean.isB_excp_check());
                            mtrlSettlementBean.setB_excp_price(costExcpBean.isB_excp_price());
                            if (costExcpBean.getCount_excps() != null) {
                                countExcps.put(costExcpBean.getId(), costExcpBean.getCount_excps());
                            }
                            if (costExcpBean.getPrice_excps() != null) {
                                priceExcps.put(costExcpBean.getId(), costExcpBean.getPrice_excps());
                            }

                        }
                    }
                }
                mMtrlSettlementListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String code, String message) {
            }

            // The loading dialog inherited from the base class shows while the check runs and is
            // dismissed in onFinish.
            @Override
            public void onStart(String message) {
                super.onStart(message);
                loadingDialog.show();
            }

            @Override
            public void onFinish(String message) {
                super.onFinish(message);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Converts every item, not just the shown or checked ones, into a ToProcureSettlementBean for
     * the cost screen. The sub-project and supplier come from the activity's intent values, not
     * from each item.
     */
    private void commit() {
        List<ToProcureSettlementBean> mToProcureSettlementBeans = new ArrayList<>();
        for (MtrlSettlementBean mMtrlSettlementBean : lists) {
            ToProcureSettlementBean mToProcureSettlementBean = new ToProcureSettlementBean();
            mToProcureSettlementBean.setMtrlName(mMtrlSettlementBean.getMtrlName());
            mToProcureSettlementBean.setPrchNo(mMtrlSettlementBean.getPrchNo());
            mToProcureSettlementBean.setSpecBrand(mMtrlSettlementBean.getSpecBrand());
            mToProcureSettlementBean.setUnit(mMtrlSettlementBean.getUnit());

            // The item's current count, price, line total and tax type are copied as they are.
            // check() has already ensured that count, price and tax type are set.
            mToProcureSettlementBean.setPrchCount(mMtrlSettlementBean.getThisPrchCount());
            mToProcureSettlementBean.setPrchPrice(mMtrlSettlementBean.getThisPrchPrice());
            mToProcureSettlementBean.setPrchTotalPrice(mMtrlSettlementBean.getThisPrchPriceTotal());
            mToProcureSettlementBean.setPrchTaxType(mMtrlSettlementBean.getPrchTaxType());

            mToProcureSettlementBean.setRemark(mMtrlSettlementBean.getRemark());
            mToProcureSettlementBean.setSubProjName(subProjStr);
            mToProcureSettlementBean.setSubProjId(subProjId);

            mToProcureSettlementBean.setEntpId(entpId);
            mToProcureSettlementBean.setEntpName(entpNameStr);
            mToProcureSettlementBeans.add(mToProcureSettlementBean);
        }
        Intent intent = new Intent(MtrlSettlementListActivity.this, PurchaseMaterialCostActivity.class);
        // Types 1, 2 and 3 send flag 3, 2 and 1 in that order. For type 2 the contract party is
        // sent as entpNameStr, and for type 3 the intent's supplier name is sent. Type 1 sends no
        // supplier name.
        switch (settle_type) {
            case 1:
                intent.putExtra("flag", 3);
                break;
            case 2:
                intent.putExtra("flag", 2);
                intent.putExtra("entpNameStr", cntrParty);
                break;
            case 3:
                intent.putExtra("flag", 1);
                intent.putExtra("entpNameStr", entpNameStr);
                break;
        }
        intent.putExtra("ziGouId", mtrlPrchShibieVO.getId());
        intent.putExtra("projId", projId);
        intent.putExtra("lists", (Serializable) mToProcureSettlementBeans);

        intent.putExtra("entpId", entpId);
        intent.putExtra("cntrId", cntrId);
        intent.putExtra("cntrNameStr", cntrNameStr);
        intent.putExtra("fromMtrlSettlementListActivity", true);
        // Request 8: a result from the cost screen closes this activity with result 6.
        startActivityForResult(intent, 8);
    }

    private void getZigouInfoVO() {
    }


    /**
     * Shown only for settle_type 2, along with htxLine. Its button opens the contract-item screen.
     */
    @BindView(R.id.htx_layout)
    LinearLayout htxLayout;


}
