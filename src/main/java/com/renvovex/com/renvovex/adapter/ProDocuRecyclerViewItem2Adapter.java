/*
 * Renders one nested level of a document-type tree. Each row shows a type name and a selected or
 * unselected mark taken from choState. Whether the row's inner list is expanded is decided by the
 * shared AppContext.movePos2. Tapping the selection area reports the parent position, this row's
 * position and the fixed values 0 and 2 to the OnDocMove2Listener.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnDocMove2Listener;
import com.renvovex.com.renvovex.bean.ProDocTreeBean;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;

import java.util.List;

public class ProDocuRecyclerViewItem2Adapter extends AZhuRecyclerBaseAdapter<ProDocTreeBean.ProDocTree.FileType> implements View.OnClickListener{
    private OnDocMove2Listener listener;
    /**
     * Position of the parent row this nested list belongs to; it is sent as the first argument of
     * every listener call.
     */
    private int position1;
    public ProDocuRecyclerViewItem2Adapter(Activity activity, List<ProDocTreeBean.ProDocTree.FileType> datas,
                                              OnDocMove2Listener listener, int layoutId, int position1) {
        super(activity, datas, layoutId);
        this.listener = listener;
        this.position1 = position1;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, ProDocTreeBean.ProDocTree.FileType data, int position) {
        holder.setVisible(R.id.space_line, true);
        holder.setInVisible(R.id.rl_sign, false);
        holder.setText(R.id.tv_content, data.fileTypeName);
        holder.setOnClickListener(R.id.rl_chostate, this);
        // The row's data and position are stored as view tags, with two drawable ids serving only
        // as unique keys. onClick reads the position back with the same key.
        holder.setTag(R.id.rl_chostate, R.drawable.guide_solid, data);
        holder.setTag(R.id.rl_chostate, R.drawable.gap_line, position);

        MyRecyclerView rv = holder.getRecyclerView(R.id.recycler_view);
        // Only the row whose position equals AppContext.movePos2 shows its inner list and the
        // second sign icon; every other row collapses. For example, with movePos2 = 1 only row 1
        // is expanded.
        if (position == AppContext.movePos2) {
            rv.setVisibility(View.VISIBLE);
            holder.setVisible(R.id.iv_sign1, false);
            holder.setVisible(R.id.iv_sign2, true);
        }else {
            rv.setVisibility(View.GONE);
            holder.setVisible(R.id.iv_sign1, true);
            holder.setVisible(R.id.iv_sign2, false);
        }

        // Any choState other than 1 is drawn as unselected.
        if (data.choState != 1) {
            holder.setImageResource(R.id.iv_chostate, R.mipmap.iv_billmadeuncho2);
        } else {
            holder.setImageResource(R.id.iv_chostate, R.mipmap.iv_billmadecho2);
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.rl_chostate) {
            int position = (int) v.getTag(R.drawable.gap_line);
            listener.onClick(position1, position, 0, 2);
        }
    }
}
