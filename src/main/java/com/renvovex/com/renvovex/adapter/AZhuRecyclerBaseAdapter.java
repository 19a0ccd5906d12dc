/*
 * Generic RecyclerView adapter that inflates one layout per row, wraps it in an RVHolder and hands
 * the row's AZhuRecyclerViewHolder plus its item to the subclass's convert. The list is held by
 * reference, so callers change it and then call the reset or remove method that sends the matching
 * notify call. An optional long-click listener is attached during binding.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 通用列表适配器。数据列表按引用保存，调用方改动列表后刷新即可；
 * 子类在 convert 中绑定每一行。
 */
public abstract class AZhuRecyclerBaseAdapter<T> extends RecyclerView.Adapter<RVHolder> {
    protected Activity mContext;
    protected List<T> mDatas;
    protected int mLayoutId;
    private AdapterView.OnItemLongClickListener itemLongClickListener;

    public AZhuRecyclerBaseAdapter(Activity context, List<T> datas, int layoutId) {
        mContext = context;
        mDatas = datas;
        mLayoutId = layoutId;
    }

    /**
     * 不给布局时由子类重写 onCreateViewHolder
     */
    public AZhuRecyclerBaseAdapter(Activity context, List<T> datas) {
        this(context, datas, 0);
    }

    public abstract void convert(AZhuRecyclerViewHolder holder, T item, int position);

    @Override
    public RVHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates mLayoutId without attaching it to the parent. With the two-argument constructor
        // the id is 0, so subclasses using that constructor must override this method.
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        return new RVHolder(view, mContext);
    }

    @Override
    public void onBindViewHolder(RVHolder holder, final int position) {
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The handler captures the position at bind time and reports it as both
                    // position and id, with a null parent view.
                    return itemLongClickListener.onItemLongClick(null, v, position, position);
                }
            });
        }
        convert(holder.getViewHolder(), mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, but getItem and onBindViewHolder still call mDatas.get
        // directly.
        return mDatas == null ? 0 : mDatas.size();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    public List<T> getSource() {
        return mDatas;
    }

    public void resetData(List<T> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * 只刷新 position 这一行
     */
    public void resetJust(List<T> datas, int position) {
        mDatas = datas;
        notifyItemChanged(position);
    }

    /**
     * 换数据后按位置逐行刷新，不整体重建
     */
    public void resetDataWithPos(List<T> datas) {
        mDatas = datas;
        notifyItemRangeChanged(0, datas.size());
    }

    /**
     * 通知 position 行被移除；该行由调用方从 datas 中删除
     */
    public void remove(List<T> datas, int position) {
        notifyItemRemoved(position);
    }

    public void setItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }
}
