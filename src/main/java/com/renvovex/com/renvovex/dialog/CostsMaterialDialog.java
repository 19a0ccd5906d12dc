/*
 * A full-width bottom sheet offers two cost actions and a cancel button, with results reported as
 * Handler messages. Message 1 is sent straight away for qcjsfy, while fycz first opens a
 * HintDialog and sends message 2 only once that hint reports back. When status is 1, the fycz
 * option and its divider are hidden.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;
import android.os.Message;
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

public class CostsMaterialDialog extends BaseDialog {

    @BindView(R.id.fycz_line)
    View fyczLine;
    @BindView(R.id.fycz)
    TextView fycz;
    /**
     * status is read once in initView, so it must be set before the view is built; mHandler must
     * be set before an action is tapped.
     */
    public int status;
    public Handler mHandler;

    @Override
    protected int getLayoutResId() {
        return R.layout.costs_material_dialog;
    }

    @Override
    protected void initView() {
        // Only status 1 hides the fycz row; any other value keeps both options.
        if (status == 1) {
            fyczLine.setVisibility(View.GONE);
            fycz.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The width is the full screen with no margin, and the window is placed at the bottom and
        // wraps its content height.
        window.setLayout(DeviceUtils.getScreenWidth(getContext()),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick({R.id.qcjsfy, R.id.fycz, R.id.cancel})
    public void onViewClicked(View view) {
        // The sheet closes first for every button, so cancel needs no case of its own.
        dismiss();
        switch (view.getId()) {
            case R.id.qcjsfy:
                mHandler.sendEmptyMessage(1);
                break;
            case R.id.fycz:
                HintDialog dialog = new HintDialog();
                dialog.setW(DeviceUtils.dip2Px(getContext(), 300));
                dialog.setMessage("删除该费用单及其附件，且无法恢复！\n与既有结算项重新组合成新的费用单！");
                dialog.show(getFragmentManager(), HintDialog.class.getName());
                // The handler is attached after show; any message from the hint is forwarded as
                // message 2, whatever its content.
                dialog.setHandler(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        mHandler.sendEmptyMessage(2);
                    }
                });
                break;
        }
    }
}
