package com.renvovex.com.renvovex.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.widgets.ZoomImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * 版权信息界面
 */

public class AZhuCopyrightInfoActivity extends AZhuBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_azhucopyrightinfo);
    }

    @Override
    public void initView() {
        ZoomImageView photoView = findViewById(R.id.iv_zoom);
        photoView.placeholder(R.mipmap.ic_launcher);
        photoView.reSetState();
        // Both listener methods return false, so Glide keeps its normal handling: it puts the
        // loaded drawable into photoView, or applies its own failure handling.
        Glide.with(this).load(R.mipmap.copyright).listener(new RequestListener<Drawable>() {

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                return false;
            }
        }).into(photoView);
    }

    @Override
    public void getData() {

    }

    @Override
    public void setListener() {

    }
}
