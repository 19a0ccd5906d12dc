/*
 * Binds team rows with a checkbox that writes its state into TeamBean.checked and posts 0 on
 * EventBus. Rows whose bean reports isSelect are shown checked-or-not but locked: disabled, grey
 * icon and no listeners. The public teamName forces the matching team checked on bind, and it is
 * cleared once the user unchecks that team.
 */
package com.renvovex.com.renvovex.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.TeamBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:
 * 已添加成员
 */
public class AddTeamAdapter extends BaseQuickAdapter<TeamBean, BaseViewHolder> implements CompoundButton.OnCheckedChangeListener {
    /**
     * Name of a team to pre-check. It is compared with getTeamName on every bind and set to null
     * when that team is unchecked.
     */
    public String teamName;

    public AddTeamAdapter() {
        super(R.layout.add_team_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TeamBean teamBean) {
        baseViewHolder.setText(R.id.group_name, teamBean.getTeamName());
        // Concatenating with an empty string turns the int into a String. Passing a bare int to
        // setText would select the overload that treats it as a string resource id.
        baseViewHolder.setText(R.id.group_number, teamBean.getWorkerCount() + "");

        if (TextUtils.isEmpty(teamBean.getEntpName())) {
            baseViewHolder.setText(R.id.supplier, "未设置");
        } else {
            baseViewHolder.setText(R.id.supplier, teamBean.getEntpName());
        }

        CheckBox checkBox = baseViewHolder.getView(com.baidu.ocr.ui.R.id.checkbox);

        if (teamBean.isSelect()) {
            // The listener and tag are removed before setChecked, so restoring a locked row fires
            // no callback and does not post an event.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setTag(null);
            checkBox.setChecked(teamBean.isChecked());
            baseViewHolder.getView(R.id.item_layout).setOnClickListener(null);
            checkBox.setEnabled(false);
            checkBox.setButtonDrawable(R.mipmap.gray_ok);
        } else {
            checkBox.setEnabled(true);
            checkBox.setButtonDrawable(R.drawable.check_green);
            // The listener and tag are set before setChecked. If a recycled box's state differs,
            // the callback fires and writes the same value back into this bean.
            checkBox.setOnCheckedChangeListener(this);
            checkBox.setTag(teamBean);
            checkBox.setChecked(teamBean.isChecked());
            baseViewHolder.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggling the box goes through onCheckedChanged, so a row tap and a checkbox
                    // tap have the same effect.
                    checkBox.setChecked(!checkBox.isChecked());
                }
            });
        }

        // On a locked row no listener is attached, so only the bean and the view are updated, with
        // no event posted.
        if (teamBean.getTeamName().equals(teamName)) {
            checkBox.setChecked(true);
            teamBean.setChecked(true);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        TeamBean teamBean = (TeamBean) compoundButton.getTag();
        teamBean.setChecked(b);
        // Clearing teamName stops the next bind from forcing this team back to checked.
        if (teamBean.getTeamName().equals(teamName) && !b) {
            teamName = null;
        }
        EventBus.getDefault().post(0);
    }
}
