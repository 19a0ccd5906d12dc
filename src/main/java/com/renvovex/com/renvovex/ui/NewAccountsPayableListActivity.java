/*
 * Shows a project's payables in a refreshable list and lets the user filter it, pick rows and hand
 * the picks back to the screen that opened it. Filter values picked in the right-hand drawer are
 * kept in this activity's fields and copied into the presenter only when the drawer is confirmed,
 * after which the presenter reloads the list. The checkbox and the source-type picker are the
 * exceptions: they write to the presenter at once. Picked rows must share one supplier; on submit
 * the server checks their ids, and on success they are posted over EventBus as an array before the
 * activity finishes.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.NewAccountsPayableAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AccountsPayableBean;
import com.renvovex.com.renvovex.bean.CntrBean;
import com.renvovex.com.renvovex.bean.EntpBean;
import com.renvovex.com.renvovex.bean.NewAccountsPayableBean;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.INewAccountsPayable;
import com.renvovex.com.renvovex.presenter.NewAccountsPayablePersenter;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view through INewAccountsPayable and handles both whole-row clicks and
 * clicks on views inside a row of the adapter.
 */
public class NewAccountsPayableListActivity extends BaseActivity implements INewAccountsPayable, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.source_type)
    TextView sourceType;
    @BindView(R.id.data_begin)
    TextView dataBegin;
    @BindView(R.id.data_end)
    TextView dataEnd;
    @BindView(R.id.cntr)
    TextView cntr;
    @BindView(R.id.entp)
    TextView entp;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.line)
    View line;

    NewAccountsPayableAdapter mNewAccountsPayableAdapter;

    /**
     * Start and end dates as "yyyy-MM-dd" strings from the date picker; null means no bound, and
     * they reach the presenter only on confirm.
     */
    String begin_data;
    String end_data;

    NewAccountsPayablePersenter mNewAccountsPayablePersenter;
    SearchFragment mSearchFragment;
    String keywords;
    int projId;

    /**
     * Contract and supplier ids kept as strings, built by appending "" to the bean ids, and null
     * when no choice has been made.
     */
    String cntrId;
    String entpId;
    /**
     * List passed in by the caller and handed to the presenter unchanged; it is null when the
     * extra is absent.
     */
    List<AccountsPayableBean> checkedList;
    /**
     * "1" while the checkbox is ticked, null otherwise, so an unticked box sends no value for this
     * filter.
     */
    String lastPrice_status;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Defaults to 0 when the caller sent no project id, and that 0 is then sent to every
        // request.
        projId = intent.getIntExtra("projId", 0);
        checkedList = (List<AccountsPayableBean>) intent.getSerializableExtra("list");
    }

    @Override
    protected void onInitPresenters() {
        // The presenter's project id and checked list are set before it is registered, because
        // initView dereferences this presenter and calls initData on it.
        mNewAccountsPayablePersenter = new NewAccountsPayablePersenter(this, this);
        mNewAccountsPayablePersenter.projId = projId;
        mNewAccountsPayablePersenter.checkedList = checkedList;
        addPresenter(mNewAccountsPayablePersenter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTvDetail();
        tvTitle.setText("应付账款");
        mNewAccountsPayableAdapter = new NewAccountsPayableAdapter();
        refreshLoadView.setAdapter(mNewAccountsPayableAdapter);
        // The presenter itself serves pull-to-refresh and load-more, so paging goes to it without
        // passing through this activity.
        refreshLoadView.setRefreshLoadListener(mNewAccountsPayablePersenter);

        // The search fragment comes from the layout, so the lookup needs the layout already
        // inflated; its keywords are read only when the filter is confirmed.
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        mSearchFragment.isDone = true;

        mNewAccountsPayablePersenter.initData();

        // Unlike the drawer filters, ticking or unticking the box pushes lastPrice_status to the
        // presenter and reloads at once. Unticking in code, as onRefresh does, fires this listener
        // too, but only when the box was ticked.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    lastPrice_status = "1";
                } else {
                    lastPrice_status = null;
                }
                mNewAccountsPayablePersenter.lastPrice_status = lastPrice_status;
                mNewAccountsPayablePersenter.initData();
            }
        });
        mNewAccountsPayableAdapter.setOnItemChildClickListener(this);
        mNewAccountsPayableAdapter.setOnItemClickListener(this);
        EventBus.getDefault().register(this);
    }

    private void setTvDetail() {
        tvDetail.setText("筛选");
        // setCompoundDrawables does not size the drawable, so its bounds are set by hand to its
        // minimum size; without them the icon would not show.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_shaixuan);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Gap between icon and text is 4dp turned into pixels for this device.
        tvDetail.setCompoundDrawablePadding(DeviceUtils.dip2Px(this, 4));
        tvDetail.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.new_accounts_payable_list_activity;
    }

    @OnClick({R.id.tv_detail, R.id.iv_back2, R.id.reset, R.id.data_begin, R.id.data_end, R.id.cntr, R.id.entp, R.id.confirm, R.id.tv_commit, R.id.rl_back, R.id.source_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_detail:
                drawerLayout.openDrawer(GravityCompat.END, true);
                break;
            case R.id.iv_back2:
                drawerLayout.closeDrawer(GravityCompat.END, true);
                break;
            case R.id.reset:
                reset();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.source_type:
                // The picked index goes straight into the presenter as source_type, so the
                // position in strs is the value sent; for example the third entry sets 2.
                PickerViewUtils.show(this, list, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int i, int i1, int i2, View view) {
                        mNewAccountsPayablePersenter.source_type = i;
                        sourceType.setText(strs[i]);
                    }
                });
                break;
            case R.id.data_begin:
                PickerViewUtils.showYMD(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int i, int i1, int i2, View view) {
                        // The year, month and day lists are indexed by the same three picker
                        // positions, where month depends on year and day on both, giving a string
                        // such as "2023-5-9" joined from the list values.
                        String dateStr = PickerViewUtils.yearList.get(i) + "-" + PickerViewUtils.ymList.get(i).get(i1) + "-" + PickerViewUtils.ymdList.get(i).get(i1).get(i2);
                        // A result of 1 means the picked date is later than today, so future dates
                        // are rejected and the field keeps its old value.
                        if (DateUtils.compareDate(dateStr, DateUtils.getDateToString_YYYY_MM_DD_EN(DateUtils.getDateNow()), DateUtils.format_yyyy_MM_dd_EN) == 1) {
                            DialogUtil.getInstance().makeToast(NewAccountsPayableListActivity.this, "不可以选择今天以后日期！");
                            return;
                        }
                        if (!TextUtils.isEmpty(end_data)) {
                            // Only a start strictly later than the end is refused, so equal start
                            // and end dates are allowed.
                            if (DateUtils.compareDate(dateStr, end_data, DateUtils.format_yyyy_MM_dd_EN) == 1) {
                                DialogUtil.getInstance().makeToast(NewAccountsPayableListActivity.this, "开始日期不可以晚于结束日期！");
                                return;
                            }
                        }
                        begin_data = dateStr;
                        dataBegin.setText(begin_data);
                    }
                });
                break;
            case R.id.data_end:
                PickerViewUtils.showYMD(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int i, int i1, int i2, View view) {
                        String dateStr = PickerViewUtils.yearList.get(i) + "-" + PickerViewUtils.ymList.get(i).get(i1) + "-" + PickerViewUtils.ymdList.get(i).get(i1).get(i2);
                        if (DateUtils.compareDate(dateStr, DateUtils.getDateToString_YYYY_MM_DD_EN(DateUtils.getDateNow()), DateUtils.format_yyyy_MM_dd_EN) == 1) {
                            DialogUtil.getInstance().makeToast(NewAccountsPayableListActivity.this, "不可以选择今天以后日期！");
                            return;
                        }
                        if (!TextUtils.isEmpty(begin_data)) {
                            // A result of -1 means the end is earlier than the start; an end equal
                            // to the start passes.
                            if (DateUtils.compareDate(dateStr, begin_data, DateUtils.format_yyyy_MM_dd_EN) == -1) {
                                DialogUtil.getInstance().makeToast(NewAccountsPayableListActivity.this, "结束日期不可以早于开始日期！");
                                return;
                            }
                        }
                        end_data = dateStr;
                        dataEnd.setText(end_data);
                    }
                });
                break;
            case R.id.cntr:
                getCntrNameListNew();
                break;
            case R.id.entp:
                getEntpNameListNew();
                break;
            // Confirm copies every drawer filter into the presenter and reloads; source_type needs
            // no copy here because the picker already set it. The submit bar is shown again
            // because emptyPage hides it.
            case R.id.confirm: {
                drawerLayout.closeDrawer(GravityCompat.END, true);
                mNewAccountsPayablePersenter.lastPrice_status = lastPrice_status;
                mNewAccountsPayablePersenter.entpId = entpId;
                mNewAccountsPayablePersenter.cntrId = cntrId;
                mNewAccountsPayablePersenter.date_begin_str = begin_data;
                mNewAccountsPayablePersenter.date_end_str = end_data;
                mNewAccountsPayablePersenter.keywords = mSearchFragment.getKeywords();
                mNewAccountsPayablePersenter.initData();
                tvCommit.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    /**
     * Any Integer posted on the default bus clears all filters here and unticks the box. reset
     * itself does not reload, so the list reloads only when unticking fires the checkbox listener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(Integer x) {
        reset();
        checkbox.setChecked(false);
    }

    /**
     * Clears the filter state in the activity, the drawer labels and the presenter, with
     * source_type going back to 0, the first entry of strs. No reload is started here.
     */
    private void reset() {
        mSearchFragment.init();
        begin_data = null;
        end_data = null;
        keywords = null;
        cntrId = null;
        entpId = null;
        lastPrice_status = null;
        sourceType.setText(null);
        dataBegin.setText(null);
        dataEnd.setText(null);
        cntr.setText(null);
        entp.setText(null);

        mNewAccountsPayablePersenter.source_type = 0;
        mNewAccountsPayablePersenter.lastPrice_status = null;
        mNewAccountsPayablePersenter.entpId = null;
        mNewAccountsPayablePersenter.cntrId = null;
        mNewAccountsPayablePersenter.date_begin_str = null;
        mNewAccountsPayablePersenter.date_end_str = null;
        mNewAccountsPayablePersenter.keywords = null;
    }


    @Override
    public BaseQuickAdapter getAdapter() {
        return mNewAccountsPayableAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    /**
     * With no rows the submit bar and its divider are hidden, and the empty view is attached to
     * the refresh view's RecyclerView.
     */
    @Override
    public void emptyPage() {
        tvCommit.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        mNewAccountsPayableAdapter.setEmptyView(R.layout.no_datas82, refreshLoadView.recyclerView);
    }

    /***************************************************筛选begin*******************************************************/

    String[] strs = new String[]{"全部", "期初登记", "材料采购", "零星结算", "合同计价", "封账结算"};

    /**
     * A fixed-size list view over strs, used as the picker items so that an item's position
     * matches the source_type it sends.
     */
    List<String> list = Arrays.asList(strs);

    /**
     * Fetches the project's contract names each time the field is tapped and opens a picker over
     * the parsed result.
     */
    private void getCntrNameListNew() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", projId);
        ApiUtils.get("https://api.builder-app.example/app/inAndOut/getCntrNameListNew", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String method, String data) {
                // The reply can arrive after the activity is gone, and a picker cannot be shown on
                // a destroyed activity, so the reply is dropped.
                if (NewAccountsPayableListActivity.this.isDestroyed()) {
                    return;
                }
                List<CntrBean> list = JSON.parseArray(data, CntrBean.class);
                PickerViewUtils.show(NewAccountsPayableListActivity.this, list, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int i, int i1, int i2, View view) {
                        CntrBean cntrBean = list.get(i);
                        cntr.setText(cntrBean.getCntrName());
                        // Only the id and label change here; the contract filter takes effect on
                        // the next confirm.
                        cntrId = cntrBean.getCntrId() + "";
                    }
                });
            }

            @Override
            public void onFailure(String method, String data) {

            }
        });
    }

    /**
     * Same flow as the contract picker, for suppliers, and it writes entpId instead.
     */
    private void getEntpNameListNew() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", projId);
        ApiUtils.get("https://api.builder-app.example/app/inAndOut/getEntpNameListNew", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String method, String data) {
                if (NewAccountsPayableListActivity.this.isDestroyed()) {
                    return;
                }
                List<EntpBean> list = JSON.parseArray(data, EntpBean.class);
                PickerViewUtils.show(NewAccountsPayableListActivity.this, list, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int i, int i1, int i2, View view) {
                        EntpBean cntrBean = list.get(i);
                        entp.setText(cntrBean.getEntpName());
                        entpId = cntrBean.getEntpId() + "";
                    }
                });
            }

            @Override
            public void onFailure(String method, String data) {

            }
        });
    }
    /***************************************************筛选  end*******************************************************/


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens a detail screen chosen by source_type. Values 1 to 5 match positions 1 to 5 in
        // strs, 6 has no picker entry, and any other value leaves the click unhandled.
        NewAccountsPayableBean item = (NewAccountsPayableBean) adapter.getItem(position);
        switch (item.getSource_type()) {
            case 1: {
                Intent intent = new Intent(this, PayableQiChuCostDetailActivity.class);
                intent.putExtra("payableId", item.getId());
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
            break;
            case 2: {
                Intent intent = new Intent(this, MaterialCostDetailActivity.class);
                intent.putExtra("cost_id", item.getMtrlCostId());
                startActivity(intent);
            }
            break;
            case 3: {
                //零星结算
                Intent intent = new Intent(this, SettleListActivity.class);
                // Each settlement kind reuses one screen with its own settle_type: source 3 sends
                // 2, source 4 sends 1 and source 5 sends 3.
                intent.putExtra("settle_type", 2);
                intent.putExtra("settle_id", item.getSettle_id());
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
            break;
            case 4: {
                //合同计价
                Intent intent = new Intent(this, SettleListActivity.class);
                intent.putExtra("settle_type", 1);
                intent.putExtra("settle_id", item.getSettle_id());
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
            break;
            case 5: {
                //封账结算
                Intent intent = new Intent(this, SettleListActivity.class);
                intent.putExtra("settle_type", 3);
                intent.putExtra("settle_id", item.getSettle_id());
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
            break;
            case 6: {
                //工资费用
                Intent intent = new Intent(this, SalaryDetailActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("salary_id", item.getSalary_id());
                startActivity(intent);
            }
            break;
        }

    }

    /**
     * Picked rows in the order they were picked. Every row added after the first has the first
     * row's supplier id, and the first element is what new picks are compared with.
     */
    List<NewAccountsPayableBean> choose = new ArrayList<>();

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        NewAccountsPayableBean item = (NewAccountsPayableBean) adapter.getItem(position);
        switch (view.getId()) {
            // Toggles one row's pick. Unpicking clears the flag and removes the row; picking is
            // allowed when nothing is picked yet or the row's supplier id equals that of
            // choose.get(0), otherwise a toast is shown and the row stays unpicked.
            case R.id.check:
                if (item.isChecked()) {
                    item.checked = false;
                    adapter.notifyItemChanged(position);
                    choose.remove(item);
                } else {
                    if (choose.isEmpty()) {
                        item.checked = true;
                        adapter.notifyItemChanged(position);
                        choose.add(item);
                    } else {
                        NewAccountsPayableBean t = choose.get(0);
                        if (item.getEntpId() == t.getEntpId()) {
                            item.checked = true;
                            adapter.notifyItemChanged(position);
                            choose.add(item);
                        } else {
                            DialogUtil.getInstance().makeToast(this, "只能选择同一供应商");
                        }
                    }
                }
                break;
            // Opens the history for this payable, keyed by its id.
            case R.id.lastPayablePrice:
                Intent intent = new Intent(this, ShouldBalanceHistoryActivity.class);
                intent.putExtra("payableId", item.getId());
                startActivity(intent);
                break;
        }
    }

    /**
     * Turns the picked rows into AccountsPayableBean copies and a ';'-terminated id string, so ids
     * 12 and 15 give "12;15;". The server checks the set; on success the array is posted and the
     * activity closes, and on failure the reply text is shown as a toast.
     */
    private void commit() {
        if (choose.isEmpty()) {
            DialogUtil.getInstance().makeToast(this, "请选择应付账款");
            return;
        }
        StringBuffer idss = new StringBuffer();
        // Final because the success callback captures it, and it is sized to choose so each index
        // i gets the copy of choose.get(i).
        final AccountsPayableBean[] accountsPayableBeans = new AccountsPayableBean[choose.size()];
        for (int i = 0; i < choose.size(); i++) {
            NewAccountsPayableBean bean = choose.get(i);
            AccountsPayableBean a = new AccountsPayableBean();
            a.setId(bean.getId());
            a.setCostName(bean.getCostName());
            a.setEntpName(bean.getEntpName());
            a.setEntpId(bean.getEntpId());
            a.setWaitToPrivideTax(bean.getWaitToPrivideTax());
            a.setLastPayablePrice(bean.getLastPayablePrice());
            accountsPayableBeans[i] = a;
            idss.append(a.getId() + ";");
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("payableIds", idss.toString());
        ApiUtils.get("https://api.builder-app.example/app/moneyApply/isRightPayableApply", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String method, String data) {
                // Posting an array type means only subscribers that take AccountsPayableBean[]
                // receive the picks.
                EventBus.getDefault().post(accountsPayableBeans);
                NewAccountsPayableListActivity.this.finish();
            }

            @Override
            public void onFailure(String method, String data) {
                DialogUtil.getInstance().makeToast(mContext, data);
            }
        });
    }

    /**
     * Callback for the presenter that appends a row to choose without setting its checked flag or
     * refreshing the adapter.
     */
    @Override
    public void addChoose(NewAccountsPayableBean bean) {
        choose.add(bean);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initView; without it the default bus keeps a reference
        // to this finished activity and keeps calling onRefresh.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
