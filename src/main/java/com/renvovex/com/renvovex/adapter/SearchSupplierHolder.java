/*
 * Binds one supplier into a search result row with company name, contact, phone and business
 * scope, and shows a spacer only above the first row. onInitializeView looks up the views before
 * setData fills them. The listener passed at construction is stored, and item taps are handed to
 * the base class's onItemViewClick.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnPlanSupplierChoListener;
import com.renvovex.com.renvovex.bean.SearchSupplierBean;

public class SearchSupplierHolder extends BaseViewHolder<SearchSupplierBean.SearchSupplier.Supplier> {

    private View  spave_view,red_sign;
    private TextView tv_title,tv_content1,tv_content2,tv_content3,tv_titleType;
    private ImageView iv_icon;
    private Activity context;
    private OnPlanSupplierChoListener listener;

    public SearchSupplierHolder(Activity context, ViewGroup viewGroup, int layoutid,OnPlanSupplierChoListener listener) {
        super(viewGroup, layoutid);
        this.context=context;
        this.listener=listener;
    }

    @Override
    public void setData(final SearchSupplierBean.SearchSupplier.Supplier object) {
        super.setData(object);
        // Here the spacer is visible only at position 0 and gone for every later row, and it is
        // set again on each bind, so a recycled holder never keeps a stale state.
        if(getLayoutPosition()==0)
            spave_view.setVisibility(View.VISIBLE);
        else
            spave_view.setVisibility(View.GONE);
        tv_title.setText(object.entpName);
        tv_content1.setText(object.contactName);
        tv_content2.setText(object.phone);
        tv_content3.setText(object.businessScope);
    }

    @Override
    public void onInitializeView() {
        super.onInitializeView();
        spave_view=findViewById(R.id.spave_view);
        red_sign=findViewById(R.id.red_sign);
        tv_title=findViewById(R.id.tv_title);
        iv_icon=findViewById(R.id.iv_icon);
        tv_content1=findViewById(R.id.tv_content1);
        tv_content2=findViewById(R.id.tv_content2);
        tv_content3=findViewById(R.id.tv_content3);
        tv_titleType=findViewById(R.id.tv_titleType);
    }

    @Override
    public void onItemViewClick(SearchSupplierBean.SearchSupplier.Supplier object) {
        super.onItemViewClick(object);
    }
}
