/*
 * Binds JiJianWork items to item_jijian_detail rows with avatar, names, dengji_date_str, raw
 * amount and total price, plus a checkbox that syncs selection into each item and to
 * mCheckedChangeListener. isHideCheckBox lets a caller show the same rows without the checkbox.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.JiJianWork;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class JiJianDetailAdapter extends BaseQuickAdapter<JiJianWork, com.chad.library.adapter.base.BaseViewHolder> {

    public CheckedChangeListener mCheckedChangeListener;
    /**
     * Read on every bind; when true the checkbox is set to GONE after its state has been synced.
     */
    public boolean isHideCheckBox;

    public JiJianDetailAdapter() {
        super(R.layout.item_jijian_detail);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, final JiJianWork item) {

        helper.addOnClickListener(R.id.headLayout);

        if (!TextUtils.isEmpty(item.getHeadImgUrl()))
            helper.setText(R.id.name, null);

        Glide.with(AppContext.getInstance()).load(item.getHeadImgUrl())
                .apply(new RequestOptions().error(R.mipmap.ic_k_tx).placeholder(R.mipmap.ic_k_tx)).into((ImageView) helper.getView(R.id.headImg));

        helper.setText(R.id.workName, item.getWorkerName());
        helper.setText(R.id.jopName, item.getJobName());
        helper.setText(R.id.dengji_date_str, item.getDengji_date_str());
        // Unlike JiJianAdapter, the amount is shown through String.valueOf with no further
        // formatting; null shows nothing.
        helper.setText(R.id.amount, item.getAmount() != null ? String.valueOf(item.getAmount()) : null);
        helper.setText(R.id.priceTotal, item.getPriceTotal());

        CheckBox checkBox = helper.getView(com.baidu.ocr.ui.R.id.checkbox);

        // Installed before setChecked so that restoring this item's state on a recycled checkbox
        // can only reach this item's callback.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setChecked(isChecked);
                if (mCheckedChangeListener != null)
                    mCheckedChangeListener.onCheckedChanged(isChecked, item);
            }
        });
        checkBox.setChecked(item.isChecked());
        // The state above is still applied first, so items keep their checked value even when the
        // box is hidden.
        if (isHideCheckBox)
            checkBox.setVisibility(View.GONE);
    }

    public interface CheckedChangeListener {
        void onCheckedChanged(boolean isChecked, JiJianWork jiJianWork);
    }
}
