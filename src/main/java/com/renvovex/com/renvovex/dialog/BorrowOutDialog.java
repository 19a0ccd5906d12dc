/*
 * Shows a bottom sheet of actions. Each action posts a distinct empty message code to a Handler
 * supplied by the caller, and the sheet dismisses after every tap. The caller must set mHandler
 * before any tap and flag before initView runs. A flag of 1 hides the ylgj option and its divider
 * line. onResume anchors the window to the bottom with a width slightly under the screen width.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.util.DeviceUtils;

public class BorrowOutDialog extends BaseDialog {


    /**
     * Read only in initView. The value 1 removes the ylgj entry, and any other value leaves it
     * shown.
     */
    public int flag;
    /**
     * Receives the action codes, and must be non-null whenever any button other than cancel is
     * tapped.
     */
    public Handler mHandler;

    @Override
    protected int getLayoutResId() {
        return R.layout.boorrow_out_dialog;
    }


    @Override
    public void onResume() {
        super.onResume();

        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // The width is the screen width minus dip2Px of 24, and the height wraps the content.
        dialogWindow.setLayout(DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dip2Px(getContext(), 24), WindowManager.LayoutParams.WRAP_CONTENT);

    }

    @Override
    protected void initView() {
        if (flag == 1) {
            ylgj.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
    }

    @BindView(R.id.line)
    View line;
    @BindView(R.id.ylgj)
    TextView ylgj;

    @OnClick({R.id.kjwj, R.id.pz, R.id.kcl, R.id.xc, R.id.ylgj, R.id.sc, R.id.tjbz, R.id.syxj, R.id.cancel})
    public void onViewClicked(View view) {
        // Each button maps to one fixed message code: kjwj 7, pz 4, kcl 9, xc 6, ylgj 2, sc 1,
        // tjbz 3, syxj 5. The receiver must interpret these same numbers.
        switch (view.getId()) {
            case R.id.kjwj:
                //公共空间文件
                mHandler.sendEmptyMessage(7);
                break;
            case R.id.pz:
                //拍照
                mHandler.sendEmptyMessage(4);
                break;
            case R.id.kcl:
                //服务端h5
                mHandler.sendEmptyMessage(9);
                break;
            case R.id.xc:
                //相册
                mHandler.sendEmptyMessage(6);
                break;
            case R.id.ylgj:
                //引用工具
                mHandler.sendEmptyMessage(2);
                break;
            case R.id.sc:
                //上传
                mHandler.sendEmptyMessage(1);
                break;
            case R.id.tjbz:
                //添加标注-拍照
                mHandler.sendEmptyMessage(3);
                break;

            case R.id.syxj:
                mHandler.sendEmptyMessage(5);
                break;

            // Cancel sends no message and only reaches the shared dismiss below.
            case R.id.cancel:
                break;
        }
        // Runs for every id, after the message is sent, so the sheet always closes once a choice
        // is made.
        dismiss();
    }


}
