/*
 * Lists material category strings and reports the tapped one to an OnMaterialClickListener.
 * convert stores the string on the row view as a keyed tag and sets the adapter as the click
 * handler; onClick reads the tag back and calls the listener with an empty string as the second
 * argument.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnMaterialClickListener;

import java.util.List;

public class MtrlClassifyAdapter extends AZhuRecyclerBaseAdapter<String> implements View.OnClickListener {
    private OnMaterialClickListener listener;

    public MtrlClassifyAdapter(Activity context, List<String> datas, int layoutId, OnMaterialClickListener listener) {
        super(context, datas, layoutId);
        this.listener = listener;
    }

    //设置控件属性
    @Override
    public void convert(AZhuRecyclerViewHolder holder, String mtrlClassify, int position) {
        holder.setText(R.id.tv_content, mtrlClassify);
        View convertView = holder.getConvertView();
        // The drawable id is used only as a tag key, and onClick must read with the same key.
        convertView.setTag(R.drawable.corners_white_bg, mtrlClassify);
        convertView.setOnClickListener(this);
    }
    //点击事件
    @Override
    public void onClick(View v) {
        String mtrlClassify = (String) v.getTag(R.drawable.corners_white_bg);
        listener.OnClick(mtrlClassify,"");
    }
}
