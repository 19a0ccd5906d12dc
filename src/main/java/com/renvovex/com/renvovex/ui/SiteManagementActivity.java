/*
 * Shows a paged list of site-management feed items loaded by SiteManageListPresenter, and lets the
 * user narrow it by project, source type, publisher, date range and keywords. Every filter is a
 * public field on the presenter. The side drawer, the two quick dropdown menus and the
 * condition-summary fragment each write those fields and then call refresh(), or leave them for
 * the drawer's confirm button to refresh. The presenter reports back through the IAction methods
 * getAdapter, refreshLoadComplete and emptyPage. Tapping a list item opens a detail screen chosen
 * by the item's source type.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.NewFocusMainAdapter;
import com.renvovex.com.renvovex.adapter.SiteManageMenuAdapter;
import com.renvovex.com.renvovex.adapter.SiteTypeMenuAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.NewFocusMainBean1;
import com.renvovex.com.renvovex.bean.ProjectsBean;
import com.renvovex.com.renvovex.bean.SourceTypeBean;
import com.renvovex.com.renvovex.fragment.ConditionalFragment;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.IAction;
import com.renvovex.com.renvovex.presenter.SiteManageListPresenter;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xyzlf.share.library.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the listener for list item taps, pull-to-refresh and condition-summary events, so every
 * way of changing the list is routed through this one activity.
 */
