/*
 * Shows a searchable, filterable list of materials waiting to be purchased, and hands list
 * loading, paging and item clicks to WaitPrchMtrlListPresenter. The presenter is created in
 * onInitPresenters and wired to the list view and adapter in initView. It then receives the
 * keyword, project, purchaser and plan-number filters from the UI, and each filter setter here is
 * paired with showLoadingDialog. Project and purchaser lists are fetched on first use and arrive
 * as EventBus array events, which cache them and open the picker. The shared flag field tells the
 * single picker listener which cached list an index belongs to.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.WaitPrchMtrlAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.EmpsBean;
import com.renvovex.com.renvovex.bean.ProjectBean1;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.IDataEmptyAction;
import com.renvovex.com.renvovex.presenter.WaitPrchMtrlListPresenter;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaitToPrchMtrlListActivity extends BaseActivity
        implements IDataEmptyAction, TextView.OnEditorActionListener, TextWatcher {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.edit_delete)
    ImageView editDelete;
    @BindView(R.id.edit_layout)
    LinearLayout editLayout;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_vsearch)
    ImageView ivSearch;
    @BindView(R.id.project)
    TextView project;
    @BindView(R.id.purchaser)
    TextView purchaser;
    @BindView(R.id.menu_layout)
    LinearLayout menuLayout;
    @BindView(R.id.refresh_load_view)
    RefreshLoadView refreshLoadView;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;

    /**
     * Picker mode: 1 means the picker shows projects and 2 means purchasers. It is set just before
     * each PickerViewUtils.show call and read in mOnOptionsSelectListener, where any other value
     * makes a selection do nothing.
     */
    int flag;

    WaitPrchMtrlListPresenter mMtrlListPresenter;
    WaitPrchMtrlAdapter mWaitPrchMtrlAdapter;

    /**
     * Null until the matching EventBus event arrives; onViewClicked uses null to decide between
     * fetching the list and opening the picker at once.
     */
    List<EmpsBean> mEmpsBeanList;
    List<ProjectBean1> mProjectBean1List;

    @Override
    protected int getLayoutResId() {
        return R.layout.wait_prchmtrl_list_activity;
    }

    @Override
    protected void onInitPresenters() {
        // The presenter receives this activity for both constructor arguments; addPresenter hands
        // it to the base activity's presenter list.
        mMtrlListPresenter = new WaitPrchMtrlListPresenter(this, this);
        addPresenter(mMtrlListPresenter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("待采购材料总览");
        tvDetail.setText("计划单");
        mWaitPrchMtrlAdapter = new WaitPrchMtrlAdapter();
        refreshLoadView.setAdapter(mWaitPrchMtrlAdapter);
        refreshLoadView.setRefreshLoadListener(mMtrlListPresenter);
        mWaitPrchMtrlAdapter.setOnItemClickListener(mMtrlListPresenter);
        searchEdit.setOnEditorActionListener(this);
        searchEdit.addTextChangedListener(this);
        // The first load starts here, and EventBus registration follows; onDestroy unregisters to
        // balance it.
        mMtrlListPresenter.refresh();
        EventBus.getDefault().register(this);
    }

    /**
     * Any returned intent is read for "mtrlPlanNo", whatever the request or result code; a return
     * with no intent leaves the plan filter unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null){
            String mtrlPlanNo = data.getStringExtra("mtrlPlanNo");
            mMtrlListPresenter.showLoadingDialog();
            mMtrlListPresenter.setMtrlPlanNo(mtrlPlanNo);
        }
    }

    @OnClick({R.id.rl_back, R.id.rl_detail, R.id.tv_search, R.id.cancel_edit,
            R.id.iv_vsearch, R.id.edit_delete, R.id.project_layout, R.id.purchaser_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_detail:
                // Request code 1 is the only one this activity starts with, and onActivityResult
                // does not check it.
                startActivityForResult(new Intent(this, WaitMtrlPlanListActivity.class), 1);
                break;
            // Tapping the collapsed search label swaps it for the edit box, hides the filter menu
            // and focuses the field so the keyboard can open on it.
            case R.id.tv_search:
                tvSearch.setVisibility(View.GONE);
                editLayout.setVisibility(View.VISIBLE);
                menuLayout.setVisibility(View.GONE);
                searchEdit.requestFocus();
                CommonUtil.showSoftInput(searchEdit);
                break;
            // Reverses the tv_search branch; centring the empty label restores its placeholder
            // layout, which onEditorAction changes to left-aligned when a keyword is applied.
            case R.id.cancel_edit:
                CommonUtil.hideSoftInput(searchEdit);
                tvSearch.setVisibility(View.VISIBLE);
                editLayout.setVisibility(View.GONE);
                // Clears the visible text and the presenter keywords, then reloads the list.
                searchEdit.setText(null);
                tvSearch.setText(null);
                tvSearch.setGravity(Gravity.CENTER);
                mMtrlListPresenter.setKeywords("");
                mMtrlListPresenter.showLoadingDialog();
                break;
            case R.id.edit_delete:
                // After clearing, the delete icon only reappears once afterTextChanged sees
                // non-blank text again.
                searchEdit.setText(null);
                editDelete.setVisibility(View.INVISIBLE);
                break;
            case R.id.iv_vsearch:
                // Toggles the filter menu and keeps the icon in step: searchmore_icon2 while open,
                // searchmore_icon1 while closed; if the menu is INVISIBLE neither branch runs.
                if (menuLayout.getVisibility() == View.GONE) {
                    menuLayout.setVisibility(View.VISIBLE);
                    ivSearch.setImageResource(R.mipmap.searchmore_icon2);
                } else if (menuLayout.getVisibility() == View.VISIBLE) {
                    menuLayout.setVisibility(View.GONE);
                    ivSearch.setImageResource(R.mipmap.searchmore_icon1);
                }
                break;
            case R.id.project_layout:
                // First tap fetches the list and the picker opens later in setProjectList; later
                // taps reuse the cached list.
                if (mProjectBean1List == null) {
                    mMtrlListPresenter.showLoadingDialog();
                    mMtrlListPresenter.getProjectList();
                } else {
                    flag = 1;
                    PickerViewUtils.show(this, mProjectBean1List, mOnOptionsSelectListener);
                }
                break;
            case R.id.purchaser_layout:
                if (mEmpsBeanList == null) {
                    mMtrlListPresenter.showLoadingDialog();
                    mMtrlListPresenter.getPrchUserList();
                } else {
                    flag = 2;
                    PickerViewUtils.show(this, mEmpsBeanList, mOnOptionsSelectListener);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mWaitPrchMtrlAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        // Hides the header row and lets the adapter show the empty layout inside refreshLoadView's
        // recycler view; dataPage shows the header again.
        titleLayout.setVisibility(View.GONE);
        mWaitPrchMtrlAdapter.setEmptyView(R.layout.no_datas_wait_mtrl, refreshLoadView.recyclerView);
    }

    @Override
    public void dataPage() {
        titleLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action applies a keyword, for example "  pipe " becomes
        // "pipe". The trimmed text is copied into the collapsed label, left-aligned, before the
        // presenter reloads through initData. The method returns true for every action, so the
        // event is always consumed.
        if (EditorInfo.IME_ACTION_SEARCH == actionId) {
            CommonUtil.hideSoftInput(searchEdit);
            String trim = searchEdit.getText().toString().trim();
            tvSearch.setText(trim);
            tvSearch.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            tvSearch.setVisibility(View.VISIBLE);
            mMtrlListPresenter.setKeywords(trim);
            mMtrlListPresenter.showLoadingDialog();
            mMtrlListPresenter.initData();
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
        // Blank or whitespace-only text leaves the icon as it is; hiding it happens only in the
        // edit_delete click.
        if (!TextUtils.isEmpty(s.toString().trim())) {
            editDelete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * options1 is an index into whichever list flag names, and options2 and options3 are ignored.
     * A project choice sets the presenter's project id and label, while a purchaser choice sets
     * its user number and label.
     */
    OptionsPickerView.OnOptionsSelectListener mOnOptionsSelectListener = new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View view) {//返回的分别是三个级别的选中位置
            switch (flag) {
                case 1:
                    ProjectBean1 projectBean1 = mProjectBean1List.get(options1);
                    mMtrlListPresenter.setProjId(projectBean1.getProjId());
                    mMtrlListPresenter.showLoadingDialog();
                    project.setText(projectBean1.getProjectName());
                    break;
                case 2:
                    EmpsBean empsBean = mEmpsBeanList.get(options1);
                    mMtrlListPresenter.setUserNo(empsBean.getUserNo());
                    mMtrlListPresenter.showLoadingDialog();
                    purchaser.setText(empsBean.getUserName());
                    break;
            }
        }
    };

    /**
     * 接收筛选对象
     *
     * @param code
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(Integer code) {
        // Code 4 resets the search bar, collapses the filter menu and sets both filter labels back
        // to "全部"; other codes are ignored. Delivery is on the main thread, so views are touched
        // safely from here.
        if (code == 4) {
            tvSearch.setVisibility(View.VISIBLE);
            editLayout.setVisibility(View.GONE);
            searchEdit.setText(null);
            tvSearch.setText(null);
            tvSearch.setGravity(Gravity.CENTER);
            ivSearch.setImageResource(R.mipmap.searchmore_icon1);
            menuLayout.setVisibility(View.GONE);
            project.setText("全部");
            purchaser.setText("全部");
        }
    }

    /**
     * 接收项目列表
     *
     * @param projectBeans
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setProjectList(ProjectBean1[] projectBeans){
        // Sets the mode before caching the list and opening the picker, so the listener indexes
        // the project list.
        flag = 1;
        mProjectBean1List =  Arrays.asList(projectBeans);
        PickerViewUtils.show(this, mProjectBean1List, mOnOptionsSelectListener);
    }

    /**
     * 接收采购人员列表
     *
     * @param empsBeans
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEmpsList(EmpsBean[] empsBeans){
        // Same sequence as setProjectList, with mode 2 so selections index the purchaser list.
        flag = 2;
        mEmpsBeanList =  Arrays.asList(empsBeans);
        PickerViewUtils.show(this, mEmpsBeanList, mOnOptionsSelectListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus no longer delivers events to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
