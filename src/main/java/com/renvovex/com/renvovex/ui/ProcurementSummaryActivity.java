/*
 * Lists procurement summaries for one project, passed in as the projId extra, and narrows the list
 * by sub-project, material category, material type and search keywords. Each filter sits as a
 * field on ProcurementSummaryPresenter, and the presenter's initData reloads the list through
 * RefreshLoadView. Picker selections and EventBus search or reset events write those fields and
 * call initData. The category and type pickers share one listener whose case is chosen by flag. A
 * tapped item opens a detail screen only after a permission response has granted access.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.adapter.ProcurementSummaryAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.MtrlCategoryTypeBean;
import com.renvovex.com.renvovex.bean.ProcurementSummaryBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.bean.SubProBean;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.presenter.ProcurementSummaryPresenter;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's IAction (adapter, load-complete and empty-page callbacks) and as the
 * list's item-click listener.
 */
public class ProcurementSummaryActivity extends BaseActivity implements IAction, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.subProjName)
    TextView subProjName;
    @BindView(R.id.category)
    TextView category;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;
    /**
     * Found in initView; onRefresh calls its init() as part of clearing all filters.
     */
    SearchFragment mSearchFragment;
    /**
     * Defaults to 0 when the intent carries no projId extra.
     */
    int projId;
    ProcurementSummaryPresenter mProcurementSummaryPresenter;
    ProcurementSummaryAdapter mProcurementSummaryAdapter;
    /**
     * 0 means no category chosen; the type picker refuses to open until this is non-zero.
     */
    int category_id;
    // Which picker the shared listener serves: 1 = category, 2 = type
    int flag;
    OptionsPickerView pickerView;
    /**
     * Stays null until the sub-project request succeeds, and a null value makes the next tap fetch
     * again.
     */
    List<SubProBean.SubPro> subProList;
    /**
     * Starts false and is only ever set to true, by the permission response.
     */
    boolean power_20 = false;

    /**
     * Cached after the first fetch, so later category taps open the picker without a request.
     */
    List<MtrlCategoryTypeBean> mMtrlCategoryBeanList;

    /**
     * For example, picking index 2 with flag 1 reads mMtrlCategoryBeanList.get(2), while the same
     * pick with flag 2 reads the type list. So flag must be set before either list is shown.
     */
    OptionsPickerView.OnOptionsSelectListener mOnOptionsSelectListener = new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int option2, int options3, View v) {
            switch (flag) {
                case 1: {
                    MtrlCategoryTypeBean mtrlCategoryTypeBean = mMtrlCategoryBeanList.get(options1);
                    category_id = mtrlCategoryTypeBean.getId();
                    category.setText(mtrlCategoryTypeBean.getObjName());
                    // A new category sets type_id to 0 and clears the type text, so a type from
                    // the previous category is not applied under the new one.
                    mProcurementSummaryPresenter.category_id = category_id;
                    mProcurementSummaryPresenter.type_id = 0;
                    mProcurementSummaryPresenter.initData();
                    type.setText(null);
                    CommonUtil.setGrCompoundDrawables(category, true);
                    CommonUtil.setGrCompoundDrawables(type, false);
                }
                break;
                case 2: {
                    MtrlCategoryTypeBean mtrlTypeBean = mMtrlTypeBeanList.get(options1);
                    String name = mtrlTypeBean.getObjName();
                    type.setText(name);
                    mProcurementSummaryPresenter.type_id = mtrlTypeBean.getId();
                    mProcurementSummaryPresenter.initData();
                    CommonUtil.setGrCompoundDrawables(type, true);
                }
                break;
                default:
            }
        }
    };

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.procurement_summary_activity;
    }

    /**
     * Copies projId into the presenter, which is correct only if parseArgumentsFromIntent has
     * already run; otherwise the presenter gets 0.
     */
    @Override
    protected void onInitPresenters() {
        mProcurementSummaryPresenter = new ProcurementSummaryPresenter(this, this);
        mProcurementSummaryPresenter.projId = projId;
        addPresenter(mProcurementSummaryPresenter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("采购汇总");

        // The search fragment is read from the layout rather than created here, so the layout must
        // contain the searchFragment id.
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        mProcurementSummaryAdapter = new ProcurementSummaryAdapter();
        refreshLoadView.setAdapter(mProcurementSummaryAdapter);
        // Refresh and load-more gestures go straight to the presenter, which calls back getAdapter
        // and refreshLoadComplete.
        refreshLoadView.setRefreshLoadListener(mProcurementSummaryPresenter);
        mProcurementSummaryPresenter.initData();
        mProcurementSummaryAdapter.setOnItemClickListener(this);
        // Registers after the first load starts; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        getPowerCentre();
    }

    @OnClick({R.id.rl_back, R.id.subProjName, R.id.category, R.id.type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.subProjName:
                // The first tap fetches sub-projects and opens the picker on success; later taps
                // reuse the stored list.
                if (null == subProList) {
                    initSubj(true);
                } else {
                    showSubj();
                }
                break;
            case R.id.category: {
                flag = 1;
                // If no category list is cached yet, the presenter fetches it; the list is
                // expected back through setMtrlCategoryList.
                List<MtrlCategoryTypeBean> mtrlCategoryTypeBeanList = this.mMtrlCategoryBeanList;
                if (mtrlCategoryTypeBeanList == null) {
                    mProcurementSummaryPresenter.showLoadingDialog();
                    mProcurementSummaryPresenter.getMtrlCategorys();
                } else {
                    PickerViewUtils.show(this, mtrlCategoryTypeBeanList, mOnOptionsSelectListener);
                }

                break;
            }
            case R.id.type:
                // category_id is non-zero only after a category pick, and onRefresh sets it back
                // to 0.
                if (category_id == 0) {
                    DialogUtil.getInstance().makeToast(this, "请先选择材料类别！");
                    return;
                }
                flag = 2;
                // Types are never cached, so every tap requests the types for the current category
                // again.
                mProcurementSummaryPresenter.showLoadingDialog();
                mProcurementSummaryPresenter.getMtrlTypes(category_id);
                break;
            default:
                break;
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mProcurementSummaryAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    /**
     * Puts the empty-page layout into the list's recycler view when the presenter reports no data.
     */
    @Override
    public void emptyPage() {
        mProcurementSummaryAdapter.setEmptyView(R.layout.no_datas70, refreshLoadView.recyclerView);
    }

    /**
     * Runs on the main thread and reloads the list with the keywords from any SearchBean posted on
     * the default bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean) {
        mProcurementSummaryPresenter.keywords = searchBean.keywords;
        mProcurementSummaryPresenter.initData();
    }

    /**
     * Any Integer posted on the default bus triggers a full reset; its value is ignored. Every
     * filter and label is cleared before the reload, so stale filters never reach initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(Integer integer) {
        category_id = 0;
        mProcurementSummaryPresenter.keywords = null;
        mProcurementSummaryPresenter.subProjId = 0;
        mProcurementSummaryPresenter.category_id = 0;
        mProcurementSummaryPresenter.type_id = 0;
        category.setText(null);
        type.setText(null);
        subProjName.setText(null);
        mSearchFragment.init();
        mProcurementSummaryPresenter.initData();
        CommonUtil.setGrCompoundDrawables(category, false);
        CommonUtil.setGrCompoundDrawables(subProjName, false);
        CommonUtil.setGrCompoundDrawables(type, false);
    }

    private void initSubj(final boolean showDialog) {
        // The project id is sent as a string parameter.
        HttpParams httpParams = new HttpParams();
        String projId = String.valueOf(this.projId);
        httpParams.put("projId", projId);
        ApiUtils.get("https://gc.construction.example/app/createPlan/getSubProjects", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String result) {
                // On failure nothing is stored, so subProList stays null and the next tap retries.
                subProList = GsonUtils.jsonToBean(result, new TypeToken<List<SubProBean.SubPro>>() {
                });
                if (showDialog) {
                    showSubj();
                }
            }

            @Override
            public void onFailure(String msg, String result) {
            }
        });
    }

    private void showSubj() {
        PickerViewUtils.show(this, subProList, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The selected sub-project id goes straight to the presenter; category and type
                // filters are left unchanged.
                SubProBean.SubPro subPro = subProList.get(options1);
                int subProjId = subPro.id;
                mProcurementSummaryPresenter.subProjId = subProjId;
                subProjName.setText(subPro.objName);
                mProcurementSummaryPresenter.initData();
                CommonUtil.setGrCompoundDrawables(subProjName, true);
            }
        });
    }

    List<MtrlCategoryTypeBean> mMtrlTypeBeanList;

    /**
     * Caches the list, then builds a fresh picker bound to the shared listener and shows it at
     * once.
     */
    public void setMtrlCategoryList(List<MtrlCategoryTypeBean> mMtrlCategoryBeanList) {
        this.mMtrlCategoryBeanList = mMtrlCategoryBeanList;
        pickerView = PickerViewUtils.getOptionsPickerView(this, true, mOnOptionsSelectListener);
        pickerView.setPicker(this.mMtrlCategoryBeanList);
        pickerView.show();
    }


    /**
     * Stores the list that case 2 of the shared listener indexes into, then shows it in a new
     * picker.
     */
    public void setMtrlTypeList(List<MtrlCategoryTypeBean> mMtrlTypeBeanList) {
        this.mMtrlTypeBeanList = mMtrlTypeBeanList;
        OptionsPickerView optionsPickerView = PickerViewUtils.getOptionsPickerView(this, true, mOnOptionsSelectListener);
        optionsPickerView.setPicker(this.mMtrlTypeBeanList);
        optionsPickerView.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, which ends the bus registration made in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Until the permission response grants access, every item tap only shows a toast.
        if (!power_20) {
            DialogUtil.getInstance().makeToast(this, "暂无相关权限～");
            return;
        }
        // The adapter item is cast to ProcurementSummaryBean, and its id is the only value passed
        // to the detail screen.
        ProcurementSummaryBean procurementSummaryBean = (ProcurementSummaryBean) adapter.getItem(position);
        Intent intent = new Intent(this, ProcurementSummaryDetailActivity.class);
        intent.putExtra("id", procurementSummaryBean.getId());
        startActivity(intent);
    }

    private void getPowerCentre() {
        ApiUtils.get("https://gc.construction.example/app/centre/getPowerCentre", null, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String result) {
                // Reads power_20 with fastjson's getBooleanValue, which yields false when the key
                // is missing. A denied response therefore leaves the field false.
                JSONObject jsonObject = JSON.parseObject(result);
                boolean power_20 = jsonObject.getBooleanValue("power_20");
                if (power_20) {
                    ProcurementSummaryActivity.this.power_20 = true;
                }
            }

            @Override
            public void onFailure(String msg, String result) {

            }
        });
    }
}
