/*
 * Lists the projects the user follows in a RefreshRecyclerView, fetched 10 per page from
 * "focusProj/getFocusProjects". Pull-to-refresh and every onResume call getData(true), which
 * resets page to 1 and sets isRefresh so the next successful response replaces projectList;
 * load-more calls getData(false) and advances page. Loads are posted through mHandler, so initView
 * must have created it before onResume triggers one. A network response posts what=1 with the body
 * and then what=2 to stop the refresh spinner; a failure posts only what=2. The add icon opens
 * PartakeProActivity, and the adapter's delete callback sets result PRO_FOCUS_FINISHED and closes.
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

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ProFocusDetAdapter;
import com.renvovex.com.renvovex.azinterface.OnDocDeleteListener;
import com.renvovex.com.renvovex.bean.ProjectFocusBean;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 关注项目界面
 */

public class ProFocusDetActivity extends AZhuBaseActivity {

    //项目添加完成
    private static final int PRO_FOCUS_FINISHED = 1;

    private Handler mHandler;

    private RelativeLayout rl_back;

    private TextView tv_title;

    private ImageView iv_detail;

    private LinearLayout ll_nodatas;

    private RefreshRecyclerView recycler_view;

    //刷新
    private boolean isRefresh;
    //页数
    private int page = 1;

    private HashMap<String, String> hashMap = new HashMap<>();

    private ProFocusDetAdapter adapter;

    /**
     * Accumulates every page loaded since the last refresh; the adapter is rebuilt from it on each
     * success.
     */
    private List<ProjectFocusBean.ProjectFocus> projectList = new ArrayList<>();

    //刘海屏
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_profocusdet);

        notch_view = findViewById(R.id.notch_view);
        //判断是否是刘海屏
        boolean hasNotchScreen = hasNotchScreen(this);
        if (hasNotchScreen) {
            //是刘海屏
            notch_view.setVisibility(View.VISIBLE);
        } else {
            //不是刘海屏
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                int what = msg.what;

                switch (what) {
                    case PRO_FOCUS_FINISHED:
                        String jsons = (String) msg.obj;

                        ProjectFocusBean bean = GsonUtils.jsonToBean(jsons, ProjectFocusBean.class);

                        if (bean != null) {
                            if (bean.code == 1) {
                                // On refresh, the old rows are dropped and the list scrolls to the
                                // top before the first page is appended.
                                if (isRefresh) {
                                    projectList.clear();
                                    recycler_view.getRecyclerView().scrollToPosition(0);
                                }

                                // Passes this page's item count to recycler_view before the items
                                // are appended.
                                recycler_view.setDataSize(bean.data.size());
                                projectList.addAll(bean.data);

                                if (projectList != null) {
                                    // The empty state is switched on only when it is currently
                                    // hidden; otherwise the list is shown.
                                    if (projectList.size() <= 0 && ll_nodatas.getVisibility() == View.GONE) {
                                        ll_nodatas.setVisibility(View.VISIBLE);
                                        recycler_view.setVisibility(View.GONE);
                                    } else {
                                        ll_nodatas.setVisibility(View.GONE);
                                        recycler_view.setVisibility(View.VISIBLE);
                                    }
                                }

                                // The adapter is cleared and refilled from the whole of
                                // projectList, not only the new page.
                                adapter.clear();
                                adapter.addAll(projectList);

                                // Cleared only on code 1; after code 7 or an error code, isRefresh
                                // stays as it was.
                                isRefresh = false;

                            } else if (bean.code == 7) {

                                //没有更多数据
                                recycler_view.showNoMore(page);

                            } else {
                                DialogUtil.getInstance().makeCodeToast(ProFocusDetActivity.this, bean.code);
                            }
                        }
                        break;
                    case 2:
                        // what=2 arrives after every response and failure; the spinner is
                        // dismissed only if it is showing.
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                }
            }
        };

        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);

        iv_detail = findViewById(R.id.iv_detail);
        iv_detail.setImageResource(R.drawable.img_add);
        iv_detail.setVisibility(View.VISIBLE);

        recycler_view = findViewById(R.id.recycler_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(layoutManager);

        adapter = new ProFocusDetAdapter(this, new OnDocDeleteListener() {
            @Override
            public void onDelete(int position) {
                Intent intent = new Intent();
                // Returns PRO_FOCUS_FINISHED with an empty Intent to the caller and closes the
                // list.
                setResult(PRO_FOCUS_FINISHED, intent);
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
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // The runnable is posted, so page++ runs first and the request uses the new page:
                // after a refresh page is 1, load-more raises it to 2, and then pageNo=2 is sent.
                getData(false);
                page++;
            }
        });

        ll_nodatas = findViewById(R.id.ll_nodatas);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        iv_detail.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("关注项目");
    }

    public void getData(final boolean isRefresh) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    // The parameter shadows the field, so the field is set through the qualified
                    // name.
                    ProFocusDetActivity.this.isRefresh = true;
                    page = 1;

                    getProjects();
                } else {
                    getProjects();
                }
            }
        });
    }

    /**
     * 关注的项目
     */
    private void getProjects() {
        // The page number is sent as text; the page size is fixed at 10.
        hashMap.put("pageNo", "" + page);
        hashMap.put("pageSize", "10");

        AZHttpClient.getInstance().getAsyncHttp("focusProj/getFocusProjects", hashMap,
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Message msg = Message.obtain();
                        msg.what = 2;
                        mHandler.sendMessage(msg);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.cacheResponse() != null) {
                            return;
                        }

                        Message msg = Message.obtain();
                        msg.what = 1;
                        msg.obj = response.body().string();
                        mHandler.sendMessage(msg);

                        // Messages to the same Handler are handled in order, so the list is
                        // updated before the spinner is dismissed.
                        Message msg2 = Message.obtain();
                        msg2.what = 2;
                        mHandler.sendMessage(msg2);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.rl_back) {
            finish();

        } else if (i == R.id.iv_detail) {
            startActivity(new Intent(this, PartakeProActivity.class));

        }
    }

    @Override
    protected void onResume() {
        // Each resume reloads from the first page with isRefresh set, so the list already held is
        // replaced.
        super.onResume();
        //刷新数据
        getData(true);
    }
}
