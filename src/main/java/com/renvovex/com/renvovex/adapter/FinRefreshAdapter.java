/*
 * Lists a project's finance totals, one row per finance type, and opens FinRefreshGDPActivity for
 * the tapped type. convert labels each row and tags it with its financeType. The adapter itself is
 * the click listener, and onClick reads the tag back to choose the typeId and the request code.
 * projId comes from the constructor and goes unchanged into every launch.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.FinRefreshBean;
import com.renvovex.com.renvovex.ui.FinRefreshGDPActivity;
import com.renvovex.com.renvovex.widgets.DateUtils;

import java.util.List;

public class FinRefreshAdapter extends AZhuRecyclerBaseAdapter<FinRefreshBean.FinRefresh> implements View.OnClickListener {

    public FinRefreshAdapter(Activity activity, List<FinRefreshBean.FinRefresh> list, int layoutId,int projId) {
        super(activity, list, layoutId);
        this.projId=projId;
    }

    private int projId;

    @Override
    public void convert(AZhuRecyclerViewHolder mHolder, FinRefreshBean.FinRefresh item, int position) {
        // The separator is visible on the first row only and hidden on every other row.
        if(position==0){
            mHolder.setVisible(R.id.space_line,true);
        }else{
            mHolder.setVisible(R.id.space_line,false);
        }
        switch (item.financeType){
            case 1:
                mHolder.setText(R.id.tv_title,"总产值");
                break;
            case 2:
                mHolder.setText(R.id.tv_title,"应收款");
                break;
            case 3:
                mHolder.setText(R.id.tv_title,"实收款");
                break;
        }

        // A null or empty objectMoney shows as 0 yuan instead of a blank amount.
        if(!TextUtils.isEmpty(item.objectMoney)){
            mHolder.setText(R.id.tv_content1, "总金额: "+item.objectMoney+"元");
        }else{
            mHolder.setText(R.id.tv_content1, "总金额: 0元");
        }
        // An updateTime of 0 counts as no update and hides the date line altogether.
        if(item.updateTime!=0){
            mHolder.setText(R.id.tv_content2, "更新日期: "+DateUtils.formatTimeToString(item.updateTime,"yyyy/MM/dd"));
            mHolder.setVisible(R.id.tv_content2,true);
        }else{
            mHolder.setVisible(R.id.tv_content2,false);
        }
        // the finance type is read back from the tag in onClick
        LinearLayout layout=(LinearLayout)mHolder.getConvertView();
        // View.setTag with a key needs an app resource id as that key and throws otherwise; this
        // drawable id serves only as the key.
        layout.setTag(R.drawable.emma, item.financeType);
        layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_bg:
                break;

        }

        // Every row sets this tag in convert before its listener is attached, so the cast finds an
        // Integer on each bound row.
        int type=(int)view.getTag(R.drawable.emma);
        // Each type doubles as typeId and request code: tapping the row with financeType 2 starts
        // the screen with typeId 2 and request code 2, which the Activity gets back in
        // onActivityResult. Types outside 1 to 3 open nothing.
        switch (type){
            case 1:
                Intent intent=new Intent(mContext, FinRefreshGDPActivity.class);
                intent.putExtra("projId",projId);
                intent.putExtra("typeId",1);
                mContext.startActivityForResult(intent,1);
                break;
            case 2:
                Intent intent1=new Intent(mContext, FinRefreshGDPActivity.class);
                intent1.putExtra("projId",projId);
                intent1.putExtra("typeId",2);
                mContext.startActivityForResult(intent1,2);
                break;
            case 3:
                Intent intent2=new Intent(mContext, FinRefreshGDPActivity.class);
                intent2.putExtra("projId",projId);
                intent2.putExtra("typeId",3);
                mContext.startActivityForResult(intent2,3);
                break;
        }
    }
}