public class SiteManagementActivity extends BaseActivity implements IAction, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, ConditionalFragment.ConditionalListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;

    @BindView(R.id.tv_filter)
    TextView tv_filter;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.rl_filter)
    RelativeLayout rl_filter;

    @BindView(R.id.projName)
    TextView projName;
    @BindView(R.id.source_type)
    TextView sourceType;
    @BindView(R.id.publish_user)
    TextView publishUser;
    @BindView(R.id.date)
    TextView date;

    @BindView(R.id.tv_proj)
    TextView tv_proj;
    @BindView(R.id.tv_type)
    TextView tv_type;

    @BindView(R.id.rl_project)
    RelativeLayout rl_project;
    @BindView(R.id.rl_type)
    RelativeLayout rl_type;

    @BindView(R.id.refreshLoadView)
    RefreshLoadView refreshLoadView;

    @BindView(R.id.menu_layout)
    LinearLayout menu_layout;
    @BindView(R.id.menu_recyclerView)
    RecyclerView menu_recyclerView;
    /**
     * Both menu adapters take turns in menu_recyclerView; the rl_type and rl_project clicks swap
     * which one is attached before the overlay is shown.
     */
    SiteManageMenuAdapter mMenuAdapter;
    SiteTypeMenuAdapter mTypeMenuAdapter;
    /**
     * Fixed source types used by the quick type menu, filled once by initTypeList in initView.
     */
    ArrayList<SourceTypeBean> typeList=new ArrayList<>();

    SiteManageListPresenter siteManageListPresenter;
    NewFocusMainAdapter mNewFocusMainAdapter;
    ConditionalFragment mConditionalFragment;
    SearchFragment mSearchFragment;

    /**
     * Date-range picking state for showTime: begin_time set with end_time null means the next pick
     * is the end date; both set means the next pick starts a new range.
     */
    Long begin_time;
    String begin_timeS;
    Long end_time;
    String end_timeS;

    @Override
    protected void onInitPresenters() {
        siteManageListPresenter = new SiteManageListPresenter(this, this);
        // Set before addPresenter so the presenter's paging uses 10 items per page.
        siteManageListPresenter.PAGESIZE = 10;
        addPresenter(siteManageListPresenter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_site_management;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("现场管理");
        setTvDetail();
        initTypeList();
        // Both fragments are declared in the layout and looked up by id rather than created here.
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        mSearchFragment.isDone = true;
        mConditionalFragment = (ConditionalFragment) getSupportFragmentManager().findFragmentById(R.id.conditionalFragment);
        // Registering this activity lets the summary fragment call delConditional and
        // chooseConditional below.
        mConditionalFragment.mConditionalListener = this;

        // Starts with no data; rows arrive once the presenter loads them into the adapter returned
        // by getAdapter.
        mNewFocusMainAdapter = new NewFocusMainAdapter(this, null);
        refreshLoadView.setAdapter(mNewFocusMainAdapter);
        // Paging goes to the presenter, while pull-to-refresh comes to this activity's onRefresh,
        // which first clears every filter.
        refreshLoadView.setRefreshLoadListener(siteManageListPresenter);
        refreshLoadView.setOnRefreshListener(this);
        mNewFocusMainAdapter.setOnItemClickListener(this);

        // Tapping the overlay itself dismisses the dropdown without changing any filter.
        menu_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                menu_layout.setVisibility(View.GONE);
            }
        });
        menu_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMenuAdapter = new SiteManageMenuAdapter();
        mTypeMenuAdapter = new SiteTypeMenuAdapter();
        // Unlike the drawer, a quick-menu pick applies at once: it writes the filter, refreshes
        // the list and closes the menu. Green text marks the menu header as active.
        mTypeMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               SourceTypeBean bean = (SourceTypeBean) adapter.getItem(position);
               tv_type.setText(bean.getTypeName());
               tv_type.setTextColor(Color.parseColor("#37cc37"));
                siteManageListPresenter.source_type = bean.getTypeId();
                siteManageListPresenter.refresh();
                menu_layout.setVisibility(View.GONE);
            }
        });

        mMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same immediate-apply pattern as the type menu, but for the project id.
                ProjectsBean bean = (ProjectsBean) adapter.getItem(position);
                tv_proj.setText(bean.getProjectName());
                tv_proj.setTextColor(Color.parseColor("#37cc37"));
                siteManageListPresenter.projId = bean.getProjId();
                siteManageListPresenter.refresh();
                menu_layout.setVisibility(View.GONE);
            }
        });
        // Initial load with a progress dialog; onActivityResult repeats this pair after the
        // subscription settings screen returns.
        siteManageListPresenter.showDialog();
        siteManageListPresenter.initData();
    }

    /**
     * Ids 1 to 6 are the same values onItemClick switches on and that the drawer picker produces
     * from strs positions plus one.
     */
    private void initTypeList() {
        SourceTypeBean sourceTypeBean1=new SourceTypeBean();
        sourceTypeBean1.setTypeId(1);
        sourceTypeBean1.setTypeName("现场");

        SourceTypeBean sourceTypeBean2=new SourceTypeBean();
        sourceTypeBean2.setTypeId(2);
        sourceTypeBean2.setTypeName("通知");

        SourceTypeBean sourceTypeBean3=new SourceTypeBean();
        sourceTypeBean3.setTypeId(3);
        sourceTypeBean3.setTypeName("工程日志");

        SourceTypeBean sourceTypeBean4=new SourceTypeBean();
        sourceTypeBean4.setTypeId(4);
        sourceTypeBean4.setTypeName("进度管理");

        SourceTypeBean sourceTypeBean5=new SourceTypeBean();
        sourceTypeBean5.setTypeId(5);
        sourceTypeBean5.setTypeName("任务");

        SourceTypeBean sourceTypeBean6=new SourceTypeBean();
        sourceTypeBean6.setTypeId(6);
        sourceTypeBean6.setTypeName("签证索赔");
        typeList.add(sourceTypeBean1);
        typeList.add(sourceTypeBean2);
        typeList.add(sourceTypeBean3);
        typeList.add(sourceTypeBean4);
        typeList.add(sourceTypeBean5);
        typeList.add(sourceTypeBean6);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    private void setTvDetail() {
        tvDetail.setText("订阅");
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_setting_site);
        // setCompoundDrawables draws using the drawable's own bounds, so they must be set to its
        // size first or the icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvDetail.setCompoundDrawablePadding(DeviceUtils.dip2Px(this, 4));
        tvDetail.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * The drawer's project, type, publisher and date pickers write presenter fields as soon as a
     * choice is made, but the list only reloads when confirm is pressed.
     */
    @OnClick({R.id.source_type, R.id.date, R.id.tv_detail, R.id.iv_back2, R.id.projName, R.id.rl_back, R.id.reset, R.id.confirm, R.id.publish_user,R.id.rl_filter,R.id.rl_type,R.id.rl_project})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_detail:
                Intent intent = new Intent(this, SubscribeSettingActivity.class);
                intent.putExtra("from", 1);
                // Request code 1000 is checked in onActivityResult to reload the list when the
                // settings screen returns RESULT_OK.
                startActivityForResult(intent, 1000);
                break;
            case R.id.rl_filter:
                drawerLayout.openDrawer(Gravity.END,true);
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_back2:
                drawerLayout.closeDrawer(Gravity.END,true);
                break;
            case R.id.reset:
                reset();
                break;
            case R.id.confirm:
                // Builds the summary text from the non-empty drawer fields, each followed by a
                // space, then the keywords; for example a project "A" and type "任务" with keywords
                // "k" give "A 任务 k".
                StringBuffer sb = new StringBuffer();
                if (!TextUtils.isEmpty(projName.getText().toString())) {
                    sb.append(projName.getText().toString() + " ");
                }
                if (!TextUtils.isEmpty(sourceType.getText().toString())) {
                    sb.append(sourceType.getText().toString() + " ");
                }
                if (!TextUtils.isEmpty(publishUser.getText().toString())) {
                    sb.append(publishUser.getText().toString() + " ");
                }
                if (!TextUtils.isEmpty(date.getText().toString())) {
                    sb.append(date.getText().toString() + " ");
                }
                sb.append(mSearchFragment.getKeywords());
                mConditionalFragment.setConditional(sb.toString());
                drawerLayout.closeDrawer(Gravity.END,true);
                // Keywords are only copied to the presenter here, so typing in the search fragment
                // alone does not change the list.
                siteManageListPresenter.keywords = mSearchFragment.getKeywords();
                siteManageListPresenter.refresh();
                break;
            case R.id.projName:
                getPorjectList();
                break;
            case R.id.publish_user:
                Intent intent1 = new Intent(this, ProjectManagePeopleActivity.class);
                intent1.putExtra("choType", 1);
                startActivityForResult(intent1, 6);
                break;
            case R.id.source_type:
                // The picker returns a zero-based position, so adding one maps it to the type id;
                // picking "日志" at position 2 sets source_type 3.
                PickerViewUtils.show(this, Arrays.asList(strs), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        siteManageListPresenter.source_type = options1 + 1;
                        sourceType.setText(strs[options1]);
                    }
                });
                break;
            case R.id.rl_type:
                mTypeMenuAdapter.setNewData(typeList);
                menu_recyclerView.setAdapter(mTypeMenuAdapter);
                menu_layout.setVisibility(View.VISIBLE);

                break;
            case R.id.rl_project:
                // The project list is fetched again on every open. Failures are ignored, so the
                // menu just stays hidden. The isDestroyed check keeps a late response from
                // touching views of a finished activity.
                ApiUtils.get("https://app-server.example/app/sceneNew/scene/getSceneNewProjectList", new APersenter(this) {
                    @Override
                    public void onSuccess(String msg, String response) {
                        if (SiteManagementActivity.this.isDestroyed()) return;
                        List<ProjectsBean> list = new Gson().fromJson(response, new TypeToken<List<ProjectsBean>>() {
                        }.getType());
                        mMenuAdapter.setNewData(list);
                        menu_recyclerView.setAdapter(mMenuAdapter);
                        menu_layout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure(String msg, String response) {

                    }
                });
                break;
            case R.id.date:
                showTime();
                break;
        }
    }

    /**
     * Picks a date range in two steps. The first pick (or any pick after a complete range) stores
     * the begin date, clears the end and re-opens the picker for the end date. The second pick
     * completes the range, and only then are both strings handed to the presenter.
     */
    private void showTime() {
        PickerViewUtils.showYMD(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Joins the year, month and day entries at the three selected positions with "-",
                // the format compareDate is given below.
                String timeS = PickerViewUtils.yearList.get(options1) + "-" + PickerViewUtils.ymList.get(options1).get(options2) + "-" + PickerViewUtils.ymdList.get(options1).get(options2).get(options3);
                // Day-start timestamp; it only drives the null checks of the state machine, while
                // the presenter receives the strings.
                long time = DateUtils.getDateToTimeStamp(DateUtils.getTimeOfDayStart(DateUtils.getStringToDate_YYYY_MM_DD_EN(timeS)));
                String timeST = PickerViewUtils.yearList.get(options1) + "-" + PickerViewUtils.ymList.get(options1).get(options2) + "-" + PickerViewUtils.ymdList.get(options1).get(options2).get(options3);
                if (begin_time == null || (begin_time != null && end_time != null)) {
                    begin_time = time;
                    begin_timeS = timeS;
                    date.setText(timeS);
                    end_time = null;
                    showTime();
                } else if (end_time == null) {
                    // A result of -1 rejects the end date and returns with end_time still null, so
                    // the next pick is again treated as the end date.
                    if (DateUtils.compareDate(timeST, begin_timeS, DateUtils.format_yyyy_MM_dd_EN) == -1) {
                        DialogUtil.getInstance().makeToast(SiteManagementActivity.this, "结束日期必须晚于起始日期");
                        return;
                    }
                    end_time = time;
                    end_timeS = timeS;
                    date.setText(begin_timeS + "~" + timeS);
                    siteManageListPresenter.begin_time = begin_timeS;
                    siteManageListPresenter.end_time = end_timeS;
                }
            }
        });
    }

    /**
     * Clears the presenter filters and the drawer fields without reloading or clearing the summary
     * text; delConditional adds the reload, and the drawer's reset button leaves the list as is
     * until confirm.
     */
    private void reset() {
        siteManageListPresenter.source_type = 0;
        siteManageListPresenter.push_user_no = 0;
        siteManageListPresenter.projId = 0;
        siteManageListPresenter.keywords = null;
        siteManageListPresenter.begin_time = null;
        siteManageListPresenter.end_time = null;
        projName.setText(null);
        sourceType.setText(null);
        publishUser.setText(null);
        date.setText(null);
        mSearchFragment.init();
    }

    /**
     * Same request as the rl_project menu, but the result feeds a drawer picker, and the choice
     * only sets projId, waiting for confirm.
     */
    private void getPorjectList() {
        ApiUtils.get("https://app-server.example/app/sceneNew/scene/getSceneNewProjectList", new APersenter(this) {
            @Override
            public void onSuccess(String msg, String response) {
                if (SiteManagementActivity.this.isDestroyed()) return;
                Gson gson = new Gson();
                List<ProjectsBean> list = gson.fromJson(response, new TypeToken<List<ProjectsBean>>() {
                }.getType());
                // A null or empty response shows a "无项目" toast instead of an empty picker.
                if (list == null || list.isEmpty()) {
                    ToastUtil.showToast(SiteManagementActivity.this, "无项目", false);
                } else {
                    PickerViewUtils.show(SiteManagementActivity.this, list, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            ProjectsBean bean = list.get(options1);
                            projName.setText(bean.getProjectName());
                            siteManageListPresenter.projId = bean.getProjId();
                        }
                    });
                }
            }

            @Override
            public void onFailure(String msg, String response) {

            }
        });
    }

    /**
     * Display order matters: position plus one is the source_type id sent to the presenter.
     */
    String[] strs = new String[]{"现场", "通知", "日志", "进度", "任务", "签证索赔"};

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            siteManageListPresenter.showDialog();
            siteManageListPresenter.initData();
        }
        // The people picker replies with result code 6. A missing userNo falls back to 0, the same
        // value reset uses for "no publisher filter".
        if (requestCode == 6 && resultCode == 6 && data != null) {
            publishUser.setText(data.getStringExtra("name"));
            siteManageListPresenter.push_user_no = data.getIntExtra("userNo", 0);
        }
    }

    /**
     * The presenter fills and pages this adapter.
     */
    @Override
    public BaseQuickAdapter getAdapter() {
        return mNewFocusMainAdapter;
    }

    @Override
    public void refreshLoadComplete() {
        refreshLoadView.refreshLoadComplete();
    }

    @Override
    public void emptyPage() {
        // Shown through the adapter when the presenter finds no items for the current filters.
        mNewFocusMainAdapter.setEmptyView(R.layout.site_manage_empty_view, refreshLoadView.recyclerView);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NewFocusMainBean1 bean = (NewFocusMainBean1) adapter.getItem(position);
        // Source types 1, 2 and 4 share one detail screen and pass the type along. Logs and tasks
        // are opened by source_id instead of id. Any type outside 1 to 6 does nothing.
        switch (bean.getSource_type()) {
            case 1:// 现场 通知 进度管理
            case 2:
            case 4:
                Intent intent = new Intent(this, NewProFocusMainDetailsActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("type", bean.getSource_type());
                intent.putExtra("source_name", bean.getSource_name());
                startActivityForResult(intent, 1001);
                break;
            case 3: // 日志
                Intent intent3 = new Intent(this, ProjectLogDetailActivity.class);
                intent3.putExtra("id", bean.getId());
                intent3.putExtra("blog_id", bean.getSource_id());
                intent3.putExtra("fromMain", true);
                startActivity(intent3);
                break;
            case 5:
                //任务
                Intent intent5 = new Intent(this, TaskDetailActivity.class);
                intent5.putExtra("task_id", bean.getSource_id());
                intent5.putExtra("task_status", bean.getT_task_status());
                intent5.putExtra("flag", 2);
                intent5.putExtra("fromNewProFocusMainFragment", true);
                startActivity(intent5);
                break;
            case 6: // 签证索赔
                Intent intent6 = new Intent(this, ClaimDetailActivity.class);
                intent6.putExtra("id", bean.getId());
                intent6.putExtra("projId", bean.getProjId());
                startActivity(intent6);
                break;
        }
    }

    @Override
    public void onRefresh() {
        tv_filter.setText("筛选");
        siteManageListPresenter.projId = 0;
        siteManageListPresenter.push_user_no = 0;
        siteManageListPresenter.source_type = 0;
        siteManageListPresenter.keywords = null;
        siteManageListPresenter.begin_time = null;
        siteManageListPresenter.end_time = null;
        projName.setText(null);
        sourceType.setText(null);
        publishUser.setText(null);
        date.setText(null);
        mSearchFragment.init();
        mConditionalFragment.setConditional(null);
        siteManageListPresenter.refresh();
    }

    @Override
    public void delConditional() {
        // Removing the condition summary clears the filters the same way as the drawer's reset
        // button, then reloads the list.
        reset();
        siteManageListPresenter.refresh();
    }

    /**
     * Tapping the summary reopens the drawer with the current selections still filled in.
     */
    @Override
    public void chooseConditional() {
        drawerLayout.openDrawer(Gravity.END,true);
    }

}
