/*
 * Lets the user pick an approval template for one cost item and submit that item for approval with
 * it. getData reads the cost details from the launching Intent and then starts two requests: one
 * for the templates of the inner type and project, and one for all template types. Each OkHttp
 * callback reads the body as a string and hands it to a main-looper Handler under a message code:
 * 3 for templates, 10 for types and 1 for a submission result. Because the callbacks use mHandler,
 * it must be created in initView before any response arrives. Tapping a template row opens a
 * ChooseDialog, and confirming it submits the cost with that template's id, as a JSON body or as a
 * map body depending on jpType.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ChooseProFunAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnAddressClickListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.ChooseProFunBean;
import com.renvovex.com.renvovex.bean.OtherCostBean;
import com.renvovex.com.renvovex.bean.ProcedureTypeBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.ChooseDialog;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 选择待提交流程
 */
public class ChooseWaitAppActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private View notch_view;
    private TextView tv_title;
    private TextView tv_fundResc;
    private LinearLayout ll_content;
    private ImageView iv_icon;

    private ChooseProFunAdapter adapter;
    private RecyclerView recycler_view;

    private Handler mHandler;
    /**
     * Query parameters for the template-list request. initDatas writes both keys again on every
     * call, so a reload replaces the earlier values.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Request body for commitApp2. It is a field, so it keeps its entries between calls.
     */
    private HashMap<String, Object> hashMap2 = new HashMap<>();

    private int jpType;//2 时用 commitApp2 提交，其余用 commitApp

    private int appType;

    /**
     * Filled from message 10 and passed to ProcedureInnerActivity on the tv_go2 click. Until a
     * matching type arrives, the id stays 0 and the name stays null.
     */
    private int tmplTypeId;
    /**
     * This same list instance is given to the adapter. Message 3 refills it in place and then
     * calls resetData.
     */
    private List<ChooseProFunBean.ChooseProFun> proFunList = new ArrayList<>();
    private String tmplTypeName;

    /**
     * The empty default is replaced in getData by getStringExtra, which can return null. The
     * TextUtils.isEmpty checks treat null and empty alike.
     */
    private String cntrId = "";
    private int costId;
    private String costName;
    private String costRemark;

    private int projId;
    private int innerType;

    /**
     * These amounts are sent only by commitApp2 and default to 0.0 when the extras are absent.
     */
    private double balanceMoney;
    private double offset_money;
    /**
     * Both lists come from serializable extras and may be null. commitApp2 adds each one only when
     * it is non-empty.
     */
    private List<OtherCostBean> otherCostDetails;
    private List<UploadAttach.Upload> attachList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_choose_pro);
        notch_view = findViewById(R.id.notch_view);
        // The notch spacer is shown only on screens that hasNotchScreen reports as notched, so the
        // top bar clears the cutout.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // The handler is bound to the main looper, so views can be updated from replies that
        // arrive on OkHttp threads. In every case msg.obj is the raw response body string.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                BaseBean bean;
                ChooseProFunBean bean3;
                ProcedureTypeBean bean4;
                switch (msg.what) {
                    case 1:
                        // Message 1 is the result of either submission path. If the body does not
                        // parse into a bean, nothing is shown.
                        bean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (bean != null) {
                            if (bean.code == 1) {
                                DialogUtil.getInstance().makeToast(ChooseWaitAppActivity.this,
                                        "已提交审批");
                                // On success the shared attachment list is cleared and result code
                                // 6 is returned to the caller before the activity closes.
                                AppContext.costAttachList = null;
                                setResult(6);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(ChooseWaitAppActivity.this,
                                        bean.desc);
                            }
                        }
                        break;
                    case 3:
                        // Message 3 carries the template list. Code 1 shows the list, code 7 hides
                        // the content and shows the empty-state icon, and any other code changes
                        // nothing.
                        bean3 = GsonUtils.jsonToBean((String) msg.obj, ChooseProFunBean.class);
                        if (bean3 != null) {
                            if (bean3.code == 1) {
                                ll_content.setVisibility(View.VISIBLE);
                                proFunList.clear();
                                proFunList.addAll(bean3.data);
                                adapter.resetData(proFunList);
                                // The header text comes from the first template's type name. When
                                // the list is empty, the header keeps its previous text.
                                if (proFunList != null && proFunList.size() > 0) {
                                    tv_fundResc.setText(bean3.data.get(0).tmplTypeName);
                                }
                            } else if (bean3.code == 7) {
                                ll_content.setVisibility(View.GONE);
                                iv_icon.setImageResource(R.mipmap.noprocess_prc);
                            }
                        }
                        break;
                    case 10:
                        // Message 10 scans every type and keeps the last one whose name equals the
                        // fixed built-in name. If no type matches, tmplTypeId and tmplTypeName
                        // keep their earlier values.
                        bean4 = GsonUtils.jsonToBean((String) msg.obj, ProcedureTypeBean.class);
                        if (bean4 != null) {
                            if (bean4.code == 1) {
                                if (bean4.data != null) {
                                    for (int i = 0; i < bean4.data.size(); i++) {
                                        switch (bean4.data.get(i).tmplTypeName) {
                                            case "内置-材料费用审批":
                                                tmplTypeId = bean4.data.get(i).tempTypeId;
                                                tmplTypeName = bean4.data.get(i).tmplTypeName;
                                                break;
                                        }
                                    }
                                }
                            } else {
                                DialogUtil.getInstance().makeToast(ChooseWaitAppActivity.this,
                                        bean4.desc);
                            }
                        }
                        break;
                }
            }
        };

        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("选择流程");

        tv_fundResc = (TextView) findViewById(R.id.tv_fundResc);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
        iv_icon = (ImageView) findViewById(R.id.iv_icon);

        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(manager);

        // The row callback supplies the template id, the dialog title, the options and the default
        // option. The id is final so that the confirm listener can capture it and submit with it.
        adapter = new ChooseProFunAdapter(this, proFunList, R.layout.item_choose_pro,
                new ChooseProFunAdapter.OnProChoClickListener() {
                    @Override
                    public void onClick(final String id, String title, String[] item, String defaultItem) {
                        // The dialog is stored in a field so that the nested confirm listener can
                        // dismiss it.
                        dialog = new ChooseDialog(ChooseWaitAppActivity.this, R.layout.dialog_choose, title, item, defaultItem,
                                new OnAddressClickListener() {
                                    @Override
                                    public void onClick(String address) {
                                        if (jpType != 2) {
                                            commitApp(id);
                                        } else {
                                            commitApp2(id);
                                        }
                                        // The dialog closes as soon as the request is queued. The
                                        // outcome arrives later as message 1, or as a toast when
                                        // the request fails.
                                        dialog.dismiss();
                                    }
                                });
                        dialog.show();
                    }
                });
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        try {
            rl_back.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getData() {
        // With no jpType extra the default 0 applies, so the cost is submitted through commitApp.
        jpType = getIntent().getIntExtra("jpType", 0);
        appType = getIntent().getIntExtra("appType", 0);
        cntrId = getIntent().getStringExtra("cntrId");
        costId = getIntent().getIntExtra("costId", 0);
        costName = getIntent().getStringExtra("costName");
        costRemark = getIntent().getStringExtra("costRemark");
        balanceMoney = getIntent().getDoubleExtra("balanceMoney", 0.0);
        otherCostDetails = (List<OtherCostBean>) getIntent()
                .getSerializableExtra("otherCostDetails");
        offset_money = getIntent().getDoubleExtra("offset_money", 0.0);
        attachList = (List<UploadAttach.Upload>) getIntent().getSerializableExtra("attaches");

        innerType = getIntent().getIntExtra("innerType", 0);
        projId = getIntent().getIntExtra("projId", 0);
        // Both requests run at the same time and may finish in either order. Each reply has its
        // own message code, so they do not interfere.
        initDatas(innerType);
        initProceType();
    }

    private void initDatas(int innerType) {
        hashMap.put("innerType", String.valueOf(innerType));
        hashMap.put("projId", projId + "");
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("approve/getTempListByInnerType",
                hashMap, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Replies served from cache are dropped, and only network replies reach
                        // the handler. string() reads the whole body on this background thread,
                        // before the message is posted.
                        if (response.cacheResponse() != null) return;
                        Message message = Message.obtain();
                        message.what = 3;
                        message.obj = response.body().string();
                        mHandler.sendMessage(message);
                    }
                });
    }

    private void initProceType() {
        AZHttpClient.getInstance();
        // This request sends no parameters. Its reply fills the material template type used by the
        // tv_go2 click.
        AZHttpClient.getAsyncHttp("https://api.builder.example/app/approve/getAllTempType", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) return;
                Message message = Message.obtain();
                message.what = 10;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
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
            // Opens ProcedureInnerActivity with the template type found through message 10 and
            // itemType 2. Request code 3 is the one onActivityResult checks for.
            case R.id.tv_go2:
                Intent intent = new Intent(ChooseWaitAppActivity.this, ProcedureInnerActivity.class);
                intent.putExtra("tempTypeId", tmplTypeId);
                intent.putExtra("tmplTypeName", tmplTypeName);
                intent.putExtra("itemType", 2);
                startActivityForResult(intent, 3);
                break;
        }
    }

    private void commitApp(String id) {
        // JSON body for the wait-to-submit endpoint. cntrId and remark are left out when null or
        // empty. A null costName is still added, as a JSON null, because Gson's addProperty does
        // that for a null string.
        JsonObject jsonObject = new JsonObject();
        if (!TextUtils.isEmpty(cntrId)) {
            jsonObject.addProperty("cntrId", cntrId);
        }
        jsonObject.addProperty("costId", costId);
        jsonObject.addProperty("costName", costName);
        if (!TextUtils.isEmpty(costRemark)) {
            jsonObject.addProperty("remark", costRemark);
        }
        jsonObject.addProperty("tmplId", id);
        AZHttpClient.getInstance();
        AZHttpClient.postAsyncHttp("https://api.builder.example/app/waitToSubmit/mtrlCostApply", jsonObject, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // onFailure runs off the main thread, so the network-error toast is posted through
                // mHandler.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().makeToast(ChooseWaitAppActivity.this, "网络异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) return;
                Message message = Message.obtain();
                message.what = 1;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    private void commitApp2(String id) {
        // Map body sent through postAsyncHttp2. Besides the fields that commitApp sends, it
        // carries both amounts and, when present, the other-cost details and the attachments.
        if (!TextUtils.isEmpty(cntrId)) {
            hashMap2.put("cntrId", cntrId);
        }
        hashMap2.put("costId", costId);
        hashMap2.put("costName", costName);
        hashMap2.put("balanceMoney", balanceMoney);
        hashMap2.put("offset_money", offset_money);
        if (otherCostDetails != null && !otherCostDetails.isEmpty()) {
            hashMap2.put("otherCostDetails", otherCostDetails);
        }
        if (!TextUtils.isEmpty(costRemark)) {
            hashMap2.put("remark", costRemark);
        }
        hashMap2.put("tmplId", id);
        if(attachList != null && attachList.size() >0) {
            hashMap2.put("attaches", attachList);
        }
        AZHttpClient.getInstance();
        AZHttpClient.postAsyncHttp2("https://api.builder.example/app/purchaseNew/mtrlCostApply", hashMap2, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().makeToast(ChooseWaitAppActivity.this, "网络异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) return;
                Message message = Message.obtain();
                message.what = 1;
                message.obj = response.body().string();
                // Logs the raw reply body under the tag test3 before it is passed to the handler.
                Log.i("test3", "response    " + message.obj);
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * The dialog currently open. Each row tap replaces it with a new one.
     */
    private ChooseDialog dialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When ProcedureInnerActivity returns result 6 for request 3, the content is shown again,
        // undoing a hide from code 7, and the template list is fetched again with the same inner
        // type and project.
        if (resultCode == 6) {
            if (requestCode == 3) {
                ll_content.setVisibility(View.VISIBLE);
                initDatas(innerType);
            }
        }
    }
}
