/*
 * Shows a centred customer-service menu with three contact options and a cancel button. onCreate
 * sets a no-title style, onCreateView inflates the layout and binds clicks through ButterKnife,
 * onResume sizes the window, and onDestroyView releases the binding made in onCreateView. Every
 * click dismisses the dialog first. It then opens a WeChat mini program page, opens the phone
 * dialer, or, for cancel, does nothing more.
 */
package com.renvovex.com.renvovex.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class CustomerServiceDialog extends DialogFragment {

    /**
     * Binding returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, so
     * onCreateView must have run by then.
     */
    Unbinder unbind;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.custom_dialog2);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.customer_server_dialog, null);
        unbind = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Any exception raised by the remove or by super.show is printed and swallowed, so callers
        // get no error and the dialog may simply not appear.
        try {
            //在每个add事务前增加一个remove事务,防止连续的add
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        //设置位置
        window.setGravity(Gravity.CENTER);
        //设置宽高
        window.setLayout(DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dip2Px(getContext(), 30), -2);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbind.unbind();
    }

    @OnClick({R.id.layout1, R.id.layout2, R.id.layout3, R.id.cancel})
    public void onViewClicked(View view) {
        // Because dismissal comes before the switch, the dialog closes whichever item was tapped,
        // and the cancel case needs no work of its own.
        dismiss();
        switch (view.getId()) {
            case R.id.layout1:
                toWXLaunchMiniProgram();
                break;
            case R.id.layout2:
                Uri uri1 = Uri.parse("tel:10000000000");
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                startActivity(new Intent(Intent.ACTION_DIAL, uri1));
                break;
            case R.id.layout3:
                Uri uri2 = Uri.parse("tel:400-000-0000");
                startActivity(new Intent(Intent.ACTION_DIAL, uri2));
                break;
            case R.id.cancel:
                break;
        }


    }

    //跳转微信小程序,在线客服
    private void toWXLaunchMiniProgram() {
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            DialogUtil.getInstance().makeToast(getContext(), "您还没有安装微信");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = "pages/mine/list/customer-service/customer-service";  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }
}
