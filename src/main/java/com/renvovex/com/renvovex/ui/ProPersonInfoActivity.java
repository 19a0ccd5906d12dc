/*
 * Shows one project employee's details and task list, fetched from the server by the "organizeId"
 * extra, and lets the user delete the employee, change their project post, or transfer selected
 * tasks to another user. Each network call runs asynchronously and hands the raw response body to
 * a main-looper Handler as a Message whose what value (1 load, 2 delete, 3 transfer, 4 post
 * change) chooses how the JSON is parsed and shown. The post change and the transfer first open a
 * picker screen for a result; onActivityResult reads the picked values and then sends the request.
 * Delete, transfer and post change all end by returning result code 6 and finishing.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ProPersonInfoAdapter;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.EPProjDutiesBean;
import com.renvovex.com.renvovex.bean.MyTaskListsBean;
import com.renvovex.com.renvovex.bean.ProPersenInfo;
import com.renvovex.com.renvovex.bean.ProPersenInfoBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 项目员工信息
 */
public class ProPersonInfoActivity extends AZhuBaseActivity {
    /**
     * Main-thread handler that receives every server response; it is created in initView and must
     * exist before any callback calls sendMessage on it.
     */
    private Handler mHandler;
    private RelativeLayout rl_back;
    private TextView tv_title, tv_detail, tv_content1, tv_content2, tv_content3, tv_content4,
            tv_content5, tv_content6, tv_content7, tv_content8, tv_content9, tv_content10,
            tv_content11, tv_content12, tv_content13, tv_content14, tv_change, tv_bottom1,
            tv_bottom2, tv_bottom3, tv_botaz;
    private MyRecyclerView mMyRecyclerView;
    private LinearLayout ll_nodatas, ll_content5, ll_content6, ll_content7, ll_content8,
            ll_content9, ll_content10, ll_content11, ll_content12, ll_content13, ll_content14;
    private View notch_view;
    private Dialog dialog;
    /**
     * Query parameters shared by the load and delete requests; delPerson clears it before reusing
     * it.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private ProPersonInfoAdapter proPersonInfoAdapter;
    /**
     * Task groups from the last load; null until the first successful response, which makes the
     * delete buttons do nothing.
     */
    private List<MyTaskListsBean> myTaskLists;
    /**
     * organizeId and projId come from the launching intent, oldUserNo from the loaded record,
     * newUserNo and projPostId from the picker screens; any of them stays 0 until its source has
     * supplied a value.
     */
    private int organizeId, projId, oldUserNo, newUserNo, projPostId;
    /**
     * Post name returned by the duty picker, written into the post field once the change succeeds.
     */
    private String posName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The top bar is made transparent, so the notch spacer below pushes content down only on
        // devices that report a notch.
        setTopBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_propersoninfo);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Runs on the main looper, so the view updates below are made on the UI thread even though
        // OkHttp callbacks arrive on a background thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        // Message 1 carries the employee record; a body that fails to parse yields
                        // null and is silently ignored, while a code other than 1 shows the
                        // server's desc text.
                        ProPersenInfoBean proPersenInfoBean = GsonUtils.jsonToBean((String) msg.obj, ProPersenInfoBean.class);
                        if (proPersenInfoBean != null) {
                            if (proPersenInfoBean.code == 1) {
                                parseResult(proPersenInfoBean.data);
                            } else {
                                DialogUtil.getInstance().makeToast(ProPersonInfoActivity.this, proPersenInfoBean.desc);
                            }
                        }
                        break;
                    case 2:
                        // Delete, transfer and post-change replies all parse as EPProjDutiesBean
                        // but are read only through the BaseBean code and desc fields.
                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, EPProjDutiesBean.class);
                        if (baseBean != null) {
                            if (baseBean.code == 1) {
                                DialogUtil.getInstance().makeToast(ProPersonInfoActivity.this, "已删除");
                                setResult(6);
                                finish();
                            } else if (baseBean.code == 16) {
                                DialogUtil.getInstance().makeCodeToast(ProPersonInfoActivity.this, baseBean.code);
                            } else {
                                DialogUtil.getInstance().makeToast(ProPersonInfoActivity.this, baseBean.desc);
                            }
                        }
                        break;
                    case 3:
                        BaseBean baseBean0 = GsonUtils.jsonToBean((String) msg.obj, EPProjDutiesBean.class);
                        if (baseBean0 != null) {
                            if (baseBean0.code == 1) {
                                DialogUtil.getInstance().makeToast(ProPersonInfoActivity.this, "已转移");
                                setResult(6);
                                finish();
                            } else if (baseBean0.code == 16) {
                                DialogUtil.getInstance().makeCodeToast(ProPersonInfoActivity.this, baseBean0.code);
                            } else {
                                DialogUtil.getInstance().makeToast(ProPersonInfoActivity.this, baseBean0.desc);
                            }
                        }
                        break;
                    case 4:
                        BaseBean baseBean1 = GsonUtils.jsonToBean((String) msg.obj, EPProjDutiesBean.class);
                        if (baseBean1 != null) {
                            if (baseBean1.code == 1) {
                                DialogUtil.getInstance().makeToast(ProPersonInfoActivity.this, "已修改");
                                // The new post name is set on the view just before finish, and
                                // result 6 tells the caller that the employee changed.
                                tv_content4.setText(posName);
                                setResult(6);
                                finish();
                            } else if (baseBean1.code == 16) {
                                DialogUtil.getInstance().makeCodeToast(ProPersonInfoActivity.this, baseBean1.code);
                            } else {
                                DialogUtil.getInstance().makeToast(ProPersonInfoActivity.this, baseBean1.desc);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        // Binds every view used by parseResult and onClick; these lookups must happen before
        // setListener or any response handling touches the fields.
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        tv_content3 = (TextView) findViewById(R.id.tv_content3);
        tv_content4 = (TextView) findViewById(R.id.tv_content4);
        tv_content5 = (TextView) findViewById(R.id.tv_content5);
        tv_content6 = (TextView) findViewById(R.id.tv_content6);
        tv_content7 = (TextView) findViewById(R.id.tv_content7);
        tv_content8 = (TextView) findViewById(R.id.tv_content8);
        tv_content9 = (TextView) findViewById(R.id.tv_content9);
        tv_content10 = (TextView) findViewById(R.id.tv_content10);
        tv_content11 = (TextView) findViewById(R.id.tv_content11);
        tv_content12 = (TextView) findViewById(R.id.tv_content12);
        tv_content13 = (TextView) findViewById(R.id.tv_content13);
        tv_content14 = (TextView) findViewById(R.id.tv_content14);
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);
        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        ll_content5 = (LinearLayout) findViewById(R.id.ll_content5);
        ll_content6 = (LinearLayout) findViewById(R.id.ll_content6);
        ll_content7 = (LinearLayout) findViewById(R.id.ll_content7);
        ll_content8 = (LinearLayout) findViewById(R.id.ll_content8);
        ll_content9 = (LinearLayout) findViewById(R.id.ll_content9);
        ll_content10 = (LinearLayout) findViewById(R.id.ll_content10);
        ll_content11 = (LinearLayout) findViewById(R.id.ll_content11);
        ll_content12 = (LinearLayout) findViewById(R.id.ll_content12);
        ll_content13 = (LinearLayout) findViewById(R.id.ll_content13);
        ll_content14 = (LinearLayout) findViewById(R.id.ll_content14);
        tv_change = (TextView) findViewById(R.id.tv_change);
        tv_bottom1 = (TextView) findViewById(R.id.tv_bottom1);
        tv_bottom2 = (TextView) findViewById(R.id.tv_bottom2);
        tv_bottom3 = (TextView) findViewById(R.id.tv_bottom3);
        tv_detail = (TextView) findViewById(R.id.tv_detail);
        mMyRecyclerView = (MyRecyclerView) findViewById(R.id.my_recycler_view);
        // tv_bottom1 uses a different touch style from the other two bottom buttons; all three
        // take their click actions from onClick.
        initOnTouchState(tv_bottom1);
        initOnTouchState2(tv_bottom2);
        initOnTouchState2(tv_bottom3);
    }

    /**
     * Fills the detail fields from a loaded record; each text field is left unchanged when its
     * value is empty, so the layout's default text stays.
     */
    private void parseResult(ProPersenInfo proPersenInfo) {
        // Saved because both the post-change and transfer requests identify the employee by this
        // user number.
        oldUserNo = proPersenInfo.userNo;
        if (!TextUtils.isEmpty(proPersenInfo.phone)) {
            tv_content1.setText(proPersenInfo.phone);
        }
        if (!TextUtils.isEmpty(proPersenInfo.userName)) {
            tv_content2.setText(proPersenInfo.userName);
        }
        // Sex 1 shows male and 2 shows female; any other value leaves the field as it is.
        switch (proPersenInfo.sex) {
            case 1:
                tv_content3.setText("男");
                break;
            case 2:
                tv_content3.setText("女");
                break;
            default:
                break;
        }
        if (!TextUtils.isEmpty(proPersenInfo.projPosName)) {
            tv_content4.setText(proPersenInfo.projPosName);
        }
        myTaskLists = proPersenInfo.myTaskLists;
        // A new adapter is built on each load, so selections held in its map from a previous load
        // are discarded.
        proPersonInfoAdapter = new ProPersonInfoAdapter();
        //设置RecyclerView的属性
        mMyRecyclerView.setLayoutManager(new LinearLayoutManager(ProPersonInfoActivity.this));
        mMyRecyclerView.setAdapter(proPersonInfoAdapter);
        proPersonInfoAdapter.setNewData(proPersenInfo.myTaskLists);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_change.setOnClickListener(this);
        tv_bottom1.setOnClickListener(this);
        tv_bottom2.setOnClickListener(this);
        tv_bottom3.setOnClickListener(this);
        tv_detail.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("员工信息");
        tv_detail.setText("删除");
        tv_bottom3.setText("任务转移");
        // Both ids default to 0 when the launching intent lacks them.
        organizeId = getIntent().getIntExtra("organizeId", 0);
        projId = getIntent().getIntExtra("projId", 0);
        initPerInfo();
    }

    /**
     * Requests the employee record; the reply is posted to the handler as message 1.
     */
    private void initPerInfo() {
        hashMap.put("organizeId", String.valueOf(organizeId));
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("project/getProjDeptEmpInfo2", hashMap, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any response that has a cache component is dropped, so only responses from the
                // network update the screen; failures in onFailure send no message and leave the
                // screen as it was.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                // The body is read here on the callback thread because string() performs I/O; only
                // the resulting String is passed to the main thread.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * Only result code 6 from a child screen is acted on, and a null intent is ignored, so backing
     * out of a picker sends no request.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 6) {
            switch (requestCode) {
                // Request 2 is the duty picker: it supplies the new post id and name, and the post
                // change is sent at once.
                case 2:
                    if (data != null) {
                        projPostId = data.getIntExtra("projPostId", 0);
                        posName = data.getStringExtra("posName");
                        modifyDuty();
                    }
                    break;
                // Request 3 is the user picker: it supplies the user who receives the transferred
                // tasks.
                case 3:
                    if (data != null) {
                        newUserNo = data.getIntExtra("userNo", 0);
                        moveTask();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void delPerson() {
        // Cleared so the delete request carries only organizeId, even though the shared map was
        // filled earlier by the load.
        hashMap.clear();
        hashMap.put("organizeId", String.valueOf(organizeId));
        AZHttpClient.getInstance();
        AZHttpClient.deleteAsyncHttp("project/delProjDeptEmp", hashMap, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 2;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * Sends the picked post id with the loaded user number and project id as a JSON body; the
     * reply is handled as message 4.
     */
    private void modifyDuty() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("projPostId", projPostId);
        jsonObject.addProperty("userNo", oldUserNo);
        jsonObject.addProperty("projId", projId);
        AZHttpClient.getInstance();
        AZHttpClient.putAsyncHttp3("https://api.company.example/app/project/updProjPost", jsonObject, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 4;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * Builds the transfer body from the project id, the two user numbers and the adapter's
     * selection map; the reply is handled as message 3.
     */
    private void moveTask() {
        Map<String, Object> map = new HashMap<>();
        map.put("projId", projId);
        map.put("oldUserNo", oldUserNo);
        map.put("newUserNo", newUserNo);
        // The adapter's entries are added after the three ids, so a key of the same name in the
        // adapter map would replace them.
        map.putAll(proPersonInfoAdapter.map);
        AZHttpClient.getInstance();
        AZHttpClient.postAsyncHttp2("https://api.company.example/app/project/taskTransfer", map, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 3;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // The top-right text and the first bottom button both start deletion.
            case R.id.tv_detail:
            case R.id.tv_bottom1:
                boolean isHas = false;
                // Before the first load there is no task list, and the click is ignored.
                if (myTaskLists == null) {
                    break;
                }
                // Deletion is refused if any task group holds at least one task; for example,
                // groups with 0, 0 and 2 tasks block it, while groups with 0 tasks or with null
                // lists allow it.
                for (MyTaskListsBean bean : myTaskLists) {
                    if (bean.getList() != null && !bean.getList().isEmpty()) {
                        isHas = true;
                        break;
                    }
                }
                if (isHas) {
                    DialogUtil.getInstance().makeToast(ProPersonInfoActivity.this, "当前员工有专属任务不可删除！");
                } else {
                    dialog = new Dialog(ProPersonInfoActivity.this, R.style.alert_dialog);
                    // The dialog is kept in a field so the confirm and cancel handlers can dismiss
                    // it; confirm sends the delete request before closing the dialog.
                    DialogUtil.getInstance().showDelDialog(dialog, ProPersonInfoActivity.this, new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.tv_cancel:
                                    dialog.dismiss();
                                    break;
                                case R.id.tv_confirm:
                                    delPerson();
                                    dialog.dismiss();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }, "确定要删除吗？");
                }
                break;
            // Both controls open the duty picker with request code 2, handled in onActivityResult.
            case R.id.tv_bottom2:
            case R.id.tv_change:
                Intent intent = new Intent(ProPersonInfoActivity.this, ExclusiveDutiesActivity.class);
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_bottom3:
                boolean isHas0 = true;
                // The adapter only exists after a load, so the transfer click does nothing before
                // then.
                if (proPersonInfoAdapter == null) {
                    break;
                }
                // isHas0 starts true, meaning nothing is selected, and becomes false if any
                // selection is found in the adapter map.
                Map<String, List<Object>> maps = proPersonInfoAdapter.map;
                Iterator<String> iterator = maps.keySet().iterator();
                // The "others" key holds booleans and counts as selected if any of them is true;
                // every other key counts as selected when its list is non-empty. For example,
                // others=[false,true] or a task key with one entry each enables the transfer.
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    if (key.equals("others")) {
                        List<Object> list = maps.get(key);
                        for (int i = 0; i < list.size(); i++) {
                            if ((boolean) list.get(i)) {
                                isHas0 = false;
                            }
                        }
                    } else if (!maps.get(key).isEmpty()) {
                        isHas0 = false;
                    }
                }
                // With nothing selected the user is prompted and no picker is opened; return here
                // has the same effect as break.
                if (isHas0) {
                    DialogUtil.getInstance().makeToast(ProPersonInfoActivity.this, "请选择要转移的任务");
                    return;
                }
                // Opens the user picker for this project with request code 3; the transfer itself
                // is sent only after a user is chosen.
                Intent intent2 = new Intent(ProPersonInfoActivity.this, ProjItemTaskMoveActivity.class);
                intent2.putExtra("projId", projId);
                startActivityForResult(intent2, 3);
                break;
            default:
                break;
        }
    }
}
