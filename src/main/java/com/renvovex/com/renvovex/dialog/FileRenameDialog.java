/*
 * Shows a text-entry dialog. On confirm, the input is trimmed and, if non-empty, sent as msg.obj
 * to mHandler before the dialog dismisses. An empty entry shows a toast and keeps the dialog open,
 * and cancel only dismisses.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.util.DialogUtil;

/**
 * 文件重命名：确定后把新文件名（不含扩展名）放在 msg.obj 发给 mHandler
 */
public class FileRenameDialog extends BaseDialog implements View.OnClickListener {

    public Handler mHandler;
    private EditText name;

    @Override
    protected int getLayoutResId() {
        return R.layout.file_rename_dialog;
    }

    @Override
    protected void initView() {
        name = view.findViewById(R.id.name);
        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(R.id.confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm) {
            // Trimming makes whitespace-only input count as empty; for example, "  " becomes ""
            // and is rejected.
            String nameStr = name.getText().toString().trim();
            if (TextUtils.isEmpty(nameStr)) {
                DialogUtil.getInstance().makeToast(getContext(), "请输入文件名称");
                // Returning before dismiss leaves the dialog open so the user can try again.
                return;
            }
            // Message.obtain takes a pooled Message whose what stays 0, so the receiver can
            // identify this message only by the Handler it arrives on.
            Message msg = Message.obtain();
            msg.obj = nameStr;
            mHandler.sendMessage(msg);
        }
        dismiss();
    }
}
