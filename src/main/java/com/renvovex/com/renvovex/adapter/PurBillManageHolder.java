/*
 * Binds one purchase order summary into a list row and routes taps on it. setData shows the order
 * number, company name, formatted order time and a status badge picked from orderStatus. It also
 * wires a long press on the content area to the delete listener with the row position and order
 * id. onItemViewClick opens a different detail screen for each of the four statuses, each with the
 * order id as the "orderId" extra and request code 0, so the result returns to the hosting
 * Activity. The view fields come from onInitializeView and must exist before setData runs.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnOrderDelListener;
import com.renvovex.com.renvovex.bean.PurBillManageBean;
import com.renvovex.com.renvovex.ui.PurBillManageAlExaActivity;
import com.renvovex.com.renvovex.ui.PurBillManageAlRefuseActivity;
import com.renvovex.com.renvovex.ui.PurBillManageWaitActivity;
import com.renvovex.com.renvovex.ui.PurBillManageWaitExaActivity;
import com.renvovex.com.renvovex.widgets.DateUtils;

public class PurBillManageHolder
        extends BaseViewHolder<PurBillManageBean.PurBillManage> {
    /**
     * Typed as Activity rather than Context because startActivityForResult is an Activity method.
     */
    private Activity context;
    private OnOrderDelListener listener;
    private View space_line;
    private LinearLayout ll_content;//采购单维度内容
    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_time;
    private TextView tv_ungress;//1:待报价 2:待审核 3:已审核 4:已拒绝

    public PurBillManageHolder(Activity context, ViewGroup parent, int resId,
                               OnOrderDelListener listener) {
        super(parent, resId);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void setData(final PurBillManageBean.PurBillManage object) {
        super.setData(object);
        // The row at position 0 has no divider, and every later row shows one. Both branches
        // matter because recycled rows keep their old visibility.
        if (getLayoutPosition() == 0) {
            space_line.setVisibility(View.GONE);
        } else {
            space_line.setVisibility(View.VISIBLE);
        }
        tv_title.setText(object.orderNo);
        tv_content.setText(object.entpName);
        tv_time.setText("订购时间: " + DateUtils.formatTimeToString(object.addTime, "yyyy/MM/dd  HH:mm"));
        // Each of statuses 1 to 4 sets both the label and the badge background. Any other value
        // sets neither, so the view keeps what a recycled row last held.
        switch (object.orderStatus) {
            case 1:
                tv_ungress.setText("待报价");
                tv_ungress.setBackgroundResource(R.drawable.unagree_bg);
                break;
            case 2:
                tv_ungress.setText("待审核");
                tv_ungress.setBackgroundResource(R.drawable.appring_bg);
                break;
            case 3:
                tv_ungress.setText("已审核");
                tv_ungress.setBackgroundResource(R.drawable.agree_bg);
                break;
            case 4:
                tv_ungress.setText("已拒绝");
                tv_ungress.setBackgroundResource(R.drawable.alrefuse);
                break;
        }

        // A new listener is set on every bind so it captures the current item's id, while
        // getLayoutPosition is read at press time. Returning false reports the long press as not
        // consumed.
        ll_content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onDelete(getLayoutPosition(), object.id);
                return false;
            }
        });
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line = findViewById(R.id.space_line);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_ungress = (TextView) findViewById(R.id.tv_ungress);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
    }

    @Override
    public void onItemViewClick(final PurBillManageBean.PurBillManage object) {
        super.onItemViewClick(object);
        // Example: orderStatus 2 opens PurBillManageWaitExaActivity with that order's id. Statuses
        // outside 1 to 4 open nothing.
        switch (object.orderStatus) {
            case 1://待报价菜单
                Intent intent = new Intent(context, PurBillManageWaitActivity.class);
                intent.putExtra("orderId", object.id);
                context.startActivityForResult(intent, 0);
                break;
            case 2://待审核菜单
                Intent intent2 = new Intent(context, PurBillManageWaitExaActivity.class);
                intent2.putExtra("orderId", object.id);
                context.startActivityForResult(intent2, 0);
                break;
            case 3://已审核菜单
                Intent intent3 = new Intent(context, PurBillManageAlExaActivity.class);
                intent3.putExtra("orderId", object.id);
                context.startActivityForResult(intent3, 0);
                break;
            case 4://已拒绝菜单
                Intent intent4 = new Intent(context, PurBillManageAlRefuseActivity.class);
                intent4.putExtra("orderId", object.id);
                context.startActivityForResult(intent4, 0);
                break;
        }

    }
}
