/*
 * Shows a paged list of stock records for one project, lets the user filter and tick rows, and
 * hands the ticked rows to BorrowOutActivity through either the borrow button (flag 1) or the out
 * button (flag 2). NewOutStockPresenter does the loading: the activity writes filter values
 * (projId, subProjId, cangku_id, keywords) into the presenter's public fields and then calls
 * initData, and results come back through the INewOutStockAction callbacks. The ticked rows live
 * in two parallel lists that must stay in step by index. Sub-project and cangku lists are fetched
 * over HTTP on demand and shown in a picker. A new project, from callBack or from
 * NewChooseProjectActivity, resets filters and selection and reloads.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.NewOutStockAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AllOpenProjectBean;
import com.renvovex.com.renvovex.bean.CangkuBean;
import com.renvovex.com.renvovex.bean.OutStockBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.bean.SubProBean;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.INewOutStockAction;
import com.renvovex.com.renvovex.presenter.NewOutStockPresenter;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewOutStockActivity extends BaseActivity implements INewOutStockAction, NewOutStockAdapter.CheckedChangeListener, CompoundButton.OnCheckedChangeListener, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.proj_name)
    TextView projName;
    @BindView(R.id.subProjName)
    TextView subProjName;
    @BindView(R.id.refresh_load_view)
    RefreshLoadView refreshLoadView;
    @BindView(R.id.all_check)
    CheckBox allCheck;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.subProjLayout)
    LinearLayout subProjLayout;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.chuku_type)
    TextView chukuType;

    /**
     * Rows shown in the list; their data is what the allCheck handler walks, and row checkbox
     * changes come back through mCheckedChangeListener.
     */
    NewOutStockAdapter mNewOutStockAdapter;
    /**
     * Holds the current filter fields and also serves as the refresh/load-more listener, so filter
     * changes only take effect on its next load.
     */
    NewOutStockPresenter mNewOutStockPresenter;

    /**
     * 0 until a project arrives; while it is 0 the subProjName click is refused.
     */
    int projId;
    String projNameStr;

    int subProjId;
    /**
     * Null until initSubj succeeds; a null list makes the subProjName click fetch first and open
     * the picker after.
     */
    List<SubProBean.SubPro> subProList;

    //记录选择的流水对象集合
    List<OutStockBean> chooseList = new ArrayList<>();
    /**
     * Parallel to chooseList: entry i here is the id of entry i there, so id lookups use this list
     * and removal uses the same index in both.
     */
    List<Integer> chooseIdList = new ArrayList<>();

    SearchFragment mSearchFragment;
    /**
     * Null until getCangKuList succeeds; after success index 0 is always the prepended entry with
     * id -1.
     */
    List<CangkuBean> mCangkuBeanList;

    @Override
    protected int getLayoutResId() {
        return R.layout.new_out_stock_activity;
    }

    @Override
    protected void onInitPresenters() {
        // initView calls methods on mNewOutStockPresenter and passes it as the refresh listener,
        // so it must exist before initView runs.
        addPresenter(mNewOutStockPresenter = new NewOutStockPresenter(this,this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("出库");
        // The fragment is declared in the layout, so it is looked up rather than created.
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        mNewOutStockAdapter = new NewOutStockAdapter();
        // Set before any data loads so every row checkbox change reaches onCheckedChanged(boolean,
        // OutStockBean).
        mNewOutStockAdapter.mCheckedChangeListener = this;
        refreshLoadView.setAdapter(mNewOutStockAdapter);
        refreshLoadView.setRefreshLoadListener(mNewOutStockPresenter);
        // Only starts the requests; the project arrives later through callBack or noProject, and
        // rights through checkUser.
        mNewOutStockPresenter.getAllOpenProjectList();
        mNewOutStockPresenter.getCheckUserInfo();
        allCheck.setOnCheckedChangeListener(this);
        mNewOutStockAdapter.setOnItemClickListener(this);
        setTvDetail();
    }

    private void setTvDetail(){
        tvDetail.setText("筛选");
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_shaixuan);
        // setCompoundDrawables uses the drawable's bounds as they are, so without setting them the
        // icon would draw with zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Converts the 4dp gap between icon and text to pixels.
        tvDetail.setCompoundDrawablePadding(DeviceUtils.dip2Px(this,4));
        tvDetail.setCompoundDrawables(drawable, null, null, null);
    }
    @Override
    protected void onResume(){
        super.onResume();
        // onResume can run again while still registered, and EventBus rejects a second register of
        // the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    @Override
    protected void onStop(){
        super.onStop();
        // Unregistered on stop, so search and refresh events posted while another activity covers
        // this one are not received.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.confirm,R.id.rl_back, R.id.tv_detail, R.id.proj_name, R.id.iv_back2, R.id.reset, R.id.borrow, R.id.out,R.id.chuku_type,R.id.subProjName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chuku_type:
                // A null list means no fetch has succeeded yet; fetching with showDialog true
                // opens the picker once data arrives, while a failed fetch shows nothing.
                if (mCangkuBeanList == null) {
                    getCangKuList(true);
                } else showCangKu();
                break;
            case R.id.confirm:
                // Applies the filters: whatever the drawer set in the presenter fields is used by
                // this reload.
                drawerLayout.closeDrawer(GravityCompat.END,true);
                mNewOutStockPresenter.initData();
                break;
            case R.id.iv_back2:
                drawerLayout.closeDrawer(GravityCompat.END,true);
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_detail:
                drawerLayout.openDrawer(GravityCompat.END,true);
                break;
            case R.id.proj_name: {
                // Request code 1; handled in onActivityResult only when the result code is 6.
                Intent intent = new Intent(this, NewChooseProjectActivity.class);
                intent.putExtra("title", "选择项目");
                intent.putExtra("intentType", "c10");
                intent.putExtra("moduleType", 9);
                startActivityForResult(intent, 1);
            }
            break;
            case R.id.subProjName:
                if (projId == 0) {
                    DialogUtil.getInstance().makeToast(this, "请先选择项目名称");
                    return;
                }
                if (subProList == null) {
                    initSubj(true);
                } else showSubj();
                break;
            case R.id.reset:
                // Clears filters and the drawer text without reloading; the list changes only
                // after confirm.
                mNewOutStockPresenter.keywords = null;
                mNewOutStockPresenter.cangku_id = 0;
                mNewOutStockPresenter.subProjId = 0;
                subProjName.setText(null);
                chukuType.setText(null);
                mSearchFragment.init();
                break;
            case R.id.borrow: {
                // isCheckUser is false until checkUser reports otherwise, so both buttons are
                // refused until the presenter answers.
                if (!isCheckUser) {
                    DialogUtil.getInstance().makeToast(this, "暂无权限，请联系项目库官员操作～");
                    return;
                }
                if (chooseList.isEmpty()) {
                    DialogUtil.getInstance().makeToast(this, "请选择");
                    return;
                }
                Intent intent = new Intent(this, BorrowOutActivity.class);
                intent.putExtra("flag", 1);
                intent.putExtra("projId", projId);
                intent.putExtra("projName", projNameStr);
                // Passes the live selection; request code 2 makes onActivityResult reload and
                // clear it when BorrowOutActivity returns result 6.
                intent.putExtra("lists", (Serializable) chooseList);
                startActivityForResult(intent, 2);
            }
            break;
            case R.id.out: {
                if (!isCheckUser) {
                    DialogUtil.getInstance().makeToast(this, "暂无出库权，请联系项目库官员操作～");
                    return;
                }
                if (chooseList.isEmpty()) {
                    DialogUtil.getInstance().makeToast(this, "请选择");
                    return;
                }
                Intent intent = new Intent(this, BorrowOutActivity.class);
                intent.putExtra("flag", 2);
                intent.putExtra("projId", projId);
                intent.putExtra("projName", projNameStr);
                intent.putExtra("lists", (Serializable) chooseList);
                startActivityForResult(intent, 2);
            }
            break;
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mNewOutStockAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        // Empty list for the current filters, as opposed to noProject, which uses a different
        // layout and also hides the bottom bar, divider and sub-project row.
        mNewOutStockAdapter.setEmptyView(R.layout.no_datas61, refreshLoadView.recyclerView);
    }

    @Override
    public void callBack(AllOpenProjectBean bean) {
        projId = bean.getProjId();
        projNameStr = bean.getProjectName();
        projName.setText(projNameStr);
        mNewOutStockPresenter.projId = projId;
        mNewOutStockPresenter.initData();
        mNewOutStockPresenter.getCheckUserInfo();
        getCangKuList(false);
        initSubj(false);
    }

    @Override
    public void noProject() {
        bottomLayout.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        subProjLayout.setVisibility(View.GONE);
        mNewOutStockAdapter.setEmptyView(R.layout.no_datas62, refreshLoadView.recyclerView);
    }

    boolean isCheckUser;//是否有出库权

    @Override
    public void checkUser(boolean b) {
        isCheckUser = b;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean item) {
        // Stores the keywords only; the list reloads when confirm is pressed.
        mNewOutStockPresenter.keywords = item.keywords;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(Integer i) {
        mSearchFragment.init();
        mNewOutStockPresenter.keywords = null;
        mNewOutStockPresenter.subProjId = 0;
        mNewOutStockPresenter.cangku_id = 0;
        chukuType.setText(null);
        subProjName.setText(null);
    }

    private void showSubj() {
        PickerViewUtils.show(this, subProList, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the picked index in subProList.
                SubProBean.SubPro pro = subProList.get(options1);
                subProjId = pro.id;
                subProjName.setText(pro.objName);
                mNewOutStockPresenter.subProjId = subProjId;
            }
        });
    }

    private void initSubj(boolean showDialog) {
        HttpParams params = new HttpParams();
        params.put("projId", String.valueOf(projId), new boolean[0]);
        // The project id is sent as a string, so with no project it is sent as "0".
        ApiUtils.get("https://app.example/app/createPlan/getSubProjects", params, new APersenter(this) {
            @Override
            public void onSuccess(String info, String string) {
                // The second argument holds the response body; the picker opens only when a click
                // started the fetch.
                subProList = GsonUtils.jsonToBean(string, new TypeToken<List<SubProBean.SubPro>>() {
                });
                if (showDialog) {
                    showSubj();
                }
            }

            @Override
            public void onFailure(String message, String root) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 6 is acted on; any other result, such as a back press, leaves all state
        // unchanged.
        if (resultCode == 6) {
            switch (requestCode) {
                case 1: {
                    // A new project invalidates everything tied to the old one: search, filters,
                    // selection and count are cleared before reloading and silently refetching
                    // both picker lists.
                    projId = data.getIntExtra("projId", 0);
                    projNameStr = data.getStringExtra("projName");
                    projName.setText(projNameStr);
                    mNewOutStockPresenter.projId = projId;
                    mSearchFragment.init();
                    mNewOutStockPresenter.keywords = null;
                    mNewOutStockPresenter.subProjId = 0;
                    mNewOutStockPresenter.cangku_id = 0;
                    chukuType.setText(null);
                    subProjName.setText(null);
                    mNewOutStockPresenter.getCheckUserInfo();
                    mNewOutStockPresenter.initData();
                    chooseList.clear();
                    chooseIdList.clear();
                    // If allCheck was ticked this fires its listener, which clears the rows'
                    // checked flags; if it was already clear no callback fires.
                    allCheck.setChecked(false);
                    count.setText(chooseList.size() + "");
                    getCangKuList(false);
                    initSubj(false);
                }
                break;
                case 2: {
                    // Stock changed in BorrowOutActivity, so the list is reloaded and the old
                    // selection dropped.
                    mNewOutStockPresenter.initData();
                    chooseList.clear();
                    chooseIdList.clear();
                    allCheck.setChecked(false);
                }
                break;
            }
        }
    }

    @Override
    public void onCheckedChanged(boolean isChecked, OutStockBean item) {
        // Checking adds only if the id is new, so a repeated callback adds no duplicate;
        // unchecking removes at the shared index, e.g. ids [7, 9, 12] with 9 unchecked become [7,
        // 12].
        if (isChecked) {
            if (!chooseIdList.contains(item.getId())) {
                chooseList.add(item);
                chooseIdList.add(item.getId());
            }
        } else {
            if (chooseIdList.contains(item.getId())) {
                int pos = chooseIdList.indexOf(item.getId());
                chooseList.remove(pos);
                chooseIdList.remove(pos);
            }

            // Detaching the listener stops setChecked(false) from running the select-all handler,
            // which would clear every other selection; it is reattached right after.
            allCheck.setOnCheckedChangeListener(null);
            allCheck.setChecked(false);
            allCheck.setOnCheckedChangeListener(this);
        }
        count.setText(chooseList.size() + "");
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Rebuilds the selection from scratch out of the rows loaded so far: ticking with 20 rows
        // loaded selects all 20 and the count shows 20, unticking leaves it empty.
        chooseList.clear();
        chooseIdList.clear();
        for (OutStockBean item : mNewOutStockAdapter.getData()) {
            // The checked flag drives each row's checkbox, so all rows are redrawn below.
            item.checked = isChecked;
            if (isChecked) {
                chooseIdList.add(item.getId());
            }
        }
        if (isChecked) {
            chooseList.addAll(mNewOutStockAdapter.getData());
        }
        mNewOutStockAdapter.notifyDataSetChanged();
        count.setText(chooseList.size() + "");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A row tap opens that record's detail by id, apart from its checkbox.
        OutStockBean item = (OutStockBean) adapter.getItem(position);
        Intent intent = new Intent(this, OutMaterialRecordActivity.class);
        intent.putExtra("id", item.getId());
        intent.putExtra("projId",projId);
        startActivity(intent);
    }

    private void getCangKuList(boolean showDialog) {
        HttpParams params = new HttpParams();
        params.put("projId", String.valueOf(projId), new boolean[0]);
        ApiUtils.get("https://app.example/app/mtrlStockNew/cangku/getCangKuList", params, new APersenter(this) {
            @Override
            public void onSuccess(String info, String rootId) {
                // The second argument holds the response body, parsed with fastjson into the list.
                mCangkuBeanList = JSON.parseArray(rootId, CangkuBean.class);
                CangkuBean bean = new CangkuBean();
                bean.setCangku_name("无仓库");
                bean.setId(-1);
                // Inserted at index 0, so the picker lists it first and shifts the server entries
                // down by one; picking it sets cangku_id to -1, unlike the 0 that reset writes.
                mCangkuBeanList.add(0, bean);
                if (showDialog)
                    showCangKu();
            }

            @Override
            public void onFailure(String message, String root) {

            }
        });
    }

    private void showCangKu() {
        PickerViewUtils.show(this, mCangkuBeanList, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes mCangkuBeanList including the prepended entry at 0.
                CangkuBean bean = mCangkuBeanList.get(options1);
                chukuType.setText(bean.getCangku_name());
                mNewOutStockPresenter.cangku_id = bean.getId();
            }
        });
    }
}
