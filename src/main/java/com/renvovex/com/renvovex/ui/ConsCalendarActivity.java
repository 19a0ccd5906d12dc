/*
 * Hosts ConsCalendarFragment for the app-wide current project and shows a date in the title.
 * getData builds the fragment with a projId argument and places it in fragment_layout.
 * resetMainTitleDate writes the title and relies on initView having found tv_title first.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.fragment.ConsCalendarFragment;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;

/**
 * 施工日历：承载 ConsCalendarFragment（当前项目），标题显示所选日期
 */
public class ConsCalendarActivity extends AZhuBaseActivity {

    private TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.cons_calendar_activity);
    }

    @Override
    public void initView() {
        tv_title = findViewById(R.id.tv_title);
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
    }

    @Override
    public void getData() {
        ConsCalendarFragment fragment = new ConsCalendarFragment();
        Bundle bundle = new Bundle();
        // An empty AppContext.projId becomes 0. Any other value must parse as an integer; for
        // example, "15" gives 15.
        bundle.putInt("projId", AppContext.projId.isEmpty() ? 0 : Integer.valueOf(AppContext.projId));
        fragment.setArguments(bundle);
        // replace is used rather than add, so running getData again still leaves a single fragment
        // in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_layout, fragment).commit();
    }

    public void resetMainTitleDate(int year, int month, int day) {
        // The values are printed as given, with no padding and no month adjustment, so a
        // zero-based month must be converted by the caller.
        tv_title.setText(year + "年" + month + "月" + day + "日");
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
