/*
 * Runs a login screen built on a ViewPager over two login fragments, LoginFragment2 at page 0 and
 * CodeLoginFragment at page 1. The inner adapter reads pages by position from fragmentList, so the
 * order in which initView adds them fixes which page is which. setSelected keeps the pager and the
 * two toggle layouts in step, and the page-change listener routes swipes through it too. At setup
 * a background image URL is fetched and loaded with Glide. Back presses on page 0 exit the app on
 * a second press within two seconds, and result code 6 from the company registration screen closes
 * this activity.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.dialog.LoginDialog;
import com.renvovex.com.renvovex.fragment.CodeLoginFragment;
import com.renvovex.com.renvovex.fragment.LoginFragment2;
import com.renvovex.com.renvovex.fragment.RegisterFragment2;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.ActivityManager;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.util.Log;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * onItemSelected is the RegisterFragment2.Callbacks hook, and onClick serves as the click listener
 * that setListener installs on the four views.
 */
public class LoginActivity2 extends AZhuBaseActivity implements RegisterFragment2.Callbacks {

    LinearLayout login_layout, verify_layout;
    TextView create_company, website;
    ImageView mImageView;
    private ViewPager viewpager;
    /**
     * Holds the pager's pages by index, so it must be filled before the adapter is set or getCount
     * would report zero pages.
     */
    private List<Fragment> fragmentList = new ArrayList<Fragment>();
    //菜单之间转换的适配器
    private LoginPagerAdapter adapter;
    /**
     * Millisecond timestamps for the double-press exit. firstTime starts at 0, so the first back
     * press is always more than 2000 ms after it and only shows the toast.
     */
    private long firstTime = 0;
    private long secondTime;
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login2);
        // Makes the status bar transparent and the navigation bar white, and lets ImmersionBar
        // switch bar icon darkness on its own.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(android.king.signature.R.color.white)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    public void initView() {
        lightBar = true;
        login_layout = (LinearLayout) findViewById(R.id.login_layout);
        verify_layout = (LinearLayout) findViewById(R.id.verify_layout);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        create_company = (TextView) findViewById(R.id.create_company);
        website = (TextView) findViewById(R.id.website);
        mImageView = (ImageView) findViewById(R.id.image);
        // Adding the fragments here, before setAdapter, gives the adapter two pages when the pager
        // first asks for them.
        fragmentList.add(new LoginFragment2());
        fragmentList.add(new CodeLoginFragment());
        adapter = new LoginPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(0);
        // Without this listener, a swipe would change the page but leave the toggle layouts
        // showing the entry for the wrong page.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }
        });
        // Starts the background request once the image view has been looked up, because the
        // success callback loads the image into mImageView.
        getLoginBackground();
    }

    // 切换页面并显示另一种登录方式的入口
    private void setSelected(int i) {
        viewpager.setCurrentItem(i);
        // Each page shows the toggle for the other page: page 0 shows verify_layout, which leads
        // to page 1, and page 1 shows login_layout, which leads back. Positions other than 0 and 1
        // only move the pager.
        switch (i) {
            case 0:
                login_layout.setVisibility(View.GONE);
                verify_layout.setVisibility(View.VISIBLE);
                // Calls the page 1 fragment's onActivityResult directly with request 2, result 2
                // and null data. The framework does not deliver this call; the activity uses it as
                // an in-process signal whenever page 0 is chosen.
                fragmentList.get(1).onActivityResult(2, 2, null);
                break;
            case 1:
                verify_layout.setVisibility(View.GONE);
                login_layout.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onItemSelected(int itemIndex) {
        // Index 1 hides the page 1 toggle and index 2 shows it again. Index 3 also returns to page
        // 0. If page 1 was showing, that page change makes the listener run setSelected(0). Other
        // indexes do nothing.
        switch (itemIndex) {
            case 1:
                verify_layout.setVisibility(View.GONE);
                break;
            case 2:
                verify_layout.setVisibility(View.VISIBLE);
                break;
            case 3:
                verify_layout.setVisibility(View.VISIBLE);
                viewpager.setCurrentItem(0);
                break;
        }
    }

    @Override
    public void setListener() {
        login_layout.setOnClickListener(this);
        verify_layout.setOnClickListener(this);
        create_company.setOnClickListener(this);
        website.setOnClickListener(this);
    }

    private void getFestival() {
        AZHttpClient.getInstance().getAsyncHttp("https://gc.sitework.example/app/login_regist/getChristmasPicture", new Callback() {

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    @Override
    public void getData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_layout:
                setSelected(0);
                break;
            case R.id.verify_layout:
                setSelected(1);
                break;
            case R.id.website:
                // Hands the site address to whatever app handles ACTION_VIEW, usually a browser,
                // so the user leaves this activity.
                Uri uri = Uri.parse("http://www.sitework.example");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                break;
            case R.id.create_company:
                Intent intent1 = new Intent(this, RegisterCompanyActivity.class);
                // Uses request code 1. onActivityResult reacts only to result code 6 and never
                // checks the request code.
                startActivityForResult(intent1, 1);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Example: the first press at t=10000 is 10000 ms after firstTime=0, so it shows
                // the toast and sets firstTime=10000. A press at 11500 is 1500 ms later, which is
                // not over 2000, so every activity is finished and the process exits. A press at
                // 13000 instead would toast again.
                secondTime = System.currentTimeMillis();
                if (viewpager.getCurrentItem() == 0) {
                    if ((secondTime - firstTime) > 2000) {
                        DialogUtil.getInstance().makeToast(this, "再按一次退出程序~");
                        firstTime = secondTime;// 更新firstTime
                    } else {
                        ActivityManager.getInstance().finishAllActivity();
                        System.exit(0);
                    }
                } else if (viewpager.getCurrentItem() == 1) {
                    // On page 1, back does not leave the screen. It forwards request 1, result 1
                    // and null data to the page 1 fragment as a signal.
                    fragmentList.get(1).onActivityResult(1, 1, null);
                }
                // Returning true stops super.onKeyDown, so the system never handles back on this
                // screen.
                return true;
            // Applies the same two-second test with the stored timestamps. This case breaks
            // instead of returning, so the key also reaches super.onKeyDown.
            case KeyEvent.KEYCODE_SOFT_LEFT:
                if ((secondTime - firstTime) > 2000) {
                    DialogUtil.getInstance().makeToast(this, "再按一次退出程序~");
                    firstTime = secondTime;// 更新firstTime
                } else {
                    ActivityManager.getInstance().finishAllActivity();
                    System.exit(0);
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        lightBar = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        lightBar = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any launch that ends with result code 6 closes the login screen. Both launches here use
        // request code 1.
        if (resultCode == 6) {
            finish();
        }
    }

    /**
     * Serves the fragments already held in fragmentList rather than creating new ones, so position
     * 0 and position 1 always map to the same two instances.
     */
    class LoginPagerAdapter extends FragmentPagerAdapter {
        public LoginPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    public void show() {
        // The handler runs on the main looper, so starting the activity from handleMessage happens
        // on the UI thread. Every message the dialog sends opens company registration, whatever
        // its contents.
        LoginDialog loginDialog = new LoginDialog(new Handler(getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                Intent intent1 = new Intent(LoginActivity2.this, RegisterCompanyActivity.class);
                startActivityForResult(intent1, 1);
            }
        });
        loginDialog.show(getSupportFragmentManager(), LoginDialog.class.getName());
    }

    /**
     * 登錄背景圖片
     */
    private void getLoginBackground() {
        // The response body is used directly as Glide's load source. login_bg shows while loading
        // or if that load fails. If the request itself fails, nothing is loaded and the image view
        // keeps what the layout gave it.
        ApiUtils.get("https://gc.sitework.example/app/login_regist/getLoginBackground", null, new APersenter(this) {
            @Override
            public void onSuccess(String url, String result) {
                Log.i("API", "getLoginBackground=" + result);
                Glide.with(LoginActivity2.this).load(result)
                        .apply(new RequestOptions().error(R.mipmap.login_bg)
                                .placeholder(R.mipmap.login_bg)).into(mImageView);
            }

            @Override
            public void onFailure(String url, String msg) {
            }
        });
    }
}
