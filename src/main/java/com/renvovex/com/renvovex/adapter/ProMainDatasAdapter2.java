/*
 * Binds each safety notice to a row showing its first attachment thumbnail, title, editor and edit
 * time, and opens a detail screen when the row is tapped. convert stores the row's item in the row
 * view's tag. The adapter is registered as every row's click listener, and onClick reads the item
 * back from that tag to fill the Intent for the detail Activity.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProMainDatasBean;
import com.renvovex.com.renvovex.ui.SchedulesDetailActivity;
import com.renvovex.com.renvovex.widgets.DateUtils;

import java.io.Serializable;
import java.util.List;

public class ProMainDatasAdapter2 extends AZhuRecyclerBaseAdapter<ProMainDatasBean.ProMainDatas.Safety.Safeties> implements  View.OnClickListener {
    /**
     * Kept as an Activity rather than a plain Context because onClick needs
     * startActivityForResult.
     */
    private Activity context;

    public ProMainDatasAdapter2(Activity context,List<ProMainDatasBean.ProMainDatas.Safety.Safeties> datas, int layoutResId) {
        super(context,datas, layoutResId);
        this.context=context;
    }


    @Override
    public void convert(AZhuRecyclerViewHolder holder, ProMainDatasBean.ProMainDatas.Safety.Safeties item, int position) {
        // The divider above a row is hidden only for the first row, so the list starts without a
        // leading line.
        if (position == 0) {
            holder.setVisible(R.id.space_line, false);
        } else {
            holder.setVisible(R.id.space_line, true);
        }
        // With no attachments a failure placeholder is shown. Otherwise the first attachment's
        // thumbnailUrl is appended to a fixed base address.
        if (item.attachs == null || item.attachs.size() < 1) {
            holder.setImageRoundSrcFailed(mContext, R.id.iv_icon);
        } else {
            holder.setImageRoundSrc(mContext,R.id.iv_icon, "https://api.example/app/"+item.attachs.get(0).thumbnailUrl);
        }
        holder.setText(R.id.tv_title,item.noticeTitle);
        holder.setText(R.id.tv_name_time, "编辑人:"+item.userName+"  "+ DateUtils.formatTimeToString(item.addTime,"yyyy/MM/dd  HH:mm"));

        View convertView = holder.getConvertView();
        // The drawable resource id serves only as a unique tag key. onClick reads the item back
        // with the same key.
        convertView.setTag(R.drawable.planbill,item);
        convertView.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        ProMainDatasBean.ProMainDatas.Safety.Safeties item= (ProMainDatasBean.ProMainDatas.Safety.Safeties) view.getTag(R.drawable.planbill);
        view.getId();

        Intent intent = new Intent(context, SchedulesDetailActivity.class);
        intent.putExtra("id", item.id);
        intent.putExtra("noticeTitle", item.noticeTitle);
        intent.putExtra("userName", item.userName);
        intent.putExtra("addTime", item.addTime);
        intent.putExtra("noticeContent", item.noticeContent);
        intent.putExtra("typetitle", "安全文明管理详情");
        // The cast needs the attachment list to be Serializable at runtime, or it throws
        // ClassCastException.
        intent.putExtra("attachs", (Serializable) item.attachs);
        intent.putExtra("isDelete", item.isDelete);
        context.startActivityForResult(intent, 0);
    }
}
