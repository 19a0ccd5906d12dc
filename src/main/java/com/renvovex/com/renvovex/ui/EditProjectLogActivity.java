/*
 * Lets the user create, edit or delete a project log entry for one date: its content, column type,
 * optional extra value, weather, photos and a home-page flag. parseArgumentsFromIntent fills the
 * fields from the launching intent, then initView fills the views from them, in edit mode from
 * myBlogBean. The weather and column pickers return through onActivityResult and update
 * projectWeatherBean or typeId. confirm checks the input, copies it into projectWeatherBean and
 * sends that bean as the add or update request body. All three requests share aPersenter, and any
 * success closes the screen with RESULT_OK.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.MyBlogBean;
import com.renvovex.com.renvovex.bean.ProjectWeatherBean;
import com.renvovex.com.renvovex.bean.TaskTypeBean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.fragment.AddPictureFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.FastDoubleClickUtil;
import com.lzy.okgo.model.HttpParams;

/**
 * 修改项目日志
 */
public class EditProjectLogActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.project)
    TextView project;
    @BindView(R.id.weather)
    TextView weather;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.collaborator_count)
    TextView collaboratorCount;
    @BindView(R.id.extra_layout)
    LinearLayout extraLayout;
    @BindView(R.id.extra_title)
    TextView extraTitle;
    @BindView(R.id.extra_value)
    EditText extraValue;

    /**
     * When true, the screen edits the existing myBlogBean, and confirm sends an update instead of
     * an add. In that mode myBlogBean must be non-null, because initView reads it without a check.
     */
    boolean isEdit = false;

    int projId;
    int typeId;
    String typeName;
    String projName;
    String dateStr;
    String dateStr1;
    MyBlogBean myBlogBean;

    /**
     * When true, initView fetches the weather from the server instead of using the
     * projectWeatherBean passed in the intent.
     */
    boolean fromProjectLogSubmitTaskActivity = false;
    /**
     * Holds the weather and is also reused as the request body: confirm writes the log content,
     * project, date, type and photos into it before posting. It is null until a weather is
     * supplied, and confirm refuses to submit while it is null.
     */
    ProjectWeatherBean projectWeatherBean;
    /**
     * Changed only by onCheckedChanged; it starts false and is copied into the request in confirm.
     */
    boolean to_homepage;

    AddPictureFragment addPictureFragment;
    /**
     * Shown as a badge in count only when it is greater than 0.
     */
    int wait_to_submit_count;

    @Override
    protected int getLayoutResId() {
        return R.layout.project_log_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        isEdit = intent.getBooleanExtra("isEdit", false);
        projId = intent.getIntExtra("projId", 0);
        typeId = intent.getIntExtra("typeId", 0);
        typeName = intent.getStringExtra("typeName");
        projName = intent.getStringExtra("projName");
        dateStr = intent.getStringExtra("dateStr");
        dateStr1 = intent.getStringExtra("dateStr1");
        myBlogBean = (MyBlogBean) intent.getSerializableExtra("myBlogBean");
        projectWeatherBean = (ProjectWeatherBean) intent.getSerializableExtra("projectWeatherBean");

        wait_to_submit_count = intent.getIntExtra("wait_to_submit_count", 0);
        fromProjectLogSubmitTaskActivity = intent.getBooleanExtra("fromProjectLogSubmitTaskActivity", false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Looks up the fragment declared in the layout, then shows it without its title and sets
        // its count to 9.
        addPictureFragment = (AddPictureFragment) getSupportFragmentManager().findFragmentById(R.id.addPictureFragment);
        addPictureFragment.isShowTitle = false;
        addPictureFragment.count = 9;

        if (isEdit) {
            tvDetail.setText("删除");
            content.setText(myBlogBean.getContent());

            // Runs on the main thread 300 ms after initView, and attaches photos only when the
            // entry has at least one.
            tvTitle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (myBlogBean.getAttach_count() > 0)
                        addPictureFragment.setAttachList2(myBlogBean.getAttaches());
                }
            }, 300);

            // The extra input appears only when the entry has an extra name. That name is kept as
            // the layout's tag so confirm can name it in its warning, and the title reads
            // "name/unit".
            if (TextUtils.isEmpty(myBlogBean.getExtra_name1())) {
                extraLayout.setVisibility(View.GONE);
            } else {
                extraLayout.setVisibility(View.VISIBLE);
                extraLayout.setTag(myBlogBean.getExtra_name1());
                extraTitle.setText(myBlogBean.getExtra_name1() + "/" + myBlogBean.getObj_unit());
                extraValue.setText(myBlogBean.getExtra_value1());
            }

        }
        project.setText(projName);
        type.setText(typeName);
        // Shows dateStr1 as given, followed by four spaces and the weekday that DateUtils derives
        // from dateStr.
        tvTitle.setText(dateStr1 + "    " + DateUtils.getDayOfWeekCN(DateUtils.getStringToDate_YYYY_MM_DD_EN(dateStr)));

        // The listener is registered before setChecked, so a saved to_homepage of true reaches the
        // field. A saved false fires no change, but the field already starts false.
        checkbox.setOnCheckedChangeListener(this);
        if (myBlogBean != null)
            checkbox.setChecked(myBlogBean.isTo_homepage());

        if (wait_to_submit_count > 0) {
            count.setText(String.valueOf(wait_to_submit_count));
            count.setVisibility(View.VISIBLE);
        }

        if (fromProjectLogSubmitTaskActivity)
            get_proj_weather_by_date();
        else setWeatherData();
    }

    @OnClick({R.id.rl_back, R.id.tv_detail, R.id.weather, R.id.confirm, R.id.add_collaborator, R.id.type})
    public void onClick(View view) {
        // Repeated fast taps on the same view id are dropped before any branch runs.
        if (FastDoubleClickUtil.isFastDoubleClick(view.getId())) return;
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_detail:
                HintDialog hintDialog = new HintDialog();
                hintDialog.setMessage("您确定要删除？");
                // delBlog runs whenever the dialog posts any message to this handler.
                hintDialog.setHandler(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        delBlog();
                    }
                });
                hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());

                break;
            case R.id.weather:
                intent = new Intent(this, WeatherActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("dateStr", dateStr);
                intent.putExtra("projectWeatherBean", projectWeatherBean);
                startActivityForResult(intent, 1);

                break;
            case R.id.type:
                intent = new Intent(this, LogColumnActivity.class);
                intent.putExtra("projId", projId);
                intent.putExtra("dateStr", dateStr);
                startActivityForResult(intent, 2);

                break;
            case R.id.add_collaborator:
                break;
            case R.id.confirm:
                confirm();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 6 with data is handled. Request 1 is the weather picker; any other
        // request code is treated as the column picker (request 2).
        if (resultCode == 6 && data != null) {
            if (requestCode == 1) {
                projectWeatherBean = (ProjectWeatherBean) data.getSerializableExtra("projectWeatherBean");
                setWeatherData();
            } else {
                TaskTypeBean taskTypeBean = (TaskTypeBean) data.getSerializableExtra("taskTypeBean");
                typeId = taskTypeBean.getType_id();
                type.setText(taskTypeBean.getType_name());

                // Picking a column with no object title hides the extra input, so confirm will
                // skip it. Otherwise the tag and title are reset, but any text already typed in
                // extraValue is kept.
                if (TextUtils.isEmpty(taskTypeBean.getObj_title())) {
                    extraLayout.setVisibility(View.GONE);
                } else {
                    extraLayout.setVisibility(View.VISIBLE);
                    extraLayout.setTag(taskTypeBean.getObj_title());
                    extraTitle.setText(taskTypeBean.getObj_title() + "/" + taskTypeBean.getObj_unit());
                }
            }
        }

    }

    private void setWeatherData() {
        // With no wind direction the shorter hint6 template gets two values; otherwise hint5 gets
        // four. For example, low 12 and high 20 give "12℃~20℃", and wind scale 3 gives "3级".
        if (projectWeatherBean == null) {
            weather.setText("暂无天气数据");
        } else {
            if (TextUtils.isEmpty(projectWeatherBean.getWind_direction())) {
                String text = String.format(getString(R.string.hint6),
                        projectWeatherBean.getWeather_text(), projectWeatherBean.getLow() + "℃~" + projectWeatherBean.getHigh() + "℃");
                weather.setText(text);

            } else {
                String text = String.format(getString(R.string.hint5),
                        projectWeatherBean.getWeather_text(), projectWeatherBean.getLow() + "℃~" + projectWeatherBean.getHigh() + "℃",
                        projectWeatherBean.getWind_direction(), projectWeatherBean.getWind_scale() + "级");
                weather.setText(text);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean check) {
        to_homepage = check;
    }

    /**
     * Checks run in this order and stop at the first failure, with a toast: weather, column, extra
     * value (only when visible), non-empty content, then content length. The bean is changed only
     * after the extra-value check passes.
     */
    private void confirm() {
        if (projectWeatherBean == null) {
            DialogUtil.getInstance().makeToast(this, "请编辑天气");
            return;
        }
        if (typeId == 0) {
            DialogUtil.getInstance().makeToast(this, "请输选择栏目");
            return;
        }

        if (extraLayout.getVisibility() == View.VISIBLE) {
            String extra_value = extraValue.getText().toString().trim();
            if (TextUtils.isEmpty(extra_value)) {
                DialogUtil.getInstance().makeToast(this, "请输入" + extraLayout.getTag());
                return;
            } else projectWeatherBean.setExtra_value1(extra_value);

        }

        String s = content.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            DialogUtil.getInstance().makeToast(this, "请输入内容");
            return;
        }
        // The length is taken after trimming and counts chars, so nine Chinese characters are
        // rejected and ten pass.
        if (s.length() < 10) {
            DialogUtil.getInstance().makeToast(this, "内容不少于10字");
            return;
        }

        projectWeatherBean.setTo_homepage(to_homepage);
        projectWeatherBean.setContent(s);
        projectWeatherBean.setProjId(projId);
        projectWeatherBean.setDate_str(dateStr);
        projectWeatherBean.setAttaches(addPictureFragment.getAttachList2());

        // typeId is already known to be non-zero here, so this skips only negative ids.
        if (typeId > 0)
            projectWeatherBean.setType_id(typeId);

        if (isEdit)
            updateBlog();
        else addBlog();
    }


    int flag;

    /**
     * Shared callback for add, update and delete. A loading dialog covers each request, and any
     * success ends the activity with RESULT_OK, whichever request it was.
     */
    private APersenter aPersenter = new APersenter(this) {
        @Override
        public void onStart(String TAG) {
            showLoadingDialog("");
        }

        @Override
        public void onSuccess(String TAG, String message) {
            setResult(RESULT_OK);
            finish();
        }

        @Override
        public void onFailure(String TAG, String message) {
            DialogUtil.getInstance().makeToast(EditProjectLogActivity.this, message);
        }

        @Override
        public void onFinish(String TAG) {
            dismissLoadingDialog();
        }

    };

    /**
     * 添加日志
     */
    private void addBlog() {
        flag = 1;
        ApiUtils.post("https://api.example/app/blog/myBlog/add_proj_blog", projectWeatherBean, aPersenter);
    }

    private void updateBlog() {
        flag = 2;
        // The update request reuses projectWeatherBean as its body, with the id of the entry being
        // edited.
        projectWeatherBean.setId(myBlogBean.getBlog_id());
        ApiUtils.put("https://api.example/app/blog/myBlog/upd_my_blog", projectWeatherBean, aPersenter);
    }

    /**
     * 删除日志
     */
    private void delBlog() {
        flag = 3;
        // Builds the delete URL with both ids in the query; for projId 5 and blog id 12 the query
        // string is "?projId=5&id=12".
        String str = String.format("%s?%s&%s", "https://api.example/app/blog/myBlog/del_my_blog",
                "projId=" + projId, "id=" + myBlogBean.getBlog_id(), "utf-8");
        ApiUtils.delete(str, aPersenter);
    }

    /**
     * 按日期获取项目天气
     */
    private void get_proj_weather_by_date() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        params.put("dateStr", dateStr);
        // Uses its own callback without the loading dialog. A failure leaves projectWeatherBean as
        // it was.
        ApiUtils.get("https://api.example/app/blog/projBlog/get_proj_weather_by_date", params, new APersenter(this) {

            @Override
            public void onFailure(String TAG, String errorMsg) {
            }

            @Override
            public void onSuccess(String TAG, String returnData) {
                // Skips the update when the response arrives after the activity is destroyed, so
                // its views are not touched.
                if (isDestroyed()) return;
                // Replaces the whole bean with the parsed response, so any weather passed in the
                // intent is dropped.
                projectWeatherBean = JSON.parseObject(returnData, ProjectWeatherBean.class);
                setWeatherData();
            }
        });
    }
}
