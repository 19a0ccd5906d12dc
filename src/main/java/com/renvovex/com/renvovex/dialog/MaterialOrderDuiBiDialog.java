/*
 * Shows a centered, content-sized dialog that parses a JSON array string into MaterialOrderBean
 * items and lists them in a RecyclerView through MaterialOrderDuiBiAdapter.
 */
package com.renvovex.com.renvovex.dialog;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.MaterialOrderDuiBiAdapter;
import com.renvovex.com.renvovex.base.BaseDialog;
import com.renvovex.com.renvovex.bean.MaterialOrderBean;

import java.util.List;

public class MaterialOrderDuiBiDialog extends BaseDialog {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    /**
     * JSON array text the caller sets before showing; each element maps to one MaterialOrderBean.
     */
    public String objectString;

    MaterialOrderDuiBiAdapter mMaterialOrderDuiBiAdapter;

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.material_order_duibi;
    }

    @Override
    protected void initView() {
        // The parsed list is handed to the adapter in one setNewData call, after the adapter has
        // been attached to the RecyclerView.
        List<MaterialOrderBean> allData = JSON.parseArray(objectString,
                MaterialOrderBean.class);
        mMaterialOrderDuiBiAdapter = new MaterialOrderDuiBiAdapter();
        recycleView.setAdapter(mMaterialOrderDuiBiAdapter);
        mMaterialOrderDuiBiAdapter.setNewData(allData);
    }
}
