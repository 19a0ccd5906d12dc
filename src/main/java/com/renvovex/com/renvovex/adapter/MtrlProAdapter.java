/*
 * Lists sub-projects by name and reports the tapped one's id and name through
 * OnScheduleListener.onItemSelected. convert tags each row view with its bean under a drawable-id
 * key and sets the adapter as the click handler; onClick reads the bean back from that tag.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnScheduleListener;
import com.renvovex.com.renvovex.bean.MtrlProBean;

import java.util.List;

public class MtrlProAdapter extends AZhuRecyclerBaseAdapter<MtrlProBean.MtrlPro> implements View.OnClickListener {
    private OnScheduleListener listener;

    public MtrlProAdapter(Activity context, List<MtrlProBean.MtrlPro> datas, int layoutId, OnScheduleListener listener) {
        super(context, datas, layoutId);
        this.listener = listener;
    }

    //设置控件属性
    @Override
    public void convert(AZhuRecyclerViewHolder holder, MtrlProBean.MtrlPro mtrlPro, int position) {
        holder.setText(R.id.tv_content, mtrlPro.subProjName);
        View convertView = holder.getConvertView();
        // The tag key has to match the one onClick reads, because the bean is recovered only from
        // this tag.
        convertView.setTag(R.drawable.add_circle, mtrlPro);
        convertView.setOnClickListener(this);
    }
    //点击事件
    @Override
    public void onClick(View v) {
        v.getId();
        MtrlProBean.MtrlPro mtrlPro = (MtrlProBean.MtrlPro) v.getTag(R.drawable.add_circle);
        listener.onItemSelected(mtrlPro.id, mtrlPro.subProjName);
    }
}
