/*
 * Shows one notice passed in through the intent, with its title, text, editor, time and attached
 * images, and lets the user delete it on the server. All display data comes from intent extras, so
 * the screen makes no request until a delete is confirmed. The delete callback posts the reply
 * body to mHandler on the main thread; on success the handler sets result code 6 and closes the
 * screen.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.SafeImgsAdapter;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.ProMainDatasBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.CustomLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SchedulesDetailActivity extends AZhuBaseActivity {

    //返回
    private RelativeLayout rl_back;
    //标题
    private TextView tv_title, tv_title1, tv_content, tv_name_time;
    //删除
    private ImageView iv_detail;
    private MyRecyclerView rcy_img;
    private SafeImgsAdapter adapter;
    private Dialog dialog;
    /**
     * Main-looper handler. Code 1 carries the delete reply body from recall.
     */
    private Handler mHandler;
    //接口拼接参数
    private HashMap<String, String> hashMap = new HashMap<>();
    //user
    private String userName = "";
    private List<ProMainDatasBean.Attaches> attachs = new ArrayList<>();

    private int id;
    private String noticeTitle;
    private long addTime;
    private String noticeContent;
    private String typetitle;

    private int isDelete;

    //刘海屏
    private View notch_view;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_safedetail);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        // Code 1 means the delete succeeded. Otherwise the server's desc is shown
                        // and the screen stays open.
                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.code == 1) {
                                DialogUtil.getInstance().makeToast(SchedulesDetailActivity.this, "删除成功");
                                setResult(6);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(SchedulesDetailActivity.this, baseBean.desc);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        tv_title1 = findViewById(R.id.tv_title1);
        tv_content = findViewById(R.id.tv_content);
        tv_name_time = findViewById(R.id.tv_name_time);

        rcy_img = findViewById(R.id.rcy_img);
        // Scrolling is switched off in the image list's layout manager, so the list does not
        // scroll on its own.
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(this);
        customLinearLayoutManager.setScrollEnabled(false);
        rcy_img.setLayoutManager(customLinearLayoutManager);
        // The attachment list comes ready-made from the intent extra attachs and is handed to the
        // adapter as is.
        attachs = (List<ProMainDatasBean.Attaches>) getIntent().getSerializableExtra("attachs");
        adapter = new SafeImgsAdapter(this, attachs, R.layout.item_imgnews);
        rcy_img.setAdapter(adapter);

        iv_detail = findViewById(R.id.iv_detail);
        iv_detail.setImageResource(R.mipmap.iv_del);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        iv_detail.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // id defaults to 0 when the extra is missing, and that is the value recall sends.
        id = getIntent().getIntExtra("id", 0);
        isDelete = getIntent().getIntExtra("isDelete", 0);
        //标题
        noticeTitle = getIntent().getStringExtra("noticeTitle");
        if (!TextUtils.isEmpty(noticeTitle)) {
            tv_title1.setText(noticeTitle);
        }

        userName = getIntent().getStringExtra("userName");
        // addTime is a long time value. It is shown as month/day hour:minute after the editor's
        // name.
        addTime = getIntent().getLongExtra("addTime", 0);
        //内容
        noticeContent = getIntent().getStringExtra("noticeContent");
        //页面标题
        typetitle = getIntent().getStringExtra("typetitle");
        if (!TextUtils.isEmpty(typetitle)) {
            tv_title.setText(typetitle);
        }
        tv_content.setText(noticeContent);
        // Joins the prefix, the editor's name, two spaces and the formatted time into one label.
        tv_name_time.setText("编辑人:" + userName + "  " + DateUtils.formatTimeToString(addTime, "MM/dd HH:mm"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_detail: {
                // Confirm closes the dialog before calling recall, so the result appears only as a
                // toast or as the screen closing.
                dialog = new Dialog(this, R.style.alert_dialog);
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                dialog.dismiss();
                                recall();
                                break;
                        }
                    }
                };
                DialogUtil.getInstance().showDelDialog(dialog, this, listener, "确定要删除吗？");
                dialog.show();
            }
            break;
            default:
                break;
        }
    }

    //删除接口
    private void recall() {
        // Puts id into hashMap and sends a DELETE. The reply is posted as code 1.
        hashMap.put("id", String.valueOf(id));
        AZHttpClient.getInstance().deleteAsyncHttp("projMain/delNoticeById", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response served from OkHttp's cache is dropped, so only a network reply
                // reaches the handler.
                if (response.cacheResponse() != null) return;
                Message msg = Message.obtain();
                msg.what = 1;
                // The body is read on the callback thread and passed on as a string, because the
                // views may be touched only on the main thread.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }
}
