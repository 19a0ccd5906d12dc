/*
 * Bottom sheet of up to five share options that reports the chosen option over the default
 * EventBus as an Integer from 1 to 5, then closes. Setting isDelete to 2 before the view is built
 * hides the first option, so in that case only 2 through 5 can be posted.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;

import org.greenrobot.eventbus.EventBus;

public class BottomShareDialog extends BaseDialog  {

    /**
     * Read only in initView, so it must be set before the dialog creates its view; any value other
     * than 2 leaves all five options visible.
     */
    public int isDelete = 1;

    @BindView(R.id.ll_share1)
    LinearLayout llShare1;


    @Override
    protected int getLayoutResId() {
        return R.layout.bottom_share_dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Each resume sets full width and content height and anchors the window to the bottom.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView() {
        if (isDelete == 2) {
            llShare1.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_share1, R.id.ll_share2, R.id.ll_share3, R.id.ll_share4,R.id.ll_share5})
    public void onClick(View view) {

        // Each option maps to a fixed number; for example, the third row posts 3. The value is
        // autoboxed, so subscribers must accept Integer.
        switch (view.getId()) {
            case R.id.ll_share1:
                EventBus.getDefault().post(1);
                break;
            case R.id.ll_share2:
                EventBus.getDefault().post(2);
                break;
            case R.id.ll_share3:
                EventBus.getDefault().post(3);
                break;
            case R.id.ll_share4:
                EventBus.getDefault().post(4);
                break;
            case R.id.ll_share5:
                EventBus.getDefault().post(5);
                break;
        }
        // Runs after every branch, so the sheet closes on any tap.
        dismiss();

    }

}
