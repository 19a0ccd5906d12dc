/*
 * Centred message dialog with one confirm button, built directly on DialogFragment with its own
 * ButterKnife binding. The caller sets the text with setMessage and, optionally, a Handler with
 * setHandler before showing it. The text is copied into the TextView once, when the view is
 * created. Confirm dismisses the dialog and, if a handler was set, sends it an empty message with
 * code 0.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.util.DeviceUtils;

public class AttendanceMachineDialog extends DialogFragment {
    @BindView(R.id.message_tv)
    TextView messageTv;
    Unbinder unbind;

    private Handler mHandler;
    private String message;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar; the custom_dialog2 style supplies the rest of the window's look.
        setStyle(STYLE_NO_TITLE, R.style.custom_dialog2);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params are dropped and the window size
        // set in onResume governs.
        View view = inflater.inflate(R.layout.attendacne_machine_dialog, null);
        unbind = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Read only here, so calling setMessage after the view exists does not change the shown
        // text.
        messageTv.setText(message);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removing this fragment first lets the same instance be shown again while it is still
            // added. Any exception, such as showing after the state has been saved, is printed and
            // swallowed, so the dialog simply does not appear.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Window win = getDialog().getWindow();
        win.setGravity(Gravity.CENTER);
        win.setLayout(DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dip2Px(getContext(), 30), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void setHandler(Handler mHandler) {
        this.mHandler = mHandler;
    }

    @OnClick(R.id.confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                dismiss();
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(0);
                }
                break;
        }
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView and clears the field and the confirm listener.
        unbind.unbind();
    }
}
