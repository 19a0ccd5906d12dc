/*
 * Binds one finance output history record to a row, showing its add time as a yyyy/MM/dd date and
 * its outputMoney through CommonUtil.subZeroAndDot. A long press on the row's content area hands
 * the record id and row position to the OnFinRefreshListener that the adapter supplies. A tap
 * opens FinRefreshGDPDetailActivity for a result, passing the record id along with the typeId and
 * projId given at construction.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnFinRefreshListener;
import com.renvovex.com.renvovex.bean.FinRefreshGDPBean;
import com.renvovex.com.renvovex.ui.FinRefreshGDPDetailActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.widgets.DateUtils;

public class FinRefreshGDPHolder extends BaseViewHolder<FinRefreshGDPBean.FinRefreshGDP.FinanceOutputHistory> {

    private Activity context;
    private View space_line;
    private TextView tv_content1;
    private TextView tv_content2;
    private LinearLayout ll_content;
    private OnFinRefreshListener listener;
    private int typeId;
    private int projId;

    /**
     * The Activity is kept, not just a Context, because the tap handler needs
     * startActivityForResult.
     */
    public FinRefreshGDPHolder(Activity context, ViewGroup viewGroup, OnFinRefreshListener listener, int typeId, int projId) {
        super(viewGroup, R.layout.item_finrefreshgdp);
        this.context = context;
        this.listener = listener;
        this.typeId = typeId;
        this.projId = projId;
    }

    @Override
    public void setData(final FinRefreshGDPBean.FinRefreshGDP.FinanceOutputHistory data) {
        super.setData(data);
        tv_content1.setText(DateUtils.formatTimeToString(data.addTime, "yyyy/MM/dd"));
        tv_content2.setText(CommonUtil.subZeroAndDot(data.outputMoney));
        // Listeners are set again on every bind so the anonymous classes capture the current
        // record; a reused row would otherwise report the id of the item it showed before.
        ll_content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onDelete(data.id,getLayoutPosition());
                // Returning true consumes the long press, so the click handler does not also fire
                // and open the detail screen.
                return true;
            }
        });
        ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FinRefreshGDPDetailActivity.class);
                intent.putExtra("gpdId",data.id);
                intent.putExtra("typeId",typeId);
                intent.putExtra("projId",projId);
                // With request code 1, the detail screen's result comes back to this Activity's
                // onActivityResult.
                context.startActivityForResult(intent,1);
            }
        });
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        space_line =  findViewById(R.id.space_line);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
    }

    @Override
    public void onItemViewClick(FinRefreshGDPBean.FinRefreshGDP.FinanceOutputHistory data) {
        super.onItemViewClick(data);
    }
}
