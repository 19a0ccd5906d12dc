/*
 * Supplies the second document detail list with its row holder. Each new ProDocDetailHolder2
 * receives the activity, a LinearLayout from the caller and the three listeners exactly as they
 * were passed to the constructor.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.renvovex.com.renvovex.azinterface.OnDocDeleteListener;
import com.renvovex.com.renvovex.azinterface.OnHolderClickListener;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.bean.ProDocDetailBean2;

/**
 * 项目文档详情
 */

public class ProDocDetailAdapter2 extends RecyclerAdapter<ProDocDetailBean2.ProDocDetail> {
    private Activity context;
    private LinearLayout linearLayout;
    private OnDocDeleteListener listener;
    private OnKnowDlUpListener listener2;

    private OnHolderClickListener listener3;



    /**
     * All five values are kept only to hand them to each holder created below; the adapter itself
     * calls none of the listeners.
     */
    public ProDocDetailAdapter2(Activity context, LinearLayout linearLayout, OnDocDeleteListener listener, OnKnowDlUpListener listener2, OnHolderClickListener listener3){
        super(context);
        this.context=context;
        this.linearLayout=linearLayout;
        this.listener=listener;
        this.listener2=listener2;
        this.listener3=listener3;
    }

    @Override
    public BaseViewHolder<ProDocDetailBean2.ProDocDetail> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new ProDocDetailHolder2(context,parent,linearLayout,listener,listener2,listener3);
    }


}
