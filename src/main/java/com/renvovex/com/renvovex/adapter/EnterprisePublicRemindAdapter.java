/*
 * Binds notice items to the item_enterpride_public layout. The qixuan_type value sets the type
 * label and chooses which of two arrangements the row shows.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.EnterprisePublicBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class EnterprisePublicRemindAdapter extends BaseQuickAdapter<EnterprisePublicBean, com.chad.library.adapter.base.BaseViewHolder> {


    public EnterprisePublicRemindAdapter() {
        super(R.layout.item_enterpride_public);
    }


    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, EnterprisePublicBean item) {

        // In BaseViewHolder, setGone(id, true) makes a view visible and setGone(id, false) sets it
        // to GONE. The default arrangement therefore hides publish_style_layout and shows the
        // title, the detail and the divider line. Each bind resets this arrangement so that a
        // type-3 layout from an earlier bind does not carry over.
        helper.setGone(R.id.publish_style_layout, false);
        helper.setGone(R.id.title_layout, true);
        helper.setGone(R.id.detai_layout, true);
        helper.setGone(R.id.line, true);

        switch (item.getQixuan_type()) {
            case 1:
                helper.setText(R.id.qixuan_type, "公告");
                break;
            case 2:
                helper.setText(R.id.qixuan_type, "快报");
                break;
            // Type 3, labelled "宣传栏", flips the arrangement: it shows publish_style_layout and
            // hides the title, the detail and the line. Values other than 1 to 3 leave the type
            // label as it was last set.
            case 3:
                helper.setText(R.id.qixuan_type, "宣传栏");
                helper.setGone(R.id.publish_style_layout, true);
                helper.setGone(R.id.title_layout, false);
                helper.setGone(R.id.detai_layout, false);
                helper.setGone(R.id.line, false);
                break;
        }
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.publish_style, item.getPublish_style());
        helper.setText(R.id.publish_user_name, item.getPublish_user_name());
        helper.setText(R.id.remind_time_str, item.getRemind_time_str());
        // setVisible toggles between VISIBLE and INVISIBLE. The read marker therefore keeps its
        // space and shows only when read_status is 1.
        helper.setVisible(R.id.read_status, item.getRead_status() == 1);

    }
}
