/*
 * Shows the materials of one material plan, lets the user delete, drag-reorder and add them, and
 * opens the screens that edit, inspect and submit the plan. Every AZHttpClient callback runs off
 * the main thread, so each one posts a Message to mHandler. The what code picks the branch: 1 is a
 * list page, 2 is request completion, 3 is a delete reply and 4 is the plan header. The page,
 * isRefresh, materialList and the shared hashMap carry state between these requests. EventBus
 * events and child-screen results lead back into the same refresh path, which resets to page 1 and
 * reloads both the list and the header.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.PlanBillAdapter3;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.AddMtrilBean;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.ContractItemBean;
import com.renvovex.com.renvovex.bean.PlanAddDetailBean;
import com.renvovex.com.renvovex.bean.PlanAddMaterialBean;
import com.renvovex.com.renvovex.bean.ReterievaBean;
import com.renvovex.com.renvovex.bean.UnusualBean;
import com.renvovex.com.renvovex.dialog.InputContractListDialog;
import com.renvovex.com.renvovex.dialog.RetrievalPlanDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.refreshrecyclerview.Action;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.HttpParams;
import com.xyzlf.share.library.util.ToastUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 计划添加材料
 */
public class ProPlanAddMeActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private RelativeLayout rl_addmater;
    private View notch_view;
    private TextView tv_title;
    private TextView tv_title1;
    private TextView tv_title2;
    private TextView tv_title3;
    private TextView tv_title4;
    private TextView tv_commit;
    private TextView tv_botaz;
    private LinearLayout ll_nodatas;
    private RefreshRecyclerView recycler_view;
    /**
     * One-based page number sent as pageNo; load-more raises it and a failed load-more can lower
     * it again.
     */
    private int page = 1;
    /**
     * Parameter map reused by every AZHttpClient request, so keys build up; for example,
     * planDetailId put by a delete is still in the map when later list and header requests are
     * sent.
     */
    private HashMap<String, String> hashMap = new HashMap();
    private PlanBillAdapter3 adapter;
    /**
     * All rows loaded so far across pages; the adapter is rebuilt from it, drag moves swap it, and
     * the sort save reads its order.
     */
    private List<PlanAddMaterialBean.PlanAddMaterial> materialList = new ArrayList<>();
    /**
     * Row position picked in the delete dialog; it is stored before the delete request so the
     * what-3 reply knows which row to drop.
     */
    private int mPosition = -1;
    private int fromPosition;
    private int toPosition;
    /**
     * When true, the next successful list reply clears materialList before appending, so a reload
     * from page 1 does not duplicate rows.
     */
    private boolean isRefresh;
    private String mtrlPlanName = "";
    private ImageView select_material;
    private ImageView input_contract;
    private String prchUserName = "";
    private String prchUserNo = "";
    private boolean viewMove;
    private boolean viewMove2;
    /**
     * Plan id from the "planId" extra (0 if absent); it is sent with every request and passed to
     * each child screen.
     */
    private int planId;
    private Dialog dialog2;
    private LinearLayout to_edit;
    private ImageView iv_detail;
    private TextView tv_detail;
    private TextView tv_count;
    private int projId;
    private String subProjName = "";
    private int subProjId;
    private int schedStatus;
    private RelativeLayout rl_title;
    private String checkUserName;
    private ImageView sort_save;
    private ImageView retrieval_material;
    /**
     * Result code this screen both sets for its caller and expects back from child screens in
     * onActivityResult.
     */
    private static final int CREATE_APP = 6; //如果有新建去审批返回的，这个页面就得结束了


    /**
     * Handed to RetrievalPlanDialog; any message it receives only hides the soft keyboard, using
     * tv_title for the window token.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            CommonUtil.hideSoftInput(tv_title);
        }
    };
    /**
     * Read from the "isCreate" extra in getData(); when true, CREATE_APP is set as the result
     * right away.
     */
    private boolean isCreate = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏颜色，透明
        setTopBarColor(0);
        setContentView(R.layout.activity_proplanaddme);
        notch_view = findViewById(R.id.notch_view);
        // The notch spacer is shown only on screens with a notch, so the title bar clears the
        // cutout.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
        // Registration is what makes both callBack subscribers receive events; onDestroy removes
        // it.
        EventBus.getDefault().register(this);

        ImmersionBar.with(this)
                .titleBar(R.id.ll_top)
                .statusBarColor(R.color.aztheme)
                .autoDarkModeEnable(true)
                .init();

    }

    /**
     * Handler on the main looper; network callbacks post here because views may only be touched on
     * the main thread.
     */
    private Handler mHandler;

    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // List page reply: code 1 carries rows, code 7 means no more rows, and any
                        // other code becomes a toast for that code.
                        PlanAddMaterialBean allMaterial = GsonUtils.jsonToBean((String) msg.obj, PlanAddMaterialBean.class);
                        if (allMaterial != null) {
                            if (allMaterial.code == 1) {
                                if (isRefresh) {
                                    materialList.clear();
                                }
                                recycler_view.setDataSize(allMaterial.data.size());
                                // The empty view depends on this reply's row count alone, not on
                                // the rows kept from earlier pages.
                                if (allMaterial.data.size() <= 0) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else {
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }

                                // The adapter is cleared and refilled from the whole accumulated
                                // list instead of only receiving the new page.
                                materialList.addAll(allMaterial.data);
                                adapter.clear();
                                adapter.addAll(materialList);
                                recycler_view.dismissSwipeRefresh();
                                isRefresh = false;
                            } else if (allMaterial.code == 7) {
                                // The empty view is shown only when the first page has nothing; on
                                // later pages the refresh view is just told there is no more data.
                                if (page == 1) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                }
                                recycler_view.showNoMore(page);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(ProPlanAddMeActivity.this, allMaterial.code);
                            }
                        }

                        break;
                    // Completion signal. arg1 holds the requested page only when sent from the
                    // failure path. For example, load-more asks for page 2, fails, and arg1 2
                    // equals page, so page falls back to 1. The success path leaves arg1 at 0, and
                    // page 1 is never lowered.
                    case 2:
                        //更新成功或失败
                        if (msg.arg1 > 1 && msg.arg1 == page) {
                            page--;
                        }
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                    // Delete reply: on code 1 the row at mPosition leaves both the adapter and
                    // materialList, then the header is reloaded so amount and exception count
                    // match.
                    case 3:
                        BaseBean deleteResult = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (deleteResult != null) {
                            if (deleteResult.code == 1) {
                                List<PlanAddMaterialBean.PlanAddMaterial> data = adapter.getData();
                                adapter.remove(mPosition);
                                // Rebinds every remaining row after the removal, not just the
                                // removed slot.
                                adapter.notifyItemRangeChanged(0,data.size());
                                materialList.remove(mPosition);
                                DialogUtil.getInstance().makeToast(ProPlanAddMeActivity.this, "已删除");
                                initDetails();
                            } else
                                DialogUtil.getInstance().makeToast(ProPlanAddMeActivity.this, deleteResult.desc);
                        }

                        break;
                    case 4:
                        // Header reply: fills the header views and keeps the purchaser, plan name
                        // and exception list that the edit and exception screens receive.
                        PlanAddDetailBean baseBean = GsonUtils.jsonToBean((String) msg.obj, PlanAddDetailBean.class);
                        if (baseBean != null && baseBean.data != null) {
                            unusuals = baseBean.data.unusuals;
                            prchUserName = baseBean.data.prchUserName;
                            prchUserNo = String.valueOf(baseBean.data.prchUserNo);
                            tv_title1.setText(baseBean.data.subProjName);
                            tv_title2.setText(baseBean.data.prchUserName);
                            // A zero arrival time leaves the date view as it was; a blank date
                            // later blocks submission.
                            if (baseBean.data.planAppearTime != 0) {
                                tv_title3.setText(DateUtils.formatTimeToString(baseBean.data.planAppearTime, "yyyy/MM/dd"));
                            }
                            // subZeroAndDot formats the amount before the currency suffix is
                            // appended.
                            tv_title4.setText(CommonUtil.subZeroAndDot(baseBean.data.planMoney) + "元");
                            tv_title.setText(baseBean.data.mtrlPlanName);
                            mtrlPlanName = baseBean.data.mtrlPlanName;
                            // The exception label and count appear only for a positive count;
                            // tapping the label opens the exception list.
                            if (baseBean.data.planExcpCount > 0) {
                                tv_detail.setText("异常");
                                tv_count.setText(String.valueOf(baseBean.data.planExcpCount));
                                tv_count.setVisibility(View.VISIBLE);
                                tv_detail.setVisibility(View.VISIBLE);
                            } else {
                                tv_count.setVisibility(View.GONE);
                                tv_detail.setVisibility(View.GONE);
                            }
                        }
                        break;
                }
            }
        };

        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        rl_addmater = (RelativeLayout) findViewById(R.id.rl_addmater);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title1 = (TextView) findViewById(R.id.tv_title1);
        tv_title2 = (TextView) findViewById(R.id.tv_title2);
        tv_title3 = (TextView) findViewById(R.id.tv_title3);
        tv_title4 = (TextView) findViewById(R.id.tv_title4);
        tv_commit = findViewById(R.id.tv_commit);
        initOnTouchState2(tv_commit);
        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        select_material = (ImageView) findViewById(R.id.select_material);
        input_contract = (ImageView) findViewById(R.id.input_contract);
        to_edit = (LinearLayout) findViewById(R.id.to_edit);
        iv_detail = (ImageView) findViewById(R.id.iv_detail);
        tv_detail = (TextView) findViewById(R.id.tv_detail);
        tv_count = (TextView) findViewById(R.id.tv_count);
        sort_save = (ImageView) findViewById(R.id.sort_save);
        retrieval_material = (ImageView) findViewById(R.id.retrieval_material);
        // planId and subProjId must be read before the adapter is built, because both are passed
        // to its constructor.
        planId = getIntent().getIntExtra("planId", 0);
        subProjId = getIntent().getIntExtra("subProjId", 0);
        // Delete requests from rows go through a confirm dialog; only the confirm button stores
        // the position and sends the delete, and cancel just closes it.
        adapter = new PlanBillAdapter3(this, new OnPlanDeleteListener() {

            @Override
            public void onDelete(String id, int position) {
                dialog2 = new Dialog(ProPlanAddMeActivity.this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog2, ProPlanAddMeActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                dialog2.dismiss();
                                break;

                            case R.id.tv_confirm:
                                mPosition = position;
                                deleteMtrl(id);
                                dialog2.dismiss();
                                break;
                        }
                    }
                }, "确定删除该材料吗?");
            }

        }, planId, subProjId);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);

        recycler_view = (RefreshRecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(mLinearLayoutManager);
        recycler_view.setAdapter(adapter);
        // Pull-to-refresh reloads from page 1 together with the header.
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });

        // page++ runs right after getData posts its Runnable, and the Runnable runs later on the
        // main loop. So on page 1, load-more requests page 2.
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                getData(false);
                page++;
            }
        });

        // Drag-only helper: the swipe flags are 0 and onSwiped is empty. A grid moves in four
        // directions and a linear list only up or down.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof GridLayoutManager) {
                    return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                            | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
                } else {
                    return makeMovementFlags(ItemTouchHelper.DOWN | ItemTouchHelper.UP, 0);
                }
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                //得到拖动ViewHolder的position
                fromPosition = viewHolder.getAdapterPosition();
                //得到目标ViewHolder的position
                toPosition = target.getAdapterPosition();

                // Adjacent swaps carry the dragged row to its target and shift the rows between by
                // one. For example, moving from 1 to 4 swaps (1,2), (2,3), (3,4). The same swaps
                // go to materialList and the adapter data so both keep the same order.
                if (fromPosition < toPosition) {
                    //分别把中间所有的item的位置重新交换
                    for (int i = fromPosition; i < toPosition; i++) {
                        if (materialList != null)
                            Collections.swap(materialList, i, i + 1);
                        Collections.swap(adapter.getData(), i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        if (materialList != null)
                            Collections.swap(materialList, i, i - 1);
                        Collections.swap(adapter.getData(), i, i - 1);
                    }
                }
                Log.i(AppContext.TAG2, "fromPosition==" + fromPosition);
                Log.i(AppContext.TAG2, "toPosition==" + toPosition);
                // The new order is only local until the sort-save button sends it to the server.
                adapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

            }

        });
        itemTouchHelper.attachToRecyclerView(recycler_view.getRecyclerView());
    }

    /**
     * Sends the delete for one plan detail; failures are ignored, and a reply goes to mHandler as
     * what 3 to update the list.
     */
    private void deleteMtrl(String planDetailId) {
        hashMap.put("planDetailId", planDetailId);
        AZHttpClient.getInstance().deleteAsyncHttp("createPlan/delMaterialById", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // A response served from cache is dropped, so only network replies reach the
                // handler.
                if (response.cacheResponse() != null) {
                    return;
                }

                Message msg = Message.obtain();
                msg.what = 3;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });

    }

    /**
     * All clickable views share this activity's onClick, which switches on the view id.
     */
    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        rl_addmater.setOnClickListener(this);
        select_material.setOnClickListener(this);
        input_contract.setOnClickListener(this);
        to_edit.setOnClickListener(this);
        iv_detail.setOnClickListener(this);
        tv_detail.setOnClickListener(this);
        sort_save.setOnClickListener(this);
        retrieval_material.setOnClickListener(this);
    }

    /**
     * With isCreate, CREATE_APP is set before anything else, so the caller receives it however
     * this screen closes unless a later setResult replaces it. The method then reads the extras
     * and loads page 1 of the list and the header.
     */
    @Override
    public void getData() {
        isCreate = getIntent().getBooleanExtra("isCreate", isCreate);
        if(isCreate){
            setResult(CREATE_APP);
        }
        projId = getIntent().getIntExtra("projId", 0);
        mtrlPlanName = getIntent().getStringExtra("mtrlPlanName");
        tv_title.setText(mtrlPlanName);
        subProjId = getIntent().getIntExtra("subProjId", 0);
        subProjName = getIntent().getStringExtra("subProjName");
        checkUserName = getIntent().getStringExtra("checkUserName");
        page = 1;
        isRefresh = true;
        initDatas();
        initDetails();


    }

    /**
     * Requests the plan header; the reply arrives as what 4, and network failures are ignored.
     */
    private void initDetails() {
        hashMap.put("planId", String.valueOf(planId));
        AZHttpClient.getInstance().getAsyncHttp("createPlan/getOneMtrlPlan", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                if (response.cacheResponse() != null) {
                    return;
                }

                Message msg = Message.obtain();
                msg.what = 4;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * Stores the mode in the field the what-1 branch reads, then posts the work. A refresh resets
     * to page 1 and also reloads the header, while load-more fetches only the list.
     */
    public void getData(final boolean isRefresh) {
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    page = 1;
                    initDatas();
                    initDetails();
                } else {
                    initDatas();
                }

            }
        });
    }

    /**
     * Requests one page of 10 rows for the current page; requestedPage keeps the page number this
     * request used, for the failure path.
     */
    private void initDatas() {
        hashMap.put("planId", "" + planId);
        hashMap.put("pageNo", "" + page);
        final int requestedPage = page;
        hashMap.put("pageSize", "10");
        AZHttpClient.getInstance().getAsyncHttp("createPlan/getPlanMtrlList", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed list request still sends what 2, so the refresh spinner is closed even
                // when nothing was loaded. The requested page lets a failed load-more step back.
                Message msg = Message.obtain();
                msg.what = 2;
                msg.arg1 = requestedPage;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }

                // The page is handed over as what 1, then what 2 closes the spinner. Both go to
                // the same looper, so they are handled in that order.
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);

                Message success = Message.obtain();
                success.what = 2;
                mHandler.sendMessage(success);
            }
        });

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            // Closes with a saved toast and CREATE_APP; no request is sent here, because each add,
            // delete and sort was already sent on its own.
            case R.id.rl_back:
                DialogUtil.getInstance().makeToast(ProPlanAddMeActivity.this, "材料已保存");
                setResult(CREATE_APP);
                finish();

                break;
            // Request code 3 makes a CREATE_APP result reload the list from page 1.
            case R.id.rl_addmater:
                intent = new Intent(this, PlanDatasChoActivity.class);
                intent.putExtra("mtrlPlanId", planId);
                intent.putExtra("projId", projId);
                intent.putExtra("subProjId", subProjId);
                startActivityForResult(intent, 3);
                break;
            // Submission needs at least one loaded material and non-blank purchaser and date text
            // as shown in the header. It then opens the procedure chooser under request code 2,
            // which closes this screen on CREATE_APP.
            case R.id.tv_commit:
                if (materialList.size() <= 0) {
                    DialogUtil.getInstance().makeToast(ProPlanAddMeActivity.this, "请至少添加一个材料");
                    return;
                }
                String purchaser = tv_title2.getText().toString().trim();
                String appearTime = tv_title3.getText().toString().trim();
                if (TextUtils.isEmpty(purchaser) || TextUtils.isEmpty(appearTime)) {
                    DialogUtil.getInstance().makeToast(ProPlanAddMeActivity.this, "请编辑计划到场时间和采购人后提交");
                    return;
                }

                intent = new Intent(this, ChooseProcedureActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("mtrlPlanId", planId);
                intent.putExtra("innerType", 4);
                startActivityForResult(intent, 2);
                break;
            case R.id.input_contract:
                // The contract list is fetched once and then reused; it stays null after a failed
                // fetch, so the next tap fetches again.
                if (mContractItemBeanList == null) {
                    inputContract();
                } else {
                    showInputContractDialog();
                }
                break;
            case R.id.retrieval_material:
                retrievalMaterial();
                break;
            case R.id.iv_detail:
            case R.id.to_edit:
                intent = new Intent(this, ProModifyPlanActivity.class);
                intent.putExtra("subProjName", tv_title1.getText().toString());
                intent.putExtra("subProjId", subProjId);
                intent.putExtra("mtrlPlanName", mtrlPlanName);
                intent.putExtra("planId", planId);
                intent.putExtra("prchUserName", prchUserName);
                intent.putExtra("prchUserNo", prchUserNo);
                intent.putExtra("checkUserName", checkUserName);
                intent.putExtra("projId", projId);
                intent.putExtra("planAppearTime", tv_title3.getText().toString());
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_detail:
                // With no exception entries a toast is shown instead of opening the exception
                // screen.
                if (unusuals == null || unusuals.isEmpty()) {
                    ToastUtil.showToast(this, "无异常", true);
                    return;
                }
                intent = new Intent(this, ExceptionItemActivity.class);
                intent.putExtra("unusuals", (Serializable) unusuals);
                startActivityForResult(intent, 4);
                break;

            case R.id.select_material:
                intent = new Intent(this, MaterialSelectionActivity.class);
                intent.putExtra("mtrlPlanId", planId);
                intent.putExtra("projId", projId);
                startActivityForResult(intent, 3);
                break;
            case R.id.sort_save:
                sortSave();
                break;
        }
    }

    List<UnusualBean> unusuals;

    /**
     * A null or empty contract list gives a toast instead of the dialog; the dialog instance is
     * created once and reused.
     */
    private void showInputContractDialog() {
        if(mContractItemBeanList==null||mContractItemBeanList.isEmpty()){
            DialogUtil.getInstance().makeToast(this, "暂无同分部材料采购合同");
            return ;
        }
        if (inputContractListDialog == null) {
            inputContractListDialog = new InputContractListDialog();
        }
        inputContractListDialog.setContractItemBeanList(mContractItemBeanList);
        inputContractListDialog.show(getSupportFragmentManager(), InputContractListDialog.class.getName());
    }

    InputContractListDialog inputContractListDialog;

    private List<ContractItemBean> mContractItemBeanList;

    /**
     * Fetches the purchase contracts for this plan behind a loading dialog, keeps them, and then
     * opens the chooser.
     */
    private void inputContract() {
        HttpParams params = new HttpParams();
        params.put("planId", planId);
        ApiUtils.get("https://gc.example/app/createPlan/getPrchCntrList", params, new APersenter(this) {
            @Override
            public void onStart(String tag) {
                loadingDialog.show();
            }

            @Override
            public void onFailure(String code, String msg) {

            }


            @Override
            public void onSuccess(String code, String data) {
                mContractItemBeanList = JSON.parseArray(data, ContractItemBean.class);
                showInputContractDialog();
            }

            @Override
            public void onFinish(String tag) {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Receives a ContractItemBean posted on EventBus on the main thread, stamps it with this
     * plan's id, posts it to the server, and on success reloads from page 1 with the header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(ContractItemBean bean) {
        bean.setMtrlPlanId(planId);
        ApiUtils.post("https://gc.example/app/createPlan/addMtrlPlanDetailList", bean, new APersenter(this) {

            @Override
            public void onFailure(String code, String msg) {
                DialogUtil.getInstance().makeToast(mContext, msg);
            }

            @Override
            public void onSuccess(String code, String data) {
                getData(true);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * CREATE_APP from the edit screen (1) passes the result on and reloads the header. From
     * submission (2) it passes the result on and closes. From add-material screens (3) it reloads
     * page 1 and the header. Separately, RESULT_OK from any request, the exception screen (4)
     * included, reloads the header.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == CREATE_APP) {
            switch (requestCode) {
                case 1:
                    setResult(CREATE_APP);
                    initDetails();
                    break;
                case 2:
                    setResult(CREATE_APP);
                    finish();
                    break;
                case 3:
                    isRefresh = true;
                    page = 1;
                    initDatas();
                    initDetails();
                    break;
            }
        }
        if (resultCode == RESULT_OK) {
            initDetails();
        }

    }

    @Override
    protected void onDestroy() {
        // Unregistering before teardown stops the subscribers from being called on a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Sends the current row order as ids each followed by ";", so ids 5 then 9 give "5;9;". Only
     * rows loaded into materialList are included, and failures are silent.
     */
    private void sortSave() {
        StringBuffer stringBuffer = new StringBuffer();
        for (PlanAddMaterialBean.PlanAddMaterial datas : materialList) {
            stringBuffer.append(datas.id + ";");

        }
        Map<String, Object> map = new HashMap<>();
        map.put("ids", stringBuffer.toString());
        map.put("planId", planId);
        ApiUtils.put("https://gc.example/app/createPlan/updMtrlPlanSort", map, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                ToastUtil.showToast(ProPlanAddMeActivity.this, "排序保存成功", true);
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    /**
     * Opens the retrieval dialog scoped to this project and sub-project, passing the
     * keyboard-hiding handler.
     */
    private void retrievalMaterial() {
        RetrievalPlanDialog retrievalPlanDialog = new RetrievalPlanDialog(handler);
        retrievalPlanDialog.projId = projId;
        retrievalPlanDialog.subProjId = subProjId;
        retrievalPlanDialog.show(getSupportFragmentManager(), RetrievalPlanDialog.class.getName());
    }

    /**
     * A retrieved material arrives on EventBus; its name, spec/brand and unit are copied into a
     * new add request for this project and plan.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(ReterievaBean reterievaBean) {
        AddMtrilBean addMtrilBean = new AddMtrilBean();
        addMtrilBean.setMtrlName(reterievaBean.mtrlName);
        addMtrilBean.setSpecBrand(reterievaBean.specBrand);
        addMtrilBean.setUnit(reterievaBean.unit);
        addMtrilBean.setProjId(projId);
        addMtrilBean.setMtrlPlanId(planId);
        addMtrlPlanDetailNew(addMtrilBean);
    }

    /**
     * On success the list restarts from page 1 and the header reloads; on failure the server
     * message is shown as a toast.
     */
    private void addMtrlPlanDetailNew(AddMtrilBean bean) {
        ApiUtils.post("https://gc.example/app/createPlan/addMtrlPlanDetailNew", bean, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                DialogUtil.getInstance().makeToast(mContext, "添加成功");
                isRefresh = true;
                page = 1;
                initDatas();
                initDetails();
            }

            @Override
            public void onFailure(String code, String msg) {
                DialogUtil.getInstance().makeToast(mContext, msg);
            }
        });
    }


}
