/*
 * Shares a web page or text to WeChat. The public methods first get a registered IWXAPI from
 * getApi and stop when it returns null. They then build a WXMediaMessage and pass it to send,
 * which stamps a transaction id and maps the scene number to a WeChat target.
 */
package com.renvovex.com.renvovex.util;

import android.app.Activity;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享
 * scene：1 好友，2 朋友圈
 */
public class WxShareUtils {

    /**
     * Returns null when WeChat is not installed, after showing a toast, so every caller must check
     * the result.
     */
    private static IWXAPI getApi(Activity activity, String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId, true);
        api.registerApp(appId);
        if (!api.isWXAppInstalled()) {
            DialogUtil.getInstance().makeToast(activity, "您还没有安装微信");
            return null;
        }
        return api;
    }

    private static void send(IWXAPI api, WXMediaMessage msg, String type, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The type prefix plus current milliseconds gives ids such as "text" followed by the
        // timestamp, distinct across shares of different types.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        // Only 2 maps to the timeline; 1, 0 and any other value send to a chat.
        req.scene = scene == 2 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * 分享网页
     */
    public static void shareWeb(Activity activity, String appId, String webUrl, String title, String content, Bitmap bitmap, int scene) {
        IWXAPI api = getApi(activity, appId);
        if (api == null) {
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;
        if (bitmap != null) {
            // The bitmap is scaled to 120×120 and compressed as JPEG at quality 80 to keep
            // thumbData small; a null bitmap sends no thumbnail.
            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
            msg.thumbData = out.toByteArray();
        }
        send(api, msg, "webpage", scene);
    }

    /**
     * 分享文字
     */
    public static void shareText(Activity activity, String appId, String title, String text, Bitmap bitmap, int scene) {
        IWXAPI api = getApi(activity, appId);
        if (api == null) {
            return;
        }
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;
        WXMediaMessage msg = new WXMediaMessage(textObject);
        msg.title = title;
        // The text is used both as the shared object and as the description.
        msg.description = text;
        send(api, msg, "text", scene);
    }
}
