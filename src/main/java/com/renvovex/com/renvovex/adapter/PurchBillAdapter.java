/*
 * Binds purchase plan bill lines into a recycler list and lets the user toggle each line's
 * selection by tapping it. convert fills the row's texts, top spacer, remark, selection icon and
 * attachment badge from a PurchBill, then tags the row's root view with that bean. onClick reads
 * the bean back from the tag, flips isCho between 1 and 2, and calls the OnResetListener.
 * Attachments open in PhotosActivity through the shared static AppContext.objects list.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnResetListener;
import com.renvovex.com.renvovex.bean.PurchPlanBillBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.ui.PhotosActivity;

import java.util.ArrayList;
import java.util.List;

public class PurchBillAdapter extends AZhuRecyclerBaseAdapter<PurchPlanBillBean.PurchBill> implements View.OnClickListener {
    /**
     * Called after every tap on a row, including rows whose isCho is 3 and so stay unchanged.
     */
    private OnResetListener listener;

    public PurchBillAdapter(Activity context, List<PurchPlanBillBean.PurchBill> items, int layoutId,OnResetListener listener) {
        super(context, items, layoutId);
        this.listener = listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, final PurchPlanBillBean.PurchBill purchBill, int position) {
        // Only the first row shows the top spacer; both branches set the visibility because a
        // recycled holder keeps the state of the row it showed before.
        if (position == 0) {
            holder.setVisible(R.id.space_top, true);
        } else {
            holder.setVisible(R.id.space_top, false);
        }

        holder.setText(R.id.tv_content1, purchBill.mtrlName);
        // The count and the unit are concatenated with no separator between them.
        holder.setText(R.id.tv_content2, purchBill.planCount + purchBill.unit);
        holder.setText(R.id.tv_content3,purchBill.specBrand);


        // The remark block is hidden when planRemark is null or empty.
        if (TextUtils.isEmpty(purchBill.planRemark)) {
            holder.setVisible(R.id.ll_remark, false);
        } else {
            holder.setVisible(R.id.ll_remark, true);
            holder.setText(R.id.tv_content4, purchBill.planRemark);
        }
        // isCho 1 and 2 each pick one of two icons and show it, while 3 hides the icon entirely.
        switch (purchBill.isCho) {
            case 1:
                //选中
                holder.setImageResource(R.id.iv_chostate, R.mipmap.iv_scho);
                holder.setVisible(R.id.iv_chostate, true);
                break;
            case 2:
                holder.setImageResource(R.id.iv_chostate, R.mipmap.iv_suncho);
                holder.setVisible(R.id.iv_chostate, true);
                break;
            case 3:
                holder.setVisible(R.id.iv_chostate, false);
                break;
        }
        TextView img_attach = (TextView) holder.get(R.id.img_attach);
        if (purchBill.attachCount > 0) {
            img_attach.setVisibility(View.VISIBLE);
            img_attach.setText(purchBill.attachCount + "");
            img_attach.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, PhotosActivity.class);
                    ArrayList<Object> uploads = new ArrayList<>();
                    // The attachments are copied into a list of Object and placed in the static
                    // AppContext.objects field rather than in the intent; the intent carries only
                    // the start position 0.
                    for (UploadAttach.Upload note : purchBill.attachVOS) {
                        uploads.add(note);
                    }
                    AppContext.objects = uploads;
                    intent.putExtra("position", 0);
                    mContext.startActivity(intent);
                }
            });
        } else {
            // The badge is set GONE explicitly because a recycled holder may still show a count
            // from an earlier row.
            img_attach.setVisibility(View.GONE);
        }
        LinearLayout ll_main = (LinearLayout) holder.getConvertView();
        // The drawable id serves only as a unique tag key; onClick reads the bean back with the
        // same key, so the two must stay in step.
        ll_main.setTag(R.drawable.accept_state_bg, purchBill);
        ll_main.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){

        }
        PurchPlanBillBean.PurchBill bean = (PurchPlanBillBean.PurchBill) view.getTag(R.drawable.accept_state_bg);
        // A tap swaps 1 and 2, e.g. a row with isCho 1 becomes 2, while 3 is a state the tap
        // cannot change.
        switch (bean.isCho){
            case 1:
                bean.isCho = 2;
                break;
            case 2:
                bean.isCho = 1;
                break;
            case 3:
                break;
        }
       listener.onReset();
    }
}
