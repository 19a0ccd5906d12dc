/*
 * Shows the material lines of one purchase plan as a list and lets the user pick some of them to
 * forward to QQ or WeChat. The plan id and title come from the launching intent; the lines are
 * fetched, and the user's picks are posted back to the server. Both network replies, and the QQ
 * share call, are passed as Messages to mHandler, which handles them on the main thread. Each
 * line's isCho value drives its checkbox, and the confirm button collects lines whose isCho is 1.
 * A successful save yields a share number, and only then does the bottom share dialog open.
 */
package com.renvovex.com.renvovex.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.PurchBillAdapter;
import com.renvovex.com.renvovex.azinterface.OnResetListener;
import com.renvovex.com.renvovex.bean.MtrlSharesBean;
import com.renvovex.com.renvovex.bean.PurchPlanBillBean;
import com.renvovex.com.renvovex.bean.PurchPlanBillBean2;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.WxShareUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.xyzlf.share.library.util.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import me.shaohui.bottomdialog.BaseBottomDialog;
import me.shaohui.bottomdialog.BottomDialog;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 采购单
 */

public class PurchBillActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_title;
    private ImageView iv_rdetail;
    private ImageView iv_allcho;
    private LinearLayout ll_bottom;
    private TextView tv_allcho;
    private TextView tv_confirm;
    private RecyclerView recycler_view;
    private TextView tv_detail;
    private LinearLayout ll_right;

    /**
     * Holds the query parameters for the list request; it is cleared before each fill so no stale
     * keys are sent.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private Handler mHandler;
    /**
     * Backs the adapter directly, so its isCho values are what the rows show: 1 is collected as
     * picked, 2 is set on load and on deselect, and 3 hides the checkbox.
     */
    private ArrayList<PurchPlanBillBean.PurchBill> purchBills = new ArrayList<>();
    private PurchBillAdapter adapter;
    private String title;
    private int isAllCho = 2;//状态
    /**
     * Passed as the image argument of the WeChat share call.
     */
    private Bitmap bitmap;
    private BaseBottomDialog shareDialog;
    private ArrayList<MtrlSharesBean> mtrlShares = new ArrayList<>();
    /**
     * Read from the intent with a default of 0; it is sent both with the list request and with the
     * save request.
     */
    private int mtrlPlanId;
    private Tencent mTencent;
    /**
     * Built by shareToQQ and read later by the handler's case 3, so shareToQQ must run before that
     * message is handled.
     */
    private Bundle params;
    /**
     * shareNo, mtrlPlanName and mtrlPlanNo are filled from the save reply and used in both share
     * targets.
     */
    private String shareNo;
    private String mtrlPlanName;
    private String mtrlPlanNo;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_purchbill);
        notch_view = findViewById(R.id.notch_view);
        // The spacer view is shown only on notched screens, pushing content below the cutout.
        if (hasNotchScreen(this)) {

            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper, so the network callbacks, which run off the UI thread, can
        // hand results here before touching views or the adapter. Code 1 is the list reply, 2 is
        // the save reply and 3 is the QQ share request.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        // An unparsable body yields null and is dropped without any message; a
                        // code other than 1 shows the server's desc as a toast.
                        PurchPlanBillBean bean = GsonUtils.jsonToBean((String) msg.obj, PurchPlanBillBean.class);
                        if (bean != null) {
                            if (bean.code == 1) {
                                purchBills.clear();
                                purchBills.addAll(bean.data);
                                for (int i = 0; i < purchBills.size(); i++) {
                                    // Every fresh line starts at 2, so nothing is picked right
                                    // after loading.
                                    purchBills.get(i).isCho = 2;
                                }
                                adapter.resetData(purchBills);
                            } else {
                                DialogUtil.getInstance().makeToast(PurchBillActivity.this, bean.desc);
                            }
                        }
                        break;
                    case 2:
                        PurchPlanBillBean2 bean2 = GsonUtils.jsonToBean((String) msg.obj, PurchPlanBillBean2.class);
                        if (bean2 != null) {
                            if (bean2.code == 1) {
                                // The share fields are stored before the dialog is built, because
                                // its click handlers read them when the user taps a target.
                                shareNo = bean2.data.shareNo;
                                mtrlPlanNo = bean2.data.mtrlPlanNo;
                                mtrlPlanName = bean2.data.mtrlPlanName;
                                // bindView runs when the dialog inflates dialog_share, wiring its
                                // buttons back to this activity's onClick.
                                shareDialog = BottomDialog.create(getSupportFragmentManager())
                                        .setViewListener(new BottomDialog.ViewListener() {
                                            @Override
                                            public void bindView(View v) {
                                                initDialogView(v);
                                            }
                                        })
                                        .setLayoutRes(R.layout.dialog_share)
                                        .setDimAmount(0.6f)
                                        .setTag("BottomDialog")
                                        .show();
                            } else {
                                DialogUtil.getInstance().makeToast(PurchBillActivity.this, bean2.desc);
                            }
                        }
                        break;
                    case 3:
                        try {
                            // Exceptions from the QQ SDK are caught and printed, so a failed share
                            // does not crash the activity.
                            mTencent.shareToQQ(PurchBillActivity.this, params, new PurchBillActivity.MyIUiListener());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_rdetail = findViewById(R.id.iv_rdetail);
        tv_detail = findViewById(R.id.tv_detail);
        ll_right = findViewById(R.id.ll_right);
        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
        iv_allcho = (ImageView) findViewById(R.id.iv_allcho);
        tv_allcho = (TextView) findViewById(R.id.tv_allcho);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(manager);
        // The reset callback pushes the same purchBills list back into the adapter, so row-level
        // changes made through it stay in this list.
        adapter = new PurchBillAdapter(this, purchBills, R.layout.item_purchbill, new OnResetListener() {
            @Override
            public void onReset() {
                adapter.resetData(purchBills);

            }
        });
        recycler_view.setAdapter(adapter);

    }

    @Override
    public void setListener() {
        // All clicks, including those from the share dialog, are routed to onClick, which
        // dispatches by view id.
        rl_back.setOnClickListener(this);
        ll_right.setOnClickListener(this);
        ll_bottom.setOnClickListener(this);
        iv_allcho.setOnClickListener(this);
        tv_allcho.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Uses tv_title and, through initDatas, mHandler, so initView must have run before this.
        title = getIntent().getStringExtra("title");
        tv_title.setText(title);
        mtrlPlanId = getIntent().getIntExtra("mtrlPlanId", 0);
        // The Tencent instance must exist before any handler message 3 is processed.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        initDatas();
    }

    /**
     * 获取的数据
     */
    private void initDatas() {
        // The shared map is reused, so it is cleared before the single mtrlPlanId entry is added.
        hashMap.clear();
        hashMap.put("mtrlPlanId", String.valueOf(mtrlPlanId));
        AZHttpClient.getInstance().getAsyncHttp("materialNew/mtrlPlanMtrlListX", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A reply served from the HTTP cache is ignored, and only a network reply reaches
                // the handler.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                // The body is read here on the callback thread, and only the String is handed to
                // the main thread.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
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
            case R.id.ll_right:
                // The mode is kept only in the label text: "转发" enters pick mode with checkboxes
                // at 2 and the bottom bar shown, while "取消" sets every line to 3 and hides the bar
                // again.
                switch (tv_detail.getText().toString()) {
                    case "转发":
                        for (int i = 0; i < purchBills.size(); i++) {
                            purchBills.get(i).isCho = 2;
                        }
                        adapter.resetData(purchBills);
                        ll_bottom.setVisibility(View.VISIBLE);
                        tv_detail.setText("取消");
                        iv_rdetail.setVisibility(View.GONE);
                        break;
                    case "取消":
                        for (int i = 0; i < purchBills.size(); i++) {
                            purchBills.get(i).isCho = 3;//3不显示勾选框
                        }
                        adapter.resetData(purchBills);
                        ll_bottom.setVisibility(View.GONE);
                        tv_detail.setText("转发");
                        iv_rdetail.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case R.id.iv_allcho:
            case R.id.tv_allcho:
                // For example, with isAllCho at 2, a tap sets all lines to 1, switches the icon to
                // iv_scho and stores 1; the next tap reverses this.
                switch (isAllCho) {
                    case 1://全勾选
                        for (int i = 0; i < purchBills.size(); i++) {
                            purchBills.get(i).isCho = 2;
                        }
                        adapter.resetData(purchBills);
                        iv_allcho.setImageResource(R.mipmap.iv_suncho);
                        isAllCho = 2;
                        break;
                    case 2: //全不勾选
                        for (int i = 0; i < purchBills.size(); i++) {
                            purchBills.get(i).isCho = 1;
                        }
                        adapter.resetData(purchBills);
                        iv_allcho.setImageResource(R.mipmap.iv_scho);
                        isAllCho = 1;
                        break;
                }
                break;
            case R.id.tv_confirm: //转发
                // The list is rebuilt on each confirm, so lines picked in an earlier attempt are
                // not carried over.
                mtrlShares.clear();
                for (int i = 0; i < purchBills.size(); i++) {
                    if (purchBills.get(i).isCho == 1) {
                        mtrlShares.add(new MtrlSharesBean(purchBills.get(i).id, purchBills.get(i).mtrlName,
                                purchBills.get(i).planCount, purchBills.get(i).planRemark, purchBills.get(i).specBrand, purchBills.get(i).unit));
                    }
                }
                // An empty pick stops here with a toast, and no request is sent.
                if (mtrlShares.size() < 1) {
                    DialogUtil.getInstance().makeToast(this, "请至少选中一个材料");
                    return;
                }
                shareMtrl(mtrlPlanId, mtrlShares);
                break;
            // Both share targets dismiss the dialog right after starting the share; shareToQQ
            // itself only queues the call.
            case R.id.ll_share1://qq
                shareToQQ();
                shareDialog.dismiss();
                break;
            case R.id.ll_share2://微信
                // The link ends with the shareNo returned by the save request, and the title and
                // description use the plan name and number.
                WxShareUtils.shareWeb(this, "YOUR_WX_APP_ID", "https://app.example/customer/upload/share/MPL/#" + shareNo, "采购单: " + mtrlPlanName, "编号: " + mtrlPlanNo, bitmap, 1);
                shareDialog.dismiss();
                break;
            case R.id.tv_content3b:
                shareDialog.dismiss();
                break;
        }
    }

    private void shareMtrl(int mtrlPlanId, ArrayList<MtrlSharesBean> mtrlShares) {
        // The picked lines go as a list under addMtrlShareLists, next to the plan id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("mtrlPlanId", mtrlPlanId);
        map.put("addMtrlShareLists", mtrlShares);
        // Unlike initDatas, this call is given a full address rather than a relative path.
        AZHttpClient.getInstance().postAsyncHttp2("https://app.example/app/createPlan/saveMaterialShare", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 2;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * Only the first two share targets and the close text are wired; the third and fourth entries
     * are hidden.
     */
    private void initDialogView(View contentView) {
        LinearLayout ll_share1 = (LinearLayout) contentView.findViewById(R.id.ll_share1);
        LinearLayout ll_share2 = (LinearLayout) contentView.findViewById(R.id.ll_share2);
        LinearLayout ll_share3 = (LinearLayout) contentView.findViewById(R.id.ll_share3);
        LinearLayout ll_share4 = (LinearLayout) contentView.findViewById(R.id.ll_share4);
        TextView tv_content3b = (TextView) contentView.findViewById(R.id.tv_content3b);
        ll_share1.setOnClickListener(this);
        ll_share2.setOnClickListener(this);
        ll_share3.setVisibility(View.GONE);
        ll_share4.setVisibility(View.GONE);
        tv_content3b.setOnClickListener(this);
    }

    /**
     * 分享给QQ好友
     */
    private void shareToQQ() {
        // The target link carries the same shareNo as the WeChat link, so both shares open the
        // same saved record.
        params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, "采购单: " + mtrlPlanName);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, "编号: " + mtrlPlanNo);
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, "https://app.example/customer/upload/share/MPL/#" + shareNo);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, "https://app.example/customer/upload/10048/20190510/20190510163214_96.png");
        // The share call itself is posted to mHandler rather than made here, and the handler then
        // reads params.
        Message msg = Message.obtain();
        msg.what = 3;
        mHandler.sendMessage(msg);
    }

    /**
     * QQ分享后回调
     */
    class MyIUiListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
            ToastUtil.showToast(PurchBillActivity.this, "分享成功！", true);
        }

        @Override
        public void onError(UiError uiError) {
            ToastUtil.showToast(PurchBillActivity.this, "分享失败！", true);
        }

        /**
         * Cancelling a QQ share gives no feedback, unlike success and error, which each show a
         * toast.
         */
        @Override
        public void onCancel() {

        }
    }
}
