/*
 * Lists announcement channels by name and routes three kinds of taps. A row tap reports the
 * channel's id and typeName to the OnChannelChoListener, and a long press hands the channel and
 * its position to the RcyAdapterHolderListener. The edit and delete icons forward their clicks to
 * AnnounceChannelActivity itself. convert stores what each handler needs as view tags, so the
 * handlers read it from the tapped view rather than from the adapter.
 */
package com.renvovex.com.renvovex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnChannelChoListener;
import com.renvovex.com.renvovex.azinterface.RcyAdapterHolderListener;
import com.renvovex.com.renvovex.bean.ChannelBean;
import com.renvovex.com.renvovex.ui.AnnounceChannelActivity;
import com.renvovex.com.renvovex.util.CommonUtil;

import java.util.List;

public class AnnounceChannelAdapter extends AZhuRecyclerBaseAdapter<ChannelBean.Channel>
        implements View.OnClickListener, View.OnLongClickListener {
    private RcyAdapterHolderListener listener1;
    private OnChannelChoListener listener2;
    private AnnounceChannelActivity context;

    public AnnounceChannelAdapter(AnnounceChannelActivity context, List<ChannelBean.Channel> mDatas, int layoutId,
                                  RcyAdapterHolderListener listener1, OnChannelChoListener listener2) {
        super(context, mDatas, layoutId);
        this.listener1 = listener1;
        this.listener2 = listener2;
        this.context = context;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, ChannelBean.Channel enty, int position) {
        holder.setText(R.id.tv_content1, enty.typeName);

        // The cast requires the item layout's root to be a LinearLayout. The two R.drawable ids
        // serve only as distinct tag keys, one for the channel and one for its position.
        LinearLayout convertView = (LinearLayout) holder.getConvertView();
        convertView.setOnLongClickListener(this);
        convertView.setOnClickListener(this);
        convertView.setTag(R.drawable.weather_bg, enty);
        convertView.setTag(R.drawable.emma, position);

        ImageView iv_edit = holder.getImageView(R.id.iv_edit);
        ImageView iv_del = holder.getImageView(R.id.iv_del);

        // Enlarges the edit icon's touch area through CommonUtil.expandViewTouchDelegate.
        CommonUtil.expandViewTouchDelegate(iv_edit, 100, 100, 100, 50);
        CommonUtil.expandViewTouchDelegate(iv_edit, 100, 100, 50, 100);
        iv_edit.setOnClickListener(context);
        iv_del.setOnClickListener(context);

        // The activity's click handler can read the channel from either icon's tag, but only the
        // delete icon also carries the position.
        iv_edit.setTag(R.drawable.weather_bg, enty);
        iv_del.setTag(R.drawable.weather_bg, enty);
        iv_del.setTag(R.drawable.emma, position);
    }

    @Override
    public boolean onLongClick(View v) {
        v.getId();
        // Long press is only handled for users with POWER2 permission
        if (AppContext.POWER2 == 1) {
            ChannelBean.Channel entity = (ChannelBean.Channel) v.getTag(R.drawable.weather_bg);
            int position = (int) v.getTag(R.drawable.emma);
            listener1.onClick(entity, position);
            // Returning true consumes the long press so the row's click listener is not also
            // fired. Returning false lets normal click handling continue.
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        // Relies on the tag set in convert. Without it, entity would be null and the call would
        // fail on entity.id.
        ChannelBean.Channel entity = (ChannelBean.Channel) view.getTag(R.drawable.weather_bg);
        view.getId();
        listener2.onClick(entity.id, entity.typeName);
    }
}
