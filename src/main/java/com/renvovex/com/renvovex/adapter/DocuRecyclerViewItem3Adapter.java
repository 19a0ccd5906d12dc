/*
 * Binds the third and deepest level of the move-target folder tree, one row per DocumentNode3. It
 * keeps the indexes of its level-one and level-two ancestors exactly as the constructor received
 * them. When a row's rl_chostate is tapped, it reports (position1, position2, row position, 3) to
 * OnDocMove2Listener. Unlike the upper levels, it has no arrow icons and no shared expand index.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnDocMove2Listener;
import com.renvovex.com.renvovex.azinterface.OnDocMoveListener;
import com.renvovex.com.renvovex.bean.DocumentNodeBean;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;

import java.util.List;

public class DocuRecyclerViewItem3Adapter extends AZhuRecyclerBaseAdapter<DocumentNodeBean.DocumentNode.DocumentNode2.DocumentNode3> implements View.OnClickListener{
    private OnDocMoveListener listener;
    private OnDocMove2Listener listener2;
    private int position1;
    private int position2;

    public DocuRecyclerViewItem3Adapter(Activity context, List<DocumentNodeBean.DocumentNode.DocumentNode2.DocumentNode3> datas, OnDocMove2Listener listener2, int itemLayoutId, int position1, int position2) {
        super(context, datas, itemLayoutId);
        this.listener = listener;
        this.listener2 = listener2;
        this.position1 = position1;
        this.position2 = position2;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, DocumentNodeBean.DocumentNode.DocumentNode2.DocumentNode3 item, int position) {
        holder.setVisible(R.id.space_line,true);
        holder.setText(R.id.tv_content,item.cbntName);
        MyRecyclerView recyclerView=holder.getRecyclerView(R.id.recycler_view);
        LinearLayout linearLayout=(LinearLayout)holder.getConvertView();
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row toggles only the nested list's visibility, with no icon swap.
                if(recyclerView.getVisibility()==View.VISIBLE){
                    recyclerView.setVisibility(View.GONE);
                }else{
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
        holder.setOnClickListener(R.id.rl_chostate,this);
        holder.setTag(R.id.rl_chostate, R.drawable.guide_solid, item);
        // The row position is saved under the gap_line key for onClick to read back, and the item
        // goes under a separate guide_solid key.
        holder.setTag(R.id.rl_chostate, R.drawable.gap_line, position);

        // A row with choState 1 also forces its nested list visible, overriding any earlier
        // collapse made by a tap. Any other value leaves the list's visibility as it was.
        if(item.choState != 1){
            holder.setImageResource(R.id.iv_chostate,R.mipmap.iv_billmadeuncho2);
        }else {
            holder.setImageResource(R.id.iv_chostate,R.mipmap.iv_billmadecho2);
            recyclerView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.rl_chostate){
            int position3 = (int) view.getTag(R.drawable.gap_line);
            listener2.onClick(position1,position2,position3,3);
        }
    }
}
