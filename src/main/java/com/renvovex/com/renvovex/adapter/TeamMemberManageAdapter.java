/*
 * Shows team members with an avatar, name, age, job, sex icon, captain marker and a selection
 * checkbox. Check changes are stored on the TeamMemberBean and passed to mCheckedChangeListener
 * when one is set.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TeamMemberManageAdapter extends BaseQuickAdapter<TeamMemberBean, BaseViewHolder> {
    public TeamMemberManageAdapter() {
        super(R.layout.item_project_work);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final TeamMemberBean item) {
        if (TextUtils.isEmpty(item.getHeadImageUrl())) {
            String workerName = item.getWorkerName();
            // With no avatar URL the row shows the last two characters of the name as text; for
            // example a four-character name shows its last two, and names of two characters or
            // fewer are shown whole.
            helper.setText(R.id.name, workerName.length() > 2 ? workerName.substring(workerName.length() - 2, workerName.length()) : workerName);
            // Any earlier Glide load into this recycled ImageView is cleared so it cannot replace
            // the default image once it finishes.
            Glide.with(AppContext.getInstance()).clear((ImageView) helper.getView(R.id.headImg));
            helper.setImageResource(R.id.headImg, R.drawable.addsupplier_unbg_3);
        } else {
            // Clearing the text keeps initials from a previous binding off a real avatar.
            helper.setText(R.id.name, null);
            Glide.with(AppContext.getInstance()).load(item.getHeadImageUrl()).into((ImageView) helper.getView(R.id.headImg));
        }
        // setGone with true makes the captain marker visible, so only captains show it.
        helper.setGone(R.id.team_ld, item.isFlag_team_captain());
        helper.setText(R.id.workName, item.getWorkerName());
        helper.setText(R.id.age, item.getAge() + "岁");
        helper.setText(R.id.jopName, item.getJobName());
        if (item.getSex() == 1) {
            helper.setImageResource(R.id.sex, R.drawable.iv_man);
        } else {
            helper.setImageResource(R.id.sex, R.drawable.iv_lady);
        }
        final CheckBox checkBox = helper.getView(R.id.checkbox);

        // Replacing the listener before setChecked makes the recycled checkbox update this item
        // rather than the one it last showed.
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
     * Set by the caller; when null, only the item's checked flag changes.
     */
    public CheckedChangeListener mCheckedChangeListener;

    public interface CheckedChangeListener {
        void onCheckedChanged(boolean isChecked, TeamMemberBean item);
    }
}
