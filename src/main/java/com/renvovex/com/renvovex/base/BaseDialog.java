/*
 * Base DialogFragment that applies a no-title theme in onCreate, then inflates and
 * ButterKnife-binds the subclass layout in onCreateView before calling initView. On every resume
 * the window is centred, given wrapped height, and sized to the screen width less a 30-unit
 * margin. The binding is released in onDestroyView.
 */
package com.renvovex.com.renvovex.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.util.DeviceUtils;

public abstract class BaseDialog extends DialogFragment {
    protected View view;
    Unbinder unbind;


    protected int getThemeId() {
        return R.style.dialog_theme;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, getThemeId());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so inflate applies no layout params from the root tag. The
        // window size is set later, in onResume.
        view = inflater.inflate(getLayoutResId(), null);
        unbind = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    protected abstract int getLayoutResId();

    protected void initView() {

    }


    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Removes this fragment in its own transaction before showing. Any exception from
            // either step is caught and printed instead of thrown.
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
        // Width is the screen width minus DeviceUtils.dip2Px(context, 30). If those calls return
        // 1080 and 90, the window is 990 wide.
        window.setLayout(DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dip2Px(getContext(), 30), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbind.unbind();
    }
}
