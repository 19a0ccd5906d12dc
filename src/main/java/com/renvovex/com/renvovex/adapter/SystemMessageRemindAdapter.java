/*
 * Binds each system reminder bean into one reminder row. Every bind first puts the shared views
 * into a default state: the hint, divider line, detail block and third content row are hidden, the
 * second content row is shown, and all three content texts are filled. The switch on the remind
 * type then relabels the row titles and re-shows or hides sections. Because this default is
 * applied before the per-type overrides on each bind, a recycled row does not keep sections shown
 * for the type it displayed before.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.Color;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.SystemMessageRemindBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 应用提醒 系统消息
 */
public class SystemMessageRemindAdapter extends BaseQuickAdapter<SystemMessageRemindBean, BaseViewHolder> {

    public SystemMessageRemindAdapter(){
        super(R.layout.item_system_message_remind);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemMessageRemindBean item) {
          helper.setText(R.id.remind_time_str,item.getRemind_time_str());
        // setVisible switches between VISIBLE and INVISIBLE, so the read marker keeps its space
        // when hidden; it shows only when the read status equals 1.
        helper.setVisible(R.id.read_status,item.getRead_status()==1);
          helper.setText(R.id.remind_title,item.getRemind_title());
          helper.setGone(R.id.hint,false);
          helper.setGone(R.id.line,false);
          helper.setGone(R.id.detai_layout,false);
          helper.setGone(R.id.content_layout3,false);
          // true here means shown. The second row is the default for most types, and only the
          // single-field types turn it off again below.
          helper.setGone(R.id.content_layout2,true);
          helper.setText(R.id.remind_content1,item.getRemind_content1());
          helper.setText(R.id.remind_content2,item.getRemind_content2());
          helper.setText(R.id.remind_content3,item.getRemind_content3());
          // A type outside 1 to 10 keeps the defaults above, and its title views keep whatever
          // text the layout or an earlier binding left there.
          switch (item.getRemind_type()){
             case 1:
                 helper.setText(R.id.remind_title1,"姓名");
                 helper.setText(R.id.remind_title2,"部门");
                 helper.setText(R.id.remind_title3,"职务");
                 // Types 1 and 7 are the only ones that show the third content row, so they are
                 // the only ones that need remind_title3 set.
                 helper.setGone(R.id.content_layout3,true);
                 break;
              case 2:
                  helper.setText(R.id.remind_title1,"任职部门");
                  helper.setText(R.id.remind_title2,"担任职务");
                  break;
              case 3:
                  helper.setText(R.id.remind_title1,"关联项目");
                  helper.setText(R.id.remind_title2,"项目职务");
                  break;
              case 4:
                  helper.setText(R.id.remind_title1,"所在部门");
                  helper.setText(R.id.remind_title2,"新负责人");
                  break;
              case 5:
                  helper.setText(R.id.remind_title1,"履职部门");
                  // Type 5 has just one field, so its second row is hidden. Its remind_title2 is
                  // not reset, but it stays out of sight.
                  helper.setGone(R.id.content_layout2,false);
                  break;
              case 6:
                  helper.setText(R.id.remind_title1,"追加账号");
                  helper.setText(R.id.remind_title2,"服务期至");
                  // Types 6, 8 and 9 show content3 as a coloured hint line instead of a third row.
                  // Only 8 and 9 also show the divider and the detail block.
                  helper.setText(R.id.hint,item.getRemind_content3());
                  helper.setGone(R.id.hint,true);
                  helper.setTextColor(R.id.hint,Color.parseColor("#999999"));
                  break;
              case 7:
                  helper.setText(R.id.remind_title1,"开通类型");
                  helper.setText(R.id.remind_title2,"开通账号");
                  helper.setText(R.id.remind_title3,"服务期至");
                  helper.setGone(R.id.content_layout3,true);
                  break;
              case 8:
                  helper.setText(R.id.remind_title1,"可用时长");
                  helper.setText(R.id.remind_title2,"截止日期");
                  helper.setText(R.id.hint,item.getRemind_content3());
                  helper.setGone(R.id.hint,true);
                  // Type 8 tints its hint with a reddish colour, while types 6 and 9 use grey
                  // #999999.
                  helper.setTextColor(R.id.hint,Color.parseColor("#FF6060"));
                  helper.setGone(R.id.line,true);
                  helper.setGone(R.id.detai_layout,true);
                  break;
              case 9:
                  helper.setText(R.id.remind_title1,"项目名称");
                  helper.setText(R.id.remind_title2,"当前产值");
                  helper.setText(R.id.hint,item.getRemind_content3());
                  helper.setGone(R.id.hint,true);
                  helper.setTextColor(R.id.hint,Color.parseColor("#999999"));
                  helper.setGone(R.id.line,true);
                  helper.setGone(R.id.detai_layout,true);
                  break;
              case 10:
                  helper.setText(R.id.remind_title1,"项目名称");
                  // Type 10 has a single field, the same way as type 5.
                  helper.setGone(R.id.content_layout2,false);
                  break;
          }
    }
}
