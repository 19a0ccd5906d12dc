/*
 * Shows the details of one payment order and lets the user apply for an invoice for it. getData
 * reads payOrderNo and orderType from the intent and starts two asynchronous requests, one for the
 * order details and one for the enterprise invoice information. Their OkHttp callbacks post the
 * raw JSON bodies to mHandler as what 1 and what 2. On the main thread the handler either fills
 * the views through parseResult or stores the invoice fields and ticketState. mHandler is created
 * in initView and used by both callbacks, so initView must run before those responses arrive.
 * Tapping the bottom bar acts on ticketState, and onActivityResult reacts only to result code 6.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.EPInfoTicketBean;
import com.renvovex.com.renvovex.bean.PayForDetailBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.DateUtils;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 	支付详情页
 */
public class PayForDetailActivity extends AZhuBaseActivity{

	private RelativeLayout rl_back;
	private TextView tv_title;
	private TextView tv_content1;
	private TextView tv_content2;
	private TextView tv_content3;
	private TextView tv_content4t;
	private TextView tv_content4;
	private TextView tv_content5;
	private TextView tv_content6;
	private TextView tv_content7;
	private TextView tv_content8;
	private TextView tv_content9;
	private TextView tv_content10;
	private LinearLayout ll_bottom;
	private LinearLayout ll_content5;
	
	// 票有关的信息
	private int ticketState; // 1 正常信息  2.未填写票信息
	/**
	 * Created anew on each tap of the bottom bar while ticketState is 2, and kept in a field so
	 * the dialog's own click listener can dismiss it.
	 */
	private Dialog dialog;
	private String ticketHead; // 抬头
	private String taxNo; // 纳税人识别号
	private String bankCard; // 银行卡号
	private String openBank; // 开户银行
	private String phone; // 电话
	private String address; // 地址
	/**
	 * Raw amount string from the detail response, kept unformatted so it can be passed to the
	 * invoice screen.
	 */
	private String payMoney; // 金额
	
	private String payOrderNo; // 订单号
	private int orderType; // 订单类型  1正式开通  2.延期体验  3.续费 4.账号 5.存储
	
	/**
	 * Network callbacks run off the main thread, so they hand response bodies to this main-looper
	 * handler, which parses them and touches the views.
	 */
	private Handler mHandler; 
	/**
	 * Request parameters for the detail call. It is reused on reloads, and put overwrites the same
	 * key each time.
	 */
	private HashMap<String, String> hashMap = new HashMap<String, String>();
	private View notch_view;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTopBarColor(Color.TRANSPARENT);
		setContentView(R.layout.activity_payfordetail);
		notch_view = findViewById(R.id.notch_view);

