/*
 * Lists ConsNewsType entries by typeName and reports the tapped entry's typeName and id to an
 * OnMaterialClickListener. The bean travels from convert to onClick as a tag on the rl_content
 * layout.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnMaterialClickListener;
import com.renvovex.com.renvovex.bean.ConsNewsTypeBean;

import java.util.List;

public class ConstruClassifyAdapter extends AZhuRecyclerBaseAdapter<ConsNewsTypeBean.ConsNewsType>
        implements View.OnClickListener{

    private OnMaterialClickListener listener;

    public ConstruClassifyAdapter(Activity activity, List<ConsNewsTypeBean.ConsNewsType> list, int itemLayoutId,
                                  OnMaterialClickListener listener) {
        super(activity, list, itemLayoutId);
        this.listener=listener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, ConsNewsTypeBean.ConsNewsType bean, int position) {
        holder.setText(R.id.tv_content,bean.typeName);
        // Only rl_content, not the whole row, is tagged and clickable, which is why onClick acts
        // on that id alone.
        RelativeLayout rel= holder.getRelativeLayout(R.id.rl_content);
        rel.setTag(R.drawable.comment_send_bg,bean);
        rel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views with any other id are ignored.
        switch (v.getId()){
            case R.id.rl_content:
                ConsNewsTypeBean.ConsNewsType bean= (ConsNewsTypeBean.ConsNewsType)
                        v.getTag(R.drawable.comment_send_bg);
                listener.OnClick(bean.typeName,bean.id);
                break;
        }
    }
}
