/*
 * Starts a WeChat payment from the server's order parameters. It registers the app id, stops with
 * a toast when WeChat is missing, and otherwise copies each argument unchanged into a PayReq and
 * sends it.
 */
package com.renvovex.com.renvovex.util;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：用服务端下单返回的参数调起微信，结果由 WXPayEntryActivity 接收
 */
public class WxPayUtils {

    public static void wxPay(final Activity activity, String appId, String partnerId, String prepayId, String packageValue,
                             String nonceStr, String timeStamp, String sign) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        api.registerApp(appId);
        if (!api.isWXAppInstalled()) {
            // The toast is posted to the UI thread, so wxPay may be called from a network callback
            // thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DialogUtil.getInstance().makeToast(activity, "您还没有安装微信");
                }
            });
            return;
        }
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        // sendReq only hands the request to WeChat; nothing is returned here about success or
        // failure.
        api.sendReq(req);
    }
}
