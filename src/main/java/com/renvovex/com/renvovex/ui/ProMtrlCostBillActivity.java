/*
 * Shows the materials of one cost bill, along with its plan, purchase and check people, its check
 * status and a count of linked unusual records. The caller passes all of these as intent extras.
 * initView builds a main-looper Handler, and getData starts two requests: the material list comes
 * back on an OkHttp thread and is posted to that Handler, while the unusual list updates the badge
 * in its APersenter callback. Each Integer posted on the default EventBus while the activity is
 * registered opens a material detail dialog. mHandler and adapter must exist before the material
 * response arrives, so initView has to run before getData.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.ProMtrlCostBillAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.CntrExcpInfoBean;
import com.renvovex.com.renvovex.bean.MtrilDetailsBean;
import com.renvovex.com.renvovex.bean.ProMtrlPlanBillBean;
import com.renvovex.com.renvovex.bean.UnusualBean;
import com.renvovex.com.renvovex.dialog.MtrilDetailsDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProMtrlCostBillActivity extends AZhuBaseActivity {

    private View notch_view;
    private RelativeLayout rl_back;
    private TextView tv_title;
    private LinearLayout ll_nodatas;
    private RecyclerView recycler_view;
    private ProMtrlCostBillAdapter adapter;
    /**
     * Backing list that the adapter holds from its constructor onward; the handler clears and
     * refills this same instance before calling resetData.
     */
    private List<ProMtrlPlanBillBean.ProMtrlPlanBill> acceptMtrlList = new ArrayList<>();
    private Handler mHandler;
    /**
     * Reused request parameter map; each call to initDatas overwrites the costId key rather than
     * adding another one.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private int attachCount;//附件数量
    private String costNo;//单据编号
    private String costName;//单据名称
    private int costId;
    /**
     * Unusual records from the latest unusual-list response; stays null until that request
     * succeeds, and is then passed as-is to ExceptionItemActivity.
     */
    private List<UnusualBean> unusuals;
    private String planUserName, prchUserName, checkUserName, checkStatusStr;//计划、采购、点收、点收状态
    /**
     * Starts from the intent's int extra, but a matching checkStatusStr in initView overrides it.
     */
    private int checkStatus;
    private TextView tv_botaz, tv_detail, tv_commit;
    private TextView planText, planStatusNew, tv_count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promtrlcostbill);
        notch_view = findViewById(R.id.notch_view);
        // The spacer view is shown only on notched screens, so the title bar is pushed below the
        // cutout.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
        // Registers for the toDetails events; onDestroy unregisters so the bus stops holding this
        // activity after it is gone.
        EventBus.getDefault().register(this);

        ImmersionBar.with(this)
                .titleBar(R.id.ll_top)
                .statusBarColor(R.color.aztheme)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    public void initView() {
        planUserName = getIntent().getStringExtra("planUserName");
        prchUserName = getIntent().getStringExtra("prchUserName");
        checkUserName = getIntent().getStringExtra("checkUserName");
        checkStatus = getIntent().getIntExtra("checkStatus", 0);
        checkStatusStr = getIntent().getStringExtra("checkStatusStr");
        Looper looper = Looper.getMainLooper();
        // Bound to the main looper, so list and view updates from the network thread run on the UI
        // thread; message what 1 carries the raw JSON body of the material list.
        mHandler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    ProMtrlPlanBillBean mtrlPlanBillBean = GsonUtils.jsonToBean((String) msg.obj, ProMtrlPlanBillBean.class);
                    // A response that fails to parse into a bean is dropped silently and leaves
                    // the current list on screen.
                    if (mtrlPlanBillBean != null) {
                        if (mtrlPlanBillBean.code == 1) {
                            acceptMtrlList.clear();
                            acceptMtrlList.addAll(mtrlPlanBillBean.data);
                            adapter.resetData(acceptMtrlList);
                        } else if (mtrlPlanBillBean.code == 7) {
                            ll_nodatas.setVisibility(View.VISIBLE);
                            recycler_view.setVisibility(View.GONE);
                        } else {
                            DialogUtil.getInstance().makeCodeToast(ProMtrlCostBillActivity.this, mtrlPlanBillBean.code);
                        }
                    }
                }
            }
        };
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        ll_nodatas = findViewById(R.id.ll_nodatas);
        tv_botaz = findViewById(R.id.tv_botaz);
        tv_detail = findViewById(R.id.tv_detail);
        tv_commit = findViewById(R.id.tv_commit);
        planText = findViewById(R.id.planText);
        planStatusNew = findViewById(R.id.planStatusNew);
        tv_count = findViewById(R.id.tv_count);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(layoutManager);
        adapter = new ProMtrlCostBillAdapter(this, acceptMtrlList, R.layout.item_promtrlcostbill);
        recycler_view.setAdapter(adapter);
        // Missing names are replaced with a placeholder, so the header line never shows "null" for
        // an absent extra.
        if (TextUtils.isEmpty(planUserName)) {
            planUserName = "暂无";
        }
        if (TextUtils.isEmpty(prchUserName)) {
            prchUserName = "暂无";
        }
        if (TextUtils.isEmpty(checkUserName)) {
            checkUserName = "暂无";
        }
        planText.setText("计划:" + planUserName + ">>采购:" + prchUserName + ">>点收:" + checkUserName);
        // The text wins over the int extra: a string containing the second status word gives
        // checkStatus 2, which picks the blue colour below. A string matching none of the three
        // words keeps the extra's value.
        if (!TextUtils.isEmpty(checkStatusStr)) {
            if (checkStatusStr.contains("未点收")) {
                checkStatus = 1;
            } else if (checkStatusStr.contains("点收中")) {
                checkStatus = 2;
            } else if (checkStatusStr.contains("已完成")) {
                checkStatus = 3;
            }
        }
        // Statuses outside 1 to 3 leave planStatusNew with its layout text.
        switch (checkStatus) {
            case 1:
                planStatusNew.setText(Html.fromHtml("<font color=\'#38CC38\'>" + checkStatusStr + "</font>"));
                break;
            case 2:
                planStatusNew.setText(Html.fromHtml("<font color=\'#0EB0FF\'>" + checkStatusStr + "</font>"));
                break;
            case 3:
                planStatusNew.setText(Html.fromHtml("<font color=\'#FFA816\'>" + checkStatusStr + "</font>"));
                break;
        }
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        tv_detail.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_botaz.setText("暂无材料");
        tv_commit.setText("查看费用详情");
        // Defaults to 0 when the extra is missing; that 0 is still sent as costId to the list
        // request.
        costId = getIntent().getIntExtra("costId", 0);
        costNo = getIntent().getStringExtra("costNo");
        costName = getIntent().getStringExtra("costName");
        if (!TextUtils.isEmpty(costNo)) {
            tv_title.setText(costNo);
        }
        // The material list and the unusual list are requested independently, so their callbacks
        // can arrive in either order.
        initDatas();
        getUnusualListByObjectId();
    }

    private void initDatas() {
        hashMap.put("costId", String.valueOf(costId));
        AZHttpClient.getInstance();
        // OkHttp runs this callback on a background thread. A failure is ignored and leaves the
        // list empty, with no empty-state view.
        AZHttpClient.getAsyncHttp("materialNew/getCostMtrlListNew2", hashMap, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // cached responses are ignored
                if (response.cacheResponse() != null) {
                } else {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    // The body is read here, off the main thread, because string() consumes the
                    // network stream; only the resulting text crosses to the handler.
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * Depends on costNo, which getData sets from the intent before calling this. It is called
     * again after ExceptionItemActivity returns, to refresh the badge.
     */
    public void getUnusualListByObjectId() {
        HttpParams params = new HttpParams();
        params.put("projId", AppContext.projId);
        params.put("objNo", costNo);
        params.put("objType", 8);
        ApiUtils.get("https://app.example/app/unusual/getUnusualListByObjectId", params, new APersenter(this) {
            @Override
            public void onSuccess(String url, String resultJson) {
                String json = resultJson;
                CntrExcpInfoBean bean = JSON.parseObject(json, CntrExcpInfoBean.class);
                // A count above zero shows the label and the numeric badge; otherwise both views
                // are hidden.
                unusuals = bean.getUnusuals();
                if (bean.getUnusualCount() > 0) {
                    tv_detail.setText("异常");
                    tv_count.setText(String.valueOf(bean.getUnusualCount()));
                    tv_count.setVisibility(View.VISIBLE);
                } else {
                    tv_detail.setVisibility(View.GONE);
                    tv_count.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String url, String resultJson) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.rl_back) {
            finish();
        } else if (i == R.id.tv_commit) {
            // Only costId and the fromProject flag are forwarded; the detail screen does not get
            // the names or status from this screen.
            Intent intent = new Intent(this, ProMtrlCostBillDetailActivity.class);
            intent.putExtra("costId", costId);
            intent.putExtra("fromProject", true);
            startActivity(intent);
        } else if (i == R.id.tv_detail) {
            // The unusual list is sent read-only through onlyView. Request code 4 is not checked
            // on return, so any RESULT_OK reloads the badge.
            Intent unusual = new Intent(this, ExceptionItemActivity.class);
            unusual.putExtra("unusuals", (Serializable) unusuals);
            unusual.putExtra("onlyView", true);
            startActivityForResult(unusual, 4);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fires for every Integer posted on the default EventBus while this activity is registered,
     * and runs on the main thread. The value is sent as mtrlPlanDetailId to fetch a single
     * material record.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toDetails(Integer mtrlDetailId) {
        HttpParams params = new HttpParams();
        params.put("mtrlPlanDetailId", mtrlDetailId.intValue());
        ApiUtils.get("https://app.example/app/checkNew/getOneMtrlDetail", params, new APersenter(this) {
            @Override
            public void onStart(String url) {
                // The loading dialog opens in onStart and closes in onFinish, so it brackets the
                // request whether or not it succeeds.
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String url, String resultJson) {
                MtrilDetailsBean detailsBean = GsonUtils.jsonToBean(resultJson, MtrilDetailsBean.class);
                MtrilDetailsDialog detailsDialog = new MtrilDetailsDialog();
                // The parsed bean goes to a new dialog on every event, so repeated taps stack
                // separate dialogs under the same tag.
                detailsDialog.setMtrilDetailsBean(2, detailsBean);
                detailsDialog.show(ProMtrlCostBillActivity.this.getSupportFragmentManager(), MtrilDetailsDialog.class.getName());
            }

            @Override
            public void onFinish(String url) {
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(String url, String resultJson) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful return from a started activity re-requests the unusual list, which keeps
        // the badge count in sync after records change.
        if (resultCode == RESULT_OK) {
            getUnusualListByObjectId();
        }
    }
}
