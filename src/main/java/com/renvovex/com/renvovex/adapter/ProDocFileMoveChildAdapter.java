/*
 * Adapter for the file-type rows under one category in the document move screen, showing each type
 * with a chosen or unchosen icon taken from its choState. Creating an adapter resets every child's
 * choState to 0. Tapping a row sets that row to 1 and all others to 0, and reports categoryId and
 * the row's typeId to OnDocFileMoveListener. It then calls notifyDataSetChanged so every row
 * redraws its icon from choState. The list is held by reference, so these choState changes are
 * made on the caller's FileType objects.
 */
package com.renvovex.com.renvovex.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnDocFileMoveListener;
import com.renvovex.com.renvovex.bean.ProDocTreeBean;

import java.util.ArrayList;
import java.util.List;

public class ProDocFileMoveChildAdapter extends RecyclerView.Adapter<ProDocFileMoveChildAdapter.ViewHolder> {
    private int categoryId;
    private List<ProDocTreeBean.ProDocTree.FileType> child = new ArrayList<>();
    private Context context;
    private OnDocFileMoveListener listener;
    /**
     * Starts false on every new instance and becomes true only after a tap, so the constructor's
     * reset always runs.
     */
    private boolean isNotify = false;

    public ProDocFileMoveChildAdapter(Context context, List<ProDocTreeBean.ProDocTree.FileType> child,
                                      int categoryId,
                                      OnDocFileMoveListener l) {
        this.context = context;
        this.child = child;
        this.categoryId=categoryId;
        this.listener = l;
        // Clears any selection left on these FileType objects by earlier use, so a new adapter
        // starts with no row chosen.
        if (!isNotify) {
            if (child != null && child.size() > 0) {
                for (int i = 0; i < child.size(); i++) {
                    child.get(i).choState=0;
                }
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //获取LayoutInflater实例
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated without a parent, so the layout_ attributes on the row's root are
        // not applied.
        View view = inflater.inflate(R.layout.item_movechild_third_floor, null, false);
        ViewHolder holder = new ViewHolder(view);
        holder.ll_filetype2 = view.findViewById(R.id.ll_filetype2);
        holder.space_line = view.findViewById(R.id.space_line);
        holder.line_top = view.findViewById(R.id.line_top);
        holder.line_bottom = view.findViewById(R.id.line_bottom);
        holder.tv_content = view.findViewById(R.id.tv_content);
        holder.iv_state = view.findViewById(R.id.iv_state);
        return holder;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The first row shows space_line whenever the list is non-empty. Other rows hide line_top
        // and show space_line.
        if (position == 0) {
            if (child.size() > 1)
                holder.space_line.setVisibility(View.VISIBLE);
            else if (child.size() == 1)
                holder.space_line.setVisibility(View.VISIBLE);
            else holder.space_line.setVisibility(View.GONE);
        } else {
            holder.line_top.setVisibility(View.GONE);
            holder.space_line.setVisibility(View.VISIBLE);
        }
        // Only the last row shows line_bottom; with a single row, that row is both first and last.
        if (position == child.size() - 1)
            holder.line_bottom.setVisibility(View.VISIBLE);
        else holder.line_bottom.setVisibility(View.GONE);
        holder.tv_content.setText(child.get(position).fileTypeName);
        // choState 0 shows icon_choice and 1 shows icon_pitch; any other value leaves the image
        // from the previous bind.
        switch (child.get(position).choState){
            case 0:
                holder.iv_state.setImageResource(R.mipmap.icon_choice);
                break;
            case 1:
                holder.iv_state.setImageResource(R.mipmap.icon_pitch);
                break;
        }
        //点击选中当前类型
        holder.ll_filetype2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks every child so that exactly one ends with choState 1. notifyDataSetChanged
                // then rebinds all rows so each icon follows its state.
                for (int i=0;i<child.size();i++) {
                    if (i != position) {
                        child.get(i).choState=0;
                        holder.iv_state.setImageResource(R.mipmap.icon_choice);
                    }else {
                        child.get(i).choState=1;
                        holder.iv_state.setImageResource(R.mipmap.icon_pitch);
                        // Called once per tap, for the tapped row only, with this adapter's
                        // categoryId.
                        listener.onClick(categoryId,child.get(i).typeId);
                    }
                }
                notifyDataSetChanged();
                isNotify=true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return child != null ? child.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View line_top, line_bottom;
        LinearLayout ll_filetype2;
        View space_line;
        TextView tv_content;
        ImageView iv_state;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
