/*
 * Binds one purchased-material row and wires its two gestures. A long press asks
 * OnPurMtrlDeleteListener to delete the item, passing the contract id, item id and current
 * position. A tap opens MainPurMtrlActivity with the item's fields plus cntrId and listId, started
 * for a result with request code 0. The row shows name, spec, unit and the contract price, plus a
 * marker when resourceType is 1.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnPurMtrlDeleteListener;
import com.renvovex.com.renvovex.bean.MainPurBillBean;
import com.renvovex.com.renvovex.ui.MainPurMtrlActivity;
import com.renvovex.com.renvovex.util.CommonUtil;

public class MainPurBillHolder extends BaseViewHolder<MainPurBillBean.MainPurBill> {
    private TextView tv_mtrlName, tv_mtrlType,tv_specBrand, tv_unit, tv_planCount,pre;
    private View view_space;
    private RelativeLayout rl_content;
    private Activity context;
    private int cntrId;
    private OnPurMtrlDeleteListener listener;
    public MainPurBillHolder(Activity context, ViewGroup group, int cntrId, OnPurMtrlDeleteListener listener) {
        super(group, R.layout.item_purbill2);
        this.context = context;
        this.cntrId=cntrId;
        this.listener=listener;
    }

    @Override
    public void setData(MainPurBillBean.MainPurBill object) {
        super.setData(object);
        // Listeners are set again on every bind so that a recycled row's closures capture the
        // current object, not the one it showed before.
        rl_content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // The position is read when the press happens, not when the row was bound.
                // Returning true consumes the long press so the click handler does not also fire.
                listener.onDelete(cntrId,object.id,getLayoutPosition());
                return true;
            }
        });
        rl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen receives every editable field plus cntrId and listId, so it
                // can identify the line without reloading it.
                Intent intent = new Intent(context, MainPurMtrlActivity.class);
                intent.putExtra("mtrlName", object.mtrlName);
                intent.putExtra("specBrand", object.specBrand);
                intent.putExtra("unit", object.unit);
                intent.putExtra("lastQpy", object.lastQpy);
                intent.putExtra("cntrQpy", object.cntrQpy);
                intent.putExtra("cntrPrice", object.cntrPrice);
                intent.putExtra("remark", object.remark);
                intent.putExtra("cntrId", cntrId);
                intent.putExtra("listId", object.id);
                intent.putExtra("resourceType",object.resourceType);
                // Request code 0; the result returns to the hosting activity's onActivityResult.
                context.startActivityForResult(intent, 0);
            }
        });
        tv_mtrlName.setText(object.mtrlName);
        tv_specBrand.setText(object.specBrand);
        tv_unit.setText(object.unit);
        // The view named tv_planCount shows cntrPrice, not a count. The price is turned into text
        // and passed through CommonUtil.subZeroAndDot before display.
        tv_planCount.setText(CommonUtil.subZeroAndDot(object.cntrPrice+""));
        // Only resourceType 1 shows the pre marker. Every other value hides it, and setting both
        // states resets recycled rows.
        if (object.resourceType==1){
            pre.setVisibility(View.VISIBLE);
        }else {
            pre.setVisibility(View.GONE);
        }

    }

    @Override
    public void onInitializeView() {
        // Each view is found once here; setData assumes these fields are already non-null.
        super.onInitializeView();
        tv_mtrlName=(TextView)findViewById(R.id.tv_mtrlName);
        tv_specBrand=(TextView)findViewById(R.id.tv_specBrand);
        tv_unit=(TextView)findViewById(R.id.tv_unit);
        tv_planCount=(TextView)findViewById(R.id.tv_planCount);
        rl_content=(RelativeLayout)findViewById(R.id.rl_content);
        tv_mtrlType=(TextView)findViewById(R.id.tv_mtrlType);
        view_space=findViewById(R.id.view_space);
        pre=(TextView)findViewById(R.id.pre);
    }

    @Override
    public void onItemViewClick(MainPurBillBean.MainPurBill bean) {
        super.onItemViewClick(bean);
    }
}
