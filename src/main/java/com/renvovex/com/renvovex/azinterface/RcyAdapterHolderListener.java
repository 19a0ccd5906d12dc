/*
 * Generic-typed click callback whose onClick takes a ChannelBean.Channel and an int num.
 */
package com.renvovex.com.renvovex.azinterface;

import com.renvovex.com.renvovex.bean.ChannelBean;

/**
 * 数据监控
 */
public interface RcyAdapterHolderListener<T> {
    void onClick(ChannelBean.Channel channel, int num);
}
