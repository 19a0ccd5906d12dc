/*
 * Binds the purchase plans under one project, with plan number, people, appearance time and order
 * and audit counts on each row. The adapter itself is the one OnClickListener for both the row and
 * its reject button. Binding stores the item and position as keyed tags on the views, and onClick
 * reads them back to either report a rejection to the listener or open PurchBillActivity.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnPurDeleteListener;
import com.renvovex.com.renvovex.bean.MainWaitForPurBean;
import com.renvovex.com.renvovex.ui.PurchBillActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.widgets.DateUtils;

import java.util.List;

/**
 * 待采购：一个项目下的采购计划。点行打开采购单，点拒绝交给listener（无listener时不显示拒绝）
 */
public class MainWaitForPurItemAdapter extends AZhuRecyclerBaseAdapter<MainWaitForPurBean.MainWaitForPur.MtrlPrchLists> implements View.OnClickListener {

    /**
     * May be null; the reject button is then GONE, so its clicks never reach the listener.
     */
    private OnPurDeleteListener listener;

    public MainWaitForPurItemAdapter(Activity activity, List<MainWaitForPurBean.MainWaitForPur.MtrlPrchLists> data, int layoutResId, OnPurDeleteListener listener) {
        super(activity, data, layoutResId);
        this.listener = listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, MainWaitForPurBean.MainWaitForPur.MtrlPrchLists item, int pos) {
        // Only the first row shows the spacer view.
        holder.setVisible(R.id.spave_view, pos == 0);
        holder.setText(R.id.tv_title, item.mtrlPlanName);
        holder.setText(R.id.tv_number, item.mtrlPlanNo);
        holder.setText(R.id.tv_name1, item.planUserName);
        holder.setText(R.id.tv_name2, item.checkUserName);
        if (item.planAppearTime != 0) {
            holder.setText(R.id.tv_time, DateUtils.formatTimeToString(item.planAppearTime, "yyyy/MM/dd"));
        } else {
            holder.setText(R.id.tv_time, "无");
        }
        holder.setText(R.id.count1, "采购单 " + item.totalOrderCount);
        holder.setText(R.id.count2, "待审核 " + item.waitToAuditCount);
        LinearLayout ll_content = (LinearLayout) holder.getConvertView();
        ll_content.setOnClickListener(this);
        // Drawable ids serve only as tag keys. The item stored here is what onClick reads for a
        // row click.
        ll_content.setTag(R.drawable.appring_bg, item);

        holder.setVisible(R.id.tv_delete, listener != null);
        holder.setOnClickListener(R.id.tv_delete, this);
        // Two tags on the same button, the item and its bind-time position, are read back together
        // in onClick.
        holder.setTag(R.id.tv_delete, R.drawable.radius_9cd3af, item);
        holder.setTag(R.id.tv_delete, R.drawable.tenders_icon, pos);
        // Widens the reject button's touch area by 100 on each side.
        CommonUtil.expandViewTouchDelegate(holder.get(R.id.tv_delete), 100, 100, 100, 100);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_delete) {
            MainWaitForPurBean.MainWaitForPur.MtrlPrchLists item = (MainWaitForPurBean.MainWaitForPur.MtrlPrchLists) v.getTag(R.drawable.radius_9cd3af);
            // This is the position stored at the row's last bind, not a fresh adapter position.
            int position = (int) v.getTag(R.drawable.tenders_icon);
            // 拒绝采购：计划id、位置、项目id
            listener.onDelete(String.valueOf(item.planId), position, String.valueOf(item.projId));
        } else {
            // Any other view using this listener is the row, whose item is stored under the
            // appring_bg key.
            MainWaitForPurBean.MainWaitForPur.MtrlPrchLists item = (MainWaitForPurBean.MainWaitForPur.MtrlPrchLists) v.getTag(R.drawable.appring_bg);
            Intent intent = new Intent(mContext, PurchBillActivity.class);
            intent.putExtra("title", item.mtrlPlanName);
            intent.putExtra("mtrlPlanId", item.planId);
            // 采购后返回6时列表重新加载
            mContext.startActivityForResult(intent, 22);
        }
    }
}
