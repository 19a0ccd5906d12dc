package com.renvovex.com.renvovex.ui;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.fragment.MainMessageFragment;
import com.renvovex.com.renvovex.fragment.MainProjectFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.ActivityManager;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.ibeiliao.badgenumberlibrary.BadgeNumberManager;
import com.ibeiliao.badgenumberlibrary.BadgeNumberManagerXiaoMi;

/**
 * Main tab screen. All three fragments stay added, and tabs switch by hide/show, so each keeps its
 * state.
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.message_count)
    TextView messageCount;
    private MainMessageFragment mMainMessageFragment;
    private MainProjectFragment mMainProjectFragment;
    private MainWorkFragment mMainWorkFragment;
    private Fragment mCurrFragment;
    private long firstTime = 0;
    private int postId;
    private int flag;
    private String companyName;

    @Override
    protected int getLayoutResId() {
        return R.layout.new_main_activity;
    }

    @Override
    protected int getNavigationBarColor() {
        return R.color.ql_background;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Reads from getIntent() rather than the intent argument. Defaults are postId 0 and flag
        // 1.
        postId = getIntent().getIntExtra("postId", 0);
        flag = getIntent().getIntExtra("flag", 1);
        companyName = getIntent().getStringExtra("companyName");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        radioGroup.setOnCheckedChangeListener(this);
        mMainMessageFragment = new MainMessageFragment();
        mMainProjectFragment = new MainProjectFragment();
        mMainWorkFragment = new MainWorkFragment();
        // Values are set on the work fragment before it is added, so they are in place for its
        // lifecycle.
        mMainWorkFragment.companyName = companyName;
        mMainWorkFragment.postId = postId;
        mMainWorkFragment.flag = flag;

        // All three fragments are added in one transaction and two are hidden, so the work tab
        // starts visible. mCurrFragment tracks the shown fragment for onCheckedChanged.
        FragmentTransaction ft1 = getSupportFragmentManager().beginTransaction();
        // Copies restored after a recreation are removed, so each tab is added only once.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof MainMessageFragment || f instanceof MainProjectFragment || f instanceof MainWorkFragment) {
                ft1.remove(f);
            }
        }
        ft1.add(R.id.content, mMainMessageFragment);
        ft1.add(R.id.content, mMainProjectFragment);
        ft1.add(R.id.content, mMainWorkFragment);
        ft1.hide(mMainMessageFragment);
        ft1.hide(mMainProjectFragment);
        ft1.commit();
        mCurrFragment = mMainWorkFragment;

        // Registering here lets finishAllActivity close this screen on exit.
        ActivityManager.getInstance().addActivity(this);
        // The notification permission is requested with request code 0; the outcome is not handled
        // here.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // 如果权限未被授予，请求权限
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The unread count is refetched on every resume.
        getAppMessageRemindCount();
    }

    @Override
    protected void onInitPresenters() {

    }

    /**
     * Two back presses within 2000 ms close all tracked activities and this one. Unlike the login
     * screen, the process is not killed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long secondTime = System.currentTimeMillis();
            if ((secondTime - firstTime) > 2000) {
                DialogUtil.getInstance().makeToast(this, "再按一次退出程序~");
                firstTime = secondTime;// 更新firstTime
            } else {
                ActivityManager.getInstance().finishAllActivity();
                finish();
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Hides the current fragment and shows the chosen one. The work tab also calls toFirst,
        // and the message tab refreshes the count.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        switch (checkedId) {
            case R.id.work:
                ft.hide(mCurrFragment);
                ft.show(mMainWorkFragment);
                mMainWorkFragment.toFirst();
                mCurrFragment = mMainWorkFragment;
                break;

            case R.id.message:
                ft.hide(mCurrFragment);
                ft.show(mMainMessageFragment);
                mCurrFragment = mMainMessageFragment;
                getAppMessageRemindCount();
                mMainMessageFragment.changeMessageRemindFragment();
                break;

            case R.id.project:
                ft.hide(mCurrFragment);
                ft.show(mMainProjectFragment);
                mCurrFragment = mMainProjectFragment;
                break;

        }
        ft.commit();
    }

    /**
     * 获取消息数量
     */
    public void getAppMessageRemindCount() {
        ApiUtils.get("https://gc.sitework.example/app/appMessageRemind/getAppMessageRemindCount", null, new APersenter(this) {
            @Override
            public void onSuccess(String url, String result) {
                if (isDestroyed()) return;
                // An empty body leaves the badge and counter unchanged. Otherwise the body is
                // parsed as an integer.
                if (!TextUtils.isEmpty(result)) {
                    int count = Integer.valueOf(result);
                    if (count > 0) {
                        messageCount.setVisibility(View.VISIBLE);
                        messageCount.setText(result);
                        // On non-Xiaomi devices the badge goes through BadgeNumberManager. On
                        // Xiaomi it is set on a notification 3000 ms later. A zero count hides the
                        // counter and clears the badge through BadgeNumberManager.
                        if (!android.os.Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
                            BadgeNumberManager.from(MainActivity.this).setBadgeNumber(count);
                        } else {
                            messageCount.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    setXiaomiBadgeNumber(count);
                                }
                            }, 3000);
                        }
                    } else {
                        messageCount.setVisibility(View.GONE);
                        BadgeNumberManager.from(MainActivity.this).setBadgeNumber(0);
                    }
                }

            }

            @Override
            public void onFailure(String url, String msg) {
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the work fragment, whatever the request code.
        mMainWorkFragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 小米设置Badge
     *
     * @param count 角标数量
     */
    private void setXiaomiBadgeNumber(int count) {
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification mNotification = new NotificationCompat.Builder(this)
                .setSmallIcon(getApplicationInfo().icon)//设置通知图标
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .build();
        BadgeNumberManagerXiaoMi.setBadgeNumber(mNotification, count);
        mNotificationManager.notify(1000, mNotification);
    }

    /**
     * 跳转通知权限页面
     *
     * @param context 上下文
     */
    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
        }
        context.startActivity(intent);
    }
}
