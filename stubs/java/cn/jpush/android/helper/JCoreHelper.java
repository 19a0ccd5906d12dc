// Stand-in for the JPush SDK's JCoreHelper: the app key from the manifest's JPUSH_APPKEY meta-data.
package cn.jpush.android.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class JCoreHelper {
    public static String getAppKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("JPUSH_APPKEY");
        } catch (Exception e) {
            return null;
        }
    }

    public static int getJCoreSDKVersionInt() {
        // Fixed 0 in this stub, where the JCore SDK reports its own version number.
        return 0;
    }

    public static int getJPushSDKVersionInt() {
        return 0;
    }
}
