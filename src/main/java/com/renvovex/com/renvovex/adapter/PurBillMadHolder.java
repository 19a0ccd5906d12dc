/*
 * Row holder for choosing materials. It shows the name, spec, unit and formatted plan count, plus
 * remark and attachment indicators. setData fills the view fields that onInitializeView looks up.
 * A row tap flips isSelected on the entry of mDatas at this holder's layout position and reports
 * the change to OnPurBillMadeClickListener.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnPurBillMadeClickListener;
import com.renvovex.com.renvovex.bean.NewPurchMtrlBean;
import com.renvovex.com.renvovex.util.CommonUtil;

import java.util.List;

public class PurBillMadHolder extends BaseViewHolder<NewPurchMtrlBean> {
    private TextView tv_mtrlName, tv_specBrand, tv_unit, tv_planCount;
    private ImageView iv_chostate, iv_fujian, iv_beizhu;
    private Activity context;
    private OnPurBillMadeClickListener listener;
    private List<NewPurchMtrlBean> mDatas;

    public PurBillMadHolder(Activity context, ViewGroup parent, OnPurBillMadeClickListener listener, List<NewPurchMtrlBean> mDatas) {
        super(parent, R.layout.item_purbillmade);
        this.context = context;
        this.listener = listener;
        this.mDatas = mDatas;
    }

    @Override
    public void setData(NewPurchMtrlBean data) {
        super.setData(data);
        // Selected rows get the chosen icon and are made visible. The unselected branch only swaps
        // the image.
        if (data.isSelected) {
            iv_chostate.setImageResource(R.mipmap.iv_billmadecho);
            iv_chostate.setVisibility(View.VISIBLE);
        } else {
            iv_chostate.setImageResource(R.mipmap.iv_billmadeuncho);
        }
        tv_mtrlName.setText(data.mtrlName);
        tv_specBrand.setText(data.specBrand);
        tv_unit.setText(data.unit);
        tv_planCount.setText(CommonUtil.subZeroAndDot(String.valueOf(data.planCount)));
        // The remark icon shows only for a non-empty planRemark. The attachment icon shows only
        // when attachVOS is non-null and non-empty.
        if (TextUtils.isEmpty(data.planRemark)) {
            iv_beizhu.setVisibility(View.GONE);
        } else {
            iv_beizhu.setVisibility(View.VISIBLE);
        }
        if (data.attachVOS == null || data.attachVOS.isEmpty()) {
            iv_fujian.setVisibility(View.GONE);
        } else {
            iv_fujian.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        tv_mtrlName = findViewById(R.id.tv_mtrlName);
        tv_specBrand = findViewById(R.id.tv_specBrand);
        tv_unit = findViewById(R.id.tv_unit);
        tv_planCount = findViewById(R.id.tv_planCount);
        iv_chostate = findViewById(R.id.iv_chostate);
        iv_fujian = findViewById(R.id.fujian);
        iv_beizhu = findViewById(R.id.planRemark);
    }

    @Override
    public void onItemViewClick(NewPurchMtrlBean data) {
        super.onItemViewClick(data);
        // The loop visits every entry but acts only where i equals getLayoutPosition(), so it
        // touches exactly one entry, or none when the position is outside the list.
        for (int i = 0; i < mDatas.size(); i++) {
            if (i == getLayoutPosition()) {
                if (!mDatas.get(i).isSelected) {
                    // In both branches onChoose is called before the flag flips. onChoCount then
                    // receives 1 for a newly selected entry and 2 for a deselected one. The holder
                    // does not rebind itself, so its icon changes only when setData runs again.
                    listener.onChoose();
                    mDatas.get(i).isSelected = true;
                    listener.onChoCount(1);
                } else {
                    listener.onChoose();
                    mDatas.get(i).isSelected = false;
                    listener.onChoCount(2);
                }
            }
        }
    }
}
