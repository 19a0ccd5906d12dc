/*
 * Row holder for one purchase total: onInitializeView looks up the four text views, setData fills
 * them from the bean, and a row click opens PurchaseDetailsActivity.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.ProPurTotalBean;
import com.renvovex.com.renvovex.ui.PurchaseDetailsActivity;
import com.renvovex.com.renvovex.util.CommonUtil;

public class ProPurTotalHolder extends BaseViewHolder<ProPurTotalBean.ProPurTotalOut.ProPurTotal> {

    private TextView tv_content1, tv_content2, tv_content3,tv_content4;
    
    private Activity context;

    public ProPurTotalHolder(Activity context, ViewGroup parent) {
        super(parent, R.layout.item_purtotalbill);
        this.context = context;
    }

    @Override
    public void setData(ProPurTotalBean.ProPurTotalOut.ProPurTotal mProPurTotal) {
        super.setData(mProPurTotal);

        tv_content1.setText(mProPurTotal.mtrlName);
        tv_content2.setText(mProPurTotal.specBrand);
        tv_content3.setText(CommonUtil.subZeroAndDot(String.valueOf(mProPurTotal.unit)));
        tv_content4.setText(CommonUtil.subZeroAndDot(String.valueOf(mProPurTotal.totalCount)));

    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        
        // setData writes to these fields, so it depends on this lookup having run first.
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        tv_content3 = (TextView) findViewById(R.id.tv_content3);
        tv_content4 = (TextView) findViewById(R.id.tv_content4);
    }

    @Override
    public void onItemViewClick(ProPurTotalBean.ProPurTotalOut.ProPurTotal mProPurTotal) {
        super.onItemViewClick(mProPurTotal);

            Intent intent = new Intent(context,PurchaseDetailsActivity.class);
            intent.putExtra("subProjId",mProPurTotal.subProjId);
            intent.putExtra("mtrlId",mProPurTotal.mtrlId);
            // The whole bean goes into the extras, which needs it to be Serializable or Parcelable
            // for putExtra to accept it.
            intent.putExtra("object",mProPurTotal);
            // Started from the Activity with request code 1, so the result returns to that
            // Activity's onActivityResult.
            context.startActivityForResult(intent, 1);

    }
}
