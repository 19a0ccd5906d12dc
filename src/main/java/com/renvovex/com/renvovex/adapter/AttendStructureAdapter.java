/*
 * Shows each team's active attendance hours together with its share of the total, as text and as a
 * progress bar.
 */
package com.renvovex.com.renvovex.adapter;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.AttendStructureBean;
import com.renvovex.com.renvovex.widgets.CBProgressBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AttendStructureAdapter extends  BaseQuickAdapter<AttendStructureBean, BaseViewHolder>{

    public AttendStructureAdapter() {
        super(R.layout.item_statistics);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendStructureBean item) {
        helper.setText(R.id.tv_content1, item.getTeamName());
        helper.setText(R.id.tv_content2, item.getActiveAttengCount() + "工时");
        // The percentage is shown as given; it is not computed here.
        helper.setText(R.id.tv_pro, "占总出勤:" + item.getPercentage() + "%");
        helper.setVisible(R.id.tv_pro, true);
        CBProgressBar progressBar = helper.getView(R.id.ho_progress);
        // The bar's maximum is the team's own hour count, so the filled part is the percentage of
        // that count rather than of the total.
        progressBar.setMax(item.getActiveAttengCount());
        // Integer arithmetic truncates; for example, 33% of 10 hours gives 330 / 100 = 3, and 40%
        // of 25 gives 10. A count of 0 gives a max of 0 and progress of 0.
        int progress = item.getPercentage() * item.getActiveAttengCount() / 100;
        progressBar.setProgress(progress);
    }
}
