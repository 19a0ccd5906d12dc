/*
 * Binds material choices to list rows showing name, spec and unit. The pre marker is visible only
 * when resourceType is 1; setVisible hides it as invisible, so the row keeps its space. Taps on
 * add_same go to the adapter's child click listener, and its touch area is widened by 100 on every
 * side.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.MaterialSelectItemBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MaterialSelectAdapter extends BaseQuickAdapter<MaterialSelectItemBean, BaseViewHolder> {


    public MaterialSelectAdapter() {
        super(R.layout.material_select_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, MaterialSelectItemBean item) {
        helper.addOnClickListener(R.id.add_same);
        helper.setText(R.id.mtrlName, item.getMtrlName());
        helper.setText(R.id.specBrand, item.getSpecBrand());
        helper.setText(R.id.unit, item.getUnit());
        if (item.getResourceType() == 1){
            helper.setVisible(R.id.pre,true);
        } else{
            helper.setVisible(R.id.pre,false);
        }

        CommonUtil.expandViewTouchDelegate(helper.getView(R.id.add_same), 100, 100, 100, 100);
    }
}
