/*
 * Bottom share sheet for a project log entry that shows only the channels the bean allows and then
 * acts on the chosen one. initView hides wx and pyq together unless b_share_wechat is true, and
 * hides wxpt unless b_share_miniapp is true. Tapping wx or pyq passes the bean's web URL, project
 * name and content to WxShareUtils.shareWeb, with the launcher icon as the image. Tapping wxpt
 * opens ShareExternalPlatformActivity with the whole bean. Every click, cancel included, then
 * dismisses.
 */
package com.renvovex.com.renvovex.dialog;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.ProjectLogShareBean;
import com.renvovex.com.renvovex.ui.ShareExternalPlatformActivity;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.WxShareUtils;

/**
 * 日志/动态分享：微信好友、朋友圈（b_share_wechat），外协平台（b_share_miniapp）
 */
public class MyProjectLogShareDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Must be set before showing, because initView and onClick both read it without a null check.
     * It travels to the next screen under the extra key projectLogShareBean.
     */
    public ProjectLogShareBean mProjectLogShareBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.my_project_log_share_dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(DeviceUtils.getScreenWidth(getContext()), -2);
    }

    @Override
    protected void initView() {
        // One visibility value is computed and applied to both wx and pyq, so the two entries
        // always appear or disappear together.
        int wechat = mProjectLogShareBean.isB_share_wechat() ? View.VISIBLE : View.GONE;
        view.findViewById(R.id.wx).setVisibility(wechat);
        view.findViewById(R.id.pyq).setVisibility(wechat);
        view.findViewById(R.id.wxpt).setVisibility(mProjectLogShareBean.isB_share_miniapp() ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.wx).setOnClickListener(this);
        view.findViewById(R.id.pyq).setOnClickListener(this);
        view.findViewById(R.id.wxpt).setOnClickListener(this);
        view.findViewById(R.id.cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wx:
            case R.id.pyq:
                // The last argument selects the target: 1 when wx was tapped, 2 when pyq was. The
                // icon bitmap is decoded from resources again on every tap.
                WxShareUtils.shareWeb(getActivity(), "YOUR_WX_APP_ID", mProjectLogShareBean.getWebUrl(), mProjectLogShareBean.getProjName(),
                        mProjectLogShareBean.getContent(), BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher), v.getId() == R.id.wx ? 1 : 2);
                break;
            case R.id.wxpt:
                // putExtra with an object compiles only for Serializable or Parcelable types, so
                // the bean must remain one of them for the receiving screen to read it back.
                Intent intent = new Intent(getActivity(), ShareExternalPlatformActivity.class);
                intent.putExtra("projectLogShareBean", mProjectLogShareBean);
                startActivity(intent);
                break;
        }
        dismiss();
    }
}
