/*
 * Binds the second level of a three-level folder tree used to pick where a document moves, one row
 * per DocumentNode2. Each row can expand a nested list of its fileTreeVOS through
 * setDocuRecyclerView3. Every pick goes to the same OnDocMove2Listener, whether it is made on this
 * level's rl_chostate or forwarded from the nested level. A level-two pick is reported as
 * (position1, row position, 0, 2), and position1 fills the slot that DocumentMoveAdapter fills
 * with its own row index. The shared static AppContext.movePos2 decides which row starts expanded.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnDocMove2Listener;
import com.renvovex.com.renvovex.azinterface.OnDocMoveListener;
import com.renvovex.com.renvovex.bean.DocumentNodeBean;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;

import java.util.List;

public class DocuRecyclerViewItem2Adapter extends AZhuRecyclerBaseAdapter<DocumentNodeBean.DocumentNode.DocumentNode2> implements View.OnClickListener{
    private int mPosition;
    private OnDocMove2Listener listener2;
    private int position1;

    public DocuRecyclerViewItem2Adapter(Activity context, List<DocumentNodeBean.DocumentNode.DocumentNode2> datas, OnDocMove2Listener listener2, int itemLayoutId, int position1) {
        super(context, datas, itemLayoutId);
        this.listener = listener;
        this.listener2 = listener2;
        this.position1 = position1;
    }

    private OnDocMoveListener listener;
    @Override
    public void convert(AZhuRecyclerViewHolder holder, DocumentNodeBean.DocumentNode.DocumentNode2 item, final int position) {
        holder.setVisible(R.id.space_line,true);
        // setInVisible gets true only when the node has at least one child, and a null child list
        // is handled the same as an empty one.
        if(item.fileTreeVOS !=null && item.fileTreeVOS.size() >0 ){
            holder.setInVisible(R.id.rl_sign,true);
        } else {
            holder.setInVisible(R.id.rl_sign,false);
        }
        holder.setText(R.id.tv_content,item.cbntName);
        MyRecyclerView recyclerView=holder.getRecyclerView(R.id.recycler_view);
        LinearLayout linearLayout=(LinearLayout)holder.getConvertView();
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This tap only flips the nested list and swaps the two arrow icons. The next
                // convert call resets both from AppContext.movePos2.
                if(recyclerView.getVisibility()==View.VISIBLE){
                    recyclerView.setVisibility(View.GONE);
                    holder.setVisible(R.id.iv_sign1,true);
                    holder.setVisible(R.id.iv_sign2,false);
                }else{
                    recyclerView.setVisibility(View.VISIBLE);
                    holder.setVisible(R.id.iv_sign1,false);
                    holder.setVisible(R.id.iv_sign2,true);
                }
            }
        });
        holder.setOnClickListener(R.id.rl_chostate,this);
        // The item and the position are stored on rl_chostate under separate tag keys. onClick
        // reads the position back through the gap_line key, so both places must use the same key.
        holder.setTag(R.id.rl_chostate, R.drawable.guide_solid, item);
        holder.setTag(R.id.rl_chostate, R.drawable.gap_line,position);

        holder.setDocuRecyclerView3(mContext, R.id.recycler_view,item.fileTreeVOS, new OnDocMove2Listener() {
            @Override
            public void onClick(int position1, int position2, int position3, int type) {
                listener2.onClick(position1,position2,position3,type);
            }
        },position1,position);
        // Only the row whose index equals AppContext.movePos2 starts expanded. For example, with
        // movePos2 = 1, row 1 shows its nested list and iv_sign2, and every other row collapses
        // and shows iv_sign1.
        if(position== AppContext.movePos2){
            recyclerView.setVisibility(View.VISIBLE);
            holder.setVisible(R.id.iv_sign1,false);
            holder.setVisible(R.id.iv_sign2,true);
        } else {
            recyclerView.setVisibility(View.GONE);
            holder.setVisible(R.id.iv_sign1,true);
            holder.setVisible(R.id.iv_sign2,false);
        }
        if(item.choState != 1){
            holder.setImageResource(R.id.iv_chostate,R.mipmap.iv_billmadeuncho2);
        }else {
            holder.setImageResource(R.id.iv_chostate,R.mipmap.iv_billmadecho2);
        }
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.rl_chostate){
            mPosition = (int) view.getTag(R.drawable.gap_line);
            listener2.onClick(position1,mPosition,0,2);
        }
    }
}
