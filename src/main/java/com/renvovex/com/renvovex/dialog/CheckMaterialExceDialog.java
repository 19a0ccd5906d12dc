/*
 * Centered confirmation box that shows a message supplied by the caller and, on confirm, signals
 * the caller through its Handler with an empty message whose what is 0. Both message and mHandler
 * must be set before showing. Cancel only closes the box, and both buttons end in dismiss.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.util.DeviceUtils;

public class CheckMaterialExceDialog extends BaseDialog {

    @BindView(R.id.message_tv)
    TextView messageTv;

    public String message;

    /**
     * Needed only when confirm is pressed, and it only ever receives what 0.
     */
    public Handler mHandler;


    @Override
    protected int getLayoutResId() {
        return R.layout.check_exce_dialog;
    }

    @Override
    protected void initView() {
        messageTv.setText(message);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        // Fixed 300dp width regardless of screen size, with height following the content.
        int width = DeviceUtils.dip2Px(getContext(), 300);
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

    }


    @OnClick({R.id.cancel, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.confirm:
                mHandler.sendEmptyMessage(0);
                break;
            case R.id.cancel:
                break;
        }
        dismiss();
    }
}
