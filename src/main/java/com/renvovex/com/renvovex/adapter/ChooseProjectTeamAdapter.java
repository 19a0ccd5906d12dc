/*
 * Lists teams with their name and worker count. Teams whose isSelect() is true get a disabled
 * checkbox with a gray tick. All other teams get an enabled checkbox that writes its state to the
 * bean's checked field and reports each change to mCheckedChangeListener.
 */
package com.renvovex.com.renvovex.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.TeamBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ChooseProjectTeamAdapter extends BaseQuickAdapter<TeamBean, com.chad.library.adapter.base.BaseViewHolder> {
    public ChooseProjectTeamAdapter() {
        super(R.layout.item_choose_project_team);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, TeamBean item) {
        helper.setText(R.id.group_name, item.getTeamName());
        // Appending an empty string turns the count into text. This makes setText use its string
        // overload instead of treating the int as a resource id.
        helper.setText(R.id.group_number, item.getWorkerCount() + "");
        CheckBox checkbox = helper.getView(R.id.checkbox);
        if (item.isSelect()) {
            checkbox.setEnabled(false);
            checkbox.setButtonDrawable(R.mipmap.gray_ok);
        } else {
            checkbox.setEnabled(true);
            checkbox.setButtonDrawable(R.drawable.check_green);
            // The listener is replaced before setChecked, so the state set during binding reaches
            // the handler for this item and not one left on the recycled view.
            checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    item.checked = isChecked;
                    if (mCheckedChangeListener != null) {
                        mCheckedChangeListener.onCheckedChanged(isChecked, item);
                    }
                }
            });
            checkbox.setChecked(item.checked);
        }
    }

    public CheckedChangeListener mCheckedChangeListener;

    public interface CheckedChangeListener {
        void onCheckedChanged(boolean isChecked, TeamBean item);
    }
}
