/*
 * Shows a read-only preview of an announcement put together on an earlier screen, then publishes
 * it. getData reads the title, content, type id, announcement id and edit mode from the launching
 * Intent, takes the attachments from the shared AppContext.attachList, and stamps the current user
 * and time. Tapping the commit text sends either an add (POST) or an update (PUT) with the same
 * fields. The OkHttp callback hands the raw body to a main-looper Handler as message 3, which
 * parses a BaseBean and on code 1 returns result 6 and closes. The adapter and views are created
 * in initView and used by setListener and getData, so initView has to run first.
 */
package com.renvovex.com.renvovex.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.UpAttachImgAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.CustomLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Response;

/**
 * Des：公告预览
 */


public class AttachPreviewActivity extends AZhuBaseActivity {

    //设置顶部状态栏的view
    private View notch_view;
    private TextView tv_title, tv_title1, tv_name_time, tv_content, tv_nodatas, tv_commit;
    private MyRecyclerView rcy_notice_img;
    private RelativeLayout rl_back;
    private UpAttachImgAdapter adapter;
    private Handler mHandler;
    /**
     * All three come from Intent extras that default to 0; editType 2 selects the update request
     * and any other value selects add.
     */
    private int editType, typeId, announceId;
    /**
     * These start empty, but getData overwrites them with getStringExtra, which yields null when
     * the extra is absent.
     */
    private String title = "", content = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_attachpreview);
        notch_view = findViewById(R.id.notch_view);
        // The notch spacer is shown only when hasNotchScreen reports a notch; otherwise it is
        // collapsed so it takes no space.
        if (hasNotchScreen(this)) {
            //2是刘海屏
            notch_view.setVisibility(View.VISIBLE);
        } else {
            //3不是刘海屏
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // The Handler is bound to the main looper so that response bodies posted from the OkHttp
        // callbacks are parsed and shown on the UI thread. Add and update both use what 3.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 3) {//添加公告
                    String jsonStr = (String) msg.obj;
                    BaseBean gSon = GsonUtils.jsonToBean(jsonStr, BaseBean.class);
                    // A body that cannot be parsed gives null here and is dropped without any
                    // toast.
                    if (gSon != null) {
                        if (gSon.code == 1) {
                            DialogUtil.getInstance().makeToast(AttachPreviewActivity.this, "发布成功");
                            // Result code 6 tells the launching screen that the announcement was
                            // published.
                            setResult(6);
                            finish();
                        } else {
                            DialogUtil.getInstance().makeToast(AttachPreviewActivity.this, gSon.desc);
                        }
                    }
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title1 = (TextView) findViewById(R.id.tv_title1);
        tv_name_time = (TextView) findViewById(R.id.tv_name_time);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_nodatas = (TextView) findViewById(R.id.tv_nodatas);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        rcy_notice_img = (MyRecyclerView) findViewById(R.id.rcy_notice_img);
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        rcy_notice_img.setLayoutManager(linearLayoutManager);
        // The adapter's download callbacks drive the loading dialog: start shows it, each progress
        // value updates its text, and success or failure dismisses it.
        adapter = new UpAttachImgAdapter(this, new OnKnowDlUpListener() {
            @Override
            public void onStartDownload() {
                showLoadingDialog2("开始下载");
            }

            @Override
            public void onUpdatePro(int progress) {
                resetDialogText(progress);
            }

            @Override
            public void onSuccess(int integer) {
                dismissLoadingDialog();
            }

            @Override
            public void onFailed() {
                dismissLoadingDialog();
            }
        });
        rcy_notice_img.setAdapter(adapter);

        tv_commit.setText("发布");
        // Only down and up change the colours. Returning false leaves the event unconsumed, so the
        // click listener set in setListener still receives the tap.
        tv_commit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    tv_commit.setTextColor(getResources().getColor(R.color.aztheme));
                    tv_commit.setBackgroundColor(Color.parseColor("#e8e8e8"));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    tv_commit.setTextColor(getResources().getColor(R.color.text_black2));
                    tv_commit.setBackgroundColor(Color.parseColor("#f2f2f2"));
                }
                return false;
            }
        });
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
    }

    @Override
    public void getData() {
        editType = getIntent().getIntExtra("editType", 0);
        typeId = getIntent().getIntExtra("typeId", 0);
        announceId = getIntent().getIntExtra("announceId", 0);
        tv_title.setText("预览");
        title = getIntent().getStringExtra("title");
        tv_title1.setText(title);
        content = getIntent().getStringExtra("content");
        tv_content.setText(content);
        // The publisher line uses the device's current time, formatted as year/month/day and
        // hours:minutes.
        tv_name_time.setText("发布人:" + AppContext.userName + "  " + DateUtils.formatStringTimeToDate(DateUtils.getTime(), "yyyy/MM/dd  HH:mm"));
        // The attachments live in the static AppContext.attachList, which is filled elsewhere.
        // When it is null or empty, only the no-data label is shown.
        if (AppContext.attachList != null && AppContext.attachList.size() >= 1) {//附件有数据(即解析不为空或设置过数据)
            adapter.addAll(AppContext.attachList);
        } else {
            tv_nodatas.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_commit://添加公告
                // An editType of 2 updates the announcement identified by announceId. Every other
                // value, including the default 0, creates a new one.
                if (editType == 2) {
                    modifyAnnounce();
                } else {
                    addAnnounce();
                }
                break;
        }
    }

    private void addAnnounce() {
        HashMap<String, Object> paramMap = new HashMap<>();
        // The same list object held in AppContext is put in the request map, not a copy.
        paramMap.put("attaches", AppContext.attachList);
        paramMap.put("title", title);
        paramMap.put("content", content);
        paramMap.put("typeId", typeId);
        AZHttpClient.getInstance().postAsyncHttp2("https://gc.sitework.example/app/announce/addAnnounce", paramMap,
                new okhttp3.Callback() {//发布公告
                    @Override
                    public void onFailure(okhttp3.Call call, final IOException e) {
                    }

                    @Override
                    public void onResponse(okhttp3.Call call, Response response) throws IOException {
                        // When cacheResponse is non-null, the callback returns before anything is
                        // posted, so the handler never sees that response.
                        if (response.cacheResponse() != null) {
                            return;
                        }
                        Message message = Message.obtain();
                        message.what = 3;
                        // string() reads and consumes the whole body on the callback's thread
                        // before the message is sent.
                        message.obj = response.body().string();
                        mHandler.sendMessage(message);
                    }
                });
    }

    private void modifyAnnounce() {
        HashMap<String, Object> paramMap = new HashMap<>();
        // The edited announcement's id goes as a string under announceId, its channel as a number
        // under typeId.
        paramMap.put("announceId", String.valueOf(announceId));
        paramMap.put("attaches", AppContext.attachList);
        paramMap.put("title", title);
        paramMap.put("content", content);
        paramMap.put("typeId", typeId);
        // This sends the same fields as addAnnounce plus announceId, using PUT instead of POST.
        // The reply goes through the same what-3 path.
        AZHttpClient.getInstance().putAsyncHttp2("https://gc.sitework.example/app/announce/updAnnouncement", paramMap,
                new okhttp3.Callback() {//修改公告
                    @Override
                    public void onFailure(okhttp3.Call call, final IOException e) {
                    }

                    @Override
                    public void onResponse(okhttp3.Call call, Response response) throws IOException {
                        // As in addAnnounce, a response with a cacheResponse is dropped here.
                        if (response.cacheResponse() != null) {
                            return;
                        }
                        Message message = Message.obtain();
                        message.what = 3;
                        message.obj = response.body().string();
                        mHandler.sendMessage(message);
                    }
                });
    }
}
