/*
 * Screen for creating a work team: it loads a list of attendance projects on start, lets the user
 * pick an enterprise through ChooseContractActivity and a project through a wheel picker, then
 * posts the typed team name and returns the new team to the caller. Both network callbacks run off
 * the main thread and pass the raw response body to mHandler, using what=1 for the create reply
 * and what=2 for the project list. mHandler is created in initView, so that call has to come
 * before getData starts the request whose reply it receives.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.bean.CreateWGroupBean;
import com.renvovex.com.renvovex.bean.KaoqinBean;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class CreateWGroupActivity extends AZhuBaseActivity {

    /**
     * Main-looper handler that turns raw JSON replies into UI changes; it is the only place views
     * are touched after a network call.
     */
    private Handler mHandler;
    private OptionsPickerView pickerView3;
    private TextView tv_title, tv_cancel, tv_commit,tv_content3, tv_content1;
    private EditText et_content2;
    private RelativeLayout rl_back;
    private View notch_view;
    private LinearLayout ll_content1, ll_content3;
    /**
     * 0 means no enterprise chosen yet; addEntpTeam then leaves entpId out of the request body.
     */
    private int entpId = 0;
    /**
     * Same rule as entpId: the default 0 means no project picked, and the field is then omitted
     * from the request.
     */
    private int projId;
    /**
     * Parallel to kaoqinStr: the project at index i here has its name at index i there, so one
     * picker position indexes both.
     */
    private ArrayList<KaoqinBean.Kaoqin> kaoqinList = new ArrayList<KaoqinBean.Kaoqin>();
    private ArrayList<String> kaoqinStr = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_createwgroup);
        notch_view = findViewById(R.id.notch_view);

        // The spacer view takes up the notch area only on notched screens and is removed from
        // layout otherwise.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        }else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper so handleMessage can update views and call finish even though
        // messages are sent from OkHttp callback threads.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        // msg.obj is the response body string read in addEntpTeam's callback.
                        CreateWGroupBean createWGroupBean = GsonUtils.jsonToBean((String) msg.obj, CreateWGroupBean.class);
                        if (createWGroupBean != null) {
                            // Only code 1 counts as success; any other code, or a body that parses
                            // to null, leaves the screen open with no message.
                            if(createWGroupBean.code == 1) {
                                DialogUtil.getInstance().makeToast(CreateWGroupActivity.this, "班组已添加");
                                Intent intent = new Intent();
                                intent.putExtra("teamId", createWGroupBean.teamId);
                                intent.putExtra("teamName", et_content2.getText().toString());
                                // Result code 6 carries the server's teamId and the name as typed,
                                // so the caller can show the new team without refetching.
                                setResult(6, intent);
                                finish();
                            }
                        }
                        break;
                    case 2:
                        KaoqinBean kaoqinBean = GsonUtils.jsonToBean((String) msg.obj, KaoqinBean.class);
                        if (kaoqinBean != null) {
                            if (kaoqinBean.code == 1) {
                                // The project list is refilled from the reply, and each name is
                                // appended in the same order so picker positions line up with list
                                // positions.
                                kaoqinList.clear();
                                kaoqinList.addAll(kaoqinBean.data);
                                for (int i = 0; i < kaoqinBean.data.size(); i++) {
                                    kaoqinStr.add(kaoqinBean.data.get(i).projectName);
                                }
                                // The picker is built only after this reply; until then
                                // pickerView3 is null and tapping ll_content3 shows a toast
                                // instead.
                                initOptionPicker3();
                            }
                        }
                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content3 = (TextView) findViewById(R.id.tv_content3);
        et_content2 = (EditText) findViewById(R.id.et_content2);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        initOnTouchState(tv_cancel);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        initOnTouchState2(tv_commit);
        ll_content1 = (LinearLayout) findViewById(R.id.ll_content1);
        ll_content3 = (LinearLayout) findViewById(R.id.ll_content3);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        ll_content1.setOnClickListener(this);
        ll_content3.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("新建班组");
        tv_cancel.setText("取消");
        tv_commit.setText("确定");
        // Starts the project-list request as soon as the titles are set; its reply arrives later
        // as what=2.
        getAttence();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_content1:
                // Request code 0 is the one onActivityResult checks for the enterprise choice.
                startActivityForResult(new Intent(this, ChooseContractActivity.class), 0);
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.ll_content3:
                if (pickerView3 != null) {
                    pickerView3.show();
                }else {
                    DialogUtil.getInstance().makeToast(this, "未获取到考勤地点");
                }
                break;
            case R.id.tv_commit:
                // Only the team name is required; enterprise and project may stay unset and are
                // then left out of the request.
                if (TextUtils.isEmpty(et_content2.getText().toString())) {
                    DialogUtil.getInstance().makeToast(this, "请输入班组名称");
                    return;
                }
                addEntpTeam();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 7 from request 0 updates the enterprise; any other result, such as
        // backing out, keeps the earlier choice.
        if (requestCode == 0 && resultCode == 7) {
            tv_content1.setText(data.getStringExtra("entpName"));
            tv_content1.setTextColor(Color.parseColor("#333333"));
            // A missing extra gives 0, which addEntpTeam treats as no enterprise.
            entpId = data.getIntExtra("entpId", 0);
        }
    }

    /**
     * 筛选框初始化
     */
    private void initOptionPicker3() {//条件选择器初始化

        //条件选择器
        pickerView3 = new OptionsPickerView.Builder(CreateWGroupActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the wheel position, used as an index into both kaoqinStr and
                // kaoqinList.
                tv_content3.setText(kaoqinStr.get(options1));
                tv_content3.setTextColor(Color.parseColor("#333333"));
                projId = kaoqinList.get(options1).projId;
            }
        })
                .setTitleText("考勤地点")
                .setContentTextSize(18)//设置滚轮文字大小
                .setDividerColor(Color.GREEN)//设置分割线的颜色
                .setSelectOptions(0, 1)//默认选中项
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.DKGRAY)
                .setTitleColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();
        // The picker is fed the same kaoqinStr list object that handleMessage fills.
        pickerView3.setPicker(kaoqinStr);

    }

    /**
     * 新建班组
     */
    private void addEntpTeam() {
        JsonObject jsonObject = new JsonObject();
        // Optional ids are sent only when non-zero, so the body can be as small as {"teamName":
        // ...}.
        if (entpId != 0) {
            jsonObject.addProperty("entpId", entpId);
        }
        if (projId != 0) {
            jsonObject.addProperty("projId", projId);
        }
        jsonObject.addProperty("teamName", et_content2.getText().toString());
        AZHttpClient.getInstance().postAsyncHttp("https://api.example/app/laborManage/addEntpTeam", jsonObject, new Callback() {
            // A failed request sends no message, so the screen stays open and the user sees no
            // result.
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // A reply that OkHttp served from its cache is dropped here and never reaches the
                // handler.
                Response response1 = response.cacheResponse();
                if (response1 != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                // The body is read to a string on the callback thread before hand-off; OkHttp
                // response bodies can be consumed only once.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * 获取考勤地点
     */
    private void getAttence() {
        // Fetches the attendance projects; the reply is handed to mHandler as what=2, where the
        // picker is built.
        AZHttpClient.getInstance().getAsyncHttp("https://api.example/app/laborManage/getKaoQinProjectList", new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                Response response1 = response.cacheResponse();
                if (response1 != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 2;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }
}
