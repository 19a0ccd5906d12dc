// Stand-in for the badge number library's Xiaomi badge: the Xiaomi launcher does not exist here.
package com.ibeiliao.badgenumberlibrary;

import android.app.Notification;

public class BadgeNumberManagerXiaoMi {
    public static void setBadgeNumber(Notification notification, int number) {
    }
}
