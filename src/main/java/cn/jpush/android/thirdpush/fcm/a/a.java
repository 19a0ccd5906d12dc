/*
 * Wraps Firebase Cloud Messaging for the push SDK: it checks once whether FCM can be used, starts
 * Firebase, fetches a token and passes the token, messages and error codes on through
 * JThirdPlatFormInterface.doAction. g(Context) computes the shared flags supported and
 * supportChecked through h and checkSupport, and j(Context) reads them. l(Context) initializes
 * Firebase, while e(Context) fetches the token asynchronously; its listener reports code "0" and
 * registers the token through d(Context, String). The remaining helpers build notification
 * intents, decode payloads and cache the app icon and label.
 */
package cn.jpush.android.thirdpush.fcm.a;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import cn.jpush.android.api.JThirdPlatFormInterface;
import cn.jpush.android.cache.Key;
import cn.jpush.android.cache.Sp;
import cn.jpush.android.helper.JCoreHelper;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.service.JNotifyActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public abstract class a {

    static {
        c_3 = "FCM".toLowerCase();
    }

    public static String d = "fcm_appkey";
    public static String e = "fcm_appid";
    private static String nonDigitRegex = "[^0-9]";
    private static boolean supported;
    public static final String c_3;
    private static boolean supportChecked;
    private static String appLabel = "";
    private static int appIcon = -1;

    /**
     * Returns the same code 8 that the token and message bundles carry as "platform" and that
     * reportCode sends as "rom_type".
     */
    public static byte d(Context context) {
        return 8;
    }

    /**
     * Keeps only the digits of the exception message, so "error 503" becomes "503" and a message
     * with no digits becomes "". A null exception or null message throws inside the try and also
     * yields "".
     */
    private static String digitsOfMessage(Exception e) {
        try {
            Pattern pattern = Pattern.compile(nonDigitRegex);
            final Matcher matcher = pattern.matcher(e.getMessage());
            return matcher.replaceAll("").trim();
        } catch (Throwable e1) {
            return "";
        }
    }

    /**
     * Sends result as "code" under action_send_exception, with an "extra" JSON holding rom_type,
     * plugin_sdk_ver and vendor_sdk_ver from f(Context). It is used for success ("0") as well as
     * failures, and any error while building or sending is swallowed.
     */
    private static void reportCode(Context context,String result){
        try {
            Bundle bundle = new Bundle();
            bundle.putString("code", result);
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("rom_type",String.valueOf(8));
            jSONObject.put("plugin_sdk_ver","5.9.0");
            jSONObject.put("vendor_sdk_ver", f(context));
            bundle.putString("extra",jSONObject.toString());
            JThirdPlatFormInterface.doAction(context, "action_send_exception", bundle);
        }catch (Throwable e){
        }
    }

    /**
     * The return value is null on every path. The token arrives later in the completion listener,
     * so callers must not expect it here.
     */
    public static String e(final Context context) {
        try {
            if (context == null) {
                Logger.d("FCMPushHelper", "context is null");
                return null;
            }

            // Any exception from these Firebase calls, for example when no default FirebaseApp
            // exists, is caught below and only logged.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(Task<String> task) {

                    if (task.isSuccessful()) {
                        String token = task.getResult();
                        reportCode(context,"0");
                        Logger.kd("FCMPushHelper", "fcm token is success " + token);
                        a.d(context,token);
                    } else {
                        // A failure is reported only when its message contains digits, so a purely
                        // textual error is logged but not reported.
                        String result = digitsOfMessage(task.getException());
                        if(!TextUtils.isEmpty(result)){
                            reportCode(context,result);
                        }
                        Logger.kd("FCMPushHelper", "Fetching FCM registration token failed" + "=" + task.getException());
                    }
                }
            });
        } catch (Throwable e) {
            Logger.kw("FCMPushHelper", "get token error:" + e.getMessage());
        }

        return null;
    }

    /**
     * Detection runs once per process; supportChecked is set only after supported is computed. A
     * null context returns before supportChecked is set, so a later call retries. A
     * RuntimeException from checkSupport(Context) also leaves supportChecked false.
     */
    public static synchronized void g(Context context) {
        if (supportChecked) {
            return;
        }
        if (context == null) {
            Logger.d("FCMPushHelper", "context is null");
            return;
        }
        supported = h(context);
        Logger.kd("FCMPushHelper", (supported ? "support " : "not support ") + c_3);
        supportChecked = true;
    }

    public static boolean h(Context context) {
        if (null == context) {
            Logger.ww("FCMPushHelper", "context was null");
            return false;
        }
        return checkSupport(context);
    }

    /**
     * 比较本地保存的 appKey 与 SDK 版本的哈希，发生变化时需要清除本地保留的第三方平台数据;
     *
     * @param context
     */
    public static boolean i(Context context) {
        // With no JPush appkey there is nothing to compare, so no clearing is requested and no
        // flag is stored.
        String appKey = JCoreHelper.getAppKey(context);
        if (TextUtils.isEmpty(appKey)) {
            Logger.ii("FCMPushHelper", "jpush appkey is empty,need not clear plugin rid");
            return false;
        }
        String storedFlag = Sp.get(context, Key.ThirdPush_ClearFlag());
        String flag = JThirdPlatFormInterface.toHash(appKey + JCoreHelper.getJCoreSDKVersionInt() + JCoreHelper.getJPushSDKVersionInt());
        // The first call only persists the hash and returns false. A later call returns true once
        // the appkey or either SDK version makes the hash differ.
        if (TextUtils.isEmpty(storedFlag)) {
            //持久flag
            Sp.set(context, Key.ThirdPush_ClearFlag().set(flag));
            return false;
        } else {
            // An empty new hash with a stored one present returns true without overwriting the
            // stored value, so the next call returns true again.
            if (TextUtils.isEmpty(flag)) {
                return true;
            } else if (!TextUtils.equals(storedFlag, flag)) {
                Sp.set(context, Key.ThirdPush_ClearFlag().set(flag));
                //appkey或SDK版本已变化，需要清除缓存数据
                return true;
            } else {
                return false;
            }
        }
    }

    public static boolean j(Context context) {
        g(context);
        return supported;
    }

    /**
     * Loads the app icon and label together. On failure appIcon stays -1 and appLabel stays "", so
     * c(Context) and b(Context) try again on their next call.
     */
    private static void loadAppInfo(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), 0);
            appIcon = info.icon;
            PackageManager pm = context.getPackageManager();
            appLabel = pm.getApplicationLabel(info).toString();
        } catch (Throwable e) {
        }
    }

    public static void l(Context context) {
        Logger.d("FCMPushHelper", "register");
        g(context);
        try {
            // This runs after g(Context), so a failed support check has already been recorded
            // before initialization is attempted. An initialization failure is reported with code
            // "j10001".
            FirebaseApp.initializeApp(context);
        } catch (Throwable e) {
            reportCode(context,"j10001");
            Logger.kw("FCMPushHelper", "register error:" + e.getMessage());
        }
    }


    /**
     * 上报 token
     */
    public static void d(Context context, String token) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("token", token);
            bundle.putByte("platform", (byte) 8);
            JThirdPlatFormInterface.doAction(context, "action_register_token", bundle);
        } catch (Throwable e) {
            Logger.w("FCMPushHelper", "tokenRefesh error:" + e.getMessage());
        }
    }

    /**
     * Support requires four conditions: the plugin service is declared in the manifest, the API
     * level is at least 14, the FirebaseMessaging class loads, and Google Play services report
     * SUCCESS. Any Throwable from the class or Play services check is rethrown as a
     * RuntimeException through h(Context) and g(Context).
     */
    private static boolean checkSupport(Context context) {
        boolean ismanifestReg = b(context, "cn.jpush.android.service.PluginFCMMessagingService");
        boolean isClient;
        if (ismanifestReg) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                Logger.ww("FCMPushHelper", "Os version is lower 14 ,will not use fcm");
                return false;
            }

            try {
                isClient = hasFirebaseMessaging();
                int code = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context);
                isClient = isClient && (code == ConnectionResult.SUCCESS);
            } catch (Throwable tr) {
                Logger.ee("FCMPushHelper", "Please check *.jar files your project depends on, can't load class - com.google.firebase.iid.FirebaseInstanceId \nerror:" + tr);
                String err = "Please check *.jar files your project depends on.";
                throw new RuntimeException(err, tr);
            }
            if (isClient) {
                return true;
            }
        } else {
            Logger.d("FCMPushHelper", "AndroidManifest.xml missing service: cn.jpush.android.platforms.PluginFCMMessagingService");
        }
        return false;
    }

    /**
     * getServiceInfo throws when the component is not declared in this package, and that case maps
     * to false.
     */
    public static boolean b(Context context, String className) {
        try {
            context.getPackageManager().getServiceInfo(
                    new ComponentName(context.getPackageName(), className), PackageManager.GET_META_DATA);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static int c(Context context) {
        // The cache counts as loaded for any icon id of 0 or more, because only the initial -1
        // triggers loadAppInfo.
        if (appIcon < 0) {
            loadAppInfo(context);
        }
        return appIcon;
    }

    public static String b(Context context) {
        // An app whose real label is empty reloads app info on every call, since "" is also the
        // not-loaded sentinel.
        if (TextUtils.isEmpty(appLabel)) {
            loadAppInfo(context);
        }
        return appLabel;
    }

    public static String f(Context context) {
        return "24.1.2";
    }

    private static boolean hasFirebaseMessaging() throws ClassNotFoundException {
        Class.forName("com.google.firebase.messaging.FirebaseMessaging");
        return true;
    }

    public static void a(Context context, String data, String msgid, int notiID, String action) {
        try {
            Logger.d("FCMPushHelper", "FCMPushMessage,content:" + data + ",msgid:" + msgid + ",notiId:" + notiID + ",ation:" + action);
            // Nothing is sent when action is null or empty. The message is only logged.
            if (!TextUtils.isEmpty(action)) {
                Bundle bundle = new Bundle();
                bundle.putString("data", data);
                bundle.putString("msg_id", msgid);
                bundle.putInt("noti_id", notiID);
                bundle.putByte("platform", (byte) 8);
                JThirdPlatFormInterface.doAction(context, action, bundle);
            }
        } catch (Throwable e) {
            Logger.w("FCMPushHelper", "doFCMPushMessage error:" + e.getMessage());
        }
    }

    public static Intent a(Context context, JSONObject customButton) {
        Intent intent = new Intent();
        // The "fcm." prefix gives this intent its own action on the same JNotifyActivity. setFlags
        // replaces all flags, leaving only the exclude-from-recents flag.
        intent.setAction("fcm." + JNotifyActivity.class.getCanonicalName());
        intent.setClass(context, JNotifyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        // A null button still returns a usable intent, only without the jg_button extra.
        if (customButton != null) {
            intent.putExtra("jg_button", customButton.toString());
        } else {
            Logger.ee("FCMPushHelper", "CustomButton parse failed, customButton is null");
        }
        return intent;
    }

    /**
     * When content is a JSON object with a jg_c key, that value is Base64-decoded (NO_WRAP),
     * passed to c.a, and the resulting bytes replace content. Non-JSON text, a missing key or any
     * exception returns the input unchanged.
     */
    public static String a(String content) {
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject obj = new JSONObject(content);
                if (obj.has("jg_c")) {
                    String jgc = obj.optString("jg_c");
                    byte[] temData = Base64.decode(jgc, Base64.NO_WRAP);
                    byte[] returnData = c.a(temData);
                    content = new String(returnData);
                }
            } catch (Throwable e) {
            }
        }
        return content;
    }
}
