/*
 * Lists OutSourceStaffBean workers with an avatar, worker name, team name, a checkbox and a
 * shou_quan button. Checkbox changes are written to the bean and forwarded to
 * mCheckedChangeListener when one is set. Taps on shou_quan are registered as child clicks, so
 * they reach the base adapter's child-click listener.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.OutSourceStaffBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ChooseWaiXieUserAdapter extends BaseQuickAdapter<OutSourceStaffBean, com.chad.library.adapter.base.BaseViewHolder> {
    public ChooseWaiXieUserAdapter() {
        super(R.layout.item_choose_waixie);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, OutSourceStaffBean item) {
        helper.addOnClickListener(R.id.shou_quan);
        if (TextUtils.isEmpty(item.getHeadUrl())) {
            String workerName = item.getWorkerName();
            // Without a head URL, the avatar label is the last two characters of the worker name,
            // so "ABCDE" shows "DE". Names of two characters or fewer show whole.
            helper.setText(R.id.name, (workerName.length() > 2 ? workerName.substring(workerName.length() - 2, workerName.length()) : workerName));
            helper.setImageResource(R.id.headImg, R.drawable.addsupplier_unbg_3);
        } else {
            helper.setText(R.id.name, null);

            // Unlike the staff list, this URL is loaded exactly as stored, without
            // AppContext.prefix.
            Glide.with(AppContext.getInstance()).load(item.getHeadUrl()).into((ImageView) helper.getView(R.id.headImg));
        }
        helper.setText(R.id.workName, item.getWorkerName());
        helper.setText(R.id.teamName, item.getTeamName());
        // In this library setGone(id, true) makes the view visible. So shou_quan shows only when
        // the auth list is non-null and non-empty, and is GONE otherwise.
        helper.setGone(R.id.shou_quan, item.getAuthLists() != null && !item.getAuthLists().isEmpty());
        CheckBox checkbox = helper.getView(R.id.checkbox);
        // The listener is set before setChecked, so the binding's own state change updates this
        // item rather than one previously bound to the recycled checkbox.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setChecked(isChecked);
                if (mCheckedChangeListener != null) {
                    mCheckedChangeListener.onCheckedChanged(isChecked, item);
                }
            }
        });
        checkbox.setChecked(item.isChecked());
    }

    public CheckedChangeListener mCheckedChangeListener;

    public interface CheckedChangeListener {
        void onCheckedChanged(boolean isChecked, OutSourceStaffBean item);
    }
}
