/*
 * Bottom sheet for picking the upload source. mHandler must be set before showing. The choices
 * send what 9 for images, 10 for video and 11 for the file space. Cancel only closes the sheet.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.util.DeviceUtils;

/**
 * 选择上传类型：9 图片，10 视频，11 从文件空间选择
 */
public class ChooseImageVideoDialog extends BaseDialog implements View.OnClickListener {

    public Handler mHandler;

    @Override
    protected int getLayoutResId() {
        return R.layout.choose_image_video_dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full screen width with wrapped height, anchored at the bottom; this is applied again on
        // each resume.
        window.setLayout(DeviceUtils.getScreenWidth(getContext()), -2);
    }

    @Override
    protected void initView() {
        view.findViewById(R.id.tp).setOnClickListener(this);
        view.findViewById(R.id.sp).setOnClickListener(this);
        view.findViewById(R.id.wjkj).setOnClickListener(this);
        view.findViewById(R.id.cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The codes start at 9, so the receiving handler can use 1 to 8 for other messages.
        switch (v.getId()) {
            case R.id.tp:
                mHandler.sendEmptyMessage(9);
                break;
            case R.id.sp:
                mHandler.sendEmptyMessage(10);
                break;
            case R.id.wjkj:
                mHandler.sendEmptyMessage(11);
                break;
        }
        // Every button, cancel included, closes the sheet after any message is sent.
        dismiss();
    }
}
