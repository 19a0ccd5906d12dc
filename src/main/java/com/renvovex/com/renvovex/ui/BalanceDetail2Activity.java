/*
 * Shows one settlement made without a contract: it reads an id from the launching Intent, fetches
 * the settlement detail over HTTP and fills the screen from the JSON result. The network callback
 * passes the raw body to mHandler, which runs on the main looper, parses it with GsonUtils and
 * calls parseResult only when code is 1. initView must run before getData, because it creates
 * mHandler and binds tv_title. cntrId and entpId are shared between loading and onClick, which
 * uses them to open related screens. When status is 1 or 4, tv_detail becomes a delete button that
 * asks for confirmation and then calls the delete endpoint.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.AttachAdpter2;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.bean.BalanceDetail1Bean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 无合同结算
 */

public class BalanceDetail2Activity extends AZhuBaseActivity {


    private RelativeLayout rl_back;
    private TextView tv_title;
    private TextView tv_detail;
    private TextView tv_content1;
    private TextView tv_content2;
    private TextView tv_content8;
    private TextView tv_content9;
    private TextView tv_content3;
    private TextView tv_content4;
    private TextView tv_content5;
    private TextView tv_content22;
    private TextView tv_content23;
    private TextView tv_content24;
    private TextView tv_content25;
    private TextView tv_content26;
    private MyRecyclerView my_recycler_view;
    private TextView tv_content11;
    private LinearLayout ll_content1a;
    /**
     * Read from the "objectId" extra, or 0 if the extra is missing; used as the detail query
     * parameter, as the extra for the bill screen, and in the delete request.
     */
    private int cntrId;
    private LinearLayout layout;
    /**
     * Filled from cntrAndAppointment in the loaded result; stays 0 until such a result arrives,
     * and is the value the layout click sends to the supplier screen.
     */
    private int entpId;
    /**
     * Status extra; only 1 and 4 turn tv_detail into a delete action.
     */
    private int status;

    /**
     * Request parameters kept across calls; initDatas writes its single key each time, so a repeat
     * overwrites the entry rather than adding one.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Created in initView; the HTTP callback depends on it, so a response arriving before initView
     * would find it null.
     */
    private Handler mHandler;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTopBarColor(0);//设置沉浸式状态栏
        setContentView(R.layout.activity_blancedetail2);

