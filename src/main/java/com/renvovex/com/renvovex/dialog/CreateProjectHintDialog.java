/*
 * A yes/no dialog reports the user's choice to an optional Handler: 0 for cancel and 1 for
 * confirm, sent after dismiss is called. Without a handler both buttons just close the dialog. The
 * ButterKnife bindings made in onCreateView are released in onDestroyView.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import bradelor.com.renvovex.R;

public class CreateProjectHintDialog extends DialogFragment {
    Unbinder unbind;
    /**
     * This may stay null; every use of it is guarded.
     */
    private Handler mHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.custom_dialog2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.create_project_dialog, null);
        unbind = ButterKnife.bind(this, view);
        return view;
    }

    public void setHandler(Handler handler) {
        mHandler = handler;
    }

    @OnClick({R.id.cancel, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The result is sent right after dismiss is requested, so the caller may handle it
            // while the dialog is closing.
            case R.id.cancel:
                dismiss();
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(0);
                }
                break;
            // Confirm follows the same order as cancel, and only the message code differs.
            case R.id.confirm:
                dismiss();
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(1);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind would throw if it ran again, so this relies on each onDestroyView following
        // exactly one onCreateView.
        unbind.unbind();
    }
}
