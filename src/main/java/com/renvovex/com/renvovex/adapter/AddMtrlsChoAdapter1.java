/*
 * Shows sub-project names as tappable rows. A tap passes the row's objName and its id, as a
 * string, to the OnMaterialClickListener supplied at construction.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnMaterialClickListener;
import com.renvovex.com.renvovex.bean.SubProBean;

import java.util.List;

public class AddMtrlsChoAdapter1 extends AZhuRecyclerBaseAdapter<SubProBean.SubPro> implements View.OnClickListener {
    private OnMaterialClickListener listener;

    public AddMtrlsChoAdapter1(Activity mContext, List<SubProBean.SubPro> mDatas, int item_layout, OnMaterialClickListener listener) {
        super(mContext, mDatas, item_layout);
        this.listener = listener;
    }

    @Override
    public void convert(final AZhuRecyclerViewHolder holder, final SubProBean.SubPro data, int position) {
        holder.setText(R.id.tv_content, data.objName);
        RelativeLayout relativeLayout = holder.getRelativeLayout(R.id.rl_content);
        // The bean is stored under a keyed tag. onClick must read it back with the same key.
        relativeLayout.setTag(R.drawable.comment_send_bg, data);
        relativeLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_content:
                SubProBean.SubPro subPro = (SubProBean.SubPro) view.getTag(R.drawable.comment_send_bg);
                // The id is converted to a String by concatenating it with an empty string.
                listener.OnClick(subPro.objName,subPro.id+"");
                break;
        }
    }
}
