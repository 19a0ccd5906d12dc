/*
 * Shows a captured photo held in the static imageData and, on confirm, posts it as a Base64 string
 * together with the clock-in details taken from the launching Intent. The flag extra picks one of
 * two endpoints. A successful reply clears the photo, sets result 1 and closes the screen. A
 * failure only shows the server message, so the user can press confirm again.
 */
package com.renvovex.com.renvovex.ui;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.widgets.Urls;

import java.util.HashMap;

/**
 * 人脸打卡：显示拍摄的照片（imageData），确认后连同打卡信息提交（flag 1 本人，2 代他人），成功返回结果 1
 */
public class FaceDetectActivity extends AZhuBaseActivity {

    /**
     * Shared across instances and filled outside this class. It is only read here and reset to
     * null after a successful submit, so leaving the screen any other way keeps the old photo.
     */
    public static byte[] imageData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.face_detect_activity);
    }

    @Override
    public void initView() {
        // Without a photo the image view stays empty, and any click just closes the screen.
        if (imageData != null) {
            ((ImageView) findViewById(R.id.image)).setImageBitmap(BitmapFactory.decodeByteArray(imageData, 0, imageData.length));
        }
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.confirm).setOnClickListener(this);
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("人脸识别");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back || imageData == null) {
            finish();
            return;
        }
        // The flag defaults to 1; only exactly 2 selects the for-another-person endpoint below.
        int flag = getIntent().getIntExtra("flag", 1);
        HashMap<String, Object> params = new HashMap<>();
        params.put("companyNo", getIntent().getIntExtra("companyNo", 0));
        params.put("user_id", getIntent().getStringExtra("user_id"));
        params.put("this_allnight_status", getIntent().getIntExtra("this_allnight_status", 0));
        params.put("this_daka_type", getIntent().getIntExtra("this_daka_type", 0));
        // NO_WRAP keeps the encoded image on a single line with no line breaks inside the request
        // value.
        params.put("image", Base64.encodeToString(imageData, Base64.NO_WRAP));
        ApiUtils.post(flag == 2 ? Urls.DAKAFOROTHERPERSON : Urls.DINGWEIDAKA, params, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                DialogUtil.getInstance().makeToast(FaceDetectActivity.this, "打卡成功");
                imageData = null;
                setResult(1);
                finish();
            }

            @Override
            public void onFailure(String url, String msg) {
                DialogUtil.getInstance().makeToast(FaceDetectActivity.this, msg);
            }
        });
    }
}
