/*
 * Bottom menu that opens either the user's own attendance records or other people's, and closes
 * itself after any of its three buttons.
 */
package com.renvovex.com.renvovex.dialog;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.ui.AttendanceRecordActivity;
import com.renvovex.com.renvovex.ui.OtherAttendanceRecordActivity;
import com.renvovex.com.renvovex.util.DeviceUtils;

public class AttendanceRecordDialog extends BaseDialog
{
    @Override
    public void onResume()
    {
        super.onResume();
        Window win = getDialog().getWindow();
        win.setGravity(Gravity.BOTTOM);
        // Width is the screen width minus DeviceUtils.dip2Px(30), height wraps the content, and
        // both are re-applied on each resume.
        win.setLayout(DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dip2Px(getContext(), 30),
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int getLayoutResId()
    {
        return R.layout.attendance_record_dialog;
    }

    @OnClick({R.id.my_attendance, R.id.other_attendance, R.id.cancel})
    public void onViewClicked(View view) {
        // Cancel matches no case and only reaches the dismiss below, which runs after every click,
        // including after an activity has been started.
        switch (view.getId())
        {
            case R.id.my_attendance:
                startActivity(new Intent(getContext(), AttendanceRecordActivity.class));
                break;
            case R.id.other_attendance:
                startActivity(new Intent(getContext(), OtherAttendanceRecordActivity.class));
                break;
        }
        dismiss();
    }
}
