// Stand-in for the JPush SDK's JThirdPlatFormInterface: no push service here, so actions are only logged.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.math.BigInteger;
import java.security.MessageDigest;

public class JThirdPlatFormInterface {
    public static void doAction(Context context, String action, Bundle bundle) {
        Log.d("JPush", "doAction " + action + " " + bundle);
    }

    public static String toHash(String s) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))));
        } catch (Exception e) {
            return "";
        }
    }
}
