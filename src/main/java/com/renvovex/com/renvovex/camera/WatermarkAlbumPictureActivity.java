/*
 * Shows one photo from the watermark album. The path comes from the intent extra "str" and is
 * loaded into the same layout that the capture preview uses. Only the title text differs.
 */
package com.renvovex.com.renvovex.camera;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvovex.com.renvovex.base.BaseActivity;

import bradelor.com.renvovex.R;

/**
 * 查看水印相册中的一张照片（extra "str" 为图片路径）
 */
public class WatermarkAlbumPictureActivity extends BaseActivity {
    private String path;

    @Override
    protected int getLayoutResId() {
        return R.layout.watermark_picture_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // The extra key here is "str", not the "imagePath" key the preview screen reads.
        path = intent.getStringExtra("str");
    }

    @Override
    protected void onInitPresenters() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("照片");
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        // Glide loads the file off the main thread and drops the request when the activity is
        // destroyed.
        Glide.with(this).load(path).into((ImageView) findViewById(R.id.image));
    }
}
