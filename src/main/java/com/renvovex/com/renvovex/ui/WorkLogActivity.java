/*
 * Shows a filterable, paged list of work logs and turns user input into filter fields on a
 * WorkLogPresenter, which loads pages into the list adapter. Filters come from two checkboxes, a
 * side drawer (date range, template, users, departments) and search events delivered through
 * EventBus; most changes write a presenter field and then call initData to reload. Each drawer
 * value is held both as view text and as a presenter field, and begin_data, end_data, userNos and
 * deptIds keep local copies for date checks and for the picker screens. Child screens are started
 * for results, and onActivityResult maps their replies back into filters or into edits of the
 * clicked row.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.WorkLogListAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.LogTypeBean;
import com.renvovex.com.renvovex.bean.NewWorkLogBean;
import com.renvovex.com.renvovex.bean.OrganizationBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.presenter.WorkLogPresenter;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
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
 * Serves as the presenter's view through IAction, supplying the adapter and completion and
 * empty-page callbacks, and as the click listener for list rows.
 */
public class WorkLogActivity extends BaseActivity implements IAction, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.checkbox2)
    CheckBox checkbox2;
    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;
    @BindView(R.id.temp)
    TextView temp;
    @BindView(R.id.data_begin)
    TextView dataBegin;
    @BindView(R.id.data_end)
    TextView dataEnd;
    @BindView(R.id.addUserNo)
    TextView addUserNo;
    @BindView(R.id.department)
    TextView department;
    WorkLogPresenter mWorkLogPresenter;
    WorkLogListAdapter mWorkLogListAdapter;
    SearchFragment mSearchFragment;
    /**
     * Chosen dates as "-"-joined year, month and day strings from the pickers, or null when unset;
     * kept here so each picker can check the other end of the range.
     */
    String begin_data, end_data;
    @BindView(R.id.top_layout)
    LinearLayout topLayout;

    /**
     * Current department and user selections, sent to the picker screens so they can show what is
     * already chosen, and rebuilt from each picker's reply.
     */
    ArrayList<Integer> deptIds = new ArrayList<>();
    ArrayList<Integer> userNos = new ArrayList<>();
    /**
     * Adapter position of the last row opened, -1 until a row is clicked; onActivityResult uses it
     * to update or remove that row.
     */
    int clickPosition = -1;
    /**
     * Whether the opened row had redPoint_status 1 at click time; only then may a detail result
     * clear its mark.
     */
    boolean redPoint;

    @Override
    protected void onInitPresenters() {
        // onInitPresenters must run before initView, which uses mWorkLogPresenter throughout.
        addPresenter(mWorkLogPresenter = new WorkLogPresenter(this, this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("工作日志");
        // The search fragment is declared in the layout; onRefresh calls init on it to clear it.
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        mWorkLogListAdapter = new WorkLogListAdapter();
        refreshLoadView.setAdapter(mWorkLogListAdapter);
        // The presenter itself handles pull-to-refresh and load-more, so paging never passes
        // through this activity.
        refreshLoadView.setRefreshLoadListener(mWorkLogPresenter);
        // First load with the presenter's default filters.
        mWorkLogPresenter.initData();
        setTvDetail();
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked sends read_status 1, unchecked 0; onRefresh restores 0 together with the
                // unchecked box.
                if (isChecked) {
                    mWorkLogPresenter.read_status = 1;
                } else {
                    mWorkLogPresenter.read_status = 0;
                }
                mWorkLogPresenter.initData();
            }
        });
        checkbox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Toggles source_type between 2 (checked) and 1 (unchecked, the default that
                // onRefresh restores).
                if (isChecked) {
                    mWorkLogPresenter.source_type = 2;
                } else {
                    mWorkLogPresenter.source_type = 1;
                }
                mWorkLogPresenter.initData();
            }
        });
        mWorkLogListAdapter.setOnItemClickListener(this);
    }

    private void setTvDetail() {
        tvDetail.setText("筛选");
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_shaixuan);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // A 4 dp gap between icon and text, converted to pixels for the current screen.
        tvDetail.setCompoundDrawablePadding(DeviceUtils.dip2Px(this, 4));
        tvDetail.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.work_log_activity;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs each time the activity returns to the foreground, and EventBus throws if
        // the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Events posted while the activity is stopped are not received; registration returns in
        // onResume.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.rl_back, R.id.iv_back2, R.id.tv_detail, R.id.reset, R.id.confirm, R.id.eidt_log, R.id.data_begin, R.id.data_end, R.id.addUserNo, R.id.department, R.id.temp})
    public void onViewClicked(View view) {
        // One handler for every view bound to onViewClicked, chosen by view id.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_back2:
                drawerLayout.closeDrawer(Gravity.END, true);
                break;
            case R.id.tv_detail:
                drawerLayout.openDrawer(Gravity.END, true);
                break;
            // Clears the drawer filters in the views, the presenter and the local copies, but does
            // not reload; the list changes only on confirm. Keywords and the two checkboxes are
            // left as they are.
            case R.id.reset:
                dataBegin.setText(null);
                dataEnd.setText(null);
                temp.setText(null);
                addUserNo.setText(null);
                department.setText(null);
                mWorkLogPresenter.date_begin = null;
                mWorkLogPresenter.date_end = null;
                begin_data = null;
                end_data = null;
                mWorkLogPresenter.tempId = 0;
                mWorkLogPresenter.addUserNos = null;
                mWorkLogPresenter.deptIds = null;
                userNos.clear();
                deptIds.clear();
                break;
            // Reloads with whatever the presenter's filter fields hold at this moment, including
            // picks made but not yet confirmed.
            case R.id.confirm:
                drawerLayout.closeDrawer(Gravity.END, true);
                mWorkLogPresenter.initData();
                break;
            case R.id.eidt_log:
                // Request code 1 has no branch of its own in onActivityResult; only the resultCode
                // 8 and 6 branches can act on its reply.
                startActivityForResult(new Intent(this, LogTypeActivity.class), 1);
                break;
            case R.id.data_begin:
                PickerViewUtils.showYMD(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Joins the three picker columns (year, month within that year, day within
                        // that month) with "-", the layout the comparisons below parse with
                        // format_yyyy_MM_dd_EN.
                        String time = PickerViewUtils.yearList.get(options1) + "-" + PickerViewUtils.ymList.get(options1).get(options2) + "-" + PickerViewUtils.ymdList.get(options1).get(options2).get(options3);
                        // compareDate returning 1 marks the picked date as later than today, so
                        // future dates are refused and nothing is stored.
                        if (DateUtils.compareDate(time, DateUtils.getDateToString_YYYY_MM_DD_EN(DateUtils.getDateNow()), DateUtils.format_yyyy_MM_dd_EN) == 1) {
                            DialogUtil.getInstance().makeToast(WorkLogActivity.this, "不可以选择今天以后日期！");
                        } else {
                            // With an end date set, a start date later than it is refused; the
                            // same day passes, since only a result of 1 is rejected.
                            if (!TextUtils.isEmpty(end_data)) {
                                if (DateUtils.compareDate(time, end_data, DateUtils.format_yyyy_MM_dd_EN) == 1) {
                                    DialogUtil.getInstance().makeToast(WorkLogActivity.this, "开始日期不可以晚于结束日期！");
                                } else {
                                    begin_data = time;
                                    dataBegin.setText(begin_data);
                                    mWorkLogPresenter.date_begin = begin_data;
                                }
                            } else {
                                begin_data = time;
                                dataBegin.setText(begin_data);
                                mWorkLogPresenter.date_begin = begin_data;
                            }
                        }
                    }
                });
                break;
            case R.id.data_end:
                PickerViewUtils.showYMD(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        String time = PickerViewUtils.yearList.get(options1) + "-" + PickerViewUtils.ymList.get(options1).get(options2) + "-" + PickerViewUtils.ymdList.get(options1).get(options2).get(options3);
                        if (DateUtils.compareDate(time, DateUtils.getDateToString_YYYY_MM_DD_EN(DateUtils.getDateNow()), DateUtils.format_yyyy_MM_dd_EN) == 1) {
                            DialogUtil.getInstance().makeToast(WorkLogActivity.this, "不可以选择今天以后日期！");
                        } else {
                            if (!TextUtils.isEmpty(begin_data)) {
                                // An end date is refused only when compareDate returns -1, i.e.
                                // earlier than the start, so a one-day range is allowed.
                                if (DateUtils.compareDate(time, begin_data, DateUtils.format_yyyy_MM_dd_EN) == -1) {
                                    DialogUtil.getInstance().makeToast(WorkLogActivity.this, "结束日期不可以早于开始日期！");
                                } else {
                                    end_data = time;
                                    dataEnd.setText(end_data);
                                    mWorkLogPresenter.date_end = end_data;
                                }
                            } else {
                                end_data = time;
                                dataEnd.setText(end_data);
                                mWorkLogPresenter.date_end = end_data;
                            }
                        }
                    }
                });
                break;
            case R.id.addUserNo:
                // Request code 3; receType 2 and the current userNos go to the picker, whose reply
                // is handled in onActivityResult.
                Intent intent = new Intent(this, ChoReceiveActivity.class);
                intent.putExtra("receType", 2);
                intent.putExtra("userNos", userNos);
                startActivityForResult(intent, 3);
                break;
            case R.id.department:
                // Reuses the intent variable declared in the previous case, which shares the
                // switch's scope; request code 4.
                intent = new Intent(this, ChoDeptActivity.class);
                intent.putExtra("deptIds", deptIds);
                startActivityForResult(intent, 4);
                break;
            case R.id.temp:
                // The template list is fetched from the server on every tap before the picker is
                // shown.
                getMyLogbookNewTempList();
                break;
        }
    }

    /**
     * A search event replaces only the keywords and reloads; drawer and checkbox filters stay as
     * set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean) {
        mWorkLogPresenter.keywords = searchBean.keywords;
        mWorkLogPresenter.initData();
    }

    /**
     * Any Integer posted on EventBus triggers a full reset of keywords, drawer filters, checkboxes
     * and the search fragment, then reloads. Unchecking a box that was checked also fires its
     * listener, which writes the same default and reloads a second time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(Integer integer) {
        mSearchFragment.init();
        mWorkLogPresenter.keywords = null;
        mWorkLogPresenter.date_begin = null;
        mWorkLogPresenter.date_end = null;
        begin_data = null;
        end_data = null;
        mWorkLogPresenter.addUserNos = null;
        mWorkLogPresenter.deptIds = null;
        mWorkLogPresenter.source_type = 1;
        // The singular addUserNo and deptId fields are cleared only here, not by the drawer's
        // reset.
        mWorkLogPresenter.addUserNo = 0;
        mWorkLogPresenter.deptId = 0;
        mWorkLogPresenter.read_status = 0;
        mWorkLogPresenter.tempId = 0;
        addUserNo.setText(null);
        department.setText(null);
        dataBegin.setText(null);
        dataEnd.setText(null);
        temp.setText(null);
        mWorkLogPresenter.initData();
        userNos.clear();
        deptIds.clear();
        checkbox.setChecked(false);
        checkbox2.setChecked(false);
    }

    /**
     * The presenter fills and pages this adapter through IAction.
     */
    @Override
    public BaseQuickAdapter getAdapter() {
        return mWorkLogListAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        // The empty view is attached inside refreshLoadView's recycler so it takes the list's
        // place.
        mWorkLogListAdapter.setEmptyView(R.layout.no_datas76, refreshLoadView.recyclerView);
    }

    private void getMyLogbookNewTempList() {
        ApiUtils.get("https://api.example/app/logbookNew/temp/getMyLogbookNewTempList", null, new APersenter(WorkLogActivity.this) {
            @Override
            public void onSuccess(String t_id, String response) {
                // The reply can arrive after the activity is destroyed; showing a picker then
                // would try to attach to a dead window, so it is dropped.
                if (WorkLogActivity.this.isDestroyed()) {
                    return;
                }
                try {
                    // The response is parsed as a JSON array of LogTypeBean; any parse or display
                    // error is only logged and no picker appears.
                    List<LogTypeBean> list = JSON.parseArray(response, LogTypeBean.class);
                    PickerViewUtils.show(WorkLogActivity.this, list, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // Only the first column is used; tempId is stored but the list reloads
                            // only on confirm.
                            LogTypeBean mLogTypeBean = list.get(options1);
                            temp.setText(mLogTypeBean.getTempName());
                            mWorkLogPresenter.tempId = mLogTypeBean.getId();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A failed request is ignored: no picker and no message.
            @Override
            public void onFailure(String t_id, String response) {
            }
        });
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NewWorkLogBean mNewWorkLogBean = (NewWorkLogBean) adapter.getItem(position);
        Intent intent = new Intent(this, WorkLogDetailActivity.class);
        intent.putExtra("id", mNewWorkLogBean.getId());
        intent.putExtra("name", mNewWorkLogBean.getTempName());
        // Request code 2; the position and red-point state are saved so the detail screen's result
        // can be applied to this row.
        startActivityForResult(intent, 2);
        clickPosition = position;
        if (mNewWorkLogBean.getRedPoint_status() == 1) {
            redPoint = true;
        } else {
            redPoint = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A row is marked read only if it had a red point and the detail screen returned 7: status
        // becomes 2, just that row is redrawn, and result 6 is passed on to whoever opened this
        // screen.
        if (redPoint && requestCode == 2 && resultCode == 7) {
            mWorkLogListAdapter.getItem(clickPosition).setRedPoint_status(2);
            mWorkLogListAdapter.notifyItemChanged(clickPosition);
            setResult(6);
        }
        // userNos and userNames are parallel lists matched by index. Ids 5 and 9 named A and B
        // give the label "A、B" and the filter string "5;9"; deleteCharAt at lastIndexOf removes
        // the trailing separator.
        if (requestCode == 3 && data != null) {
            ArrayList<Integer> userNos_tem = data.getIntegerArrayListExtra("userNos");
            ArrayList<String> userNames = data.getStringArrayListExtra("userNames");
            StringBuffer stringBuffer = new StringBuffer();
            StringBuffer stringBuffer2 = new StringBuffer();
            userNos.clear();
            for (int i = 0; i < userNos_tem.size(); i++) {
                stringBuffer.append(userNames.get(i));
                stringBuffer.append("、");
                stringBuffer2.append(userNos_tem.get(i));
                stringBuffer2.append(";");
                userNos.add(userNos_tem.get(i));
            }
            stringBuffer.deleteCharAt(stringBuffer.lastIndexOf("、"));
            addUserNo.setText(stringBuffer.toString());
            stringBuffer2.deleteCharAt(stringBuffer2.lastIndexOf(";"));
            mWorkLogPresenter.addUserNos = stringBuffer2.toString();
        } else if (requestCode == 4 && data != null) {
            // The reply carries the chosen departments as a serializable list, joined the same
            // way: names with "、" for the label, ids with ";" for the filter.
            ArrayList<OrganizationBean.Organization> depts = (ArrayList<OrganizationBean.Organization>) data.getSerializableExtra("choDept");
            StringBuffer stringBuffer = new StringBuffer();
            StringBuffer stringBuffer2 = new StringBuffer();
            deptIds.clear();
            for (OrganizationBean.Organization dept : depts) {
                stringBuffer.append(dept.deptName);
                stringBuffer.append("、");
                deptIds.add(dept.deptId);
                stringBuffer2.append(dept.deptId);
                stringBuffer2.append(";");
            }
            stringBuffer.deleteCharAt(stringBuffer.lastIndexOf("、"));
            department.setText(stringBuffer.toString());
            stringBuffer2.deleteCharAt(stringBuffer2.lastIndexOf(";"));
            mWorkLogPresenter.deptIds = stringBuffer2.toString();
        } else if (resultCode == 8) {
            mWorkLogListAdapter.remove(clickPosition);
        } else if (resultCode == 6) {
            mWorkLogPresenter.initData();
        }
    }
}
