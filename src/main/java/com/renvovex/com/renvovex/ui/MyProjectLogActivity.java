/*
 * Shows one user's daily work log for a single project and date, with that day's entries in a list
 * topped by a weather header. Users can step or pick dates, switch projects, add or edit entries,
 * and act on the day (the server-side operations, or sharing) from a popup. Every load goes
 * through get_my_blog_by_date. It stores the response in myOneDayBlogBean, sets the status icon,
 * badge and add-entry area, fetches weather only when entries exist, and always ends by calling
 * getManageRule, which may hide the add area for older dates. The fields projId, dateStr,
 * dateStr1, myOneDayBlogBean and projectWeatherBean are shared state read by every request, screen
 * launch and popup action.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.adapter.MyProjectLogAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AllOpenProjectBean;
import com.renvovex.com.renvovex.bean.MyBlogBean;
import com.renvovex.com.renvovex.bean.MyOneDayBlogBean;
import com.renvovex.com.renvovex.bean.MyProjectBlogBean;
import com.renvovex.com.renvovex.bean.ProjectLogShareBean;
import com.renvovex.com.renvovex.bean.ProjectWeatherBean;
import com.renvovex.com.renvovex.dialog.MyProjectLogShareDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.time.Duration;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as its own pull-to-refresh listener and as the click listener both for ButterKnife-bound
 * views and for the popup items wired in popupWindow.
 */
public class MyProjectLogActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,View.OnClickListener {

