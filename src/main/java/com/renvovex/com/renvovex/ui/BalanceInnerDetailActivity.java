/*
 * Shows the details of a contract (agreement). It reads a contract id from the launching intent
 * and requests the detail from "settle/getNoCntrDetail". It then fills text views, two tax-type
 * icons and an attachment list from the parsed response. The OkHttp callback runs off the main
 * thread and hands the raw JSON to a main-looper Handler, which parses it and calls parseResult
 * only when the result code is 1. After the texts are set, a short AsyncTask checks line counts so
 * three long fields can collapse to three lines with an expand/collapse toggle. Tapping the
 * attachment header shows or hides the list and rotates an arrow.
 */
package com.renvovex.com.renvovex.ui;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.BalanceAttachAdapter;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.bean.BalanceInnerBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.CustomLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 合同协议详情
 */
public class BalanceInnerDetailActivity extends AZhuBaseActivity{

    /**
     * Arrow beside the attachment header; it rotates between 0 and 90 degrees as the list opens
     * and closes, and is hidden when there are no attachments.
     */
    private ImageView iv_open;
    private RelativeLayout rl_back;
    private View notch_view;
    /**
     * tv_content10, tv_content11 and tv_content14 are the collapsible fields, toggled by
     * tv_spread1, tv_spread2 and tv_spread3 respectively; tv_content15 is the attachment header
     * and also acts as the list toggle.
     */
    private TextView tv_title,tv_content1,tv_content2,tv_content3,tv_content4,tv_content5,tv_content7,
    tv_content8,tv_content9,tv_content10,tv_content11,tv_content12,tv_content13,tv_content14,tv_content15,
    tv_spread1,tv_spread2,tv_spread3,tv_cntrdays;
    /**
     * Icons for tax type 1 (iv_uncho) and tax type 2 (iv_cho); for either type, parseResult gives
     * img_choose to exactly one of them.
     */
    private ImageView iv_uncho,iv_cho;

    /**
     * Taken from the "cntrId" intent extra, defaulting to 0 when the extra is missing.
     */
    private int cntrId;
    /**
     * Each flag is true while its paired field is expanded to 100 lines and false while it is
     * clipped to 3; all three start false.
     */
    private boolean openFlag1,openFlag2,openFlag3;
    private MyRecyclerView recycler_view;
    private BalanceAttachAdapter adapter;

    /**
     * Bound to the main looper, so the views are updated on the UI thread even though the network
     * callback runs elsewhere.
     */
    private Handler mHandler;

    /**
     * Query parameters for the detail request; put replaces any earlier "cntrId" value.
     */
    private HashMap<String,String> hashMap = new HashMap<>();

