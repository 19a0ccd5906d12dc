/*
 * Binds each SysPowerBean to a row showing its resource name and description. An image view is
 * shown or hidden according to isHave_power.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.SysPowerBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * description: 权限管理
 */
public class SysPowerAdapter extends BaseQuickAdapter<SysPowerBean, com.chad.library.adapter.base.BaseViewHolder> {
  public SysPowerAdapter() {
    super(R.layout.item_sys_power);
  }

  @Override
  protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, SysPowerBean item) {
    helper.setText(R.id.resourceName,item.getResourceName());
    helper.setText(R.id.resourceDesc,item.getResourceDesc());
    helper.setVisible(com.baidu.ocr.ui.R.id.image,item.isHave_power());
  }
}
