/*
 * Shows a paged list of company notices and lets the user delete project notices. Pull-to-refresh
 * resets page to 1 and load-more increments it; both call getData, which requests that page on an
 * OkHttp thread and posts the raw body to mHandler. mHandler runs on the main thread, parses the
 * body, and either replaces the adapter's items (page 1) or appends to them, so page must still
 * hold the requested number when the reply arrives. A confirmed delete reloads from page 1.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.WorkNoticeAdapter;
import com.renvovex.com.renvovex.azinterface.OnAttachStateUpdateListener;
import com.renvovex.com.renvovex.bean.WorkNoticeBean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.refreshrecyclerview.Action;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.Urls;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 公司通知列表：分页加载，项目通知可删除
 */
public class WorkNoticeActivity extends AZhuBaseActivity implements OnAttachStateUpdateListener {

    private TextView tv_title, tv_nodatas;
    private RefreshRecyclerView recycler_view;
    private WorkNoticeAdapter adapter;
    private Handler mHandler;
    /**
     * Page number sent as pageNo, counted from 1; the refresh, load-more and delete paths all
     * change it.
     */
    private int page = 1;
    /**
     * Sent to the server as the page size, and also the threshold for deciding that the last page
     * has been reached.
     */
    private final int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_work_notice);
    }

    @Override
    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_nodatas = findViewById(R.id.tv_nodatas);
        recycler_view = findViewById(R.id.recycler_view);
        // The activity is passed in as the OnAttachStateUpdateListener, so item actions from the
        // adapter arrive in OnClick below.
        adapter = new WorkNoticeAdapter(this, this);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(adapter);
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                page = 1;
                getData();
            }
        });
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                page++;
                getData();
            }
        });
        // Bound to the main looper because the response arrives on an OkHttp background thread,
        // and the list views may only be touched on the main thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The refresh spinner stops before parsing, so it also stops when the body cannot
                // be parsed or carries an error code.
                recycler_view.dismissSwipeRefresh();
                WorkNoticeBean bean = GsonUtils.jsonToBean((String) msg.obj, WorkNoticeBean.class);
                if (bean == null) return;
                if (bean.code != 1) {
                    DialogUtil.getInstance().makeCodeToast(WorkNoticeActivity.this, bean.code);
                    return;
                }
                // Page 1 replaces the list (a refresh or the reload after a delete); later pages
                // append to it.
                if (page == 1) adapter.clear();
                if (bean.data != null) adapter.addAll(bean.data);
                recycler_view.setDataSize(bean.data == null ? 0 : bean.data.size());
                // A short page ends paging. With pageSize 10, a reply of 7 items, or of no data at
                // all, shows the no-more footer.
                if (bean.data == null || bean.data.size() < pageSize) adapter.showNoMore();
                // Checked against the whole adapter, so the empty hint appears only when no page
                // loaded so far has any item.
                tv_nodatas.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }
        };
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Set again on every load, always to the same text.
        tv_title.setText("公司通知");
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNo", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp(Urls.GET_WORK_NOTICE, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Message msg = Message.obtain();
                // The body is read on the callback thread; only the resulting string is passed to
                // the main thread.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * 删除项目通知，type 为 projNoticeId
     */
    @Override
    public void OnClick(final int projNoticeId, String filePath) {
        HintDialog hintDialog = new HintDialog();
        hintDialog.setMessage("确定删除该通知吗？");
        // The dialog is given this Handler, and the delete request is sent only when a message
        // reaches it.
        hintDialog.setHandler(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The notice id goes into the query string of the DELETE request.
                ApiUtils.delete(Urls.DELPROJECTNOTICE + "?projNoticeId=" + projNoticeId, new APersenter(WorkNoticeActivity.this) {
                    @Override
                    public void onSuccess(String url, String data) {
                        // Reloads from the first page so the deleted notice disappears and paging
                        // starts over.
                        page = 1;
                        getData();
                    }

                    @Override
                    public void onFailure(String url, String msg) {
                        DialogUtil.getInstance().makeToast(WorkNoticeActivity.this, msg);
                    }
                });
            }
        });
        hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            finish();
        }
    }
}
