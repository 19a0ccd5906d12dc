/*
 * Lists projects for the user to pick, from one of two endpoints: the user's focused projects or
 * all open projects. The list is filtered by project type, search keywords arriving as EventBus
 * SearchBean events, and the intent's moduleType. In single mode a tap either opens a follow-up
 * screen chosen by intentType or returns the project's fields with result code 6. In multi mode
 * the checkboxes keep chooseList and chooseProjIdList aligned index by index, and commit returns
 * chooseList with the same result code. getData is the single loader, and every filter change and
 * refresh ends in it.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.NewChooseProjectAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AllOpenProjectBean;
import com.renvovex.com.renvovex.bean.ProjectManageBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewChooseProjectActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, NewChooseProjectAdapter.CheckedChangeListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.text1)
    TextView text1;

    @BindView(R.id.text2)
    TextView text2;

    @BindView(R.id.tv_type)
    TextView tvType;

    @BindView(R.id.top_layout)
    LinearLayout topLayout;

    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;

    /**
     * Built in initView with a different item layout and listener depending on moreChoose.
     */
    NewChooseProjectAdapter mNewChooseProjectAdapter;
    String intentType;
    SearchFragment mSearchFragment;
    int moduleType;
    String keywords;
    int projTypeId;
    boolean isFocus;
    boolean moreChoose;
    /**
     * Parallel to chooseProjIdList: index i in both lists describes the same project.
     * onCheckedChanged and initChooseProjIdList are the places that keep them matched.
     */
    List<AllOpenProjectBean> chooseList = new ArrayList<>();
    List<Integer> chooseProjIdList = new ArrayList<>();

    @Override
    protected void parseArgumentsFromIntent(Intent getIntent) {
        intentType = getIntent.getStringExtra("intentType");
        moduleType = getIntent.getIntExtra("moduleType", 0);
        moreChoose = getIntent.getBooleanExtra("moreChoose", false);
        // moreChoose is read on the line before, so the preselected projects are loaded only in
        // multi mode.
        initChooseProjIdList();
    }

    /**
     * Appends every project from the intent's "chooseList" extra to both lists in the same order.
     * Callers clear both lists first, so re-seeding restores the initial selection rather than
     * adding duplicates.
     */
    private void initChooseProjIdList() {
        if (moreChoose) {
            List<AllOpenProjectBean> chooseList = (List<AllOpenProjectBean>) getIntent().getSerializableExtra("chooseList");
            for (AllOpenProjectBean allOpenProjectBean : chooseList) {
                chooseProjIdList.add(allOpenProjectBean.getProjId());
                this.chooseList.add(allOpenProjectBean);
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.new_choose_project;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("选择项目");
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        // A blank 50dp-high view is added as the adapter footer, which leaves empty space after
        // the last row.
        View view = new View(this);
        view.setLayoutParams(new RecyclerView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DeviceUtils.dip2Px(this, 50)));
        // Multi mode gets the checkbox item layout and reports toggles to onCheckedChanged. Single
        // mode uses a plain row and onItemClick.
        if (moreChoose) {
            mNewChooseProjectAdapter = new NewChooseProjectAdapter(R.layout.item_new_project1);
            mNewChooseProjectAdapter.mCheckedChangeListener = this;
        } else {
            mNewChooseProjectAdapter = new NewChooseProjectAdapter(R.layout.item_new_project);
            mNewChooseProjectAdapter.setOnItemClickListener(this);
        }
        mNewChooseProjectAdapter.moreChoose = moreChoose;
        mNewChooseProjectAdapter.addFooterView(view);
        recycleView.setAdapter(mNewChooseProjectAdapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        if (moreChoose) {
            bottomLayout.setVisibility(View.VISIBLE);
        } else {
            bottomLayout.setVisibility(View.GONE);
        }
        getData();
        // Registration lets search receive SearchBean events, and onDestroy unregisters the
        // activity again.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.rl_back, R.id.text1, R.id.text2, R.id.tv_type, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // text1 and text2 switch between the focused and the all-open lists. Either switch
            // throws away any checks the user made and restores the selection passed in the intent
            // before reloading.
            case R.id.text1:
                text1.setVisibility(View.GONE);
                text2.setVisibility(View.VISIBLE);
                chooseList.clear();
                chooseProjIdList.clear();
                initChooseProjIdList();
                isFocus = true;
                getData();
                break;
            case R.id.text2:
                text1.setVisibility(View.VISIBLE);
                text2.setVisibility(View.GONE);
                chooseList.clear();
                chooseProjIdList.clear();
                initChooseProjIdList();
                isFocus = false;
                getData();
                break;
            // The type filter also resets the selection to the intent's initial set, and then
            // fetches the type list for the picker.
            case R.id.tv_type:
                chooseList.clear();
                chooseProjIdList.clear();
                initChooseProjIdList();
                getAllProjectType();
                break;
            case R.id.commit:
                // Commit needs at least one checked project. It returns the beans themselves, in
                // check order, under "chooseList".
                if (chooseList.isEmpty()) {
                    DialogUtil.getInstance().makeToast(this, "请选择项目");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("chooseList", (Serializable) chooseList);
                    setResult(6, intent);
                    finish();
                }
                break;
        }
    }

    /**
     * Delivered on the main thread, so getData can touch views and adapters directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean bean) {
        keywords = bean.keywords;
        getData();
    }

    /**
     * Each filter is sent only when set: projTypeId above 0, non-empty keywords, and moduleType
     * above 0. For example, after onRefresh sets projTypeId to 0 and keywords to null, only
     * moduleType can remain. isFocus picks the endpoint.
     */
    private void getData() {
        HttpParams httpParams = new HttpParams();
        if (projTypeId > 0) httpParams.put("projTypeId", projTypeId);
        if (!TextUtils.isEmpty(keywords)) httpParams.put("keywords", keywords);
        if (moduleType > 0) httpParams.put("moduleType", moduleType);

        ApiUtils.get(isFocus ? "https://app-server.example/app/homepage/getAllMyFocusProjectList" : "https://app-server.example/app/homepage/getAllOpenProjectList2", httpParams, new APersenter(this) {

            @Override
            public void onSuccess(String msg, String data) {
                List<AllOpenProjectBean> list = JSON.parseArray(data, AllOpenProjectBean.class);
                // The adapter's copy of isFocus is updated together with the data it describes.
                mNewChooseProjectAdapter.isFocus = isFocus;
                if (list == null || list.isEmpty()) {
                    if (isFocus) {
                        mNewChooseProjectAdapter.setEmptyView(R.layout.no_datas75, recycleView);
                    } else {
                        mNewChooseProjectAdapter.setEmptyView(R.layout.no_datas71, recycleView);
                    }
                    if (moreChoose) bottomLayout.setVisibility(View.GONE);
                } else {
                    // With intentType "n", a placeholder entry with only a name set is put at
                    // position 0, ahead of the real projects.
                    if ("n".equals(intentType)) {
                        AllOpenProjectBean bean = new AllOpenProjectBean();
                        bean.setProjectName("无");
                        list.add(0, bean);
                    }
                    topLayout.setVisibility(View.VISIBLE);
                }
                // Every loaded project whose id is already selected is marked checked. Passing it
                // to onCheckedChanged lets chooseList take this freshly loaded bean at its
                // existing index when that bean is not already in the list.
                if (moreChoose && list != null) {
                    for (AllOpenProjectBean bean : list) {
                        if (chooseProjIdList.contains(bean.getProjId())) {
                            bean.setChecked(true);
                            onCheckedChanged(true, bean);
                        }
                    }
                    bottomLayout.setVisibility(View.VISIBLE);
                }
                mNewChooseProjectAdapter.setNewData(list);
            }

            @Override
            public void onFinish(String msg) {
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(String msg, String data) {
            }
        });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // intentType picks a follow-up: "b6" is 0, "c11" is 1, "c18" is 2 and "c19" is 3. Any
        // other value leaves -1 and reaches the default branch, which returns the project to the
        // caller.
        int i = -1;
        AllOpenProjectBean bean = mNewChooseProjectAdapter.getData().get(position);
        switch (intentType) {
            case "c18":
                i = 2;
                break;
            case "c19":
                i = 3;
                break;
            case "c11":
                i = 1;
                break;
            case "b6":
                i = 0;
                break;

        }
        switch (i) {
            case 0:
                Intent it = new Intent(this, ObjectTotalRegisterActivity.class);
                it.putExtra("isAll", 2);
                it.putExtra("projId", bean.getProjId());
                it.putExtra("projName", bean.getProjectName());
                startActivityForResult(it, 48);
                break;
            case 1:
                Intent intent = new Intent(this, SupplierActivity.class);
                intent.putExtra("projId", bean.getProjId());
                intent.putExtra("intentType", 1);
                startActivityForResult(intent, 41);
                break;
            case 2:
                Intent intent2 = new Intent(this, ObjectTotalRegisterActivity.class);
                intent2.putExtra("isAll", 1);
                intent2.putExtra("projId", bean.getProjId());
                intent2.putExtra("projName", bean.getProjectName());
                startActivityForResult(intent2, 48);
                break;
            case 3:
                Intent intent3 = new Intent(this, SetAttendanceActivity.class);
                intent3.putExtra("projId", bean.getProjId());
                intent3.putExtra("projName", bean.getProjectName());
                startActivity(intent3);
                break;
            // Returns the tapped project's fields with result code 6, the same code the
            // multi-select commit uses.
            default:
                Intent it2 = new Intent();
                it2.putExtra("projId", bean.getProjId());
                it2.putExtra("projName", bean.getProjectName());
                it2.putExtra("surplusMoney", bean.getSurplusMoney());
                it2.putExtra("offsetMoney", bean.getOffsetMoney());
                it2.putExtra("projDeptName", bean.getProjDeptName());
                it2.putExtra("checkUserName", bean.getCheckUserName());
                it2.putExtra("chargeUserNo", bean.getChargeUserNo());
                it2.putExtra("status", bean.getStatus());
                setResult(6, it2);
                finish();
                break;
        }
    }

    private void getAllProjectType() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNo", "1");
        // The page size is the largest int, sent as a string, so all types come back in one page
        // for the picker.
        httpParams.put("pageSize", String.valueOf(Integer.MAX_VALUE));

        ApiUtils.get("https://app-server.example/app/project/getAllProjectType", httpParams, new APersenter(this) {

            @Override
            public void onStart(String msg) {
                // The loading dialog covers the type request from start to finish; onFinish
                // dismisses it on every outcome.
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String msg, String data) {
                List<ProjectManageBean.ProjectManage> projectTypes = GsonUtils.jsonToBean(data, new TypeToken<List<ProjectManageBean.ProjectManage>>() {
                });
                PickerViewUtils.show(NewChooseProjectActivity.this, projectTypes, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 indexes projectTypes directly. The chosen type becomes the
                        // filter, the label shows its name, and the list reloads.
                        ProjectManageBean.ProjectManage objectsBean = projectTypes.get(options1);
                        projTypeId = objectsBean.projTypeId;
                        tvType.setText(objectsBean.projTypeName);
                        CommonUtil.setGrCompoundDrawables(tvType, true);
                        getData();
                    }
                });
            }

            @Override
            public void onFinish(String msg) {
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(String msg, String data) {
            }
        });

    }

    /**
     * Clears every filter: type, keywords, the search fragment, and the focus toggle, which
     * returns to the all-open list. The checked selection is left as it is.
     */
    @Override
    public void onRefresh() {
        projTypeId = 0;
        keywords = null;
        mSearchFragment.init();
        text1.setVisibility(View.VISIBLE);
        text2.setVisibility(View.GONE);

        isFocus = false;
        tvType.setText("分类");
        CommonUtil.setGrCompoundDrawables(tvType, false);
        getData();
    }

    /**
     * Checking a project whose id is new appends it to both lists. Unchecking removes the same
     * index from both. For example, ids [5, 9] with beans [A, B]: unchecking 9 leaves [5] and [A],
     * while checking 12 gives [5, 9, 12] and [A, B, C].
     */
    @Override
    public void onCheckedChanged(boolean isChecked, AllOpenProjectBean bean) {
        if (isChecked) {//勾选中
            if (!chooseProjIdList.contains(bean.getProjId())) {//还没添加
                chooseList.add(bean);
                chooseProjIdList.add(bean.getProjId());
            } else {
                // The id is already selected but this bean object is not in chooseList, as after a
                // reload. The new bean replaces the old one at the id's index, and an add is the
                // fallback if that set throws.
                if (!chooseList.contains(bean)) {
                    // keep chooseList in the same order as chooseProjIdList
                    try {
                        int index = chooseProjIdList.indexOf(bean.getProjId());
                        chooseList.set(index, bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                        chooseList.add(bean);
                    }
                }
            }
        } else {//取消勾选
            if (chooseProjIdList.contains(bean.getProjId())) {
                int index = chooseProjIdList.indexOf(bean.getProjId());
                // index is a primitive int, so List.remove(int) removes by position rather than
                // looking for an Integer value. That position is then removed from chooseList as
                // well.
                chooseProjIdList.remove(index);
                try {
                    chooseList.remove(index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
