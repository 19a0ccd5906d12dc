/*
 * Bottom menu with two organization-management entries; each launches a screen from the host
 * activity and then closes the menu. bmgl opens OrganizationDepartActivity for a result, zwgl
 * opens OrganizationChoDutyActivity with intentType 2, and cancel only dismisses.
 */
package com.renvovex.com.renvovex.dialog;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.ui.OrganizationChoDutyActivity;
import com.renvovex.com.renvovex.ui.OrganizationDepartActivity;
import com.renvovex.com.renvovex.util.DeviceUtils;

/**
 * 组织机构管理：部门管理、职务管理
 */
public class OrganizationSettingDialog extends BaseDialog implements View.OnClickListener {

    @Override
    protected int getLayoutResId() {
        return R.layout.organization_setting_dialog;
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
        view.findViewById(R.id.bmgl).setOnClickListener(this);
        view.findViewById(R.id.zwgl).setOnClickListener(this);
        view.findViewById(R.id.cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bmgl:
                // Started through the activity rather than the fragment, so the result for request
                // code 1 arrives in the activity's onActivityResult.
                getActivity().startActivityForResult(new Intent(getActivity(), OrganizationDepartActivity.class), 1);
                break;
            case R.id.zwgl:
                // No result is requested here, unlike bmgl.
                getActivity().startActivity(new Intent(getActivity(), OrganizationChoDutyActivity.class).putExtra("intentType", 2));
                break;
        }
        dismiss();
    }
}
