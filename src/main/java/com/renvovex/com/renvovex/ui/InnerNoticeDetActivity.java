/*
 * Shows the details of one notice taken entirely from Intent extras and lets the user delete it
 * after confirming in a dialog. On confirmation, recall() sends a delete request carrying the
 * notice id to "projMain/delNoticeById". The OkHttp callback passes the response body to a
 * main-looper Handler as message 1, and the handler parses it into BaseBean. A code of 1 shows a
 * success toast, sets result code 6 and closes the screen; any other code toasts the server's
 * desc. The views and mHandler are created in initView and must exist before getData or recall use
 * them.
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

import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.EmpsBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.DateUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class InnerNoticeDetActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back;
    private ImageView iv_detail;
    private TextView tv_title;
    private TextView tv_notitle;
    private TextView tv_name_time;
    private TextView tv_content;
    private TextView tv_receiver;
    /**
     * Filled from the "noticeMessages" extra; it stays null when the extra is absent.
     */
    public List<EmpsBean> noticeMessages;
    private String noticeTitle;
    private String noticeContent = "";
    private String userName = "";
    private long addTime;
    private Handler mHandler;
    private Dialog dialog;
    /**
     * Falls back to 0 when the "id" extra is missing, and that value is still sent as the delete
     * id.
     */
    private int id;
    private int isDelete;
    private View notch_view;
    private String typetitle;
    /**
     * Reused across delete attempts; put replaces the previous "id" entry, so the map never holds
     * more than that one key.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_innernoticedet);
        notch_view = findViewById(R.id.notch_view);
        // The notch spacer is shown only on notch screens, so content is not drawn under the
        // cutout.
        if (hasNotchScreen(this)) {//刘海屏
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper so the toast, setResult and finish calls run on the UI thread
        // even though the response arrives in a network callback.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only message 1 is handled; if the body cannot be parsed and jsonToBean returns
                // null, nothing is shown.
                if(msg.what==1){
                    BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                    if(baseBean !=null){
                        if(baseBean.code ==1){
                            DialogUtil.getInstance().makeToast(InnerNoticeDetActivity.this,"删除成功");
                            // Result code 6 lets the calling screen know the notice was deleted.
                            setResult(6);
                            finish();
                        }else{
                            DialogUtil.getInstance().makeToast(InnerNoticeDetActivity.this,baseBean.desc);
                        }
                    }

                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_notitle = (TextView) findViewById(R.id.tv_notitle);
        tv_name_time = (TextView) findViewById(R.id.tv_name_time);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_receiver = (TextView) findViewById(R.id.tv_receiver);
        iv_detail = (ImageView) findViewById(R.id.iv_detail);
        // The header image is reused as the delete button.
        iv_detail.setImageResource(R.mipmap.iv_del);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        iv_detail.setOnClickListener(this);
    }
    public void getData() {
        id = getIntent().getIntExtra("id",0);
        isDelete = getIntent().getIntExtra("isDelete",0);
        noticeTitle = getIntent().getStringExtra("noticeTitle");
        if (!TextUtils.isEmpty(noticeTitle)) {
            tv_notitle.setText(noticeTitle);
        }
        userName = getIntent().getStringExtra("userName");
        // A missing "addTime" extra becomes 0, which is still formatted and shown.
        addTime = getIntent().getLongExtra("addTime", 0);
        tv_name_time.setText("发布人:"+userName+"  "+ DateUtils.formatTimeToString(addTime,"yyyy/MM/dd  HH:mm"));
        noticeContent = getIntent().getStringExtra("noticeContent");
        if (!TextUtils.isEmpty(noticeContent)) {
            tv_content.setText(noticeContent);
        }
        typetitle = getIntent().getStringExtra("typetitle");
        if (!TextUtils.isEmpty(typetitle)) {
            tv_title.setText(typetitle);
        }
        // Unchecked cast: the extra must be a Serializable List of EmpsBean.
        noticeMessages = (List<EmpsBean>) getIntent().getSerializableExtra("noticeMessages");
        if(noticeMessages !=null&& !noticeMessages.isEmpty()){
            // Each name is prefixed with "、" and only the first prefix is removed, so A and B give
            // "、A、B", which becomes "A、B".
            StringBuffer sb = new StringBuffer();
            for (EmpsBean empsBean:noticeMessages){
                sb.append("、"+empsBean.getUserName());
            }
            String str = sb.toString().replaceFirst("、", ""); ;//去掉字符串开头一个逗号
            tv_receiver.setText("接收人："+str);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_detail:
                // A new Dialog is built on every tap, and the field is reassigned so the inner
                // listener dismisses the dialog currently shown.
                dialog =new Dialog(this,R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog,this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()){
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                // The dialog is dismissed before the request starts, so the user
                                // gets no feedback until the response toast appears.
                                dialog.dismiss();
                                recall();
                                break;
                            default:
                                break;
                        }
                    }
                },"确定要删除吗？");
                dialog.show();
                break;
        }
    }
    private void recall() {
        hashMap.put("id", String.valueOf(id));
        AZHttpClient.getInstance().deleteAsyncHttp("projMain/delNoticeById", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                // Responses served from the cache are dropped, so only a network response can
                // close the screen.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = new Message();
                msg.what = 1;
                // string() reads and closes the whole body in one call; an IOException here
                // propagates out of onResponse and no message is sent.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }
}
