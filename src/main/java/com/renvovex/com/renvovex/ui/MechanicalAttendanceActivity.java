/*
 * Shows one project's machines for a single day with their attendance state, and lets the user
 * register attendance for one machine or a chosen batch. Filter fields, the selected day
 * (currentDate and record_date), machine_id and chooseList are shared across the methods. Loading
 * runs initView → setDate → setCurrentDate → getKaoQinJiXieList, which builds request params from
 * whichever filters are set and replaces the adapter data. Row ticks and select-all fill
 * chooseList under a start-status rule. A row click or the batch button opens
 * MechanicalAttendanceDialog, which answers through mHandler; the handler sends a single or batch
 * POST, then the list reloads and result code 6 is set for the caller.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.MechanicalAttendanceAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.BetchMachindRecordBean;
import com.renvovex.com.renvovex.bean.CntrBean;
import com.renvovex.com.renvovex.bean.EntpBean;
import com.renvovex.com.renvovex.bean.MachindDetailRecordBean;
import com.renvovex.com.renvovex.bean.MachindRecordBean;
import com.renvovex.com.renvovex.bean.MechanicalAttendanceBean;
import com.renvovex.com.renvovex.dialog.MechanicalAttendanceDialog;
import com.renvovex.com.renvovex.dialog.MechanicalRecordDialog;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.FastDoubleClickUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 机械考勤
 */
