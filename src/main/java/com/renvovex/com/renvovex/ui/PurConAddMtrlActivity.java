/*
 * Shows a six-field form for adding a material to a contract and posts it together with the
 * contract and project ids taken from the intent. Pressing confirm sends the texts as they are
 * typed. The reply goes to the main-thread handler, which on code 1 sets result code 6 and closes,
 * and otherwise shows the server's desc. The cancel and confirm buttons also get touch listeners
 * that only recolor them while they are pressed.
 */
package com.renvovex.com.renvovex.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class PurConAddMtrlActivity extends AZhuBaseActivity {

    //标题文本
    private TextView tv_title;

    private RelativeLayout rl_back;

    private Handler mHandler;
    /**
     * Reused on every confirm; each call puts the same eight keys, so earlier values are
     * overwritten and none are left behind.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private int cntrId;//合同id
    private int projId;//工程id

    private EditText et_content1;//材料名称
    private EditText et_content2;//规格品牌
    private EditText et_content3;//合同单价
    private EditText et_content4;//合同工程量
    private EditText et_content5;//单位
    private EditText et_content6;//备注

    private TextView tv_cancel;
    private TextView tv_commit;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_proconaddmtrl);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper so that the toast, setResult and finish run on the UI thread;
        // only message 1 is handled.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1://添加关联材料
                    {
                        BaseBean bean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        // A body that does not parse gives a null bean and no feedback. A code
                        // other than 1 shows desc and keeps the form open for another try.
                        if (bean != null) {
                            if (bean.code == 1) {
                                DialogUtil.getInstance().makeToast(PurConAddMtrlActivity.this, "材料已添加");
                                setResult(6);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(PurConAddMtrlActivity.this, bean.desc);
                            }
                        }
                    }
                    break;
                    default:
                        break;
                }
            }
        };

        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);

        //内容
        et_content1 = (EditText) findViewById(R.id.et_content1);
        et_content2 = (EditText) findViewById(R.id.et_content2);
        et_content3 = (EditText) findViewById(R.id.et_content3);
        et_content4 = (EditText) findViewById(R.id.et_content4);
        et_content5 = (EditText) findViewById(R.id.et_content5);
        et_content6 = (EditText) findViewById(R.id.et_content6);

        initEditText3(et_content4);
        //取消确定按钮
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        //取消按钮监听-----------------------------------begin
        tv_cancel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Recolors on press and restores on release. Returning false leaves the event
                // unconsumed, so the click listener still receives the tap and onClick runs.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    tv_cancel.setTextColor(Color.parseColor("#f8b62a"));
                    tv_cancel.setBackgroundColor(Color.parseColor("#e8e8e8"));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    tv_cancel.setTextColor(getResources().getColor(R.color.text_black2));
                    tv_cancel.setBackgroundColor(Color.parseColor("#f2f2f2"));
                }
                return false;
            }
        });
        //取消按钮监听-----------------------------------end

        //确定按钮监听-----------------------------------begin
        tv_commit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Same pressed-state recoloring as the cancel button, using the theme color for
                // the text; returning false again lets the click reach commitMtrl.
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
        //确定按钮监听-----------------------------------end
    }


    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("添加材料");
        tv_cancel.setText("取消");
        tv_commit.setText("确认");

        // Missing extras default to 0, and that 0 is then sent as cntrId or projId.
        cntrId = getIntent().getIntExtra("cntrId", 0);
        projId = getIntent().getIntExtra("projId", 0);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
            case R.id.tv_cancel://取消
                finish();
                break;
            case R.id.tv_commit://确定
                commitMtrl(cntrId, projId);
                break;
        }

    }


    /**
     * No field is checked first. Empty boxes go out as empty strings, and price and quantity are
     * sent as raw text, so an entry such as "12.5" is passed on unchanged.
     */
    private void commitMtrl(int cntrId, int projId) {
        hashMap.put("cntrId", String.valueOf(cntrId));
        hashMap.put("cntrPrice", et_content3.getText().toString());
        hashMap.put("cntrQpy", et_content4.getText().toString());
        hashMap.put("mtrlName", et_content1.getText().toString());
        hashMap.put("projId", String.valueOf(projId));
        hashMap.put("remark", et_content6.getText().toString());
        hashMap.put("specBrand", et_content2.getText().toString());
        hashMap.put("unit", et_content5.getText().toString());


        // Called statically on AZHttpClient; the reply comes back to the handler as message 1.
        AZHttpClient.postAsyncHttp2("https://api.site.example/app/contract/addCntrListRightSideMtrl", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Cached responses are dropped, so only a reply from the network can close the
                // form.
                if (response.cacheResponse() != null) return;
                Message message = Message.obtain();
                message.what = 1;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

}
