/*
 * Binds the top level of a folder tree used to choose where a document moves, one row per
 * DocumentNode, with the second level nested in each row through setDocuRecyclerView2. Selecting
 * rl_chostate reports (row position, 0, 0, 1) to OnDocMove2Listener. Picks forwarded from the
 * nested levels reach the same listener unchanged, so the last argument tells which level was
 * picked. On bind, the row whose index equals the shared static AppContext.movePos1 is expanded
 * and the others are collapsed.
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

public class DocumentMoveAdapter extends AZhuRecyclerBaseAdapter<DocumentNodeBean.DocumentNode> implements View.OnClickListener{
    /**
     * A value of 1 selects the mine_doc icon and 2 the enterprise_doc icon for every row, and any
     * other value sets no icon.
     */
    private int type;
    private int mPosition;
    private Activity context;
    private OnDocMove2Listener listener2;
    private List<DocumentNodeBean.DocumentNode> documentList;
    public DocumentMoveAdapter(Activity context, List<DocumentNodeBean.DocumentNode> datas, OnDocMove2Listener listener2, int itemLayoutId, int type) {
        super(context, datas, itemLayoutId);
        this.listener = listener;
        this.listener2 = listener2;
        this.type = type;
    }

    private OnDocMoveListener listener;
    @Override
    public void convert(AZhuRecyclerViewHolder holder, DocumentNodeBean.DocumentNode item, final int position) {
        // Row 0 hides its divider so no line sits above the first entry.
        if(position == 0) {
            holder.setVisible(R.id.space_line,false);
        } else {
            holder.setVisible(R.id.space_line, true);
        }
        switch(type){
            case 1:holder.setImageResource(R.id.iv_icon,R.mipmap.mine_doc);
                break;
            case 2:holder.setImageResource(R.id.iv_icon,R.mipmap.enterprise_doc);
                break;
        }
        // setInVisible gets true only when the node has at least one child, and null and empty
        // child lists are handled the same.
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


                // This tap toggle changes only the views, and the next convert call resets the
                // expanded state from AppContext.movePos1.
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
        holder.setTag(R.id.rl_chostate, R.drawable.guide_solid, item);
        holder.setTag(R.id.rl_chostate, R.drawable.gap_line,position);

        // The anonymous listener forwards all four values untouched, so listener2 receives nested
        // picks exactly as the lower levels report them.
        holder.setDocuRecyclerView2(mContext, R.id.recycler_view,item.fileTreeVOS, new OnDocMove2Listener() {
            @Override
            public void onClick(int position1, int position2, int position3, int type) {
                listener2.onClick(position1,position2,position3,type);
            }
        },position);

        // For example, with movePos1 = 2, only row 2 opens its nested list and shows iv_sign2.
        // Rows 0, 1 and 3 hide their lists and show iv_sign1.
        if(position== AppContext.movePos1){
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
            if (view.getId() == R.id.rl_chostate) {
                mPosition = (int) view.getTag(R.drawable.gap_line);
                listener2.onClick(mPosition,0,0,1);
            }
    }
}
