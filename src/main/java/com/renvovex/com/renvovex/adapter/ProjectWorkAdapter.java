/*
 * Binds worker rows with avatar or name initials, captain badge, age, job, sex icon and a
 * checkbox. Workers already chosen get a disabled box with a gray icon. In single-choice mode at
 * most one item stays checked through the box listener, tracked in mDebitAmountBean. Otherwise
 * each change is stored on the item and forwarded to mCheckedChangeListener.
 */
package com.renvovex.com.renvovex.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.DebitAmountBean;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProjectWorkAdapter extends BaseQuickAdapter<DebitAmountBean, BaseViewHolder> {

    public CheckedChangeListener mCheckedChangeListener;

    public interface CheckedChangeListener {
        void onCheckedChanged(boolean isChecked, DebitAmountBean debitAmountBean);
    }

    /**
     * When true, checking one row unchecks the previous one and no listener is called.
     */
    public boolean singleChoose;
    /**
     * The item currently checked in single-choice mode, or null.
     */
    public DebitAmountBean mDebitAmountBean;

    public ProjectWorkAdapter() {
        super(R.layout.item_project_work);
    }

    @Override
    protected void convert(BaseViewHolder helper, DebitAmountBean item) {
        if (TextUtils.isEmpty(item.getHeadImageUrl())) {
            String workName = item.getWorkerName();
            // Without an avatar URL, the last two characters of the name are shown. A
            // five-character name shows its last two, and names of two or fewer characters are
            // shown whole.
            helper.setText(R.id.name, workName.length() > 2 ? workName.substring(workName.length() - 2, workName.length()) : workName);
            helper.setImageResource(R.id.headImg, R.drawable.addsupplier_unbg_3);
        } else {
            helper.setText(R.id.name, null);
            Glide.with(AppContext.getInstance()).load(item.getHeadImageUrl()).into((ImageView) helper.getView(R.id.headImg));
        }
        // The badge is shown only for team captains.
        helper.setGone(R.id.team_ld, item.isIs_team_captain());
        helper.setText(R.id.workName, item.getWorkerName());
        helper.setText(R.id.age, item.getAge() + "岁");
        helper.setText(R.id.jopName, item.getJobName());

        if (item.getSex() == 1) {
            helper.setImageResource(R.id.sex, R.drawable.iv_man);
        } else {
            helper.setImageResource(R.id.sex, R.drawable.iv_lady);
        }

        // setCompoundDrawables uses the drawable's bounds, so each icon is sized to 15dp converted
        // to pixels.
        int size = DeviceUtils.dip2Px(mContext, 15);
        CheckBox checkBox = helper.getView(R.id.checkbox);
        // An already chosen item gets a disabled box. No listener is set and no checked state is
        // applied on this path.
        if (item.isIs_chosen()) {
            checkBox.setEnabled(false);
            Drawable drawable1 = ContextCompat.getDrawable(mContext, R.mipmap.gray_ok);
            drawable1.setBounds(0, 0, size, size);
            checkBox.setCompoundDrawables(drawable1, null, null, null);
        } else {
            checkBox.setEnabled(true);
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.radiobutton2_selector);
            drawable.setBounds(0, 0, size, size);
            checkBox.setCompoundDrawables(drawable, null, null, null);

            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (singleChoose) {
                        if (isChecked) {
                            // Checking a new row clears the previous item and rebinds its row
                            // through notifyItemChanged. With A checked, checking B clears A,
                            // refreshes A's row and stores B.
                            if (mDebitAmountBean != null && mDebitAmountBean != item) {
                                mDebitAmountBean.setChecked(false);
                                int index = getData().indexOf(mDebitAmountBean);
                                notifyItemChanged(index);
                            }
                            mDebitAmountBean = item;
                            mDebitAmountBean.setChecked(isChecked);
                        } else {
                            // Unchecking the current item clears the selection. Unchecking another
                            // item changes nothing here.
                            if (mDebitAmountBean != null && mDebitAmountBean == item) {
                                mDebitAmountBean.setChecked(false);
                                mDebitAmountBean = null;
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
            // The box's state is restored after the listener is attached, so this runs it when the
            // recycled box differs.
            checkBox.setChecked(item.isChecked());
        }
    }
}
