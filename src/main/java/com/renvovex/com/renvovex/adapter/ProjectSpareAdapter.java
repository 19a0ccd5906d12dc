/*
 * Binds offset-related person rows with an avatar or initials, name, job, an offsettable amount
 * and a remaining amount. Each shown field first uses its primary getter and, when that is empty,
 * falls back to an alternate getter, so one layout serves beans filled under either set of field
 * names.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.ProjectSpareBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 冲账相关列表
 */

public class ProjectSpareAdapter extends BaseQuickAdapter<ProjectSpareBean, com.chad.library.adapter.base.BaseViewHolder> {

    /**
     * When 1, the amount title reads "pending offset" and the next arrow is set to GONE; other
     * values keep what the layout shows.
     */
    public int flag;

    public ProjectSpareAdapter() {
        super(R.layout.item_project_spare);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, ProjectSpareBean item) {
        String name = item.getWorkerName();
        String money_can_offset = item.getMoney_can_offset();
        String surplusMoney  = item.getSurplusMoney();
        String jopName  = item.getPostName();
        String headImg = item.getHeadImageUrl();


        if(TextUtils.isEmpty(name)){
            name = item.getUserName();
        }
        if(TextUtils.isEmpty(money_can_offset)){
            money_can_offset = item.getMoney_offsetting();
        }
        if(TextUtils.isEmpty(jopName)){
            jopName = item.getJobName();
        }
        if(TextUtils.isEmpty(surplusMoney)){
            surplusMoney = item.getMoney_zhangmian();
        }
        if(TextUtils.isEmpty(headImg)){
            headImg = item.getHeadImgUrl();
        }


        // With no image URL from either getter, the last two characters of the name show over a
        // placeholder. The name must be non-null after its fallback, or length() throws.
        if(TextUtils.isEmpty(headImg)) {
            if (name.length() > 2) {
                helper.setText(R.id.name, name.substring(name.length() - 2, name.length()));
            } else {
                helper.setText(R.id.name, name);
            }
            helper.setImageResource(R.id.headImg, R.drawable.addsupplier_unbg_3);
        }else{
            helper.setText(R.id.name, null);
            Glide.with(AppContext.getInstance())
                    .load(headImg)
                    .into((ImageView)helper.getView(R.id.headImg));
        }
        helper.setText(R.id.workName,name);
        helper.setText(R.id.jopName,jopName);

        helper.setText(R.id.money,money_can_offset);
        helper.setText(R.id.surplusMoney,surplusMoney);
        if(flag == 1){
            helper.setText(R.id.money_title, "待冲抵");
            helper.setGone(R.id.iv_next, false);
        }

    }
}
