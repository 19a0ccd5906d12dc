/*
 * Shows a worker's advance-payment row, falling back to alternate fields when the primary name,
 * amount or job is empty. When there is no avatar URL it draws the last two characters of the name
 * over a placeholder image; otherwise Glide loads the photo and the text is cleared.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.ImprestBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ImprestAdapter extends BaseQuickAdapter<ImprestBean, com.chad.library.adapter.base.BaseViewHolder> {
    public ImprestAdapter() {
        super(R.layout.item_imprest_layout);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, ImprestBean item) {
        //字段为空时改用备用字段
        String workName = item.getWorkerName();
        String moneyName = item.getSurplusMoney();
        String jopName = item.getPostName();
        // Each fallback applies on its own; for example, an empty worker name with a present
        // surplus amount uses userName alongside surplusMoney.
        if(TextUtils.isEmpty(workName)){
            workName = item.getUserName();
        }
        if(TextUtils.isEmpty(moneyName)){
            moneyName = item.getMoney_payable();
        }
        if(TextUtils.isEmpty(jopName)){
            jopName = item.getJobName();
        }
        //工人头像
        if(TextUtils.isEmpty(item.getHeadImageUrl())){
            // Longer names show only their last two characters, so "王小明" becomes "小明"; names of
            // two characters or fewer are shown whole.
            if(workName.length()>2){
                helper.setText(R.id.name,workName.substring(workName.length()-2,workName.length()));
            }else{
                helper.setText(R.id.name,workName);
            }
            helper.setImageResource(R.id.headImg, R.drawable.addsupplier_unbg_3);
        }else{
            // Clearing the initials matters because a recycled row may still hold text from a row
            // that had no avatar.
            helper.setText(R.id.name,null);
            // The application context is used, so the load is not tied to the row's activity
            // lifecycle.
            Glide.with(AppContext.getInstance()).load(item.getHeadImageUrl()).into((ImageView) helper.getView(R.id.headImg));
        }
        helper.setText(R.id.workName,workName);
        helper.setText(R.id.jopName,jopName);
        helper.setText(R.id.money,"¥"+moneyName);
        // Concatenating with an empty string turns the numeric count into text.
        helper.setText(R.id.projCount,item.getProjCount()+"");
    }
}
