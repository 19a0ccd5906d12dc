/*
 * A bottom menu, 30 dp narrower than the screen, that offers up to three work-log entries. The
 * caller sets no_read_count and power_6 before the view is built. work1 always shows the unread
 * count in its label. work2, work3 and their divider lines are made visible only when power_6 is
 * true; otherwise they keep the visibility the layout gives them. Each tap starts the matching
 * activity and then closes the dialog.
 */
package com.renvovex.com.renvovex.dialog;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.ui.WorkDailyManageActivity;
import com.renvovex.com.renvovex.ui.WorkDailyReadActivity;
import com.renvovex.com.renvovex.util.DeviceUtils;

public class WorkDailyDialog extends BaseDialog {
    @BindView(R.id.work1)
    TextView work1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.work2)
    TextView work2;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.work3)
    TextView work3;

    public int no_read_count;
    public boolean power_6;

    @Override
    protected int getLayoutResId() {
        return R.layout.work_daily_dialog;
    }

    @Override
    protected void initView() {
        // This block only ever shows these views and nothing here hides them, so their hidden
        // state must come from the layout.
        if (power_6) { // 3个
            work2.setVisibility(View.VISIBLE);
            work3.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
            line3.setVisibility(View.VISIBLE);
        }
        // With no_read_count at 4, the label is the fixed prefix followed by (4).
        work1.setText("待我评阅(" + no_read_count + ")");
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dip2Px(getContext(), 30), -2);
    }

    @OnClick({R.id.work1, R.id.work2, R.id.work3, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.work1:
                startActivityForResult(new Intent(getContext(), WorkDailyReadActivity.class), 1);
                break;
            case R.id.work2:
                // work1 and work2 open the same activity, and work2 adds the extra type=1 to tell
                // the two apart.
                Intent intent = new Intent(getContext(), WorkDailyReadActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 1);
                break;
            case R.id.work3:
                startActivity(new Intent(getContext(), WorkDailyManageActivity.class));
                break;
        }
        // Runs for every click, including cancel, which has no case of its own.
        dismiss();
    }
}
