// Stand-in for shaohui BottomDialog: builder-style bottom dialog over a layout and a ViewListener
package me.shaohui.bottomdialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

public class BottomDialog extends BaseBottomDialog {
    private FragmentManager mFragmentManager;
    /**
     * None of these settings is saved in onSaveInstanceState, unlike the library, which restores
     * them when the fragment is recreated.
     */
    private int mLayoutRes;
    private float mDimAmount = 0.2f;
    private String mTag = "bottom_dialog";
    private ViewListener mViewListener;

    public static BottomDialog create(FragmentManager manager) {
        BottomDialog dialog = new BottomDialog();
        dialog.mFragmentManager = manager;
        return dialog;
    }

    @Override
    public int getLayoutRes() {
        return mLayoutRes;
    }

    @Override
    public void bindView(View v) {
        if (mViewListener != null) mViewListener.bindView(v);
    }

    @Override
    public float getDimAmount() {
        return mDimAmount;
    }

    @Override
    public String getFragmentTag() {
        return mTag;
    }

    public BottomDialog setLayoutRes(int layoutRes) {
        mLayoutRes = layoutRes;
        return this;
    }

    public BottomDialog setViewListener(ViewListener listener) {
        mViewListener = listener;
        return this;
    }

    public BottomDialog setDimAmount(float dim) {
        mDimAmount = dim;
        return this;
    }

    public BottomDialog setTag(String tag) {
        mTag = tag;
        return this;
    }

    public BaseBottomDialog show() {
        show(mFragmentManager);
        return this;
    }

    public interface ViewListener {
        void bindView(View v);
    }
}
