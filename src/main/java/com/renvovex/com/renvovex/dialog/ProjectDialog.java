/*
 * Centered menu dialog whose first four rows each send a numbered message to a Handler passed to
 * its constructor; its cancel row only closes it. The caller builds it with the Handler, calls
 * setTitleStr and setProjStatus, then calls show. onCreateView binds the views through ButterKnife
 * and runs initView, which applies the title and, for status 3, dims and disables rows 2 to 4.
 * onDestroyView releases the binding created in onCreateView.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.util.DeviceUtils;

public class ProjectDialog extends DialogFragment {
    /**
     * Given only through the constructor and never saved, so it is null after the system
     * re-creates the dialog.
     */
    private Handler mHandler;
    Unbinder unbind;

    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.rl4)
    RelativeLayout rl4;
    /**
     * Both values are read once in initView, so setters called after the view exists have no
     * visible effect.
     */
    private String titleStr;//标题
    private int projStatus;//项目状态

    /**
     * The no-argument constructor lets the framework re-create the fragment. Such an instance has
     * no handler and closes itself in onCreate.
     */
    public ProjectDialog() {
    }

    public ProjectDialog(Handler mHandler) {
        this.mHandler = mHandler;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.custom_dialog2);
        // A dialog re-created by the system has lost its handler, so it is closed.
        if (mHandler == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.project_dialog, null);
        unbind = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Runs from onCreateView after binding, so every BindView field is set by the time it is read.
     */
    private void initView() {
        title.setText(titleStr);
        // status 3 disables the rl2-rl4 actions and shows the hint
        if (projStatus == 3) {
            rl2.setEnabled(false);
            rl3.setEnabled(false);
            rl4.setEnabled(false);
            rl2.setAlpha(0.5f);
            rl3.setAlpha(0.5f);
            rl4.setAlpha(0.5f);
            hint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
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
        // The width is the screen width minus dip2Px of 30. If dip2Px gives 90 on a 1080-wide
        // screen, the dialog is 990 wide.
        window.setLayout(DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dip2Px(getContext(), 30), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }

    @OnClick({R.id.cancel, R.id.rl1, R.id.rl2, R.id.rl3, R.id.rl4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            // Rows dismiss before sending, and codes 1 to 4 follow rl1 to rl4. Rows disabled under
            // status 3 no longer deliver clicks, so codes 2 to 4 are not sent then.
            case R.id.rl1:
                dismiss();
                mHandler.sendEmptyMessage(1);
                break;
            case R.id.rl2:
                dismiss();
                mHandler.sendEmptyMessage(2);
                break;
            case R.id.rl3:
                dismiss();
                mHandler.sendEmptyMessage(3);
                break;
            case R.id.rl4:
                dismiss();
                mHandler.sendEmptyMessage(4);
                break;
        }
    }

    public void setProjStatus(int projStatus) {
        this.projStatus = projStatus;
    }

    @Override
    public void onDestroyView() {
        // unbind fails if the binding is already cleared, so it must run exactly once per
        // onCreateView.
        super.onDestroyView();
        unbind.unbind();
    }
}
