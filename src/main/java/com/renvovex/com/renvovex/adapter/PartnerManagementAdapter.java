/*
 * Fills each partner row with the company, project id, person in charge, remark, and who added the
 * entry and when. It registers the remark area and the delete button as child click targets, then
 * limits the remark's width so the remark, its title and the edit icon fit within the screen
 * width.
 */
package com.renvovex.com.renvovex.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.PartnerBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PartnerManagementAdapter extends BaseQuickAdapter<PartnerBean, BaseViewHolder>{

    Context mContext;
    public PartnerManagementAdapter(Context mContext) {
        super(R.layout.partner_management_item);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, PartnerBean item) {
        // These clicks reach the item-child click listener the caller sets on the adapter, not the
        // whole-row click.
        helper.addOnClickListener(R.id.remark_layout);
        helper.addOnClickListener(R.id.delete);
        helper.setText(R.id.teamCompanyName,item.getTeamCompanyName());
        helper.setText(R.id.teamProjId,item.getProjectID());
        helper.setText(R.id.teamChargeUserName,item.getTeamChargeUserName());
        helper.setText(R.id.remark,item.getRemark());
        helper.setText(R.id.addCompanyName,item.getAddCompanyName());
        helper.setText(R.id.addUserName,item.getAddUserName());
        helper.setText(R.id.addTime, DateUtils.dateToStr(DateUtils.getTimeStampToDate(item.getAddTime()),DateUtils.format_yyyyMMdd1));

        TextView remarkTv = helper.getView(R.id.remark);
        TextView remarkTitleTv = helper.getView(R.id.remarkTitle);
        ImageView editIv = helper.getView(R.id.iv_edit);
        //测量文字
        CommonUtil.measureView(remarkTitleTv);
        //测量图片
        CommonUtil.measureView(editIv);
        // measureView runs first so the title and icon report widths before layout. For example, a
        // 1080px screen, 34dp converting to 102px, a 200px title and a 60px icon give 1080 - 102 -
        // 200 - 60 = 718px as the remark's maximum width.
        int screen = DeviceUtils.getScreenWidth(mContext) -  DeviceUtils.dip2px(mContext,34) - remarkTitleTv.getMeasuredWidth() - editIv.getMeasuredWidth();
        remarkTv.setMaxWidth(screen);

    }
}
