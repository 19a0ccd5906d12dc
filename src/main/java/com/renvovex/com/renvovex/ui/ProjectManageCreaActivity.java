/*
 * Shows a paged, pull-to-refresh list of project types fetched from the server, and returns the
 * one the user taps to the calling screen. The refresh and load-more actions set the page and the
 * isRefresh flag, then post a request. The network callback parses nothing itself; it forwards the
 * raw body as message 1 and then message 2 to a main-looper handler. That handler merges each page
 * into projectManageList and ends the spinner. Creating a new type opens another screen, and a
 * successful return from it reloads from page 1.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ProjectManageCreaAdapter;
import com.renvovex.com.renvovex.azinterface.OnProjectChoListener;
import com.renvovex.com.renvovex.bean.ProjectManageBean;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 项目类选择
 */

public class ProjectManageCreaActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_title,tv_botaz;
    private LinearLayout ll_add,ll_nodatas;

    private Handler mHandler;
    /**
     * Value sent as pageNo; reset to 1 on refresh and on return from the create screen, and raised
     * by one on each load-more.
     */
    private int page = 1;
    /**
     * When true, the next code-1 response replaces the accumulated list instead of appending to
     * it; cleared again once that response is applied.
     */
    private boolean isRefresh = false;
    /**
     * Query parameters shared by every request; cleared before each use so no earlier key
     * survives.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Every item received across pages so far; after each successful page the adapter is emptied
     * and refilled from this list.
     */
    private ArrayList<ProjectManageBean.ProjectManage> projectManageList = new ArrayList<>();
    private ProjectManageCreaAdapter adapter;
    private RefreshRecyclerView recycler_view;

    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_projectmanagecrea);

        notch_view = findViewById(R.id.notch_view);

        if (hasNotchScreen(ProjectManageCreaActivity.this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper because the OkHttp callbacks below run on a background thread,
        // and only this handler touches views and the lists.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // Message 1 carries the raw JSON body; a null parse result is ignored
                        // silently.
                        ProjectManageBean bean = GsonUtils.jsonToBean((String) msg.obj, ProjectManageBean.class);
                        if (bean != null) {
                            if (bean.code == 1) {
                                if (isRefresh) {
                                    projectManageList.clear();
                                }
                                recycler_view.setDataSize(bean.data.size());
                                // Visibility is chosen from the size of this response's page, not
                                // from the accumulated list.
                                if (bean.data.size() <= 0) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else {
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);

                                }

                                projectManageList.addAll(bean.data);
                                // Clearing and re-adding the whole list keeps the adapter contents
                                // identical to projectManageList after each page.
                                adapter.clear();
                                adapter.addAll(projectManageList);
                                recycler_view.dismissSwipeRefresh();
                                isRefresh = false;

                            } else if (bean.code == 7) {
                                if (page == 1) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                }
                                recycler_view.showNoMore(page);
                            } else {
                                // Any other code is turned into a toast keyed by that code.
                                DialogUtil.getInstance().makeCodeToast(ProjectManageCreaActivity.this, bean.code);
                            }
                        }
                        break;
                    // Message 2 follows message 1 on every fresh response and is sent alone on
                    // failure, so the spinner and loading dialog stop in both cases.
                    case 2:
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        dismissLoadingDialog();
                        break;
                }
            }
        };

        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        ll_add = findViewById(R.id.ll_add);
        ll_nodatas = findViewById(R.id.ll_nodatas);
        tv_botaz = findViewById(R.id.tv_botaz);
        tv_botaz.setText("点击右下角按钮新建项目吧");


        recycler_view = findViewById(R.id.recycler_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(layoutManager);
        // Tapping a type hands back its id and name with result code 6 and closes this screen.
        adapter = new ProjectManageCreaAdapter(ProjectManageCreaActivity.this, new OnProjectChoListener() {
            @Override
            public void onClick(int projTypeId, String projTypeName) {
                Intent intent = new Intent();
                intent.putExtra("projTypeId", projTypeId);
                intent.putExtra("projTypeName", projTypeName);
                setResult(6,intent);
                finish();
            }
        });
        recycler_view.setAdapter(adapter);
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });

        // The increment runs right after getData queues its runnable, so when this action is
        // called on the main thread the request reads the raised page, e.g. page 1 becomes 2
        // before pageNo is built.
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                getData(false);
                page++;

            }
        });
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        ll_add.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("项目所属分类选择");
        initDatas();
    }

    /**
     * Records the mode and queues the request on the handler; a refresh resets page to 1 first so
     * the server returns the first page again.
     */
    public void getData(final boolean isRefresh) {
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

    /**
     * Builds the query from the current page with a fixed page size of 10, e.g. page 3 asks for
     * items 21 to 30.
     */
    private void initDatas() {
        hashMap.clear();
        hashMap.put("pageNo", "" + page);
        hashMap.put("pageSize", "10");
        AZHttpClient.getInstance().getAsyncHttp("project/getAllProjectType", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = Message.obtain();
                msg.what = 2;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response served from cache is dropped, and neither message is sent for it.
                if (response.cacheResponse() != null) {
                    return;
                }

                Message message = Message.obtain();
                message.what = 1;
                // The body is read to a string here on the callback thread, since it can be
                // consumed only once and the handler needs plain text.
                message.obj = response.body().string();
                mHandler.sendMessage(message);

                // Queued after message 1 on the same handler, so the page is applied before the
                // spinner and dialog are dismissed.
                Message msg = Message.obtain();
                msg.what = 2;
                mHandler.sendMessage(msg);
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
            case R.id.ll_add:
                Intent intent = new Intent(ProjectManageCreaActivity.this,CreateProjectTypeActivity.class);
                // Opens the create screen with editType 1 under request code 1, which
                // onActivityResult matches below.
                intent.putExtra("editType",1);
                startActivityForResult(intent,1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 6 from request 1 triggers a reload, done in refresh mode from page 1 so the
        // list is rebuilt with the new type.
        if (resultCode == 6) {
            if (requestCode == 1) {
                page=1;
                isRefresh=true;
                initDatas();
            }
        }
    }
}
