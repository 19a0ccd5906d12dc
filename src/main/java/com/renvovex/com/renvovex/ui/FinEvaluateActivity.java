/*
 * Shows a project's four evaluation texts and opens an editor for them. initDatas sends projId to
 * "inAndOut/getFinanceJudge", and the network callback hands the raw body to mHandler. The handler
 * parses it on the main looper and passes a successful result to parseResult. parseResult fills
 * the four text views and records which fields held real text, the record id and editType. onClick
 * reads that state to build the editor Intent. A result code 3 from the editor triggers a reload
 * and passes result 2 on to this activity's caller.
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

import androidx.annotation.NonNull;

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

public class FinEvaluateActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back, rl_info;
    private TextView tv_title, tv_content1, tv_content2, tv_content3, tv_content4, tv_name, tv_time;
    private ImageView iv_detail;
    private View notch_view;
    /**
     * Reused for every request; only the "projId" key is ever put, so each reload overwrites it
     * rather than adding keys.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Server record id, taken from bean.data, and forwarded to the editor only when editType is 1.
     */
    private int id;
    private Handler mHandler;
    private RoundedImageView iv_icon;
    /**
     * True only when the matching remark came back non-empty, so the placeholder text shown for
     * empty fields is never passed to the editor as data.
     */
    private boolean isRemark1 = false, isRemark2 = false, isRemark3 = false, isRemark4 = false;
    private String projId = "";
    private int editType = 0;//1、编辑，2、新增

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_finevaluate);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // The HTTP callback only forwards the body as msg.obj with what 1; parsing and all view
        // updates happen here on the main looper.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        EstimateBean bean = GsonUtils.jsonToBean((String) msg.obj, EstimateBean.class);
                        if (bean != null) {
                            // Code 1 is success; any other code is handed to makeCodeToast, and a
                            // body that parses to null is dropped without feedback.
                            if (bean.code == 1) {
                                parseResult(bean);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(FinEvaluateActivity.this, bean.code);
                            }
                        }
                        break;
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

        rl_info = (RelativeLayout) findViewById(R.id.rl_info);
        iv_icon = (RoundedImageView) findViewById(R.id.iv_icon);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_time = (TextView) findViewById(R.id.tv_time);
    }

    private void parseResult(EstimateBean bean) {
        // flags from an earlier load must not survive a reload
        isRemark1 = isRemark2 = isRemark3 = isRemark4 = false;
        if (bean.data != null) {
            id = bean.data.id;
            // A null or empty remark shows the placeholder and leaves its flag false. For example,
            // remark2 = "" gives the placeholder in tv_content2, isRemark2 stays false, and the
            // editor Intent then carries no "data2".
            if (TextUtils.isEmpty(bean.data.remark1)) {
                tv_content1.setText("暂无内容");
            } else {
                tv_content1.setText(bean.data.remark1);
                isRemark1 = true;
            }

            if (TextUtils.isEmpty(bean.data.remark2)) {
                tv_content2.setText("暂无内容");
            } else {
                tv_content2.setText(bean.data.remark2);
                isRemark2 = true;
            }

            if (TextUtils.isEmpty(bean.data.remark3)) {
                tv_content3.setText("暂无内容");
            } else {
                tv_content3.setText(bean.data.remark3);
                isRemark3 = true;
            }

            if (TextUtils.isEmpty(bean.data.remark4)) {
                tv_content4.setText("暂无内容");
            } else {
                tv_content4.setText(bean.data.remark4);
                isRemark4 = true;
            }

            // The author row needs both a non-empty userName and a non-zero addTime; otherwise
            // rl_info's visibility is left untouched.
            if (!TextUtils.isEmpty(bean.data.userName) && bean.data.addTime != 0) {
                rl_info.setVisibility(View.VISIBLE);
                // The avatar URL is AppContext.prefix followed by headImageUrl; the same mipmap
                // serves as placeholder and error image.
                Glide.with(this).load(AppContext.prefix + bean.data.headImageUrl).apply(new RequestOptions().error(R.mipmap.iv_expressicbg)
                        .placeholder(R.mipmap.iv_expressicbg)).into(iv_icon);
                tv_name.setText(bean.data.userName);
                tv_time.setText(DateUtils.formatTimeToString(bean.data.addTime, "yyyy/MM/dd  HH:mm"));
            }
            // A returned record means the editor updates it by id; a null data means the editor
            // must create a new one for projId.
            editType = 1;
        } else {
            editType = 2;
            tv_content1.setText("暂无内容");
            tv_content2.setText("暂无内容");
            tv_content3.setText("暂无内容");
            tv_content4.setText("暂无内容");
        }
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        iv_detail.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Only values 1 and 2 change the edit button; any other value keeps the VISIBLE state set
        // in initView.
        switch (AppContext.isUpdFinance) {
            case 1:
                iv_detail.setVisibility(View.VISIBLE);
                break;
            case 2:
                iv_detail.setVisibility(View.GONE);
                break;
        }

        // May be null if the launching Intent has no "projId" extra; it is stored and sent as is.
        projId = getIntent().getStringExtra("projId");
        tv_title.setText("动态评估");
        initDatas(projId);
    }

    private void initDatas(String projId) {
        hashMap.put("projId", projId);
        AZHttpClient.getInstance().getAsyncHttp("inAndOut/getFinanceJudge", hashMap, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {

            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {

                // Only a network response is forwarded; when a cached response is present, nothing
                // is posted and the screen is not updated.
                if (response.cacheResponse() != null) {
                } else {
                    Message message = new Message();
                    message.what = 1;
                    message.obj = response.body().string();
                    mHandler.sendMessage(message);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_detail:
                Intent intent = new Intent(this, FinEditActivity.class);
                if (isRemark1) {
                    intent.putExtra("data1", tv_content1.getText());
                }

                if (isRemark2) {
                    intent.putExtra("data2", tv_content2.getText());
                }

                if (isRemark3) {
                    intent.putExtra("data3", tv_content3.getText());
                }

                if (isRemark4) {
                    intent.putExtra("data4", tv_content4.getText());
                }
                // editType is still 0 if no successful response has arrived yet, in which case
                // neither "id" nor "projId" is added below.
                intent.putExtra("editType", editType);
                switch (editType) {
                    case 1:
                        intent.putExtra("id", id);
                        break;
                    case 2:
                        intent.putExtra("projId", projId);
                        break;
                }

                // Request code 0 is the one onActivityResult matches.
                startActivityForResult(intent, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                switch (resultCode) {
                    // Result code 3 from the editor refetches with the same projId, and
                    // setResult(2) tells this screen's own caller that data changed.
                    case 3:
                        initDatas(projId);
                        setResult(2);
                        break;
                }
        }
    }
}
