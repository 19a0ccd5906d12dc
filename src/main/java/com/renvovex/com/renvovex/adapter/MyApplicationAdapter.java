/*
 * Creates a MyApplicationHolder on the item_myapplication layout for every view type and hands it
 * the adapter's context, so each row can start the detail screen.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.view.ViewGroup;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.MyApplicationBean.MyApp;

public class MyApplicationAdapter extends RecyclerAdapter<MyApp> {

	private Context context;

	public MyApplicationAdapter(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	public BaseViewHolder<MyApp> onCreateBaseViewHolder(ViewGroup parent,
			int viewType) {
		return new MyApplicationHolder(context, parent,
				R.layout.item_myapplication);
	}
}
