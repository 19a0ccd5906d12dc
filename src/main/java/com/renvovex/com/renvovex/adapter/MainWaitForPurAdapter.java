/*
 * Supplies purchase-plan groups to a RecyclerView, inflating item_mainwaitforpur for each row. The
 * delete listener passed in is handed to every MainWaitForPurHolder, which passes it on to its
 * nested item adapter.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnPurDeleteListener;
import com.renvovex.com.renvovex.bean.MainWaitForPurBean;

/**
 * 采购 待采购计划
 */
public class MainWaitForPurAdapter extends RecyclerAdapter<MainWaitForPurBean.MainWaitForPur> {

   private Activity context;
   /**
    * Shared by every holder this adapter creates; delete events from nested rows reach whoever
    * supplied it.
    */
   private OnPurDeleteListener listener;

    public MainWaitForPurAdapter(Activity context,OnPurDeleteListener listener){
        super(context);
        this.context = context;
        this.listener = listener;
    }


    @Override
    public BaseViewHolder<MainWaitForPurBean.MainWaitForPur> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new MainWaitForPurHolder(context,parent, R.layout.item_mainwaitforpur,listener);
    }
}
