/*
 * Lists teams with a delete button and a checkbox each. Checkbox changes are written back to the
 * bound item and passed on to mCheckedChangeListener when one is set.
 */
package com.renvovex.com.renvovex.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.TeamAuthorizeBean;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TeamAuthorizeAdapter extends BaseQuickAdapter<TeamAuthorizeBean, BaseViewHolder> {
    public TeamAuthorizeAdapter() {
        super(R.layout.item_team_authorize);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TeamAuthorizeBean item) {

        // The position comes from indexOf, so equal items all resolve to the first match.
        int pos = getData().indexOf(item);

        helper.addOnClickListener(R.id.del);
        helper.setText(R.id.teamName, item.getTeamName());
        // The divider is shown on every row except the last.
        helper.setGone(R.id.line, pos != getData().size() - 1);
        final CheckBox checkBox = helper.getView(R.id.checkbox);
        // The listener is replaced before setChecked so that a recycled checkbox updates this
        // row's item, not the item it was bound to before.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setChecked(isChecked);
                if (mCheckedChangeListener != null)
                    mCheckedChangeListener.onCheckedChanged(isChecked, item);
            }
        });
        checkBox.setChecked(item.isChecked());
        // Enlarges the checkbox's touch area through CommonUtil.
        CommonUtil.expandViewTouchDelegate(checkBox, 100, 100, 100, 10000);
    }

    /**
     * Set by the caller; left null, check changes update only the item.
     */
    public CheckedChangeListener mCheckedChangeListener;

    public interface CheckedChangeListener {
        void onCheckedChanged(boolean isChecked, TeamAuthorizeBean item);
    }
}
