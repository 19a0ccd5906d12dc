/*
 * Lists cost items of one of three kinds, chosen by the intent's flag, with keyword search and a
 * type-filter menu. Loading, paging and taps on a row's child views go to LMSPresenter. Through
 * IAction the presenter reaches the adapter, ends the refresh and shows the empty page. EventBus
 * delivers type arrays, integer commands and new cost beans to the callBack methods. A tapped row
 * is either posted back to the caller and the screen closed, when directCosts is set, or handed to
 * the presenter to add.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.LMSAdapter;
import com.renvovex.com.renvovex.adapter.LMSMenuAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AddCostBean;
import com.renvovex.com.renvovex.bean.DirectCostsListBean;
import com.renvovex.com.renvovex.bean.LMSBean;
import com.renvovex.com.renvovex.bean.LMSTypeBean;
import com.renvovex.com.renvovex.dialog.AddCostDialog;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.presenter.LMSPresenter;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 人工费，分包费，措施费
 */
public class LaborMeasureSubletActivity extends BaseActivity implements IAction, TextView.OnEditorActionListener, BaseQuickAdapter.OnItemClickListener, TextWatcher {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.cancel_edit)
    TextView cancelEdit;
    @BindView(R.id.edit_delete)
    ImageView editDelete;
    @BindView(R.id.edit_layout)
    LinearLayout editLayout;
    @BindView(R.id.tv_filter_state1)
    TextView tvFilterState1;
    @BindView(R.id.iv_fall1)
    ImageView ivFall1;
    @BindView(R.id.rl_choose_state1)
    LinearLayout rlChooseState1;
    @BindView(R.id.menu_recyclerView)
    RecyclerView menuRecyclerView;
    @BindView(R.id.menu_layout)
    RelativeLayout menuLayout;
    @BindView(R.id.refresh_load_view)
    RefreshLoadView refreshLoadView;
    /**
     * flag must be 1, 2 or 3, because initView indexes title with flag - 1. The default 0, used
     * when the extra is missing, would throw ArrayIndexOutOfBoundsException there.
     */
    private int flag, projId, subProjId,cntrId;
    private LMSPresenter mLMSPresenter;
    private LMSAdapter mLMSAdapter;
    private LMSMenuAdapter mLMSMenuAdapter;
    /**
     * Indexed by flag - 1: flag 1 gives 措施费, flag 2 gives 分包费 and flag 3 gives 人工费.
     */
    private String[] title = {"措施费", "分包费", "人工费"};
    private String keywords;
    private List<LMSTypeBean> mLMSTypeBeans;
    /**
     * When true, a tapped row is posted back on EventBus instead of being sent through the
     * presenter.
     */
    private boolean directCosts;

    @Override
    protected void onInitPresenters() {
        // The ids are passed by value, so the presenter keeps whatever values they hold at this
        // call, and later changes to these fields do not reach it.
        addPresenter(mLMSPresenter=new LMSPresenter(this, this, flag, projId, subProjId,cntrId,directCosts));
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        flag = intent.getIntExtra("flag", 0);
        projId = intent.getIntExtra("projId", 0);
        subProjId = intent.getIntExtra("subProjId", 0);
        cntrId = intent.getIntExtra("cntrId",0);
        directCosts = intent.getBooleanExtra("directCosts",false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(title[flag - 1]);
        mLMSAdapter = new LMSAdapter(flag);
        refreshLoadView.setAdapter(mLMSAdapter);
        // The presenter handles both refresh/load-more and taps on a row's child views. Whole-row
        // taps come back to onItemClick here.
        refreshLoadView.setRefreshLoadListener(mLMSPresenter);
        mLMSAdapter.setOnItemChildClickListener(mLMSPresenter);
        mLMSAdapter.setOnItemClickListener(this);
        searchEdit.setOnEditorActionListener(this);
        searchEdit.addTextChangedListener(this);

        mLMSMenuAdapter = new LMSMenuAdapter(flag);
        menuRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        menuRecyclerView.setAdapter(mLMSMenuAdapter);
        // Both adapters share onItemClick, which tells them apart by their type.
        mLMSMenuAdapter.setOnItemClickListener(this);
        // Registered here and unregistered in onDestroy, so the callBack subscribers receive
        // events only while the screen exists.
        EventBus.getDefault().register(this);

        mLMSPresenter.getTypeData();
        mLMSPresenter.refresh();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.lms_activity;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mLMSAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        mLMSAdapter.setEmptyView(R.layout.no_datas1, refreshLoadView.recyclerView);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search key starts a query. Returning true consumes every editor action,
        // including the ones ignored here.
        if (EditorInfo.IME_ACTION_SEARCH == actionId) {
            CommonUtil.hideSoftInput(searchEdit);
            // The trimmed text becomes the keyword, so an all-blank search sets an empty string,
            // not null.
            keywords = searchEdit.getText().toString().trim();
            tvSearch.setText(keywords);
            // Shows the active keyword left-aligned in the bar. cancel_edit and callBack(0)
            // restore the centered empty state.
            tvSearch.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            tvSearch.setVisibility(View.VISIBLE);
            mLMSPresenter.setKeywords(keywords);
            mLMSPresenter.showLoadingDialog();
            mLMSPresenter.initData();

        }
        return true;
    }

    @OnClick({R.id.rl_back, R.id.tv_search, R.id.cancel_edit, R.id.edit_delete, R.id.menu_layout, R.id.add, R.id.rl_choose_state1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_search:
                tvSearch.setVisibility(View.GONE);
                editLayout.setVisibility(View.VISIBLE);
                // Hides the filter menu while the search field is open.
                menuLayout.setVisibility(View.GONE);
                searchEdit.requestFocus();
                CommonUtil.showSoftInput(searchEdit);
                break;
            case R.id.cancel_edit:
                CommonUtil.hideSoftInput(searchEdit);
                tvSearch.setVisibility(View.VISIBLE);
                editLayout.setVisibility(View.GONE);
                searchEdit.setText(null);
                tvSearch.setText(null);
                tvSearch.setGravity(Gravity.CENTER);
                // Clears the presenter's keyword along with the bar's text.
                mLMSPresenter.setKeywords(null);
                break;
            case R.id.rl_choose_state1:
                menuLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.edit_delete:
                searchEdit.setText(null);
                editDelete.setVisibility(View.INVISIBLE);
                break;
            case R.id.menu_layout:
                menuLayout.setVisibility(View.GONE);
                break;
            case R.id.add:
                AddCostDialog addCostDialog=new AddCostDialog("新增");
                // The dialog is given the current cost kind through its public field before it is
                // shown.
                addCostDialog.flag=flag;
                addCostDialog.show(getSupportFragmentManager(),"新增");
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The instanceof check decides whether a cost row or a menu entry was tapped.
        if (adapter instanceof LMSAdapter) {
            LMSBean lmsBean = mLMSAdapter.getData().get(position);
            if (directCosts){
                // Rejects a row whose id equals the costId of any entry in the static
                // DirectCostsListEditActivity.listData. For example, if id 12 is already listed,
                // the toast shows and nothing is posted.
                for (DirectCostsListBean listData : DirectCostsListEditActivity.listData) {
                    if (lmsBean.getId()==listData.getCostId()){
                        DialogUtil.getInstance().makeToast(this,"重复添加");
                        return;
                    }
                }
                // Stamps the current flag onto the bean, posts it on EventBus and closes this
                // screen.
                lmsBean.setFlag(flag);
                EventBus.getDefault().post(lmsBean);
                finish();
            }else {
                // Without directCosts, the row goes to the presenter's addSettleCntrListCost
                // instead.
                mLMSPresenter.addSettleCntrListCost(lmsBean);
            }

        } else if (adapter instanceof LMSMenuAdapter) {
            updateType(position);
        }
    }

    private void updateType(int position) {
        LMSTypeBean lmsTypeBean = mLMSMenuAdapter.getData().get(position);
        String name = null;
        // Each kind reads its name from a different getter. With a flag outside 1 to 3, name stays
        // null and the label is cleared.
        switch (flag) {
            case 1:
                name = lmsTypeBean.getMeasureTypeName();
                break;
            case 2:
                name = lmsTypeBean.getSubletTypeName();
                break;
            case 3:
                name = lmsTypeBean.getLaborTypeName();
                break;
        }
        tvFilterState1.setText(name);
        // Green text and a green arrow mark an active filter. callBack(0) resets them to gray and
        // 全部分类.
        tvFilterState1.setTextColor(Color.parseColor("#37cc37"));
        ivFall1.setImageResource(R.mipmap.ic_down_green);
        menuLayout.setVisibility(View.GONE);
        // Filters by the chosen type's id, then shows the loading dialog and reloads.
        mLMSPresenter.setType(lmsTypeBean.getId());
        mLMSPresenter.showLoadingDialog();
        mLMSPresenter.initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(LMSTypeBean[] lmsTypeBeans) {
        // Arrays.asList wraps the posted array in a fixed-size list. The same list feeds the menu
        // and the picker in callBack(1).
        mLMSTypeBeans = Arrays.asList(lmsTypeBeans);
        mLMSMenuAdapter.setNewData(mLMSTypeBeans);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(Integer postion) {
        switch (postion) {
            case 0:
                tvFilterState1.setText("全部分类");
                tvFilterState1.setTextColor(getResources().getColor(R.color.text_black));
                ivFall1.setImageResource(R.mipmap.ic_down_gray);
                tvSearch.setVisibility(View.VISIBLE);
                editLayout.setVisibility(View.GONE);
                searchEdit.setText(null);
                tvSearch.setText(null);
                tvSearch.setGravity(Gravity.CENTER);
                break;
            case 1:
                OptionsPickerView optionsPickerView = PickerViewUtils.getOptionsPickerView(this, true, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // mLMSTypeBeans is set only by the type-array event. Case 1 therefore
                        // needs that event to have arrived first, or this throws
                        // NullPointerException.
                        LMSTypeBean item = mLMSTypeBeans.get(options1);
                        // The chosen type is posted as an event rather than applied on this
                        // screen.
                        EventBus.getDefault().post(item);
                    }
                });
                optionsPickerView.setPicker(mLMSTypeBeans);
                optionsPickerView.show();
                break;
            case 2:
                // The fixed unit choices. The index the picker returns selects the string that is
                // posted.
                List<String> list = Arrays.asList("小时","天","月","年","台班");
                OptionsPickerView optionsPickerView2 = PickerViewUtils.getOptionsPickerView(this, true, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        String item = list.get(options1);
                        EventBus.getDefault().post(item);
                    }
                });
                optionsPickerView2.setPicker(list);
                optionsPickerView2.show();
                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(AddCostBean addCostBean) {
        // New costs from the add dialog's flow go straight to the presenter.
        mLMSPresenter.addCost(addCostBean);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Any change to the search text hides the filter menu, including the setText(null) calls
        // in the reset paths.
        menuLayout.setVisibility(View.GONE);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String keyword = s.toString().trim();
        // The delete icon appears once the text is non-empty. It is hidden only by the edit_delete
        // click, not when typing empties the field.
        if (!TextUtils.isEmpty(keyword)) {
            editDelete.setVisibility(View.VISIBLE);
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView, so no events reach the activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
