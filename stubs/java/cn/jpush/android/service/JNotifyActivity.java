// Stand-in for the JPush SDK's JNotifyActivity (opened from a notification): closes at once, no push arrives here.
package cn.jpush.android.service;

import android.app.Activity;
import android.os.Bundle;

public class JNotifyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
