/*
 * Shows one finance update record: the gpdId extra is sent as id to
 * financeUpdate/getOneFinanceDetail, the reply text is passed from the OkHttp callback thread to a
 * main-looper Handler, and parseResult fills five value rows, writing 无 for any missing value. The
 * fintype extra picks the wording of the second and third row labels. initView must run before
 * getData, because getData writes to label views found in initView and, through initDatas, needs
 * mHandler to exist before the response arrives.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.FinRefreshGDPInfoBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.DateUtils;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 更新详情
 */
public class FinancdUpdateDetailActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_title;
    private TextView tv_content1;
    private TextView tv_content2;
    private TextView tv_content3;
    private TextView tv_content4;
    private TextView tv_content5;
    private TextView tv_ltitle1;
    private TextView tv_ltitle2;
    private TextView tv_ltitle3;
    private TextView tv_ltitle4;
    private TextView tv_ltitle5;
    /**
     * Read from the launching intent in getData; each is 0 when the extra is absent, and only
     * gpdId goes into the request.
     */
    private int projId,gpdId,fintype;
    /**
     * Query parameters for the detail request; initDatas puts a single key id, replacing any
     * earlier value if called again.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    private Handler mHandler;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_financeupddetail);
        notch_view = findViewById(R.id.notch_view);
        // The notch spacer view is shown only on notched screens, so the top bar is pushed below
        // the cutout there and nowhere else.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper so handleMessage may update views, since the OkHttp callback
        // that sends the messages runs off the main thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(android.os.Message msg) {
                switch (msg.what) {
                    case 1:
                        // If the text cannot be turned into a bean and null comes back, nothing is
                        // shown and the rows keep their layout text.
                        FinRefreshGDPInfoBean refreshGDPInfoBean = GsonUtils.jsonToBean((String) msg.obj, FinRefreshGDPInfoBean.class);
                        if (refreshGDPInfoBean != null) {
                            // Code 1 fills the rows, code 16 goes to makeCodeToast with the code
                            // itself, and any other code shows the server's desc as a toast.
                            if (refreshGDPInfoBean.code == 1) {
                                parseResult(refreshGDPInfoBean.data);
                            } else if (refreshGDPInfoBean.code == 16) {
                                DialogUtil.getInstance().makeCodeToast(FinancdUpdateDetailActivity.this, refreshGDPInfoBean.code);
                            } else {
                                DialogUtil.getInstance().makeToast(FinancdUpdateDetailActivity.this, refreshGDPInfoBean.desc);
                            }
                        }
                        break;
                }
            }
        };
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);

        tv_content1 = findViewById(R.id.tv_content1);
        tv_content2 = findViewById(R.id.tv_content2);
        tv_content3 = findViewById(R.id.tv_content3);
        tv_content4 = findViewById(R.id.tv_content4);
        tv_content5 = findViewById(R.id.tv_content5);

        // Only the second and third labels are looked up, because getData rewrites just these two.
        tv_ltitle2 = findViewById(R.id.tv_ltitle2);
        tv_ltitle3 = findViewById(R.id.tv_ltitle3);

    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("详情");
        projId = getIntent().getIntExtra("projId", 0);
        gpdId = getIntent().getIntExtra("gpdId", 0);
        fintype = getIntent().getIntExtra("fintype", 0);
        // For fintype 2 the labels become 本期应收 and 合计应收; any other value, including the default 0,
        // leaves the layout's own labels.
        switch (fintype) {
            case 1: // 总产值
                tv_ltitle2.setText("本期产值:");
                tv_ltitle3.setText("合计产值:");
                break;
            case 2: // 应收账款
                tv_ltitle2.setText("本期应收:");
                tv_ltitle3.setText("合计应收:");
                break;
            case 3: // 实收账款
                tv_ltitle2.setText("本期实收:");
                tv_ltitle3.setText("合计实收:");
                break;
        }
        initDatas();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }


    /**
     * A timestamp of 0 or a null or empty string counts as missing and shows 无; amounts pass
     * through CommonUtil.subZeroAndDot and get 元 appended, and both dates use the pattern
     * yyyy/MM/dd.
     */
    private void parseResult(FinRefreshGDPInfoBean.FinRefreshGDPInfo finRefreshGDPInfo) {
        if (finRefreshGDPInfo.addTime != 0) {
            tv_content1.setText(DateUtils.formatTimeToString(finRefreshGDPInfo.addTime, "yyyy/MM/dd"));
        } else {
            tv_content1.setText("无");
        }
        if (!TextUtils.isEmpty(finRefreshGDPInfo.outputMoney)) {
            tv_content2.setText(CommonUtil.subZeroAndDot(finRefreshGDPInfo.outputMoney)+"元");
        } else {
            tv_content2.setText("无");
        }
        if (!TextUtils.isEmpty(finRefreshGDPInfo.financeTotalMoney)) {
            tv_content3.setText(CommonUtil.subZeroAndDot(finRefreshGDPInfo.financeTotalMoney)+"元");
        } else {
            tv_content3.setText("无");
        }
        if (!TextUtils.isEmpty(finRefreshGDPInfo.addUserName)) {
            tv_content4.setText(finRefreshGDPInfo.addUserName);
        } else {
            tv_content4.setText("无");
        }
        if (finRefreshGDPInfo.operationTime != 0) {
            tv_content5.setText(DateUtils.formatTimeToString(finRefreshGDPInfo.operationTime, "yyyy/MM/dd"));
        } else {
            tv_content5.setText("无");
        }
    }

    private void initDatas(){
        hashMap.put("id",String.valueOf(gpdId));
        AZHttpClient.getInstance().getAsyncHttp("financeUpdate/getOneFinanceDetail", hashMap, new okhttp3.Callback() {
            // Nothing is posted on failure, so the rows keep whatever the layout shows.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //处理缓存
                if (response.cacheResponse() != null) {
                    // A reply served from the HTTP cache is dropped here, so only network replies
                    // reach the screen.
                    return;
                }

                // The body is read to a string on the callback thread and only that text is handed
                // over as msg.obj with what 1, the one case handleMessage handles.
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }
}
