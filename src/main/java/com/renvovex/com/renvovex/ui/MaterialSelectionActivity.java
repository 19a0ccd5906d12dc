/*
 * Shows a searchable, filterable list of materials to pick from, and hands paging, item clicks and
 * data loading to a MaterialSelectionPresenter. Intent extras are read into fields, copied onto
 * the presenter when presenters are set up, and initView then wires the adapters and listeners and
 * starts the first refresh. One picker listener serves both category and type pickers, and the
 * flag field chooses what a pick does: 1 and 2 filter the list, while 3 and 4 chain a category
 * pick into a type pick whose bean is posted on the EventBus. EventBus messages also arrive here:
 * Integer 1 starts that chained pick, Integer 6 resets the search and filter widgets, and an
 * AddMtrilBean is passed to the presenter's addMtri.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.MaterialSelectAdapter;
import com.renvovex.com.renvovex.adapter.TextMenuAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AddMtrilBean;
import com.renvovex.com.renvovex.bean.MaterialTextMenu;
import com.renvovex.com.renvovex.bean.MtrlCategoryTypeBean;
import com.renvovex.com.renvovex.bean.TextMenu;
import com.renvovex.com.renvovex.dialog.AddMtrilDialog;
import com.renvovex.com.renvovex.dialog.MtrilHintDialog;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.presenter.MaterialSelectionPresenter;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选材页面
 *
 */

