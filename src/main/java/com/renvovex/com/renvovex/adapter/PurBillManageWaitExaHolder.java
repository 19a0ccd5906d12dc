/*
 * Shows one material line of an order under review and lets the user refuse it or close the deal.
 * setData fills the text fields, shows a tappable remark area when a remark exists, and styles
 * both buttons and the state icon from the item's status. A tap on either button records the
 * chosen state and sends an asynchronous request through AZHttpClient.putAsyncHttp2 with the order
 * id, detail id and status. The callback posts the body to a main-looper Handler, which parses it
 * as BaseBean, shows a toast and, on code 1, calls the reset listener.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnChannelChoListener;
import com.renvovex.com.renvovex.azinterface.OnResetListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.PurBillManageWaitBean;
import com.renvovex.com.renvovex.ui.PurBillManageWaitExaActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/*
* 采购单_待审核
* */
public class PurBillManageWaitExaHolder
        extends BaseViewHolder<PurBillManageWaitBean.PurBillManageWait.PurBillManage> {
    private OnResetListener listener;
    private OnChannelChoListener listener2;
    private PurBillManageWaitExaActivity context;
    /**
     * Copied from the Activity once, when the holder is constructed, not on each bind.
     */
    private int orderId;//采购订单id
    /**
     * Set by the button just tapped (3 for refuse, 2 for deal) and read later in handleMessage to
     * choose the toast. It is a field because the reply arrives after the click handler has
     * returned.
     */
    private int state;

    private View space_line;
    private TextView tv_content1;
    private TextView tv_content2;
    private TextView tv_content3;
    private TextView tv_content4;
    private TextView tv_content5;
    private TextView tv_content6;

    private TextView tv_refuse;
    private RelativeLayout rl_refuse;
    private TextView tv_strike;//成交
    private RelativeLayout rl_strike;
    private ImageView iv_state;
    private LinearLayout ll_remark;//如果该采购项的供应商对该精品的订购备注，用户点击该备注，弹窗显示该备注
    /**
     * Reused across requests: handleOrder overwrites the same three keys each time instead of
     * building a new map.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private Handler mHandler;

    public PurBillManageWaitExaHolder(PurBillManageWaitExaActivity context, ViewGroup parent,
                                      int resId, OnResetListener listener,
                                      OnChannelChoListener listener2) {
        super(parent, resId);
        this.context = context;
        orderId = context.getOrderId();
        this.listener = listener;
        this.listener2 = listener2;

        // Bound to the main looper so results from the HTTP callback, which may run off the UI
        // thread, are handled on the UI thread for toasts and listener calls.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // A what-1 message carries the raw response body. A null parse result does
                    // nothing, code 1 is treated as success, and any other code shows the server's
                    // desc text.
                    case 1:
                        BaseBean bean = GsonUtils.jsonToBean((String) msg.obj,
                                BaseBean.class);
                        if (bean != null) {
                            if (bean.code == 1) {
                                // Example: after tapping refuse, state is 3, so a code-1 reply
                                // toasts "已拒绝" and calls onReset. After tapping deal, state 2
                                // toasts "已成交".
                                switch (state) {
                                    case 3:
                                        DialogUtil.getInstance().makeToast(context, "已拒绝");
                                        listener.onReset();
                                        break;
                                    case 2:
                                        DialogUtil.getInstance().makeToast(context, "已成交");
                                        listener.onReset();
                                        break;
                                }
                            } else {
                                DialogUtil.getInstance().makeToast(context, bean.desc);
                            }
                        }
                        break;
                }
            }
        };
    }

    @Override
    public void setData(final PurBillManageWaitBean.PurBillManageWait.PurBillManage object) {
        super.setData(object);
        tv_content1.setText(object.mtrlName);
        tv_content2.setText(object.specBrand);
        tv_content3.setText(object.unit);
        if (!TextUtils.isEmpty(object.remark)) {
            ll_remark.setVisibility(View.VISIBLE);
            ll_remark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener2.onClick(object.mtrlName, object.remark);
                }
            });
        } else {
            ll_remark.setVisibility(View.GONE);
        }
        tv_content4.setText(CommonUtil.subZeroAndDot(String.valueOf(object.orderQpy)));
        tv_content5.setText(object.mtrlPlace);
        // The price is prefixed with the yuan sign, and orderPrice is concatenated as it is.
        tv_content6.setText("¥" + object.orderPrice);
        // Status 1 enables both buttons with coloured styling. Statuses 2 and 3 disable and grey
        // both buttons and show the matching dealt or refused icon. Any other value changes
        // nothing, so a recycled row keeps its earlier styling.
        switch (object.status) {
            case 1://预备拒绝或成交
                rl_refuse.setBackgroundResource(R.drawable.pur_manage_btnstate);
                rl_strike.setBackgroundResource(R.drawable.pur_cho_state2);
                tv_refuse.setTextColor(Color.parseColor("#f77260"));
                tv_strike.setTextColor(Color.parseColor("#ffffff"));
                rl_refuse.setEnabled(true);
                rl_strike.setEnabled(true);
                // The icon is cleared because a recycled row may still show one from an item with
                // status 2 or 3.
                iv_state.setImageDrawable(null);
                break;
            case 2://已成交，显示已成交状态
                rl_refuse.setBackgroundResource(R.drawable.pur_cho_state3);
                rl_refuse.setEnabled(false);
                rl_strike.setBackgroundResource(R.drawable.pur_cho_state3);
                rl_strike.setEnabled(false);
                tv_refuse.setTextColor(Color.parseColor("#999999"));
                tv_strike.setTextColor(Color.parseColor("#999999"));
                iv_state.setImageResource(R.mipmap.iv_purorderstate2);
                break;
            case 3://已拒绝，显示已拒绝状态
                rl_refuse.setBackgroundResource(R.drawable.pur_cho_state3);
                rl_refuse.setEnabled(false);
                rl_strike.setBackgroundResource(R.drawable.pur_cho_state3);
                rl_strike.setEnabled(false);
                tv_refuse.setTextColor(Color.parseColor("#999999"));
                tv_strike.setTextColor(Color.parseColor("#999999"));
                iv_state.setImageResource(R.mipmap.iv_purorderstate3);
                break;
        }
        // Listeners are attached whatever the status, but a disabled view does not turn touches
        // into clicks, so statuses 2 and 3 block these actions.
        rl_refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                state = 3;
                handleOrder(orderId, object.orderDetailId, state);
            }
        });

        rl_strike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                state = 2;
                handleOrder(orderId, object.orderDetailId, state);
            }
        });

    }

    /**
     * Sends mtrlOrderId, orderDetailId and status to the server. The outcome reaches the UI only
     * through mHandler messages.
     */
    private void handleOrder(int mtrlOrderId, int orderDetailId, int status) {
        hashMap.put("mtrlOrderId", mtrlOrderId);
        hashMap.put("orderDetailId", orderDetailId);
        hashMap.put("status", status);
        AZHttpClient.getInstance();
        AZHttpClient.putAsyncHttp2("https://gc.example/app/purchaseNew/dealOrder", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure a what-2 message with no body is posted.
                Message message = Message.obtain();
                message.what = 2;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only a response that did not come from OkHttp's cache is forwarded, and a cached
                // one posts nothing. The body is read here, on the callback's thread, before being
                // handed over.
                Response cacheResponse = response.cacheResponse();
                if (cacheResponse == null) {
                    Message message = Message.obtain();
                    message.what = 1;
                    message.obj = response.body().string();
                    mHandler.sendMessage(message);
                }
            }
        });
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line = findViewById(R.id.space_line);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        tv_content3 = (TextView) findViewById(R.id.tv_content3);
        tv_content4 = (TextView) findViewById(R.id.tv_content4);
        tv_content5 = (TextView) findViewById(R.id.tv_content5);
        tv_content6 = (TextView) findViewById(R.id.tv_content6);

        tv_refuse = (TextView) findViewById(R.id.tv_refuse);
        tv_strike = (TextView) findViewById(R.id.tv_strike);

        rl_refuse = (RelativeLayout) findViewById(R.id.rl_refuse);
        rl_strike = (RelativeLayout) findViewById(R.id.rl_strike);

        iv_state = (ImageView) findViewById(R.id.iv_state);

        ll_remark = (LinearLayout) findViewById(R.id.ll_remark);
    }

    @Override
    public void onItemViewClick(PurBillManageWaitBean.PurBillManageWait.PurBillManage manage) {
        super.onItemViewClick(manage);
    }
}
