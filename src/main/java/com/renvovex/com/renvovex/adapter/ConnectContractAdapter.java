/*
 * Shows contract names as a single-choice list and reports the tapped contract. convert colours
 * each row from the item's isSelected flag and stores the item and its position as view tags.
 * onClick reads those tags back, moves the selection to the tapped position in mDatas and passes
 * the contract's name and id to the OnMaterialClickListener.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnMaterialClickListener;
import com.renvovex.com.renvovex.bean.ConnectContractBean;

import java.util.List;

public class ConnectContractAdapter extends AZhuRecyclerBaseAdapter<ConnectContractBean.ConnectContract>
        implements View.OnClickListener {
    private OnMaterialClickListener listener;
    private int type;

    public ConnectContractAdapter(Activity activity, List<ConnectContractBean.ConnectContract> list, int itemLayoutId,
                                  OnMaterialClickListener listener,int type) {
        super(activity, list, itemLayoutId);
        this.listener=listener;
        this.type=type;
    }

    @Override
    public void convert(AZhuRecyclerViewHolder holder, ConnectContractBean.ConnectContract appMaterial, int position) {
        // Both branches set the colour and the dot, so a reused row view never keeps the look of
        // the item it showed before.
        if(appMaterial.isSelected){
            holder.setTextColor(R.id.tv_content,Color.parseColor("#44b549"));
            holder.setImageResource(R.id.iv_dot,R.drawable.green_dot);
        }else{
            holder.setTextColor(R.id.tv_content,Color.parseColor("#666666"));
            holder.setImageResource(R.id.iv_dot,R.drawable.dot);
        }
        holder.setText(R.id.tv_content, appMaterial.cntrName);
        View view=holder.getConvertView();
        view.setTag(R.drawable.corners_white_bg,appMaterial);
        view.setTag(R.drawable.planbill,position);
        view.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        ConnectContractBean.ConnectContract contract= (ConnectContractBean.ConnectContract) v.getTag(R.drawable.corners_white_bg);
        int position= (int) v.getTag(R.drawable.planbill);
        // Clears every other flag so at most one item is selected, and the new look shows when
        // convert next binds the rows.
        for(int i=0;i<mDatas.size();i++){
            if(i==position){
                mDatas.get(i).isSelected=true;
            }else{
                mDatas.get(i).isSelected=false;
            }
        }
        // id is turned into text by concatenation, so an id of 42 is passed as "42".
        listener.OnClick(contract.cntrName,contract.id+"");
    }
}
