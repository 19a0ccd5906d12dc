/*
 * Supplies rows for material selection, building each one as a PurBillMtrlChoHolder from
 * item_mtrlplanbill whatever the view type. Each holder gets the Activity, project id, material
 * plan id and delete listener that were given to this adapter's constructor.
 */
package com.renvovex.com.renvovex.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.MaterialBean;

/*
物资选择
* */
public class PurBillMtrlChoAdapter
        extends RecyclerAdapter<MaterialBean.Material> {

    private Activity context;
    /**
     * Kept here only to be passed unchanged into each holder the adapter creates, as is
     * mtrlPlanId.
     */
    private int projId;
    private int mtrlPlanId;
    private OnPlanDeleteListener listener;

    public PurBillMtrlChoAdapter(Activity context, int projId, int mtrlPlanId,
                                 OnPlanDeleteListener listener) {
        super(context);
        this.context = context;
        this.projId = projId;
        this.mtrlPlanId = mtrlPlanId;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder<MaterialBean.Material> onCreateBaseViewHolder(
            ViewGroup parent, int viewType) {
        return new PurBillMtrlChoHolder(context, parent, R.layout.item_mtrlplanbill,
                projId, mtrlPlanId, listener);
    }
}
