/*
 * Lists the readers of a log with avatar and name, and shows the like and review markers only when
 * the matching status equals 2. The avatar URL is AppContext.prefix plus the bean's head image
 * path, with a default image while loading or on failure.
 */
package com.renvovex.com.renvovex.adapter;

import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.LogReadBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class LogReadAdapter extends BaseQuickAdapter<LogReadBean, com.chad.library.adapter.base.BaseViewHolder> {

    public LogReadAdapter() {
        super(R.layout.item_log_read);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, LogReadBean item) {
        Glide.with(mContext).load(AppContext.prefix + item.getHeadImageUrl()).apply(new RequestOptions()
                .error(R.mipmap.iv_expressicbg)
                .placeholder(R.mipmap.iv_expressicbg)
        ).into((ImageView) helper.getView(R.id.headImage));
        helper.setText(R.id.userName, item.getUserName());
        // setGone makes the view VISIBLE when the condition is true and GONE otherwise.
        helper.setGone(R.id.like_status, item.getLike_status()==2);
        helper.setGone(R.id.review_status, item.getReview_status()==2);
    }

}
