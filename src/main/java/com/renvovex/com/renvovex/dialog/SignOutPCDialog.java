/*
 * Shows a full-screen, untitled dialog with a close control and a sign-out control, bound through
 * ButterKnife in onCreateView and released in onDestroyView. Close only dismisses. Sign-out posts
 * to the logout_pc endpoint through ApiUtils and, on success, sends an empty message with what 0
 * to the Handler passed to the constructor. Any further reaction, including closing this dialog,
 * is left to that Handler's owner.
 */
package com.renvovex.com.renvovex.dialog;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;

public class SignOutPCDialog extends DialogFragment {

    /**
     * Set by ButterKnife.bind in onCreateView and released once in onDestroyView, because calling
     * unbind() a second time throws.
     */
    Unbinder unbind;
    /**
     * Optional: the no-argument constructor leaves it null, and then a successful sign-out has no
     * visible effect here.
     */
    Handler handler;
    public SignOutPCDialog() {
    }
    public SignOutPCDialog(Handler handler) {
        this.handler = handler;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.sign_out_pc_layout,container,false);
        unbind = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // requestFeature must run before the dialog receives its content view, which
        // DialogFragment sets inside super.onActivityCreated, so these two calls cannot swap
        // places.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);

        View decorView = window.getDecorView();
        // Hides the status bar while this dialog's window is showing.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
//可见显示区域的高度
    private int getH(){
        Rect outRect1 = new Rect();
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect1);
        return outRect1.height();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the click listeners so the destroyed view no longer calls back into this
        // fragment.
        unbind.unbind();
    }

    @OnClick({R.id.iv_close,R.id.sign_out})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.sign_out:
                signOut();
                break;
        }
    }

    private void signOut() {
        // The body is a bare new Object() with no fields, so the request carries no parameters.
        ApiUtils.post("https://gc.service.example/app/homepage/logout_pc", new Object(), new APersenter(getContext()) {
            @Override
            public void onSuccess(String requestCode, String serverMsg) {
                if (handler != null) {
                    handler.sendEmptyMessage(0);
                }
            }

            @Override
            public void onFailure(String requestCode, String serverMsg) {

            }
        });
    }
}
