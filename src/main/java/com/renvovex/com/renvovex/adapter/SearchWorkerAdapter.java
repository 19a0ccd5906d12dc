/*
 * Creates a SearchWorkerHolder on item_searchworker for every view type. It passes along the
 * stored Activity so that each result row can later start the detail screen for a result from that
 * Activity.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.SearchWorkerBean;

public class SearchWorkerAdapter extends RecyclerAdapter<SearchWorkerBean.SearchWorker> {

	private Activity context;
    public SearchWorkerAdapter(Activity _context) {
    	super(_context);
    	this.context = _context;
    }
    @Override
    public BaseViewHolder<SearchWorkerBean.SearchWorker> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new SearchWorkerHolder(context,parent, R.layout.item_searchworker);
    }
}
