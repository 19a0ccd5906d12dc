/*
 * Shows the bank-transfer instructions for a newly created order, built entirely from intent
 * extras inside getData, and lets the user cancel that order. The cancel button opens a
 * confirmation dialog. Its order-cancelling button calls cancelOrder, whose callback posts the
 * response body to a main-looper handler as what 1. On code 1 the handler toasts, sets result 7
 * and finishes. Leaving through rl_back or the back key sets result 6 and finishes, so the caller
 * sees 7 for a cancelled order and 6 for leaving.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 	线下支付信息页
 */
public class PayForInfoActivity extends AZhuBaseActivity{
	
	private RelativeLayout rl_back;
	private TextView tv_title;
	private TextView tv_cancel;
	private TextView tv_service;
	private TextView tv_content1;
	private TextView tv_content2;
	private TextView tv_content3;
	private TextView tv_content4;
	private TextView tv_content5;
	private TextView tv_content6;
	private TextView tv_content7;
	private TextView tv_content8;
	private TextView tv_content9;
	private TextView tv_content10;
	private EditText et_remark1;
	private TextView tv_remark2;

	/**
	 * Fields from title through openBankName are copied from intent extras in getData. The int and
	 * long values default to 0 when their extra is missing.
	 */
	private String title;
	private long payTime;
	private String payOrderNo;
	private String payMoney;
	private int orderType;
	private int sum;
	private int payRange;
	private String bankName;
	private String bankNo;
	private String openBankName;
	
	/**
	 * Created in initView, so initView must run before any cancel response arrives.
	 */
	private Handler mHandler;
	private View notch_view;
	private Dialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTopBarColor(Color.parseColor("#444444"));
		setContentView(R.layout.activity_payforinfo);
		notch_view = findViewById(R.id.notch_view);

