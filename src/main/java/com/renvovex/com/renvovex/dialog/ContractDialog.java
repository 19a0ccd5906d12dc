/*
 * A centred message dialog shows the text given through setMessage and closes when either button
 * is tapped. The message must be set before the view is created, because initView copies it into
 * messageTv only once, in onCreateView. The width is applied in onResume, and show first removes
 * any existing instance of this fragment from the manager.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.util.DeviceUtils;

public class ContractDialog extends DialogFragment {

    private Handler mHandler;
    @BindView(R.id.message_tv)
    TextView messageTv;
    Unbinder unbind;
    private String message;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog has no title bar and uses the custom_dialog2 theme.
        setStyle(STYLE_NO_TITLE,R.style.custom_dialog2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so its root layout params are not applied;
        // onResume sets the window size instead.
        View view = inflater.inflate(R.layout.cotract_dialog_layout, null);
        unbind = ButterKnife.bind(this, view);

        initView();

        return view;
    }

    private void initView() {
        messageTv.setText(message);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // The fragment is removed from the manager before being shown again; an exception from
            // either step is caught and printed rather than thrown, in which case the dialog may
            // not appear.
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
        window.setGravity(Gravity.CENTER);
        // The window is set again on each resume to the screen width minus 30 dp and a height that
        // wraps the content; for example, a 1080 px screen and a dip2Px result of 90 give 990 px.
        window.setLayout(DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dip2Px(getContext(), 30),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setHandler(Handler handler){
        mHandler= handler;
    }

    @OnClick({R.id.cancel, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both buttons just close the dialog; neither sends anything through mHandler.
            case R.id.cancel:
            case R.id.confirm:
                dismiss();
                break;
        }
    }

    /**
     * This only stores the text; calling it after the view exists does not update messageTv.
     */
    public void setMessage(String message){
        this.message=message;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bindings are released with the view, so messageTv is null between onDestroyView and the
        // next onCreateView.
        unbind.unbind();
    }
}