public class MaterialSelectionActivity extends BaseActivity implements IAction, TextView.OnEditorActionListener, TextWatcher, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.iv_fall)
    ImageView ivFall;
    @BindView(R.id.ll_menu)
    LinearLayout llMenu;

    @BindView(R.id.rcy_state)
    RecyclerView rcyState;
    @BindView(R.id.mtrlType)
    TextView mtrlType;
    @BindView(R.id.mtrlType_layout)
    LinearLayout mtrlTypeLayout;
    @BindView(R.id.mtrlCategory)
    TextView mtrlCategory;
    @BindView(R.id.mtrlCategory_layout)
    LinearLayout mtrlCategoryLayout;


    @BindView(R.id.refresh_load_view)
    RefreshLoadView refreshLoadView;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.cancel_edit)
    TextView cancelEdit;
    @BindView(R.id.edit_delete)
    ImageView editDelete;
    @BindView(R.id.edit_layout)
    LinearLayout editLayout;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.menu_layout)
    LinearLayout menuLayout;
    @BindView(R.id.tv_filter_state)
    TextView tvFilterState;
    @BindView(R.id.iv_vsearch)
    ImageView ivSearch;
    @BindView(R.id.ll_pop)
    LinearLayout llPop;

    MaterialSelectionPresenter mMaterialSelectionPresenter;
    MaterialSelectAdapter mMaterialSelectAdapter;
    TextMenuAdapter mTextMenuAdapter;


    int mtrlPlanId;
    int projId;
    int cntrId;
    /**
     * 子项工程id
     */
    int subProjId;
    boolean isCntr;
    /**
     * true直接费页面进来
     */
    boolean formDirectCost;
    /**
     * -1 means no category has been picked yet. The type selector refuses to open until a category
     * pick replaces it.
     */
    int mtrlCategoryId = -1;

    /**
     * Filter labels meaning all, enterprise library and budget item. A label's index here becomes
     * presenter.type in onItemClick.
     */
    String[] strs = new String[]{"全部", "企业库", "预算项"};
    MtrilHintDialog mtrilHintDialog;

    @Override
    protected void onInitPresenters() {
        // The values copied below are the intent extras only if parseArgumentsFromIntent has
        // already run. Otherwise they are the field defaults (0 and false).
        mMaterialSelectionPresenter = new MaterialSelectionPresenter(this, this);
        mMaterialSelectionPresenter.mtrlPlanId = mtrlPlanId;
        mMaterialSelectionPresenter.projId = projId;
        mMaterialSelectionPresenter.cntrId = cntrId;
        mMaterialSelectionPresenter.isCntr = isCntr;
        mMaterialSelectionPresenter.subProjId = subProjId;
        mMaterialSelectionPresenter.formDirectCost = formDirectCost;
        addPresenter(mMaterialSelectionPresenter);
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        mtrlPlanId = intent.getIntExtra("mtrlPlanId", 0);
        projId = intent.getIntExtra("projId", 0);
        cntrId = intent.getIntExtra("cntrId", 0);
        // The fallback is the field's current value, so a missing extra leaves subProjId unchanged
        // rather than forcing it to 0.
        subProjId = intent.getIntExtra("subProjId", subProjId);
        isCntr = intent.getBooleanExtra("isCntr", false);
        formDirectCost = intent.getBooleanExtra("formDirectCost", false);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.material_selection_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("选材");
        ivDetail.setBackground(getDrawable(R.mipmap.tishi));
        mMaterialSelectAdapter = new MaterialSelectAdapter();
        refreshLoadView.setAdapter(mMaterialSelectAdapter);
        // The presenter handles pull-to-refresh and load-more, plus item and child clicks on the
        // material list. This activity only exposes the adapter and completion callbacks.
        refreshLoadView.setRefreshLoadListener(mMaterialSelectionPresenter);
        mMaterialSelectAdapter.setOnItemClickListener(mMaterialSelectionPresenter);
        mMaterialSelectAdapter.setOnItemChildClickListener(mMaterialSelectionPresenter);
        searchEdit.setOnEditorActionListener(this);
        searchEdit.addTextChangedListener(this);
        mMaterialSelectionPresenter.refresh();
        // Registration is paired with the unregister in onDestroy. Both callBack subscribers
        // depend on it.
        EventBus.getDefault().register(this);

        rcyState.setLayoutManager(new LinearLayoutManager(this));
        mTextMenuAdapter = new TextMenuAdapter();
        rcyState.setAdapter(mTextMenuAdapter);
        List<TextMenu> list = new ArrayList<>();
        // Builds one menu entry per label in order, so a list position equals the index into strs.
        for (int i = 0; i < strs.length; i++) {
            MaterialTextMenu menu = new MaterialTextMenu(strs[i]);
            list.add(menu);
        }
        mTextMenuAdapter.setNewData(list);
        mTextMenuAdapter.setOnItemClickListener(this);
    }

    @OnClick({R.id.rl_back, R.id.iv_vsearch, R.id.tv_search, R.id.cancel_edit, R.id.edit_delete,
            R.id.mtrlType_layout, R.id.mtrlCategory_layout, R.id.rl_detail, R.id.ll_pop, R.id.add, R.id.rl_choose_state})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.add:
                AddMtrilDialog addMtrilDialog = new AddMtrilDialog("新增材料");
                addMtrilDialog.show(getSupportFragmentManager(), "新增材料");
                break;
            case R.id.rl_detail:
                if (mtrilHintDialog == null) {
                    mtrilHintDialog = new MtrilHintDialog();
                }
                mtrilHintDialog.show(getSupportFragmentManager(), MtrilHintDialog.class.getName());
                break;
            case R.id.iv_vsearch:
                // Toggles the advanced filter row and swaps its icon. An INVISIBLE row matches
                // neither branch and stays as it is. The state popup is hidden in every case.
                if (menuLayout.getVisibility() == View.GONE) {
                    menuLayout.setVisibility(View.VISIBLE);
                    ivSearch.setImageResource(R.mipmap.searchmore_icon2);
                } else if (menuLayout.getVisibility() == View.VISIBLE) {
                    menuLayout.setVisibility(View.GONE);
                    ivSearch.setImageResource(R.mipmap.searchmore_icon1);
                }
                llPop.setVisibility(View.GONE);
                break;
            case R.id.tv_search:
                // Swaps the search label for the edit box and closes the filter row, so only one
                // of the two is shown.
                tvSearch.setVisibility(View.GONE);
                editLayout.setVisibility(View.VISIBLE);
                menuLayout.setVisibility(View.GONE);
                searchEdit.requestFocus();
                CommonUtil.showSoftInput(searchEdit);
                break;
            case R.id.cancel_edit:
                // Clears the typed text and the label and restores the centered placeholder look.
                // The presenter's keywords are not touched here.
                CommonUtil.hideSoftInput(searchEdit);
                tvSearch.setVisibility(View.VISIBLE);
                editLayout.setVisibility(View.GONE);
                searchEdit.setText(null);
                tvSearch.setText(null);
                tvSearch.setGravity(Gravity.CENTER);
                break;
            case R.id.edit_delete:
                // This is the only place the delete icon is hidden. afterTextChanged only ever
                // shows it.
                searchEdit.setText(null);
                editDelete.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_pop://隐藏下拉框
                llPop.setVisibility(View.GONE);
                break;
            case R.id.rl_choose_state://筛选
                llPop.setVisibility(View.VISIBLE);
                break;
            case R.id.mtrlCategory_layout://物料类别
                // flag 1 makes the shared picker listener treat the pick as a list filter.
                // Categories are fetched only while mMtrlCategoryBeanList is null. The list is
                // cached only by setMtrlCategoryList, and after that the picker opens straight
                // from the cache.
                flag = 1;
                if (mMtrlCategoryBeanList == null) {
                    mMaterialSelectionPresenter.showLoadingDialog();
                    mMaterialSelectionPresenter.getMtrlCategorys();
                } else {
                    PickerViewUtils.show(this, mMtrlCategoryBeanList, mOnOptionsSelectListener);
                }
                break;
            case R.id.mtrlType_layout://物料类型
                // Types depend on the chosen category, so they are fetched again on every open
                // rather than cached.
                if (mtrlCategoryId == -1) {
                    DialogUtil.getInstance().makeToast(this, "请先选择材料类别！");
                    return;
                }
                flag = 2;
                mMaterialSelectionPresenter.showLoadingDialog();
                mMaterialSelectionPresenter.getMtrlTypes(mtrlCategoryId);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 3 is the IME search action. Only that action commits the trimmed text as keywords, shows
        // it left-aligned in the label and reloads from the first page. Every action returns true,
        // so the event is always consumed.
        if (3 == actionId) {
            CommonUtil.hideSoftInput(searchEdit);
            String text = searchEdit.getText().toString().trim();
            tvSearch.setText(text);
            tvSearch.setGravity(Gravity.CENTER | Gravity.LEFT);
            tvSearch.setVisibility(View.VISIBLE);
            mMaterialSelectionPresenter.setKeywords(text);
            mMaterialSelectionPresenter.showLoadingDialog();
            mMaterialSelectionPresenter.initData();
        }
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shows the delete icon once there is non-blank text. Clearing the text by hand does not
        // hide it.
        if (!TextUtils.isEmpty(s.toString().trim())) {
            editDelete.setVisibility(View.VISIBLE);
        }
    }

    List<MtrlCategoryTypeBean> mMtrlCategoryBeanList;
    List<MtrlCategoryTypeBean> mMtrlTypeBeanList;
    /**
     * Set before each picker opens. It is read by mOnOptionsSelectListener and changed from 3 to 4
     * inside it.
     */
    int flag;//1：选中材料类别 2：选中材料类型 3：添加之前选择的材料类别 4：添加之前选择的材料类型

    /**
     * options1 is the picked row, used as an index into whichever list the current flag refers to.
     * For example, with flag 1 and row 2 picked, mMtrlCategoryBeanList.get(2) becomes the
     * category.
     */
    OptionsPickerView.OnOptionsSelectListener mOnOptionsSelectListener = new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View v) {
            switch (flag) {
                case 1:
                    MtrlCategoryTypeBean mMtrlCategoryBean = mMtrlCategoryBeanList.get(options1);
                    mtrlCategoryId = mMtrlCategoryBean.getId();
                    mtrlCategory.setText(mMtrlCategoryBean.getObjName());
                    // A new category makes the previous type invalid. The presenter's type is
                    // reset to -1 and the label to all before filtering by the category.
                    mMaterialSelectionPresenter.mtrlType = -1;
                    mtrlType.setText("全部");
                    mMaterialSelectionPresenter.showLoadingDialog();
                    mMaterialSelectionPresenter.setMtrlCategory(mMtrlCategoryBean.getId());
                    break;
                case 2:
                    MtrlCategoryTypeBean mMtrlTypeBean = mMtrlTypeBeanList.get(options1);
                    mtrlType.setText(mMtrlTypeBean.getObjName());
                    mMaterialSelectionPresenter.showLoadingDialog();
                    mMaterialSelectionPresenter.setMtrlType(mMtrlTypeBean.getId());
                    break;
                case 3:
                    MtrlCategoryTypeBean categoryBean = mMtrlCategoryBeanList.get(options1);
                    // Switches the flag before the type list arrives, so the next pick from the
                    // shared listener is read as a type. The category picker held in pickerView is
                    // closed first, and the type fetch waits 300 ms.
                    flag = 4;
                    pickerView.dismissDialog();
                    mMaterialSelectionPresenter.showLoadingDialog();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mMaterialSelectionPresenter.getMtrlTypes(categoryBean.getId());

                        }
                    }, 300);
                    break;
                case 4:
                    MtrlCategoryTypeBean typeBean = mMtrlTypeBeanList.get(options1);
                    // Hands the chosen type bean to whichever subscriber listens for
                    // MtrlCategoryTypeBean. This activity does not filter by it.
                    EventBus.getDefault().post(typeBean);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Holds only the picker made in setMtrlCategoryList. The flag-3 branch dismisses it.
     * setMtrlTypeList keeps its picker in a local instead.
     */
    OptionsPickerView pickerView;

    @Override
    public BaseQuickAdapter getAdapter() {
        return mMaterialSelectAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        // The empty layout is attached to the RefreshLoadView's inner RecyclerView.
        mMaterialSelectAdapter.setEmptyView(R.layout.metaerial_select_empty_layout, refreshLoadView.recyclerView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(Integer i) {
        // 1 starts the add flow: flag 3 chains a category pick into a type pick, fetching
        // categories only if none are cached. 6 puts the search and filter widgets back to their
        // default look. Other values are ignored.
        switch (i) {
            case 1:
                flag = 3;
                if (mMtrlCategoryBeanList == null) {
                    mMaterialSelectionPresenter.showLoadingDialog();
                    mMaterialSelectionPresenter.getMtrlCategorys();
                } else {
                    setMtrlCategoryList(mMtrlCategoryBeanList);
                }
                break;
            case 6:
                tvSearch.setVisibility(View.VISIBLE);
                editLayout.setVisibility(View.GONE);
                searchEdit.setText(null);
                tvSearch.setText(null);
                tvFilterState.setText(null);
                tvSearch.setGravity(Gravity.CENTER);
                ivSearch.setImageResource(R.mipmap.searchmore_icon1);
                menuLayout.setVisibility(View.GONE);
                // Only the labels are reset here. mtrlCategoryId keeps its last value.
                mtrlCategory.setText("全部");
                mtrlType.setText("全部");
                tvFilterState.setTextColor(getResources().getColor(R.color.text_black));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(AddMtrilBean addMtrilBean) {
        // Material details posted as an AddMtrilBean are passed straight to the presenter.
        mMaterialSelectionPresenter.addMtri(addMtrilBean);
    }

    /**
     * Caches the list, so later category opens skip the fetch, and builds a new picker on every
     * call. The picker is kept in the field so the flag-3 branch can dismiss it.
     */
    public void setMtrlCategoryList(List<MtrlCategoryTypeBean> mtrlCategoryTypeBeanList) {
        mMtrlCategoryBeanList = mtrlCategoryTypeBeanList;
        pickerView = PickerViewUtils.getOptionsPickerView(this, true, mOnOptionsSelectListener);
        pickerView.setPicker(mMtrlCategoryBeanList);
        pickerView.show();
    }

    /**
     * Each call replaces the cached type list that the flag 2 and 4 branches index into, and shows
     * a new picker.
     */
    public void setMtrlTypeList(List<MtrlCategoryTypeBean> mtrlTypeBeanList) {
        mMtrlTypeBeanList = mtrlTypeBeanList;
        OptionsPickerView pickerView = PickerViewUtils.getOptionsPickerView(this, true, mOnOptionsSelectListener);
        pickerView.setPicker(mMtrlTypeBeanList);
        pickerView.show();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Picking a state closes the popup, shows the label in green and uses the row position as
        // presenter.type. Tapping the second entry, for example, sets type 1 and reloads through
        // initData.
        llPop.setVisibility(View.GONE);
        TextMenu menu = (TextMenu) mTextMenuAdapter.getData().get(position);
        tvFilterState.setText(menu.getMenuText());
        tvFilterState.setTextColor(Color.parseColor("#37cc37"));
        mMaterialSelectionPresenter.type = position;
        mMaterialSelectionPresenter.initData();
    }
}
