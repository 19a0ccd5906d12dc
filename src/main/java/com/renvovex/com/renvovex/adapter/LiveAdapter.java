/*
 * Feeds LiveBean results to a RecyclerAdapter and creates each row as a LiveViewHolder over the
 * item_express layout; the Activity is kept so those holders can be built.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.LiveBean;

public class LiveAdapter extends RecyclerAdapter<LiveBean.LiveBeanResult> {

	private Activity context;

	public LiveAdapter(Activity context) {
		super(context);
		this.context = context;
	}

	@Override
	public BaseViewHolder onCreateBaseViewHolder(ViewGroup parent, int type) {
		return new LiveViewHolder(context, parent, R.layout.item_express);
	}

}
