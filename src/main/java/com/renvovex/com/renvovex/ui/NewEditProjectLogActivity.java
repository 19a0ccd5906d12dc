/*
 * Edits one project's daily log as a list of rows, one per log column, that the user fills in,
 * ticks for the AI assistant and submits with the day's weather. Rows come from the grouped
 * entries passed in the intent, or from the project's column settings on the server when none are
 * passed. The weather line and the AI button's visibility load at the same time. The row editor,
 * the column picker, the weather screen and the AI assistant return through onActivityResult under
 * request codes 1 to 4 and update the adapter's beans in place. Submitting needs weather to be
 * set, offers to fill blank rows with "无", then posts every row and closes with RESULT_OK.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.adapter.EditProjectLogAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.EditProjectLogBean;
import com.renvovex.com.renvovex.bean.MyBlogBean;
import com.renvovex.com.renvovex.bean.MyProjectBlogBean;
import com.renvovex.com.renvovex.bean.ProjectWeatherBean;
import com.renvovex.com.renvovex.bean.TaskTypeBean;
import com.renvovex.com.renvovex.dialog.AIAssistantHintDialog;
import com.renvovex.com.renvovex.dialog.NewEditProjectLogHintDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//新的日志编辑
public class NewEditProjectLogActivity extends BaseActivity implements EditProjectLogAdapter.CheckedChangeListener, CompoundButton.OnCheckedChangeListener, BaseQuickAdapter.OnItemClickListener, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;

    @BindView(R.id.proj_name)
    TextView projName;
    @BindView(R.id.dateStr)
    TextView dateStrTv;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    EditProjectLogAdapter mEditProjectLogAdapter;
    boolean to_homepage;
    int projId;
    String projNameStr;
    String dateStr;
    String dateStr1;
    boolean isEdit = false;//是否为编辑
    MyBlogBean myBlogBean;
    ProjectWeatherBean projectWeatherBean;
    /**
     * Read from the intent; not used anywhere in this class.
     */
    int wait_to_submit_count;
    /**
     * Grouped entries from the caller; when non-empty they replace the server fetch of column
     * settings.
     */
    List<MyProjectBlogBean> list;
    CheckBox mAllCheckBox;
    TextView count;
    ImageView aiZhuShou;
    TextView weather;
    int typeId;
    String typeName;
    /**
     * Rows currently ticked, kept in sync by both onCheckedChanged overloads and handed to the AI
     * assistant screen.
     */
    List<EditProjectLogBean> chooseList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.new_edit_project_log_avtivity;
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
        projNameStr = intent.getStringExtra("projName");
        dateStr = intent.getStringExtra("dateStr");
        dateStr1 = intent.getStringExtra("dateStr1");


        myBlogBean = (MyBlogBean) intent.getSerializableExtra("myBlogBean");
        projectWeatherBean = (ProjectWeatherBean) intent.getSerializableExtra("projectWeatherBean");
        wait_to_submit_count = intent.getIntExtra("wait_to_submit_count", 0);
        list = (List<MyProjectBlogBean>) intent.getSerializableExtra("list");
        // Read from the intent; not used anywhere in this class.
        fromProjectLogSubmitTaskActivity = intent.getBooleanExtra("fromProjectLogSubmitTaskActivity", false);
    }

    boolean fromProjectLogSubmitTaskActivity = false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("日志编辑");
        tvDetail.setText("栏目");

        projName.setText(projNameStr);
        dateStrTv.setText(dateStr1);

        Drawable topDrawable = getResources().getDrawable(R.mipmap.ic_add_files);
        topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
        tvDetail.setCompoundDrawablePadding(DeviceUtils.dip2Px(this, 4));
        tvDetail.setCompoundDrawables(topDrawable, null, null, null);

        // An empty 50dp footer row leaves blank space below the last log row.
        View view = new View(this);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.dip2Px(this, 50));
        view.setLayoutParams(lp);//加尾部

        LinearLayout head = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.edit_project_log_head, null);
        // The header holds the select-all box, the ticked count, the AI button and the weather
        // line, so it must be inflated before setWeatherData or getManageRule touch those views.
        mAllCheckBox = head.findViewById(com.baidu.ocr.ui.R.id.checkbox);
        count = head.findViewById(R.id.count);
        aiZhuShou = head.findViewById(R.id.ai_zhu_shou);
        weather = head.findViewById(R.id.tianqi);
        mAllCheckBox.setOnCheckedChangeListener(this);
        weather.setOnClickListener(this);
        aiZhuShou.setOnClickListener(this);
        mEditProjectLogAdapter = new EditProjectLogAdapter(this);
        mEditProjectLogAdapter.mCheckedChangeListener = this;
        // Because the header takes adapter position 0, every data index is one less than its
        // adapter position.
        mEditProjectLogAdapter.addHeaderView(head);//加头部
        mEditProjectLogAdapter.addFooterView(view);
        recycleView.setAdapter(mEditProjectLogAdapter);

        mEditProjectLogAdapter.setOnItemClickListener(this);
        mEditProjectLogAdapter.setOnItemChildClickListener(this);

        if (list != null && !list.isEmpty()) {
            setData();
        } else {
            getMyBlogTypeSet();
        }

        // Runs after the header views are bound; a null weather bean just clears the text.
        setWeatherData();
        getManageRule();
    }

    /**
     * Flattens the groups: each MyBlogBean becomes one row carrying its group's type id, type name
     * and select_status. For example, groups holding 3 and 1 entries give 4 rows.
     */
    private void setData() {
        List<EditProjectLogBean> projectLogBeans = new ArrayList<>();
        for (MyProjectBlogBean myProjectBlogBean : list) {
            List<MyBlogBean> list1 = myProjectBlogBean.getList();
            for (MyBlogBean blogBean : list1) {
                EditProjectLogBean editProjectLogBean = new EditProjectLogBean();
                editProjectLogBean.setType_id(myProjectBlogBean.getType_id());
                editProjectLogBean.setType_name(myProjectBlogBean.getType_name());
                editProjectLogBean.setContent(blogBean.getContent());
                editProjectLogBean.setExtra_name1(blogBean.getExtra_name1());
                editProjectLogBean.setExtra_value1(blogBean.getExtra_value1());
                editProjectLogBean.setObj_unit(blogBean.getObj_unit());
                editProjectLogBean.setAttaches(blogBean.getAttaches());
                editProjectLogBean.setSelect_status(myProjectBlogBean.getSelect_status());
                projectLogBeans.add(editProjectLogBean);
            }
        }

        mEditProjectLogAdapter.setNewData(projectLogBeans);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tianqi:
                Intent intent3 = new Intent(this, WeatherActivity.class);
                intent3.putExtra("projId", projId);
                intent3.putExtra("dateStr", dateStr);
                intent3.putExtra("projectWeatherBean", projectWeatherBean);
                startActivityForResult(intent3, 3);
                break;
            case R.id.ai_zhu_shou:
                // With nothing ticked, a hint dialog is shown in place of the assistant.
                if (chooseList.isEmpty()) {
                    AIAssistantHintDialog aiAssistantHintDialog = new AIAssistantHintDialog();
                    aiAssistantHintDialog.show(getSupportFragmentManager(), AIAssistantHintDialog.class.getName());
                } else {
                    Intent intent = new Intent(this, AILogAssistantActivity.class);
                    // Passes the ticked beans themselves; the replies under request code 4 are
                    // matched back by type id.
                    intent.putExtra("list", (Serializable) chooseList);
                    intent.putExtra("projId", projId);
                    intent.putExtra("projName", projNameStr);
                    intent.putExtra("dateStr", dateStr);
                    intent.putExtra("dateStr1", dateStr1);
                    startActivityForResult(intent, 4);
                }
                break;
        }
    }

    @OnClick({R.id.tv_detail,R.id.save,R.id.confirm, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_detail:
                //打开栏目设置界面
                Intent intent2 = new Intent(this, LogColumnActivity.class);
                intent2.putExtra("projId", projId);
                intent2.putExtra("dateStr", dateStr);
                startActivityForResult(intent2, 2);
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.confirm:
                // Confirm submits with status 1 and save with status 2; both go through the same
                // blank-content check.
                addProjLog( 1);
                break;
                case R.id.save:
                addProjLog(2);
                break;
        }
    }

    @Override
    public void onCheckedChanged(boolean isChecked, EditProjectLogBean l) {
        if (isChecked) {
            if (!chooseList.contains(l)) {
                chooseList.add(l);
            }
        } else {
            if (chooseList.contains(l)) {
                chooseList.remove(l);
            }
            // The listener is detached while the select-all box is unchecked. Otherwise its own
            // callback would clear chooseList and untick every row.
            mAllCheckBox.setOnCheckedChangeListener(null);
            mAllCheckBox.setChecked(false);
            mAllCheckBox.setOnCheckedChangeListener(this);
        }
        count.setText(String.valueOf(chooseList.size()));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Select-all rebuilds the selection from scratch. For example, checking it with 3 rows
        // fills chooseList with all 3 and shows "3"; unchecking it empties the list and shows "0".
        chooseList.clear();
        if (isChecked) {
            chooseList.addAll(mEditProjectLogAdapter.getData());
        }

        for (EditProjectLogBean l : mEditProjectLogAdapter.getData()) {
            l.checked = isChecked;
        }

        // A full refresh is needed because every row's checked flag may have changed.
        mEditProjectLogAdapter.notifyDataSetChanged();
        count.setText(String.valueOf(chooseList.size()));

    }

    //获取栏目设置记录表
    private void getMyBlogTypeSet() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        ApiUtils.get("https://api.example/app/blog/set/getMyBlogTypeSet", params, new APersenter(this) {
            @Override
            public void onSuccess(String code, String result) {
                if (NewEditProjectLogActivity.this.isDestroyed()) {
                    return;
                }
                List<EditProjectLogBean> beans = JSON.parseArray(result, EditProjectLogBean.class);
                // A null or empty reply leaves the adapter's current rows as they are.
                if (beans != null && !beans.isEmpty()) {
                    List<EditProjectLogBean> items = new ArrayList<>();
                    for (EditProjectLogBean bean : beans) {
                        // The column title becomes the row's extra field label.
                        bean.setExtra_name1(bean.getObj_title());
                        bean.setObj_unit(bean.getObj_unit());
                        // Only rows with select_status 1 or 2 are kept, so unselected columns
                        // never appear.
                        if (bean.getSelect_status() == 1 || bean.getSelect_status() == 2) {//选中或必填
                            items.add(bean);
                        }
                    }

                    // Replaces any existing rows, including rows restored from the intent.
                    mEditProjectLogAdapter.setNewData(items);
                }
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    /**
     * The row opened for editing; request code 1 writes the edited values back into this same
     * object.
     */
    EditProjectLogBean editProjectLogBean;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
        // The data index is kept so the matching adapter row can be refreshed when the editor
        // returns.
        this.position = position;
        editProjectLogBean = (EditProjectLogBean) adapter.getItem(position);
        Intent intent = new Intent(this, EditLogItemActivity.class);
        intent.putExtra("editProjectLogBean", editProjectLogBean);
        startActivityForResult(intent, 1);
    }

    int position;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int select_status = ((EditProjectLogBean) adapter.getItem(position)).getSelect_status();
        // Rows with status 2 are required, so their delete control does nothing.
        if (select_status != 2) {
            adapter.remove(position);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A sub-screen that returns no intent, for example on back press, changes nothing.
        if (intent == null) {
            return;
        }
        switch (requestCode) {
            case 1://日志条目编辑
                EditProjectLogBean item = (EditProjectLogBean) intent.getSerializableExtra("editProjectLogBean");
                // Only the value, content and attachments are copied, so the row's type and status
                // stay as they were.
                this.editProjectLogBean.setExtra_value1(item.getExtra_value1());
                this.editProjectLogBean.setContent(item.getContent());
                this.editProjectLogBean.setAttaches(item.getAttaches());
                // +1 skips the header row; for example, data index 2 is adapter position 3.
                mEditProjectLogAdapter.notifyItemChanged(position + 1);
                break;
            case 2://日志条目 栏目管理弹窗返回 的选中list
                List<TaskTypeBean> chooseList = (List<TaskTypeBean>) intent.getSerializableExtra("chooseList");
                // Each picked column is appended as a new selected row with empty content, even
                // when a row of that type already exists.
                for (TaskTypeBean bean : chooseList) {
                    EditProjectLogBean editProjectLogBean = new EditProjectLogBean();
                    editProjectLogBean.setType_id(bean.getType_id());
                    editProjectLogBean.setType_name(bean.getType_name());
                    editProjectLogBean.setSelect_status(1);
                    editProjectLogBean.setExtra_name1(bean.getObj_title());
                    editProjectLogBean.setObj_unit(bean.getObj_unit());
                    mEditProjectLogAdapter.addData(editProjectLogBean);
                }
                break;
            case 3://天气
                projectWeatherBean = (ProjectWeatherBean) intent.getSerializableExtra("projectWeatherBean");

                // Re-renders the header's weather line from the returned bean, which may be null.
                setWeatherData();
                break;
            case 4://AI辅助填写返回
                List<EditProjectLogBean> list = (List<EditProjectLogBean>) intent.getSerializableExtra("list");

                // Each adapter row takes the content of the first returned bean with the same type
                // id. That bean is then removed, so a second row of the same type takes the next
                // bean. For example, two rows of type 5 and replies A and B give A to the first
                // row and B to the second.
                for (EditProjectLogBean bean : mEditProjectLogAdapter.getData()) {
                    int type_id = bean.getType_id();
                    for (EditProjectLogBean bean1 : list) {
                        if (type_id == bean1.getType_id()) {
                            bean.setContent(bean1.getContent());
                            list.remove(bean1);
                            // Breaking right after the removal keeps the inner loop from going on
                            // over the changed list.
                            break;
                        }
                    }
                }

                mEditProjectLogAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void setWeatherData() {//设置天气数据到UI
        // Without a weather bean the line is cleared, and addProjLog later refuses to submit.
        if (projectWeatherBean == null) {
            weather.setText(null);
        } else {

            // Without a wind direction the shorter template, with condition and range only, is
            // used. For example, low 12 and high 20 give "12℃~20℃"; when wind is present, a scale
            // of 3 adds "3级".
            if (TextUtils.isEmpty(projectWeatherBean.getWind_direction())) {

                String str = String.format(getString(R.string.hint6)
                        , projectWeatherBean.getWeather_text(), projectWeatherBean.getLow() + "℃" + "~" + projectWeatherBean.getHigh() + "℃");
                weather.setText(str);
            } else {

                String str = String.format(getString(R.string.hint5)
                        , projectWeatherBean.getWeather_text(), projectWeatherBean.getLow() + "℃" + "~" + projectWeatherBean.getHigh() + "℃"
                        , projectWeatherBean.getWind_direction(), projectWeatherBean.getWind_scale() + "级");
                weather.setText(str);
            }
        }
    }

    private void addProjLog( final int status) {

        // Weather is required because commit reads every weather field from this bean.
        if (projectWeatherBean == null) {
            DialogUtil.getInstance().makeToast(this, "请输入天气");
            return;
        }
        StringBuffer buffer = new StringBuffer();
        List<EditProjectLogBean> data = mEditProjectLogAdapter.getData();
        final List<EditProjectLogBean> list = new ArrayList<>();
        // Gathers each row with empty content and lists their column names, one per line, for the
        // hint dialog.
        for (EditProjectLogBean l : data) {
            if (TextUtils.isEmpty(l.getContent())) {
                buffer.append(l.getType_name());
                buffer.append("\n");
                list.add(l);
            }
        }

        if (!list.isEmpty()) {
            NewEditProjectLogHintDialog dialog = new NewEditProjectLogHintDialog();
            dialog.status = status;
            dialog.str = buffer.toString();
            dialog.show(getSupportFragmentManager(), NewEditProjectLogHintDialog.class.getName());
            // The dialog is given a main-thread handler. On any message, each blank row is set to
            // "无" and commit runs with the same status.
            dialog.mHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    for (EditProjectLogBean l : list) {
                        l.setContent("无");
                    }
                    commit(status);
                }
            };

        } else {
            // With no blank rows, submission goes straight ahead.
            commit(status);
        }
    }

    private void commit(int status) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("status", status);
        params.put("projId", projId);
        params.put("date_str", dateStr);
        // Sends the adapter's row beans themselves as the details list, in display order.
        params.put("details", mEditProjectLogAdapter.getData());
        params.put("weather_text", projectWeatherBean.getWeather_text());
        params.put("wind_direction", projectWeatherBean.getWind_direction());
        params.put("wind_scale", projectWeatherBean.getWind_scale());
        params.put("high", projectWeatherBean.getHigh());
        params.put("low", projectWeatherBean.getLow());
        ApiUtils.post("https://api.example/app/blog/blog/add_proj_blog_new", params, new APersenter(this) {
            @Override
            public void onSuccess(String code, String result) {

                // RESULT_OK tells the caller that the log was saved.
                NewEditProjectLogActivity.this.setResult(Activity.RESULT_OK);
                NewEditProjectLogActivity.this.finish();
            }

            @Override
            public void onFailure(String code, String msg) {
                DialogUtil.getInstance().makeToast(mContext, msg);
            }
        });
    }

    int aiEdit_rule;

    //获取项目管控权限的值
    private void getManageRule() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        ApiUtils.get("https://api.example/app/blog/rule/getManageRule", params, new APersenter(this) {
            @Override
            public void onSuccess(String code, String result) {
                if (NewEditProjectLogActivity.this.isDestroyed()) {
                    return;
                }
                JSONObject object = JSON.parseObject(result);
                // A missing key reads as 0, which hides the AI button.
                NewEditProjectLogActivity.this.aiEdit_rule = object.getIntValue("aiEdit_rule");//是否可以AI辅助填写
                aiZhuShou.setVisibility(NewEditProjectLogActivity.this.aiEdit_rule == 1 ? View.VISIBLE : View.GONE);//有AI辅助填写权限才显示

            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

}
