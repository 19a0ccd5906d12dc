/*
 * Lists the files of one document type in the current project, with pull-to-refresh and paging.
 * initView reads the type id and title, builds ProDocDetailAdapter2, and wires refresh to reload
 * page 1 and load-more to request the next page. getData starts the first load. load asks
 * projFile/getFiles for ten files per page through AZHttpClient, then switches to the UI thread to
 * merge the result and choose between the list and the no-data view. Downloads started from the
 * adapter report back through downloadListener, which drives the loading dialog and records each
 * finished download on the server.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ProDocDetailAdapter2;
import com.renvovex.com.renvovex.azinterface.OnDocDeleteListener;
import com.renvovex.com.renvovex.azinterface.OnHolderClickListener;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.ProDocDetailBean2;
import com.renvovex.com.renvovex.refreshrecyclerview.Action;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 项目文档某一分类（id / fileTypeName）下的文件列表；点击文件由行内弹窗预览、下载或删除。
 */
public class ProDocDetailActivity extends AZhuBaseActivity {

    private RefreshRecyclerView recycler_view;
    private LinearLayout ll_nodatas;
    private ProDocDetailAdapter2 adapter;
    /**
     * Document type id from the "id" extra. It is sent as fileType, with null replaced by an empty
     * string.
     */
    private String typeId;
    /**
     * The page to request next. getData and refresh reset it to 1, and load-more increments it
     * before loading.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_prodocdetail);
    }

    @Override
    public void initView() {
        // Callers open this screen with floor 2 only: the files of one document type (id).
        typeId = getIntent().getStringExtra("id");
        String fileTypeName = getIntent().getStringExtra("fileTypeName");
        ((TextView) findViewById(R.id.tv_title)).setText(fileTypeName == null ? "文档" : fileTypeName);
        ll_nodatas = findViewById(R.id.ll_nodatas);
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        // downloadListener is a field initialised when the activity object is built, so it is
        // already set by the time it is passed here.
        adapter = new ProDocDetailAdapter2(this, (LinearLayout) findViewById(R.id.ll_all), new OnDocDeleteListener() {
            @Override
            public void onDelete(int position) {
                adapter.remove(position);
                if (adapter.getData().isEmpty()) {
                    ll_nodatas.setVisibility(View.VISIBLE);
                    recycler_view.setVisibility(View.GONE);
                }
            }
        }, downloadListener, new OnHolderClickListener() {
            @Override
            public void onClick() {
            }
        });
        recycler_view.setAdapter(adapter);
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                // Refresh restarts at page 1, so the response for it clears the old rows before
                // adding new ones.
                page = 1;
                load();
            }
        });
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                page++;
                load();
            }
        });
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
    }

    @Override
    public void getData() {
        page = 1;
        load();
    }

    private void load() {
        // page is copied into a final local so the callback knows which page this response belongs
        // to, even if page changes while the request is in flight. Only a response for page 1
        // clears the list.
        final int requestPage = page;
        HashMap<String, String> map = new HashMap<>();
        // The project comes from the global AppContext.projId, not from the intent.
        map.put("projId", String.valueOf(AppContext.projId));
        map.put("fileType", typeId == null ? "" : typeId);
        map.put("pageNo", String.valueOf(requestPage));
        // Page size is fixed at 10. The number of files actually returned is passed to setDataSize
        // below.
        map.put("pageSize", "10");
        AZHttpClient.getInstance().getAsyncHttp("projFile/getFiles", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back off the main thread, so view work is posted with
                // runOnUiThread. On failure only the refresh spinner stops, and the rows already
                // shown stay.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        recycler_view.dismissSwipeRefresh();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the network thread before switching threads, because reading
                // it is blocking I/O.
                final String body = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Results that arrive after the activity is destroyed are dropped, so
                        // views of a closed screen are not touched.
                        if (isDestroyed()) return;
                        recycler_view.dismissSwipeRefresh();
                        ProDocDetailBean2 bean = GsonUtils.jsonToBean(body, ProDocDetailBean2.class);
                        // When jsonToBean returns null, the spinner is already dismissed and
                        // nothing else changes.
                        if (bean == null) return;
                        // Code 1 with data appends the page. Code 7 means there is no more data:
                        // it clears on page 1 and calls showNoMore, e.g. code 7 for page 3 keeps
                        // pages 1 and 2 and marks the end. Code 1 with null data and every other
                        // code show the toast chosen by makeCodeToast.
                        if (bean.code == 1 && bean.data != null) {
                            if (requestPage == 1) adapter.clear();
                            recycler_view.setDataSize(bean.data.size());
                            adapter.addAll(bean.data);
                        } else if (bean.code == 7) {
                            if (requestPage == 1) adapter.clear();
                            recycler_view.showNoMore(requestPage);
                        } else {
                            DialogUtil.getInstance().makeCodeToast(ProDocDetailActivity.this, bean.code);
                        }
                        // Visibility follows the adapter's rows after the merge. A page that
                        // failed or returned an error leaves earlier rows on screen, and only an
                        // empty adapter shows the no-data view.
                        boolean empty = adapter.getData().isEmpty();
                        ll_nodatas.setVisibility(empty ? View.VISIBLE : View.GONE);
                        recycler_view.setVisibility(empty ? View.GONE : View.VISIBLE);
                    }
                });
            }
        });
    }

    /**
     * The adapter calls this listener while a download runs. Every UI step is posted with
     * runOnUiThread, so it works whichever thread the call comes from.
     */
    private final OnKnowDlUpListener downloadListener = new OnKnowDlUpListener() {
        @Override
        public void onFailed() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissLoadingDialog();
                    DialogUtil.getInstance().makeToast(ProDocDetailActivity.this, "下载失败");
                }
            });
        }

        @Override
        public void onStartDownload() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showLoadingDialog2("下载中...");
                }
            });
        }

        @Override
        public void onUpdatePro(int count) {
        }

        @Override
        public void onSuccess(final int fileId) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissLoadingDialog();
                    // Once the dialog is closed, the finished download is reported to the server
                    // with its file id.
                    addDownloadRecord(fileId);
                }
            });
        }
    };

    /**
     * 记下一次下载（与 ProDocThirdActivity 相同的接口）
     */
    private void addDownloadRecord(int fileId) {
        // The request body is a JSON object holding the project id from AppContext and the
        // downloaded file id.
        JsonObject object = new JsonObject();
        object.addProperty("projId", AppContext.projId);
        object.addProperty("fileId", fileId);
        AZHttpClient.getInstance().postAsyncHttp("https://api.example/app/projFile/addFileDownHistory", object, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The result is not read. The response is only closed so its connection is
                // released.
                response.close();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener.
        if (v.getId() == R.id.rl_back) {
            finish();
        }
    }
}
