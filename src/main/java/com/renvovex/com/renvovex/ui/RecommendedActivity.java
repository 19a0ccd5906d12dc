/*
 * Full-screen page whose recommend button opens a bottom share sheet offering QQ, two WeChat
 * targets, SMS and a close item. Every share uses the same title, content text and recommend page
 * link. Each option dismisses the sheet after starting its share. The sheet is created on each tap
 * of the recommend button and stored in shareDialog, which onClick(View) needs, so the option
 * handlers work only after that tap.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.util.WxShareUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import me.shaohui.bottomdialog.BaseBottomDialog;
import me.shaohui.bottomdialog.BottomDialog;

public class RecommendedActivity extends AppCompatActivity implements View.OnClickListener {
    private Unbinder unbinder;
    private Tencent mTencent;
    private Bundle params;
    private String title = "这款软件功能很强大，你也可以试一下 ";
    private String content = "成本全流程管控，材料用数据说话，能管现场、管班组。简单好用！";

    private Bitmap bitmap;
    private BaseBottomDialog shareDialog;
    private Handler mHandler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recommend_activity);
        unbinder = ButterKnife.bind(this);
        // Created once per onCreate with the application context and used by shareToQQ.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        // These flags let the content draw behind the status and navigation bars; with the
        // transparent bar colors set below, the layout fills the whole screen.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

    }


    /**
     * Points every option of the inflated share sheet at onClick(View), which tells them apart by
     * view id.
     */
    private void initDialogView(View view) {
        LinearLayout llShare1 = (LinearLayout) view.findViewById(R.id.ll_share1);
        LinearLayout llShare2 = (LinearLayout) view.findViewById(R.id.ll_share2);
        LinearLayout llShare3 = (LinearLayout) view.findViewById(R.id.ll_share3);
        LinearLayout llShare4 = (LinearLayout) view.findViewById(R.id.ll_share4);
        TextView tvContent3b = (TextView) view.findViewById(R.id.tv_content3b);
        llShare1.setOnClickListener(this);
        llShare2.setOnClickListener(this);
        llShare3.setOnClickListener(this);
        llShare4.setOnClickListener(this);
        tvContent3b.setOnClickListener(this);


    }


    @Override
    public void onClick(View v) {
        // Every case dismisses the sheet after starting its action; tv_content3b only dismisses
        // it.
        switch (v.getId()) {
            case R.id.ll_share1:
                shareToQQ();
                shareDialog.dismiss();
                break;
            case R.id.ll_share2:

                // This case and the next differ only in the last argument passed to
                // WxShareUtils.shareWeb, 1 here and 2 below.
                WxShareUtils.shareWeb(this, "YOUR_WECHAT_APP_ID", "https://server.example/customer/upload/recommend/view/", title, content, bitmap, 1);
                shareDialog.dismiss();

                break;
            case R.id.ll_share3:
                WxShareUtils.shareWeb(this, "YOUR_WECHAT_APP_ID", "https://server.example/customer/upload/recommend/view/", title, content, bitmap, 2);
                shareDialog.dismiss();

                break;
            case R.id.ll_share4:
                // SMS body: the title, five spaces, the content, then the link appended with no
                // separator.
                sendSms(this, title + "     " + content + "https://server.example/customer/upload/recommend/view/");
                shareDialog.dismiss();
                break;

            case R.id.tv_content3b:
                shareDialog.dismiss();
                break;

        }
    }


    /**
     * Opens a messaging app through ACTION_SENDTO with an empty "smsto:" recipient, so the user
     * picks the number; the text goes in the "sms_body" extra.
     */
    public static Boolean sendSms(Context context, String content) {


        Uri uri = Uri.parse("smsto:");
        Intent it = new Intent(Intent.ACTION_SENDTO, uri);
        it.putExtra("sms_body", content);
        context.startActivity(it);


        return null;
    }

    private void shareToQQ() {
        // A fresh bundle is built on each QQ share, holding title, summary, target link and image
        // link; the listener's callbacks are empty, so the outcome is not reported.
        params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", content);
        params.putString("targetUrl", "https://server.example/customer/upload/recommend/view/");
        params.putString("imageUrl", "https://server.example/customer/upload/10048/20190510/20190510163214_96.png");
        params.putString("cflag", "其它附加功能");
        mTencent.shareToQQ(RecommendedActivity.this, params, new IUiListener() {
            @Override
            public void onComplete(Object o) {

            }

            @Override
            public void onError(UiError uiError) {

            }

            @Override
            public void onCancel() {

            }


        });
    }

    @OnClick(R.id.recommend)
    public void onClick() {
        // A new sheet is created and shown on each tap. bindView runs with the inflated layout and
        // attaches the option listeners, and a dim of 0.6 darkens the screen behind the sheet.
        shareDialog = BottomDialog.create(getSupportFragmentManager())
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        initDialogView(v);
                    }
                })
                .setLayoutRes(R.layout.dialog_share1)
                .setDimAmount(0.6f)
                .setTag("BottomDialog")
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Butter Knife binding made in onCreate.
        unbinder.unbind();
    }
}