        // The spacer is made visible only when hasNotchScreen reports a notch; otherwise it is
        // GONE and takes no layout space.
        notch_view = findViewById(R.id.notch_view);
        //设置刘海屏
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        }else{
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper so parseResult touches views on the UI thread, even though the
        // message is sent from the HTTP callback thread.
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what==1){
                    String data = (String) msg.obj;
                    BalanceDetail1Bean balanceDetail1Bean = GsonUtils.jsonToBean(data, BalanceDetail1Bean.class);
                    // A null bean or any code other than 1 leaves the views as laid out, with no
                    // message to the user.
                    if (balanceDetail1Bean!=null&&balanceDetail1Bean.code==1){
                        parseResult(balanceDetail1Bean.data);
                    }
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_detail = (TextView) findViewById(R.id.tv_detail);

        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        tv_content3 = (TextView) findViewById(R.id.tv_content3);
        tv_content4 = (TextView) findViewById(R.id.tv_content4);
        tv_content5 = (TextView) findViewById(R.id.tv_content5);
        tv_content8 = (TextView) findViewById(R.id.tv_content8);
        tv_content9 = (TextView) findViewById(R.id.tv_content9);
        tv_content22 = (TextView) findViewById(R.id.tv_content22);
        tv_content23 = (TextView) findViewById(R.id.tv_content23);
        tv_content24 = (TextView) findViewById(R.id.tv_content24);
        tv_content25 = (TextView) findViewById(R.id.tv_content25);
        tv_content26 = (TextView) findViewById(R.id.tv_content26);
        my_recycler_view = (MyRecyclerView) findViewById(R.id.my_recycler_view);
        tv_content11 = (TextView) findViewById(R.id.tv_content11);
        ll_content1a = (LinearLayout) findViewById(R.id.ll_content1a);
        layout = (LinearLayout) findViewById(R.id.layout);
        status = getIntent().getIntExtra("status",0);
        // The non-short-circuit | still evaluates both comparisons and gives the same result as
        // ||; for any other status tv_detail has no listener, so delete cannot be reached.
        if (status==1|status==4){
            tv_detail.setText("删除");
            tv_detail.setOnClickListener(this);
        }
    }

    /**
     * Each text field is overwritten only when its value is non-empty, so missing values keep the
     * layout's default text; unusualCount is always shown because it is a number.
     */
    private void parseResult(BalanceDetail1Bean.BalanceDetail1 data) {
        if (data.cntrAndAppointment!=null){
            entpId = data.cntrAndAppointment.entpId;
        }
        if (data.settleView!=null){
            if (!TextUtils.isEmpty(data.settleView.settleName)){
                tv_content1.setText(data.settleView.settleName);
            }
            if (!TextUtils.isEmpty(data.settleView.settleNo)){
                tv_content2.setText(data.settleView.settleNo);
            }
            if (!TextUtils.isEmpty(data.settleView.subProjName)){
                tv_content3.setText(data.settleView.subProjName);
            }
            if (!TextUtils.isEmpty(data.settleView.settlePrice)){
                tv_content4.setText(data.settleView.settlePrice+"元");
            }
            if (!TextUtils.isEmpty(data.settleView.settUserName)){
                tv_content5.setText(data.settleView.settUserName);
            }
            // The count is shown as-is, so a missing count from the server appears as 0 if the
            // bean leaves it at its default.
            tv_content8.setText(String.valueOf(data.settleView.unusualCount));
        }

        if (data.cntrAndAppointment!=null){
            if (!TextUtils.isEmpty(data.cntrAndAppointment.cntrParty)){
                tv_content9.setText(data.cntrAndAppointment.cntrParty);
            }
            int type = data.cntrAndAppointment.taxType;
            //1：含税；2：不含税
            switch (type){
                case 1:
                    tv_content11.setText("是");
                    break;
                case 2:
                    tv_content11.setText("否");
                    break;
                    default:
                        break;
            }
        }
        // Without settleView nothing below can be filled, including the attachment list, so the
        // method stops here.
        if (data.settleView==null){
            return;
        }
        tv_content26.setText(DateUtils.formatTimeToString(data.settleView.addTime, "yyyy/MM/dd"));
        tv_content22.setText(data.settleView.chargeUserName);
        tv_content23.setText(data.settleView.cntrContent);
        tv_content24.setText(data.settleView.payTypeDesc);
        // Percentage then months; for example, if subZeroAndDot returns "5" and ensureMonth is 12,
        // the label reads "5%      12个月".
        tv_content25.setText(CommonUtil.subZeroAndDot(String.valueOf(data.settleView.ensurePer))+"%      "+data.settleView.ensureMonth+"个月");
        my_recycler_view.setLayoutManager(new LinearLayoutManager(this));
        // The listener ties attachment downloads to the loading dialog: shown on start, its text
        // updated with each progress value, and dismissed on success or failure.
        AttachAdpter2 adpter = new AttachAdpter2(
                BalanceDetail2Activity.this,
                data.settleView.attachs,
                R.layout.item_notice_detailimg,
                BalanceDetail2Activity.this,
                new OnKnowDlUpListener() {
                    @Override
                    public void onStartDownload() {
                        showLoadingDialog2("开始下载");
                    }

                    @Override
                    public void onUpdatePro(int pro) {
                        resetDialogText(pro);
                    }

                    @Override
                    public void onSuccess(int pos) {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onFailed() {
                        dismissLoadingDialog();
                    }
                }
        );
        my_recycler_view.setAdapter(adpter);
    }


    @Override
    public void setListener() {
        // tv_detail is not registered here; initView adds its listener only for deletable
        // statuses.
        rl_back.setOnClickListener(this);
        ll_content1a.setOnClickListener(this);
        layout.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("无合同结算");

        //传递过来的数据
        cntrId = getIntent().getIntExtra("objectId",0);
        // getData relies on initView having bound tv_title and created mHandler.
        initDatas(cntrId);
    }

    private void initDatas(int cntrId) {
        hashMap.put("cntrId", String.valueOf(cntrId));

        // Only the success path reaches the UI; a failed request leaves the screen showing layout
        // defaults.
        AZHttpClient.getAsyncHttp("settle/getCntrAndNoCntrSettleDetail", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response that carries a cache response is dropped, so nothing is shown for it.
                Response cacheResponse = response.cacheResponse();
                if (cacheResponse != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                // The body is read on the callback thread and only the string crosses to the main
                // thread, where it is parsed.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each case opens a related screen with an id captured during loading, so clicking before
        // the result arrives sends 0 for entpId.
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_content1a:
                //结算单据
                Intent intent1 = new Intent(BalanceDetail2Activity.this,SettleBillActivity.class);
                intent1.putExtra("cntrId",cntrId);
                startActivity(intent1);
                break;
            case R.id.ll_content2a:
                Intent intent = new Intent(BalanceDetail2Activity.this, BalanceInnerDetailActivity.class);
                intent.putExtra("cntrId",cntrId);
                startActivity(intent);
                break;
            case R.id.tv_detail:
                // The dialog's Handler calls delete() for any message it receives; the dialog
                // decides when to send one.
                final HintDialog dialog = new HintDialog();
                dialog.setW(DeviceUtils.dip2Px(this,280));
                dialog.setMessage("确定删除吗？");
                dialog.setHandler(new Handler(){
                    @Override
                    public void handleMessage(Message msgn) {
                        delete();
                    }
                });
                dialog.show(getSupportFragmentManager(),HintDialog.class.getName());
                break;
            case R.id.layout:
                Intent intent2 = new Intent(BalanceDetail2Activity.this,SupplierDetailsActivity.class);
                intent2.putExtra("entpId",entpId);
                startActivity(intent2);
                break;
        }
    }

    private void delete() {

        // Only the first two arguments fill the two %s slots, giving the endpoint followed by
        // "?cntrId=" and the id, for example "...?cntrId=42".
        String request = String.format("%s?%s", "https://api.example/app/settle/delSettleByCntrId", "cntrId=" + cntrId, "utf-8");
        ApiUtils.delete(request, new APersenter(this) {
            @Override
            public void onSuccess(String s, String f) {
                DialogUtil.getInstance().makeToast(BalanceDetail2Activity.this,"已删除");
                // Result code 6 tells the launching screen that the settlement was deleted, before
                // this screen closes.
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String c, String r) {
                // The failure toast shows the second argument, taken as the server's reason text.
                DialogUtil.getInstance().makeToast(BalanceDetail2Activity.this,r);
            }
        });
    }
}
