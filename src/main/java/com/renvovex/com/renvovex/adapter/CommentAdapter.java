/*
 * Supplies a CommentHolder for every row, passing on the context kept from the constructor.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.CommentBean;

public class CommentAdapter extends RecyclerAdapter<CommentBean.CommentResult.Comment> {
    private Context context;

    public CommentAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<CommentBean.CommentResult.Comment> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so all rows share the item_comment layout.
        return new CommentHolder(parent, context);
    }
}
