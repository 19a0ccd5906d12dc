/*
 * Shows a paged list of ProjectCostBean records for the current project, with a money total and a
 * filter drawer on the right. Paging is handed to ProjectCostListPresenter, which fills the shared
 * adapter and calls back refreshLoadComplete, emptyPage and moneyTotal. Filter picks wait in
 * activity fields while the drawer is open. They are copied onto the presenter's public fields
 * only on confirm, which then calls initData; reset clears both copies. The operator and recipient
 * pickers fetch their options from the server on each click. EventBus events can close the drawer
 * or clear the filters and reload.
 */
package com.renvovex.com.renvovex.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.ProjectCostAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.OperatorUser;
import com.renvovex.com.renvovex.bean.ProjectCostBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.dialog.ProjectCostDialog;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.IProjectCostAction;
import com.renvovex.com.renvovex.presenter.ProjectCostListPresenter;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectCostListActivity extends BaseActivity implements IProjectCostAction, BaseQuickAdapter.OnItemClickListener {

    /**
     * initView dereferences mProjectCostListPresenter, so the base class has to call this hook
     * before initView.
     */
    @Override
    protected void onInitPresenters() {
        addPresenter(mProjectCostListPresenter = new ProjectCostListPresenter(this, this));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.project_cost_list_activity;
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.money_total)
    TextView moneyTotal;
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;
    ProjectCostAdapter mProjectCostAdapter;
    /**
     * Also serves as the RefreshLoadView's refresh and load listener, so pull-to-refresh and
     * load-more go straight to the presenter.
     */
    ProjectCostListPresenter mProjectCostListPresenter;
    @BindView(R.id.source_type)
    TextView sourceType;

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("实付款");
        // The adapter is attached and the presenter is set as listener before initData starts the
        // first request, so the results have a list to fill.
        mProjectCostAdapter = new ProjectCostAdapter();
        refreshLoadView.setAdapter(mProjectCostAdapter);
        mProjectCostAdapter.setOnItemClickListener(this);
        refreshLoadView.setRefreshLoadListener(mProjectCostListPresenter);
        mProjectCostListPresenter.initData();
        // The cast assumes the layout's searchFragment is a SearchFragment; a null lookup would
        // fail on the next line.
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        mSearchFragment.isDone = true;
        setTvDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume may run again without a matching onStop
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // While stopped, the activity gets no search or onRefresh events; onResume registers it
        // again.
        EventBus.getDefault().unregister(this);
    }

    /**
     * setCompoundDrawables needs explicit bounds, so the icon's bounds are set to its minimum
     * size. The 4dp gap is converted to pixels for the current screen.
     */
    private void setTvDetail() {
        tvDetail.setText("筛选");
        Drawable nav_up = getResources().getDrawable(R.mipmap.ic_shaixuan);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        tvDetail.setCompoundDrawablePadding(DeviceUtils.dip2Px(this, 4));
        tvDetail.setCompoundDrawables(nav_up, null, null, null);
    }

    /**
     * One handler for every clickable in the toolbar and the drawer, dispatched by view id; an id
     * in this list with no case below does nothing.
     */
    @OnClick({R.id.tv_detail, R.id.operatorNo, R.id.data_begin, R.id.data_end, R.id.recObjName, R.id.confirm, R.id.reset, R.id.rl_back, R.id.iv_back2, R.id.source_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_detail:
                drawerLayout.openDrawer(GravityCompat.END, true);
                break;
            case R.id.confirm:
                drawerLayout.closeDrawer(GravityCompat.END, true);
                // Only here are the pending drawer picks copied to the presenter, so choosing a
                // date or operator alone does not change the query until confirm.
                mProjectCostListPresenter.keywords = mSearchFragment.getKeywords();
                mProjectCostListPresenter.date_begin_str = begin_data;
                mProjectCostListPresenter.date_end_str = end_data;
                mProjectCostListPresenter.operatorNo = operatorNoStr;
                mProjectCostListPresenter.recObjName = recObjNameStr;
                mProjectCostListPresenter.initData();
                break;
            case R.id.operatorNo:
                getOperatorNoList();
                break;
            case R.id.recObjName:
                getRecObjNameList();
                break;
            case R.id.data_begin:
                PickerViewUtils.showYMD(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // The three indices pick a year, a month in that year and a day in that
                        // month from nested lists. For example, (0,2,4) gives yearList[0] + "-" +
                        // ymList[0][2] + "-" + ymdList[0][2][4].
                        String date = PickerViewUtils.yearList.get(options1) + "-" + PickerViewUtils.ymList.get(options1).get(option2)
                                + "-" + PickerViewUtils.ymdList.get(options1).get(option2).get(options3);
                        // A result of 1 is treated as the chosen date being after today. The pick
                        // is then refused with a toast and begin_data stays as it was.
                        if (DateUtils.compareDate(date, DateUtils.getDateToString_YYYY_MM_DD_EN(DateUtils.getDateNow()),
                                DateUtils.format_yyyy_MM_dd_EN) == 1) {
                            DialogUtil.getInstance().makeToast(ProjectCostListActivity.this, "不可以选择今天以后日期！");
                            return;
                        }
                        // The end date is checked only once one has been chosen; a begin equal to
                        // the end passes, because only 1 is rejected.
                        if (!TextUtils.isEmpty(end_data)) {
                            if (DateUtils.compareDate(date, end_data,
                                    DateUtils.format_yyyy_MM_dd_EN) == 1) {
                                DialogUtil.getInstance().makeToast(ProjectCostListActivity.this, "开始日期不可以晚于结束日期！");
                                return;
                            }
                        }
                        // begin_data is the pending value; the presenter's date_begin_str is set
                        // from it only on confirm.
                        begin_data = date;
                        dataBegin.setText(begin_data);
                    }
                });
                break;
            case R.id.data_end:
                PickerViewUtils.showYMD(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        String date = PickerViewUtils.yearList.get(options1) + "-" + PickerViewUtils.ymList.get(options1).get(option2)
                                + "-" + PickerViewUtils.ymdList.get(options1).get(option2).get(options3);
                        if (DateUtils.compareDate(date, DateUtils.getDateToString_YYYY_MM_DD_EN(DateUtils.getDateNow()),
                                DateUtils.format_yyyy_MM_dd_EN) == 1) {
                            DialogUtil.getInstance().makeToast(ProjectCostListActivity.this, "不可以选择今天以后日期！");
                            return;
                        }
                        if (!TextUtils.isEmpty(begin_data)) {
                            // Here -1, an end before the begin, is rejected, so an end on the same
                            // day as the begin is allowed.
                            if (DateUtils.compareDate(date, begin_data,
                                    DateUtils.format_yyyy_MM_dd_EN) == -1) {
                                DialogUtil.getInstance().makeToast(ProjectCostListActivity.this, "结束日期不可以早于开始日期！");
                                return;
                            }
                        }
                        end_data = date;
                        dataEnd.setText(end_data);
                    }
                });
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_back2:
                drawerLayout.closeDrawer(GravityCompat.END, true);
                break;
            case R.id.reset:
                reset();
                break;
            case R.id.source_type:
                // list is a fixed-size view over strs, so the picked index maps directly to its
                // label. Unlike the other filters, the index goes to the presenter's source_type
                // at once instead of waiting for confirm.
                PickerViewUtils.show(this, list, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        mProjectCostListPresenter.source_type = options1;
                        sourceType.setText(strs[options1]);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Lets the presenter fill and page the same adapter that refreshLoadView shows.
     */
    @Override
    public BaseQuickAdapter getAdapter() {
        return mProjectCostAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    /**
     * The empty layout is set with the RecyclerView inside refreshLoadView as its parent.
     */
    @Override
    public void emptyPage() {
        mProjectCostAdapter.setEmptyView(R.layout.no_datas70, refreshLoadView.recyclerView);
    }

    /**
     * Stores the keywords on the presenter and closes the drawer without reloading; they take
     * effect on the next initData call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean) {
        drawerLayout.closeDrawer(GravityCompat.END, true);
        mProjectCostListPresenter.keywords = searchBean.keywords;
    }

    /**
     * Any Integer posted on the default EventBus triggers this, whatever its value: every filter
     * is cleared and the list reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(Integer integer) {
        reset();
        mProjectCostListPresenter.initData();
    }

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    SearchFragment mSearchFragment;

    /**
     * Clears three copies of the filter state: the search fragment's input, the activity's pending
     * fields and labels, and the presenter's query fields. source_type goes back to 0, the first
     * label in strs. It does not reload by itself; confirm and onRefresh do that.
     */
    private void reset() {
        mSearchFragment.init();
        keywords = null;
        operatorNoStr = null;
        begin_data = null;
        end_data = null;
        recObjNameStr = null;
        mProjectCostListPresenter.source_type = 0;
        sourceType.setText(null);
        mProjectCostListPresenter.keywords = null;
        mProjectCostListPresenter.date_begin_str = null;
        mProjectCostListPresenter.date_end_str = null;
        mProjectCostListPresenter.operatorNo = null;
        mProjectCostListPresenter.recObjName = null;
        operatorNo.setText(null);
        dataBegin.setText(null);
        dataEnd.setText(null);
        recObjName.setText(null);
    }

    /**
     * Pending drawer picks: null until chosen and after reset, and copied to the presenter on
     * confirm.
     */
    String recObjNameStr;
    String operatorNoStr;
    String keywords;
    String begin_data;

    @BindView(R.id.data_begin)
    TextView dataBegin;
    @BindView(R.id.data_end)
    TextView dataEnd;
    @BindView(R.id.operatorNo)
    TextView operatorNo;
    String end_data;
    @BindView(R.id.recObjName)
    TextView recObjName;
    // source type labels; the index is the presenter's source_type
    String[] strs = new String[]{
            "全部",
            "直接费报销",
            "间接费报销",
            "借备用金申请",
            "合同预付申请",
            "工资预支申请",
            "应付款申请",
            "工资款支付",
            "材料采购结算",
            "零星费用结算",
            "直发工资申请",
            "代发工资申请"
    };

    List<String> list = Arrays.asList(strs);

    /**
     * Fetches the operators for AppContext.projId on every click and parses the body as a JSON
     * array of OperatorUser. The label shows the operator's name, while operatorNoStr keeps the
     * operator number as text. onFailure does nothing here, so a failed request opens no picker.
     */
    private void getOperatorNoList() {
        HttpParams params = new HttpParams();
        params.put("projId", AppContext.projId);
        ApiUtils.get("https://backend.example/app/inAndOut/getOperatorNoList", params, new APersenter(this) {
            @Override
            public void onFailure(String msg, String body) {
            }

            @Override
            public void onSuccess(String msg, String body) {
                List<OperatorUser> ltList = JSON.parseArray(body, OperatorUser.class);
                PickerViewUtils.show(ProjectCostListActivity.this, ltList, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 indexes the same list the picker was built from, so it picks
                        // the matching OperatorUser.
                        OperatorUser operatorUser = ltList.get(options1);
                        operatorNoStr = operatorUser.getOperatorNo() + "";
                        operatorNo.setText(operatorUser.getOperatorName());
                    }
                });
            }
        });
    }

    /**
     * Works like getOperatorNoList, but the body is a JSON array of plain strings, so the picked
     * string is both the label and the pending filter value.
     */
    private void getRecObjNameList() {
        HttpParams params = new HttpParams();
        params.put("projId", AppContext.projId);
        ApiUtils.get("https://backend.example/app/inAndOut/getRecObjNameList", params, new APersenter(this) {
            @Override
            public void onFailure(String msg, String body) {
            }

            @Override
            public void onSuccess(String msg, String body) {
                List<String> ltList = JSON.parseArray(body, String.class);
                PickerViewUtils.show(ProjectCostListActivity.this, ltList, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        recObjNameStr = ltList.get(options1);
                        recObjName.setText(recObjNameStr);
                    }
                });
            }
        });
    }

    /**
     * Called by the presenter; the text is shown exactly as given.
     */
    @Override
    public void moneyTotal(String money) {
        moneyTotal.setText(money);
    }

    /**
     * Opens a detail dialog for the tapped row. The bean is set on the dialog's field before show,
     * and the dialog's class name is its fragment tag.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ProjectCostBean projectCostBean = (ProjectCostBean) adapter.getItem(position);
        ProjectCostDialog projectCostDialog = new ProjectCostDialog();
        projectCostDialog.projectCostBean = projectCostBean;
        projectCostDialog.show(getSupportFragmentManager(), ProjectCostDialog.class.getName());
    }
}