    /**
     * When true, the project name comes straight from the intent and the default-project lookup in
     * getDefaultProject is skipped.
     */
    boolean fromProjectLogSubmitTaskActivity;
    /**
     * A value of 0 means no project is selected: add() refuses to open the editor, and
     * getDefaultProject shows the empty view if it is still 0 after its search.
     */
    int projId;
    String projName;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.next)
    ImageView next;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.add_log_layout)
    RelativeLayout addLogLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * dateStr is the yyyy-MM-dd form sent to the server and parsed back into dates; dateStr1 is
     * the display form shown in the time label. getData updates both together.
     */
    String dateStr,dateStr1;
    /**
     * Stays null when the day has no entries or the weather request has not returned; it is passed
     * to the editors and the weather screen, and is checked before submitting.
     */
    ProjectWeatherBean projectWeatherBean;
    MyProjectLogAdapter myProjectLogAdapter;
    /**
     * Inflated once in initView and attached as the adapter header only after weather loads for a
     * day with entries.
     */
    LinearLayout headView;

    TextView weather;
    ImageView moreOper;
    /**
     * Holds the last successful server response for the current project and date, and is null
     * until the first load succeeds. The popup, previous/next-day navigation, share and edit
     * launches all read it.
     */
    MyOneDayBlogBean myOneDayBlogBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.my_project_log_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Missing extras fall back to false, to 0 (no project) and to null.
        fromProjectLogSubmitTaskActivity=intent.getBooleanExtra("fromProjectLogSubmitTaskActivity",false);
        projId=intent.getIntExtra("projId",0);
        projName=intent.getStringExtra("projName");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Fills the year, month and day lists that the date picker in onClick indexes into.
        PickerViewUtils.initYMDList();
        tvTitle.setText("我的工程日志");
        tvDetail.setText("项目");
        Drawable drawable=getResources().getDrawable(R.mipmap.ic_xiangmu3);
        // setCompoundDrawables uses the bounds already on the drawable, so they must be set here
        // or the icon is drawn with no size.
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        tvDetail.setCompoundDrawablePadding(DeviceUtils.dip2Px(this,4));
        tvDetail.setCompoundDrawables(drawable,null,null,null);

        // Both strings start from the same current date; the weekday label is computed by parsing
        // dateStr back into a Date.
        dateStr= DateUtils.getDateToString_YYYY_MM_DD_EN(DateUtils.getDateNow());
        dateStr1=DateUtils.getDateToString_YYYY_MM_DD_CN(DateUtils.getDateNow());
        time.setText(dateStr1+"    "+DateUtils.getDayOfWeekCN(DateUtils.getStringToDate_YYYY_MM_DD_EN(dateStr)));

        headView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.my_project_log_head, null);

        // Layout for a blank footer view, 53dp tall with 10dp side and top margins, which leaves
        // empty space below the last list item.
        RecyclerView.LayoutParams layoutParams=new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.dip2Px(this,53));
        layoutParams.leftMargin=DeviceUtils.dip2Px(this,10);
        layoutParams.rightMargin=DeviceUtils.dip2Px(this,10);
        layoutParams.topMargin=DeviceUtils.dip2Px(this,10);

        myProjectLogAdapter=new MyProjectLogAdapter(this);

        View bottomView= new View(this);
        bottomView.setLayoutParams(layoutParams);
        myProjectLogAdapter.addFooterView(bottomView);

        recyclerView.setAdapter(myProjectLogAdapter);

        // Either load the day directly for the project passed in, or first look up the user's
        // default project, which then triggers the load.
        if (fromProjectLogSubmitTaskActivity){
            projectName.setText(projName);
            get_my_blog_by_date();
        }else {
            getDefaultProject();
        }


        weather = headView.findViewById(R.id.weather);
        moreOper = headView.findViewById(R.id.more_oper);
        moreOper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup decides which items to show from the loaded day's status, so taps are
                // ignored until a day has loaded.
                if (myOneDayBlogBean!=null){
                    popupWindow(v);
                }
            }
        });

        weather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened with request code 3; onActivityResult treats any returned data as a
                // project selection, whatever the request code.
                Intent intent=new Intent(MyProjectLogActivity.this,WeatherActivity.class);
                intent.putExtra("projId",projId);
                intent.putExtra("dateStr",dateStr);
                intent.putExtra("projectWeatherBean",projectWeatherBean);
                intent.putExtra("fromMyProjectLog",true);
                startActivityForResult(intent,3);
            }
        });

        swipeRefreshLayout.setOnRefreshListener(this);
    }

    PopupWindow popupWindow;
    /**
     * Builds a fresh popup on every open and keeps it in the field so onClick can dismiss it after
     * an item is chosen.
     */
    private void popupWindow(View view) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.log_popup_layout, null);
        popupWindow = CommonUtil.getPopupWindow(popupView, DeviceUtils.dip2Px(this,150), ViewGroup.LayoutParams.WRAP_CONTENT, this, 0.5f);

        popupView.findViewById(R.id.tj).setOnClickListener(this);
        popupView.findViewById(R.id.sc).setOnClickListener(this);
        popupView.findViewById(R.id.ch).setOnClickListener(this);
        popupView.findViewById(R.id.fx).setOnClickListener(this);

        // Status 1 leaves only ch and fx, status 2 leaves only tj and sc, and status 3 leaves only
        // fx. Any other status shows all four items with both divider lines.
        switch (myOneDayBlogBean.getStatus()){
            case 1:
                popupView.findViewById(R.id.tj).setVisibility(View.GONE);
                popupView.findViewById(R.id.sc).setVisibility(View.GONE);
                popupView.findViewById(R.id.line1).setVisibility(View.GONE);
                break;
            case 2:
                popupView.findViewById(R.id.ch).setVisibility(View.GONE);
                popupView.findViewById(R.id.fx).setVisibility(View.GONE);
                popupView.findViewById(R.id.line2).setVisibility(View.GONE);
                break;
            case 3:
                popupView.findViewById(R.id.tj).setVisibility(View.GONE);
                popupView.findViewById(R.id.sc).setVisibility(View.GONE);
                popupView.findViewById(R.id.line1).setVisibility(View.GONE);
                popupView.findViewById(R.id.line2).setVisibility(View.GONE);
                popupView.findViewById(R.id.ch).setVisibility(View.GONE);
                break;
        }

        // Drops the popup 7dp below the anchor and shifts it 72dp left.
        popupWindow.showAsDropDown(view,-DeviceUtils.dip2Px(this,72),DeviceUtils.dip2Px(this,7));

    }

    @Override
    @OnClick({R.id.rl_back, R.id.rl_detail, R.id.up, R.id.next, R.id.time, R.id.add, R.id.down, R.id.up1, R.id.rule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_detail:
                //切换项目
                Intent intent = new Intent(this, NewChooseProjectActivity.class);
                intent.putExtra("title", "选择项目");
                intent.putExtra("intentType", "c7");
                startActivityForResult(intent, 2);
                break;
            case R.id.up://选择前一天
                // The previous day comes from the server response, not from date arithmetic. An
                // empty value shows a "no data" toast, and if no day is loaded yet the exception
                // is caught and printed, so the tap does nothing.
                try {
                    String date_str_before=myOneDayBlogBean.getDate_str_before();
                    if (TextUtils.isEmpty(date_str_before)){
                        DialogUtil.getInstance().makeToast(this,"无数据");
                    }else {
                        getData(date_str_before);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                break;
            case R.id.next://选择后一天
                // Moves one calendar day forward from dateStr, whereas the down button jumps to
                // the server-provided next date.
                setDate(1);

                break;
            case R.id.time://选择时间
                PickerViewUtils.showYMD(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String date = PickerViewUtils.yearList.get(options1) + "-"
                                + PickerViewUtils.ymList.get(options1).get(option2) + "-"
                                + PickerViewUtils.ymdList.get(options1).get(option2).get(options3);
                        // A result of 1 is treated as the picked date being after today, which is
                        // rejected with a toast.
                        if (DateUtils.compareDate(date, DateUtils.getDateToString_YYYY_MM_DD_EN(DateUtils.getDateNow())
                                , DateUtils.format_yyyy_MM_dd_EN) == 1) {
                            DialogUtil.getInstance().makeToast(MyProjectLogActivity.this, "不可以选择今天以后日期！");
                            return;
                        }
                        getData(date);

                    }
                });

                break;
            case R.id.add:
                add();
                break;
            case R.id.down://选择后一天
                try {
                    String date_str_after=myOneDayBlogBean.getDate_str_after();
                    if (TextUtils.isEmpty(date_str_after)){
                        DialogUtil.getInstance().makeToast(this,"无数据");
                    }else {
                        getData(date_str_after);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                break;
            case R.id.up1:
                setDate(-1);
                break;
            case R.id.rule://日志设置
                Intent intent1=new Intent(this,ProjectLogRuleActivity.class);
                intent1.putExtra("projId",projId);
                startActivity(intent1);
                break;
            case R.id.tj:
                // Popup items post handler messages instead of acting directly. Codes map as: tj
                // to 2, sc to 1, ch to 3, fx to 4.
                mHandler.sendEmptyMessage(2);
                popupWindow.dismiss();
                break;
            case R.id.sc:
                mHandler.sendEmptyMessage(1);
                popupWindow.dismiss();
                break;
            case R.id.ch:
                mHandler.sendEmptyMessage(3);
                popupWindow.dismiss();
                break;
            case R.id.fx://分享日志
                mHandler.sendEmptyMessage(4);
                popupWindow.dismiss();
                break;
        }
    }

    private void setDate(int i){
        // i is a day offset: +1 moves forward and -1 moves back from the currently shown date.
        Date date1= DateUtils.getDateAddDays(DateUtils.getStringToDate_YYYY_MM_DD_EN(dateStr),i);
        // A target later than the current moment is refused with a toast, so stepping forward
        // stops at today.
        if (DateUtils.compareDate(date1,DateUtils.getDateNow())==1){
            DialogUtil.getInstance().makeToast(this,"已经是今天");
            return;
        }

        // The forward arrow turns gray when the new date is today and green otherwise; only
        // setDate changes this icon.
        if (DateUtils.isSameDayOfDate(date1,DateUtils.getDateNow())){
            next.setImageResource(R.mipmap.ic_down_gray);
        }else {
            next.setImageResource(R.mipmap.ic_down_green);
        }


        getData(DateUtils.getDateToString_YYYY_MM_DD_EN(date1));
    }


    private void getData(String date){
        // Every date change goes through here, so the request date, display string and label
        // always move together before the reload.
        dateStr=date;
        dateStr1=DateUtils.getDateToString_YYYY_MM_DD_CN(DateUtils.getStringToDate_YYYY_MM_DD_EN(dateStr));
        time.setText(dateStr1+"    "+DateUtils.getDayOfWeekCN(DateUtils.getStringToDate_YYYY_MM_DD_EN(dateStr)));
        get_my_blog_by_date();
    }


    private void add() {
        // Without a project the editor cannot be scoped, so the user is asked to pick one first.
        if (projId==0){
            DialogUtil.getInstance().makeToast(this,"请选择项目");
            return;
        }
        Intent intent = new Intent(this, NewEditProjectLogActivity.class);
        intent.putExtra("projId",projId);
        intent.putExtra("projName",projName);
        intent.putExtra("dateStr",dateStr);
        intent.putExtra("dateStr1",dateStr1);
        intent.putExtra("projId",projId);
        intent.putExtra("projectWeatherBean",projectWeatherBean);
        // Guards against no day being loaded yet; the editor still opens, just without the pending
        // count and the entry list.
        try {
            intent.putExtra("wait_to_submit_count", myOneDayBlogBean.getWait_to_submit_count());
            // The cast selects the Serializable overload of putExtra, so the list implementation
            // must itself be serializable.
            intent.putExtra("list", (Serializable) myOneDayBlogBean.getList());
        }catch (Exception e){
            e.printStackTrace();
        }

        startActivityForResult(intent, 1);
    }

    /**
     * 编辑日志
     */

    public void toEditLog(MyProjectBlogBean itemBean,MyBlogBean myBlogBean){
        Intent intent = new Intent(this, EditProjectLogActivity.class);
        intent.putExtra("projId",projId);
        intent.putExtra("projName",projName);
        intent.putExtra("dateStr",dateStr);
        intent.putExtra("dateStr1",dateStr1);
        intent.putExtra("typeId",itemBean.getType_id());
        intent.putExtra("typeName",itemBean.getType_name());
        intent.putExtra("myBlogBean",myBlogBean);
        intent.putExtra("projectWeatherBean",projectWeatherBean);
        intent.putExtra("isEdit",true);
        // Request code 1, like add(), so a RESULT_OK return reloads the day and propagates result
        // 6.
        intent.putExtra("wait_to_submit_count", myOneDayBlogBean.getWait_to_submit_count());
        startActivityForResult(intent,1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null result data overwrites the project. If the returned intent lacks projId,
        // projId becomes 0 and the name becomes null.
        if (data != null) {
            projId=data.getIntExtra("projId",0);
            projName=data.getStringExtra("projName");
            projectName.setText(projName);
            get_my_blog_by_date();

        }

        // A successful child screen reloads the day and reports result 6 to this activity's
        // caller. When data is also present, the day is requested twice.
        if (resultCode==RESULT_OK){
            get_my_blog_by_date();
            setResult(6);
        }

    }

    /**
     * Loads the log for projId and dateStr, then updates the header controls, badge, add area,
     * weather and list from the response.
     */
    private void get_my_blog_by_date() {
        HttpParams httpParams=new HttpParams();
        httpParams.put("projId",projId);
        httpParams.put("dateStr",dateStr);
        ApiUtils.get("https://portal.example/app/blog/myBlog/get_my_blog_by_date", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                // Skips UI updates once the activity is gone or when the response body is empty;
                // onFinish still runs.
                if (isDestroyed()||TextUtils.isEmpty(data)){
                    return;
                }

                myOneDayBlogBean = GsonUtils.jsonToBean(data, MyOneDayBlogBean.class);

                // Status 1 and any status other than 2 hide the add area with different icons;
                // only status 2 shows it.
                if (myOneDayBlogBean.getStatus() == 1) {
                    moreOper.setImageResource(R.mipmap.ic_log_ytj);
                    addLogLayout.setVisibility(View.GONE);
                } else if (myOneDayBlogBean.getStatus() ==2) {
                    moreOper.setImageResource(R.mipmap.ic_log_wtj);
                    addLogLayout.setVisibility(View.VISIBLE);
                } else {
                    moreOper.setImageResource(R.mipmap.ic_ygd);
                    addLogLayout.setVisibility(View.GONE);
                }

                // An empty day always shows the add area, overriding the status choice above.
                if (myOneDayBlogBean.getList() == null || myOneDayBlogBean.getList().isEmpty()) {
                    addLogLayout.setVisibility(View.VISIBLE);
                }

                // The badge shows the server's count of entries awaiting submission, and is hidden
                // at zero or below.
                if (myOneDayBlogBean.getWait_to_submit_count() > 0) {
                    count.setVisibility(View.VISIBLE);
                    count.setText(String.valueOf(myOneDayBlogBean.getWait_to_submit_count()));
                } else {
                    count.setVisibility(View.GONE);
                }

                // Weather and the header appear only when entries exist. Otherwise the stale
                // weather is cleared and the header removed, so an empty day shows the empty-data
                // layout instead.
                if (myOneDayBlogBean.getList() != null && !myOneDayBlogBean.getList().isEmpty()) {
                    get_proj_weather_by_date();
                } else {
                    projectWeatherBean = null;
                    if (myProjectLogAdapter.getHeaderLayoutCount() > 0) {
                        myProjectLogAdapter.removeAllHeaderView();
                    }
                    myProjectLogAdapter.setEmptyView(R.layout.no_datas13, recyclerView);
                }

                // Replaces the list contents even when the day is empty, which may mean passing a
                // null list.
                myProjectLogAdapter.setNewData(myOneDayBlogBean.getList());

            }

            @Override
            public void onFailure(String code, String msg) {

            }

            @Override
            public void onFinish(String content) {
                // Runs after each attempt, success or failure: it stops the refresh spinner, then
                // applies the delay rule. Because this comes after the status logic, the rule can
                // hide an add area that status had shown.
                swipeRefreshLayout.setRefreshing(false);
               getManageRule();
            }
        });
    }

    private void get_proj_weather_by_date() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", projId);
        httpParams.put("dateStr", dateStr);
        ApiUtils.get("https://portal.example/app/blog/projBlog/get_proj_weather_by_date", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                if (isDestroyed()){
                    return;
                }

                // The weather body is parsed without an empty check, and the result may be null,
                // which setWeatherData renders as a "no weather data" text.
                projectWeatherBean = JSON.parseObject(data, ProjectWeatherBean.class);
                setWeatherData();

                // The count check keeps the header from being added twice when reloading a day
                // that already had entries.
                if (myProjectLogAdapter.getHeaderLayoutCount() == 0) {
                    myProjectLogAdapter.addHeaderView(headView);
                }
                // Scrolls to the top so the newly attached header is visible.
                recyclerView.scrollToPosition(0);
            }

            @Override
            public void onFailure(String code, String msg) {

            }

        });
    }

    private void setWeatherData() {
        if (projectWeatherBean == null) {
            weather.setText("暂无天气数据");
        } else {
            // Without a wind direction, format hint6 takes the weather text and temperature range;
            // otherwise hint5 adds the direction and scale. For example, low 12 and high 20 give
            // "12℃~20℃", and scale 3 gives "3级".
            String htmlText = TextUtils.isEmpty(projectWeatherBean.getWind_direction()) ? String.format(getString(R.string.hint6),
                    projectWeatherBean.getWeather_text(), projectWeatherBean.getLow() + "℃~" + projectWeatherBean.getHigh() + "℃")
                    : String.format(getString(R.string.hint5), projectWeatherBean.getWeather_text(),
                    projectWeatherBean.getLow() + "℃~" + projectWeatherBean.getHigh() + "℃", projectWeatherBean.getWind_direction(),
                    projectWeatherBean.getWind_scale() + "级");
            SpannableString spannableString = new SpannableString(htmlText);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.text_black3));
            // Colors only the first two characters of the formatted text.
            spannableString.setSpan(foregroundColorSpan, 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            weather.setText(spannableString);

        }

    }

    private void getDefaultProject() {
        HttpParams httpParams=new HttpParams();
        // Requests the user's open projects for module type 6, then uses the one flagged as the
        // log default.
        httpParams.put("moduleType",6);
        ApiUtils.get("https://portal.example/app/homepage/getAllOpenProjectList2", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                List<AllOpenProjectBean> list=JSON.parseArray(data,AllOpenProjectBean.class);
                if (list==null||list.isEmpty()){
                    myProjectLogAdapter.setEmptyView(R.layout.no_datas13,recyclerView);
                }else {
                    // The first project with isBlogDefault equal to 1 becomes current and triggers
                    // the day load; the break stops the search so only one project is loaded.
                    for (AllOpenProjectBean allOpenProjectBean:list){
                        if (allOpenProjectBean.getIsBlogDefault()!=1){
                            continue;
                        }
                        projId=allOpenProjectBean.getProjId();
                        projName=allOpenProjectBean.getProjectName();
                        projectName.setText(projName);
                        get_my_blog_by_date();
                        break;
                    }

                    // projId still being 0 means neither the intent nor the list supplied a
                    // project, so the empty-data layout is shown.
                    if (projId==0){
                        myProjectLogAdapter.setEmptyView(R.layout.no_datas13,recyclerView);
                    }

                }
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    /**
     * Runs on the main looper. Messages 1 and 3 send operations 2 and 1; message 2 validates
     * weather before sending operation 3; message 4 opens the share dialog.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    addMyBlogOperate(2);
                    break;
                case 2:
                    if (projectWeatherBean == null) {
                        DialogUtil.getInstance().makeToast(MyProjectLogActivity.this, "请编辑天气信息～");
                    }else if(TextUtils.isEmpty(projectWeatherBean.getWeather_text()) || projectWeatherBean.getLow() == 0 && projectWeatherBean.getHigh() == 0) {
                        DialogUtil.getInstance().makeToast(MyProjectLogActivity.this, "请完善天气信息～");
                    }else {
                        addMyBlogOperate(3);
                    }
                    break;
                case 3:
                    addMyBlogOperate(1);
                    break;
                case 4:
                    // Builds share text grouped by type: the type name, then for each entry an
                    // optional extra-value line and its content, while collecting every entry's
                    // attachments into one list.
                    ProjectLogShareBean projectLogShareBean=new ProjectLogShareBean();
                    projectLogShareBean.setProjId(projId);
                    projectLogShareBean.setProjName(projName);
                    StringBuffer content=new StringBuffer();
                    List<MyProjectBlogBean> myProjectBlogBeans=myOneDayBlogBean.getList();
                    for (int i = 0; i <myProjectBlogBeans.size() ; i++) {
                        MyProjectBlogBean item=myProjectBlogBeans.get(i);
                        content.append(item.getType_name());
                        content.append("\n");

                        List<MyBlogBean> myBlogBeans=item.getList();

                        for (int j = 0; j <myBlogBeans.size() ; j++) {
                            MyBlogBean itemm=myBlogBeans.get(j);
                            if (!TextUtils.isEmpty(itemm.getExtra_name1())){
                                // For example, extra name "A", value "5" and unit "m" give the
                                // line "A  5m".
                                content.append(itemm.getExtra_name1()+"  "+itemm.getExtra_value1()+itemm.getObj_unit()+"\n");
                            }
                            content.append(itemm.getContent());
                            content.append("\n");

                            projectLogShareBean.getAttaches().addAll(itemm.getAttaches());

                        }
                    }

                    projectLogShareBean.setContent(content.toString());
                    projectLogShareBean.setB_share_wechat(myOneDayBlogBean.isB_share_wechat());
                    projectLogShareBean.setB_share_miniapp(myOneDayBlogBean.isB_share_miniapp());

                    // The share link carries the project, the date, source type 2 and the current
                    // user number as query parameters.
                    StringBuffer sb=new StringBuffer("https://portal.example/customer/upload/H5/share/project-log/index.html?");
                    sb.append("projId="+projId)
                            .append("&dateStr="+dateStr)
                            .append("&source_type=2")
                            .append("&userNo="+ AppContext.userNo);

                    projectLogShareBean.setWebUrl(sb.toString());

                    projectLogShareBean.setFlag(3);

                    MyProjectLogShareDialog myProjectLogShareDialog=new MyProjectLogShareDialog();
                    myProjectLogShareDialog.mProjectLogShareBean = projectLogShareBean;
                    myProjectLogShareDialog.show(getSupportFragmentManager(), MyProjectLogShareDialog.class.getName());
                    break;

            }
        }
    };

    /**
     * Sends an operation type for the current project and date. On success it toasts and reloads,
     * so the status icon, add area and popup items reflect the new state; on failure it toasts the
     * server message.
     */
    private void addMyBlogOperate(int type){
        HashMap<String, Object> map = new HashMap<>();
        map.put("opr_type", type);
        map.put("projId", projId);
        map.put("date_str", dateStr);
        ApiUtils.post("https://portal.example/app//blog/myBlog/addMyBlogOperate", map, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                DialogUtil.getInstance().makeToast(mContext,"操作成功");
                get_my_blog_by_date();
            }

            @Override
            public void onFailure(String code, String msg) {
                DialogUtil.getInstance().makeToast(mContext,msg);
            }
        });
    }


    @Override
    public void onRefresh() {
        get_my_blog_by_date();
    }

    /**
     * Fetches the project's log rule. It is reached only from get_my_blog_by_date's onFinish, so
     * it follows each load attempt.
     */
    private void getManageRule() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("projId", projId);
        ApiUtils.get("https://portal.example/app/blog/rule/getManageRule", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                if (isDestroyed()){
                    return;
                }

                JSONObject jsonObject = JSON.parseObject(data);
                setData(jsonObject);
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    private void setData(JSONObject jsonObject) {
        // Counts whole days from the shown date to now. Duration.toDays truncates, so 3.5 days
        // back gives 3, and today gives 0.
        Date date1=DateUtils.getStringToDate_YYYY_MM_DD_EN(dateStr);
        Date date2=DateUtils.getDateNow();
        long days = Duration.between(date1.toInstant(), date2.toInstant()).toDays();
        Log.i("API","days="+days);
        // Rule codes map to day limits: 2 to 15, 3 to 7, 4 to 5, 5 to 3, 6 to 1. Reaching the
        // limit hides the add area, for example rule 3 with 7 days. Any other code, including 0
        // when the key is absent, leaves it unchanged; this method never shows the area.
        switch (jsonObject.getIntValue("reportYanchi_rule")) {
            case 2:
                if (days>=15){
                    addLogLayout.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (days>=7){
                    addLogLayout.setVisibility(View.GONE);
                }
                break;
            case 4:
                if (days>=5){
                    addLogLayout.setVisibility(View.GONE);
                }
                break;
            case 5:
                if (days>=3){
                    addLogLayout.setVisibility(View.GONE);
                }
                break;
            case 6:
                if (days>=1){
                    addLogLayout.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    protected void onInitPresenters() {
    }
}
