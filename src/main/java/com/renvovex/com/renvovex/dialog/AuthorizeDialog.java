/*
 * Centered dialog that shows one staff member's name and that person's authorization entries in a
 * list. The caller must assign outSourceStaffBean before the dialog is shown, because initView and
 * onResume both read it and throw on null. initView fills the views once, while onResume resizes
 * the window each time the dialog resumes.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.AuthorizeAdapter;
import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.OutSourceStaffBean;
import com.renvovex.com.renvovex.util.DeviceUtils;

public class AuthorizeDialog extends BaseDialog {
    /**
     * getAuthLists() must also be non-null, because onResume calls size() on it.
     */
    public OutSourceStaffBean outSourceStaffBean;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    AuthorizeAdapter mAuthorizeAdapter;

    @Override
    protected void initView() {
        name.setText("授权  "+outSourceStaffBean.getWorkerName());

        mAuthorizeAdapter = new AuthorizeAdapter();
        recycleView.setAdapter(mAuthorizeAdapter);
        mAuthorizeAdapter.setNewData(outSourceStaffBean.getAuthLists());
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);

        // With nine or more entries the height is fixed at dip2Px(500). With eight or fewer the
        // window wraps the list. Width is always screen width minus dip2Px(60).
        if (outSourceStaffBean.getAuthLists().size() >= 9) {
            window.setLayout(DeviceUtils.getScreenWidth(getContext())- DeviceUtils.dip2Px(getContext(),60),
                    DeviceUtils.dip2Px(getContext(),500));
        } else {
            window.setLayout(DeviceUtils.getScreenWidth(getContext())-DeviceUtils.dip2Px(getContext(),60),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.authorize_dialog;
    }
}