    /**
     * The initial, empty backing list handed to the adapter; parseResult supplies the real
     * attachments through resetData.
     */
    private List<BalanceInnerBean.BalanceInner.Attach> attachs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明色
        setTopBarColor(0);
        setContentView(R.layout.activity_balanceinnerdet);
        notch_view = findViewById(R.id.notch_view);
        // notch_view is visible only when hasNotchScreen reports a notched display, and it takes
        // no layout space (GONE) otherwise.
        if(hasNotchScreen(this)){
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
                // Only what == 1 has a case; messages with any other what value are ignored here.
                switch (msg.what){
                    case 1:
                        //成功
                        String result = (String) msg.obj;
                        BalanceInnerBean innerBean = GsonUtils.jsonToBean(result,BalanceInnerBean.class);
                        // A null bean leaves the screen unchanged, and a code other than 1 shows a
                        // toast chosen by makeCodeToast from that code.
                        if(innerBean != null){
                            if(innerBean.code == 1){
                                //解析
                                parseResult(innerBean.data);
                            }else {
                                //错误结果码
                                DialogUtil.getInstance().makeCodeToast(BalanceInnerDetailActivity.this,innerBean.code);
                            }
                        }
                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_uncho = (ImageView) findViewById(R.id.iv_uncho);
        iv_cho = (ImageView) findViewById(R.id.iv_cho);
        tv_spread1 = (TextView) findViewById(R.id.tv_spread1);
        tv_spread2 = (TextView) findViewById(R.id.tv_spread2);
        tv_spread3 = (TextView) findViewById(R.id.tv_spread3);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        tv_content3 = (TextView) findViewById(R.id.tv_content3);
        tv_content4 = (TextView) findViewById(R.id.tv_content4);
        tv_content5 = (TextView) findViewById(R.id.tv_content5);
        tv_content7 = (TextView) findViewById(R.id.tv_content7);
        tv_content8 = (TextView) findViewById(R.id.tv_content8);
        tv_content9 = (TextView) findViewById(R.id.tv_content9);
        tv_content10 = (TextView) findViewById(R.id.tv_content10);
        tv_content11 = (TextView) findViewById(R.id.tv_content11);
        tv_content12 = (TextView) findViewById(R.id.tv_content12);
        tv_content13 = (TextView) findViewById(R.id.tv_content13);
        tv_content14 = (TextView) findViewById(R.id.tv_content14);
        tv_content15 = (TextView) findViewById(R.id.tv_content15);
        tv_cntrdays = (TextView) findViewById(R.id.tv_cntrdays);

        iv_open = (ImageView) findViewById(R.id.iv_open);
        recycler_view = (MyRecyclerView) findViewById(R.id.recycler_view);

        // Scrolling is turned off on the layout manager, so the attachment list does not scroll by
        // itself.
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        linearLayoutManager.setScrollEnabled(false);
        recycler_view.setLayoutManager(linearLayoutManager);
        // The adapter reports download progress through this listener: a loading dialog opens on
        // start, its text follows the progress value, and it closes on either success or failure.
        adapter = new BalanceAttachAdapter(this,attachs,R.layout.item_notice_detailimg, new OnKnowDlUpListener() {
            @Override
            public void onStartDownload() {
                showLoadingDialog2("开始下载");
            }

            @Override
            public void onUpdatePro(int currentPro) {
                resetDialogText(currentPro);
            }

            @Override
            public void onSuccess(int what) {
                dismissLoadingDialog();
            }

            @Override
            public void onFailed() {
                dismissLoadingDialog();
            }
        });
        recycler_view.setAdapter(adapter);
    }

    private void parseResult(BalanceInnerBean.BalanceInner inner) {
        tv_content1.setText(inner.subProjName);
        tv_content2.setText(inner.settleName);
        tv_content3.setText(inner.settUserName);
        // Contract types 3 to 7 map to fixed labels; any other value leaves tv_content4 unchanged.
        switch (inner.cntrType){
            case 3:
                tv_content4.setText("分包合同");
                break;
            case 4:
                tv_content4.setText("劳务合同");
                break;
            case 5:
                tv_content4.setText("租赁合同");
                break;
            case 6:
                tv_content4.setText("材料采购合同");
                break;
            case 7:
                tv_content4.setText("加工运输合同");
                break;
        }
        // The price is shown only when non-empty, passed through subZeroAndDot and suffixed with
        // 元.
        if(!TextUtils.isEmpty(inner.cntrPrice)){
            tv_content5.setText(CommonUtil.subZeroAndDot(inner.cntrPrice)+"元");
        }

        // Only settlement types 1 and 2 set a label; other values leave tv_content8 as it was.
        switch (inner.settlementType){
            case 1:
                tv_content8.setText("固定总价");
                break;
            case 2:
                tv_content8.setText("固定综合单价");
                break;
        }

        // A taxType other than 1 or 2 leaves both icons as they were.
        switch (inner.taxType){
            case 1:
                iv_uncho.setImageResource(R.drawable.img_choose);
                iv_cho.setImageResource(R.drawable.img_unchoose);
                break;
            case 2:
                iv_uncho.setImageResource(R.drawable.img_unchoose);
                iv_cho.setImageResource(R.drawable.img_choose);
                break;
        }


        tv_content9.setText(inner.cntrStartTime+"—"+inner.cntrEndTime);

        // Only the day count and its unit are wrapped in #333333; for example, cntrDays 30 renders
        // "共: 30天" with "30天" in that color.
        tv_cntrdays.setText(Html.fromHtml("共: <font color='#333333'>"+inner.cntrDays+"天</font>"));

        tv_content10.setText(inner.cntrContent);
        tv_content11.setText(inner.payTypeDesc);
        // onPostExecute runs in a later main-thread callback, after parseResult has returned, so
        // tv_content14 (set below) already has its text when the line counts are read.
        new MyOpenTask().start();
        tv_content12.setText(CommonUtil.subZeroAndDot(String.valueOf(inner.ensurePer))+"%");
        tv_content13.setText(inner.ensureMonth+"个月");
        tv_content14.setText(inner.otherDesc);

        // With at least one attachment the adapter gets the new list; with a null or empty list
        // the header reads 无 instead.
        if(inner.attachs != null && inner.attachs.size()>0){
            adapter.resetData(inner.attachs);
        }else {
            tv_content15.setText("无");
            tv_content15.setTextColor(Color.parseColor("#333333"));
            iv_open.setVisibility(View.GONE);
            // A disabled view does not perform clicks, so the header no longer toggles the list
            // once there are no attachments.
            tv_content15.setEnabled(false);
        }
    }

    @Override
    public void setListener() {
        // The activity itself handles these clicks in onClick.
        rl_back.setOnClickListener(this);
        tv_spread1.setOnClickListener(this);
        tv_spread2.setOnClickListener(this);
        tv_spread3.setOnClickListener(this);
        tv_content15.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("合同（约定）详情");
        cntrId = getIntent().getIntExtra("cntrId",0);
        // The id is sent even when it fell back to 0.
        initDatas(cntrId);
    }

    private void initDatas(int cntrId) {
        hashMap.put("cntrId",String.valueOf(cntrId));
        AZHttpClient.getAsyncHttp("settle/getNoCntrDetail", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = Message.obtain();
                msg.what = 2;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response served from the cache posts nothing, so no message reaches the
                // handler.
                if(response.cacheResponse() != null){
                    //缓存
                    return;
                }
                //成功
                Message msg = Message.obtain();
                msg.what = 1;
                // The whole body is read as a string on the callback thread, because the handler
                // only receives plain objects.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);

                Message msg2 = Message.obtain();
                msg2.what = 2;
                mHandler.sendMessage(msg2);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_spread1:
                // Each toggle swaps its field between 100 lines ("收起" shown) and 3 lines ("展开"
                // shown) and flips the matching flag.
                if(!openFlag1){
                    tv_content10.setMaxLines(100);
                    tv_spread1.setText("收起");
                    openFlag1 = true;
                }else {
                    tv_content10.setMaxLines(3);
                    tv_spread1.setText("展开");
                    openFlag1 = false;
                }
                break;
            case R.id.tv_spread2:
                if(!openFlag2){
                    tv_content11.setMaxLines(100);
                    tv_spread2.setText("收起");
                    openFlag2 = true;
                }else {
                    tv_content11.setMaxLines(3);
                    tv_spread2.setText("展开");
                    openFlag2 = false;
                }
                break;
            case R.id.tv_spread3:
                if(!openFlag3){
                    tv_content14.setMaxLines(100);
                    tv_spread3.setText("收起");
                    openFlag3 = true;
                }else {
                    tv_content14.setMaxLines(3);
                    tv_spread3.setText("展开");
                    openFlag3 = false;
                }
                break;
            case R.id.tv_content15:
                // Hiding the list rotates the arrow from 90 back to 0 degrees, and showing it
                // rotates the arrow from 0 to 90, each over 200 ms.
                if(recycler_view.getVisibility() == View.VISIBLE){
                    recycler_view.setVisibility(View.GONE);
                    //动画
                    ObjectAnimator animator = ObjectAnimator.ofFloat(iv_open, "rotation", 90f, 0f);//旋转一定角度
                    animator.setDuration(200);
                    animator.start();
                }else {
                    recycler_view.setVisibility(View.VISIBLE);
                    //动画
                    ObjectAnimator animator = ObjectAnimator.ofFloat(iv_open, "rotation", 0f, 90f);//旋转一定角度
                    animator.setDuration(200);
                    animator.start();
                }
                break;
        }
    }

    /**
     * doInBackground does no work and returns at once; the task exists only to run onPostExecute
     * on the main thread later, after the current call chain has finished.
     */
    class MyOpenTask extends AsyncTask<Integer,Integer,Integer> {
        private int[] location = new int[2];

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        public void start(){
            // The argument is not read; an AsyncTask instance can execute only once, which is why
            // parseResult creates a new task each time.
            execute(0);
        }

        @Override
        protected Integer doInBackground(Integer... params) {
            return 1;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            // A field with more than 3 lines is clipped to 3 and shows its toggle; otherwise the
            // toggle is hidden. For example, 5 lines gives 3 visible lines plus "展开", while 2
            // lines gives no toggle.
            int lineCount1 = tv_content10.getLineCount();
            int lineCount2 = tv_content11.getLineCount();
            int lineCount3 = tv_content14.getLineCount();
            if(lineCount1 > 3){
                tv_content10.setMaxLines(3);
                tv_spread1.setVisibility(View.VISIBLE);
                tv_spread1.setText("展开");
                openFlag1 = false;
            }else {
                tv_content10.setMaxLines(100);
                tv_spread1.setVisibility(View.GONE);
                tv_spread1.setText("收起");
            }

            if(lineCount2 > 3){
                tv_content11.setMaxLines(3);
                tv_spread2.setVisibility(View.VISIBLE);
                tv_spread2.setText("展开");
                openFlag2 = false;
            }else {
                tv_content11.setMaxLines(100);
                tv_spread2.setVisibility(View.GONE);
                tv_spread2.setText("收起");
            }

            if(lineCount3 > 3){
                tv_content14.setMaxLines(3);
                tv_spread3.setVisibility(View.VISIBLE);
                tv_spread3.setText("展开");
                openFlag3 = false;
            }else {
                tv_content14.setMaxLines(100);
                tv_spread3.setVisibility(View.GONE);
                tv_spread3.setText("收起");
            }
        }
    }
}
