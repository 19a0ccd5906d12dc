/*
 * Shows projects as a paged, pull-to-refresh list that can be narrowed by project type and by
 * project state, each chosen from its own drop-down menu. Requests go through AZHttpClient. Their
 * OkHttp callbacks only post messages to a main-looper Handler, which parses the JSON with
 * GsonUtils and updates the lists and views. The fields page, projTypeId and projState are read by
 * initDatas each time it builds a request, so refreshes and filter taps set them before calling
 * it. Screens opened for a result return code 6 to trigger a reload of the affected data.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ProjectItemAdapter;
import com.renvovex.com.renvovex.adapter.ProjectStateAdapter;
import com.renvovex.com.renvovex.adapter.ProjectTypeAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.ProjectItemBean;
import com.renvovex.com.renvovex.bean.ProjectManageBean;
import com.renvovex.com.renvovex.refreshrecyclerview.Action;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ProjectManageActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_title,tv_detail,tv_botaz;
    private ImageView iv_add,iv_icon,iv_azhu;
    private LinearLayout rl_choose_state1,rl_choose_state2;
    private RecyclerView menu_recyclerView1,menu_recyclerView2;
    private TextView tv_filter_state1,tv_filter_state2;
    private RelativeLayout ll_nodatas,rl_nodatas;
    private LinearLayout menu_layout1,menu_layout2;
    private LinearLayout add_layout,ll_menu,add_project;
    private TextView tv_tips,tv_remark,tv_go3,new_project;
    private RefreshRecyclerView recycler_view;
    private ProjectItemAdapter adapter;
    private RelativeLayout rl_proj;

    private Handler mHandler;
    /**
     * Next page number to request; set back to 1 on refresh and filter changes, and incremented by
     * load-more.
     */
    private int page = 1;

    /**
     * -1 means no filter, and initDatas then leaves that parameter out of the query; otherwise
     * projState holds a 1-based state code.
     */
    private int projTypeId = -1,projState = -1;
    private ProjectTypeAdapter mProjectTypeAdapter;
    private ProjectStateAdapter mProjectStateAdapter;
    /**
     * True while the next project page should replace the list rather than extend it; set by
     * getData(boolean) and cleared once a successful page is shown.
     */
    private boolean isRefresh = false;
    /**
     * Query parameters shared by both requests; each request clears and refills the map before
     * sending.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private ArrayList<ProjectManageBean.ProjectManage> projectManageList = new ArrayList<>();
    /**
     * Projects accumulated across loaded pages; the list adapter is refilled from this list after
     * every page.
     */
    private ArrayList<ProjectItemBean.ProjectItem> projectItemList = new ArrayList<>();
    /**
     * Filter labels in menu order; the state code sent to the server is the index plus one, so 在建
     * at index 1 becomes projState 2.
     */
    private String[] stateNames = {"未开工","在建","停工","竣工"};
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_projectmanage);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            // 是刘海屏
            notch_view.setVisibility(View.VISIBLE);
        } else {
            // 不是刘海屏
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper so work posted from OkHttp callback threads touches views on
        // the UI thread; what 1 carries the type list, 3 a project page, and 2 ends the swipe
        // refresh and loading dialog.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        String json_org = (String)msg.obj;
                        ProjectManageBean bean1 = GsonUtils.jsonToBean(json_org, ProjectManageBean.class);
                        if (bean1 != null) {
                            // Code 1 is success: the type menu is replaced wholesale, so a reload
                            // after a settings change leaves no stale entries.
                            if (bean1.code == 1) {
                                projectManageList.clear();
                                projectManageList.addAll(bean1.data);
                                mProjectTypeAdapter.setNewData(projectManageList);
                            }
                        }
                        break;
                    case 2:
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        dismissLoadingDialog();
                        break;
                    case 3:
                        String json = (String)msg.obj;
                        ProjectItemBean bean = GsonUtils.jsonToBean(json, ProjectItemBean.class);
                        if (bean != null) {
                            if (bean.code == 1) {
                                // A refresh or filter change starts again from page 1, so earlier
                                // pages are dropped before this one is added.
                                if (isRefresh) {
                                    projectItemList.clear();
                                }

                                // Passes the count this page returned; initDatas requested a
                                // pageSize of 20.
                                recycler_view.setDataSize(bean.data.size());

                                // An empty list hides the list and the add bar, and shows the
                                // no-data layout instead; the menu stays while a filter is set.
                                if (projectItemList.isEmpty() && bean.data.isEmpty()) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    add_project.setVisibility(View.GONE);
                                    ll_menu.setVisibility(projTypeId != -1 || projState != -1 ? View.VISIBLE : View.GONE);
                                    recycler_view.setVisibility(View.GONE);
                                } else {
                                    ll_nodatas.setVisibility(View.GONE);
                                    add_project.setVisibility(View.VISIBLE);
                                    ll_menu.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }

                                projectItemList.addAll(bean.data);
                                // The adapter is emptied and refilled from the whole accumulated
                                // list rather than given only the new page, so it always mirrors
                                // projectItemList.
                                adapter.clear();
                                adapter.addAll(projectItemList);

                                recycler_view.dismissSwipeRefresh();
                                // Cleared so a following load-more appends instead of clearing.
                                isRefresh = false;
                            } else if (bean.code == 7) {
                                if (page == 1) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    projectItemList.clear();
                                    adapter.clear();
                                    adapter.addAll(projectItemList);
                                }

                                recycler_view.showNoMore(page);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(ProjectManageActivity.this,bean.code);//状态码提示
                            }

                        }
                        break;
                }
            }
        };

        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        tv_detail = findViewById(R.id.tv_detail);
        iv_add = findViewById(R.id.iv_add);
        ll_nodatas = findViewById(R.id.ll_nodatas);
        add_layout = findViewById(R.id.add_layout);
        recycler_view = findViewById(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(manager);
        adapter = new ProjectItemAdapter(this);
        recycler_view.setAdapter(adapter);
        // Pull-to-refresh drops both filters, blanks their labels and resets both menu adapters'
        // position to -1, then reloads page 1 without filters.
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                projState = projTypeId = -1;
                tv_filter_state1.setText(null);
                tv_filter_state2.setText(null);
                mProjectStateAdapter.position = -1;
                mProjectStateAdapter.notifyDataSetChanged();
                mProjectTypeAdapter.position = -1;
                mProjectTypeAdapter.notifyDataSetChanged();
                getData(true);
            }
        });
        // getData only queues the request on the main looper, so when this action runs on the main
        // thread page++ takes effect before initDatas reads it; with page 1, the queued request
        // asks for pageNo 2.
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                getData(false);
                page++;
            }
        });

        rl_proj = findViewById(R.id.rl_proj);
        rl_nodatas = findViewById(R.id.rl_nodatas);
        iv_icon = findViewById(R.id.iv_icon);
        tv_tips = findViewById(R.id.tv_tips);
        tv_remark = findViewById(R.id.tv_remark);
        tv_go3 = findViewById(R.id.tv_go3);

        rl_choose_state1 = findViewById(R.id.rl_choose_state1);
        rl_choose_state2 = findViewById(R.id.rl_choose_state2);
        menu_layout1 = findViewById(R.id.menu_layout1);
        menu_layout1 = findViewById(R.id.menu_layout2);
        tv_filter_state1 = findViewById(R.id.tv_filter_state1);
        tv_filter_state2 = findViewById(R.id.tv_filter_state2);
        menu_layout1 = findViewById(R.id.menu_layout1);
        menu_layout2 = findViewById(R.id.menu_layout2);
        menu_recyclerView1 = findViewById(R.id.menu_recyclerView1);
        menu_recyclerView2 = findViewById(R.id.menu_recyclerView2);
        ll_menu = findViewById(R.id.ll_menu);
        add_project = findViewById(R.id.add_project);
        new_project = findViewById(R.id.new_project);

        // Both menus are vertical lists; the state menu is filled at once from stateNames, while
        // the type menu waits for the reply to getAllProjectType.
        menu_recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        mProjectTypeAdapter = new ProjectTypeAdapter();
        menu_recyclerView1.setAdapter(mProjectTypeAdapter);
        menu_recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        mProjectStateAdapter = new ProjectStateAdapter();
        menu_recyclerView2.setAdapter(mProjectStateAdapter);
        mProjectStateAdapter.setNewData(Arrays.asList(stateNames));



        // Choosing a type stores its id as the filter, shows its name in the filter bar, closes
        // the menu and reloads from page 1 while the loading dialog shows; any state filter stays
        // in force.
        mProjectTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProjectManageBean.ProjectManage bean = (ProjectManageBean.ProjectManage) adapter.getData().get(position);
                tv_filter_state1.setText(bean.projTypeName);
                projTypeId = bean.projTypeId;
                mProjectTypeAdapter.position = position;
                mProjectTypeAdapter.notifyDataSetChanged();
                menu_layout1.setVisibility(View.GONE);
                getData(true);
                showLoadingDialog(0);
            }
        });
        // position + 1 turns the 0-based row into the state code; the last row, 竣工 at position 3,
        // filters by projState 4.
        mProjectStateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                tv_filter_state2.setText(stateNames[position]);
                projState = position + 1;
                mProjectStateAdapter.position = position;
                mProjectStateAdapter.notifyDataSetChanged();
                menu_layout2.setVisibility(View.GONE);
                getData(true);
                showLoadingDialog(0);
            }
        });
    }

    @Override
    public void setListener() {
        // The activity is the single click listener and onClick dispatches on view id; the menu
        // overlays are registered too, so tapping one closes the open menu.
        rl_back.setOnClickListener(this);
        iv_add.setOnClickListener(this);
        tv_go3.setOnClickListener(this);
        tv_detail.setOnClickListener(this);

        rl_choose_state1.setOnClickListener(this);
        rl_choose_state2.setOnClickListener(this);
        menu_layout1.setOnClickListener(this);
        menu_layout2.setOnClickListener(this);
        add_layout.setOnClickListener(this);
        new_project.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // First load: the list request goes out with page 1 and no filters, followed by the full
        // type list for the menu.
        tv_title.setText("项目管理");
        tv_detail.setText("分类设置");
        initDatas();
        getAllProjectType();
        rl_proj.setVisibility(View.VISIBLE);
    }


    /**
     * The parameter shadows the isRefresh field. It is stored in the field for the Handler's page
     * message, and inside the runnable it decides whether page is reset to 1; both branches then
     * send the request with the current page.
     */
    public void getData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    page = 1;
                    initDatas();
                } else {
                    initDatas();
                }
            }
        });
    }

    //获取所有项目列表
    private void initDatas() {
        // Rebuilt on every call so filters cleared since the last request are not sent again.
        hashMap.clear();
        hashMap.put("pageNo", String.valueOf(page));
        hashMap.put("pageSize", String.valueOf(20));
        // Filters are added only when set; with projTypeId 5 and projState -1, the query holds
        // only pageNo, pageSize and projTypeId.
        if (projTypeId != -1) {
            hashMap.put("projTypeId", String.valueOf(projTypeId));
        }
        if (projState != -1) {
            hashMap.put("projState", String.valueOf(projState));
        }

        AZHttpClient.getInstance().getAsyncHttp("project/getProjectListByCondition", hashMap, new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                dismissLoadingDialog();
                Message message = Message.obtain();
                message.what = 2;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                dismissLoadingDialog();
                // Responses served from the HTTP cache are ignored; only network replies reach the
                // Handler.
                if (response.cacheResponse() != null) {
                    return;
                }
                // The page message is posted before the what 2 message, and the Handler processes
                // them in order, so the list is updated before the spinner is dismissed.
                Message message = Message.obtain();
                message.what = 3;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
                Message message1 = Message.obtain();
                message1.what = 2;
                mHandler.sendMessage(message1);
            }
        });
    }

    //获取所有项目类型
    private void getAllProjectType() {
        hashMap.clear();
        hashMap.put("pageNo", "1");
        // Integer.MAX_VALUE as page size asks for every type on a single page, since the type menu
        // has no paging.
        hashMap.put("pageSize", String.valueOf(Integer.MAX_VALUE));
        AZHttpClient.getInstance().getAsyncHttp("project/getAllProjectType", hashMap, new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                dismissLoadingDialog();
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_detail:
                // Request codes 3, 1 and 45 select the reload that onActivityResult performs when
                // the opened screen returns result 6.
                startActivityForResult(new Intent(this,ClassificationSettingsActivity.class),3);
                break;
            case R.id.iv_add:
            case R.id.new_project:
            case R.id.add_layout:
                // Three views start project creation the same way, each passing editType 1 to the
                // create screen.
                Intent i = new Intent(ProjectManageActivity.this,CreateProjectActivity.class);
                i.putExtra("editType",1);
                startActivityForResult(i,1);
                break;
            case R.id.tv_go3:
                startActivityForResult(new Intent(this,OrganizationActivity.class),45);
                break;
            case R.id.rl_choose_state1:
                // Opening one filter menu hides the other, so only one is shown at a time.
                menu_layout1.setVisibility(View.VISIBLE);
                menu_layout2.setVisibility(View.GONE);
                break;
            case R.id.rl_choose_state2:
                menu_layout1.setVisibility(View.GONE);
                menu_layout2.setVisibility(View.VISIBLE);
                break;

            case R.id.menu_layout1:
                menu_layout1.setVisibility(View.GONE);
                break;
            case R.id.menu_layout2:
                menu_layout2.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 6 triggers any reload; other results leave the screen as it was.
        if (resultCode == 6) {
            switch (requestCode) {
                case 1:
                    // A project was created: reload from page 1 with the current filters and pass
                    // result 6 on to this screen's caller.
                    isRefresh = true;
                    page = 1;
                    initDatas();
                    setResult(6);
                    break;
                case 3:
                    // Types may have changed in settings, so both filters are cleared and the type
                    // menu is fetched again along with the list.
                    projTypeId = projState = -1;
                    tv_filter_state1.setText(null);
                    tv_filter_state2.setText(null);
                    getData(true);
                    getAllProjectType();
                    break;
                case 45:
                    // With fewer than three employees, such as empCount 2, the list area is made
                    // invisible and the prompt with tv_go3 is shown instead; otherwise the list is
                    // restored and reloaded from page 1.
                    if (AppContext.empCount < 3) {
                        add_project.setVisibility(View.GONE);
                        ll_menu.setVisibility(View.GONE);
                        tv_go3.setVisibility(View.VISIBLE);
                        rl_nodatas.setVisibility(View.VISIBLE);
                        iv_icon.setImageResource(R.mipmap.noone_prc);
                        rl_proj.setVisibility(View.INVISIBLE);
                    } else {
                        add_project.setVisibility(View.VISIBLE);
                        ll_menu.setVisibility(View.VISIBLE);
                        rl_nodatas.setVisibility(View.GONE);
                        rl_proj.setVisibility(View.VISIBLE);
                        page=1;
                        isRefresh = true;
                        initDatas();
                    }
                    break;
            }
        }
    }
}
