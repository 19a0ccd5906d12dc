/*
 * Returns a SystemInfoHolder for every view type and hands it the stored Context. The
 * RecyclerAdapter base and the holder handle the data and the binding.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renvovex.com.renvovex.bean.SystemInfoBean;

/**
 * description: 系统信息
 */
public class SystemInfoAdapter extends RecyclerAdapter<SystemInfoBean.SystemInfo> {
  private Context context;
  public SystemInfoAdapter(Context context) {
    super(context);
    this.context=context;
  }

  @Override
  public BaseViewHolder<SystemInfoBean.SystemInfo> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
    return new SystemInfoHolder(parent,context);
  }
}
