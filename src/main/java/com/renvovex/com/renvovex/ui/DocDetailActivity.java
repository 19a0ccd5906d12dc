/*
 * Shows the paged contents of one document folder, whose id comes from the "id" intent extra, in a
 * RefreshRecyclerView. initDatas sends a request with that id and the current page, and its
 * background OkHttp callback hands results to mHandler on the main looper. There, message 1 parses
 * the JSON and rebuilds the adapter from the accumulated docResultList, and message 2 stops the
 * swipe-refresh spinner. Pull-to-refresh resets page to 1 and replaces the list, while load-more
 * requests the next page and appends to it. The adapter reports row deletion and download progress
 * back through listeners that update the list or a loading dialog.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.DocDetailAdapter;
import com.renvovex.com.renvovex.azinterface.OnDocDeleteListener;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.bean.DocumentBean;
import com.renvovex.com.renvovex.refreshrecyclerview.Action;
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

public class DocDetailActivity extends AZhuBaseActivity {

    private DocDetailAdapter mAdapter;
    private RefreshRecyclerView recycler_view;
    private Handler mHandler;
    /**
     * Page number sent as pageNo; reset to 1 on refresh and incremented by the load-more action.
     */
    private int page = 1;
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Every result loaded so far across pages; the adapter is cleared and refilled from this list
     * after each successful response.
     */
    private List<DocumentBean.DocumentResult> docResultList = new ArrayList<>();
    private RelativeLayout rl_back, ll_doc;
    private TextView tv_title, tv_botaz;
    private ImageView iv_detail;

    private String parentId, typeNo, id, title;
    /**
     * Set when a request is queued and read when its response arrives, deciding whether the
     * response replaces the list or is appended to it.
     */
    private boolean isRefresh;
    private boolean isDownloading = false;
    private LinearLayout ll_nodatas;
    private RelativeLayout rl_doc_pro;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_doc_detail);
        notch_view = findViewById(R.id.notch_view);
        // The notch view is shown only on notched screens, so the layout below it clears the
        // cutout.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        ll_doc = findViewById(R.id.ll_doc);
        // Bound to the main looper because it receives messages from OkHttp's background callback
        // and touches views.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        DocumentBean bean = GsonUtils.jsonToBean((String) msg.obj, DocumentBean.class);
                        if (bean != null) {
                            // Code 1 is success, code 7 means no more rows, and any other code is
                            // shown as a toast; a JSON that fails to parse to a bean is ignored.
                            if (bean.code == 1) {
                                if (isRefresh) {
                                    docResultList.clear();
                                }
                                docResultList.addAll(bean.data);
                                // Passes the size of this page alone, not the running total, so
                                // the view can judge from it whether more pages exist.
                                recycler_view.setDataSize(bean.data.size());
                                if (docResultList.size() <= 0) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                } else {
                                    ll_nodatas.setVisibility(View.GONE);
                                }
                                mAdapter.clear();
                                mAdapter.addAll(docResultList);
                            } else if (bean.code == 7) {
                                // Only an empty first page shows the no-data layout; running out
                                // on a later page keeps the rows already shown.
                                if (page == 1) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                }
                                recycler_view.showNoMore(page);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(DocDetailActivity.this, bean.code);
                            }
                        }

                        break;
                    case 2:
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        break;
                }
            }
        };
        // On delete, the row is dropped from both docResultList and the adapter, so later rebuilds
        // of the adapter do not bring it back.
        mAdapter = new DocDetailAdapter(this,new OnDocDeleteListener() {
            @Override
            public void onDelete(int position) {
                List<DocumentBean.DocumentResult> data = mAdapter.getData();
                // Removes by object rather than index, because docResultList and the adapter's
                // data may be separate lists.
                docResultList.remove(data.get(position));
                mAdapter.remove(position);
                // Rebinds all rows so their stored positions match the shifted indexes after the
                // removal.
                mAdapter.notifyItemRangeChanged(0, data.size());
            }
        },ll_doc, new OnKnowDlUpListener() {
            @Override
            public void onStartDownload() {
                showLoadingDialog2("开始下载");
            }

            @Override
            public void onUpdatePro(int fPercent) {
                resetDialogText(fPercent);
            }

            @Override
            public void onSuccess(int mResultCode) {
                dismissLoadingDialog();
            }

            @Override
            public void onFailed() {
                DialogUtil.getInstance().makeToast(DocDetailActivity.this,"下载失败");
                dismissLoadingDialog();
            }
        });
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(mLinearLayoutManager);
        recycler_view.setAdapter(mAdapter);
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });
        recycler_view.setLoadMoreAction(new Action() {
            // Because getData(false) only queues its work with mHandler.post, when this runs on
            // the main thread page++ takes effect before initDatas reads page. For example, after
            // the first page (1) the next request asks for page 2.
            @Override
            public void onAction() {
                getData(false);
                page++;
            }
        });
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        iv_detail = findViewById(R.id.iv_detail);
        iv_detail.setImageResource(R.mipmap.file_icon_nature);
        iv_detail.setVisibility(View.VISIBLE);
        ll_nodatas = findViewById(R.id.ll_nodatas);
        tv_botaz = findViewById(R.id.tv_botaz);

    }

    /**
     * Queues the request on mHandler instead of calling initDatas directly, so the page reset on
     * refresh happens on the main thread just before the request is built.
     */
    public void getData(boolean refresh) {
        isRefresh = refresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (refresh) {
                    page = 1;
                    initDatas();
                } else {
                    initDatas();
                }
            }
        });

    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        iv_detail.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_botaz.setText("暂无数据");
        id = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(id)) {
            initDatas();
        }
        parentId = getIntent().getStringExtra("parentId");
        typeNo = getIntent().getStringExtra("typeNo");
        // The detail icon stays visible only when parentId is empty or "0" and typeNo is not "2".
        if (!TextUtils.isEmpty(parentId) && !TextUtils.equals(parentId, "0")) {
            iv_detail.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(typeNo)) {
            if (TextUtils.equals(typeNo, "2")) {
                iv_detail.setVisibility(View.GONE);
            }
        }
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
    }

    /**
     * Reuses one map for the query, overwriting parentId, pageNo and pageSize on each call; pages
     * hold 10 rows.
     */
    private void initDatas() {
        hashMap.put("parentId", id + "");
        hashMap.put("pageNo", page + "");
        hashMap.put("pageSize", 10 + "");
        AZHttpClient.getInstance().getAsyncHttp("document/getNextLayerFolder", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = new Message();
                message.what = 2;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response served from cache is skipped, so neither the data message nor the
                // refresh-dismiss message is sent for it.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = new Message();
                message.what = 1;
                // The body is read here on the callback thread, because the handler only receives
                // the resulting string.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
                // Sent after the data message, so the spinner stops only after the list has been
                // updated.
                Message message2 = new Message();
                message2.what = 2;
                mHandler.sendMessage(message2);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                if (isDownloading) {
                    DialogUtil.getInstance().makeToast(this,"下载中文件将在后台继续下载");
                }
                finish();
                break;
            case R.id.iv_detail:
                Intent intent = new Intent(this, EnterpriseDocProActivity.class);
                // The current folder's id is passed on as that screen's parentId.
                intent.putExtra("parentId",id);
                startActivity(intent);
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
