/*
 * Row holder for pending tax items. onInitializeView looks up the icon and three text views in
 * item_waitforfintax. setData fills them: it picks the icon from sourceType, then shows the cost
 * name, the pending tax amount after a yuan sign, and the cost number in grey. setData uses the
 * fields set in onInitializeView, so it must run after that method. Taps are passed only to the
 * base class.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.WaitForFinTaxBean;

public class WaitForFinTaxHolder extends BaseViewHolder<WaitForFinTaxBean.WaitForFinTax> {

    private TextView tv_content3;
    private TextView tv_content2;
    private TextView tv_content1;
    private ImageView iv_sign;
    private Activity context;


    public WaitForFinTaxHolder(Activity context,ViewGroup parent){
        super(parent,R.layout.item_waitforfintax);
        this.context=context;
    }

    @Override
    public void setData(WaitForFinTaxBean.WaitForFinTax object) {
        super.setData(object);

        // sourceType 1, 2 and 3 each get their own icon. Any other value, including 0, falls back
        // to icon_qcdj, so every bind replaces the image.
        switch (object.sourceType){
            case 1:
                iv_sign.setImageResource(R.mipmap.iv_protax3);
                break;
            case 2:
                iv_sign.setImageResource(R.mipmap.img_mtrl);
                break;
            case 3:
                iv_sign.setImageResource(R.mipmap.img_cost_manage);
                break;
            default:
                iv_sign.setImageResource(R.mipmap.icon_qcdj);
        }

        tv_content1.setText(object.costName);

        // The amount string is shown exactly as received, with no formatting of its own.
        tv_content2.setText("¥"+object.waitToPrivideTaxMoneyStr);

        tv_content3.setText(Html.fromHtml("费用单编号: <font color='#666666'>"+object.costNo+"</font>"));





    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();

        iv_sign = (ImageView) findViewById(R.id.iv_sign);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        tv_content3 = (TextView) findViewById(R.id.tv_content3);


    }

    @Override
    public void onItemViewClick(WaitForFinTaxBean.WaitForFinTax object) {

        super.onItemViewClick(object);


    }
}
