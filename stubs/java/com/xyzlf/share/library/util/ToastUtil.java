// Stand-in for the xyzlf share library's ToastUtil: shows a real Toast.
package com.xyzlf.share.library.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void showToast(Context context, String text, boolean isShort) {
        if (context == null || text == null) {
            return;
        }
        Toast.makeText(context, text, isShort ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
    }
}