		if (hasNotchScreen(this)) {
			notch_view.setVisibility(View.VISIBLE);
		}else {
			notch_view.setVisibility(View.GONE);
		}
	}

	@Override
	public void initView() {
		mHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
					case 1:
						// Code 1 means the order was cancelled, and result 7 tells the caller so.
						// Any other code toasts desc and keeps the screen open. A null parse is
						// ignored.
						BaseBean cancelBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
						if (cancelBean != null) {
							if (cancelBean.code == 1) {
								DialogUtil.getInstance().makeToast(PayForInfoActivity.this, "已取消");
								setResult(7);
								finish();
							} else {
								DialogUtil.getInstance().makeToast(PayForInfoActivity.this, cancelBean.desc);
							}
						}
						break;
				}
			}
		};
		rl_back = (RelativeLayout) findViewById(R.id.rl_back);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_service = (TextView) findViewById(R.id.tv_service);
		tv_cancel = (TextView) findViewById(R.id.tv_cancel);
		tv_content1 = (TextView) findViewById(R.id.tv_content1);
		tv_content2 = (TextView) findViewById(R.id.tv_content2);
		tv_content3 = (TextView) findViewById(R.id.tv_content3);
		tv_content4 = (TextView) findViewById(R.id.tv_content4);
		tv_content5 = (TextView) findViewById(R.id.tv_content5);
		tv_content6 = (TextView) findViewById(R.id.tv_content6);
		tv_content7 = (TextView) findViewById(R.id.tv_content7);
		tv_content8 = (TextView) findViewById(R.id.tv_content8);
		tv_content9 = (TextView) findViewById(R.id.tv_content9);
		tv_content10 = (TextView) findViewById(R.id.tv_content10);
		et_remark1 = (EditText) findViewById(R.id.et_remark1);
		tv_remark2 = (TextView) findViewById(R.id.tv_remark2);
	}

	@Override
	public void setListener() {
		rl_back.setOnClickListener(this);
		tv_service.setOnClickListener(this);
		tv_cancel.setOnClickListener(this);
	}

	@Override
	public void getData() {
		title = getIntent().getStringExtra("title");
		payTime = getIntent().getLongExtra("payTime", 0);
		payOrderNo = getIntent().getStringExtra("payOrderNo");
		payMoney = getIntent().getStringExtra("payMoney");
		orderType = getIntent().getIntExtra("orderType", 0);
		sum = getIntent().getIntExtra("sum", 0);
		payRange = getIntent().getIntExtra("payRange", 0);
		bankName = getIntent().getStringExtra("bankName");
		bankNo = getIntent().getStringExtra("bankNo");
		openBankName = getIntent().getStringExtra("openBankName");

		// 设置值
		tv_title.setText(title);
		// The creation time is formatted even when payTime is missing and defaults to 0.
		tv_content1.setText("订单已生成 " + DateUtils.formatTimeToString(payTime, "yyyy-MM-dd HH:mm"));
		
		if (!TextUtils.isEmpty(payOrderNo)) {
			// Html.fromHtml darkens only the value part after the label.
			tv_content2.setText(Html.fromHtml("订单编号: <font color='#333333'>" + payOrderNo + "</font>"));

			String source = "(必填)识别码: " + payOrderNo;
			SpannableString spannableString = new SpannableString(source);
			// Example: for "(必填)识别码: A1", indexOf(")") + 1 is 4, so characters 0–3 "(必填)" turn
			// green. The first space is at 8, so " A1" is shown dark. The label contains no other
			// space, so spaces inside payOrderNo do not move this start point.
			spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#37cc37")), 0, source.indexOf(")") + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
			spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), source.indexOf(" "), source.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
			tv_content10.setText(spannableString);
		}
		
		if (!TextUtils.isEmpty(payMoney)) {
			tv_content3.setText(Html.fromHtml("交易金额: <font color='#333333'>" + payMoney + "元</font>"));
		}

		// Order types 1–5 map to their labels. Any other value, including the default 0, leaves
		// the row's layout text.
		switch (orderType) {
			case 1:
				tv_content4.setText(Html.fromHtml("订单类型: <font color='#333333'>正式开通</font>"));
				break;
			case 2:
				tv_content4.setText(Html.fromHtml("订单类型: <font color='#333333'>延期体验</font>"));
				break;
			case 3:
				tv_content4.setText(Html.fromHtml("订单类型: <font color='#333333'>服务续费</font>"));
				break;
			case 4:
				tv_content4.setText(Html.fromHtml("订单类型: <font color='#333333'>追加账号</font>"));
				break;
			case 5:
				tv_content4.setText(Html.fromHtml("订单类型: <font color='#333333'>追加存储</font>"));
				break;
		}
		
		// This row is gated on payMoney, not on sum. When sum's extra is missing it shows 0个.
		if (!TextUtils.isEmpty(payMoney)) {
			tv_content5.setText(Html.fromHtml("开通账号: <font color='#333333'>" + sum + "个</font>"));
		}
		
		// A payRange of 0, which is also the value when the extra is missing, hides the
		// service-period row.
		if (payRange != 0) {
			tv_content6.setText(Html.fromHtml("服务期限: <font color='#333333'>" + payRange + "天</font>"));
		} else {
			tv_content6.setVisibility(View.GONE);
		}
		
		if (!TextUtils.isEmpty(bankName)) {
			tv_content7.setText(bankName);
		}
		
		if (!TextUtils.isEmpty(bankNo)) {
			tv_content8.setText(bankNo);
		}
		
		if (!TextUtils.isEmpty(openBankName)) {
			tv_content9.setText(openBankName);
		}

		et_remark1.setText(CommonUtil.ToDBC("1.汇款时请在转账用途/附言/备注中均填写[识别码],系统将自动识别和开通"));
		// Highlights the seven-day validity period in green.
		tv_remark2.setText(Html.fromHtml("2.订单有效期<font color='#37cc37'>7天</font>，请7天内完成付款，延期订单将自动取消。"));
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.rl_back:
				// Result 6 tells the caller the user left without cancelling.
				setResult(6);
				finish();
				break;
			case R.id.tv_service:
				// ACTION_DIAL opens the dialer with the number filled in but does not place the
				// call.
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
				startActivity(intent);
				break;
			case R.id.tv_cancel:
				dialog = new Dialog(this, R.style.alert_dialog);
				DialogUtil.getInstance().showCCDialog(dialog, this, new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// These ids belong to the dialog's buttons. tv_cancel, labelled as
						// cancelling the order, calls cancelOrder, and tv_confirm only dismisses.
						switch (v.getId()) {
							case R.id.tv_cancel:
								cancelOrder();
								// The dialog closes at once, and the outcome arrives later through
								// mHandler.
								dialog.dismiss();
								break;
							case R.id.tv_confirm:
								dialog.dismiss();
								break;
						}
					}
				}, "提示", CommonUtil.ToDBC("若您已付款，款项将会被退回，会影响您的账号开通，确定取消订单吗？"), "取消订单", "保留");
				break;
		}
	}
	
	private void cancelOrder() {
		// The body is a JSON object holding only payOrderNo.
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("payOrderNo", payOrderNo);
		AZHttpClient.getInstance();
		AZHttpClient.putAsyncHttp3("https://api.example/app/pay/cancelPayOrder", jsonObject, new Callback() {
			
			@Override
			public void onResponse(Call arg0, Response response) throws IOException {
				// Responses that carry a cache response are dropped, and nothing is posted to the
				// handler.
				if (response.cacheResponse() != null) {
					return;
				}
				Message msg = Message.obtain();
				msg.what = 1;
				msg.obj = response.body().string();
				mHandler.sendMessage(msg);
			}
			
			@Override
			public void onFailure(Call arg0, IOException arg1) {
			}
		});
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			// Mirrors rl_back by setting result 6 and finishing, and returns true to consume the
			// key. Other keys go to the superclass.
			case KeyEvent.KEYCODE_BACK:
				setResult(6);
				finish();
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
