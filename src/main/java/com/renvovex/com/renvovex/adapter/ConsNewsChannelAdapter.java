/*
 * Shows news channels with their name and an HTML description and routes taps to two listeners.
 * convert fills the row and tags its root LinearLayout with the channel and its position. A tap
 * sends the channel's id and typeName to OnChannelChoListener. A long press hands the channel and
 * its position to RcyAdapterHolderListener, but only when AppContext.POWER2 is 1.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnChannelChoListener;
import com.renvovex.com.renvovex.azinterface.RcyAdapterHolderListener;
import com.renvovex.com.renvovex.bean.ChannelBean;

import java.util.List;

public class ConsNewsChannelAdapter extends AZhuRecyclerBaseAdapter<ChannelBean.Channel>
        implements View.OnClickListener ,View.OnLongClickListener{
    private RcyAdapterHolderListener itemLongClickListener;
    private OnChannelChoListener channelClickListener;

    public ConsNewsChannelAdapter(Activity activity, List<ChannelBean.Channel> list, int itemLayoutId,
                                  RcyAdapterHolderListener itemLongClickListener,OnChannelChoListener channelClickListener) {
        super(activity, list, itemLayoutId);
        this.itemLongClickListener=itemLongClickListener;
        this.channelClickListener=channelClickListener;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, ChannelBean.Channel channel, int i) {
        holder.setText(R.id.tv_content1,channel.typeName);
        // The "描述: " prefix keeps the default colour, while remark is wrapped in a #666666 font
        // tag.
        holder.setHtmlText(R.id.tv_content2,"描述: "+
                "<font color='#666666'>"+channel.remark+"</font>");
        // The cast requires the root of the item layout to be a LinearLayout.
        LinearLayout linear= (LinearLayout) holder.getConvertView();
        linear.setOnLongClickListener(this);
        linear.setOnClickListener(this);

        // The channel and its position travel to onClick and onLongClick as tags on the row, so
        // the handlers need no lookup in mDatas.
        linear.setTag(R.drawable.weather_bg,channel);
        linear.setTag(R.drawable.emma,i);
    }

    @Override
    public boolean onLongClick(View view) {
        view.getId();
        if(AppContext.POWER2==1){
            ChannelBean.Channel bean= (ChannelBean.Channel) view.getTag(R.drawable.weather_bg);
            int position= (int) view.getTag(R.drawable.emma);
            itemLongClickListener.onClick(bean,position);
            // Returning true consumes the long press. When POWER2 is not 1 the method returns
            // false and the event is left unhandled.
            return true;
        }
        return false;
    }
    @Override
    public void onClick(View view) {
        view.getId();
        ChannelBean.Channel bean= (ChannelBean.Channel) view.getTag(R.drawable.weather_bg);
        // Only the id and typeName of the channel are passed on, not its position.
        channelClickListener.onClick(bean.id,bean.typeName);
    }
}
