/*
 * Binds member rows with name, job, sex icon, optional sign name, head image and a checkbox
 * mirrored into each item's checked flag. Changes are reported to an optional listener. Taps on
 * delete and the head image go to the adapter's child click listener.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.NonProjectMemberBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NonProjectMemberAdapter extends BaseQuickAdapter<NonProjectMemberBean, BaseViewHolder> {


    public CheckedChangeListener mCheckedChangeListener;

    public interface CheckedChangeListener {
        void onCheckedChanged(boolean isChecked, NonProjectMemberBean compile);
    }

    public NonProjectMemberAdapter() {
        super(R.layout.item_non_project_member);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NonProjectMemberBean item) {

        helper.addOnClickListener(R.id.del);
        helper.addOnClickListener(R.id.headImg);

        helper.setText(R.id.workerName, item.getWorkName());
        helper.setText(R.id.jobName, item.getJobName());

        // Sex 1 shows iv_man; any other value, including 0, shows iv_lady.
        helper.setImageResource(R.id.sex, item.getSex() == 1 ? R.drawable.iv_man : R.drawable.iv_lady);

        helper.setText(R.id.sign_name, item.getSign_name());
        // An empty sign name stays INVISIBLE and keeps its space, while a non-deletable item's
        // delete button is GONE.
        helper.setVisible(R.id.sign_name, !TextUtils.isEmpty(item.getSign_name()));

        helper.setGone(R.id.del, item.isB_deletable());

        ImageView ivHead = helper.getView(R.id.headImg);
        // Loads getHeadImgUrl as stored, with no prefix added, through the application context.
        Glide.with(AppContext.getInstance()).load(item.getHeadImgUrl())
                .apply(new RequestOptions().error(R.mipmap.ic_k_tx).placeholder(R.mipmap.ic_k_tx))
                .into(ivHead);
        CheckBox cbt = helper.getView(R.id.checkBox);
        // Attached before setChecked, so restoring a reused checkbox's state reports to this item
        // and not the one bound earlier.
        cbt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.checked = isChecked;
                if (mCheckedChangeListener != null) {
                    mCheckedChangeListener.onCheckedChanged(isChecked, item);
                }
            }
        });
        cbt.setChecked(item.checked);
    }
}
