/*
 * Binds team members into rows with name, job, a sex icon, an optional signature, a head image
 * loaded by Glide, and a checkbox. In single-choice mode, mProjUserBean holds the one chosen
 * member. Checking another row clears the previous member's flag and redraws that row. In the
 * other mode, each row's checked flag follows its box and mCheckedChangeListener is told about the
 * change.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.ProjectTeamMemberBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ProjectMemberAdapter extends BaseQuickAdapter<ProjectTeamMemberBean, com.chad.library.adapter.base.BaseViewHolder> {

    /**
     * The member picked in single-choice mode, or null; while it is held, its checked flag is
     * true.
     */
    public ProjectTeamMemberBean mProjUserBean;

    /**
     * When true, at most one member stays checked and mCheckedChangeListener is not called.
     */
    public boolean singleChoose;

    public ProjectMemberAdapter() {
        super(R.layout.item_project_member);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, final ProjectTeamMemberBean item) {
        helper.addOnClickListener(R.id.headImg);

        helper.setText(R.id.workerName, item.getWorkName());
        helper.setText(R.id.jobName, item.getJobName());
        // A sex value of 1 shows the man icon; any other value shows the lady icon.
        helper.setImageResource(R.id.sex, item.getSex() == 1 ? R.drawable.iv_man : R.drawable.iv_lady);
        helper.setText(R.id.sign_name, item.getSign_name());
        helper.setVisible(R.id.sign_name, !TextUtils.isEmpty(item.getSign_name()));
        // setGone's flag means visible, so the status view shows only when zizhu_kq_status is 1
        // and is GONE otherwise.
        helper.setGone(R.id.zizhu_kq_status, item.getZizhu_kq_status() == 1);
        Glide.with(AppContext.getInstance())
            .load(item.getHeadImgUrl())
            .apply(new RequestOptions().error(R.mipmap.ic_k_tx).placeholder(R.mipmap.ic_k_tx))
            .into((ImageView) helper.getView(R.id.headImg));
        CheckBox checkBox = helper.getView(R.id.checkBox);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (singleChoose) {
                    if (isChecked) {
                        if (mProjUserBean != null && mProjUserBean != item) {
                            mProjUserBean.checked = false;
                            int index = getData().indexOf(mProjUserBean);
                            // Redrawing the previous member's row makes its box pick up the flag
                            // that was just cleared.
                            notifyItemChanged(index);
                        }
                        mProjUserBean = item;
                        mProjUserBean.checked = isChecked;
                    } else {
                        if (mProjUserBean != null && mProjUserBean == item) {
                            mProjUserBean.checked = false;
                            mProjUserBean = null;
                        }
                    }
                } else {
                    item.checked = isChecked;
                    if (mCheckedChangeListener != null) {
                        mCheckedChangeListener.onCheckedChanged(isChecked, item);
                    }
                }
            }
        });
        // The listener is attached before the bound state is restored. If the recycled box held
        // the other state, this call fires the listener, and in multi-choice mode that also
        // reports to mCheckedChangeListener.
        checkBox.setChecked(item.checked);
    }

    /**
     * An optional callback that is told of each box change outside single-choice mode.
     */
    public CheckedChangeListener mCheckedChangeListener;

    public interface CheckedChangeListener {

        void onCheckedChanged(boolean isChecked, ProjectTeamMemberBean item);
    }
}
