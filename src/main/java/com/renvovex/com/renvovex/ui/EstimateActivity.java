/*
 * Shows a project's cost assessment: four remark texts plus the author's avatar, name and time.
 * Every onResume requests "budget/getProjJudge" for AppContext.projId through AZHttpClient, and
 * the OkHttp callback posts the response body to a main-looper Handler. That Handler parses the
 * body into an EstimateBean and, when its code is 1, fills the views through parseResult.
 * parseResult also stores the record id and which remarks are non-empty, and the edit icon passes
 * exactly those texts and the id to BudgeEditActivity.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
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

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.EstimateBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 *项目成本评估
 */
public class EstimateActivity extends AZhuBaseActivity{
    /**
     * Request parameters, reused across loads; "projId" is put again each time, replacing the
     * previous value under the same key.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Created in initView; network callbacks arrive off the UI thread, so results are posted here
     * before any view is touched.
     */
    private Handler mHandler;
    private ImageView iv_detail;
    private RelativeLayout rl_back,rl_info;
    private TextView tv_title,tv_content1,tv_content2,tv_content3,tv_content4,tv_name,tv_time;
    private RoundedImageView iv_icon;
    /**
     * Record id from the latest successful response, sent as the "id" extra; it stays 0 until a
     * response with code 1 is parsed.
     */
    private int id;
    /**
     * Each flag is true only when the matching remark was non-empty, so the placeholder text is
     * never sent to the edit screen as real content.
     */
    private boolean isRemark1 = false,isRemark2 = false,isRemark3 = false,isRemark4 = false;
    private View notch_view;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_estimate);
        notch_view = findViewById(R.id.notch_view);
        // The notch spacer is shown only on notched screens and collapsed otherwise.
        if (hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else {
            notch_view.setVisibility(View.GONE);
        }

    }

    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                // Only messages with what 1 carry a body; any other what value passes through
                // without effect.
                if (msg.what==1){
                    // If parsing yields null, nothing is shown and no toast appears.
                    EstimateBean bean = GsonUtils.jsonToBean((String) msg.obj,EstimateBean.class);
                    if (bean!=null){
                        if (bean.code ==1){
                            parseResult(bean);
                        }else{
                            // Any code other than 1 is turned into a toast by DialogUtil instead
                            // of filling the views.
                            DialogUtil.getInstance().makeCodeToast(EstimateActivity.this,bean.code);
                        }
                    }
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_detail = (ImageView) findViewById(R.id.iv_detail);
        iv_detail.setImageResource(R.drawable.img_edit_state);
        iv_detail.setVisibility(View.VISIBLE);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        tv_content3 = (TextView) findViewById(R.id.tv_content3);
        tv_content4 = (TextView) findViewById(R.id.tv_content4);
        rl_info = (RelativeLayout)findViewById(R.id.rl_info);
        iv_icon = (RoundedImageView) findViewById(R.id.iv_icon);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_time = (TextView) findViewById(R.id.tv_time);
    }

    private void parseResult(EstimateBean bean) {
        this.id = bean.data.id;
        // TextUtils.isEmpty covers both null and "", so either case shows the placeholder and
        // clears the flag; for example remark2 = "" leaves isRemark2 false and no "data2" extra is
        // sent.
        if (TextUtils.isEmpty(bean.data.remark1)){
            tv_content1.setText("暂无内容");
            isRemark1 = false;
        }else{
            tv_content1.setText(bean.data.remark1);
            // These flags are set again on every load, so they follow the latest remarks.
            isRemark1 = true;
        }
        if (TextUtils.isEmpty(bean.data.remark2)){
            tv_content2.setText("暂无内容");
            isRemark2 = false;
        }else{
            tv_content2.setText(bean.data.remark2);
            isRemark2 = true;
        }
        if (TextUtils.isEmpty(bean.data.remark3)){
            tv_content3.setText("暂无内容");
            isRemark3 = false;
        }else{
            tv_content3.setText(bean.data.remark3);
            isRemark3 = true;
        }
        if (TextUtils.isEmpty(bean.data.remark4)){
            tv_content4.setText("暂无内容");
            isRemark4 = false;
        }else{
            tv_content4.setText(bean.data.remark4);
            isRemark4 = true;
        }
        // The author row is shown only when both a name and a nonzero addTime exist; otherwise its
        // visibility is left as it was.
        if (!TextUtils.isEmpty(bean.data.userName)&&bean.data.addTime!=0){
            rl_info.setVisibility(View.VISIBLE);
            // The image URL is AppContext.prefix joined with headImageUrl, and the same drawable
            // serves as placeholder and error image.
            Glide.with(this).load(AppContext.prefix+bean.data.headImageUrl).
                    apply(new RequestOptions().error(R.mipmap.iv_expressicbg).placeholder(R.mipmap.iv_expressicbg)).
                    into(iv_icon);
            tv_name.setText(bean.data.userName);
            tv_time.setText(DateUtils.formatTimeToString(bean.data.addTime,"yyyy/MM/dd  HH:mm"));
        }

    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        iv_detail.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("成本评估");

    }
    private void initDatas() {
        hashMap.put("projId", AppContext.projId);
        AZHttpClient.getInstance().getAsyncHttp("budget/getProjJudge", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = Message.obtain();
                msg.what = 2;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // When OkHttp reports a cache response nothing is posted, so the screen keeps its
                // current content.
                if (response.cacheResponse() != null) {


                } else {
                    Message msg = Message.obtain();
                    msg.what =1;
                    // The body string is read here on the callback thread; an OkHttp body can be
                    // consumed only once.
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                    Message msg2 = Message.obtain();
                    msg2.what = 2;
                    mHandler.sendMessage(msg2);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.rl_back) {
            finish();
        } else if (i == R.id.iv_detail) {
            Intent intent = new Intent(this, BudgeEditActivity.class);
            if (isRemark1){
                // The extras carry the TextView's CharSequence, which at this point holds the
                // remark text itself.
                intent.putExtra("data1",tv_content1.getText());
            }
            if (isRemark2){
                intent.putExtra("data2",tv_content2.getText());
            }
            if (isRemark3){
                intent.putExtra("data3",tv_content3.getText());
            }
            if (isRemark4){
                intent.putExtra("data4",tv_content4.getText());
            }
            // The id is always sent, even before a load has set it.
            intent.putExtra("id",id);
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes the remarks refresh after returning from the edit
        // screen.
        initDatas();
    }
}
