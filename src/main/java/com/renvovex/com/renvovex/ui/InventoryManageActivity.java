/*
 * Shows a project's inventory list in a refreshable list whose loading and paging are handled by
 * InventoryManagePresenter. This screen gathers filter values from a side drawer and from pickers,
 * writes them straight into the presenter's public fields, and then calls its initData. The
 * project comes from the launching intent, and its id is copied into the presenter before initView
 * runs, so every later request is scoped to that project. Warehouse and sub-project lists are
 * fetched over HTTP only when needed and then cached in fields. EventBus events for search, reset,
 * refresh and delete arrive on the main thread and change the same presenter fields and list,
 * while taps on a row or on a row child open one of two dialogs.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.adapter.InventoryManageAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.CangkuBean;
import com.renvovex.com.renvovex.bean.InventoryManageBean;
import com.renvovex.com.renvovex.bean.ProjectsBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.bean.SubProBean;
import com.renvovex.com.renvovex.dialog.InventoryManageItemDetailDialog;
import com.renvovex.com.renvovex.dialog.InventoryManageMoreDialog;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.presenter.InventoryManagePresenter;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InventoryManageActivity extends BaseActivity implements IAction,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * The chosen picker index plus one is stored in the presenter, so 0 there means no filter; for
     * example, picking the second label stores 2.
     */
    String[] strs1 = new String[]{"有库存量", "无库存量"};//库存状态
    String[] strs2 = new String[]{"开放调拨项", "合并管理项", "被合并管理"};//类型

    InventoryManagePresenter mInventoryManagePresenter;
    ProjectsBean projectsBean;
    SearchFragment mSearchFragment;
    InventoryManageAdapter mInventoryManageAdapter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.cangku_status)
    TextView cangkuStatus;//仓库
    @BindView(R.id.subProjName)
    TextView subProjName;//分建名称
    @BindView(R.id.kucun_status)
    TextView kucunStatus;//库存状态
    @BindView(R.id.attr_type)
    TextView attrType;//类型
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    /**
     * Cached after the first successful request, with an extra entry of id -1 inserted at index 0;
     * while it is null, a warehouse click fetches the list and then opens the picker.
     */
    List<CangkuBean> mCangkuBeanList;//仓库列表
    /**
     * Null until the first successful sub-project request and still null if that request fails, so
     * each later click asks the server again.
     */
    List<SubProBean.SubPro> subProList;//分建项列表
    int cangku_id;//仓库id
    int projId;//项目id
    int subProjId;//分建id
    /**
     * Set from the permission response and copied to the adapter; here it can only switch the
     * warehouse-management button on, never off.
     */
    boolean power_21;
    /**
     * Row index of the last child click, kept so that a later delete event removes that row.
     */
    int position;

    @Override
    protected int getLayoutResId() {
        return R.layout.inventory_manage_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Requires a serializable extra named projectsBean; if it is absent, the next line throws
        // on a null reference.
        projectsBean = (ProjectsBean) intent.getSerializableExtra("projectsBean");
        projId = projectsBean.getProjId();

    }

    @Override
    protected void onInitPresenters() {
        // The project id is assigned right after construction because parseArgumentsFromIntent has
        // already run and the presenter's requests read this field.
        mInventoryManagePresenter = new InventoryManagePresenter(this, this);
        mInventoryManagePresenter.projId = projId;
        addPresenter(mInventoryManagePresenter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("库存管理");
        setTvDetail();
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);

        mInventoryManageAdapter = new InventoryManageAdapter();
        mInventoryManageAdapter.projectsBean = projectsBean;
        refreshLoadView.setAdapter(mInventoryManageAdapter);
        // The presenter handles pull-to-refresh and load-more itself.
        refreshLoadView.setRefreshLoadListener(mInventoryManagePresenter);

        // Paired with the unregister call in onDestroy; the three @Subscribe methods receive
        // events only between the two calls.
        EventBus.getDefault().register(this);
        mInventoryManageAdapter.setOnItemChildClickListener(this);
        mInventoryManageAdapter.setOnItemClickListener(this);

        // The list is first loaded from this request's onFinish, so the initial data load waits
        // until the permission request ends.
        getPowerCentre();
        // Fetches the warehouses without opening the picker, so the row dialog can receive the
        // cached list.
        getCangKuList(false);
    }

    private void setTvDetail() {
        tvDetail.setText("仓库管理");
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_cangku1);
        // setCompoundDrawables needs explicit bounds, and here the drawable keeps its minimum
        // size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvDetail.setCompoundDrawablePadding(DeviceUtils.dip2Px(this, 4));
        tvDetail.setCompoundDrawables(drawable, null, null, null);
        // Hidden by default and shown when the current user number equals the project's charge or
        // check user number, or when sysType is 2; getPowerCentre may show it later as well.
        tvDetail.setVisibility(View.GONE);
        if (AppContext.userNo == projectsBean.getChargeUserNo() ||
                AppContext.userNo == projectsBean.getCheckUserNo() || AppContext.sysType == 2)
            tvDetail.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.subProjName, R.id.shaixuan, R.id.rl_back, R.id.kucun_status,
            R.id.cangku_status, R.id.attr_type, R.id.reset, R.id.confirm, R.id.iv_back2, R.id.tv_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shaixuan:
                drawerLayout.openDrawer(Gravity.END, true);
                break;
            case R.id.rl_back:
                finish();
                break;
            // Closes the drawer and reloads using the filters the pickers have already written
            // into the presenter. The label test ignores the warehouse because a warehouse choice
            // reloads on its own.
            case R.id.confirm:
                drawerLayout.closeDrawer(Gravity.END, true);
                mInventoryManagePresenter.initData();
                if (mInventoryManagePresenter.kucun_status == 0 && mInventoryManagePresenter.attr_type == 0
                        && mInventoryManagePresenter.subProjId == 0) {
                    shaixuan.setText("筛选");
                } else {
                    shaixuan.setText("已筛选");
                }
                break;
            case R.id.iv_back2:
                drawerLayout.closeDrawer(Gravity.END, true);
                break;
            case R.id.kucun_status:
                PickerViewUtils.show(this, Arrays.asList(strs1), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override    //库存状态
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        kucunStatus.setText(strs1[options1]);
                        // The value is offset by one so that 0 stays free to mean no filter;
                        // picking index 0 stores 1.
                        mInventoryManagePresenter.kucun_status = options1 + 1;
                    }
                });
                break;
            case R.id.cangku_status:
                // Loads the list when needed: if it has not arrived yet, request it and open the
                // picker once it does.
                if (mCangkuBeanList == null) {
                    getCangKuList(true);
                } else {
                    showCangKu();
                }
                break;
            case R.id.subProjName:
                if (subProList == null) {
                    initSubj(true);
                } else {
                    showSubj();
                }
                break;
            case R.id.attr_type:
                PickerViewUtils.show(this, Arrays.asList(strs2), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override    //类型
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        attrType.setText(strs2[options1]);
                        mInventoryManagePresenter.attr_type = options1 + 1;
                    }
                });
                break;
            // Clears only the drawer filters and does not reload; the warehouse filter and
            // keywords stay set and take effect on the next confirm.
            case R.id.reset:
                mInventoryManagePresenter.kucun_status = 0;
                mInventoryManagePresenter.attr_type = 0;
                mInventoryManagePresenter.subProjId = 0;
                subProjName.setText(null);
                kucunStatus.setText(null);
                attrType.setText(null);
                break;
            case R.id.tv_detail://仓库管理
                Intent intent = new Intent(this, WarehouseManagementActivity.class);
                intent.putExtra("projId", projId);
                // Request code 1 is matched in onActivityResult to reload the warehouse list.
                startActivityForResult(intent, 1);//刷新仓库
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean) {//搜索
        // Only the keywords change; every other filter already in the presenter applies to the
        // reload.
        mInventoryManagePresenter.keywords = searchBean.keywords;
        mInventoryManagePresenter.initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(Integer type) {//刷新
        mInventoryManagePresenter.keywords = null;
        mInventoryManagePresenter.kucun_status = 0;//库存数量
        mInventoryManagePresenter.attr_type = 0;//类型
        mInventoryManagePresenter.subProjId = 0;//分项
        mInventoryManagePresenter.cangku_id = 0;//仓库

        cangkuStatus.setText(null);//仓库
        subProjName.setText(null);//分项
        kucunStatus.setText(null);//库存数量
        attrType.setText(null);//类型

        mSearchFragment.init();
        mInventoryManagePresenter.initData();
        CommonUtil.setGrCompoundDrawables(cangkuStatus, false);
        shaixuan.setText("筛选");
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mInventoryManageAdapter;
    }


    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        // Called from the presenter when a load returns no rows.
        mInventoryManageAdapter.setEmptyView(R.layout.no_datas70, refreshLoadView.recyclerView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 6 coming back from the warehouse screen triggers a reload of the warehouse
        // list; only request code 1 is handled.
        if (resultCode == 6) {
            switch (requestCode) {
                case 1:
                    getCangKuList(false);
                    break;
            }
        }
    }

    private void initSubj(boolean needShow) {//分项工程列表
        HttpParams params = new HttpParams();
        params.put("projId", String.valueOf(projId));
        ApiUtils.get("https://server.example/app/createPlan/getSubProjects", params, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String result) {
                // Selection later indexes this list directly by picker position, so the list order
                // must match the picker order.
                subProList = GsonUtils.jsonToBean(result,new TypeToken<List<SubProBean.SubPro>>(){});
                if (needShow) {
                    showSubj();
                }
            }

            @Override
            public void onFailure(String msg, String erorr) {

            }
        });
    }

    private void showSubj() {//分项工程列表
        PickerViewUtils.show(this, subProList, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                SubProBean.SubPro subPro = subProList.get(options1);
                // The id is stored both here and in the presenter, and it takes effect only when
                // confirm reloads.
                subProjId = subPro.id;
                subProjName.setText(subPro.objName);
                mInventoryManagePresenter.subProjId = subProjId;
            }
        });
    }

    private void getCangKuList(boolean needShow) {//仓库列表
        HttpParams params = new HttpParams();
        params.put("projId", String.valueOf(projId));
        ApiUtils.get("https://server.example/app/mtrlStockNew/cangku/getCangKuList", params, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String result) {
                // After the array is parsed, an entry with id -1 is put first, so picker index 0
                // selects it and index n maps to server item n-1.
                mCangkuBeanList = JSON.parseArray(result, CangkuBean.class);
                CangkuBean cangkuBean = new CangkuBean();
                cangkuBean.setCangku_name("无仓库");
                cangkuBean.setId(-1);
                mCangkuBeanList.add(0, cangkuBean);
                if (needShow) {
                    showCangKu();
                }
            }

            @Override
            public void onFailure(String msg, String erorr) {

            }
        });
    }

    private void showCangKu() {//仓库列表
        PickerViewUtils.show(this, mCangkuBeanList, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                CangkuBean cangkuBean = mCangkuBeanList.get(options1);
                cangku_id = cangkuBean.getId();
                cangkuStatus.setText(cangkuBean.getCangku_name());
                CommonUtil.setGrCompoundDrawables(cangkuStatus, true);
                // Unlike the drawer filters, a warehouse choice reloads immediately.
                mInventoryManagePresenter.cangku_id = cangku_id;
                mInventoryManagePresenter.initData();
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {//点击
        // Remembered for a later delete event; the dialog gets the warehouse list as it is cached
        // at this moment.
        this.position = position;
        InventoryManageBean inventoryManageBean = (InventoryManageBean) adapter.getItem(position);
        InventoryManageMoreDialog inventoryManageMoreDialog = new InventoryManageMoreDialog();
        inventoryManageMoreDialog.inventoryManageBean = inventoryManageBean;
        inventoryManageMoreDialog.mCangkuBeanList = mCangkuBeanList;
        inventoryManageMoreDialog.projId = projId;
        inventoryManageMoreDialog.show(getSupportFragmentManager(),
                InventoryManageMoreDialog.class.getName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String event) {//刷新
        // The string refresh reloads from the server, delete removes the row stored by the last
        // child click without contacting the server, and any other string is ignored.
        if ("refresh".equals(event)) {
            mInventoryManagePresenter.initData();
        } else if ("delete".equals(event)) {
            mInventoryManageAdapter.remove(position);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        InventoryManageBean inventoryManageBean = (InventoryManageBean) adapter.getItem(position);
        InventoryManageItemDetailDialog itemDetailDialog = new InventoryManageItemDetailDialog();
        itemDetailDialog.inventoryManageBean = inventoryManageBean;
        itemDetailDialog.show(getSupportFragmentManager(),
                InventoryManageItemDetailDialog.class.getName());
    }


    /**
     * Fetches permission flags, of which only power_21 is read.
     */
    public void getPowerCentre() {//获取权限
        ApiUtils.get("https://server.example/app/centre/getPowerCentre", null, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String result) {
                if (isDetached()) {
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(result);
                power_21 = jsonObject.getBooleanValue("power_21");
                if (power_21) {
                    tvDetail.setVisibility(View.VISIBLE);
                }
                // The adapter receives the flag whether it is true or false.
                mInventoryManageAdapter.power_21 = power_21;
            }

            @Override
            public void onFinish(String msg) {
                // Starts the list load when this request finishes, as arranged in initView.
                mInventoryManagePresenter.initData();
            }

            @Override
            public void onFailure(String msg, String erorr) {

            }
        });
    }
}
