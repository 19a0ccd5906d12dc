/*
 * A condition-query form. The user picks a project, a publisher, a source type and a date range
 * and can enter keywords; each choice is written into one MainConditionBean, which "query" returns
 * with result code 6. The project and member lists are fetched at start, and again when a picker
 * is opened before they have loaded. When the needProj extra is false, the project row is hidden
 * and the publisher is chosen in ProjectManagePeopleActivity, whose answer comes back through
 * onActivityResult. The date picker reopens itself so that it collects a start date and then an
 * end date.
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
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AccetptBean1;
import com.renvovex.com.renvovex.bean.MainConditionBean;
import com.renvovex.com.renvovex.bean.ProjectItemPersonBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SearchMainActivity extends BaseActivity {
    /**
     * Source-type labels; the stored code is the picked position plus one.
     */
    String[] strs = {"现场", "通知", "日志", "进度", "任务", "签证索赔"};
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.source_type)
    TextView sourceType;
    @BindView(R.id.item_projId)
    TextView itemProjId;
    @BindView(R.id.publish_user)
    TextView publishUser;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.keywords)
    EditText keywords;
    @BindView(R.id.item_projId_layout)
    LinearLayout item_projId_layout;
    /**
     * Collects every chosen condition and is returned as a whole by the query button.
     */
    MainConditionBean mMainConditionBean = new MainConditionBean();
    /**
     * Start-of-day timestamps. A null end_time means the end date is still awaited; when both are
     * set, the next pick starts a new range.
     */
    Long begin_time, end_time;
    /**
     * The same dates as year-month-day text; these are compared and written into the bean.
     */
    String begin_timeS, end_timeS;
    /**
     * Null until getAcceptList succeeds; tapping the project row while it is null fetches it
     * again.
     */
    List<AccetptBean1> mAccetptBeanList;
    /**
     * Null until projectPeople loads it; the publisher picker fetches it again while it is null.
     */
    List<ProjectItemPersonBean.ProjectItemPerson> projectItemPeople;
    private boolean needShowProj = true;//条件查询布局-->显不显示"项目"信息

    @Override
    protected int getLayoutResId() {
        return R.layout.search_main_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Defaults to true when the extra is missing.
        needShowProj = intent.getBooleanExtra("needProj", true);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("条件查询");
        tvDetail.setText("查询");
        item_projId_layout.setVisibility(needShowProj ? View.VISIBLE : View.GONE);

        getAcceptList();
        projectPeople();
    }

    @OnClick({R.id.rl_back, R.id.tv_detail, R.id.publish_user_layout, R.id.item_projId_layout, R.id.source_type_layout, R.id.date_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_detail:
                // A blank keyword leaves the bean's keyword as it was.
                String keywords1 = keywords.getText().toString().trim();
                if (!TextUtils.isEmpty(keywords1)) {
                    mMainConditionBean.setKeywords(keywords1);
                }
                Intent intent = new Intent();
                intent.putExtra("condition", mMainConditionBean);
                // The caller reads the "condition" extra under result code 6.
                setResult(6, intent);
                finish();
                break;
            case R.id.publish_user_layout:
                if (!needShowProj) {
                    // Request code 6 must match the check in onActivityResult.
                    Intent intent2 = new Intent(this, ProjectManagePeopleActivity.class);
                    intent2.putExtra("choType", 1);
                    startActivityForResult(intent2, 6);
                } else {
                    // The list is not loaded yet, so this starts a fetch and shows nothing; a
                    // later tap opens the picker.
                    if (projectItemPeople == null) {
                        projectPeople();
                        return;
                    }
                    PickerViewUtils.show(this, projectItemPeople, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            publishUser.setText(projectItemPeople.get(options1).userName);
                            mMainConditionBean.setPush_user_no(projectItemPeople.get(options1).userNo);
                        }
                    });
                }

                break;
            case R.id.item_projId_layout:
                // Same retry as for members: fetch and return, and the user taps again once the
                // list has loaded.
                if (mAccetptBeanList == null) {
                    getAcceptList();
                    return;
                }
                PickerViewUtils.show(this, mAccetptBeanList, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        itemProjId.setText(mAccetptBeanList.get(options1).getCompanyName());
                        mMainConditionBean.setItem_projId(mAccetptBeanList.get(options1).getProjId());
                    }
                });
                break;
            case R.id.source_type_layout:
                // Worked example: choosing the third label (index 2) stores source type 3 and
                // shows that label.
                PickerViewUtils.show(this, Arrays.asList(strs), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        mMainConditionBean.setSource_type(options1 + 1);
                        sourceType.setText(strs[options1]);
                    }
                });
                break;
            case R.id.date_layout:
                showTime();
                break;
        }
    }

    /**
     * Two-step range picker. First pick: stores the start date, shows it, clears the bean's dates
     * and reopens the picker. Second pick: if it is earlier than the start, a toast appears and
     * the start is kept while the end is still awaited; otherwise both dates are stored and shown
     * as "start~end". Any pick after a complete range starts over.
     */
    private void showTime() {
        PickerViewUtils.showYMD(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String time = PickerViewUtils.yearList.get(options1)
                        + "-" +
                        PickerViewUtils.ymList.get(options1).get(options2)
                        + "-" +
                        PickerViewUtils.ymdList.get(options1).get(options2).get(options3);
                // The picker's three positions index the year, month and day lists; the resulting
                // string is parsed and moved to the start of that day.
                long timeStamp = DateUtils.getDateToTimeStamp(DateUtils.getTimeOfDayStart(DateUtils.getStringToDate_YYYY_MM_DD_EN(time)));
                String time1 = PickerViewUtils.yearList.get(options1)
                        + "-" +
                        PickerViewUtils.ymList.get(options1).get(options2)
                        + "-" +
                        PickerViewUtils.ymdList.get(options1).get(options2).get(options3);
                // Starts a new range when there is no start yet, or when a full range already
                // exists.
                if (begin_time == null || begin_time != null && end_time != null) {
                    begin_time = timeStamp;
                    begin_timeS = time;
                    date.setText(time);
                    end_time = null;
                    mMainConditionBean.setBegin_time(null);
                    mMainConditionBean.setEnd_time(null);
                    // Reopens the picker at once so the end date is asked for next.
                    showTime();
                } else {
                    if (end_time == null) {
                        // A -1 from compareDate is taken to mean the end date falls before the
                        // start date.
                        if (DateUtils.compareDate(time1, begin_timeS, DateUtils.format_yyyy_MM_dd_EN) == -1) {
                            DialogUtil.getInstance().makeToast(SearchMainActivity.this, "结束日期必须晚于起始日期");
                            return;
                        }

                        end_time = timeStamp;
                        end_timeS = time;
                        date.setText(begin_timeS + "~" + time);
                        mMainConditionBean.setBegin_time(begin_timeS);
                        mMainConditionBean.setEnd_time(end_timeS);
                    }
                }
            }
        });
    }

    private void getAcceptList() {
        HttpParams params = new HttpParams();
        params.put("projId", AppContext.projId);
        ApiUtils.get("https://backend.example/app/teamWork/getAcceptList", params, new APersenter(this) {
            @Override
            public void onSuccess(String call, String response) {
                // Ignores replies that arrive after the screen is closed.
                if (SearchMainActivity.this.isDestroyed()) {//页面已经关闭
                    return;
                }
                if (TextUtils.isEmpty(response)) {
                    return;
                }
                // An empty reply returns early, so the list keeps its previous value.
                mAccetptBeanList = JSON.parseArray(response, AccetptBean1.class);
            }

            @Override
            public void onFailure(String error, String type) {
            }
        });
    }

    /**
     * 获取项目成员
     */
    private void projectPeople() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("projId", AppContext.projId);
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("project/getProjectEmployee", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A cached response is skipped only when projectItemPeople is already loaded.
                if (response.cacheResponse() != null && projectItemPeople != null) {//有缓存直接中断请求
                    return;
                }
                // Parses the body with Gson and keeps the data list for the publisher picker.
                ProjectItemPersonBean projectItemPersonBean = GsonUtils.jsonToBean(response.body().string(), ProjectItemPersonBean.class);
                projectItemPeople = projectItemPersonBean.data;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a request-6 reply with result 6 and data is used; a missing userNo becomes 0.
        if (requestCode == 6
                && resultCode == 6
                && data != null) {
            publishUser.setText(data.getStringExtra("name"));
            mMainConditionBean.setPush_user_no(data.getIntExtra("userNo", 0));
        }
    }
}
