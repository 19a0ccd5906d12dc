/*
 * A bottom sheet of actions for one CangkuBean that spans the screen width and reports to the
 * caller through mHandler. The caller must set both cangkuBean and mHandler before use. cancel
 * just closes, and cmm posts message 2 and closes. sc sends a DELETE with the bean's id as the id
 * query parameter. On success it posts message 1 and shows a toast, on failure it toasts the
 * server message, and in both callbacks it dismisses itself.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.CangkuBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;

public class WarehouseManagementItemDialog extends BaseDialog {
    public CangkuBean cangkuBean;
    public Handler mHandler;

    @Override
    protected int getLayoutResId() {
        return R.layout.warehouse_management_item_dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The width is the full screen width in pixels from DeviceUtils, and -2 keeps the height
        // at wrap content.
        window.setLayout(DeviceUtils.getScreenWidth(getContext()), -2);
    }

    @OnClick({R.id.sc, R.id.cmm, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.cmm:
                mHandler.sendEmptyMessage(2);
                dismiss();
                break;
            case R.id.sc:
                delCangKu();
                break;
        }
    }

    private void delCangKu() {
        // The request URL is the base path followed by ?id= and the bean's id.
        ApiUtils.delete(String.format("%s?%s", "https://api.example/app/mtrlStockNew/cangku/delCangKu",
                "id=" + cangkuBean.getId(), "utf-8"), new APersenter(getActivity()) {
            @Override
            public void onSuccess(String msg, String data) {
                mHandler.sendEmptyMessage(1);
                DialogUtil.getInstance().makeToast(getContext(), "删除成功");
                dismiss();
            }

            @Override
            public void onFailure(String code, String msg) {
                // A failure also closes the dialog, so the user must reopen it to try the deletion
                // again.
                dismiss();
                DialogUtil.getInstance().makeToast(getContext(), msg);
            }
        });
    }
}
