/*
 * Shows the workers chosen for a batch. Each row has an avatar, the worker's name and a close
 * button that is reported as a child click. A worker without a head image URL gets a text avatar
 * made from the end of the name.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.WorkRecordBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class WorkBatchAdapter extends BaseQuickAdapter<WorkRecordBean, BaseViewHolder> {

    public WorkBatchAdapter() {
        super(R.layout.item_work_batch);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkRecordBean item) {
        // With no URL, the text avatar keeps the last two characters, so "张三丰" becomes "三丰"; names
        // of two characters or fewer are shown whole.
        if (TextUtils.isEmpty(item.getHeadUrl())) {
            String name = item.getWorkName();
            if (name.length() > 2)
                name = name.substring(name.length() - 2, name.length());
            helper.setText(R.id.name, name);
            // Loading null through Glide clears any image a recycled view still showed, so only
            // the text avatar remains.
            Glide.with(AppContext.getInstance()).load((String) null).into((ImageView) helper.getView(R.id.headImg));
        } else {
            // The text is cleared so that a previous text avatar does not sit over the loaded
            // photo.
            helper.setText(R.id.name, "");
            Glide.with(AppContext.getInstance()).load(item.getHeadUrl()).into((ImageView) helper.getView(R.id.headImg));
        }
        helper.setText(R.id.workName, item.getWorkName());
        helper.addOnClickListener(R.id.close);
    }
}
