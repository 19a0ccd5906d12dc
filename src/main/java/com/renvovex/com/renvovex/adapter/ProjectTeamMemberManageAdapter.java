/*
 * Binds team member rows with name, job, sex icon, an optional sign name, an attendance status
 * view, an avatar and a checkbox. Checkbox changes are written to the item's checked field and
 * forwarded to mCheckedChangeListener when one is set.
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
import com.chad.library.adapter.base.BaseViewHolder;

public class ProjectTeamMemberManageAdapter extends BaseQuickAdapter<ProjectTeamMemberBean, BaseViewHolder> {

    /**
     * Optional. When it is null, changes are only stored on the item.
     */
    public CheckedChangeListener mCheckedChangeListener;

    public interface CheckedChangeListener {
        void onCheckedChanged(boolean isChecked, ProjectTeamMemberBean projectTeamMemberBean);
    }

    public ProjectTeamMemberManageAdapter() {
        super(R.layout.item_project_team_member);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectTeamMemberBean item) {
        helper.addOnClickListener(R.id.headImg);
        helper.setText(R.id.workerName, item.getWorkName());
        helper.setText(R.id.jobName, item.getJobName());
        // A sex of 1 shows the man icon, and any other value shows the lady icon.
        helper.setImageResource(R.id.sex, item.getSex() == 1 ? R.drawable.iv_man : R.drawable.iv_lady);
        helper.setText(R.id.sign_name, item.getSign_name());
        helper.setVisible(R.id.sign_name, !TextUtils.isEmpty(item.getSign_name()));
        // The status view is shown only when the status is 1 and is gone otherwise.
        helper.setGone(R.id.zizhu_kq_status, item.getZizhu_kq_status() == 1 ? true : false);

        // Shows the default avatar while loading and when the load fails, including a null URL.
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.ic_k_tx)//异常时候显示的图片
                .placeholder(R.mipmap.ic_k_tx);
        Glide.with(AppContext.getInstance()).load(item.getHeadImgUrl()).apply(requestOptions).into((ImageView) helper.getView(R.id.headImg));

        CheckBox checkBox = helper.getView(R.id.checkBox);
        // The listener is replaced before setChecked, so restoring item.checked writes to this
        // item only. It runs, and calls the callback, only when the recycled box's state differs.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.checked = isChecked;
                if (mCheckedChangeListener != null) {
                    mCheckedChangeListener.onCheckedChanged(isChecked, item);
                }
            }
        });
        checkBox.setChecked(item.checked);
    }

}
