/*
 * Binds outsourced staff entries to item_out_source_staff rows, showing an avatar, the worker name
 * and the team name. The more-operations and authorization controls are registered as child clicks
 * for the host screen to handle.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.OutSourceStaffBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class OutSourceStaffListAdapter extends BaseQuickAdapter<OutSourceStaffBean, com.chad.library.adapter.base.BaseViewHolder> {

    public OutSourceStaffListAdapter() {
        super(R.layout.item_out_source_staff);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, OutSourceStaffBean item) {
        helper.addOnClickListener(R.id.more_oper);
        helper.addOnClickListener(R.id.shou_quan);

        // The touch area of the small more_oper control is enlarged through CommonUtil by the four
        // given amounts, which makes it easier to tap.
        CommonUtil.expandViewTouchDelegate(helper.getView(R.id.more_oper), 100, 50, 100, 100);

        // Without a head url, the avatar is a placeholder drawable with the name's last two
        // characters over it; a four-character name, for example, keeps its third and fourth
        // characters. With a url, the overlay text is cleared and the image is loaded with Glide.
        if (TextUtils.isEmpty(item.getHeadUrl())) {
            String name = item.getWorkerName();
            if (name.length() > 2) {
                name = name.substring(name.length() - 2, name.length());
            }
            helper.setText(R.id.name, name);
            helper.setImageResource(R.id.headImg, R.drawable.addsupplier_unbg_3);
        } else {
            helper.setText(R.id.name, null);
            Glide.with(AppContext.getInstance()).load(item.getHeadUrl()).into((ImageView) helper.getView(R.id.headImg));
        }
        helper.setText(R.id.workName, item.getWorkerName());
        helper.setText(R.id.teamName, item.getTeamName());
        helper.setGone(R.id.shou_quan, !(item.getAuthLists() == null || item.getAuthLists().isEmpty()));
    }
}
