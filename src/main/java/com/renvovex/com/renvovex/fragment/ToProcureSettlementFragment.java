/*
 * Lists one project's materials that wait for procurement settlement, lets the user filter and
 * select them, and passes the selection on to settlement, ordering, transfer, deletion or sharing.
 * Filter changes, search events, pull-to-refresh and successful transfers or deletions all go
 * through getWaitToSettleMtrlList, which clears the selection and reloads the list with whichever
 * filters are set. The selection lives in chooseList. The select-all box and the per-row listener
 * keep it in step, and the count view shows its size. Follow-up actions from the row dialog arrive
 * as message codes on mHandler, and activity results with code 6 either start a transfer or
 * trigger a reload.
 */
package com.renvovex.com.renvovex.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.adapter.ToProcureSettlementAdapter;
import com.renvovex.com.renvovex.base.BaseFragment;
import com.renvovex.com.renvovex.bean.MtrSourceTypeBean;
import com.renvovex.com.renvovex.bean.PlanUserBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.bean.SettlementFeeBean;
import com.renvovex.com.renvovex.bean.SubProBean;
import com.renvovex.com.renvovex.bean.ToProcureSettlementBean;
import com.renvovex.com.renvovex.dialog.BatchSettlementDialog;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.dialog.PrchBatchDialog;
import com.renvovex.com.renvovex.dialog.ToProcureSettlementItemOperateDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.ui.OrderProcurementActivity;
import com.renvovex.com.renvovex.ui.ProcurementSettlementActivity;
import com.renvovex.com.renvovex.ui.ProjItemTaskMoveActivity;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.util.WxShareUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

import me.shaohui.bottomdialog.BottomDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own listener for the select-all box, pull-to-refresh, per-row checkboxes, row
 * clicks, row child clicks and the share sheet buttons. Filter state is held in plain fields that
 * getWaitToSettleMtrlList reads each time it runs.
 */
