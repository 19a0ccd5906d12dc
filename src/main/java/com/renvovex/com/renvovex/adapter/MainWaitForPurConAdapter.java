/*
 * Supplies contract groups to a RecyclerView with the same row layout as the purchase-plan
 * adapter. The delete listener and the isSettle flag are handed to each MainWaitForPurConHolder
 * and then to its nested item adapter.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.MainWaitForPurConBean;

public class MainWaitForPurConAdapter extends RecyclerAdapter<MainWaitForPurConBean.MainWaitForPurCon> {

    private Activity context;
    private OnPlanDeleteListener listener;
    /**
     * Fixed for the adapter's lifetime; it decides the nested rows' icon and which edit screen a
     * tap opens.
     */
    private boolean isSettle;

    public MainWaitForPurConAdapter(Activity context,OnPlanDeleteListener listener,boolean isSettle){
        super(context);
        this.context = context;
        this.listener = listener;
        this.isSettle = isSettle;
    }

    @Override
    public BaseViewHolder<MainWaitForPurConBean.MainWaitForPurCon> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // Reuses item_mainwaitforpur, so that layout must contain the tv_projectName, tv_count,
        // space_line and recycler_view ids this holder looks up.
        return new MainWaitForPurConHolder(context,parent,R.layout.item_mainwaitforpur,listener,isSettle);
    }
}
