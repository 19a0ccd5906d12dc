/*
 * Shows a captured watermark photo full-screen. The file path comes from the "imagePath" intent
 * extra and is loaded with Glide. The back button just finishes, which returns to the camera.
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
 * 拍照后预览带水印的照片（extra "imagePath"），返回后可继续拍照
 */
public class PreviewWatermarkPictureActivity extends BaseActivity {
    private String imagePath;

    @Override
    protected int getLayoutResId() {
        return R.layout.watermark_picture_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Read before initView runs; it is null if the starter left the extra out.
        imagePath = intent.getStringExtra("imagePath");
    }

    @Override
    protected void onInitPresenters() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("预览");
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        // Glide loads the image off the main thread and binds it to the activity's lifecycle, so
        // the load stops when the activity finishes.
        Glide.with(this).load(imagePath).into((ImageView) findViewById(R.id.image));
    }
}
