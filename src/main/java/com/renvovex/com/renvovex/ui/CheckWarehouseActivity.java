/*
 * Lists received materials for the current project with filtering, keyword search, multi-select
 * and two bulk actions. Filter values live as public fields on CheckWarehousePresenter
 * (source_type, object_id, subProjId, status_type, keywords). The activity sets them from pickers,
 * the drawer, EventBus events and its search fragment, then calls initData to reload. The
 * presenter also serves as the list's refresh/load listener and is paired with the IAction
 * callbacks here, while chooseList mirrors row selection for the bulk actions. onInitPresenters
 * must run before initView, because initView hands the presenter to the list view and starts the
 * first load.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.CheckWarehouseAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.CheckWarehouseBean;
import com.renvovex.com.renvovex.bean.ContentBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.bean.SubProBean;
import com.renvovex.com.renvovex.dialog.CheckWarehouseDialog;
import com.renvovex.com.renvovex.dialog.MaterialCountExcpDialog;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.CheckWarehousePresenter;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckWarehouseActivity extends BaseActivity implements IAction, CheckWarehouseAdapter.CheckedChangeListener,
        BaseQuickAdapter.OnItemChildClickListener, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.object)
    TextView object;
    @BindView(R.id.subProjName)
    TextView subProjName;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.source)
    TextView source;

    @BindView(R.id.all_check)
    CheckBox allCheck;

    /**
     * 筛选的结算差异，不计库存，入库存，甲供材
     */
    String[] strs = {"结算差异", "不计库存", "入库存", "甲供材"};
    /**
     * 筛选来源
     */
    String[] strs1 = {"材料计划", "自主登记 ", "自主采购"};

    /**
     * Items currently selected, kept in step with each row's checked flag by the two
     * onCheckedChanged methods; the bulk actions send exactly these items' ids.
     */
    public List<CheckWarehouseBean> chooseList = new ArrayList<>();

    /**
     * Sub-project choices, null until initSubj's request succeeds; showSubj reads it, so the click
     * handler checks for null first.
     */
    List<SubProBean.SubPro> subProList;
    CheckWarehouseAdapter mCheckWarehouseAdapter;
    CheckWarehousePresenter mCheckWarehousePresenter;
    SearchFragment mSearchFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.check_warehouse_activity;
    }

    @Override
    protected void onInitPresenters() {
        mCheckWarehousePresenter = new CheckWarehousePresenter(this, this);
        addPresenter(mCheckWarehousePresenter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("点收明细");
        ivDetail.setImageResource(R.mipmap.ic_geduo1);
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        mCheckWarehouseAdapter = new CheckWarehouseAdapter();
        // Registers this activity as the adapter's CheckedChangeListener, whose callback below
        // maintains chooseList.
        mCheckWarehouseAdapter.mCheckedChangeListener = this;
        refreshLoadView.setAdapter(mCheckWarehouseAdapter);
        // The presenter is the refresh/load listener, so it must already exist from
        // onInitPresenters.
        refreshLoadView.setRefreshLoadListener(mCheckWarehousePresenter);
        mCheckWarehousePresenter.initData();

        // Registered here and unregistered in onDestroy so the search and onRefresh subscribers
        // receive events only while the activity lives.
        EventBus.getDefault().register(this);

        mCheckWarehouseAdapter.setOnItemChildClickListener(this);
        allCheck.setOnCheckedChangeListener(this);

        // Preloads sub-projects without opening the picker, so a later tap on the sub-project
        // field can show it at once.
        initSubj(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.source, R.id.rl_detail, R.id.object, R.id.shaixuan, R.id.rl_back, R.id.status, R.id.subProjName,
            R.id.reset, R.id.confirm, R.id.iv_back2})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.source:
                PickerViewUtils.show(this, Arrays.asList(strs1), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        source.setText(strs1[options1]);
                        // The chosen source goes into source_type, which getMtrlPlanList sends as
                        // source_type. Index 0 becomes 1, leaving 0 for "none chosen". The chosen
                        // object is cleared because its list depends on this value.
                        mCheckWarehousePresenter.source_type = options1 + 1;
                        mCheckWarehousePresenter.object_id = 0;
                        object.setText(null);
                    }
                });
                break;
            case R.id.subProjName:
                // If the preload has not finished or has failed, fetch again and open the picker
                // when the data arrives; each tap during a pending request starts another request.
                if (subProList == null) {
                    initSubj(true);
                    break;
                }
                showSubj();
                break;
            case R.id.shaixuan:
                drawerLayout.openDrawer(Gravity.END, true);
                break;
            case R.id.rl_detail:
                CheckWarehouseDialog dialog = new CheckWarehouseDialog();
                // The dialog reports the chosen action through this handler as msg.what; nothing
                // is sent when no rows are selected.
                dialog.mHandler = new Handler(getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        if (chooseList.isEmpty()) {
                            DialogUtil.getInstance().makeToast(CheckWarehouseActivity.this, "请选择材料");
                        } else {
                            addMaterialToStockOrJiaGongCai(msg.what);
                        }
                    }
                };
                dialog.show(getSupportFragmentManager(), CheckWarehouseDialog.class.getName());
                break;
            case R.id.object:
                getMtrlPlanList();
                break;
            case R.id.status:
                // Status choices map to status_type 1 to 4 in the order of strs, with 0 meaning no
                // filter. Unlike the drawer filters, a status choice reloads the list immediately.
                // Example: picking the third entry sets status_type to 3.
                PickerViewUtils.show(this, Arrays.asList(strs), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        status.setText(strs[options1]);
                        mCheckWarehousePresenter.status_type = options1 + 1;
                        CommonUtil.setGrCompoundDrawables(status, true);
                        mCheckWarehousePresenter.initData();
                    }
                });
                break;
            case R.id.reset:
                // Reset clears only the drawer filters and their labels; status and keywords stay,
                // and nothing reloads until confirm.
                mCheckWarehousePresenter.source_type = 0;
                mCheckWarehousePresenter.object_id = 0;
                mCheckWarehousePresenter.subProjId = 0;

                source.setText(null);
                subProjName.setText(null);
                object.setText(null);
                break;
            case R.id.confirm:
                drawerLayout.closeDrawer(Gravity.END, true);
                mCheckWarehousePresenter.initData();
                // The label reflects only the three drawer filters; a status filter alone still
                // shows the unfiltered label.
                if (mCheckWarehousePresenter.source_type == 0 && mCheckWarehousePresenter.object_id == 0 && mCheckWarehousePresenter.subProjId == 0) {
                    shaixuan.setText("筛选");
                } else {
                    shaixuan.setText("已筛选");
                }
                break;
            case R.id.iv_back2:
                drawerLayout.closeDrawer(Gravity.END, true);
                break;
            default:
                break;
        }
    }

    /**
     * flag decides whether the picker opens when the data arrives: false for the silent preload in
     * initView, true when the user tapped before the list existed. A failed request leaves
     * subProList null, so the next tap retries.
     */
    private void initSubj(boolean flag) {
        HttpParams params = new HttpParams();
        params.put("projId", String.valueOf(AppContext.projId));
        ApiUtils.get("https://app-server.example/app/createPlan/getSubProjects", params, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                subProList = GsonUtils.jsonToBean(data, new TypeToken<List<SubProBean.SubPro>>() {
                });
                if (flag) {
                    showSubj();
                }
            }

            @Override
            public void onFailure(String url, String msg) {
            }
        });
    }

    private void showSubj() {
        PickerViewUtils.show(this, subProList, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes subProList, the same list the picker was built from.
                SubProBean.SubPro subPro = subProList.get(options1);
                subProjName.setText(subPro.objName);
                mCheckWarehousePresenter.subProjId = subPro.id;
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mCheckWarehouseAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        // Shows the no-data layout inside the list's recycler when there are no rows to show.
        mCheckWarehouseAdapter.setEmptyView(R.layout.no_datas70, refreshLoadView.recyclerView);
    }

    /**
     * Handles the select-all checkbox: every loaded row's flag is set to match and chooseList is
     * rebuilt from scratch, so it keeps no rows from before. Example: with 20 rows loaded,
     * checking gives 20 selected items and unchecking gives none. notifyDataSetChanged redraws the
     * row checkboxes to match.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // 清空选择的数据
        chooseList.clear();
        for (CheckWarehouseBean mCheckWarehouseBean : mCheckWarehouseAdapter.getData()) {
            mCheckWarehouseBean.checked = isChecked;
        }
        if (isChecked) {
            chooseList.addAll(mCheckWarehouseAdapter.getData());
        }
        mCheckWarehouseAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCheckedChanged(boolean isChecked, CheckWarehouseBean checkWarehouseBean) {
        if (isChecked) {
            if (!chooseList.contains(checkWarehouseBean)) {
                chooseList.add(checkWarehouseBean);
            }
        } else {
            if (chooseList.contains(checkWarehouseBean)) {
                chooseList.remove(checkWarehouseBean);
            }
        }
    }

    /**
     * Keyword search from the search fragment; the other filters are kept and the list reloads on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean) {
        mCheckWarehousePresenter.keywords = searchBean.keywords;
        mCheckWarehousePresenter.initData();
    }

    /**
     * Any Integer event resets every filter, including status and keywords, resets the search
     * fragment and reloads, returning the screen to its initial state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(Integer event) {
        mCheckWarehousePresenter.keywords = null;
        mCheckWarehousePresenter.source_type = 0;
        mCheckWarehousePresenter.object_id = 0;
        mCheckWarehousePresenter.subProjId = 0;
        mCheckWarehousePresenter.status_type = 0;

        source.setText(null);
        subProjName.setText(null);
        object.setText(null);
        status.setText(null);

        mSearchFragment.init();
        mCheckWarehousePresenter.initData();

        CommonUtil.setGrCompoundDrawables(status, false);
        shaixuan.setText("筛选");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the count-exception dialog for the tapped row's item, passing its id and
        // module_type 5.
        CheckWarehouseBean checkWarehouseBean = (CheckWarehouseBean) adapter.getItem(position);
        MaterialCountExcpDialog dialog = new MaterialCountExcpDialog();
        dialog.id = checkWarehouseBean.getId();
        dialog.module_type = 5;
        dialog.show(this);
    }

    private void getMtrlPlanList() {
        // The object list depends on the source, so a source must be chosen first; otherwise a
        // prompt is shown and no request is sent.
        if (mCheckWarehousePresenter.source_type == 0) {
            DialogUtil.getInstance().makeToast(this, "请选择来源");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("projId", AppContext.projId);
        params.put("source_type", mCheckWarehousePresenter.source_type);
        ApiUtils.get("https://app-server.example/app/mtrlStockNew/projMtrl/getMtrlPlanList", params, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                // The reply can arrive after the activity is gone, and showing a picker then would
                // use a destroyed context.
                if (CheckWarehouseActivity.this.isDestroyed()) {
                    return;
                }
                List<ContentBean> list = JSON.parseArray(data, ContentBean.class);
                PickerViewUtils.show(mContext, list, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        ContentBean ask = list.get(options1);
                        object.setText(ask.getContent());
                        // Sets only the presenter's filter; the list reloads when the drawer's
                        // confirm is pressed.
                        mCheckWarehousePresenter.object_id = ask.getId();
                    }
                });
            }

            @Override
            public void onFailure(String url, String msg) {
            }
        });
    }

    /**
     * what comes from CheckWarehouseDialog: 1 posts the selected ids to the add-to-stock endpoint,
     * and 2 to the addToJiaGongCai endpoint. Both send projId and the id list built from
     * chooseList.
     */
    private void addMaterialToStockOrJiaGongCai(int what) {
        String url = "";
        List<Integer> ids = new ArrayList<>();
        for (CheckWarehouseBean mCheckWarehouseBean : chooseList) {
            ids.add(mCheckWarehouseBean.getId());
        }
        Map<String, Object> params = new HashMap<>();
        params.put("projId", AppContext.projId);
        params.put("ids", ids);
        switch (what) {
            case 1:
                url = "https://app-server.example/app/mtrlStockNew/projMtrl/ruKuMingXi/addMaterialToStock1";
                break;
            case 2:
                url = "https://app-server.example/app/mtrlStockNew/projMtrl/ruKuMingXi/addToJiaGongCai";
                break;
            default:
                break;
        }
        ApiUtils.post(url, params, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                if (CheckWarehouseActivity.this.isDestroyed()) {
                    return;
                }
                // Reloads the list so the rows reflect the change.
                mCheckWarehousePresenter.initData();
            }

            @Override
            public void onFailure(String url, String msg) {
                // Failures show the returned message as a toast.
                DialogUtil.getInstance().makeToast(CheckWarehouseActivity.this, msg);
            }
        });
    }
}
