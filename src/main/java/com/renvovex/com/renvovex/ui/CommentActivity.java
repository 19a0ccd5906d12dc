/*
 * Shows one announcement's comments page by page and lets the user post a new comment. OkHttp
 * callbacks run off the main thread, so response bodies go as messages to mHandler on the main
 * looper: what COMMENT_NUM carries a comment page, and what 2 carries a post result. The handler
 * and the request code share page and isRefresh. A refresh resets page to 1 and makes the handler
 * clear the accumulated list. Load-more raises page before its request, and a failed request
 * lowers it again. A successful post triggers a refresh, and each loaded page reports the server's
 * total to the caller through setResult.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.CommentAdapter;
import com.renvovex.com.renvovex.azinterface.ReOnScrollListener;
import com.renvovex.com.renvovex.bean.CommentBean;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CommentActivity extends AZhuBaseActivity {
    private Handler mHandler;
    /**
     * One-based page number, sent as pageNo.
     */
    private int page = 1;
    private String id;
    /**
     * Read by the handler when a page arrives: when true, commentList is cleared and the list
     * scrolls to the top before the new rows are appended.
     */
    private boolean isRefresh;
    private CommentAdapter mAdapter;
    private RelativeLayout rl_back,rl_bottom;
    private TextView tv_title,tv_send;
    private EditText et_comment;
    private RefreshRecyclerView recycler_view;
    private CommentBean result,result2;
    private static final int COMMENT_NUM = 1;
    /**
     * Holds every page loaded since the last refresh. The adapter is refilled from it after each
     * page.
     */
    private List<CommentBean.CommentResult.Comment> commentList = new ArrayList<>();
    private List<CommentBean.CommentResult.Comment> commentList2 = new ArrayList<>();
    /**
     * Reused for every list request, so each call overwrites the same three keys.
     */
    private HashMap<String,String> hashMap = new HashMap<>();
    /**
     * Starts from the intent's count and is replaced by the server's total once a page loads.
     */
    private int commentNum;
    private boolean isComment = false;
    private int comment;
    private View notch_view;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        // Pan mode moves the window above the keyboard instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_comment);
        notch_view = findViewById(R.id.notch_view);
        if(hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else{
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        rl_back = (RelativeLayout)findViewById(R.id.rl_back);
        rl_bottom = (RelativeLayout)findViewById(R.id.rl_bottom);
        tv_title = (TextView) findViewById(R.id.tv_title);
        et_comment = (EditText)findViewById(R.id.et_comment);
        tv_send = (TextView)findViewById(R.id.tv_send);
        // Bound to the main looper, so these UI updates run on the main thread even though the
        // messages come from OkHttp callback threads.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case COMMENT_NUM:
                        String content = (String) msg.obj;
                        result = GsonUtils.jsonToBean(content, CommentBean.class);
                        // A body that does not parse is dropped, and the refresh spinner is not
                        // dismissed in that case.
                        if (result != null) {
                            if (result.code == 1) {
                                if(isRefresh) {
                                    commentList.clear();
                                    recycler_view.getRecyclerView().scrollToPosition(0);
                                }
                                if (recycler_view.getSwipeRefresh()) {
                                    recycler_view.dismissSwipeRefresh();
                                }
                                recycler_view.setDataSize(result.data.data.size());
                                commentList.addAll(result.data.data);
                                commentNum = result.data.total;
                                setCommentNum(""+commentNum);
                                // With a total of 12, the caller receives result code 1 and
                                // commentnum 12 in the intent.
                                Intent intent = new Intent();
                                intent.putExtra("commentnum",commentNum);
                                setResult(1,intent);
                                // The adapter is emptied and refilled with the whole accumulated
                                // list, so after page 2 it holds the rows of pages 1 and 2.
                                mAdapter.clear();
                                mAdapter.addAll(commentList);
                            } else if(result.code == 7){
                                recycler_view.showNoMore(page);
                            }else {
                                DialogUtil.getInstance().makeCodeToast(CommentActivity.this, result.code);
                            }
                        }
                        break;
                    case 2:
                        JsonObject postResult = GsonUtils.jsonToBean((String) msg.obj, JsonObject.class);
                        // A reply whose code is not 1 shows that code's toast and stops there. A
                        // reply that does not parse, or has no code field, is handled as a
                        // success.
                        if (postResult != null && postResult.has("code") && postResult.get("code").getAsInt() != 1) {
                            DialogUtil.getInstance().makeCodeToast(CommentActivity.this, postResult.get("code").getAsInt());
                            break;
                        }
                        DialogUtil.getInstance().makeToast(CommentActivity.this, "评论成功");
                        InputMethodManager systemService = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        systemService.hideSoftInputFromWindow(et_comment.getWindowToken(),0);
                        et_comment.setText("");
                        recycler_view.getRecyclerView().scrollToPosition(0);
                        // After a successful post, the list reloads from page 1 so the new comment
                        // can appear.
                        getData(true);
                        break;
                    default:
                        break;
                }
            }
        };
        mAdapter = new CommentAdapter(this);
        recycler_view = (RefreshRecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(mAdapter, new ReOnScrollListener() {
            @Override
            public void onScrollUp() {

            }

            @Override
            public void onScrollDown() {

            }

            @Override
            public void onScroll(int currentState) {
                        // 停止滚动时显示底部输入栏，滚动时隐藏
                        switch (currentState) {
                            // Any state value other than 0 or 1 leaves the bar as it is.
                            case 0:
                                rl_bottom.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                rl_bottom.setVisibility(View.GONE);
                                break;
                        }
            }

            @Override
            public void onScrollY(int dy) {

            }
        });
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                // 刷新
                getData(true);
            }
        });
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // 加载更多
                page ++;
                // page was raised before this request. initDatas' failure path lowers it again, so
                // the same page is requested next time.
                getData(false);
            }
        });

        et_comment.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

            }
        });

    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_send.setOnClickListener(this);
    }

    /**
     * Reads the announcement id and the starting count from the intent, with 0 if the count is
     * absent. The title therefore shows a count before any page arrives. It then requests page 1
     * as a refresh.
     */
    @Override
    public void getData() {
        id = getIntent().getStringExtra("id");
        commentNum = getIntent().getIntExtra("commcount",0);
        setCommentNum(""+commentNum);
        isRefresh = true;
        page = 1;
        initDatas();
    }

    private void setCommentNum(String commentNum) {
        // The title shows the count in parentheses after its label; a count of 3 ends the title
        // with (3).
        if(!TextUtils.isEmpty(commentNum)) {
            tv_title.setText("评论(" + commentNum + ")");
        }
    }

    /**
     * 获取评论列表
     */
    private void initDatas() {
        // Requests 10 rows for the current page of announcement id. The reply is handled in the
        // COMMENT_NUM case.
        hashMap.put("announceId",id);
        hashMap.put("pageNo",page + "");
        hashMap.put("pageSize","10");
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("announce/getComment", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure, only the spinner and page are touched on the main thread. A failed
                // load-more at page 3 sets page back to 2, while a refresh keeps page 1.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        if (!isRefresh && page > 1) {
                            page--;
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body on the callback thread, and the body is forwarded
                // whatever the HTTP status. Its code field decides the outcome in the handler.
                Message message = new Message();
                message.what = COMMENT_NUM;
                message.obj = response.body().string();
                mHandler.sendMessage(message);

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_send:
                String content = et_comment.getText().toString();
                // Empty input shows a prompt and sends nothing.
                if(TextUtils.isEmpty(content)){
                    DialogUtil.getInstance().makeToast(this, "请输入评论内容");
                    return;
                }
                JsonObject paramMap = new JsonObject();
                paramMap.addProperty("commentContent",content);
                // pId carries the announcement id read in getData.
                paramMap.addProperty("pId", id);
                AZHttpClient.getInstance();
                AZHttpClient.postAsyncHttp("https://service.example/app/announce/addComment",paramMap , new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Network failures and unsuccessful or cached replies send no message, so
                        // no toast appears and the typed text stays in the box.
                        if (response.cacheResponse() == null && response.isSuccessful()) {
                            Message message = new Message();
                            message.what = 2;
                            message.obj = response.body().string();
                            mHandler.sendMessage(message);

                        }
                    }
                });
                break;
            default:
                break;
        }
    }
    /**
     * Sets the shared isRefresh flag right away so the handler knows how to merge the next page,
     * then posts the request to the main looper. A refresh resets page to 1 before requesting.
     */
    public void getData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    page = 1;
                    initDatas();
                }else{
                    initDatas();
                }
            }
        });
    }
}
