/*
 * A fragment dialog for renaming a file. newInstance stores a position and a file name as
 * arguments. onViewCreated splits off the extension and shows only the base name. Confirm posts a
 * RenameEvent with the position and the new base name plus the kept extension. Input is capped by
 * its byte length in GB18030, and only the two buttons close the dialog.
 */
package com.renvovex.com.renvovex.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.util.DialogUtil;

import java.io.UnsupportedEncodingException;

import org.greenrobot.eventbus.EventBus;

public class RenameFileDialog extends DialogFragment {
    private EditText et_name;
    private TextView btn_cancel, btn_confirm;
    /**
     * Holds the extension with its dot, such as ".pdf". It stays empty when the name has no
     * extension, so confirm then appends nothing.
     */
    private String extension = "";

    /**
     * Arguments outlive fragment recreation. "id" carries the position that comes back in the
     * event, and "name" the original file name.
     */
    public static RenameFileDialog newInstance(int position, String path) {
        RenameFileDialog dialog = new RenameFileDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("id", position);
        bundle.putString("name", path);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onStart() {
        // The dialog window exists by onStart, so its width is set to fill the screen and its
        // height to follow the content.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // 这里我设置一个MATCH_PARENT和WRAP_CONTENT，大家可以根据需要修改
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);

        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A transparent window background lets the layout's own background set the visible shape.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The back key and outside touches do not dismiss the dialog; only the buttons do.
        setCancelable(false);
        View view = inflater.inflate(R.layout.fragment_rename_file, container, false);
        et_name = view.findViewById(R.id.et_name);
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                try {
                    // Lengths are counted in GB18030 bytes. A Chinese character takes 2 bytes and
                    // an ASCII letter 1, so 100 bytes fit 50 Chinese characters or 100 letters.
                    // dest is the whole current text.
                    int destLen = dest.toString().getBytes("GB18030").length;
                    int sourceLen = source.toString().getBytes("GB18030").length;
                    Log.i("tag", "String.valueOf(destLen + sourceLen)=" + String.valueOf(destLen + sourceLen));
                    // Example: 48 Chinese characters make 96 bytes. Typing "abcde" adds 5, giving
                    // 101, which is over 100, so the insertion is rejected and a toast is shown.
                    if (destLen + sourceLen > 100) {
                        Toast.makeText(getActivity(), "最多可以输入50个汉字或者100个英文字母", Toast.LENGTH_SHORT).show();
                        // Returning an empty string drops the whole insertion rather than cutting
                        // it down to fit.
                        return "";
                    } else if (source.length() < 1 && (dend - dstart >= 1)) {
                        return source;
                    } else {
                        return source;
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // Reached only when GB18030 is unsupported; the input is then rejected.
                return "";
            }
        };
        et_name.setFilters(new InputFilter[]{inputFilter});
        btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_confirm = view.findViewById(R.id.btn_confirm);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String newname = et_name.getText().toString().trim();
                // A blank or spaces-only name shows a toast and leaves the dialog open.
                if (TextUtils.isEmpty(newname)) {
                    DialogUtil.getInstance().makeToast(getActivity(), "名称不能为空");
                    return;
                }
                // The extension is put back here, so subscribers get a full file name, for example
                // "report" + ".pdf".
                if (!newname.equals(getArguments().getString("name")))
                    EventBus.getDefault().post(new RenameEvent(getArguments().getInt("id"), newname + extension));
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String name = getArguments().getString("name");
        // lastIndexOf finds the final dot, so "a.tar.gz" shows "a.tar" for editing and keeps ".gz"
        // as the extension.
        int i = name.lastIndexOf(".");
        // i > 0 means a name with no dot (-1) or with only a leading dot, such as ".nomedia", is
        // shown whole and given no extension.
        if (i > 0) {
            extension = name.substring(i, name.length());
            name = name.substring(0, i);
        }
        et_name.setText(name);
    }

    /**
     * Posted on the default EventBus. id is the position from newInstance, and name is the full
     * new file name.
     */
    public static class RenameEvent {
        public int id;
        public String name;

        public RenameEvent(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }
}
