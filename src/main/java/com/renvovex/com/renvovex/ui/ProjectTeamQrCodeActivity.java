/*
 * Shows a project team's QR code together with the team and project names.
 * parseArgumentsFromIntent reads all three values from the intent. initView puts the names into
 * their text views and has Glide load the image from AppContext.prefix joined with the given path.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.bumptech.glide.Glide;

/**
 * 项目班组二维码：班组名、项目名和二维码图片，均取自启动的 intent
 */
public class ProjectTeamQrCodeActivity extends BaseActivity {

    private String teamNameStr;
    private String projNameStr;
    /**
     * A path relative to AppContext.prefix. If the extra is missing, Java string concatenation
     * makes the loaded address end in "null".
     */
    private String qrCodePath;

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        teamNameStr = intent.getStringExtra("teamName");
        projNameStr = intent.getStringExtra("projName");
        qrCodePath = intent.getStringExtra("qrCodePath");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("班组二维码");
        ((TextView) findViewById(R.id.teamName)).setText(teamNameStr);
        ((TextView) findViewById(R.id.projName)).setText(projNameStr);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // asBitmap makes Glide decode a single still bitmap for the image view.
        Glide.with(this).asBitmap().load(AppContext.prefix + qrCodePath).into((ImageView) findViewById(R.id.image));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.project_team_qrcode_activity;
    }
}
