/*
 * Lists project staff with an avatar, name and post, each row with a checkbox whose state is
 * stored on the bean. When the public singleChoose flag is set, mProjUserBean remembers the one
 * checked bean; checking another row clears the old bean and redraws its row. Otherwise each
 * toggle is written to the bean and reported to mCheckedChangeListener when one is set.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.ProjUserBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ChooseProjectStaffAdapter extends BaseQuickAdapter<ProjUserBean, com.chad.library.adapter.base.BaseViewHolder> {
    public ProjUserBean mProjUserBean;
    public boolean singleChoose;

    public ChooseProjectStaffAdapter() {
        super(R.layout.item_choose_project_staff);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, ProjUserBean item) {
        // When there is no head image URL, the avatar uses a fixed drawable labelled with the last
        // two characters of the name. For example, "ABCDE" shows "DE", while names of two
        // characters or fewer show whole.
        if (TextUtils.isEmpty(item.getHeadImageUrl())) {
            String userName = item.getUserName();
            helper.setText(R.id.name, (userName.length() > 2 ? userName.substring(userName.length() - 2, userName.length()) : userName));
            helper.setImageResource(R.id.headImg, R.drawable.addsupplier_unbg_21);
        } else {
            helper.setText(R.id.name, null);

            // The image URL is built by joining AppContext.prefix with the stored head image path.
            Glide.with(AppContext.getInstance()).load(AppContext.prefix + item.getHeadImageUrl()).into((ImageView) helper.getView(R.id.headImg));
        }
        helper.setText(R.id.userName, item.getUserName());
        helper.setText(R.id.postName, item.getPostName());
        CheckBox checkbox = helper.getView(R.id.checkbox);
        // The new listener replaces the one left on a recycled checkbox before setChecked runs.
        // Otherwise the binding's state change would reach the listener of the previously bound
        // item and write to the wrong bean.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (singleChoose) {
                    if (isChecked) {
                        // In single mode, checking a different row clears the previously
                        // remembered bean and redraws it by its index in the data, so its checkbox
                        // unticks. Single mode never calls mCheckedChangeListener.
                        if (mProjUserBean != null && mProjUserBean != item) {
                            mProjUserBean.setChecked(false);
                            int position = getData().indexOf(mProjUserBean);
                            notifyItemChanged(position);
                        }
                        mProjUserBean = item;
                        mProjUserBean.setChecked(isChecked);
                    } else {
                        // Unchecking clears the selection only when the row is the remembered
                        // bean. Unchecking any other row leaves both the bean and mProjUserBean
                        // unchanged.
                        if (mProjUserBean != null && mProjUserBean == item) {
                            mProjUserBean.setChecked(false);
                            mProjUserBean = null;
                        }
                    }
                } else {
                    item.setChecked(isChecked);
                    if (mCheckedChangeListener != null) {
                        mCheckedChangeListener.onCheckedChanged(isChecked, item);
                    }
                }
            }
        });
        checkbox.setChecked(item.isChecked());
    }

    public CheckedChangeListener mCheckedChangeListener;

    public interface CheckedChangeListener {
        void onCheckedChanged(boolean isChecked, ProjUserBean item);
    }
}
