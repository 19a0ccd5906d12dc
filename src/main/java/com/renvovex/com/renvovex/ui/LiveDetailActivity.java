/*
 * Shows one notice's details, taken from Intent extras, and lets the user recall that notice on
 * the server. getData fills the header and body text from the extras, and initView builds the
 * attachment list and a main-thread Handler. onClick opens a confirmation dialog, and its confirm
 * button sends a delete request. The HTTP callback passes the raw body to the Handler as message
 * 1, which parses it and then either finishes with result 6 or shows the error code.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ImgLivesAdapter;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.LiveBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.CustomLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class LiveDetailActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back;
    private View view_bottom, content_line;
    private TextView tv_title, tv_title1, tv_project, tv_content, tv_name_time;
    private ImageView iv_detail;
    private LinearLayout ll_content;
    private MyRecyclerView rcy_img;
    private ImgLivesAdapter adapter2;
    private List<LiveBean.LiveBeanResult.Attaches> attaches;
    private String noticeContent, userName, projectName, noticeTitle;
    private long addTime;
    private int id;
    private HashMap<String, String> hashMap = new HashMap<>();
    private Handler mHandler;
    private int isDelete = 0;
    private Dialog dialog;
    private View notch_view;
    private String noticeType = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_live_detail);
        //判断刘海屏
        notch_view = findViewById(R.id.notch_view);
        // The notch spacer is shown only when hasNotchScreen reports a notch; otherwise it is
        // removed from the layout.
        if(hasNotchScreen(LiveDetailActivity.this)){
            notch_view.setVisibility(View.VISIBLE);
        }else{
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // This Handler is bound to the main Looper, so the toast, setResult and finish below run
        // on the UI thread, whatever thread delivers the HTTP response.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Message 1 carries the response body string sent from onResponse; other message
                // codes are ignored.
                if (msg.what == 1) {
                    BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                    // A code of 1 means success: the caller receives result code 6 and this screen
                    // closes. Any other code is shown as an error toast.
                    if (baseBean.code == 1) {
                        DialogUtil.getInstance().makeToast(LiveDetailActivity.this, "撤回完成");
                        setResult(6);
                        finish();
                    } else {
                        DialogUtil.getInstance().makeCodeToast(LiveDetailActivity.this, baseBean.code);
                    }
                }
            }
        };
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        tv_title1 = findViewById(R.id.tv_title1);
        tv_project = findViewById(R.id.tv_project);
        tv_name_time = findViewById(R.id.tv_name_time);
        iv_detail = findViewById(R.id.iv_detail);
        iv_detail.setImageResource(R.mipmap.iv_recall);

        // Unchecked cast of the "attaches" extra. It is null when the extra is absent, and it is
        // handed straight to the adapter below.
        attaches = (List<LiveBean.LiveBeanResult.Attaches>) getIntent().getSerializableExtra("attaches");
        tv_content = findViewById(R.id.tv_content);

        rcy_img = findViewById(R.id.rcy_img);
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(this);
        customLinearLayoutManager.setScrollEnabled(false);
        rcy_img.setLayoutManager(customLinearLayoutManager);
        adapter2 = new ImgLivesAdapter(this, attaches, R.layout.item_imgnews);
        rcy_img.setAdapter(adapter2);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        iv_detail.setOnClickListener(this);
    }

    @Override
    public void getData() {
        noticeType = getIntent().getStringExtra("noticeType");
        tv_title.setText(noticeType+"详情");
        // A missing id defaults to 0, and that 0 is what the recall request would then send.
        id = getIntent().getIntExtra("id", 0);
        addTime = getIntent().getLongExtra("addTime", 0);
        noticeTitle = getIntent().getStringExtra("noticeTitle");
        noticeContent = getIntent().getStringExtra("noticeContent");
        userName = getIntent().getStringExtra("userName");
        projectName = getIntent().getStringExtra("projectName");
        isDelete = getIntent().getIntExtra("isDelete", 0);
        // A value of 1 shows the recall button and 2 hides it. Any other value, including the
        // default 0, leaves the visibility set in the layout.
        switch (isDelete) {
            case 1:
                iv_detail.setVisibility(View.VISIBLE);
                break;
            case 2:
                iv_detail.setVisibility(View.GONE);
                break;
        }
        // Each text field is filled only when its extra is non-empty, so a missing value keeps the
        // layout's default text.
        if (!TextUtils.isEmpty(noticeTitle)) {
            tv_title1.setText(noticeTitle);
        }
        if (!TextUtils.isEmpty(projectName)) {
            tv_project.setText(projectName);
        }
        if (!TextUtils.isEmpty(userName)) {
            // This builds the label, then the name, then two spaces, then addTime formatted as
            // yyyy/MM/dd HH:mm. The time is not shown at all when userName is empty, and addTime
            // is 0 when its extra is missing.
            tv_name_time.setText("编辑人:" + userName + "  " + DateUtils.formatTimeToString(addTime, "yyyy/MM/dd HH:mm"));
        }
        if (!TextUtils.isEmpty(noticeContent)) {
            tv_content.setText(noticeContent);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_detail://撤回
                // A new dialog is created on each tap. The listener below reads the dialog field,
                // so it always dismisses the most recent one.
                dialog = new Dialog(this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                // The notice id from the extras is the only parameter of the
                                // delete call. put replaces the key, so repeated confirms never
                                // pile up entries.
                                hashMap.put("id", String.valueOf(id));
                                AZHttpClient.getInstance().deleteAsyncHttp("scene/delScene", hashMap, new Callback() {
                                    @Override
                                    public void onFailure(Call call, IOException e) {
                                    }

                                    @Override
                                    public void onResponse(Call call, Response response) throws IOException {
                                        // A response that OkHttp built with a cache entry is
                                        // dropped, so it never reaches the handler and no toast
                                        // appears.
                                        if (response.cacheResponse() != null) {
                                            return;
                                        }
                                        Message message = new Message();
                                        message.what = 1;
                                        // The body is read into a string on the callback's thread,
                                        // and only that string is passed to the Handler.
                                        message.obj = response.body().string();
                                        mHandler.sendMessage(message);
                                    }
                                });
                                // The dialog closes as soon as the request is started; the result
                                // arrives later through mHandler.
                                dialog.dismiss();
                                break;
                        }
                    }
                }, "确定要撤回吗？");
                break;
        }
    }
}
