/*
 * Shows and edits the material lines of one plan, identified by the intent's id and module_type,
 * in a RecyclerView. getPlanMaterialList is the central reload: the swipe refresh, search events,
 * the budget-type picker, dialog messages through mHandler, and results from started activities
 * all end in a call to it. chooseList holds the rows the user has ticked, fed by the select-all
 * box and the adapter's per-row callback. Batch delete, appear-time and remark updates send the
 * ids in chooseList. Activity results and addMaterialToPlan2 add materials to the plan from
 * several sources. On leaving, back() returns the row count to the caller.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.MaterialPlanListAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ChooseMaterialBean;
import com.renvovex.com.renvovex.bean.PlanMateriaBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.bean.TableRowItemBean;
import com.renvovex.com.renvovex.dialog.CheckMaterialExceDialog;
import com.renvovex.com.renvovex.dialog.MaterialCountExcpDialog;
import com.renvovex.com.renvovex.dialog.MaterialInputDialog;
import com.renvovex.com.renvovex.dialog.MaterialPlanDialog;
import com.renvovex.com.renvovex.dialog.MaterialRemarkDialog;
import com.renvovex.com.renvovex.dialog.ToProcureSettlementItemOperateDialog;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaterialPlanListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, CompoundButton.OnCheckedChangeListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, MaterialPlanListAdapter.CheckedChangeListener {

    /**
     * Project ids taken from the intent; they are passed to dialogs and ChooseMaterialActivity but
     * are not sent with the list query.
     */
    int projId;

    int subProjId;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.all_check)
    CheckBox allCheck;
    /**
     * Plan id sent with every request below and given to the adapter; 0 when the intent lacks it.
     */
    int id;

    int module_type;
    MaterialPlanListAdapter mMaterialPlanListAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Rows currently ticked. Each batch action reads it, and it is cleared whenever the list is
     * reloaded or the select-all box changes.
     */
    List<PlanMateriaBean> chooseList = new ArrayList<>();
    SearchFragment mSearchFragment;

    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.budget_type)
    TextView budgetType;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    /**
     * Budget-type filter; 0 means no filter and leaves the parameter out of the query. A picker
     * choice sets it to the chosen index plus one.
     */
    int budget_type;
    /**
     * Picker labels; label index i is sent as budget_type i + 1.
     */
    String[] strs = new String[]{"无", "预算项", "绑定项", "辅材"};
    String keywords;

    /**
     * Payload for addMaterialToPlan2, filled by onActivityResult just before that call. Each field
     * keeps its last value between additions.
     */
    int source_type;
    int planId;
    int cntrId;
    List<ChooseMaterialBean> mtrls;
    List<TableRowItemBean> tableImgBeans;

    @Override
    protected void onInitPresenters() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.material_plan_list_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
        subProjId = intent.getIntExtra("subProjId", 0);
        id = intent.getIntExtra("id", 0);
        module_type = intent.getIntExtra("module_type", 0);
    }


    /**
     * Configures the adapter before attaching it, wires the listeners, then loads the first page.
     * The select-all listener is set before the load, but the box starts unchecked, so the load's
     * setChecked(false) does not fire it here.
     */
    @Override
    protected void initView(Bundle savedInstance) {
        tvTitle.setText("材料计划清单");
        ivDetail.setImageResource(R.mipmap.ic_geduo1);
        mMaterialPlanListAdapter = new MaterialPlanListAdapter();
        mMaterialPlanListAdapter.id = id;
        mMaterialPlanListAdapter.module_type = module_type;
        mMaterialPlanListAdapter.mCheckedChangeListener = this;
        recyclerView.setAdapter(mMaterialPlanListAdapter);
        // Kept so onRefresh can reset the search box.
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        swipeRefreshLayout.setOnRefreshListener(this);
        allCheck.setOnCheckedChangeListener(this);
        mMaterialPlanListAdapter.setOnItemChildClickListener(this);
        mMaterialPlanListAdapter.setOnItemClickListener(this);
        NoMoreUtils.isShowNoMore(this, recyclerView);
        getPlanMaterialList();
    }

    /**
     * Request codes used here are checked in onActivityResult: 1 for create, 4 for choose, 6 for
     * the image screen. A result code of 6 is what triggers a reload or an addition.
     */
    @OnClick({R.id.zzxj, R.id.input, R.id.choose_mater, R.id.check_exce, R.id.budget_type, R.id.ai, R.id.rl_back, R.id.confirm, R.id.rl_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ai:
                startActivityForResult(new Intent(this, AiImageActivity.class), 6);
                break;
            case R.id.rl_detail:

                MaterialPlanDialog planDialog = new MaterialPlanDialog();
                // The dialog shares mHandler, so its messages go through the what-codes handled
                // there.
                planDialog.mHandler = mHandler;
                planDialog.show(getSupportFragmentManager(), MaterialPlanDialog.class.getName());
                break;
            case R.id.zzxj:
                Intent intent5 = new Intent(this, CreateMaterialActivity.class);
                intent5.putExtra("id", id);
                intent5.putExtra("module_type", module_type);
                startActivityForResult(intent5, 1);
                break;
            case R.id.confirm:
            case R.id.rl_back:
                // back() runs first so the result intent is set before finish().
                back();
                finish();
                break;
            case R.id.input:
                MaterialInputDialog materialInputDialog = new MaterialInputDialog();
                materialInputDialog.projId = projId;
                materialInputDialog.module_type = module_type;
                materialInputDialog.plan_id = id;
                materialInputDialog.show(getSupportFragmentManager(), MaterialInputDialog.class.getName());
                break;
            case R.id.choose_mater:

                Intent intent = new Intent(this, ChooseMaterialActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("subProjId", subProjId);
                startActivityForResult(intent, 4);

                break;

            case R.id.check_exce:
                CheckMaterialExceDialog checkMaterialExceDialog = new CheckMaterialExceDialog();
                checkMaterialExceDialog.message = "对超过预算余量的“预算项、预算绑定项” 进行标记！";
                // Runs on the main looper, and any message from the dialog starts the check;
                // msg.what is not read.
                checkMaterialExceDialog.mHandler = new Handler(getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        checkPlanOrZiGouMaterialExcp();
                    }
                };
                checkMaterialExceDialog.show(getSupportFragmentManager(), CheckMaterialExceDialog.class.getName());

                break;

            case R.id.budget_type:
                PickerViewUtils.show(MaterialPlanListActivity.this, Arrays.asList(strs), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Example: choosing the first label, index 0, sets budget_type 1. That is
                        // non-zero, so the parameter is sent. Only onRefresh resets it to 0.
                        budget_type = options1 + 1;
                        budgetType.setText(strs[options1]);
                        getPlanMaterialList();
                    }
                });
                break;


        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posted by the search box. It stores the keywords, and the reload applies them together with
     * the current budget filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean) {
        keywords = searchBean.keywords;
        getPlanMaterialList();
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Clears both filters and the search box, so the reload fetches the unfiltered list.
     */
    @Override
    public void onRefresh() {
        budget_type = 0;
        keywords = null;
        mSearchFragment.init();
        budgetType.setText(null);
        getPlanMaterialList();
    }


    /**
     * Select-all handler. It overwrites every row's checked flag and rebuilds chooseList to all
     * rows or none, so earlier single picks are lost either way.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        chooseList.clear();
        List<PlanMateriaBean> mList = mMaterialPlanListAdapter.getData();
        for (PlanMateriaBean planMateria : mList) {
            planMateria.checked = isChecked;
        }
        if (isChecked)
            chooseList.addAll(mList);
        mMaterialPlanListAdapter.notifyDataSetChanged();
    }


    /**
     * Fetches the plan's rows with the current filters and replaces the adapter data.
     */
    private void getPlanMaterialList() {
        // If the box was checked, this fires onCheckedChanged(false), which clears chooseList and
        // unticks every row before the request.
        allCheck.setChecked(false);
        HttpParams params = new HttpParams();
        params.put("module_type", module_type);
        params.put("id", id);
        if (budget_type != 0)
            params.put("budget_type", budget_type);
        if (!TextUtils.isEmpty(keywords))
            params.put("keywords", keywords);
        ApiUtils.get("https://gc.example/app/mtrlPlanNew/planDetail/getPlanMaterialList", params, new APersenter(this) {

            @Override
            public void onSuccess(String code, String data) {
                // The response can arrive after the activity is gone; touching views then is
                // skipped.
                if (isDestroyed()) {
                    return;
                }
                // The new beans replace the old objects, so old selections no longer match any
                // shown row.
                chooseList.clear();
                List<PlanMateriaBean> mList = JSON.parseArray(data, PlanMateriaBean.class);
                mMaterialPlanListAdapter.setNewData(mList);
                // A null or empty result hides select-all and shows the empty layout. topLayout is
                // only ever made visible, never hidden here.
                if (mList != null && !mList.isEmpty()) {
                    allCheck.setVisibility(View.VISIBLE);
                    topLayout.setVisibility(View.VISIBLE);
                } else {
                    allCheck.setVisibility(View.GONE);
                    mMaterialPlanListAdapter.setEmptyView(R.layout.no_datas51, recyclerView);
                }
            }

            @Override
            public void onFinish(String code) {
                // Stops the refresh spinner whatever the outcome.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(String code, String message) {

            }
        });

    }


    /**
     * Row buttons. item_more opens the operate dialog with this row and mHandler. excp shows the
     * count-exception dialog for the row's id.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        PlanMateriaBean item = (PlanMateriaBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.item_more:
                // Stores subProjId on the row bean itself before the dialog gets it.
                item.setSubProjId(subProjId);
                ToProcureSettlementItemOperateDialog dialog = new ToProcureSettlementItemOperateDialog();
                dialog.toProcureSettlementBean = item;
                dialog.mHandler = mHandler;
                dialog.projId = projId;
                dialog.planFlag = 1;
                // Budget type 1 maps to flag 2; every other value, including 0, maps to 3.
                dialog.flag = item.getBudget_type() == 1 ? 2 : 3;
                dialog.module_type = module_type;
                dialog.show(getSupportFragmentManager(), ToProcureSettlementItemOperateDialog.class.getName());
                break;
            case R.id.excp:
                MaterialCountExcpDialog countExcpDialog = new MaterialCountExcpDialog();
                countExcpDialog.id = item.getId();
                countExcpDialog.module_type = module_type;
                countExcpDialog.show(this);
                break;
        }
    }

    /**
     * Opens the editor for the tapped row with request code 5, so a result of 6 reloads the list.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PlanMateriaBean planMateriaBean = (PlanMateriaBean) adapter.getItem(position);
        Intent intent5 = new Intent(this, EditMaterialPlanActivity.class);
        intent5.putExtra("id", planMateriaBean.getId());
        intent5.putExtra("module_type", module_type);
        startActivityForResult(intent5, 5);
    }

    /**
     * Per-row checkbox callback from the adapter. The contains checks keep chooseList free of
     * duplicates; they rely on PlanMateriaBean's equals.
     */
    @Override
    public void onCheckedChanged(boolean isCheck, PlanMateriaBean planMateriaBean) {
        if (isCheck) {
            if (!chooseList.contains(planMateriaBean))
                chooseList.add(planMateriaBean);
        } else {
            if (chooseList.contains(planMateriaBean))
                chooseList.remove(planMateriaBean);
        }
    }

    /**
     * Acts only on result code 6. Codes 1 and 5 reload. Codes 2, 3, 4 and 6 set source_type and
     * its payload, then post them. For example, code 3 sets source_type 4 with cntrId.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 6) {
            switch (requestCode) {
                case 1:
                case 5:
                    getPlanMaterialList();
                    break;
                case 2:
                    source_type = 1;
                    // data is read without a null check; a result of 6 must carry an intent.
                    planId = data.getIntExtra("planId", 0);
                    addMaterialToPlan2();

                    break;
                case 3:
                    source_type = 4;
                    cntrId = data.getIntExtra("cntrId", 0);
                    addMaterialToPlan2();
                    break;
                case 4:
                    source_type = data.getIntExtra("source_type", 0);
                    // Unchecked cast; the chooser is expected to return a serializable list of
                    // ChooseMaterialBean. source_type comes from the same intent and decides which
                    // key the list is sent under.
                    mtrls = (List<ChooseMaterialBean>) data.getSerializableExtra("mtrls");
                    addMaterialToPlan2();
                    break;
                case 6:
                    source_type = 5;
                    tableImgBeans = (List<TableRowItemBean>) data.getSerializableExtra("list");
                    addMaterialToPlan2();
                    break;

            }
        }
    }


    //删除选中的材料
    private void delPlanMaterial() {
        // Joins the selected ids with a trailing semicolon; ids 3 and 7 give "3;7;".
        StringBuffer sb = new StringBuffer();
        for (PlanMateriaBean materiaBean : chooseList) {
            sb.append(materiaBean.getId());
            sb.append(";");
        }
        // The ids go in the query string of a DELETE request, for example
        // "...delPlanMaterial?module_type=2&ids=3;7;".
        String url = String.format("%s?%s&%s", "https://gc.example/app/mtrlPlanNew/planDetail/delPlanMaterial", "module_type=" + module_type, "ids=" + sb.toString(), "utf-8");
        ApiUtils.delete(url, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                if (isDestroyed())
                    return;
                // Reloading also clears chooseList, since the deleted rows are gone.
                getPlanMaterialList();
                DialogUtil.getInstance().makeToast(getContext(), "删除成功");
            }

            @Override
            public void onFailure(String code, String message) {
                DialogUtil.getInstance().makeToast(getContext(), message);
            }

            @Override
            public void onFinish(String code) {

            }
        });
    }


    //批量修改出现时间
    private void updMaterialApprearTime() {
        // Asks for a date first; the request is built only after a choice, from chooseList as it
        // is at that moment.
        PickerViewUtils.showYMD(MaterialPlanListActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                StringBuffer sb = new StringBuffer();
                for (PlanMateriaBean planMateriaBean : chooseList) {
                    sb.append(planMateriaBean.getId());
                    sb.append(";");
                }
                // The three picker indexes select a year, then a month within that year, then a
                // day within that month, joined as year/month/day.
                String date = PickerViewUtils.yearList.get(options1) + "/" + PickerViewUtils.ymList.get(options1).get(option2) + "/" + PickerViewUtils.ymdList.get(options1).get(option2).get(options3);
                HashMap<String, Object> map = new HashMap<>();
                map.put("id", id);
                map.put("module_type", module_type);
                map.put("planAppearTime", date);
                map.put("ids", sb.toString());
                ApiUtils.put("https://gc.example/app/mtrlPlanNew/planDetail/updMaterialApprearTime", map, new APersenter(MaterialPlanListActivity.this) {
                    @Override
                    public void onSuccess(String code, String data) {
                        if (isDestroyed())
                            return;
                        getPlanMaterialList();
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        DialogUtil.getInstance().makeToast(MaterialPlanListActivity.this, message);
                    }
                });
            }
        });
    }

    /**
     * Message codes from the plan, operate and remark dialogs. 0 reloads. 1 deletes and 2 sets the
     * appear time for the selection. 3 asks for a remark, and 4 applies the remark text in
     * msg.obj. Codes 1 to 3 stop with a "please select" toast when nothing is ticked.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    getPlanMaterialList();
                    break;
                case 1:
                    if (chooseList.isEmpty()) {
                        DialogUtil.getInstance().makeToast(MaterialPlanListActivity.this, "请选择");
                        return;
                    }
                    delPlanMaterial();
                    break;
                case 2:
                    if (chooseList.isEmpty()) {
                        DialogUtil.getInstance().makeToast(MaterialPlanListActivity.this, "请选择");
                        return;
                    }
                    updMaterialApprearTime();
                    break;
                case 3:
                    if (chooseList.isEmpty()) {
                        DialogUtil.getInstance().makeToast(MaterialPlanListActivity.this, "请选择");
                        return;
                    }
                    MaterialRemarkDialog remarkDialog = new MaterialRemarkDialog();
                    // The remark dialog posts back through this same handler, expected as what = 4
                    // with the text.
                    remarkDialog.mHandler = mHandler;
                    remarkDialog.show(getSupportFragmentManager(), MaterialRemarkDialog.class.getName());
                    break;
                case 4:
                    // Cast assumes the sender put a String in obj; null is passed through to
                    // addRemarks.
                    String remark = (String) msg.obj;
                    addRemarks(remark);
                    break;
            }
        }
    };

    /**
     * Sets one remark on every selected row, sent as a semicolon-joined id string like
     * delPlanMaterial. It is only reached after the what = 3 check, which runs when the remark
     * dialog opens.
     */
    private void addRemarks(String remark) {
        StringBuffer sb = new StringBuffer();
        for (PlanMateriaBean planMateriaBean : chooseList) {
            sb.append(planMateriaBean.getId());
            sb.append(";");
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("module_type", module_type);
        map.put("remark", remark);
        map.put("ids", sb.toString());
        ApiUtils.put("https://gc.example/app/mtrlPlanNew/planDetail/updMaterialRemark", map, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                if (isDestroyed())
                    return;
                getPlanMaterialList();
            }

            @Override
            public void onFailure(String code, String message) {
                DialogUtil.getInstance().makeToast(MaterialPlanListActivity.this, message);
            }
        });
    }

    /**
     * Posts one addition built from the fields set in onActivityResult. source_type picks a single
     * extra key. 1 sends planId, 2 and 3 send mtrls as entp_mtrls or proj_mtrls, 4 sends cntrId,
     * and 5 sends the image rows. Any other value sends no payload key.
     */
    private void addMaterialToPlan2() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("module_type", module_type);
        map.put("source_type", source_type);
        switch (source_type) {
            case 1:
                map.put("planId", planId);
                break;
            case 2:
                map.put("entp_mtrls", mtrls);
                break;
            case 3:
                map.put("proj_mtrls", mtrls);
                break;
            case 4:
                map.put("cntrId", cntrId);
                break;
            case 5:
                map.put("tableImgBeans", tableImgBeans);
                break;
        }

        ApiUtils.post("https://gc.example/app/mtrlPlanNew/planDetail/addMaterialToPlan2", map, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                // On success the list is reloaded so the added rows appear.
                getPlanMaterialList();
            }

            @Override
            public void onFailure(String code, String message) {
                DialogUtil.getInstance().makeToast(MaterialPlanListActivity.this, message);
            }

            @Override
            public void onError(String code, String error) {
                // Transport errors get a fixed network-error toast through onFailure.
                onFailure(code, "网络异常");
            }
        });
    }


    /**
     * back() runs before super so the result is set before the activity finishes.
     */
    @Override
    public void onBackPressed() {

        back();
        super.onBackPressed();
    }


    /**
     * Returns result code 6 with the current row count, such as planMtrlCount 12 for twelve rows.
     * The toast is shown even when the adapter has no data list and no result is set.
     */
    private void back() {
        DialogUtil.getInstance().makeToast(this, "已保存");
        List<PlanMateriaBean> mlist = mMaterialPlanListAdapter.getData();
        if (mlist != null) {
            Intent intent = new Intent();
            intent.putExtra("planMtrlCount", mlist.size());
            setResult(6, intent);
        }
    }

    //开启异常检测
    private void checkPlanOrZiGouMaterialExcp() {
        // Asks the server to mark this plan's over-budget items, then reloads so the marks show.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("module_type", module_type);
        ApiUtils.post("https://gc.example/app/mtrlPlanNew/checkPlanOrZiGouMaterialExcp", map, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                if (isDestroyed())
                    return;
                DialogUtil.getInstance().makeToast(mContext, "异常检测已完成！");
                getPlanMaterialList();
            }

            @Override
            public void onFailure(String code, String message) {
                DialogUtil.getInstance().makeToast(mContext, message);
            }
        });
    }


}
