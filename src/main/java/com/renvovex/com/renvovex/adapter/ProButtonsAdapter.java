/*
 * Shows the project shortcut grid: each row gets its label, an icon picked by position, a rotate
 * animation started after a growing delay, and a click handler. The position is stored on the row
 * view as a tag; onClick reads it back, starts the screen for that shortcut through mContext and
 * posts a ProFocusType event carrying the same position as a string. Because mHandler and
 * currentTime are shared fields, every bind replaces the handler and pushes the next animation
 * further back.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProFocusType;
import com.renvovex.com.renvovex.ui.AddConstructionNewsActivity;
import com.renvovex.com.renvovex.ui.AddProMemoryActivity;
import com.renvovex.com.renvovex.ui.AddTaskNoticeActivity;
import com.renvovex.com.renvovex.ui.CheckAcceptTaskActivity;
import com.renvovex.com.renvovex.ui.ConsCalendarActivity;
import com.renvovex.com.renvovex.ui.FundAppActivity;
import com.renvovex.com.renvovex.ui.NewOutStockActivity;
import com.renvovex.com.renvovex.ui.ProposePlanActivity;
import com.renvovex.com.renvovex.ui.PurchaseTaskActivity;
import com.renvovex.com.renvovex.ui.WaitForSubmitCostActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 施工进度快捷入口
 */

public class ProButtonsAdapter extends AZhuRecyclerBaseAdapter<String> implements
        View.OnClickListener {
    /**
     * Replaced with a fresh Handler on each convert call; a message already queued still runs on
     * the handler that sent it.
     */
    private Handler mHandler;
    /**
     * Delay in milliseconds before the next row's animation. It only grows, by 300 per bind, so
     * the first bound row waits 400, the second 700, the third 1000, and later rebinds wait longer
     * still.
     */
    private long currentTime = 100l;

    /**
     * Labels come from datas while icons and targets come from position, so the list order must
     * line up with the position switches below.
     */
    public ProButtonsAdapter(Activity context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(final AZhuRecyclerViewHolder holder, String item, int position) {
        holder.setText(R.id.tv_button, item);
        // Positions 0 to 11 map to pro_button1 to pro_button12; a higher position sets no icon and
        // leaves the view's existing image.
        switch (position) {
            case 0:
                holder.setImageResource(R.id.iv_button, R.drawable.pro_button1);
                break;
            case 1:
                holder.setImageResource(R.id.iv_button, R.drawable.pro_button2);
                break;
            case 2:
                holder.setImageResource(R.id.iv_button, R.drawable.pro_button3);
                break;
            case 3:
                holder.setImageResource(R.id.iv_button, R.drawable.pro_button4);
                break;
            case 4:
                holder.setImageResource(R.id.iv_button, R.drawable.pro_button5);
                break;

            case 5:
                holder.setImageResource(R.id.iv_button, R.drawable.pro_button6);
                break;
            case 6:
                holder.setImageResource(R.id.iv_button, R.drawable.pro_button7);
                break;
            case 7:
                holder.setImageResource(R.id.iv_button, R.drawable.pro_button8);
                break;
            case 8:
                holder.setImageResource(R.id.iv_button, R.drawable.pro_button9);
                break;
            case 9:
                holder.setImageResource(R.id.iv_button, R.drawable.pro_button10);
                break;
            case 10:
                holder.setImageResource(R.id.iv_button, R.drawable.pro_button11);
                break;
            case 11:
                holder.setImageResource(R.id.iv_button, R.drawable.pro_button12);
                break;
        }
        // The handler ignores msg.what and starts the rotation on the holder captured in this
        // bind, on the main thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                holder.initRotateAnimator(R.id.iv_button);
            }
        };
        Message message = new Message();
        message.what = 1;
        // currentTime is raised before it is used, so the delay already includes this row's 300
        // ms.
        mHandler.sendMessageDelayed(message, currentTime += 300);

        View view = holder.getConvertView();
        // The app_logo resource id serves only as the tag key; onClick must use the same key to
        // recover the position.
        view.setTag(R.drawable.app_logo, position);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag(R.drawable.app_logo);
        // Each case starts its screen first and then posts a ProFocusType with the position
        // string. Position 4 has no case, so tapping it starts nothing and posts nothing.
        switch (position) {
            case 0:
                //施组
                Intent intent = new Intent(mContext, AddConstructionNewsActivity.class);
                // Positions 0 and 1 open the same activity and differ only in the type extra, "0"
                // or "1".
                intent.putExtra("type", "0");
                mContext.startActivity(intent);
                EventBus.getDefault().post(new ProFocusType("0"));
                break;
            case 1:
                //方案
                Intent intent2 = new Intent(mContext, AddConstructionNewsActivity.class);
                intent2.putExtra("type", "1");
                mContext.startActivity(intent2);
                EventBus.getDefault().post(new ProFocusType("1"));
                break;
            // From here on, each case starts its screen with no extras.
            case 2:
                //通知单
                Intent intent3 = new Intent(mContext, AddTaskNoticeActivity.class);
                mContext.startActivity(intent3);
                EventBus.getDefault().post(new ProFocusType("2"));
                break;
            case 3:
                //经验
                Intent intent101 = new Intent(mContext, AddProMemoryActivity.class);
                mContext.startActivity(intent101);
                EventBus.getDefault().post(new ProFocusType("3"));
                break;
            case 5:
                //计划
                Intent intent5 = new Intent(mContext, ProposePlanActivity.class);
                mContext.startActivity(intent5);
                EventBus.getDefault().post(new ProFocusType("5"));
                break;
            case 6:
                //采购
                Intent intent6 = new Intent(mContext, PurchaseTaskActivity.class);
                mContext.startActivity(intent6);
                EventBus.getDefault().post(new ProFocusType("6"));
                break;
            case 7:
                //验收
                Intent intent7 = new Intent(mContext, CheckAcceptTaskActivity.class);
                mContext.startActivity(intent7);
                EventBus.getDefault().post(new ProFocusType("7"));
                break;
            case 8:
                //结算
                Intent intent8 = new Intent(mContext, WaitForSubmitCostActivity.class);
                mContext.startActivity(intent8);
                EventBus.getDefault().post(new ProFocusType("8"));
                break;
            case 9:
                //上报
                Intent intent9 = new Intent(mContext, FundAppActivity.class);
                mContext.startActivity(intent9);
                EventBus.getDefault().post(new ProFocusType("9"));
                break;
            case 10:
                //出库
                Intent intent10 = new Intent(mContext, NewOutStockActivity.class);
                mContext.startActivity(intent10);
                EventBus.getDefault().post(new ProFocusType("10"));
                break;
            case 11:
                //日历
                Intent intent11 = new Intent(mContext, ConsCalendarActivity.class);
                mContext.startActivity(intent11);
                EventBus.getDefault().post(new ProFocusType("11"));
                break;
        }

    }
}
