/*
 * Lists sub-project contracts in two row forms and reports the chosen one in a way that depends on
 * type. convert picks the "无合同" short form or the form that shows the sub-project and the
 * contract, styles both forms from isSelected and tags the row with the item and its position.
 * onClick restores the tags and makes the tapped row the only selected item in mDatas. It then
 * sends the names, an identifier chosen by type, the book amounts and the position to the
 * OnCntrConClickListener3.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnCntrConClickListener3;
import com.renvovex.com.renvovex.bean.ConnectContractBean;

import java.util.List;

public class ConnectContractAdapter4 extends AZhuRecyclerBaseAdapter<ConnectContractBean.ConnectContract>
        implements View.OnClickListener {
    private OnCntrConClickListener3 listener;
    private int type;

    public ConnectContractAdapter4(Activity activity, List<ConnectContractBean.ConnectContract> list,
                                   OnCntrConClickListener3 listener, int type) {
        super(activity, list, R.layout.item_contract2);
        this.listener=listener;
        this.type=type;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, ConnectContractBean.ConnectContract appMaterial, int position) {
        // Only position 0 hides the space_line divider, and every other row shows it.
        if(position==0){
            holder.setVisible(R.id.space_line,false);
        }else{
            holder.setVisible(R.id.space_line,true);
        }
        // The short form needs a non-empty cntrName equal to "无合同", and any other value, null
        // included, takes the full form.
        if(!TextUtils.isEmpty(appMaterial.cntrName) && TextUtils.equals(appMaterial.cntrName,"无合同")){
            holder.setText(R.id.tv_content2,appMaterial.cntrName);
            holder.setVisible(R.id.ll_nocntr,true);
            holder.setVisible(R.id.ll_hcntr,false);
        }else{
            holder.setText(R.id.tv_content,appMaterial.subProjName);
            holder.setText(R.id.tv_cntr,appMaterial.cntrName);
            holder.setVisible(R.id.ll_nocntr,false);
            holder.setVisible(R.id.ll_hcntr,true);
        }

        // Both text and dot pairs are styled every time, so a view reused for the other row form
        // still shows the right selection colour.
        if(appMaterial.isSelected){
            holder.setTextColor(R.id.tv_content,Color.parseColor("#44b549"));
            holder.setImageResource(R.id.iv_dot,R.drawable.green_dot);

            holder.setTextColor(R.id.tv_content2,Color.parseColor("#44b549"));
            holder.setImageResource(R.id.iv_dot2,R.drawable.green_dot);
        }else{
            holder.setTextColor(R.id.tv_content,Color.parseColor("#666666"));
            holder.setImageResource(R.id.iv_dot,R.drawable.dot);

            holder.setTextColor(R.id.tv_content2,Color.parseColor("#666666"));
            holder.setImageResource(R.id.iv_dot2,R.drawable.dot);
        }
        View view=holder.getConvertView();
        view.setTag(R.drawable.corners_white_bg,appMaterial);
        view.setTag(R.drawable.planbill,position);
        view.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        ConnectContractBean.ConnectContract contract= (ConnectContractBean.ConnectContract) v.getTag(R.drawable.corners_white_bg);
        int position= (int) v.getTag(R.drawable.planbill);
        for(int i=0;i<mDatas.size();i++){
            if(i==position){
                mDatas.get(i).isSelected=true;
            }else{
                mDatas.get(i).isSelected=false;
            }
        }
        // type 2 reports contract.id and type 3 reports contract.cntrId as the identifier. With
        // any other type the selection still moves, but the listener is not called.
        switch (type){
            case 2:
                 // position is passed as the last argument and is the same index whose flag was
                 // just set.
                 listener.onClick(contract.subProjName,contract.cntrName,contract.id+"",contract.bookMoney,contract.bookTaxMoney,position);
                 break;
            case 3:
                listener.onClick(contract.subProjName,contract.cntrName,contract.cntrId+"",contract.bookMoney,contract.bookTaxMoney,position);
                 break;
        }

    }
}
