/*
 * Shows one finance record of a project, requests it by id, lets the user delete it or open a
 * matching edit screen, and reloads it when an edit reports success. getData reads the ids and
 * type from the launching intent and calls initDatas. The okhttp callbacks run off the main thread
 * and post the raw body to mHandler, which parses it and updates views on the main looper. What 1
 * carries the detail response and 3 the delete response. Result code 6 is passed back to the
 * caller after a delete or a successful edit, so it can refresh its list.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.BaseBean;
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

public class FinRefreshGDPDetailActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_title, tv_content1, tv_content2, tv_content3, tv_ltitle2, tv_ltitle3, tv_content4, tv_content5, tv_cancel, tv_commit;

    /**
     * Rebuilt on every delete tap; the dialog's click listener reads this field, so it always
     * dismisses the newest dialog.
     */
    private Dialog dialog;
    /**
     * All three come from intent extras and default to 0 when absent; typeId picks both the label
     * texts and the edit screen to open.
     */
    private int projId, gpdId, typeId;
    /**
     * Reused for every detail request; putting "id" again replaces the previous value, so repeated
     * reloads do not add keys.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    private Handler mHandler;
    /**
     * Raw timestamps kept from the last successful load and forwarded unformatted to the edit
     * screens; they stay 0 until a non-zero value arrives.
     */
    private long addTime, rencentAddTime;
    /**
     * Unformatted amount strings as the server sent them; the views show a trimmed copy with a
     * currency suffix instead.
     */
    private String outputMoney, curSumMoney;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView so the bar colour applies to the window that the layout
        // inflates into.
        setTopBarColor(0);
        setContentView(R.layout.activity_finrefreshgdpdetail);

        notch_view = findViewById(R.id.notch_view);
        // On notched screens the spacer view is shown to push the content below the cutout;
        // otherwise it takes no space.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Created here because the network callbacks post to it; a response arriving before
        // initView runs would find mHandler null.
        mHandler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(android.os.Message msg) {
                switch (msg.what) {
                    case 1:
                        // A body that cannot be parsed yields null and is silently ignored, so the
                        // screen keeps its previous contents.
                        FinRefreshGDPInfoBean bean1 = GsonUtils.jsonToBean((String) msg.obj, FinRefreshGDPInfoBean.class);
                        if (bean1 != null) {
                            if (bean1.code == 1) {
                                parseResult(bean1.data);
                            } else if (bean1.code == 16) {
                                DialogUtil.getInstance().makeCodeToast(FinRefreshGDPDetailActivity.this, bean1.code);
                            } else {
                                DialogUtil.getInstance().makeToast(FinRefreshGDPDetailActivity.this, bean1.desc);
                            }
                        }
                        break;
                    case 3:
                        BaseBean bean3 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (bean3 != null) {
                            if (bean3.code == 1) {
                                // Result 6 tells the caller the record is gone; finish is called
                                // before the toast, which still shows because it is created with
                                // this activity as context.
                                setResult(6);
                                finish();
                                DialogUtil.getInstance().makeToast(FinRefreshGDPDetailActivity.this, "已删除");
                            } else if (bean3.code == 16) {
                                DialogUtil.getInstance().makeCodeToast(FinRefreshGDPDetailActivity.this, bean3.code);
                            } else {
                                DialogUtil.getInstance().makeToast(FinRefreshGDPDetailActivity.this, bean3.desc);
                            }
                        }
                        break;
                }
            }
        };

        rl_back = (RelativeLayout) findViewById(R.id.rl_back);

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        tv_content3 = (TextView) findViewById(R.id.tv_content3);
        tv_content4 = (TextView) findViewById(R.id.tv_content4);
        tv_content5 = (TextView) findViewById(R.id.tv_content5);

        tv_ltitle2 = (TextView) findViewById(R.id.tv_ltitle2);
        tv_ltitle3 = (TextView) findViewById(R.id.tv_ltitle3);

        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        // The two bottom buttons get different touch-state setups, presumably different pressed
        // styles from the base class.
        initOnTouchState(tv_cancel);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        initOnTouchState2(tv_commit);
    }


    /**
     * Each field falls back to "无" when the server sends 0 or an empty string; in that case the
     * matching member is not overwritten, so an edit launched afterwards receives the earlier
     * value or the default. Example: addTime 0 shows "无" and keeps addTime at whatever the last
     * load stored.
     */
    private void parseResult(FinRefreshGDPInfoBean.FinRefreshGDPInfo bean) {
        if (bean.addTime != 0) {
            addTime = bean.addTime;
            tv_content1.setText(DateUtils.formatTimeToString(bean.addTime, "yyyy/MM/dd"));
        } else {
            tv_content1.setText("无");
        }

        if (!TextUtils.isEmpty(bean.outputMoney)) {
            outputMoney = bean.outputMoney;
            // subZeroAndDot trims the amount text before "元" is appended, so a value like
            // "1200.00" is shown in its shortened form.
            tv_content2.setText(CommonUtil.subZeroAndDot(bean.outputMoney) + "元");
        } else {
            tv_content2.setText("无");
        }

        if (!TextUtils.isEmpty(bean.financeTotalMoney)) {
            curSumMoney = bean.financeTotalMoney;
            tv_content3.setText(CommonUtil.subZeroAndDot(bean.financeTotalMoney) + "元");
        } else {
            tv_content3.setText("无");
        }

        if (!TextUtils.isEmpty(bean.addUserName)) {
            tv_content4.setText(bean.addUserName);
        } else {
            tv_content4.setText("无");
        }

        if (bean.operationTime != 0) {
            rencentAddTime = bean.operationTime;
            tv_content5.setText(DateUtils.formatTimeToString(bean.operationTime, "yyyy/MM/dd"));
        } else {
            tv_content5.setText("无");
        }
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("详情");
        tv_cancel.setText("删除");
        tv_commit.setText("修改");

        // Missing extras give 0, which makes initDatas request id "0" and leaves the labels
        // unchanged for typeId 0.
        projId = getIntent().getIntExtra("projId", 0);
        gpdId = getIntent().getIntExtra("gpdId", 0);
        typeId = getIntent().getIntExtra("typeId", 0);

        // Only types 1 to 3 change the labels; any other type keeps the layout's default texts and
        // also makes the edit button do nothing.
        switch (typeId) {
            case 1:
                tv_ltitle2.setText("本期产值:");
                tv_ltitle3.setText("合计产值");
                break;
            case 2:
                tv_ltitle2.setText("本期应收:");
                tv_ltitle3.setText("合计应收:");
                break;
            case 3:
                tv_ltitle2.setText("本期实收:");
                tv_ltitle3.setText("合计实收:");
                break;
        }

        initDatas();
    }

    private void initDatas() {
        hashMap.put("id", String.valueOf(gpdId));
        // Failures are ignored, so on a network error the views keep their layout text and no
        // message is shown.
        AZHttpClient.getInstance().getAsyncHttp("financeUpdate/getOneFinanceDetail", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses that okhttp reports as involving its cache are dropped, so only
                // network responses reach the handler.
                if (response.cacheResponse() != null) {
                    return;
                }

                Message msg = Message.obtain();
                msg.what = 1;
                // The body is read here on the callback thread, because reading it on the main
                // thread would block the UI; only the resulting string is handed across.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    private void deleteGdp(int id) {
        // A fresh map per call keeps the delete id separate from the shared detail request map.
        HashMap<String, String> deleteHash = new HashMap<String, String>();
        deleteHash.put("id", String.valueOf(id));
        AZHttpClient.getInstance().deleteAsyncHttp("financeUpdate/delFinanceOutput", deleteHash, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }

                Message msg = Message.obtain();
                msg.what = 3;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The back area ends the screen without setting a result, so the caller gets no
            // refresh signal from it.
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_cancel:
                // The button labelled for deleting only asks for confirmation here; the request
                // itself is sent from the dialog's confirm view.
                dialog = new Dialog(FinRefreshGDPDetailActivity.this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog, FinRefreshGDPDetailActivity.this, new View.OnClickListener() {
                    public void onClick(View v) {
                        // These ids are matched against the views clicked inside the dialog, not
                        // against the activity's own buttons that share the tv_cancel id.
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                // The request is asynchronous; the dialog closes at once and the
                                // outcome arrives later as message 3.
                                deleteGdp(gpdId);
                                dialog.dismiss();
                                break;
                        }
                    }
                }, "确定删除?");
                break;
            case R.id.tv_commit:
                Intent intent;
                // The request code equals typeId, and each branch sends the same extras, with
                // editType 2 and hasDatas true marking an edit of existing data.
                switch (typeId) {
                    case 1:
                        intent = new Intent(FinRefreshGDPDetailActivity.this, EditGDPActivity.class);
                        intent.putExtra("hasDatas", true);
                        intent.putExtra("addTime", addTime);
                        intent.putExtra("outputMoney", outputMoney);
                        intent.putExtra("curSumMoney", curSumMoney);
                        intent.putExtra("rencentAddTime", rencentAddTime);
                        intent.putExtra("projId", projId);
                        intent.putExtra("gpdId", gpdId);
                        intent.putExtra("editType", 2);
                        startActivityForResult(intent, 1);
                        break;
                    case 2:
                        intent = new Intent(FinRefreshGDPDetailActivity.this, EditRefreshShouldActivity.class);
                        intent.putExtra("hasDatas", true);
                        intent.putExtra("addTime", addTime);
                        intent.putExtra("outputMoney", outputMoney);
                        intent.putExtra("curSumMoney", curSumMoney);
                        intent.putExtra("rencentAddTime", rencentAddTime);
                        intent.putExtra("projId", projId);
                        intent.putExtra("gpdId", gpdId);
                        intent.putExtra("editType", 2);
                        startActivityForResult(intent, 2);
                        break;
                    case 3:
                        intent = new Intent(FinRefreshGDPDetailActivity.this, EditRefreshFactActivity.class);
                        intent.putExtra("hasDatas", true);
                        intent.putExtra("addTime", addTime);
                        intent.putExtra("outputMoney", outputMoney);
                        intent.putExtra("curSumMoney", curSumMoney);
                        intent.putExtra("rencentAddTime", rencentAddTime);
                        intent.putExtra("projId", projId);
                        intent.putExtra("gpdId", gpdId);
                        intent.putExtra("editType", 2);
                        startActivityForResult(intent, 3);
                        break;
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 6 from one of the three edit screens counts as a saved change; the detail is
        // reloaded and 6 is forwarded so the screen below also refreshes.
        if (resultCode == 6 && (requestCode == 1 || requestCode == 2 || requestCode == 3)) {
            initDatas();
            setResult(resultCode);
        }
    }
}
