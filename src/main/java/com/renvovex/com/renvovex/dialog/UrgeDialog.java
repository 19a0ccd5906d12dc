/*
 * Shows a list of urge entries in a centred dialog and, for type 2, offers an acknowledgement
 * button that reports back through a Handler. The caller fills list, urge_type, task_id and
 * mHandler before showing, because initView and the click handler read them directly.
 */
package com.renvovex.com.renvovex.dialog;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.UrgeAdapter;
import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.UrgeBean;
import com.renvovex.com.renvovex.util.DeviceUtils;

import java.util.List;

public class UrgeDialog extends BaseDialog {
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.i_know)
    TextView iKnow;
    UrgeAdapter mUrgeAdapter;

    /**
     * Receives the acknowledgement message. It must be set whenever the i_know button stays
     * visible, because the click handler uses it directly.
     */
    public Handler mHandler;
    public List<UrgeBean> list;
    public int task_id;
    public int urge_type;

    @Override
    protected void initView() {
        mUrgeAdapter = new UrgeAdapter();
        recycleView.setAdapter(mUrgeAdapter);
        mUrgeAdapter.setNewData(list);
        if (urge_type != 2) { //只有类型2才有 我已知晓 按钮
            iKnow.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        // Width is the screen width minus 30dp. Height is fixed at 300dp, whatever the list
        // length.
        window.setLayout(DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dip2Px(getContext(), 30), DeviceUtils.dip2Px(getContext(), 300));
    }

    @OnClick({R.id.close, R.id.i_know})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.i_know:
                // Sends what code 5 with task_id boxed as the message object, then closes the
                // dialog.
                mHandler.sendMessage(mHandler.obtainMessage(5, task_id));
                dismiss();
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.urge_dialog_layout;
    }
}
