/*
 * Binds each construction news type to a row showing its type name and sends row taps to the
 * supplied OnMaterialClickListener. convert stores the bean on the row view as a keyed tag, and
 * onClick reads it back, so one adapter-wide click handler serves every row.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnMaterialClickListener;
import com.renvovex.com.renvovex.bean.ConsNewsTypeBean;

import java.util.List;

public class ConstruTypeAdapter extends AZhuRecyclerBaseAdapter<ConsNewsTypeBean.ConsNewsType> implements View.OnClickListener {

    private OnMaterialClickListener listener;

    public ConstruTypeAdapter(Activity context, List<ConsNewsTypeBean.ConsNewsType> list, int layoutId, OnMaterialClickListener listener) {
        super(context, list, layoutId);
        this.listener = listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder helper, ConsNewsTypeBean.ConsNewsType item, int i) {
        helper.setText(R.id.tv_content, item.typeName);
        RelativeLayout relativeLayout = helper.getRelativeLayout(R.id.rl_content);
        // Any unique resource ID can serve as a tag key, so a drawable ID is used here; the bean
        // travels with the reused view and is replaced each time the row is rebound.
        relativeLayout.setTag(R.drawable.comment_send_bg, item);
        relativeLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_content:
                ConsNewsTypeBean.ConsNewsType bean = (ConsNewsTypeBean.ConsNewsType) v.getTag(R.drawable.comment_send_bg);
                // The numeric id is turned into text by concatenation, so id 7 is passed as "7".
                listener.OnClick(bean.typeName, bean.id + "");
                break;
        }
    }
}
