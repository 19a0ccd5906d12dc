/*
 * Explains why a permission is needed and, on confirm, asks the system for it. flag selects both
 * the message and the permission set: 3 means camera plus storage, 4 means contacts, and any other
 * value means storage. Cancel only dismisses.
 */
package com.renvovex.com.renvovex.dialog;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;

/**
 * 权限说明：1 存储，3 相机和存储，4 通讯录；确定后向系统申请对应权限
 */
public class PermissionDialog extends BaseDialog {

    /**
     * Also used as the request code, so the host activity's permission callback receives this same
     * value.
     */
    public int flag;

    @Override
    protected int getLayoutResId() {
        return R.layout.permission_dialog;
    }

    @Override
    protected void initView() {
        String str;
        // Any value other than 3 or 4, such as 1, falls to the storage text, which matches the
        // default branch of the permission switch below.
        switch (flag) {
            case 3:
                str = "需要获取相机和存储权限，用于拍照和选择文件";
                break;
            case 4:
                str = "需要获取通讯录权限，用于读取联系人";
                break;
            default:
                str = "需要获取存储权限，用于选择和保存文件";
                break;
        }
        ((TextView) view.findViewById(R.id.message)).setText(str);
    }

    @OnClick({R.id.cancel, R.id.confirm})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.confirm) {
            String[] permissions;
            switch (flag) {
                case 3:
                    permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    break;
                case 4:
                    permissions = new String[]{Manifest.permission.READ_CONTACTS};
                    break;
                default:
                    permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    break;
            }
            // Requested on the activity rather than this fragment, so results go to the activity's
            // onRequestPermissionsResult. dismiss follows immediately, without waiting for the
            // answer.
            ActivityCompat.requestPermissions(getActivity(), permissions, flag);
        }
        dismiss();
    }
}
