/*
 * Collects search filters for a project log list (project, a start and end date, a recording user,
 * a log type and a keyword) and stores each choice straight into static fields of
 * ProjectLogListPresenter rather than into a result Intent. Each row tap in onViewClicked opens a
 * picker, another activity or a network request. The date row runs a two-step picker that fills
 * begin_time and then end_time. The user and type rows fetch their options from the server, parse
 * them with fastjson and show them in an OptionsPickerView. Tapping tv_detail returns result code
 * 6, so whoever reads the result must look at the presenter's statics.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.PPCUserBean;
import com.renvovex.com.renvovex.bean.TaskTypeBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.presenter.ProjectLogListPresenter;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class ProjectLogConditionQueryActivity extends BaseActivity implements TextWatcher {

    /**
     * The date range being built, as yyyy-MM-dd strings; end_time is null while only the start has
     * been picked, and the presenter copies are kept in step with these.
     */
    String begin_time, end_time;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;

    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.userNo)
    TextView userNo;
    @BindView(R.id.blog_type)
    TextView blogType;

    @BindView(R.id.keywords)
    EditText keywords;
    /**
     * Cached recording users: null until the first successful fetch, after which taps on the user
     * row reuse it without another request.
     */
    List<PPCUserBean> list;

    @Override
    protected int getLayoutResId() {
        return R.layout.project_log_condition;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle bundle) {
        tvTitle.setText("条件查询");
        tvDetail.setText("查询");

        // Fills PickerViewUtils.yearList, ymList and ymdList, which showTime reads back by index,
        // so it has to run before the date row can be tapped.
        PickerViewUtils.initYMDList();

        // Registers this activity as the watcher so afterTextChanged can push typed keywords to
        // the presenter.
        keywords.addTextChangedListener(this);

    }

    @OnClick({R.id.rl_back, R.id.projectNameLayout, R.id.dateLayout, R.id.userNo2Layout, R.id.blog_type_layout, R.id.tv_detail})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_detail:
                // Only a result code is sent, with no data Intent; the chosen filters reach the
                // caller through ProjectLogListPresenter's static fields.
                setResult(6);
                finish();
                break;
            case R.id.projectNameLayout:
                intent = new Intent(this, NewChooseProjectActivity.class);
                intent.putExtra("intentType", "c7");
                // Request code 1, though onActivityResult does not check it and treats any
                // returned data as a project choice.
                startActivityForResult(intent, 1);
                break;
            case R.id.dateLayout:

                showTime();
                break;
            case R.id.userNo2Layout:
                if (list == null) {
                    getRecordUserList();
                } else {
                    showRecordUser();
                }

                break;
            case R.id.blog_type_layout:
                // Unlike the user row, log types are fetched again on every tap with no cache.
                getBlogType();
                break;
        }
    }

    private void showTime() {

        PickerViewUtils.showYMD(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                // The three picker indexes select from parallel nested lists: year by options1,
                // month within that year, then day within that month, joined with dashes into
                // yyyy-MM-dd.
                String dateStr = PickerViewUtils.yearList.get(options1) + "-" + PickerViewUtils
                        .ymList.get(options1).get(options2) + "-" + PickerViewUtils.ymdList.get(options1).get(options2)
                        .get(options3);

                // compareDate returning 1 means the picked date is later than now, so any future
                // day is refused and no state changes.
                if (DateUtils.compareDate(DateUtils.getStringToDate_YYYY_MM_DD_EN(dateStr), (DateUtils.getDateNow
                        ())) == 1) {
                    DialogUtil.getInstance().makeToast(ProjectLogConditionQueryActivity.this, "不可选择明天及以后的日期");
                    return;
                }

                // first pick (or a new range after a complete one) sets the start date, the next pick the end date
                if (TextUtils.isEmpty(begin_time) || (!TextUtils.isEmpty
                        (begin_time) && !TextUtils.isEmpty(end_time))) {
                    begin_time = dateStr;
                    ProjectLogListPresenter.begin_time = begin_time;

                    time.setText(begin_time);
                    end_time = null;
                    ProjectLogListPresenter.end_time = null;
                    // Reopens the picker at once so the user picks the end date right after the
                    // start date.
                    showTime();
                } else {

                    if (TextUtils.isEmpty(end_time)) {
                        // Only a strictly earlier end date (result -1) is refused; picking the
                        // same day as begin_time gives a one-day range such as start~start.
                        if (DateUtils.compareDate(dateStr, begin_time, DateUtils
                                .format_yyyy_MM_dd_EN) == -1) {
                            DialogUtil.getInstance().makeToast(ProjectLogConditionQueryActivity.this, "结束日期必须晚于起始日期");
                            return;
                        }
                        end_time = dateStr;

                        time.setText(begin_time + "~" + end_time);
                        ProjectLogListPresenter.end_time = end_time;

                        conditionChanged = false;
                    }
                }
            }
        });
    }

    /**
     * Starts true; every successful selection of project, date range, user, type or non-empty
     * keyword sets it to false.
     */
    boolean conditionChanged = true;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null Intent, for example when the chooser closes without a choice, leaves the project
        // filter unchanged.
        if (data == null) {
            return;
        }
        // If the extra is missing, the project id becomes 0.
        ProjectLogListPresenter.projId = data.getIntExtra("projId", 0);
        String projName = data.getStringExtra("projName");
        projectName.setText(projName);

        conditionChanged = false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String str;

        str = s.toString().trim();
        // Only non-blank text is stored; clearing the field leaves the presenter's previous
        // keyword in place.
        if (!TextUtils.isEmpty(str)) {
            ProjectLogListPresenter.keywords = str;

            conditionChanged = false;
        }
    }

    private void getRecordUserList() {

        ApiUtils.get("https://app.sitelog.example/app/blog/manage/getRecordUserList",
                null, new APersenter(this) {
                    @Override
                    public void onSuccess(String tag, String response) {
                        // The response may arrive after the screen is closed; returning early
                        // avoids toasts and pickers on a destroyed activity.
                        if (ProjectLogConditionQueryActivity.this.isDestroyed()) {
                            return;
                        }

                        list = JSON.parseArray(response, PPCUserBean.class);
                        // An empty array still leaves list non-null, so later taps show the picker
                        // with the cached empty list instead of fetching again.
                        if (list == null || list.isEmpty()) {
                            DialogUtil.getInstance().makeToast(ProjectLogConditionQueryActivity.this, "暂无数据!");
                            return;
                        }

                        showRecordUser();

                    }

                    @Override
                    public void onFailure(String tag, String errorMsg) {
                    }
                });
    }

    private void showRecordUser() {
        PickerViewUtils.show(this, list, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the index of the chosen row in the same list passed to the picker.
                PPCUserBean ppcUserBean = list.get(options1);
                ProjectLogListPresenter.userNo = ppcUserBean.getUserNo();

                userNo.setText(ppcUserBean.getUserName());

                conditionChanged = false;
            }
        });
    }

    List<TaskTypeBean> listTaskType;

    private void getBlogType() {

        HttpParams params = new HttpParams();

        ApiUtils.get("https://app.sitelog.example/app/blog/myBlog/get_entp_type_list",
                params, new APersenter(this) {

                    @Override
                    public void onStart(String tag) {
                        // onStart and onFinish wrap the request so the loading dialog covers the
                        // whole fetch, whether it succeeds or fails.
                        loadingDialog.show();
                    }

                    @Override
                    public void onFinish(String tag) {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(String tag, String response) {
                        if (ProjectLogConditionQueryActivity.this.isDestroyed()) {
                            return;
                        }

                        // Replaces any earlier result, so the picker always shows the latest
                        // server list.
                        listTaskType = JSON.parseArray(response, TaskTypeBean.class);
                        if (listTaskType == null || listTaskType.isEmpty()) {
                            DialogUtil.getInstance().makeToast(ProjectLogConditionQueryActivity.this, "暂无栏目");
                            return;
                        }

                        showBlogType();

                    }

                    @Override
                    public void onFailure(String tag, String errorMsg) {
                    }
                });
    }

    private void showBlogType() {
        PickerViewUtils.show(this, listTaskType, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                TaskTypeBean taskTypeBean = listTaskType.get(options1);
                // The presenter gets the type id, while the row shows the type's name.
                ProjectLogListPresenter.blog_type = taskTypeBean.getType_id();

                blogType.setText(taskTypeBean.getType_name());

                conditionChanged = false;
            }
        });
    }
}