public class MechanicalAttendanceActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener,
        SwipeRefreshLayout.OnRefreshListener, MechanicalAttendanceAdapter.CheckedChangeListener, BaseQuickAdapter.OnItemClickListener,BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.all_check)
    CheckBox allCheck;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.kaoqin_status)
    CheckBox kaoqinStatus;
    @BindView(R.id.today)
    CheckBox today;
    @BindView(R.id.record_type)
    TextView recordType;
    @BindView(R.id.entp)
    TextView entp;
    @BindView(R.id.cntr)
    TextView cntr;
    @BindView(R.id.settle_type)
    TextView settleType;
    /**
     * Looked up in initView; its keywords are read on every list request, so it must be set before
     * the first load.
     */
    SearchFragment mSearchFragment;
    int projId;
    String project_name;
    /**
     * 0 means no filter and the key is left out of the request; cntrId can also be -1, the "no
     * contract" picker entry, which is sent because it is non-zero.
     */
    int entpId;
    int cntrId;
    /**
     * 0 means unset; otherwise 1 or 2, the settles picker index plus one.
     */
    int settle_type;
    /**
     * 1 while the kaoqin_status box is checked, else 0; it is sent only when 1.
     */
    int kaoqin_status;
    //启动状态 -1所有 0未启动 1启动中 2已停止
    int record_type = -1;
    String[] settles = {"结算锁定", "未结算"};
    /**
     * A picker index here is used directly as the record_type code, so the order must match the
     * codes 0, 1 and 2.
     */
    String[] records = {"未启动", "启动中", "已停止"};
    Date currentDate;
    /**
     * record_date is currentDate formatted as a yyyy-MM-dd string; every query and POST sends it,
     * and setCurrentDate keeps the two in step.
     */
    String record_date;
    MechanicalAttendanceAdapter mMechanicalAttendanceAdapter;
    /**
     * Rows picked for batch attendance; the first element's machine_status is the reference for
     * whether later rows may join. It is cleared on every date change and every successful reload.
     */
    List<MechanicalAttendanceBean> chooseList = new ArrayList<>();
    boolean isChangeDate;//是否滚动到顶部意图
    /**
     * Id of the row last tapped; mechanicalAttendance posts against it, so it must hold that row's
     * id before the dialog's result arrives.
     */
    int machine_id;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // projId falls back to 0 when the extra is missing.
        projId = intent.getIntExtra("projId", 0);
        project_name = intent.getStringExtra("project_name");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.mechanical_attendance_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The drawer toggle, adapter, listeners and SearchFragment are all set up before
        // setDate(0), because that call starts the first request, which reads the fragment's
        // keywords and fills the adapter.
        setTvDetail();
        tvTitle.setText("考勤");
        projectName.setText(project_name);
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        mSearchFragment.isDone = true;
        View view = new View(this);
        // A blank 50dp footer ends the list with extra space below the last row.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DeviceUtils.dip2Px(this, 50));
        view.setLayoutParams(lp);
        mMechanicalAttendanceAdapter = new MechanicalAttendanceAdapter();
        mMechanicalAttendanceAdapter.addFooterView(view);
        recycleView.setAdapter(mMechanicalAttendanceAdapter);

        mMechanicalAttendanceAdapter.mCheckedChangeListener = this;
        kaoqinStatus.setOnCheckedChangeListener(this);
        allCheck.setOnCheckedChangeListener(this);
        today.setOnCheckedChangeListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        mMechanicalAttendanceAdapter.setOnItemChildClickListener(this);
        mMechanicalAttendanceAdapter.setOnItemClickListener(this);
        setDate(0);
    }

    private void setTvDetail() {
        tvDetail.setText("筛选");
        // setCompoundDrawables draws with the drawable's own bounds, so setBounds must come first
        // or the icon has zero size.
        Drawable nav1 = this.getResources().getDrawable(R.mipmap.ic_shaixuan);
        nav1.setBounds(0, 0, nav1.getMinimumWidth(), nav1.getMinimumHeight());
        tvDetail.setCompoundDrawablePadding(DeviceUtils.dip2Px(this, 4));
        tvDetail.setCompoundDrawables(nav1, null, null, null);
    }

    @OnClick({R.id.rl_back, R.id.tv_detail, R.id.reset, R.id.iv_back2, R.id.up, R.id.date, R.id.next, R.id.record_type, R.id.entp, R.id.cntr, R.id.settle_type, R.id.confirm,R.id.batch_attendance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_detail:
                // The filter drawer opens from the end edge; confirm and iv_back2 close it again.
                drawerLayout.openDrawer(Gravity.END, true);
                break;
            case R.id.reset:
                reset();
                break;
            case R.id.iv_back2:
                drawerLayout.closeDrawer(Gravity.END, true);
                break;
            case R.id.up:
                setDate(-1);
                break;
            case R.id.date:
                PickerViewUtils.showYMD(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // The picker's three indexes pick year, month and day from
                        // PickerViewUtils' nested lists; the parts are joined with "-" and parsed
                        // in the EN date format.
                        Date date = DateUtils.getStringToDate(PickerViewUtils.yearList.get(options1) + "-" + PickerViewUtils.ymList.get(options1).get(options2) + "-" + PickerViewUtils.ymdList.get(options1).get(options2).get(options3), DateUtils.format_yyyy_MM_dd_EN);
                        // A compareDate result of 1 means the picked day is later than now. Such a
                        // pick is refused, and currentDate and the list stay as they were.
                        if (DateUtils.compareDate(date, DateUtils.getDateNow()) == 1) {
                            DialogUtil.getInstance().makeToast(MechanicalAttendanceActivity.this, "不可选择今天以后的日期！");
                            return;
                        }
                        currentDate = date;
                        setCurrentDate();
                    }
                });
                break;
            case R.id.next:
                setDate(1);
                break;
            case R.id.record_type:
                PickerViewUtils.show(this, Arrays.asList(records), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 is 0, 1 or 2 and is stored unchanged as the record_type code.
                        record_type = options1;
                        recordType.setText(records[options1]);
                    }
                });
                break;
            case R.id.entp:
                getJiXieEntpList();
                break;
            case R.id.cntr:
                getJiXieCntrList();
                break;
            case R.id.settle_type:
                PickerViewUtils.show(this, Arrays.asList(settles), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // The index is shifted up by one so that 0 can still mean "no filter": the
                        // first label gives 1 and the second gives 2.
                        settle_type = options1 + 1;
                        settleType.setText(settles[options1]);
                    }
                });
                break;
            case R.id.confirm:
                drawerLayout.closeDrawer(Gravity.END, true);
                // Filter choices only take effect here, or on a pull-to-refresh that resets them;
                // picking a value in the drawer does not reload.
                getKaoQinJiXieList();
                break;
            case R.id.batch_attendance:
                if (chooseList.isEmpty()) {
                    DialogUtil.getInstance().makeToast(this, "请选择");
                    return;
                }
                // The first chosen row sets the dialog mode for the whole batch, since chooseList
                // only ever holds rows whose statuses are compatible with it.
                MechanicalAttendanceBean bean = chooseList.get(0);
                showMechanicalAttendanceDialog(true,bean);
                break;
        }
    }

    /**
     * An offset of 0 jumps to today; any other offset moves currentDate that many days. A move
     * that would land after today is refused: on today, pressing next computes tomorrow,
     * compareDate returns 1, a toast is shown, and nothing reloads.
     */
    private void setDate(int i) {
        if (i == 0) {
            currentDate = DateUtils.getDateNow();
        } else {
            Date date = DateUtils.getDateAddDays(currentDate, i);
            if (DateUtils.compareDate(date, DateUtils.getDateNow()) == 1) {
                DialogUtil.getInstance().makeToast(this, "已经是今天");
                return;
            }
            currentDate = date;
        }
        setCurrentDate();
    }

    private void setCurrentDate() {
        // The today box works as a "back to today" control. It is checked and enabled only while a
        // past day is shown, and unchecking it calls setDate(0) through onCheckedChanged.
        if (DateUtils.isToday(currentDate)) {
            today.setChecked(false);
            today.setEnabled(false);
            today.setClickable(false);
        } else {
            today.setChecked(true);
            today.setEnabled(true);
            today.setClickable(true);
        }
        record_date = DateUtils.getDateToString_YYYY_MM_DD_EN(currentDate);
        date.setText(DateUtils.getDateToString_YYYY_MM_DD_CN(currentDate) + "  " + DateUtils.getDayOfWeekCN(currentDate));
        // Tells the next successful load to scroll to the top; the flag is consumed there.
        isChangeDate = true;
        getKaoQinJiXieList();
        // The selection is cleared as soon as the day changes, without waiting for the
        // asynchronous reload.
        chooseList.clear();
        count.setText(null);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // One listener serves the all_check, kaoqin_status and today boxes.
        switch (buttonView.getId()) {
            case R.id.all_check:
                try {
                    // Rows are checked in adapter order, so the first row accepted becomes the
                    // reference for canBatchSelect. With statuses 1, 0, 2 in that order,
                    // select-all accepts only the first row (0 and 2 do not mix with 1), and the
                    // count shows 1.
                    List<MechanicalAttendanceBean> list = new ArrayList<>();
                    for (MechanicalAttendanceBean bean : mMechanicalAttendanceAdapter.getData()) {
                        // Every row's checked mark follows the select-all box, except selectable
                        // rows that can't join the batch. Only rows with isB_select() true that
                        // canBatchSelect accepts enter chooseList, so the count and any batch
                        // request cover just those rows.
                        bean.checked = isChecked && (!bean.isB_select() || canBatchSelect(list, bean));
                        if (isChecked && bean.isB_select() && bean.checked) {
                            list.add(bean);
                        }
                    }
                    // Row marks are changed on the beans directly, so a full refresh is needed for
                    // the list to redraw them.
                    mMechanicalAttendanceAdapter.notifyDataSetChanged();
                    chooseList.clear();
                    if (isChecked) {
                        chooseList.addAll(list);
                    }
                    count.setText(String.valueOf(chooseList.size()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.kaoqin_status:
                kaoqin_status = isChecked ? 1 : 0;
                break;
            case R.id.today:
                // Only unchecking acts; checking happens when setCurrentDate itself shows a past
                // day.
                if (!isChecked) {
                    setDate(0);
                }
                break;
        }
    }

    /**
     * Same rules as a single tick: no over-day stopped machine, and start status must match the
     * first chosen one (0 and 2 may mix). No toast is shown.
     */
    private boolean canBatchSelect(List<MechanicalAttendanceBean> list, MechanicalAttendanceBean bean) {
        // A stopped machine (status 2) whose last record has b_overDay 1 is never
        // batch-selectable, whatever is already in the list.
        List<MechanicalAttendanceBean.RecordsBean> records = bean.getRecords();
        if (records != null && !records.isEmpty() && bean.getMachine_status() == 2
                && records.get(records.size() - 1).getB_overDay() == 1) {
            return false;
        }
        if (list.isEmpty()) {
            return true;
        }
        int first = list.get(0).getMachine_status();
        int s = bean.getMachine_status();
        // For example, a first status of 0 accepts 0 or 2, while a first status of 1 accepts only
        // 1.
        return first == s || (first == 0 && s == 2) || (first == 2 && s == 0);
    }

    private void reset() {
        // Clears the drawer filters and the search keywords back to their "no filter" values. It
        // leaves the date and chooseList alone and does not reload; callers reload afterwards.
        mSearchFragment.init();
        cntr.setText(null);
        cntrId = 0;
        entp.setText(null);
        entpId = 0;
        kaoqin_status = 0;
        kaoqinStatus.setChecked(false);
        recordType.setText(null);
        record_type = -1;
        settleType.setText(null);
        settle_type = 0;
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh drops every filter and reloads the same day; onFinish stops the
        // spinner.
        reset();
        getKaoQinJiXieList();
    }

    private void getKaoQinJiXieList() {
        // projId and record_date are always sent; each other filter is added only when it differs
        // from its "unset" value.
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        params.put("record_date", record_date);
        if (record_type != -1) {
            params.put("record_type", record_type);
        }
        if (cntrId != 0) {
            params.put("cntrId", cntrId);
        }
        if (entpId != 0) {
            params.put("entpId", entpId);
        }
        if (kaoqin_status != 0) {
            params.put("kaoqin_status", kaoqin_status);
        }
        if (settle_type != 0) {
            params.put("settle_type", settle_type);
        }
        if (!TextUtils.isEmpty(mSearchFragment.getKeywords())) {
            params.put("keywords", mSearchFragment.getKeywords());
        }
        ApiUtils.get("https://api.service.example/app/settleNew/machine/getKaoQinJiXieList", params, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                // The response can arrive after the screen is closed; views are then left
                // untouched.
                if (isDestroyed()) {
                    return;
                }
                List<MechanicalAttendanceBean> list = GsonUtils.jsonToBean(data, new TypeToken<List<MechanicalAttendanceBean>>() {
                });
                // The reload brings new row objects, so any old selection would point at beans no
                // longer shown; it is cleared together with the count.
                chooseList.clear();
                count.setText(null);
                mMechanicalAttendanceAdapter.setNewData(list);
                if (isChangeDate) {
                    recycleView.scrollToPosition(0);
                    isChangeDate = false;
                }
                // An empty or unparsable result shows the no-data layout. On failure the old rows
                // stay and only the spinner stops.
                if (list == null || list.isEmpty()) {
                    mMechanicalAttendanceAdapter.setEmptyView(R.layout.no_datas80, recycleView);
                }
            }

            @Override
            public void onFailure(String code, String data) {

            }

            @Override
            public void onFinish(String data) {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }


    /**
     * Toggles one row's tick. A stopped over-day row is refused, and isOverDay shows the toast.
     * Ticking a row on while others are chosen needs the same status as the first chosen row, or
     * the 0/2 pair: a first row of 0 accepts 2, but a row of 1 gets a toast and stays unticked.
     * Unticking is never checked.
     */
    @Override
    public void onCheckedChanged(MechanicalAttendanceBean bean, ImageView image) {
        if (isOverDay(bean)) {
            return;
        }
        boolean b = !bean.checked;
        if (b && !chooseList.isEmpty()) {
            MechanicalAttendanceBean b1 = chooseList.get(0);
            if (b1 != null) {
                if (b1.getMachine_status() != bean.getMachine_status()) {
                    if ((b1.getMachine_status() == 0 && bean.getMachine_status() == 2)
                            || (b1.getMachine_status() == 2 && bean.getMachine_status() == 0)) {
                    } else {
                        if (b1.getMachine_status() != bean.getMachine_status()) {
                            DialogUtil.getInstance().makeToast(this, "启动状态不相同不可选择");
                            return;
                        }
                    }
                }
            }
        }
        bean.checked = b;
        // The icon is swapped in place rather than by refreshing the adapter, so only this row
        // redraws.
        image.setImageResource(bean.checked ? R.mipmap.ic_r2 : R.mipmap.ic_r1);
        if (b) {
            // The contains checks keep chooseList free of duplicates. Removing the first element
            // makes the next chosen row the reference.
            if (!chooseList.contains(bean)) {
                chooseList.add(bean);
            }
        } else {
            if (chooseList.contains(bean)) {
                chooseList.remove(bean);
            }
        }
        count.setText(String.valueOf(chooseList.size()));
    }

    /**
     * 获取施工机械合同列表
     */
    private void getJiXieCntrList() {
        // Fetches contracts and shows a picker; an empty result shows a toast and no picker.
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        params.put("module_type", 1);
        ApiUtils.get("https://api.service.example/app/settleNew/machine/getJiXieCntrList", params, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                if (isDestroyed()) {
                    return;
                }
                List<CntrBean> cntrList = JSON.parseArray(data, CntrBean.class);
                if (cntrList == null || cntrList.isEmpty()) {
                    DialogUtil.getInstance().makeToast(MechanicalAttendanceActivity.this, "暂无关联合同");
                    return;
                }
                // A sentinel entry with id -1 is put first so the user can filter for machines
                // with no contract; picker index 0 maps to it.
                CntrBean cntrBean = new CntrBean();
                cntrBean.setId(-1);
                cntrBean.setCntrName("无合同");
                cntrList.add(0, cntrBean);
                PickerViewUtils.show(MechanicalAttendanceActivity.this, cntrList, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // cntrList includes the sentinel, so options1 indexes it directly.
                        CntrBean cntrBean = cntrList.get(options1);
                        cntrId = cntrBean.getId();
                        cntr.setText(cntrBean.getCntrName());
                    }
                });
            }

            @Override
            public void onFailure(String code, String data) {

            }
        });
    }

    /**
     * 获取施工机械供应商列表
     */
    private void getJiXieEntpList() {
        // Fetches suppliers and shows a picker; unlike the contract list, no sentinel entry is
        // added, so picker indexes map straight onto entpList.
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        params.put("module_type", 1);
        ApiUtils.get("https://api.service.example/app/settleNew/machine/getJiXieEntpList", params, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                if (isDestroyed()) {
                    return;
                }
                List<EntpBean> entpList = JSON.parseArray(data, EntpBean.class);
                if (entpList == null || entpList.isEmpty()) {
                    DialogUtil.getInstance().makeToast(MechanicalAttendanceActivity.this, "暂无供应商");
                    return;
                }
                PickerViewUtils.show(MechanicalAttendanceActivity.this, entpList, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        EntpBean bean = entpList.get(options1);
                        entpId = bean.getId();
                        entp.setText(bean.getEntpName());
                    }
                });
            }

            @Override
            public void onFailure(String code, String data) {

            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Over-day stopped rows and rows with b_settle 1 (settlement locked) cannot be registered;
        // any other row opens the single-machine dialog.
        MechanicalAttendanceBean item = (MechanicalAttendanceBean) adapter.getItem(position);
        if (isOverDay(item)) {
            return;
        }
        if (item.getB_settle()==1){
            DialogUtil.getInstance().makeToast(this, "已结算锁定不可考勤");
            return;
        }
        showMechanicalAttendanceDialog(false,item);
        machine_id = item.getId();
    }

    /**
     * 跨天考勤
     */
    private boolean isOverDay(MechanicalAttendanceBean item) {
        // Returns true only when the machine is stopped (status 2), has records, and its last
        // record has b_overDay 1. It shows its own toast, so callers just return.
        List<MechanicalAttendanceBean.RecordsBean> records = item.getRecords();
        if (records != null && !records.isEmpty() && item.getMachine_status()==2) {
            MechanicalAttendanceBean.RecordsBean recordsBean = records.get(records.size() - 1);
            if (recordsBean.getB_overDay() == 1) {
                DialogUtil.getInstance().makeToast(this, "次日停止不可操作！");
                return true;
            }
        }
        return false;
    }

    /**
     * flag is 1 for a not-started (0) or stopped (2) machine and 2 for any other status. The
     * dialog gets mHandler to send its result back, and count is the current selection size.
     */
    private void showMechanicalAttendanceDialog(boolean isBatch, MechanicalAttendanceBean c) {
        MechanicalAttendanceDialog dialog = new MechanicalAttendanceDialog();
        if (c.getMachine_status()==0||c.getMachine_status()==2) {
            dialog.flag=1;
        }else {
            dialog.flag=2;
        }
        dialog.isBatch = isBatch;
        dialog.mHandler = mHandler;
        dialog.count = chooseList.size();
        dialog.machineName = c.getMachineName();
        dialog.show(getSupportFragmentManager(), MechanicalAttendanceDialog.class.getName());
    }

    /**
     * Bound to the main looper, so dialog results are handled on the UI thread. what 1 carries one
     * detail record (opr_type forced to 1) for machine_id; what 2 carries a batch record for
     * chooseList. Other codes are ignored.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    MachindDetailRecordBean bean = (MachindDetailRecordBean) msg.obj;
                    bean.setOpr_type(1);
                    mechanicalAttendance(bean);
                    break;
                case 2:
                    BetchMachindRecordBean bmrb = (BetchMachindRecordBean) msg.obj;
                    batchMechanicalAttendance(bmrb);
                    break;
            }
        }
    };

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Rapid repeat taps are dropped so only one record screen opens.
        if (FastDoubleClickUtil.isFastDoubleClick()){
            return;
        }
        MechanicalAttendanceBean item = (MechanicalAttendanceBean) adapter.getItem(position);
        Intent intent = new Intent(this, MechanicalAttendanceRecordActivity.class);
        intent.putExtra("projId", projId);
        intent.putExtra("machine_id", item.getId());
        // The Date extra goes in as a Serializable; the record screen opens for the selected day,
        // not just today.
        intent.putExtra("current_date", currentDate);
        startActivityForResult(intent, 1);
    }

    /**
     * 机械考勤
     */
    private void mechanicalAttendance(MachindDetailRecordBean detailRecordBean) {
        // Wraps the single detail record in a MachindRecordBean for machine_id and record_date. On
        // success it sets result 6 so the calling screen knows data changed, then reloads. A
        // failure with a non-empty message shows it in MechanicalRecordDialog; an empty message is
        // ignored.
        MachindRecordBean bean = new MachindRecordBean();
        bean.setRecord_date(record_date);
        bean.setMachine_id(machine_id);
        bean.getLists().add(detailRecordBean);
        ApiUtils.post("https://api.service.example/app/settleNew/machine/adBatchKaoqin3DengJi", bean, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                if (isDestroyed()) {
                    return;
                }
                setResult(6);
                getKaoQinJiXieList();
            }

            @Override
            public void onFailure(String code, String hitStr) {
                if (TextUtils.isEmpty(hitStr)) {
                    return;
                }
                MechanicalRecordDialog recordDialog = new MechanicalRecordDialog();
                recordDialog.hitStr = hitStr;
                recordDialog.show(getSupportFragmentManager(), MechanicalRecordDialog.class.getName());
            }
        });
    }

    /**
     * Joins the chosen ids with a ";" after each one, so ids 12 and 15 become "12;15;". chooseList
     * is read when the handler runs, so it covers the selection at that moment. Success and
     * failure are handled as in mechanicalAttendance.
     */
    private void batchMechanicalAttendance(BetchMachindRecordBean bfb) {
        StringBuffer sb = new StringBuffer();
        for (MechanicalAttendanceBean b : chooseList) {
            sb.append(b.getId());
            sb.append(";");
        }
        bfb.setRecord_date(record_date);
        bfb.setProjId(projId);
        bfb.setMachine_ids(sb.toString());
        ApiUtils.post("https://api.service.example/app/settleNew/machine/addBatchKaoqin1DengJi", bfb, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                if (isDestroyed()) {
                    return;
                }
                setResult(6);
                getKaoQinJiXieList();
            }

            @Override
            public void onFailure(String code, String hitStr) {
                if (TextUtils.isEmpty(hitStr)) {
                    return;
                }
                MechanicalRecordDialog recordDialog = new MechanicalRecordDialog();
                recordDialog.hitStr = hitStr;
                recordDialog.show(getSupportFragmentManager(), MechanicalRecordDialog.class.getName());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result of 6 is passed up to this screen's caller and triggers a reload, whatever the
        // request code; other results are ignored.
        if (resultCode == 6) {
            setResult(6);
            getKaoQinJiXieList();
        }
    }
}