public class ToProcureSettlementFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, SwipeRefreshLayout.OnRefreshListener, ToProcureSettlementAdapter.CheckedChangeListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    /**
     * Must be set before the fragment's view is built, because initView loads the list at once and
     * every request sends this id.
     */
    public int projId;
    public String projName;

    /**
     * Wires the list and its listeners, registers for EventBus search events (unregistered in
     * onDestroy), and starts the first load. A blank 50dp footer adds empty space below the last
     * row. The adapter's checkbox callback is this fragment, so per-row toggles reach
     * onCheckedChanged(boolean, bean).
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mSearchFragment = (SearchFragment) getChildFragmentManager().findFragmentById(R.id.searchFragment);

        mToProcureSettlementAdapter = new ToProcureSettlementAdapter();
        View view = new View(getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DeviceUtils.dip2Px(getContext(), 50)));
        mToProcureSettlementAdapter.addFooterView(view);
        recyclerView.setAdapter(mToProcureSettlementAdapter);
        allCheck.setOnCheckedChangeListener(this);
        mToProcureSettlementAdapter.mCheckedChangeListener = this;
        mToProcureSettlementAdapter.setOnItemChildClickListener(this);
        mToProcureSettlementAdapter.setOnItemClickListener(this);
        EventBus.getDefault().register(this);
        getWaitToSettleMtrlList();
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getActivity().getApplicationContext());

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.to_procure_settlement_fragment;
    }

    @Override
    protected void onInitPresenters() {

    }

    /**
     * Status filter: 0 means no status filter and is not sent; the second status button sets it to
     * 2, which is sent as check_status.
     */
    int check_status;
    /**
     * Set by the plan-user picker and reset to 0 on refresh.
     */
    int userNo;
    /**
     * Current selection, shared by reference with the dialogs and requests below; cleared at the
     * start of every reload.
     */
    public List<ToProcureSettlementBean> chooseList = new ArrayList<>();
    private Tencent mTencent;

    @BindView(R.id.subProj)
    TextView subProj;
    /**
     * Batch settlement needs a non-empty selection from a single sub-project. It then hands the
     * dialog the same chooseList instance, not a copy. The two status views work as a toggle: only
     * one is visible, and tapping it switches the filter and reloads. The source and sub-project
     * pickers fetch their options on first use and reuse the cached list after that.
     */
    @OnClick({R.id.batch_settlement, R.id.check_status1, R.id.check_status2, R.id.source_type_str, R.id.subProj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.batch_settlement:
                //批量结算
                if (chooseList.isEmpty()) {
                    DialogUtil.getInstance().makeToast(getContext(), "请选择");
                    return;
                }
                if (diffSubProject()) {
                    DialogUtil.getInstance().makeToast(getContext(), "不同分部材料不可同批结算！");
                    return;
                }
                BatchSettlementDialog batchSettlementDialog = new BatchSettlementDialog();
                batchSettlementDialog.chooseList = this.chooseList;
                batchSettlementDialog.projId = this.projId;
                batchSettlementDialog.show(getChildFragmentManager(), BatchSettlementDialog.class.getName());
                break;
            case R.id.check_status1:
                check_status = 0;
                check_status1.setVisibility(View.GONE);
                check_status2.setVisibility(View.VISIBLE);
                getWaitToSettleMtrlList();
                break;
            case R.id.check_status2:
                check_status = 2;
                check_status1.setVisibility(View.VISIBLE);
                check_status2.setVisibility(View.GONE);
                getWaitToSettleMtrlList();
                break;
            case R.id.source_type_str:
                //选择来源
                if (mSourceTypeList == null) {
                    getMtrlSourceTypeList(true);
                } else {
                    showSourceType();
                }
                break;
            case R.id.subProj:
                //选择分部
                if (subProList == null) {
                    initSubj(true);
                } else {
                    showSubj();
                }
                break;
        }
    }

    /**
     * 是否不同分部
     */
    private boolean diffSubProject() {
        // 0 doubles as "no sub-project seen yet", so a leading bean with id 0 does not fix the
        // group. For example, ids [5, 5] give false, [0, 5, 7] give true at 7, and [5, 0] give
        // true at 0. An empty selection gives false.
        int subProject = 0;
        for (ToProcureSettlementBean mtr:chooseList) {
            int subProId = mtr.getSubProjId();
            if (subProject == 0) {
                subProject = subProId;
            } else if (subProId != subProject) {
                return true;
            }
        }
        return false;
    }

    @BindView(R.id.line)
    View line;
    @BindView(R.id.all_check)
    CheckBox allCheck;
    @BindView(R.id.all_check_layout)
    LinearLayout allCheckLayout;
    SearchFragment mSearchFragment;
    /**
     * Runs on the main thread. It replaces only the keyword and keeps the other filters when
     * reloading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean bean) {
        keywords = bean.keywords;
        getWaitToSettleMtrlList();
    }

    String keywords;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    ToProcureSettlementAdapter mToProcureSettlementAdapter;
    /**
     * The last loaded page. It is replaced on every successful load and may be null if the
     * response parsed to nothing.
     */
    List<ToProcureSettlementBean> list;

    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    List<MtrSourceTypeBean> mSourceTypeList;
    /**
     * Sub-project options, cached after the first fetch; null until then.
     */
    List<SubProBean.SubPro> subProList;

    /**
     * Clears the selection first, so rows from an earlier load are never sent in a later action.
     * Unchecking allCheck fires onCheckedChanged only when it was checked, which then unchecks
     * every bean in the old list. Only filters that are set are sent. For example, keywords
     * "pipe", sub-project 7 and status 2 add keywords, subProjId and check_status next to projId,
     * while an empty keyword, a null source and a 0 status or sub-project are left out.
     */
    private void getWaitToSettleMtrlList() {
        chooseList.clear();
        allCheck.setChecked(false);
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", projId);
        if (!TextUtils.isEmpty(keywords)) {
            httpParams.put("keywords", keywords);
        }
        if (!TextUtils.isEmpty(source_type_str)) {
            httpParams.put("source_type_str", source_type_str);
        }
        if (subProjId != 0) {
            httpParams.put("subProjId", subProjId);
        }
        if (check_status != 0) {
            httpParams.put("check_status", check_status);
        }
        String url = "https://gc.construction.example/app/mtrlPlanNew/waitToSettle/getWaitToSettleMtrlList";
        ApiUtils.get(url, httpParams, new APersenter(getContext()) {
            @Override
            public void onSuccess(String code, String result) {
                // The adapter receives the parsed list directly, so the checked flags set on these
                // beans are the ones the rows display.
                list = JSON.parseArray(result, ToProcureSettlementBean.class);
                mToProcureSettlementAdapter.setNewData(list);
                // With no rows, the empty layout replaces the list, and the bottom bar, divider
                // and select-all row are hidden so no batch action can be started.
                if (list == null || list.isEmpty()) {
                    mToProcureSettlementAdapter.setEmptyView(R.layout.no_datas55, recyclerView);
                    bottomLayout.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                    allCheckLayout.setVisibility(View.GONE);
                } else {
                    bottomLayout.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                    allCheckLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinish(String code) {
                // The refresh spinner stops whether the load succeeded or failed. A removed
                // fragment has no spinner left.
                if (isAdded()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(String code, String result) {

            }
        });
    }


    @BindView(R.id.check_status1)
    TextView check_status1;

    @BindView(R.id.check_status2)
    TextView check_status2;

    /**
     * Select-all handler. It rebuilds chooseList from scratch, either every loaded bean or none,
     * and sets each bean's checked flag so the rows redraw to match. The count is refreshed from
     * the list size.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        chooseList.clear();
        for (ToProcureSettlementBean bean : list) {
            bean.checked = isChecked;
        }
        if (isChecked) {
            chooseList.addAll(list);
        }
        mToProcureSettlementAdapter.notifyDataSetChanged();
        count.setText(chooseList.size() + "");
    }

    String source_type_str;

    /**
     * Pull-to-refresh resets every filter field and its label to the default: no keyword, user,
     * status, sub-project or source, with the first status button hidden and the second shown. It
     * then reloads.
     */
    @Override
    public void onRefresh() {
        keywords = null;
        userNo = 0;
        check_status = 0;
        subProjId = 0;
        source_type_str = null;
        mSearchFragment.init();
        sourceType.setText(null);
        subProj.setText(null);
        check_status1.setVisibility(View.GONE);
        check_status2.setVisibility(View.VISIBLE);
        getWaitToSettleMtrlList();
    }

    /**
     * Per-row toggle from the adapter. The contains checks keep chooseList free of duplicates and
     * make unchecking an unselected bean a no-op. Matching uses the bean's equals.
     */
    @Override
    public void onCheckedChanged(boolean isChecked, ToProcureSettlementBean bean) {
        if (isChecked) {
            if (!chooseList.contains(bean)) {
                chooseList.add(bean);
            }
        } else {
            if (chooseList.contains(bean)) {
                chooseList.remove(bean);
            }
        }
        count.setText(chooseList.size() + "");
    }

    String[] strs = {"未点收", "已点收"};

    List<PlanUserBean> mPlanUserBeanList;
    int subProjId;

    /**
     * Opens the operation dialog for the tapped row and gives it mHandler so its choices come back
     * as the message codes below. The flag is 0 for budget type 1 and 4 for any other type;
     * module_type is fixed at 3 here.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ToProcureSettlementBean bean = (ToProcureSettlementBean) adapter.getItem(position);
        ToProcureSettlementItemOperateDialog mToProcureSettlementItemOperateDialog = new ToProcureSettlementItemOperateDialog();
        mToProcureSettlementItemOperateDialog.toProcureSettlementBean = bean;
        mToProcureSettlementItemOperateDialog.mHandler = this.mHandler;
        mToProcureSettlementItemOperateDialog.projId = this.projId;
        mToProcureSettlementItemOperateDialog.flag = bean.getBudget_type() == 1 ? 0 : 4;
        mToProcureSettlementItemOperateDialog.module_type = 3;
        mToProcureSettlementItemOperateDialog.show(getChildFragmentManager(), ToProcureSettlementItemOperateDialog.class.getName());
    }

    /**
     * Created during field initialisation with the no-argument Handler constructor, so it is bound
     * to the looper of the thread that creates the fragment. Codes 1 to 5 act on the whole
     * chooseList, not just the row whose dialog sent the message, and each one stops with a toast
     * when nothing is selected.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // No break: code -1 marks the host activity's result as 6 and then falls into code
                // 0, so it also reloads the list.
                case -1:
                    getActivity().setResult(6);
                case 0:
                    getWaitToSettleMtrlList();
                    break;
                case 1://加入分批计划
                    if (chooseList.isEmpty()) {
                        DialogUtil.getInstance().makeToast(mContext, "请选择～");
                        return;
                    }
                    addMaterialPrchMerge();
                    break;
                case 2://订货下单
                    if (chooseList.isEmpty()) {
                        DialogUtil.getInstance().makeToast(mContext, "请选择～");
                        return;
                    }
                    // Ordering follows the same single-sub-project rule as batch settlement.
                    if (diffSubProject()) {
                        DialogUtil.getInstance().makeToast(getContext(), "不同分部材料不可同批操作！");
                        return;
                    }
                    Intent intent = new Intent(getContext(), OrderProcurementActivity.class);
                    // chooseList is an ArrayList, which is why the cast to Serializable holds for
                    // the extra.
                    intent.putExtra("mtrls", (Serializable) chooseList);
                    intent.putExtra("projId", projId);
                    startActivity(intent);
                    break;
                case 3://删除
                    if (chooseList.isEmpty()) {
                        DialogUtil.getInstance().makeToast(mContext, "请选择～");
                        return;
                    }

                    HintDialog hintDialog = new HintDialog();
                    hintDialog.setMessage("确定要删除该采购任务吗？");
                    // Any message from the confirmation dialog runs the delete; the message
                    // content is not checked.
                    hintDialog.setHandler(new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            delWaitToSettleMtrl();
                        }
                    });
                    hintDialog.showNow(getChildFragmentManager(), HintDialog.class.getName());
                    break;
                case 4://转移
                    if (chooseList.isEmpty()) {
                        DialogUtil.getInstance().makeToast(mContext, "请选择～");
                        return;
                    }
                    Intent intent2 = new Intent(getContext(), ProjItemTaskMoveActivity.class);
                    intent2.putExtra("projId", projId);
                    intent2.putExtra("status", 1);
                    // Request code 3 is what onActivityResult uses to tell a chosen transfer
                    // target from other results.
                    startActivityForResult(intent2, 3);
                    break;
                case 5:
                    //保存
                    if (chooseList.isEmpty()) {
                        DialogUtil.getInstance().makeToast(mContext, "请选择～");
                        return;
                    }
                    saveMaterialShare();
                    break;
                case 6:
                    //批量点收
                    PrchBatchDialog dialog = new PrchBatchDialog();
                    // msg.obj must be a SettlementFeeBean for this code, or the cast throws. The
                    // batch dialog gets this same handler so it can send codes back here.
                    dialog.toProcureSettlementBean = (SettlementFeeBean) msg.obj;
                    dialog.mHandler = this;
                    dialog.show(getChildFragmentManager(), PrchBatchDialog.class.getName());
                    break;
            }
        }
    };

    private void addMaterialPrchMerge() {

    }

    /**
     * Opens the settlement screen for one row in edit mode. It starts through the activity, so the
     * result with request code 100 is delivered to the host activity's onActivityResult rather
     * than directly to this fragment's.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ToProcureSettlementBean bean = (ToProcureSettlementBean) adapter.getItem(position);
        Intent intent = new Intent(getContext(), ProcurementSettlementActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("isEdit", true);
        intent.putExtra("projId", projId);
        getActivity().startActivityForResult(intent, 100);
    }

    /**
     * Only result code 6 counts. Request 3 with data carries the chosen user, so the transfer
     * runs; any other request, or request 3 without data, just reloads. For example, request 100
     * with result 6 reloads, and result 0 does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 6) {
            if (requestCode == 3 && data != null) {
                // Missing extras fall back to user 0 and a null name, which are sent as they are.
                int userNo = data.getIntExtra("userNo", 0);
                String userName = data.getStringExtra("userName");
                transferPrchTask(userNo, userName);
            } else {
                getWaitToSettleMtrlList();
            }
        }
    }

    /**
     * 批量转移
     */
    private void transferPrchTask(int userNo, String userName) {
        // Ids are joined with a trailing separator: ids 12 and 15 become "12;15;". An empty
        // selection sends an empty string.
        StringBuffer stringBuffer = new StringBuffer();
        for (ToProcureSettlementBean bean : chooseList) {
            stringBuffer.append(bean.getId());
            stringBuffer.append(";");
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("userNo", userNo);
        hashMap.put("userName", userName);
        hashMap.put("ids", stringBuffer.toString());
        ApiUtils.post("https://gc.construction.example/app/mtrlPlanNew/waitToSettle/transferPrchTask", hashMap, new APersenter(mContext) {
            @Override
            public void onSuccess(String code, String result) {
                // The callback can arrive after the fragment is removed, and then it stops before
                // touching the context or the activity.
                if (!isAdded()) {
                    return;
                }
                // After a transfer the list reloads, which clears the selection. The activity
                // result 6 tells whoever opened the host activity that data changed.
                DialogUtil.getInstance().makeToast(mContext, "任务已转移");
                getWaitToSettleMtrlList();
                getActivity().setResult(6);
            }

            @Override
            public void onFailure(String code, String result) {

            }
        });
    }

    /**
     * 删除待结算采购明细
     */
    private void delWaitToSettleMtrl() {
        // Builds the same "id;id;" string as the transfer. It goes into the query string of a
        // DELETE request, so 12 and 15 give "?ids=12;15;".
        StringBuffer stringBuffer = new StringBuffer();
        for (ToProcureSettlementBean bean : chooseList) {
            stringBuffer.append(bean.getId());
            stringBuffer.append(";");
        }
        String url = "https://gc.construction.example/app/mtrlPlanNew/waitToSettle/delWaitToSettleMtrl";
        ApiUtils.delete(String.format("%s?%s", url, "ids=" + stringBuffer.toString(), "utf-8"), new APersenter(getContext()) {
            @Override
            public void onSuccess(String code, String result) {
                if (!isAdded()) {
                    return;
                }
                // Message 0 reloads through the handler, which also clears the selection that was
                // just deleted.
                mHandler.sendEmptyMessage(0);
                DialogUtil.getInstance().makeToast(getContext(), "删除成功");
                getActivity().setResult(6);
            }

            @Override
            public void onFailure(String code, String result) {
                DialogUtil.getInstance().makeToast(getContext(), result);
            }

            @Override
            public void onFinish(String code) {

            }
        });
    }

    /**
     * Paired with the register call in initView; without it EventBus would keep delivering search
     * events to a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 查询计划人接口
     */
    private void getPlanUserList() {
        // Fetches plan users for module type 3 and opens the picker as soon as they arrive.
        // Choosing one stores its value in userNo and reloads.
        HttpParams httpParams = new HttpParams();
        httpParams.put("module_type", 3);
        httpParams.put("projId", projId);
        String url = "https://gc.construction.example/app/mtrlPlanNew/getPlanUserList";
        ApiUtils.get(url, httpParams, new APersenter(mContext) {
            @Override
            public void onSuccess(String code, String result) {
                if (!isAdded()) {
                    return;
                }
                mPlanUserBeanList = JSON.parseArray(result, PlanUserBean.class);
                showCreateUser();
            }

            @Override
            public void onFailure(String code, String result) {

            }
        });
    }

    /**
     * 选择创建人
     */
    private void showCreateUser() {
        PickerViewUtils.show(mContext, mPlanUserBeanList, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the picked index into the same list the picker was shown with, so
                // get cannot go out of range while that list is unchanged.
                PlanUserBean bean = mPlanUserBeanList.get(options1);

                userNo = bean.getValue();
                getWaitToSettleMtrlList();
            }
        });
    }

    @BindView(R.id.source_type_str)
    TextView sourceType;

    /**
     * 获取待结算采购明细来源类型及数量
     * @param showDialog 是否显示dialog
     */
    private void getMtrlSourceTypeList(boolean showDialog) {
        // Source types use module type 2 and send projId as text. The result replaces the cache,
        // and the picker opens only when showDialog is true.
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", String.valueOf(projId));
        httpParams.put("module_type", 2);
        String url = "https://gc.construction.example/app/mtrlPlanNew/waitToSettle/getMtrlSourceTypeList";
        ApiUtils.get(url, httpParams, new APersenter(mContext) {
            @Override
            public void onSuccess(String code, String result) {
                // Stored even when the parsed list is empty, so later taps show the empty-source
                // toast instead of fetching again.
                mSourceTypeList = GsonUtils.jsonToBean(result, new TypeToken<List<MtrSourceTypeBean>>(){});
                if (showDialog) {
                    showSourceType();
                }
            }
            @Override
            public void onFailure(String code, String result) {
            }
        });
    }

    /**
     * 选择来源类型及数量
     */
    private void showSourceType() {
        // A null or empty list shows a toast and never opens an empty picker.
        if (mSourceTypeList == null || mSourceTypeList.isEmpty()) {
            DialogUtil.getInstance().makeToast(mContext, "暂无来源！");
            return;
        }
        PickerViewUtils.show(mContext, mSourceTypeList, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                MtrSourceTypeBean bean = mSourceTypeList.get(options1);
                // The filter value joins type and object ids with a dash: type 1 and object 42
                // give "1-42". The label shows the object name instead.
                source_type_str = bean.getType_id() + "-" + bean.getObject_id();
                sourceType.setText(bean.getObject_name());
                getWaitToSettleMtrlList();
            }
        });
    }



    /**
     * 获取分部列表
     * @param showDialog 是否显示dialog
     */
    private void initSubj(boolean showDialog) {
        // Fetches the project's sub-projects into the cache, and opens the picker at once when
        // showDialog is true.
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", String.valueOf(projId));
        String url = "https://gc.construction.example/app/createPlan/getSubProjects";
        ApiUtils.get(url, httpParams, new APersenter(mContext) {
            @Override
            public void onSuccess(String code, String result) {
                subProList = GsonUtils.jsonToBean(result, new TypeToken<List<SubProBean.SubPro>>(){});
                if (showDialog) {
                    showSubj();
                }
            }
            @Override
            public void onFailure(String code, String result) {
            }
        });
    }

    /**
     * 选择分部
     */
    private void showSubj() {
        // Guard matches showSourceType: there is no picker without options.
        if (subProList == null || subProList.isEmpty()) {
            DialogUtil.getInstance().makeToast(mContext, "暂无分部！");
            return;
        }
        PickerViewUtils.show(mContext, subProList, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                SubProBean.SubPro subPro = subProList.get(options1);
                // A nonzero id makes the next load send subProjId; onRefresh resets it to 0, which
                // drops the filter.
                subProjId = subPro.id;
                subProj.setText(subPro.objName);
                getWaitToSettleMtrlList();
            }
        });
    }

    /**
     * Saves the selected ids as a shareable plan. The response supplies the share number, plan
     * number and name, and the logo URL, which the share sheet and the two share methods read from
     * these fields.
     */
    private void saveMaterialShare() {
        StringBuffer stringBuffer = new StringBuffer();
        for (ToProcureSettlementBean bean : chooseList) {
            stringBuffer.append(bean.getId());
            stringBuffer.append(";");
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("ids", stringBuffer.toString());
        map.put("projId", projId);
        ApiUtils.post("https://gc.construction.example/app/createPlan/saveMaterialShare2", map, new APersenter(mContext) {
            @Override
            public void onSuccess(String code, String result) {
                JSONObject jsonObject = JSON.parseObject(result);
                shareNo = jsonObject.getString("shareNo");
                mtrlPlanNo = jsonObject.getString("mtrlPlanNo");
                mtrlPlanName = jsonObject.getString("mtrlPlanName");
                entpLogoUrl = jsonObject.getString("entpLogoUrl");
                showShareDialog();
            }

            @Override
            public void onFailure(String code, String result) {

            }
        });
    }

    /**
     * 采购计划编号
     */
    String mtrlPlanNo;
    String shareNo;
    String mtrlPlanName;
    String entpLogoUrl;
    /**
     * Written by the background thread in onClick and kept between shares. If no logo URL is given
     * or loading fails, it keeps whatever it held before, which is null until a logo has loaded.
     */
    private Bitmap bitmap;

    BottomDialog shareDialog;

    private void showShareDialog() {
        // Bottom sheet with a dimmed background. initDialogView wires its rows once the layout is
        // inflated.
        shareDialog = (BottomDialog) BottomDialog.create(getChildFragmentManager())
                .setViewListener((BottomDialog.ViewListener) v -> initDialogView(v))
                .setLayoutRes(R.layout.dialog_share)
                .setDimAmount(0.6f)
                .setTag("BottomDialog")
                .show();
    }

    /**
     * Only the first two share rows are offered; rows 3 and 4 are hidden. The extra text view also
     * routes to onClick, where it matches no case and just closes the sheet.
     */
    private void initDialogView(View v) {
        LinearLayout linearLayout1 = v.findViewById(R.id.ll_share1);
        LinearLayout linearLayout2 = v.findViewById(R.id.ll_share2);
        LinearLayout linearLayout3 = v.findViewById(R.id.ll_share3);
        LinearLayout linearLayout4 = v.findViewById(R.id.ll_share4);
        TextView textView = v.findViewById(R.id.tv_content3b);
        linearLayout1.setOnClickListener(this);
        linearLayout2.setOnClickListener(this);
        linearLayout3.setVisibility(View.GONE);
        linearLayout4.setVisibility(View.GONE);
        textView.setOnClickListener(this);
    }

    /**
     * Every click that reaches here closes the share sheet after its case runs, including clicks
     * that match no case.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_share1:
                //分享QQ
                shareToQQ();
                break;
            case R.id.ll_share2:
                //分享微信
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            if (!TextUtils.isEmpty(entpLogoUrl)) {
                                bitmap = Glide.with(mContext).
                                        asBitmap().
                                        load(entpLogoUrl).
                                        submit().
                                        get();
                            }
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        WxShareUtils.shareWeb(mContext, "YOUR_WX_APP_ID", "https://gc.construction.example/customer/upload/share/MPL/#" + shareNo, mtrlPlanName, "项目: " + projName, bitmap, 1);
                    }
                }.start();
                break;
        }
        shareDialog.dismiss();
    }

    /**
     * Shares the saved plan as a link with its name as the title and the project name as the
     * summary. The logo URL is the image when present; otherwise a fixed image URL is used.
     */
    private void shareToQQ() {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", mtrlPlanName);// 标题
        params.putString("summary", "项目: " + projName);// 摘要
        params.putString("targetUrl", "https://gc.construction.example/customer/upload/share/MPL/#" + shareNo);// 内容地址
        if (TextUtils.isEmpty(entpLogoUrl)) {
            params.putString("imageUrl", "https://gc.construction.example/customer/upload/10048/20190510/20190510163214_96.png");// 网络图片地址
        } else {
            params.putString("imageUrl", entpLogoUrl);// 网络图片地址
        }
        // The listener's callbacks are empty, so completion, error and cancel all leave the screen
        // unchanged.
        mTencent.shareToQQ(getActivity(), params, new IUiListener() {
            @Override
            public void onComplete(Object o) {

            }

            @Override
            public void onError(UiError uiError) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

}
