/*
 * A generic RecyclerView holder that can inflate its own row layout and turn a tap on the whole
 * row into a hook that receives the bound item. Subclasses override onInitializeView to find child
 * views and onItemViewClick to react to taps. setData must run on each bind so the click listener
 * captures the current item.
 */
package com.renvovex.com.renvovex.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    private final String TAG = "BaseViewHolder";

    public BaseViewHolder(View itemView) {
        super(itemView);

    }

    public BaseViewHolder(ViewGroup parent, int layoutResId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
        // This runs after super(), so itemView is already inflated when a subclass looks up its
        // child views.
        onInitializeView();
    }

    public void onInitializeView() {

    }

    public <T extends View> T findViewById(int id) {
        return itemView.findViewById(id);
    }

    public void setData(T data) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemViewClick(data);
            }
        });
    }

    public void onItemViewClick(T data) {
        Log.i("CardRecordHolder", "onItemViewClick2");
    }


}
