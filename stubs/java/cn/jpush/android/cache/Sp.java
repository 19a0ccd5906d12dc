// Stand-in for the JPush SDK's Sp: keys kept in SharedPreferences.
package cn.jpush.android.cache;

import android.content.Context;

public class Sp {
    public static String get(Context context, Key key) {
        return context.getSharedPreferences("jpush", Context.MODE_PRIVATE).getString(key.name, key.value);
    }

    public static void set(Context context, Key key) {
        context.getSharedPreferences("jpush", Context.MODE_PRIVATE).edit().putString(key.name, key.value).apply();
    }
}
