/*
 * Bottom-sheet menu of actions for one project. It can follow or unfollow the project, take a
 * photo, pick from the gallery, record a video, or choose a file through CameraGalleryUtil. Three
 * further actions are handed to the caller as Handler messages 1, 2 and 3. The caller must set
 * mainProjectBean before the dialog is shown, and mCameraGalleryUtil and mHandler before the
 * matching items are tapped. A follow change sends a request; on success it updates the bean's
 * flag and posts true on EventBus.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.MainProjectBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CameraGalleryUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class MessageProjectDialog extends BaseDialog {
    public MainProjectBean mainProjectBean;
    public CameraGalleryUtil mCameraGalleryUtil;
    public Handler mHandler;
    @BindView(R.id.fouce_image)
    ImageView fouceImage;
    @BindView(R.id.fouce_text)
    TextView fouceText;
    @BindView(R.id.layout6)
    LinearLayout layout6;
    @BindView(R.id.layout7)
    LinearLayout layout7;
    @BindView(R.id.layout8)
    LinearLayout layout8;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line3)
    View line3;

    @Override
    public void onResume() {
        super.onResume();


        Window window = getDialog().getWindow();

        // Full screen width, anchored to the bottom edge, with height following the content.
        window.setGravity(Gravity.BOTTOM);

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.message_project_dialog;
    }

    @Override
    protected void initView() {
        // isFocusProject 1 means followed; any other value offers "follow" with the yellow star.
        // The label is chosen once, when the dialog opens.
        if (mainProjectBean.getIsFocusProject()==1){
            fouceText.setText("取消关注");
            fouceImage.setBackgroundResource(R.mipmap.icon_star_g);
        }else {
            fouceText.setText("设为关注");
            fouceImage.setBackgroundResource(R.mipmap.ic_yellow_start);
        }

        // AppContext.loginUserName must be non-null because equals is called on it. Users whose
        // name differs from the charge user's name do not see items 6 to 8 or their separator
        // lines.
        if (!AppContext.loginUserName.equals(mainProjectBean.getChargeUserName())){
            layout6.setVisibility(View.GONE);
            layout7.setVisibility(View.GONE);
            layout8.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);

        }
    }

    /**
     * The dialog dismisses after every click, including tv_cancel (which has no case) and the
     * follow toggle, whose request completes after the dialog is gone.
     */
    @OnClick({R.id.layout1, R.id.layout2, R.id.layout3, R.id.layout4, R.id.layout5,R.id.layout6,R.id.layout7,R.id.layout8, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout1:
                // Chooses the request from the flag as it stands at click time.
                if (mainProjectBean.getIsFocusProject()==1){
                    cancelFocus();
                }else {
                    appendFocus();
                }
                break;
            case R.id.layout2:
                 mCameraGalleryUtil.camera();
                break;
            case R.id.layout3:
                mCameraGalleryUtil.gallery();
                break;
            case R.id.layout4:
                mCameraGalleryUtil.video();
                break;
            case R.id.layout5:

                // Passes 1 and a combined image/video MIME filter to chooseSpaceFile.
                mCameraGalleryUtil.chooseSpaceFile(1,  "image/*;video/*;");
                break;
            case R.id.layout6:
                // Messages 1, 2 and 3 stand for items 6, 7 and 8; mHandler must be set, or these
                // taps throw.
                mHandler.sendEmptyMessage(1);
                break;
            case R.id.layout7:
                mHandler.sendEmptyMessage(2);
                break;

            case R.id.layout8:
                mHandler.sendEmptyMessage(3);
                break;
        }
        dismiss();
    }

    private void appendFocus() {
        // The project id is sent as a string parameter named projId.
        HashMap params = new HashMap<>();
        params.put("projId", String.valueOf(mainProjectBean.getProjId()));
        ApiUtils.post("https://service.example/app/focusProj/appendFocusProjecet", params, new APersenter(getContext()) {
            @Override
            public void onSuccess(String message, String data) {
                // On success the bean is marked followed (1), matching the test in initView.
                mainProjectBean.setIsFocusProject(1);
                // Posts a Boolean true on the default EventBus; failures are ignored and leave the
                // bean unchanged.
                EventBus.getDefault().post(true);
            }

            @Override
            public void onFailure(String msg, String errorCode) {

            }
        });
    }


    private void cancelFocus() {
        HashMap params = new HashMap<>();
        params.put("projId", String.valueOf(mainProjectBean.getProjId()));
        // Unfollowing is sent with PUT, while following uses POST.
        ApiUtils.put("https://service.example/app/focusProj/cancelFocusProject", params, new APersenter(getContext()) {
            @Override
            public void onSuccess(String message, String data) {
                // 2 marks the project as not followed; initView treats any value other than 1 that
                // way.
                mainProjectBean.setIsFocusProject(2);
                EventBus.getDefault().post(true);
            }

            @Override
            public void onFailure(String msg, String errorCode) {


            }
        });
    }
}
