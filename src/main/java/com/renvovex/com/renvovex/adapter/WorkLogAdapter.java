/*
 * Binds one work-log reminder row: an unread marker, two time strings, the type and person names,
 * and an avatar loaded through Glide from AppContext.prefix plus the image path.
 */
package com.renvovex.com.renvovex.adapter;

import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.WorkLogBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class WorkLogAdapter extends BaseQuickAdapter<WorkLogBean, com.chad.library.adapter.base.BaseViewHolder> {

    public WorkLogAdapter() {
        super(R.layout.item_work_log);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, WorkLogBean bean) {
        // setVisible makes the marker invisible rather than gone, so the row keeps its layout when
        // read_status is not 1.
        helper.setVisible(R.id.read_status, bean.getRead_status() == 1);
        // The remind_time_str view shows the second time string, and remind_time_str2 shows the
        // first.
        helper.setText(R.id.remind_time_str, bean.getRemind_time_str2());
        helper.setText(R.id.remind_time_str2, bean.getRemind_time_str());
        helper.setText(R.id.type_name, bean.getType_name());
        helper.setText(R.id.punish_user_name, bean.getPunish_user_name());
        helper.setText(R.id.post_name, bean.getPost_name());
        // The icon_tx drawable is used as both the placeholder and the error image, so a failed or
        // empty avatar path still shows the default head.
        Glide.with(mContext).asBitmap().load(AppContext.prefix + bean.getHeadImageUrl())
                .apply(new RequestOptions().error(R.mipmap.icon_tx).placeholder(R.mipmap.icon_tx))
                .into((ImageView) helper.getView(R.id.headImage));
    }

}
