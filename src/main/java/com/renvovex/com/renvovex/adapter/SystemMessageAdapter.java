/*
 * Renders reminder messages with a time, a title and up to three content rows, whose captions
 * depend on remind_type. convert writes all texts first. It then resets the three rows, and the
 * type switch re-enables only the rows it labels.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.SystemMessageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * description: 消息提醒
 */
public class SystemMessageAdapter extends BaseQuickAdapter<SystemMessageBean, com.chad.library.adapter.base.BaseViewHolder> {
  public SystemMessageAdapter() {
    super(R.layout.item_system_message);
  }

  @Override
  protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, SystemMessageBean item) {
    helper.setText(R.id.remind_time_str,item.getRemind_time_str());
    helper.setText(R.id.remind_title,item.getRemind_title());
    helper.setText(R.id.remind_content1,item.getRemind_content1());
    helper.setText(R.id.remind_content2,item.getRemind_content2());
    helper.setText(R.id.remind_content3,item.getRemind_content3());
    // Holders are recycled, so this reset is needed: without it, a third row enabled for a type-1
    // item would stay on for a later type-5 item. A remind type outside 1 to 5 keeps all three
    // rows in this reset state, along with whatever captions the holder had before.
    helper.setGone(R.id.layout1,false);
    helper.setGone(R.id.layout2,false);
    helper.setGone(R.id.layout3,false);
    switch (item.getRemind_type()){
      // Type 1 labels and enables three rows, types 2 to 4 two rows, and type 5 only the first.
      case 1:
        helper.setText(R.id.remind_content1_title,"姓名");
        helper.setText(R.id.remind_content2_title,"部门");
        helper.setText(R.id.remind_content3_title,"职务");
        helper.setGone(R.id.layout1,true);
        helper.setGone(R.id.layout2,true);
        helper.setGone(R.id.layout3,true);
        break;
      case 2:
        helper.setText(R.id.remind_content1_title,"任职部门");
        helper.setText(R.id.remind_content2_title,"担任职务");
        helper.setGone(R.id.layout1,true);
        helper.setGone(R.id.layout2,true);
        break;
      case 3:
        helper.setText(R.id.remind_content1_title,"关联项目");
        helper.setText(R.id.remind_content2_title,"项目职务");
        helper.setGone(R.id.layout1,true);
        helper.setGone(R.id.layout2,true);
        break;
      case 4:
        helper.setText(R.id.remind_content1_title,"所在部门");
        helper.setText(R.id.remind_content2_title,"新负责人");
        helper.setGone(R.id.layout1,true);
        helper.setGone(R.id.layout2,true);
        break;
      case 5:
        helper.setText(R.id.remind_content1_title,"履职部门");
        helper.setGone(R.id.layout1,true);
        break;
    }
  }
}
