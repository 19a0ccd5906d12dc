/*
 * Shows a project's payables in a pull-to-refresh list whose loading is driven by
 * ProjectPayListPresenter, with a right-side drawer of filters. Drawer choices (dates, charge
 * user, contract, enterprise) are held in activity fields and copied into the presenter only when
 * confirm is tapped. The source-type picker and the checkbox write the presenter at once, and the
 * checkbox also reloads. The charge-user, contract and enterprise choices come from GET requests
 * keyed by the current project id and are shown in a picker. Tapping a row opens a detail screen
 * chosen by the row's source type, and tapping a row child opens its balance history.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.ProjectPayableAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ChargeUserfBean;
import com.renvovex.com.renvovex.bean.CntrBean;
import com.renvovex.com.renvovex.bean.EntpBean;
import com.renvovex.com.renvovex.bean.ProjectPayBean;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.IProjectPayAction;
import com.renvovex.com.renvovex.presenter.ProjectPayListPresenter;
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

/**
 * Serves as the presenter's view through IProjectPayAction, since the presenter is built with this
 * activity, and as the adapter's listener for row and row-child clicks.
 */
public class ProjectPayableListActivity extends BaseActivity implements IProjectPayAction, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener{
    @BindView(R.id.tv_title)
    TextView tvTitle;
    ProjectPayableAdapter mProjectPayableAdapter;
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;
    /**
     * Holds the filter values that are actually used for loading; the activity's own filter fields
     * are only pending edits until confirm copies them here.
     */
    ProjectPayListPresenter mProjectPayListPresenter;
    SearchFragment mSearchFragment;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    /**
     * Pending drawer filters, where null means no filter; only lastPrice_status is also pushed to
     * the presenter straight from the checkbox.
     */
    String lastPrice_status;
    /**
     * keywords is only ever cleared in reset; confirm takes the keywords directly from the search
     * fragment instead.
     */
    String keywords;
    String begin_data;
    String end_data;
    String chargeUserNo;
    String cntrId;
    String entpId;
    // Source type labels; the picked index is passed to the presenter as source_type
    String[] strs = {"全部","期初登记","材料采购","零星结算","合同计价","封账结算", "工资核算"};
    /**
     * Arrays.asList wraps strs, so an index picked from list also indexes strs, as the source-type
     * branch relies on.
     */
    List<String> list = Arrays.asList(strs);
    @Override
    protected void onInitPresenters() {
        // initView uses this presenter as the refresh listener and calls initData on it, so it
        // must already exist by then.
        addPresenter(mProjectPayListPresenter = new ProjectPayListPresenter(this, this));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.project_payable_list_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("应付款");
        mProjectPayableAdapter = new ProjectPayableAdapter();
        refreshLoadView.setAdapter(mProjectPayableAdapter);
        // Pull-to-refresh and load-more events from the list view go to the presenter, which fills
        // the adapter set just above.
        refreshLoadView.setRefreshLoadListener(mProjectPayListPresenter);
        // The search fragment is declared in the layout; confirm reads its keywords and reset
        // calls its init.
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        mSearchFragment.isDone = true;
        // The first load runs with the presenter's default filter values, before any drawer choice
        // is made.
        mProjectPayListPresenter.initData();
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // "1" filters the list to entries with a remaining amount
                if (isChecked){
                    lastPrice_status = "1";
                }else {
                    lastPrice_status = null;
                }
                // Only lastPrice_status is pushed here, so unconfirmed drawer edits stay unsent
                // while the presenter reuses whatever filters it already holds for this reload.
                mProjectPayListPresenter.lastPrice_status = lastPrice_status;
                mProjectPayListPresenter.initData();
            }
        });
        setTvDetail();
        mProjectPayableAdapter.setOnItemChildClickListener(this);
        mProjectPayableAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // EventBus rejects a second registration of the same subscriber, so the check prevents
        // that error when onResume runs while still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Together with onResume, this limits onRefresh to events posted while the activity is
        // between onResume and onStop.
        EventBus.getDefault().unregister(this);
    }

    private void setTvDetail() {
        tvDetail.setText("筛选");
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_shaixuan);
        // setCompoundDrawables draws nothing without explicit bounds, so they are set to the
        // drawable's minimum size before it is placed left of the text with 4 dp of padding.
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        tvDetail.setCompoundDrawablePadding(DeviceUtils.dip2Px(this, 4));
        tvDetail.setCompoundDrawables(drawable,null,null,null);
    }

    @OnClick({R.id.data_begin, R.id.data_end, R.id.confirm, R.id.source_type, R.id.reset, R.id.rl_back, R.id.tv_detail, R.id.iv_back2, R.id.chargeUser, R.id.cntr, R.id.entp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.data_begin:
                PickerViewUtils.showYMD(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Builds the date from the three picker indices as year, then month and
                        // day looked up in the nested lists; options 0, 2, 4 give yearList[0] +
                        // "-" + ymList[0][2] + "-" + ymdList[0][2][4].
                        String s = PickerViewUtils.yearList.get(options1) + "-" + PickerViewUtils.ymList.get(options1).get(option2) + "-" + PickerViewUtils.ymdList.get(options1).get(option2).get(options3);
                        // Today is formatted the same way as the picked date, and a result of 1
                        // refuses the pick with a toast, leaving begin_data and its label
                        // unchanged.
                        if (DateUtils.compareDate(s, DateUtils.getDateToString_YYYY_MM_DD_EN(DateUtils.getDateNow()), DateUtils.format_yyyy_MM_dd_EN) == 1){
                            DialogUtil.getInstance().makeToast(ProjectPayableListActivity.this, "不可以选择今天以后日期！");
                            return;
                        }
                        if (!TextUtils.isEmpty(end_data)){
                            // Only a result of 1 is refused, so a start date equal to the end date
                            // is accepted.
                            if (DateUtils.compareDate(s, end_data, DateUtils.format_yyyy_MM_dd_EN) == 1){
                                DialogUtil.getInstance().makeToast(ProjectPayableListActivity.this, "开始日期不可以晚于结束日期！");
                                return;
                            }
                        }
                        // The value is kept only in the activity; the presenter sees it after
                        // confirm.
                        begin_data = s;
                        dataBegin.setText(begin_data);
                    }
                });
                break;
            case R.id.data_end:
                PickerViewUtils.showYMD(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        String s = PickerViewUtils.yearList.get(options1) + "-" + PickerViewUtils.ymList.get(options1).get(option2) + "-" + PickerViewUtils.ymdList.get(options1).get(option2).get(options3);
                        if (DateUtils.compareDate(s, DateUtils.getDateToString_YYYY_MM_DD_EN(DateUtils.getDateNow()), DateUtils.format_yyyy_MM_dd_EN) == 1){
                            DialogUtil.getInstance().makeToast(ProjectPayableListActivity.this, "不可以选择今天以后日期！");
                            return;
                        }
                        if (!TextUtils.isEmpty(begin_data)){
                            // Here only -1 is refused, so an end date equal to begin_data passes,
                            // matching the start-date check.
                            if (DateUtils.compareDate(s, begin_data, DateUtils.format_yyyy_MM_dd_EN) == -1){
                                DialogUtil.getInstance().makeToast(ProjectPayableListActivity.this, "结束日期不可以早于开始日期！");
                                return;
                            }
                        }
                        end_data = s;
                        dataEnd.setText(end_data);
                    }
                });
                break;
            case R.id.confirm:
                // Copies every pending filter into the presenter and reloads; source_type is not
                // copied because its picker has already written it.
                drawerLayout.closeDrawer(Gravity.END, true);
                mProjectPayListPresenter.keywords = mSearchFragment.getKeywords();
                mProjectPayListPresenter.date_begin_str = begin_data;
                mProjectPayListPresenter.date_end_str = end_data;
                mProjectPayListPresenter.chargeUserNo = chargeUserNo;
                mProjectPayListPresenter.cntrId = cntrId;
                mProjectPayListPresenter.entpId = entpId;
                mProjectPayListPresenter.lastPrice_status = lastPrice_status;
                mProjectPayListPresenter.initData();
                break;
            case R.id.source_type:
                PickerViewUtils.show(this, list, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Written to the presenter immediately, though it only takes effect on the
                        // presenter's next load, such as confirm, the checkbox or a pull to
                        // refresh.
                        mProjectPayListPresenter.source_type = options1;
                        sourceType.setText(strs[options1]);
                    }
                });
                break;
            case R.id.reset:
                reset();
                break;
            case R.id.tv_detail:
                drawerLayout.openDrawer(Gravity.END, true);
                break;
            case R.id.iv_back2:
                drawerLayout.closeDrawer(Gravity.END, true);
                break;
            case R.id.chargeUser:
                getChargeUserList();
                break;
            case R.id.cntr:
                getCntrNameListNew();
                break;
            case R.id.entp:
                getEntpNameListNew();
                break;
            default:break;
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mProjectPayableAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        // Puts the empty layout into the list's RecyclerView when the presenter reports no rows.
        mProjectPayableAdapter.setEmptyView(R.layout.no_datas70, refreshLoadView.recyclerView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(Integer s){
        reset();
        checkbox.setChecked(false);
    }

    @BindView(R.id.source_type)
    TextView sourceType;
    @BindView(R.id.money_last)
    TextView moneyLast;
    @BindView(R.id.data_begin)
    TextView dataBegin;
    @BindView(R.id.data_end)
    TextView dataEnd;
    @BindView(R.id.chargeUser)
    TextView chargeUser;
    @BindView(R.id.cntr)
    TextView cntr;
    @BindView(R.id.entp)
    TextView entp;
    /**
     * Clears the pending fields, the drawer labels and the presenter's filters together, with
     * source_type back to 0. It neither reloads nor touches the checkbox, so callers must do that
     * themselves.
     */
    private void reset() {
        mSearchFragment.init();
        begin_data = null;
        end_data = null;
        keywords = null;
        chargeUserNo = null;
        cntrId = null;
        entpId = null;
        lastPrice_status = null;

        // Clearing the labels matters because the pickers only rewrite them on a new choice, and
        // stale text would no longer match the cleared values.
        sourceType.setText(null);
        dataBegin.setText(null);
        dataEnd.setText(null);
        chargeUser.setText(null);
        cntr.setText(null);
        entp.setText(null);

        mProjectPayListPresenter.source_type = 0;
        mProjectPayListPresenter.lastPrice_status = null;
        mProjectPayListPresenter.entpId = null;
        mProjectPayListPresenter.cntrId = null;
        mProjectPayListPresenter.date_begin_str = null;
        mProjectPayListPresenter.date_end_str = null;
        mProjectPayListPresenter.chargeUserNo = null;
        mProjectPayListPresenter.keywords = null;
    }

    @Override
    public void moneyLast(String s) {
        // The presenter supplies the remaining-amount text already formatted; it is shown as
        // given.
        moneyLast.setText(s);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row at the clicked position provides the payable id for the history screen; which
        // child views trigger this is set up in the adapter.
        ProjectPayBean projectPayBean = (ProjectPayBean) adapter.getItem(position);
        Intent intent = new Intent(ProjectPayableListActivity.this, ShouldBalanceHistoryActivity.class);
        intent.putExtra("payableId", projectPayBean.getId());
        startActivity(intent);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ProjectPayBean projectPayBean = (ProjectPayBean) adapter.getItem(position);
        // Each source type from 1 to 6 opens its own screen, and any other value opens nothing.
        // For example 4 opens SettleListActivity with settle_type 1, while 3 gives settle_type 2
        // and 5 gives settle_type 3.
        switch (projectPayBean.getSource_type()){
            case 1:
                Intent intent = new Intent(ProjectPayableListActivity.this, PayableQiChuCostDetailActivity.class);
                intent.putExtra("payableId", projectPayBean.getId());
                // The project id is passed as an Integer extra, as it is for the settlement and
                // salary screens.
                intent.putExtra("projId", Integer.valueOf(AppContext.projId));
                startActivity(intent);
                break;
            case 2:
                Intent intent2 = new Intent(ProjectPayableListActivity.this, MaterialCostDetailActivity.class);
                // Material cost rows pass their cost id and no project id, unlike the other detail
                // screens.
                intent2.putExtra("cost_id", projectPayBean.getMtrlCostId());
                startActivity(intent2);
                break;
            case 3:
                Intent intent3 = new Intent(ProjectPayableListActivity.this, SettleListActivity.class);
                intent3.putExtra("settle_type", 2);
                intent3.putExtra("settle_id", projectPayBean.getSettle_id());
                intent3.putExtra("projId", Integer.valueOf(AppContext.projId));
                startActivity(intent3);
                break;
            case 4:
                Intent intent4 = new Intent(ProjectPayableListActivity.this, SettleListActivity.class);
                intent4.putExtra("settle_type", 1);
                intent4.putExtra("settle_id", projectPayBean.getSettle_id());
                intent4.putExtra("projId", Integer.valueOf(AppContext.projId));
                startActivity(intent4);
                break;
            case 5:
                Intent intent5 = new Intent(ProjectPayableListActivity.this, SettleListActivity.class);
                intent5.putExtra("settle_type", 3);
                intent5.putExtra("settle_id", projectPayBean.getSettle_id());
                intent5.putExtra("projId", Integer.valueOf(AppContext.projId));
                startActivity(intent5);
                break;
            case 6:
                // Salary rows carry their own salary_id, which identifies the record together with
                // the project id.
                Intent intent6 = new Intent(this, SalaryDetailActivity.class);
                intent6.putExtra("projId", Integer.valueOf(AppContext.projId));
                intent6.putExtra("salary_id", projectPayBean.getSalary_id());
                startActivity(intent6);
                break;
            default:break;
        }
    }
    /**
     * Fetches the charge users for AppContext.projId and shows them in a picker. The choice sets
     * the label and chargeUserNo but not the presenter, so it applies only after confirm.
     */
    private void getChargeUserList(){
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", AppContext.projId);
        ApiUtils.get("https://api.example/app/inAndOut/getChargeUserListNew", httpParams, new APersenter(this){

            @Override
            public void onSuccess(String mResponseCode, String data) {
                // The reply can arrive after the activity has been destroyed, and a picker cannot
                // be shown on it then, so the callback stops here.
                if (ProjectPayableListActivity.this.isDestroyed()){
                    return;
                }
                // fastjson parses the data string as a JSON array of beans, and this same list
                // feeds the picker so that options1 indexes it directly.
                List<ChargeUserfBean> list = JSON.parseArray(data, ChargeUserfBean.class);
                PickerViewUtils.show(ProjectPayableListActivity.this, list, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        ChargeUserfBean chargeUserfBean = list.get(options1);
                        // A null entry in the parsed array is skipped, leaving the earlier
                        // selection as it was.
                        if (chargeUserfBean == null){
                            return;
                        }
                        chargeUser.setText(chargeUserfBean.getUserName());
                        chargeUserNo = chargeUserfBean.getUserNo();
                    }
                });
            }

            // Failures are ignored, so no picker appears and the previous selection stays in
            // place.
            @Override
            public void onFailure(String mResponseCode, String msg) {

            }
        });
    }

    /**
     * Follows the same request, guard and picker flow as getChargeUserList for contracts, storing
     * the contract id as a string pending confirm.
     */
    private void getCntrNameListNew(){
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", AppContext.projId);
        ApiUtils.get("https://api.example/app/inAndOut/getCntrNameListNew", httpParams, new APersenter(this){

            @Override
            public void onSuccess(String mResponseCode, String data) {
                if (ProjectPayableListActivity.this.isDestroyed()){
                    return;
                }
                List<CntrBean> list = JSON.parseArray(data, CntrBean.class);
                PickerViewUtils.show(ProjectPayableListActivity.this, list, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        CntrBean cntrBean = list.get(options1);
                        cntr.setText(cntrBean.getCntrName());
                        // Concatenating with an empty string stores the id in its string form,
                        // which confirm passes to the presenter as cntrId.
                        cntrId = cntrBean.getCntrId() + "";
                    }
                });
            }

            @Override
            public void onFailure(String mResponseCode, String msg) {

            }
        });
    }

    /**
     * Follows the same flow for enterprises, storing the enterprise id as a string pending
     * confirm.
     */
    private void getEntpNameListNew(){
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", AppContext.projId);
        ApiUtils.get("https://api.example/app/inAndOut/getEntpNameListNew", httpParams, new APersenter(this){

            @Override
            public void onSuccess(String mResponseCode, String data) {
                if (ProjectPayableListActivity.this.isDestroyed()){
                    return;
                }
                List<EntpBean> list = JSON.parseArray(data, EntpBean.class);
                PickerViewUtils.show(ProjectPayableListActivity.this, list, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        EntpBean entpBean = list.get(options1);
                        entp.setText(entpBean.getEntpName());
                        // The string form of the id is what confirm copies into the presenter as
                        // entpId.
                        entpId = entpBean.getEntpId() + "";
                    }
                });
            }

            @Override
            public void onFailure(String mResponseCode, String msg) {

            }
        });
    }
}
