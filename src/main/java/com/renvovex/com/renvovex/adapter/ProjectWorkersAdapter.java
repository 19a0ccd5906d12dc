/*
 * Binds roster entries to rows showing the avatar, name, job, phone text formatted by
 * CommonUtil.changPhone, and a sex icon. Checkbox state lives on each bean: the listener writes
 * isChecked into the bound item and then forwards it to the public mCheckedChangeListener. The
 * caller sets noChoose before binding to hide the checkbox and shift the row content.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.ProjectWorkersBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 项目花名册
 */
public class ProjectWorkersAdapter extends BaseQuickAdapter<ProjectWorkersBean, BaseViewHolder> {
    public boolean noChoose;//是否不需要复选框 true表示不需要

    public ProjectWorkersAdapter() {
        super(R.layout.item_project_worker);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProjectWorkersBean item) {

        // The name text is cleared only when a URL exists. Without one, Glide shows the ic_k_tx
        // error/placeholder image and the name text is left as it was.
        if (!TextUtils.isEmpty(item.getHeadImgUrl())) {
            helper.setText(R.id.name, null);
        }
        Glide.with(AppContext.getInstance()).load(item.getHeadImgUrl()).apply(new RequestOptions().error(R.mipmap.ic_k_tx).placeholder(R.mipmap.ic_k_tx)).into((ImageView) helper.getView(R.id.headImg));
        helper.setText(R.id.workName, item.getWorkerName());
        helper.setText(R.id.jopName, item.getJobName());
        helper.setText(R.id.phone, CommonUtil.changPhone(item.getPhone()));
        //男
        if (item.getSex() == 1) {
            helper.setImageResource(R.id.sex, R.drawable.iv_man);
        } else {//女
            helper.setImageResource(R.id.sex, R.drawable.iv_lady);
        }
        CheckBox view = helper.getView(R.id.checkbox);

        if (noChoose){
            view.setVisibility(View.GONE);
            View item_layout = helper.getView(R.id.item_layout);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) item_layout.getLayoutParams();
            // The existing layout params are changed in place. With the checkbox gone, a left
            // margin of 10 through dip2Px keeps the content off the edge.
            layoutParams.leftMargin = DeviceUtils.dip2Px(mContext,10);
        }

        // The listener for this item is installed before the checked state is restored. That way
        // the listener left on a recycled checkbox by a previous item cannot write this item's
        // state into the old bean.
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                item.setChecked(isChecked);

                if (mCheckedChangeListener != null) {
                    mCheckedChangeListener.onCheckedChanged(isChecked, item);
                }
            }
        });

        // If this call flips the checkbox, the new listener fires. It stores the same value back
        // into the item and notifies mCheckedChangeListener.
        view.setChecked(item.isChecked());
    }

    /**
     * The callback receives the new state and the bean, which has already been updated.
     */
    public interface CheckedChangeListener {
        void onCheckedChanged(boolean isChecked, ProjectWorkersBean item);
    }

    /**
     * When this is null, toggles only update the bean.
     */
    public CheckedChangeListener mCheckedChangeListener;

}
