/*
 * Lists measure, sublet or labor items in one layout, with the constructor's flag choosing which
 * name getter fills the name view. Flags 1 and 2 also set the content/spec title, and flag 3
 * leaves the layout's own title. Each row exposes an add_same button through BaseQuickAdapter's
 * child-click mechanism with an enlarged tap area. It also shows a marker when sourseType is 1 and
 * a lease icon after the name when isFlag is 1.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.LMSBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LMSAdapter extends BaseQuickAdapter<LMSBean,BaseViewHolder> {
    private int flag;
    public LMSAdapter(int flag) {
        super(R.layout.lms_item);
        this.flag=flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, LMSBean item) {
        helper.addOnClickListener(R.id.add_same);
        // Any flag other than 1, 2 or 3 leaves the name view unset.
        switch (flag){
            case 1:
                helper.setText(R.id.workContentTitle,"内容/规格：");
                helper.setText(R.id.name,item.getMeasureName());
                break;
            case 2:
                helper.setText(R.id.workContentTitle,"内容/规格：");
                helper.setText(R.id.name,item.getSubletName());
                break;
            case 3:
                helper.setText(R.id.name,item.getLaborName());
                break;
        }
        helper.setText(R.id.unit,item.getUnit());
        helper.setText(R.id.workContent,item.getWorkContent());
        // Hidden first and shown only for sourseType 1, so recycled rows never keep a stale
        // marker.
        helper.setVisible(R.id.pre,false);
        if(item.getSourseType()==1){
            helper.setVisible(R.id.pre,true);
        }
        // Enlarges add_same's touch area by 100 on each side so the small button is easier to hit.
        CommonUtil.expandViewTouchDelegate(helper.getView(R.id.add_same),100,100,100,100);
        TextView textView = helper.getView(R.id.name);
        if(item.getIsFlag()==1){
            Drawable drawable= mContext.getResources().getDrawable(R.mipmap.icon_lease);
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // setCompoundDrawables uses the drawable's bounds as they are, which is why the bounds
            // are set on the line above.
            textView.setCompoundDrawables(null,null,drawable,null);
        }else {
            // Cleared explicitly so a recycled row does not keep the lease icon.
            textView.setCompoundDrawables(null,null,null,null);
        }
    }
}
