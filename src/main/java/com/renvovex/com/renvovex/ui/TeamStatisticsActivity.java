/*
 * Shows one team's head count and labour total for a project at a given attendance time, and lets
 * the user save or delete them. The project, team and time arrive as intent extras. initView fills
 * the inputs from the passed ProjectTeamBean, then fetches the team's summary counts and
 * attachments into the labels and the AddPictureFragment. Confirm validates both inputs and posts
 * them with the fragment's attachments. The detail button deletes the team from the project only
 * when both stored figures read as zero. A successful save or delete returns result code 6 and
 * closes the screen.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ProjectTeamBean;
import com.renvovex.com.renvovex.bean.TeamStatisticsInfoBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.fragment.AddPictureFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.List;

public class TeamStatisticsActivity extends BaseActivity {

    /**
     * Set from the launching intent in parseArgumentsFromIntent. projectTeamBean must be present,
     * because initView and every request read it without a null check.
     */
    String timeStr;
    long attendTime;
    String projName;
    int projId;
    ProjectTeamBean projectTeamBean;
    TeamStatisticsInfoBean teamStatisticsInfoBean;
    AddPictureFragment addPictureFragment;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.teamName)
    TextView teamName;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.statisticsCount)
    EditText statisticsCount;
    @BindView(R.id.statisticsTime)
    EditText statisticsTime;
    @BindView(R.id.attendCount)
    TextView attendCount;
    @BindView(R.id.validCount)
    TextView validCount;
    @BindView(R.id.record_count)
    TextView recordCount;
    @BindView(R.id.overTime_count)
    TextView overTimeCount;

    @Override
    protected int getLayoutResId() {
        return R.layout.team_statistics_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Missing numeric extras fall back to 0, and that 0 is then sent as the projId or
        // attendTime of each request.
        projId = intent.getIntExtra("projId", 0);
        projName = intent.getStringExtra("projName");
        timeStr = intent.getStringExtra("timeStr");
        attendTime = intent.getLongExtra("attendTime", 0);
        projectTeamBean = (ProjectTeamBean) intent.getSerializableExtra("projectTeamBean");

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("班组用工统计");
        projectName.setText(projName);
        teamName.setText(projectTeamBean.getTeamName());
        time.setText(timeStr);
        // A stored value of "-" means no figure, so the input is left empty instead of showing the
        // dash.
        statisticsCount.setText("-".equals(projectTeamBean.getStatisticsCount()) ? "" : projectTeamBean.getStatisticsCount());
        statisticsTime.setText("-".equals(projectTeamBean.getStatisticsTime()) ? "" : projectTeamBean.getStatisticsTime());

        // The fragment is looked up from the layout by id. Its count field is set to 20 before the
        // info request hands it any attachments.
        addPictureFragment = (AddPictureFragment) getSupportFragmentManager().findFragmentById(R.id.addPictureFragment);
        addPictureFragment.tvContent6.setVisibility(View.GONE);
        addPictureFragment.count=20;
        // The request runs asynchronously, so the summary labels are filled only later, in its
        // onSuccess.
        getWorkRelevantInfoByTeam();
        CommonUtil.lengthDecimalFilter(statisticsCount, 3, 0);
        CommonUtil.lengthDecimalFilter(statisticsTime, 3, 3);

    }

    @Override
    protected void onInitPresenters() {

    }

    @OnClick({R.id.rl_back, R.id.rl_detail, R.id.confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_detail:
                delete();
                break;
            case R.id.confirm:
                addWorkStatistics();
                break;
        }
    }

    /**
     * Picks a confirming dialog or a refusal dialog. A figure that fails to parse, such as the "-"
     * placeholder or null, counts as 0. For example, a count of "-" and a time of "0" both become
     * 0, so the delete confirmation appears. A count of "3" gives 3, which shows the refusal with
     * a single confirm button.
     */
    private void delete() {
        HintDialog dialog = new HintDialog();
        double countNum;
        try {
            countNum = Double.valueOf(projectTeamBean.getStatisticsCount());
        } catch (Exception e) {
            e.printStackTrace();
            countNum = 0;
        }
        double timeNum;
        try {
            timeNum = Double.valueOf(projectTeamBean.getStatisticsTime());
        } catch (Exception e) {
            e.printStackTrace();
            timeNum = 0;
        }

        if (countNum == 0 && timeNum == 0) {
            dialog.setMessage("确定需要从本项目删除该班组？");
            // The delete request runs only when HintDialog delivers a message to this handler.
            dialog.setHandler(new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    delWorkStatistics();
                }
            });
        } else {
            dialog.setMessage("班组有出勤或记工记录，不可删除！");
            dialog.setConfirmStr("知道了");
            dialog.setNoDisplayCancel(true);
        }
        dialog.show(getSupportFragmentManager(), HintDialog.class.getName());

    }

    private void getWorkRelevantInfoByTeam() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        params.put("teamId", projectTeamBean.getTeamId());
        params.put("attendTime", attendTime);
        ApiUtils.get("https://api.teamwork.example/app/workAndSalary/statistics/get_work_relevant_info_by_team", params, new APersenter(this) {
            @Override
            public void onSuccess(String result, String msg) {
                // The reply can arrive after the screen has closed, and in that case the views are
                // not touched.
                if (isDestroyed()) {
                    return;
                }
                // An empty body leaves the four summary labels and the attachment list unchanged.
                if (!TextUtils.isEmpty(msg)) {
                    teamStatisticsInfoBean = GsonUtils.jsonToBean(msg, TeamStatisticsInfoBean.class);
                    attendCount.setText("打卡：" + teamStatisticsInfoBean.getAttendCount() + "人");
                    validCount.setText("有效：" + teamStatisticsInfoBean.getValidCount() + "人");
                    recordCount.setText("记工：" + teamStatisticsInfoBean.getRecord_count() + "工日");
                    overTimeCount.setText("加班：" + teamStatisticsInfoBean.getOverTime_count() + "小时");
                    addPictureFragment.setAttachList2(teamStatisticsInfoBean.getAttaches());
                }
            }

            @Override
            public void onFailure(String errorCode, String msg) {

            }
        });
    }

    /**
     * Both inputs must be non-empty. A positive labour total with a zero head count is then
     * refused. For example, total "8.5" with count "0" shows a toast and sends nothing, while
     * "8.5" with "3" goes on to the post.
     */
    private void addWorkStatistics() {
        String countNum = statisticsCount.getText().toString().trim();
        String timeNum = statisticsTime.getText().toString().trim();
        if (TextUtils.isEmpty(countNum)) {
            DialogUtil.getInstance().makeToast(this, "请输入出勤人数");
            return;
        }
        if (TextUtils.isEmpty(timeNum)) {
            DialogUtil.getInstance().makeToast(this, "请输入用工合计");
            return;
        }
        if (Double.valueOf(timeNum) > 0 && Double.valueOf(countNum) == 0) {
            DialogUtil.getInstance().makeToast(this, "有用工时，出勤人数不可以为0");
            return;
        }

        List<UploadAttach.Upload> attaches = addPictureFragment.getAttachList2();
        HashMap<String, Object> map = new HashMap<>();
        map.put("projId", projId);
        map.put("teamId", projectTeamBean.getTeamId());
        map.put("teamName", projectTeamBean.getTeamName());
        // The head count is sent as an Integer and the labour total as a Double.
        map.put("statisticsCount", Integer.valueOf(countNum));
        map.put("statisticsTime", Double.valueOf(timeNum));
        map.put("attaches", attaches);
        map.put("attendTime", attendTime);

        ApiUtils.post("https://api.teamwork.example/app/workAndSalary/statistics/add_work_statistics", map, new APersenter(this) {
            @Override
            public void onSuccess(String result, String msg) {
                // A save returns the same result code 6 as a successful delete, so the caller
                // cannot tell the two apart by code.
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                DialogUtil.getInstance().makeToast(TeamStatisticsActivity.this, msg);
            }
        });
    }

    private void delWorkStatistics() {
        // The project and team ids are carried in the query string of the delete URL, not in a
        // body.
        ApiUtils.delete(String.format("%s?%s&%s", "https://api.teamwork.example/app/workAndSalary/statistics/del_work_statistics",
                "projId=" + projId,
                "teamId=" + projectTeamBean.getTeamId(), "utf-8"), new APersenter(this) {
            @Override
            public void onSuccess(String result, String msg) {
                DialogUtil.getInstance().makeToast(TeamStatisticsActivity.this, "删除成功");
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                DialogUtil.getInstance().makeToast(TeamStatisticsActivity.this, msg);
            }
        });
    }

}
