/*
 * Shows one worker's piecework ledger records for a project. It also sets up the filters that a
 * JiJianRecordFragment uses to load its list, with a SearchFragment and the filter controls placed
 * in an end-side drawer. Intent extras are copied into the fragment's public fields before any
 * load. Whether a JiJianBean or a dateStr was passed picks one of three modes: flag 3 for
 * filtering, flag 1 for one item, flag 2 for one item on one day. Picker and button handlers write
 * criteria into the fragment and call its initData to reload. An EventBus Integer event and a
 * result code of 6 from the add screen also trigger reloads.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.JiJianBean;
import com.renvovex.com.renvovex.bean.JiJianWork;
import com.renvovex.com.renvovex.bean.JijianNo;
import com.renvovex.com.renvovex.bean.JijianWorker;
import com.renvovex.com.renvovex.dialog.JiJianDetailDialog;
import com.renvovex.com.renvovex.fragment.JiJianRecordFragment;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 计件分项台账明细
 */
public class PieceworkItemLedgerDetailActivity extends BaseActivity {

    /**
     * Sort labels, by completion date or by registration date; the picked index plus one becomes
     * sort_type, so 0 is left to mean unsorted.
     */
    String[] strs = {"按完成日期", "按登记日期"};
    /**
     * Settlement labels, settled or unsettled; the picked index plus one becomes settle_status,
     * leaving 0 as no filter after a reset.
     */
    String[] strs1 = {"已结算", "未结算"};
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.date1)
    TextView date1;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.addUserNo)
    TextView addUserNo;
    @BindView(R.id.jijian_id)
    TextView jijianId;
    @BindView(R.id.settle_status)
    TextView settleStatus;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.sort)
    TextView sort;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    @BindView(R.id.total_layout)
    View totalLayout;
    @BindView(R.id.add_jijian)
    View addJijian;
    JiJianRecordFragment mJiJianRecordFragment;
    SearchFragment mSearchFragment;
    /**
     * Null when no item was passed in, which switches the screen to filter mode.
     */
    JiJianBean jiJianBean;
    String dateStr;
    JiJianWork jiJianWork;
    /**
     * Range bounds in yyyy-MM-dd text; begin_data being null tells date() whether the next pick is
     * a start or an end.
     */
    String begin_data;
    String end_data;
    /**
     * True only in filter mode, where the detail button opens the drawer and a finished date range
     * waits for confirm instead of reloading.
     */
    boolean isShaixuan;
    String keywords;
    int projId;

    @Override
    protected int getLayoutResId() {
        return R.layout.piecework_item_ledger_detail;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Defaults to 0 when the extra is absent, and 0 is then sent as projId in both list
        // requests.
        projId = intent.getIntExtra("projId", 0);
        jiJianBean = (JiJianBean) intent.getSerializableExtra("jiJianBean");
        jiJianWork = (JiJianWork) intent.getSerializableExtra("jiJianWork");
        dateStr = intent.getStringExtra("dateStr");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Dereferences jiJianWork without a check, so callers must always pass the jiJianWork
        // extra and parseArgumentsFromIntent must have run first.
        tvTitle.setText(jiJianWork.getWorkerName());
        // Caps the title width at six ems so a long worker name does not crowd the header.
        tvTitle.setMaxEms(6);
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        mJiJianRecordFragment = (JiJianRecordFragment) getSupportFragmentManager().findFragmentById(R.id.jijianRecordFragment);
        // The fragment's public fields are its query inputs; they are set here so that its first
        // initData call sees them.
        mJiJianRecordFragment.projId = projId;
        mJiJianRecordFragment.record_worker_id = jiJianWork.getRecord_worker_id();
        mJiJianRecordFragment.jiJianWork = jiJianWork;
        mJiJianRecordFragment.date_str = dateStr;
        // With no item, every item is listed and the date range lives only in the drawer, so the
        // header date control and its divider are hidden.
        if (jiJianBean == null) {
            isShaixuan = true;
            date.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            setTvDetail();
            tvDate.setVisibility(View.GONE);
            mJiJianRecordFragment.flag = 3;
        } else {
            // With a fixed item, its number replaces the filter label, and its id, reference price
            // and unit scope the fragment; the total row is hidden.
            totalLayout.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            tvDetail.setText(jiJianBean.getJijian_no());
            mJiJianRecordFragment.jijian_id = jiJianBean.getId();
            mJiJianRecordFragment.price_cankao = jiJianBean.getPrice_cankao();
            mJiJianRecordFragment.unitStr = jiJianBean.getUnit();
            if (TextUtils.isEmpty(dateStr)) {
                tvDate.setVisibility(View.GONE);
                mJiJianRecordFragment.flag = 1;
            } else {
                //查看某日记录
                mJiJianRecordFragment.flag = 2;
                // Single-day mode hides the filter bar and shows the day with its weekday; only
                // this mode shows the add button.
                topLayout.setVisibility(View.GONE);
                // Parses dateStr in the yyyy-MM-dd form, so a differently shaped extra here would
                // break this mode.
                Date d = DateUtils.getStringToDate_YYYY_MM_DD_EN(dateStr);
                tvDate.setText(DateUtils.getDateToString_YYYY_MM_DD_CN(d) + "  " + DateUtils.getDayOfWeekCN(d));
                addJijian.setVisibility(View.VISIBLE);
            }
        }
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    /**
     * Turns the detail button into a filter button with an icon on its left.
     */
    private void setTvDetail() {
        tvDetail.setText("筛选");
        Drawable dz = getResources().getDrawable(R.mipmap.ic_shaixuan);
        // setCompoundDrawables draws only within the bounds it is given, so they are set to the
        // icon's minimum size here; without them the icon would not appear.
        dz.setBounds(0, 0, dz.getMinimumWidth(), dz.getMinimumHeight());
        // Converts the 4 dp gap between icon and text into pixels for this device.
        tvDetail.setCompoundDrawablePadding(DeviceUtils.dip2Px(this, 4));
        tvDetail.setCompoundDrawables(dz, null, null, null);

    }

    @OnClick({R.id.iv_back2, R.id.date, R.id.jijian_id, R.id.date1
            , R.id.addUserNo, R.id.settle_status, R.id.reset, R.id.confirm, R.id.sort, R.id.rl_detail, R.id.rl_back, R.id.add_jijian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back2:
                drawerLayout.closeDrawer(GravityCompat.END, true);
                break;
            case R.id.date:
            case R.id.date1:
                date();
                break;
            case R.id.addUserNo:
                getJijianWorkerxList();
                break;
            case R.id.jijian_id:
                getJijianNoList();
                break;
            case R.id.settle_status:
                PickerViewUtils.show(this, Arrays.asList(strs1)
                        , new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                settleStatus.setText(strs1[options1]);
                                // Sets only the criterion; the reload waits for the drawer's
                                // confirm button.
                                mJiJianRecordFragment.settle_status = options1 + 1;
                            }
                        });
                break;
            case R.id.reset:
                reset();
                break;
            case R.id.confirm:
                // The search keywords are read only on confirm, so typing alone never reloads.
                keywords = mSearchFragment.getKeywords();
                mJiJianRecordFragment.keywords = keywords;
                mJiJianRecordFragment.initData();
                drawerLayout.closeDrawer(GravityCompat.END, true);
                break;
            case R.id.sort:
                PickerViewUtils.show(this, Arrays.asList(strs)
                        , new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                sort.setText(strs[options1]);
                                // Unlike the drawer filters, sorting reloads at once in every mode
                                // and marks the sort control as active.
                                mJiJianRecordFragment.sort_type = options1 + 1;
                                mJiJianRecordFragment.initData();
                                CommonUtil.setGrCompoundDrawables(sort, true);
                            }
                        });
                break;
            case R.id.rl_detail:
                // Filter mode opens the drawer; otherwise the bound item is shown in a detail
                // dialog with hide set.
                if (isShaixuan) {
                    drawerLayout.openDrawer(GravityCompat.END, true);
                } else {
                    JiJianDetailDialog dialog = new JiJianDetailDialog();
                    dialog.jiJianBean = jiJianBean;
                    dialog.hide = true;
                    dialog.show(getSupportFragmentManager(), JiJianDetailDialog.class.getName());
                }
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.add_jijian:
                // jiJianWork is the same object handed to the fragment, so clearing its amount
                // also changes the fragment's copy before it is sent to the add screen.
                jiJianWork.setAmount(null);
                Intent intent = new Intent(this, ContractPieceworkActivity.class);
                intent.putExtra("jiJianWork", jiJianWork);
                intent.putExtra("dateStr", dateStr);
                intent.putExtra("unitStr", jiJianBean.getUnit());
                intent.putExtra("price_cankao", jiJianBean.getPrice_cankao());
                intent.putExtra("projId", projId);
                intent.putExtra("jijian_id", jiJianBean.getId());
                intent.putExtra("isAdd", true);
                // Request code 1 is not checked when the result comes back; only the result code
                // matters.
                startActivityForResult(intent, 1);
                break;
        }
    }

    /**
     * Picks a date range in two passes: the first valid pick sets the start and reopens the picker
     * for the end, and a valid end then applies the range.
     */
    private void date() {
        PickerViewUtils.showYMD(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The three picker indices select into the nested year, month and day lists to
                // build a yyyy-MM-dd string.
                String selectedDate = PickerViewUtils.yearList.get(options1) + "-"
                        + PickerViewUtils.ymList.get(options1).get(option2) + "-"
                        + PickerViewUtils.ymdList.get(options1).get(option2).get(options3);
                //如果时间大于今天
                int compare = DateUtils.compareDate(selectedDate
                        , DateUtils.getDateToString_YYYY_MM_DD_EN(DateUtils.getDateNow())
                        , DateUtils.format_yyyy_MM_dd_EN);
                // compareDate is read as returning 1 when the first date is later, so any day
                // after today is refused and the range stays as it was.
                if (compare == 1) {
                    DialogUtil.getInstance().makeToast(PieceworkItemLedgerDetailActivity.this, "不可以选择今天以后日期！");
                    return;
                }
                //开始日期不晚于结束日期
                if (begin_data == null && !TextUtils.isEmpty(end_data)) {
                    // Only a start pick is checked against an end. Once a start exists, a pick
                    // replaces the end and is checked against the start below.
                    int compare1 = DateUtils.compareDate(selectedDate, end_data, DateUtils.format_yyyy_MM_dd_EN);
                    if (compare1 == 1) {
                        DialogUtil.getInstance().makeToast(PieceworkItemLedgerDetailActivity.this, "开始日期不可以晚于结束日期！");
                        return;
                    }
                }
                //结束日期不早于开始日期
                if (!TextUtils.isEmpty(begin_data)) {
                    int compare2 = DateUtils.compareDate(selectedDate, begin_data, DateUtils.format_yyyy_MM_dd_EN);
                    // For example, a start on the 10th and a pick of the 8th gives -1: the toast
                    // shows, end_data stays unset, and the picker is not reopened.
                    if (compare2 == -1) {
                        DialogUtil.getInstance().makeToast(PieceworkItemLedgerDetailActivity.this, "结束日期不可以早于开始日期！");
                        return;
                    }
                }
                // First pass: the start is stored and shown alone in both date views, and date()
                // is called again so the end can be picked straight away.
                if (begin_data == null) {
                    begin_data = selectedDate;
                    date1.setText(begin_data);
                    date.setText(begin_data);
                    date();
                    return;
                }
                // begin_data stays set once a range is complete, so any later pick replaces only
                // the end and is checked against that start.
                end_data = selectedDate;
                date1.setText(begin_data + "~" + end_data);
                date.setText(begin_data + "~" + end_data);
                mJiJianRecordFragment.begin_date_str = begin_data;
                mJiJianRecordFragment.end_date_str = end_data;
                // In filter mode the range is held in the fragment until confirm is pressed.
                if (isShaixuan) {
                    return;
                }
                mJiJianRecordFragment.initData();
                CommonUtil.setGrCompoundDrawables(date, true);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so no events reach this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any Integer posted on the default bus triggers this, whatever its value, and it runs on the
     * main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(Integer integer) {
        // Clears the sort and header date, which reset() leaves in place, and then reloads with
        // every criterion back to its default.
        sort.setText(null);
        date.setText(null);
        mJiJianRecordFragment.sort_type = 0;
        CommonUtil.setGrCompoundDrawables(sort, false);
        CommonUtil.setGrCompoundDrawables(date, false);
        reset();
        mJiJianRecordFragment.initData();
    }

    /**
     * 重置
     */
    private void reset() {
        // Clears the drawer's views and the fragment's criteria, and also drops begin_data so the
        // next date pick starts a new range.
        jijianId.setText(null);
        addUserNo.setText(null);
        date1.setText(null);
        settleStatus.setText(null);
        mSearchFragment.init();
        begin_data = null;
        end_data = null;
        // A passed-in item fixes jijian_id for the whole screen, so it is cleared only in filter
        // mode, where it came from the picker.
        if (jiJianBean == null) {
            mJiJianRecordFragment.jijian_id = 0;
        }
        mJiJianRecordFragment.addUserNo = 0;
        mJiJianRecordFragment.settle_status = 0;
        mJiJianRecordFragment.begin_date_str = null;
        mJiJianRecordFragment.end_date_str = null;
        mJiJianRecordFragment.keywords = null;
    }

    /**
     * Gives access to the total view; nothing in this activity writes to it.
     */
    public TextView getTotal() {
        return total;
    }

    /**
     * Fetches the workers for the project and lets the user pick one, whose record_worker_id
     * becomes the addUserNo filter.
     */
    private void getJijianWorkerxList() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        ApiUtils.get("https://api.example/app//workAndSalary/jijian/getJijianWorkerxList", params, new APersenter(PieceworkItemLedgerDetailActivity.this) {
            @Override
            public void onSuccess(String successMessage, String successData) {
                // The response can arrive after the activity has been destroyed, and showing a
                // picker then would fail, so the callback stops early.
                if (PieceworkItemLedgerDetailActivity.this.isDestroyed()) {
                    return;
                }
                final List<JijianWorker> list = JSON.parseArray(successData, JijianWorker.class);
                // A null or empty parse result only shows a no-data toast and leaves the filter as
                // it was.
                if (list == null || list.isEmpty()) {
                    DialogUtil.getInstance().makeToast(mContext, "暂无数据");
                    return;
                }
                PickerViewUtils.show(mContext, list, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        JijianWorker jijianWorker = list.get(options1);
                        addUserNo.setText(jijianWorker.getWorkerName());
                        mJiJianRecordFragment.addUserNo = jijianWorker.getRecord_worker_id();
                    }
                });
            }

            @Override
            public void onFailure(String failureMessage, String failureData) {

            }
        });
    }

    /**
     * Fetches the item numbers for the project; a pick shows the number and sets jijian_id to the
     * chosen item's id.
     */
    private void getJijianNoList() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        ApiUtils.get("https://api.example/app//workAndSalary/jijian/getJijianNoList", params, new APersenter(PieceworkItemLedgerDetailActivity.this) {
            @Override
            public void onSuccess(String successMessage, String successData) {
                if (PieceworkItemLedgerDetailActivity.this.isDestroyed()) {
                    return;
                }
                final List<JijianNo> list = JSON.parseArray(successData, JijianNo.class);
                if (list == null || list.isEmpty()) {
                    DialogUtil.getInstance().makeToast(mContext, "暂无数据");
                    return;
                }
                // The list is final so the picker callback can map the selected index back to its
                // entry.
                PickerViewUtils.show(mContext, list, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        JijianNo jijianNo = list.get(options1);
                        jijianId.setText(jijianNo.getJijian_no());
                        mJiJianRecordFragment.jijian_id = jijianNo.getJijian_id();
                    }
                });
            }

            @Override
            public void onFailure(String failureMessage, String failureData) {

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 6 from the add screen is passed on to this screen's caller, and the list reloads
        // to show the new record.
        if (resultCode == 6) {
            setResult(6);
            mJiJianRecordFragment.initData();
        }
    }
}
