/*
 * Shows the details of one payable record passed in through Intent extras and offers a popup menu
 * leading to two further screens. initView looks up the views, so it has to run before setListener
 * and getData, which use them. getData copies the extras into fields, fills the eight text rows,
 * and picks a label and color for the status. onClick reads costName and payableId from those
 * fields when a popup item is chosen, so they must be loaded before the menu is used.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnDocDeleteListener;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.widgets.ShouldPayPopupWindow;

public class ShouwPayDetailActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back;
    private TextView tv_title;
    private TextView tv_content1;
    private TextView tv_content2;
    private TextView tv_content3;
    private TextView tv_content4;
    private TextView tv_content5;
    private TextView tv_content6;
    private TextView tv_content7;
    private TextView tv_content8;
    private ImageView iv_detail;
    private LinearLayout ll_top;
    private ShouldPayPopupWindow popupWindow;
    private View notch_view;
    private String costName = "";
    private String costNo = "";
    private String fundResc = "";
    private String entpName = "";
    private String userName = "";
    private int payableStatus;
    private double settlePrice;
    private double lastPayablePrice;
    private int costId;
    private int mtrlPlanId;
    private int payableId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);//设置状态栏背景
        setContentView(R.layout.activity_shouldpaydetail);
        notch_view = findViewById(R.id.notch_view);
        // The spacer view is shown only on screens that hasNotchScreen reports as notched. GONE
        // rather than INVISIBLE means it takes no space otherwise.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        rl_back = (RelativeLayout)findViewById(R.id.rl_back);
        tv_title = (TextView)findViewById(R.id.tv_title);
        tv_content1 = (TextView)findViewById(R.id.tv_content1);
        tv_content2 = (TextView)findViewById(R.id.tv_content2);
        tv_content3 = (TextView)findViewById(R.id.tv_content3);
        tv_content4 = (TextView)findViewById(R.id.tv_content4);
        tv_content5 = (TextView)findViewById(R.id.tv_content5);
        tv_content6 = (TextView)findViewById(R.id.tv_content6);
        tv_content7 = (TextView)findViewById(R.id.tv_content7);
        tv_content8 = (TextView)findViewById(R.id.tv_content8);
        iv_detail = (ImageView)findViewById(R.id.iv_detail);
        // iv_detail also acts as the button that opens the popup menu; see setListener and
        // onClick.
        iv_detail.setImageResource(R.drawable.iv_shoudpay_state);
        ll_top = (LinearLayout)findViewById(R.id.ll_top);
    }

    @Override
    public void setListener() {
        // Both listeners go to this activity's onClick, which tells them apart by view id.
        rl_back.setOnClickListener(this);
        iv_detail.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("应付账款详情");
        // getStringExtra returns null for a missing key, so in that case null replaces the ""
        // field default. Missing numeric extras fall back to 0.
        costName = getIntent().getStringExtra("costName");
        costNo = getIntent().getStringExtra("costNo");
        fundResc = getIntent().getStringExtra("fundResc");
        entpName = getIntent().getStringExtra("entpName");
        userName = getIntent().getStringExtra("userName");
        payableStatus = getIntent().getIntExtra("payableStatus",0);
        settlePrice = getIntent().getDoubleExtra("settlePrice",0);
        lastPayablePrice = getIntent().getDoubleExtra("lastPayablePrice",0);
        costId = getIntent().getIntExtra("costId",0);
        mtrlPlanId = getIntent().getIntExtra("mtrlPlanId",0);
        payableId = getIntent().getIntExtra("payableId",0);
        tv_content1.setText(costName);
        tv_content2.setText(costNo);
        tv_content3.setText(fundResc);

        // Only status codes 1 to 4 set a label. Any other value, including the default 0 from a
        // missing extra, leaves tv_content4 with its layout text and color.
        switch (payableStatus){
            case 4://通过
                tv_content4.setText("同意");
                tv_content4.setTextColor(Color.parseColor("#4db892"));
                break;
            case 2://已确认
                tv_content4.setText("已确认");
                tv_content4.setTextColor(Color.parseColor("#698096"));
                break;
            case 3://不同意
                tv_content4.setText("不同意");
                tv_content4.setTextColor(Color.parseColor("#f8b62a"));
                break;
            case 1://审批中
                tv_content4.setText("审批中");
                tv_content4.setTextColor(Color.parseColor("#44b549"));
                break;
        }

        tv_content5.setText(entpName);
        tv_content6.setText(userName);
        // For a settlePrice of 1500.0, String.valueOf gives "1500.0". That string is passed
        // through CommonUtil.subZeroAndDot before the unit "元" is appended.
        tv_content7.setText(CommonUtil.subZeroAndDot(String.valueOf(settlePrice))+"元");
        tv_content8.setText(CommonUtil.subZeroAndDot(String.valueOf(lastPayablePrice))+"元");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;

            case R.id.iv_detail:
                // A new popup is built on each tap and stored in popupWindow. The callback
                // dismisses through that field, so it closes the most recently created popup.
                popupWindow = new ShouldPayPopupWindow(ShouwPayDetailActivity.this, new OnDocDeleteListener() {
                    @Override
                    public void onDelete(int position) {
                        // Item 1 opens the balance detail screen with costName and payableId, and
                        // item 2 opens the balance history with payableId alone. Other positions
                        // do nothing and leave the popup open.
                        switch (position){
                            case 1:
                                Intent intent = new Intent(ShouwPayDetailActivity.this,ShouldBalanceDetailActivity.class);
                                intent.putExtra("costName",costName);
                                intent.putExtra("payableId",payableId);
                                startActivity(intent);
                                popupWindow.dismiss();
                                break;

                            case 2:
                                Intent intent1 = new Intent(ShouwPayDetailActivity.this,ShouldBalanceHistoryActivity.class);
                                intent1.putExtra("payableId",payableId);
                                startActivity(intent1);
                                popupWindow.dismiss();
                                break;
                        }
                    }
                });
                // The popup is placed through ll_top's window at the top-right corner, offset by
                // 10 and 183 pixels.
                popupWindow.showAtLocation(ll_top, Gravity.RIGHT | Gravity.TOP, 10, 183);
                break;
        }

    }
}
