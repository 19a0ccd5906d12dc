/*
 * Shows a team's attendance summary (company, team, date range, enterprise and manager) together
 * with a list of statistics rows. The project and team ids from the intent feed getTeamInfo in
 * initView, and its result fills the header through teamInfo. A single-column picker of four time
 * spans lets the user choose a range. onOptionsSelect labels the choice and asks the presenter for
 * the list, which comes back through teamList.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.TeamAttendStatisticsAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.KaoqinStatisticsListBean;
import com.renvovex.com.renvovex.bean.TeamKaoqinStatisticsBean;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.ITeamAttendStatisticsAction;
import com.renvovex.com.renvovex.presenter.TeamAttendStatidticsPresenter;
import com.renvovex.com.renvovex.util.NoMoreUtils;

import java.util.Arrays;
import java.util.List;

public class TeamAttendStatisticsActivity extends BaseActivity implements ITeamAttendStatisticsAction, OptionsPickerView.OnOptionsSelectListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_companyName)
    TextView tvCompanyName;
    @BindView(R.id.tv_teamName)
    TextView tvTeamName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_entpName)
    TextView tvEntpName;
    @BindView(R.id.tv_managerName)
    TextView tvManagerName;
    @BindView(R.id.attendTime)
    TextView attendTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private TeamAttendStatisticsAdapter mStatisticsAdapter;
    private TeamAttendStatidticsPresenter mStatidticsPresenter;

    /**
     * Both ids default to 0 when their extras are absent; teamId is read from the "itemId" extra.
     */
    private int itemProjId;
    private int teamId;

    //选择器滑轮显示内容
    private String[] timeOptions = {"一个月内", "三个月内", "六个月内", "一年内"};
    /**
     * A fixed-size list view over timeOptions, built in initOptionPicker.
     */
    private List<String> mList;
    private OptionsPickerView pickerView;

    @Override
    protected void onInitPresenters() {
        mStatidticsPresenter = new TeamAttendStatidticsPresenter(this, this);
        addPresenter(mStatidticsPresenter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("班组考勤统计");

        mStatisticsAdapter = new TeamAttendStatisticsAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mStatisticsAdapter);
        // The ids must already be parsed from the intent at this point, or else 0 is sent.
        mStatidticsPresenter.getTeamInfo(itemProjId, teamId);
        NoMoreUtils.isShowNoMore(this,recyclerView);
        initOptionPicker();
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        itemProjId = intent.getIntExtra("itemProjId", 0);
        teamId = intent.getIntExtra("itemId", 0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.team_attend_statistics_activity;
    }

    @OnClick({R.id.iv_back, R.id.attendTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.attendTime:
                //时间选择器
                pickerView.show();
                break;
        }
    }

    @Override
    public void teamInfo(TeamKaoqinStatisticsBean bean) {
        tvCompanyName.setText(bean.getCompanyName());
        tvTeamName.setText(bean.getTeamName());
        // The range is shown only when a start exists; start "a" and end "b" give "a-b", and
        // otherwise tvTime keeps its layout text.
        if(!TextUtils.isEmpty(bean.getAttendTimeStart())){
            tvTime.setText(bean.getAttendTimeStart() + "-" + bean.getAttendTimeEnd());
        }

        tvEntpName.setText(bean.getEntpName());
        tvManagerName.setText(bean.getManagerName());
    }

    @Override
    public void teamList(List<KaoqinStatisticsListBean> list) {
        List<KaoqinStatisticsListBean> data = mStatisticsAdapter.getData();
        // A null or empty result clears the existing rows in place and shows the empty view.
        if (list == null || list.isEmpty()) {
            if (data != null) {
                data.clear();
            }
            mStatisticsAdapter.setEmptyView(R.layout.no_datas1,recyclerView);
            mStatisticsAdapter.notifyDataSetChanged();
        } else {
            mStatisticsAdapter.setNewData(list);
        }

    }

    private void initOptionPicker() {
        mList = Arrays.asList(timeOptions);
        // Preselects index 0, the one-month span.
        pickerView = new OptionsPickerView.Builder(this, this)
                .setContentTextSize(15)//设置滚轮文字大小
                .setLayoutRes(R.layout.pickerview_options1, null)//设置自定义布局
                .setDividerColor(getResources().getColor(R.color.live_status_end))//设置分割线的颜色
                .setSelectOptions(0)
                .setBgColor(0xFFFFFFFF)
                .setCancelColor(getResources().getColor(R.color.text_black2))
                .setSubmitColor(getResources().getColor(R.color.ssxinhongse1))
                .setTextColorCenter(getResources().getColor(R.color.text_black))
                .isCenterLabel(false)
                .setBackgroundId(0x4D000000)//设置外部遮罩颜色
                .build();
        pickerView.setPicker(mList);
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        String name = mList.get(options1);
        // The label wraps the chosen span in full-width brackets.
        attendTime.setText("考勤日期（" + name + "）");

        // Sends the 1-based span index: index 0 sends 1, and index 3 (one year) sends 4.
        mStatidticsPresenter.getTeamList(options1 + 1);
    }
}
