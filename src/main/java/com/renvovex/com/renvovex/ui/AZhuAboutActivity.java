/*
 * Shows the app's version name and a list of info rows, and checks the server for a newer build.
 * getData starts a request for the most recent version; its body reaches the main-thread handler
 * as message 3. If the server's numeric versionNo is above the local version code, the reply's
 * version, file URL and remark are kept and the new-version label is shown. The update row hands
 * these to UpdateManager, or shows a toast if none were kept. A permission result for request code
 * 2 opens the APK download dialog for the stored fileUrl when every permission was granted.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.VersionController;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.UpdateManager;
import com.renvovex.com.renvovex.web.AZhuWebViewActivity;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 关于阿筑
 */
public class AZhuAboutActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_title;
    private TextView tv_versionName;
    private TextView tv_newversion;

    private LinearLayout ll_content1;
    private LinearLayout ll_content2;
    private LinearLayout ll_content3;
    private LinearLayout ll_content4;
    private LinearLayout ll_content5;

    /**
     * These three stay null unless the server reported a higher version; an empty versionNo is how
     * onClick knows there is no update.
     */
    private String versionNo;
    private String fileUrl;
    private String remark;

    private Handler mHandler;

    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_azhuabout);
        notch_view = findViewById(R.id.notch_view);
        // The notch spacer is shown only when hasNotchScreen returns true, and otherwise it is
        // removed from layout.
        boolean flag = hasNotchScreen(this);
        if (flag) {
            notch_view.setVisibility(View.VISIBLE);
        }else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // The version reply comes in on an OkHttp thread and is handled here on the main looper
        // because it may change tv_newversion.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 3:
                        VersionController entity = GsonUtils.jsonToBean((String) msg.obj, VersionController.class);
                        if (entity != null) {
                            if (entity.code == 1) {
                                // versionNo is parsed as a decimal integer and compared with the
                                // local version code, so server 25 against local 24 shows the
                                // label, while 24 or lower changes nothing.
                                int serviceVersion = Integer.valueOf(entity.data.versionNo);
                                int localVersion = UpdateManager.getInstance().getVersionCode(AZhuAboutActivity.this);
                                if (serviceVersion > localVersion) {
                                    versionNo = entity.data.versionNo;
                                    fileUrl = entity.data.fileUrl;
                                    remark = entity.data.remark;
                                    tv_newversion.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        break;
                }
            }
        };
        // lightBar must be set before setStatusBar reads it.
        lightBar = true;
        setStatusBar();
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_versionName = (TextView) findViewById(R.id.tv_versionName);
        tv_newversion = (TextView) findViewById(R.id.tv_newversion);

        ll_content1 = (LinearLayout) findViewById(R.id.ll_content1);
        ll_content2 = (LinearLayout) findViewById(R.id.ll_content2);
        ll_content3 = (LinearLayout) findViewById(R.id.ll_content3);
        ll_content4 = (LinearLayout) findViewById(R.id.ll_content4);
        ll_content5 = (LinearLayout) findViewById(R.id.ll_content5);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        ll_content1.setOnClickListener(this);
        ll_content2.setOnClickListener(this);
        ll_content3.setOnClickListener(this);
        ll_content4.setOnClickListener(this);
        ll_content5.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("关于阿筑");
        // The label is the app name followed by the package's versionName, or by nothing if that
        // lookup fails.
        tv_versionName.setText("阿筑 " + getLocalVersionName(this));
        checkVersion();
    }

    /**
     * 检测版本更新
     */
    private void checkVersion() {
        AZHttpClient.getInstance().getAsyncHttp("https://app-server.example/app/appVersion/getRecentAppVeriosn", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only a network reply is posted; a cached reply produces no message.
                if (response.cacheResponse() == null) {
                    Message msg = Message.obtain();
                    msg.what = 3;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_content1:
                // The stored versionNo is parsed again and passed with fileUrl and remark to
                // UpdateManager.
                if (!TextUtils.isEmpty(versionNo)) {
                    UpdateManager.getInstance().checkUpdate(this, Integer.valueOf(versionNo), fileUrl, remark, false);
                } else {
                    DialogUtil.getInstance().makeToast(this, "您已安装最新版本");
                }
                break;
            case R.id.ll_content2:
                // AZhuWebViewActivity picks its page from the webNo extra.
                Intent intent = new Intent(this, AZhuWebViewActivity.class);
                intent.putExtra("webNo", 1);
                startActivity(intent);
                break;
            // ll_content3 has a listener but no case here, so its taps do nothing beyond
            // super.onClick.
            case R.id.ll_content4:
                startActivity(new Intent(this, AZhuCopyrightInfoActivity.class));
                break;
            case R.id.ll_content5:
                // This row also passes a title extra for the web page.
                Intent intent3 = new Intent(this, AZhuWebViewActivity.class);
                intent3.putExtra("title", "隐私政策");
                intent3.putExtra("webNo", 7);
                startActivity(intent3);
                break;
        }
    }

    /**
     * *** 获取当前程序的版本名 ***
     */
    public static String getLocalVersionName(Context ctx) {
        // Returns an empty string when the package lookup fails.
        String versionName = "";
        try {
            versionName = ctx.getApplicationContext().getPackageManager().
                    getPackageInfo(ctx.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 允许后在下载
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2:
                // An empty result array, as when the request is interrupted, does nothing.
                if (grantResults.length > 0) {
                    List<String> deniedPermissions = new ArrayList<String>();
                    // permissions and grantResults are parallel arrays, so index i pairs each name
                    // with its outcome.
                    for (int i = 0; i < grantResults.length; i++) {
                        int grantResult = grantResults[i];
                        String permission = permissions[i];
                        if (grantResult != PackageManager.PERMISSION_GRANTED) {
                            deniedPermissions.add(permission);
                        }
                    }
                    // The download dialog opens only if no permission was denied; any denial just
                    // ends here.
                    if (deniedPermissions.isEmpty()) {
                        UpdateManager.showDownloadApkDialog(this, fileUrl);
                    }
                }
                break;
            default:
                break;
        }
    }
}
