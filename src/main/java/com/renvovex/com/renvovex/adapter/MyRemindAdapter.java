/*
 * Supplies MyRemindHolder rows for a list of MyRemind items. viewType is ignored, so every row
 * uses the same holder.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.MyRemindBean;

public class MyRemindAdapter extends RecyclerAdapter<MyRemindBean.MyRemind> {
	private Context context;
	public MyRemindAdapter(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	public BaseViewHolder<MyRemindBean.MyRemind> onCreateBaseViewHolder(
			ViewGroup parent, int viewType) {
		return new MyRemindHolder(context,parent);
	}


}
