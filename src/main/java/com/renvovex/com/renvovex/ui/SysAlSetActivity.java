/*
 * Loads a project's system settings from focusProj/getProjectSet, shows them as read-only text
 * with a list of sub-projects, and opens SysUnSetActivity to edit them. getData reads projId and
 * starts the request. The OkHttp callback posts the body string to a main-looper Handler as
 * message 1, which parses it with Gson and passes the payload to parseResult when code is 1.
 * parseResult fills the text views and also keeps the raw values in fields, and onClick copies
 * those fields into extras for the edit screen. When that screen returns result 6 for request 1,
 * the settings are fetched again and the same result is passed on to this activity's caller.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.SysDepartmentAdapter;
import com.renvovex.com.renvovex.bean.SubProjects;
import com.renvovex.com.renvovex.bean.SysAlSetBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.CustomLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;

import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SysAlSetActivity extends AZhuBaseActivity{

    private RelativeLayout rl_back;
    private TextView tv_title;
    private MyRecyclerView recycler_view;
    private TextView tv_nosub;
    private TextView tv_commit;
    private LinearLayout ll_bottom;

    /**
     * Reused for every request. Only the projId key is ever put, so each call overwrites it.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private Handler mHandler;
    private int projId;
    private int sysId;
    private double excpBudPriceMin;
    private double excpBudPriceMax;
    private int excpQpyType;
    private double overhead;
    private double cntrPrice;
    private String builldLogUserName;
    private int settleType;
    private TextView tv_range_min;
    private TextView tv_range_max;
    private TextView tv_excpQpyType;
    private TextView tv_overhead;
    private TextView tv_settleType;
    private TextView tv_cntrPrice;
    private TextView tv_builldLogUserName;
    private TextView tv_projState;
    private int projState;
    private int buidLogUserNo;
    /**
     * One list instance is shared with the adapter and passed to the edit screen. It is cleared
     * and refilled in place, never replaced.
     */
    private List<SubProjects> projectList = new ArrayList<>();
    private SysDepartmentAdapter adapter;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_sysalset);
        notch_view = findViewById(R.id.notch_view);
        // The notch spacer is shown only on notch screens.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        }else{
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // The Handler must exist before getSysData's callback fires, because the callback posts to
        // it. It runs on the main looper, so parseResult can touch views even though OkHttp calls
        // back on its own thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Messages other than 1 are ignored. JSON that fails to parse into a bean is
                // dropped silently, and a non-1 code is shown as a toast by DialogUtil.
                if (msg.what == 1) {
                    SysAlSetBean data =
                            GsonUtils.jsonToBean((String) msg.obj, SysAlSetBean.class);
                    if(data!=null){
                        if (data.code==1){
                            parseResult(data.data);
                        }else{
                            DialogUtil.getInstance().makeCodeToast(SysAlSetActivity.this,data.code);
                        }
                    }
                }
            }
        };

        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_nosub = (TextView) findViewById(R.id.tv_nosub);
        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        // Gives the bottom bar a pressed look on down and restores it on up. Returning false lets
        // the touch continue, so the click still reaches onClick.
        ll_bottom.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    tv_commit.setTextColor(getResources().getColor(R.color.aztheme));
                    ll_bottom.setBackgroundColor(Color.parseColor("#e8e8e8"));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    tv_commit.setTextColor(getResources().getColor(R.color.text_black2));
                    ll_bottom.setBackgroundColor(Color.parseColor("#f2f2f2"));
                }
                return false;
            }
        });
        recycler_view = (MyRecyclerView) findViewById(R.id.recycler_view);
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        linearLayoutManager.setScrollEnabled(false);
        recycler_view.setLayoutManager(linearLayoutManager);
        adapter =
                new SysDepartmentAdapter(this, projectList, R.layout.item_sysdepart);
        recycler_view.setAdapter(adapter);

        tv_range_min = (TextView) findViewById(R.id.tv_range_min);
        tv_range_max = (TextView) findViewById(R.id.tv_range_max);
        tv_excpQpyType = (TextView) findViewById(R.id.tv_excpQpyType);
        tv_overhead = (TextView) findViewById(R.id.tv_overhead);
        tv_settleType = (TextView) findViewById(R.id.tv_settleType);
        tv_cntrPrice = (TextView) findViewById(R.id.tv_cntrPrice);
        tv_builldLogUserName = (TextView) findViewById(R.id.tv_builldLogUserName);
        tv_projState = (TextView) findViewById(R.id.tv_projState);
        recycler_view = (MyRecyclerView) findViewById(R.id.recycler_view);
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(this);
        customLinearLayoutManager.setScrollEnabled(false);
        recycler_view.setLayoutManager(customLinearLayoutManager);
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        ll_bottom.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("系统设置");
        // projId defaults to 0 when the extra is absent.
        projId = getIntent().getIntExtra("projId", 0);
        getSysData();
    }

    private void parseResult(SysAlSetBean.SysAlSet data) {
        // Raw values are kept in fields because onClick forwards them to the edit screen, not the
        // formatted text.
        sysId = data.id;
        excpBudPriceMin = data.excpBudPriceMin;
        excpBudPriceMax = data.excpBudPriceMax;
        excpQpyType = data.excpQpyType;
        overhead = data.overhead;
        cntrPrice = data.cntrPrice;
        builldLogUserName = data.builldLogUserName;
        settleType = data.settleType;
        projState = data.projState;
        buidLogUserNo = data.buidLogUserNo;
        tv_range_min.setText("正常范围值: "+CommonUtil.subZeroAndDot(String.valueOf(data.excpBudPriceMin)));
        tv_range_max.setText(CommonUtil.subZeroAndDot(String.valueOf(data.excpBudPriceMax)));
        // There is no default branch, so any value other than 1 or 2 leaves the view's previous
        // text in place.
        switch (data.excpQpyType) {
            case 1:
                tv_excpQpyType.setText("采用成本预算");
                break;
            case 2:
                tv_excpQpyType.setText("不采用成本预算");
                break;
        }
        // The overhead is shown as a percentage of the expected settlement price.
        tv_overhead.setText("预期结算价×" + CommonUtil.subZeroAndDot(String.valueOf(data.overhead)) + "%");
        switch (data.settleType) {
            case 1:
                tv_settleType.setText("固定总价");
                break;
            case 2:
                tv_settleType.setText("固定综合单价");
                break;
            default:
                tv_settleType.setText("未设置");
                break;
        }
        // The BigDecimal round trip keeps large prices out of exponent form. For example,
        // 10000000.0 becomes the string "1.0E7", and toPlainString turns that into "10000000"
        // before subZeroAndDot runs.
        BigDecimal big = new BigDecimal(String.valueOf(data.cntrPrice));
        tv_cntrPrice.setText(Html.fromHtml("合同价款: <font color='#333333'>"
                + CommonUtil.subZeroAndDot(big.toPlainString()) + "元</font>"));
        // A null or empty name shows the placeholder text instead of the label.
        if(TextUtils.isEmpty(data.builldLogUserName)){
            tv_builldLogUserName.setText("暂无负责人");
        }else{
            tv_builldLogUserName.
                    setText(Html.fromHtml("负责人: <font color='#333333'>" + CommonUtil.subZeroAndDot(
                            String.valueOf(data.builldLogUserName)) + "</font>"));
        }
        switch (data.projState) {
            case 1:
                tv_projState.setText("未开工");
                break;
            case 2:
                tv_projState.setText("在建");
                break;
            case 3:
                tv_projState.setText("停工");
                break;
            case 4:
                tv_projState.setText("竣工");
                break;
            default:
                tv_projState.setText("未设置");
                break;
        }

        // projectList is replaced when subProjects is non-empty. Otherwise it is emptied and the
        // list is hidden.
        if(data.subProjects!=null&&data.subProjects.size()>0){
            projectList.clear();
            projectList.addAll(data.subProjects);
            // resetData always receives the shared projectList, so the adapter and the intent
            // extra see the same contents.
            adapter.resetData(projectList);
            recycler_view.setVisibility(View.VISIBLE);
            tv_nosub.setVisibility(View.GONE);
        }else{
            projectList.clear();
            adapter.resetData(projectList);
            recycler_view.setVisibility(View.GONE);
            tv_nosub.setVisibility(View.VISIBLE);
        }
    }

    private void getSysData() {
        // projId is the only parameter sent.
        hashMap.put("projId", String.valueOf(projId));
        AZHttpClient.getInstance().getAsyncHttp("focusProj/getProjectSet", hashMap
                , new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // When OkHttp reports a cache response, the body is not read and nothing
                        // is posted, so the screen updates only from network responses.
                        if (response.cacheResponse() != null) {
                        } else {
                            Message msg = Message.obtain();
                            msg.what = 1;
                            // The body is read here on the OkHttp thread; it can be consumed only
                            // once.
                            msg.obj = response.body().string();
                            mHandler.sendMessage(msg);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_bottom:
                Intent intent = new Intent(this, SysUnSetActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("sysId", sysId);
                intent.putExtra("excpBudPriceMin", excpBudPriceMin);
                intent.putExtra("excpBudPriceMax", excpBudPriceMax);
                intent.putExtra("excpQpyType", excpQpyType);
                intent.putExtra("overhead", overhead);
                // The price is sent as a plain string so the edit screen gets the same
                // non-exponent form as the display.
                intent.putExtra("cntrPrice",new BigDecimal(String.valueOf(cntrPrice)).toPlainString());
                intent.putExtra("builldLogUserName", builldLogUserName);
                intent.putExtra("settleType", settleType);
                intent.putExtra("projState", projState);
                intent.putExtra("projectList", (Serializable) projectList);
                intent.putExtra("buidLogUserNo", buidLogUserNo);
                // Request code 1 is the one onActivityResult matches.
                startActivityForResult(intent,1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. Then the settings reload and result 6 is handed on to this
        // screen's own caller.
        if(resultCode==6&&requestCode==1){
            getSysData();
            setResult(resultCode);
        }
    }
}
