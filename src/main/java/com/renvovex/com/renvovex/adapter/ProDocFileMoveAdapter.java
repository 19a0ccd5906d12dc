/*
 * Adapter for the top-level folder list in the document move screen, where each row is a category
 * folder holding a nested RecyclerView of its file types. convert sets the separator, the expand
 * sign and the folder name. It hands the category to holder.setProDocuRecyclerView2 with a
 * listener that forwards category, type, parent and position to the OnDocMove2Listener given at
 * construction. It then expands only the row whose position equals AppContext.movePos1, and
 * tapping a row toggles its nested list.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnDocFileMoveListener;
import com.renvovex.com.renvovex.azinterface.OnDocMove2Listener;
import com.renvovex.com.renvovex.bean.ProDocTreeBean;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;

import java.util.List;

public class ProDocFileMoveAdapter extends AZhuRecyclerBaseAdapter<ProDocTreeBean.ProDocTree> {
    private OnDocMove2Listener listener;
    private OnDocFileMoveListener listener2;

    public ProDocFileMoveAdapter(Activity activity, List<ProDocTreeBean.ProDocTree> dataList
            , OnDocMove2Listener listener,int layoutResId) {
        super(activity, dataList, layoutResId);
        this.listener=listener;
    }
    @Override
    public void convert(final AZhuRecyclerViewHolder holder, final ProDocTreeBean.ProDocTree data
            , int position) {
        // The first row hides its separator line and every other row shows it.
        if (position==0){
            holder.setVisible(R.id.space_line,false);
        }else {
            holder.setVisible(R.id.space_line,true);
        }
        // rl_sign follows whether fileTypeVOS has entries; a null list and an empty list are
        // treated the same.
        if (data.fileTypeVOS!=null&&data.fileTypeVOS.size()>0){
            holder.setInVisible(R.id.rl_sign,true);
        }else {
            holder.setInVisible(R.id.rl_sign,false);
        }
        holder.setImageResource(R.id.iv_icon,R.mipmap.iv_folder);
        holder.setText(R.id.tv_content, data.fileCategoryName);
        final MyRecyclerView recyclerView=holder.getRecyclerView(R.id.recycler_view);
        LinearLayout linearLayout=(LinearLayout)holder.getConvertView();
        // The open/closed state lives only in the nested list's visibility, with iv_sign1 and
        // iv_sign2 swapped to match.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recyclerView.getVisibility()==View.VISIBLE){
                    recyclerView.setVisibility(View.GONE);
                    holder.setVisible(R.id.iv_sign1,true);
                    holder.setVisible(R.id.iv_sign2,false);

                }else {
                    recyclerView.setVisibility(View.VISIBLE);
                    holder.setVisible(R.id.iv_sign1,false);
                    holder.setVisible(R.id.iv_sign2,true);
                }
            }
        });
        //设置子列表的适配器
        holder.setProDocuRecyclerView2(mContext, R.id.recycler_view, data, new OnDocMove2Listener() {
            @Override
            public void onClick(int categoryId,int typeId,int parentId, int position) {
                    listener.onClick(categoryId,typeId,parentId,position);
                }
        },position);
        // This runs on every bind, so a rebind undoes manual toggles: the row at
        // AppContext.movePos1 opens and all other rows close. For example, with movePos1 = 2 only
        // the third row is expanded.
        if (position==AppContext.movePos1){
            recyclerView.setVisibility(View.VISIBLE);
            holder.setVisible(R.id.iv_sign1,false);
            holder.setVisible(R.id.iv_sign2,true);
        }else {
            recyclerView.setVisibility(View.GONE);
            holder.setVisible(R.id.iv_sign1,true);
            holder.setVisible(R.id.iv_sign2,false);
        }
        //隐藏选择状态图标
        holder.setVisible(R.id.iv_chostate, false);
    }
}
