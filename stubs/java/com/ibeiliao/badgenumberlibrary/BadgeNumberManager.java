// Stand-in for the badge number library's BadgeNumberManager: launchers' icon badges do not exist here.
package com.ibeiliao.badgenumberlibrary;

import android.content.Context;

public class BadgeNumberManager {
    public static BadgeNumberManager from(Context context) {
        return new BadgeNumberManager();
    }

    public void setBadgeNumber(int number) {
    }
}
