/*
 * Lists sub-project contracts in one of two row forms and reports the chosen one. convert shows
 * the short form when cntrName is the literal "无合同", and otherwise the sub-project name together
 * with the contract name. It then colours both forms from isSelected and tags the view with the
 * item and its position. onClick reads the tags, moves the single selection to the tapped position
 * in mDatas and sends the sub-project name, the contract name, cntrId and the prepay amounts as
 * strings to the OnCntrConClickListener.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnCntrConClickListener;
import com.renvovex.com.renvovex.bean.ConnectContractBean;

import java.util.List;

public class ConnectContractAdapter3 extends AZhuRecyclerBaseAdapter<ConnectContractBean.ConnectContract>
        implements View.OnClickListener {
    private OnCntrConClickListener listener;
    private int type;

    public ConnectContractAdapter3(Activity activity, List<ConnectContractBean.ConnectContract> list,
                                   OnCntrConClickListener listener, int type) {
        // The layout is fixed to item_contract2, which must hold both row forms (ll_nocntr and
        // ll_hcntr) and both text and dot pairs.
        super(activity, list, R.layout.item_contract2);
        this.listener=listener;
        this.type=type;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, ConnectContractBean.ConnectContract appMaterial, int position) {
        if(position==0){
            holder.setVisible(R.id.space_line,false);
        }else{
            holder.setVisible(R.id.space_line,true);
        }
        // Each branch sets the visibility of both containers, so a recycled view never shows both
        // forms at once.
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

        // Both text and dot pairs are styled whichever form is visible, which keeps the hidden
        // form right if the view is reused for the other kind of item.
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
        // cntrId and both prepay amounts are converted to text before the call.
        listener.onClick(contract.subProjName,contract.cntrName,contract.cntrId+"",String.valueOf(contract.prepayMoney),String.valueOf(contract.prepayTaxMoney));

    }
}
