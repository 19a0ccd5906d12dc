/*
 * Shows a team's QR code image together with the team name, enterprise name and contact name, all
 * taken from intent extras. parseArgumentsFromIntent stores the extras in fields, and initView
 * copies them into the bound views. The image is fetched by Glide from AppContext.prefix followed
 * by the given path. The back button closes the screen.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.bumptech.glide.Glide;

public class TeamQrcodeActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.teamName)
    TextView teamName;
    @BindView(R.id.entpName)
    TextView entpName;
    @BindView(R.id.contactName)
    TextView contactName;
    private String teamNameStr;
    private String entpNameStr;
    private String contactNameStr;
    private String qrCodePath;

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        teamNameStr = intent.getStringExtra("teamName");
        entpNameStr = intent.getStringExtra("entpName");
        contactNameStr = intent.getStringExtra("contactName");
        qrCodePath = intent.getStringExtra("qrCodePath");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("班组二维码");
        teamName.setText(teamNameStr);
        entpName.setText(entpNameStr);
        contactName.setText(contactNameStr);
        // The image location is AppContext.prefix joined directly with qrCodePath, and Glide
        // decodes it as a bitmap into the image view, tied to this activity's lifecycle.
        Glide.with(this).asBitmap().load(AppContext.prefix + qrCodePath).into(image);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.team_qrcode_activity;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