		if (hasNotchScreen(this)) {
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
				// what 1 carries the order-detail body and what 2 the invoice-info body. A body
				// that parses to null is ignored.
				switch (msg.what) {
					case 1: // 获取
						PayForDetailBean payForDetailBean = GsonUtils.jsonToBean((String) msg.obj, PayForDetailBean.class);
						if (payForDetailBean != null) {
							// Code 1 renders the order. Code 7 is ignored silently, and any other
							// code is shown through makeCodeToast.
							if (payForDetailBean.code == 1) {
								parseResult(payForDetailBean.data);
							} else if (payForDetailBean.code != 7) {
								DialogUtil.getInstance().makeCodeToast(PayForDetailActivity.this, payForDetailBean.code);
							}
						}
						break;
					case 2:
						EPInfoTicketBean epInfoTicketBean = GsonUtils.jsonToBean((String)msg.obj, EPInfoTicketBean.class);
						if (epInfoTicketBean != null) {
							// Code 1 stores the invoice fields and sets ticketState to 1. Code 7
							// means no invoice information is on file, so ticketState becomes 2.
							// Any other code only toasts desc and leaves ticketState at its
							// previous value, 0 before any answer, which makes the bottom-bar tap
							// do nothing.
							if (epInfoTicketBean.code == 1) {
								ticketState = 1;
								ticketHead = epInfoTicketBean.data.ticketHead;
								taxNo = epInfoTicketBean.data.taxNo;
								bankCard = epInfoTicketBean.data.bankCard;
								openBank = epInfoTicketBean.data.openBank;
								phone = epInfoTicketBean.data.phone;
								address = epInfoTicketBean.data.address;
							} else if (epInfoTicketBean.code == 7) {
								ticketState = 2;
							} else {
								DialogUtil.getInstance().makeToast(PayForDetailActivity.this, epInfoTicketBean.desc);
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
		tv_content4t = (TextView) findViewById(R.id.tv_content4t);
		tv_content4 = (TextView) findViewById(R.id.tv_content4);
		tv_content5 = (TextView) findViewById(R.id.tv_content5);
		tv_content6 = (TextView) findViewById(R.id.tv_content6);
		tv_content7 = (TextView) findViewById(R.id.tv_content7);
		tv_content8 = (TextView) findViewById(R.id.tv_content8);
		tv_content9 = (TextView) findViewById(R.id.tv_content9);
		tv_content10 = (TextView) findViewById(R.id.tv_content10);
		ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
		ll_content5 = (LinearLayout) findViewById(R.id.ll_content5);
	}

	/**
	 * Fills the views from the detail payload. Empty strings and unknown codes leave whatever text
	 * the view already had.
	 */
	private void parseResult(PayForDetailBean.PayForDetail result) {
		// 赋值
		if (!TextUtils.isEmpty(result.payOrderNo)) {
			tv_content1.setText(result.payOrderNo);
		}

		if (!TextUtils.isEmpty(result.payMoney)) {
			payMoney = result.payMoney;
			// The amount is formatted by DeciFormat and given a yuan suffix.
			tv_content2.setText(CommonUtil.DeciFormat(result.payMoney) + "元");
		}

		// Labels the order type from the response value. Values outside 1–5 leave the text
		// unchanged.
		switch (result.orderType) {
			case 1:
				tv_content3.setText("正式开通");
				break;
			case 2:
				tv_content3.setText("延期体验");
				break;
			case 3:
				tv_content3.setText("服务续费");
				break;
			case 4:
				tv_content3.setText("追加账号");
				break;
			case 5:
				tv_content3.setText("追加存储");
				break;
		}

		// This switch reads the orderType passed in the intent, not result.orderType. Types 1–4
		// show relevantNumber with 个 and reveal ll_content5. Type 5 shows it with G and leaves
		// ll_content5's visibility as it was.
		switch (orderType) {
			case 1:
				tv_content4t.setText("开通账号:");
				tv_content4.setText(CommonUtil.subZeroAndDot(String.valueOf(result.relevantNumber))+"个");
				ll_content5.setVisibility(View.VISIBLE);
				break;
			case 2:
				tv_content4t.setText("开通账号:");
				tv_content4.setText(CommonUtil.subZeroAndDot(String.valueOf(result.relevantNumber))+"个");
				ll_content5.setVisibility(View.VISIBLE);
				break;
			case 3:
				tv_content4t.setText("服务续费:");
				tv_content4.setText(CommonUtil.subZeroAndDot(String.valueOf(result.relevantNumber))+"个");
				ll_content5.setVisibility(View.VISIBLE);
				break;
			case 4:
				tv_content4t.setText("追加账号:");
				tv_content4.setText(CommonUtil.subZeroAndDot(String.valueOf(result.relevantNumber))+"个");
				ll_content5.setVisibility(View.VISIBLE);
				break;
			case 5:
				tv_content4t.setText("购买存储:");
				tv_content4.setText(CommonUtil.subZeroAndDot(String.valueOf(result.relevantNumber))+"G");
				break;
		}

		tv_content5.setText(String.valueOf(result.payRange) + "天");
		
		if (!TextUtils.isEmpty(result.addUserName)) {
			tv_content6.setText(result.addUserName);
		}
		
		// Payment methods are 1 WeChat scan, 2 Alipay scan and 3 bank transfer.
		switch (result.payType) {
			case 1:
				tv_content7.setText("微信扫码");
				break;
			case 2:
				tv_content7.setText("支付宝扫码");
				break;
			case 3:
				tv_content7.setText("银行转账");
				break;
		}
		tv_content8.setText(DateUtils.formatTimeToString(result.payMoneyTime, "yyyy-MM-dd  HH:mm"));

		// When the transfer number is empty, the label for offline payment is shown instead.
		if (!TextUtils.isEmpty(result.transferNo)) {
			tv_content9.setText(result.transferNo);
		} else {
			tv_content9.setText("线下支付");
		}

		// For isBillApply, 1 (not yet applied) shows the invoice bar and 2 (applied) hides it.
		switch (result.isBillApply) {
			case 1:
				tv_content10.setText("发票未申请");
				ll_bottom.setVisibility(View.VISIBLE);
				break;
			case 2:
				tv_content10.setText("发票已申请");
				ll_bottom.setVisibility(View.GONE);
				break;
		}
	}

	@Override
	public void setListener() {
		// The activity itself is the listener, and onClick dispatches on the view id.
		rl_back.setOnClickListener(this);
		ll_bottom.setOnClickListener(this);
	}

	@Override
	public void getData() {
		tv_title.setText("支付详情");
		payOrderNo = getIntent().getStringExtra("payOrderNo");
		// The default is 0 when the extra is missing, and 0 matches no case in parseResult's
		// second switch.
		orderType = getIntent().getIntExtra("orderType", 0);
		// Both requests run concurrently and may answer in either order. Each is handled
		// independently by its own message code.
		initDatas();
		initTicketInfo();
	}
	
	private void initDatas() {
		hashMap.put("payOrderNo", payOrderNo); // 订单编号
		AZHttpClient.getInstance();
		AZHttpClient.getAsyncHttp("pay/getPayOrderDetail", hashMap, new Callback() {
			
			@Override
			public void onResponse(Call arg0, Response response) throws IOException {
				// Responses that carry a cache response are dropped, so only network answers reach
				// the handler.
				if (response.cacheResponse() != null) {
					return;
				}
				Message msg = Message.obtain();
				msg.what = 1;
				// The body is read here on the callback thread, because string() consumes it and
				// the handler cannot read it later.
				msg.obj = response.body().string();
				mHandler.sendMessage(msg);
			}
			
			@Override
			public void onFailure(Call arg0, IOException arg1) {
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
			case R.id.ll_bottom:
				// With ticketState 0, either before the invoice answer arrives or after an error,
				// the tap does nothing.
				switch (ticketState) {
					case 1:
						Intent intent = new Intent(this, CheckTicketInfoActivity.class);
						intent.putExtra("payMoney", payMoney);
						intent.putExtra("ticketHead", ticketHead);
						intent.putExtra("taxNo", taxNo);
						intent.putExtra("bankCard", bankCard);
						intent.putExtra("openBank", openBank);
						intent.putExtra("phone", phone);
						intent.putExtra("address", address);
						intent.putExtra("payOrderNo", payOrderNo);
						// Request code 1 is matched in onActivityResult, which closes this screen
						// when the invoice screen returns 6.
						startActivityForResult(intent, 1);
						break;
					case 2:
						dialog = new Dialog(this, R.style.alert_dialog);
						DialogUtil.getInstance().showCCDialog(dialog, this, new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								switch (v.getId()) {
									case R.id.tv_cancel:
										dialog.dismiss();
										break;
									case R.id.tv_confirm: // 去完善
										Intent intent = new Intent(PayForDetailActivity.this, EPInformationTicketActivity.class);
										intent.putExtra("ticketType", 2);
										// Request code 2 is matched in onActivityResult, which
										// then reloads both the invoice information and the order.
										startActivityForResult(intent, 2);
										dialog.dismiss();
										break;
								}
							}
						}, "提示", "请先完善您的[开票信息]后再申请开票", "取消", "去完善");
						break;
				}
				break;
		}
	}
	
	private void initTicketInfo() {
		AZHttpClient.getInstance();
		AZHttpClient.getAsyncHttp("https://api.example/app/system/getSysEntpTicketInfo", new Callback() {
			
			@Override
			public void onResponse(Call arg0, Response response) throws IOException {
				if (response.cacheResponse() != null) {
					return;
				}
				Message msg = Message.obtain();
				msg.what = 2;
				msg.obj = response.body().string();
				mHandler.sendMessage(msg);
			}
			
			@Override
			public void onFailure(Call arg0, IOException arg1) {
			}
		});
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 6 is acted upon. Other results, including a plain back press, change
		// nothing.
		if (resultCode == 6) {
			switch (requestCode) {
				case 1: // 申请开票
					// Passes 6 on to this screen's caller and closes.
					setResult(resultCode);
					finish();
					break;
				case 2: // 完善发票信息
					// Passes 6 on but stays open. Refetching lets ticketState become 1 once the
					// information is saved, and refreshes the isBillApply display.
					setResult(resultCode);
					initTicketInfo();
					initDatas();
					break;
			}
		}
	}
}
