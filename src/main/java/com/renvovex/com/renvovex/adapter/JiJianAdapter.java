/*
 * Binds JiJianWork items to item_jijian rows: worker avatar, names, formatted price and amount,
 * and indicators for remark and attachments. Each row's checkbox writes its state back into the
 * item and reports it through mCheckedChangeListener, so selection lives in the data rather than
 * in the recycled views.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.JiJianWork;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class JiJianAdapter extends BaseQuickAdapter<JiJianWork, com.chad.library.adapter.base.BaseViewHolder> {

    /**
     * Typed with JiJianDetailAdapter's listener interface, so one callback can serve both
     * adapters; it may stay null.
     */
    public JiJianDetailAdapter.CheckedChangeListener mCheckedChangeListener;

    public JiJianAdapter() {
        super(R.layout.item_jijian);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, final JiJianWork item) {

        helper.addOnClickListener(R.id.headLayout);

        if (!TextUtils.isEmpty(item.getHeadImgUrl()))
            helper.setText(R.id.name, null);

        // Loading through the application context ties the request to the app's lifetime rather
        // than to an activity; ic_k_tx stands in both while loading and when the load fails.
        Glide.with(AppContext.getInstance()).load(item.getHeadImgUrl())
                .apply(new RequestOptions().error(R.mipmap.ic_k_tx).placeholder(R.mipmap.ic_k_tx)).into((ImageView) helper.getView(R.id.headImg));

        helper.setText(R.id.workName, item.getWorkerName());
        helper.setText(R.id.jopName, item.getJobName());
        // A null price leaves the text empty; otherwise the value goes through
        // CommonUtil.getNumKbDot3 and then subZeroAndDot.
        helper.setText(R.id.price, item.getPrice() == null ? null : CommonUtil.subZeroAndDot(CommonUtil.getNumKbDot3(String.valueOf(item.getPrice()))));
        helper.setText(R.id.amount, item.getAmount() != null ? CommonUtil.subZeroAndDot(String.valueOf(item.getAmount())) : null);

        helper.setGone(R.id.remark, !TextUtils.isEmpty(item.getRemark()));
        helper.setGone(R.id.images, !item.getAttaches().isEmpty());

        CheckBox checkBox = helper.getView(com.baidu.ocr.ui.R.id.checkbox);

        // The listener is replaced before setChecked, so the call below can only fire this item's
        // listener, never one left on the recycled view for another item, and it fires only when
        // the state differs from what the view showed.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setChecked(isChecked);
                if (mCheckedChangeListener != null)
                    mCheckedChangeListener.onCheckedChanged(isChecked, item);
            }
        });

        checkBox.setChecked(item.isChecked());
    }

    /**
     * Same signature as JiJianDetailAdapter.CheckedChangeListener but a separate type; the field
     * above accepts only the other one.
     */
    public interface CheckedChangeListener {
        void onCheckedChanged(boolean isChecked, JiJianWork jiJianWork);
    }
}
