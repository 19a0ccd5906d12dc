/*
 * Adds a more-button to each attachment row that AttachAdpter2 binds, using its own row layout. A
 * click on the button goes to the OnItemSubViewClickListener given to the constructor, together
 * with the button id and the whole row view.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnItemSubViewClickListener;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.bean.UploadAttach;

import java.util.List;

public class MyExaminePeoAttachAdapter extends AttachAdpter2 {

    private OnItemSubViewClickListener subViewClickListener;


    public MyExaminePeoAttachAdapter(Activity context, List<UploadAttach.Upload> data, Activity activity, OnKnowDlUpListener resultListener, OnItemSubViewClickListener subViewClickListener) {
        super(context, data, R.layout.item_examine_peo_attach, activity, resultListener);
        this.subViewClickListener = subViewClickListener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, UploadAttach.Upload item, int position) {
        // The parent's binding runs first, and the button listener is attached afterwards.
        super.convert(holder, item, position);

        holder.get(R.id.iv_btn_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's convert view is passed rather than the button, so the listener can
                // read the row's tag or click the row itself.
                subViewClickListener.onViewClick(R.id.iv_btn_more, holder.getConvertView());
            }
        });

    }

}
