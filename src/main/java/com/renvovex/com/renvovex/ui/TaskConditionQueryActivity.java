/*
 * Lets the user build a task filter on one screen and hands it back to the calling screen. The
 * caller's TaskConditionBean arrives through the intent and is wiped, and each picker then writes
 * one field of it. Pickers cover a date range, a project (chosen in NewChooseProjectActivity),
 * three user fields fed by one shared callback, and a team company whose request type comes from
 * flag. The query button copies the keyword into the bean and returns it with result code 6. Every
 * network callback returns early once the activity is destroyed, so no picker opens on a dead
 * screen.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AttendanceNotifyProjectBean;
import com.renvovex.com.renvovex.bean.PPCUserBean;
import com.renvovex.com.renvovex.bean.TaskConditionBean;
import com.renvovex.com.renvovex.bean.TeamCompanyBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class TaskConditionQueryActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.userNo2)
    TextView userNo2;
    @BindView(R.id.userNo3)
    TextView userNo3;
    @BindView(R.id.userNo1)
    TextView userNo1;
    @BindView(R.id.teamCompany)
    TextView teamCompany;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.keywords)
    EditText keywords;
    @BindView(R.id.dateLayout)
    LinearLayout dateLayout;
    @BindView(R.id.userNo1Layoaut)
    LinearLayout userNo1Layoaut;
    @BindView(R.id.userNo2Layout)
    LinearLayout userNo2Layoaut;
    @BindView(R.id.keywords_layout)
    LinearLayout keywordsLayout;

    /**
     * The filter being edited: read from the launching intent, filled field by field by the
     * pickers, and returned whole in query().
     */
    TaskConditionBean mTaskConditionBean;
    /**
     * Copied from the "flag" extra, defaulting to 0. It decides which rows initView hides and
     * which "type" getTeamCompanyList sends.
     */
    int flag;
    /**
     * Day-start timestamps of the chosen range. Which of them is null decides whether the next
     * date pick in showTime starts a new range or ends the current one.
     */
    Long begin_time;
    Long end_time;
    /**
     * The same two dates as yyyy-MM-dd text, used to compare the end against the begin and to
     * build the label.
     */
    String begin_timeS;
    String end_timeS;
    /**
     * @param intent Intent that was used to launch this activity.
     */
    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // The caller must put a TaskConditionBean under this key; without it the bean is null and
        // the setters below throw NullPointerException.
        mTaskConditionBean = (TaskConditionBean) intent.getSerializableExtra("mTaskConditionBean");
        flag = intent.getIntExtra("flag", 0);
        // Every filter field is reset, so the returned bean carries only what is picked on this
        // screen.
        mTaskConditionBean.setSource_type(null);
        mTaskConditionBean.setTask_status(null);
        mTaskConditionBean.setKeywords(null);
        mTaskConditionBean.setProjId(null);
        mTaskConditionBean.setTeam_companyNo(null);
        mTaskConditionBean.setUserNo1(null);
        mTaskConditionBean.setUserNo2(null);
        mTaskConditionBean.setUserNo3(null);
        mTaskConditionBean.setBegin_time(null);
        mTaskConditionBean.setEnd_time(null);
    }

    @Override
    protected int getLayoutResId() {
        return  R.layout.task_condition_query_activity;
    }

    /**初始化views
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("条件查询");
        tvDetail.setText("查询");
        // Fills the year/month/day lists that showTime indexes into, so it must run before any
        // date pick.
        PickerViewUtils.initYMDList();
        // A flag of 1 hides the keyword row. A flag of 5 hides the second user row and the date
        // row. Other values leave every row shown.
        if (flag == 1) {
            keywordsLayout.setVisibility(View.GONE);
        }
        if (flag == 5) {
            tvTitle.setText("条件查询");
            userNo2Layoaut.setVisibility(View.GONE);
            dateLayout.setVisibility(View.GONE);
        }
    }

    /**
     * One callback serves all three user-list requests, so onSuccess must use requestPath to find
     * which field the picked user belongs to.
     */
    APersenter mAPersenter = new APersenter(this) {
        @Override
        public void onSuccess(String requestPath, String response) {
            if (TaskConditionQueryActivity.this.isDestroyed()) {
                return;
            }
            // The response is read as a JSON array of users. A null or empty list shows a toast
            // instead of an empty picker.
            List<PPCUserBean> list = JSON.parseArray(response, PPCUserBean.class);
            if (null != list && !list.isEmpty()) {
                PickerViewUtils.show(TaskConditionQueryActivity.this, list, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // the picked user fills the field that belongs to the request that loaded the list
                        switch (requestPath) {
                            case "https://api.example/app/task/getPunishuserList":
                                userNo1.setText(list.get(options1).getUserName());
                                // The user number is concatenated with an empty string to turn it
                                // into the String the bean stores.
                                mTaskConditionBean.setUserNo1(list.get(options1).getUserNo()+"");
                                break;
                            case "https://api.example/app/task/getProgressUserList":
                                userNo2.setText(list.get(options1).getUserName());
                                mTaskConditionBean.setUserNo2(list.get(options1).getUserNo()+"");
                                break;
                            // Each case string must match, character for character, the URL passed
                            // by the matching get method. A response whose path matches no case
                            // lets the user pick but stores nothing.
                            case "https://api.example/app//task/getCheckUserList":
                                userNo3.setText(list.get(options1).getUserName());
                                mTaskConditionBean.setUserNo3(list.get(options1).getUserNo()+"");
                                break;
                        }
                    }
                });
            } else DialogUtil.getInstance().makeToast(TaskConditionQueryActivity.this, "暂无数据");
        }

        @Override
        public void onFailure(String requestPath, String response) {
        }
    };

    /**
     * One handler for every clickable row plus the back and query buttons; the listeners that call
     * it are installed by TaskConditionQueryActivity_ViewBinding.
     */
    @OnClick({R.id.dateLayout, R.id.projectNameLayout, R.id.userNo1Layoaut, R.id.userNo2Layout, R.id.userNo3Layout, R.id.teamCompanyLayout, R.id.rl_back, R.id.rl_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dateLayout:
                showTime();
                break;
            case R.id.projectNameLayout:
                Intent intent = new Intent(this, NewChooseProjectActivity.class);
                intent.putExtra("intentType", "n");
                // Request code 6 starts the project chooser; onActivityResult reads its projId and
                // projName extras.
                startActivityForResult(intent, 6);
                break;
            case R.id.userNo1Layoaut:
                getPunishuserList();
                break;
            case R.id.userNo2Layout:
                getProgressUserList();
                break;
            case R.id.userNo3Layout:
                getCheckUserList();
                break;
            case R.id.teamCompanyLayout:
                getTeamCompanyList();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_detail:
                query();
                break;
        }
    }

    /***
     * 开始、结束日期选择器
     * begin_time==null 设置开始时间  begin不为空end为空设置结束时间 都不为空  重新设置开始时间
     */
    private void showTime() {
        PickerViewUtils.showYMD(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String dateStr = PickerViewUtils.yearList.get(options1) + "-" + PickerViewUtils.ymList.get(options1).get(option2) + "-" + PickerViewUtils.ymdList.get(options1).get(option2).get(options3);
                // The picked text is parsed, moved to the start of that day, and turned into a
                // timestamp, so a range covers whole days from the begin day's start.
                Long dateLong = DateUtils.getDateToTimeStamp(DateUtils.getTimeOfDayStart(DateUtils.getStringToDate_YYYY_MM_DD_EN(dateStr)));
                String showtime = PickerViewUtils.yearList.get(options1) + "-" + PickerViewUtils.ymList.get(options1).get(option2) + "-" + PickerViewUtils.ymdList.get(options1).get(option2).get(options3);
                // A new range starts when there is no begin yet, or when a complete range already
                // exists. Example: pick day A, then a later day B, then day C. C becomes the new
                // begin and end_time is cleared again.
                if (begin_time == null||(null!=begin_time&&null!=end_time)) {
                    begin_time = dateLong;
                    begin_timeS = dateStr;
                    date.setText(dateStr);
                    end_time=null;
                    // The picker reopens right away so the next pick is taken as the end date.
                    showTime();

                } else if (end_time == null) {
                    // Only a result of -1 rejects the pick. The range then stays half set, so the
                    // next pick is again treated as the end.
                    if (DateUtils.compareDate(showtime, begin_timeS, DateUtils.format_yyyy_MM_dd_EN) == -1) {
                        DialogUtil.getInstance().makeToast(TaskConditionQueryActivity.this, "结束日期必须晚于起始日期");
                        return;
                    }
                    end_time = dateLong;
                    end_timeS = dateStr;
                    date.setText(begin_timeS + "~" + dateStr);
                    // The bean gets the times only once both ends are chosen. While a new begin
                    // waits for its end, the bean still holds the previous complete range.
                    mTaskConditionBean.setBegin_time(begin_time);
                    mTaskConditionBean.setEnd_time(end_time);
                }
            }
        });
    }

    /**
     * The three user-list getters send no parameters and share mAPersenter, which routes each
     * result by URL.
     */
    private void getCheckUserList() {
        ApiUtils.get("https://api.example/app//task/getCheckUserList", null, mAPersenter);

    }

    private void getProgressUserList() {
        ApiUtils.get("https://api.example/app/task/getProgressUserList", null, mAPersenter);

    }

    private void getPunishuserList() {
        ApiUtils.get("https://api.example/app/task/getPunishuserList", null, mAPersenter);

    }

    private void getTeamCompanyList() {
        // Flags 1 and 3 send their own value, 2 and 4 send 2, and 5 sends 4. Any other flag, such
        // as the default 0, sends no type at all.
        HttpParams p=new HttpParams();
        switch (flag){
            case 1:
                p.put("type",flag);
                break;
            case 2:
                p.put("type",2);
                break;
            case 3:
                p.put("type",flag);
                break;
            case 4:
                p.put("type",2);
                break;
            case 5:
                p.put("type",4);
                break;
        }
        ApiUtils.get("https://api.example/app/task/getTeamCompanyList", p, new APersenter(this) {
            @Override
            public void onSuccess(String requestPath, String response) {
                if (TaskConditionQueryActivity.this.isDestroyed()) {
                    return;
                }
                List<TeamCompanyBean> list = JSON.parseArray(response, TeamCompanyBean.class);
                if (null != list && !list.isEmpty()) {
                    PickerViewUtils.show(TaskConditionQueryActivity.this, list, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // The company number goes into the filter and the company name into
                            // the label.
                            mTaskConditionBean.setTeam_companyNo(list.get(options1).getTeam_companyNo());
                                teamCompany.setText(list.get(options1).getTeam_companyName());
                        }
                    });
                } else DialogUtil.getInstance().makeToast(TaskConditionQueryActivity.this, "暂无数据");

            }

            @Override
            public void onFailure(String requestPath, String response) {

            }
        });
    }

    /**
     * Loads the project list into a picker and writes the same projId and project label that
     * onActivityResult fills.
     */
    private void getProjectList() {
        ApiUtils.get("https://api.example/app/task/getProjectList", null, new APersenter(this) {
            @Override
            public void onSuccess(String requestPath, String response) {
                if (TaskConditionQueryActivity.this.isDestroyed()) {
                    return;
                }
                List<AttendanceNotifyProjectBean> list = JSON.parseArray(response, AttendanceNotifyProjectBean.class);
                if (null != list && !list.isEmpty()) {
                    PickerViewUtils.show(TaskConditionQueryActivity.this, list, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            mTaskConditionBean.setProjId(list.get(options1).getProjId());
                                projectName.setText(list.get(options1).getProjectName());
                        }
                    });
                } else DialogUtil.getInstance().makeToast(TaskConditionQueryActivity.this, "暂无数据");
            }

            @Override
            public void onFailure(String requestPath, String response) {

            }
        });
    }

    /*****
     * 查询
     */
    private void query() {
        // The keyword is stored only if it is non-blank after trimming. Because
        // parseArgumentsFromIntent cleared it, a blank box leaves it null.
        String s = keywords.getText().toString().trim();
        if (!TextUtils.isEmpty(s)) {
            mTaskConditionBean.setKeywords(s);
        }

        Intent i = new Intent();
        i.putExtra("mTaskConditionBean", mTaskConditionBean);
        // Result code 6, with the bean under the same key it arrived in, tells the caller to read
        // the filter.
        setResult(6, i);
        finish();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned intent is taken as a project choice, whatever the request or result code; a
        // missing projId becomes 0.
        if (null!=data) {
            int projId=data.getIntExtra("projId", 0);
            mTaskConditionBean.setProjId(projId);
            projectName.setText(data.getStringExtra("projName"));
        }
    }

    @Override
    protected void onInitPresenters() {

    }

}
