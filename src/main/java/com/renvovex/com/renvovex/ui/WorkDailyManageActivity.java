/*
 * Manages the list of construction-log types: it loads them from the server, lets the user add,
 * rename and delete them, and redraws a RefreshRecyclerView through WorkDailyManageAdapter. Each
 * request goes through an AZHttpClient callback on a background thread, which reads the body there
 * and hands it to mHandler on the main thread. There, message 1 carries the list and message 2
 * carries the result of a change. A successful change triggers a fresh list fetch instead of
 * patching rows locally, so the list is rebuilt from the server's reply after each change.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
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

import com.renvovex.com.renvovex.adapter.WorkDailyManageAdapter;
import com.renvovex.com.renvovex.azinterface.OnAddressClickListener;
import com.renvovex.com.renvovex.azinterface.OnDocRefreshListener;
import com.renvovex.com.renvovex.azinterface.ProReportResetListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.WorkDailyTypeBean;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 施工日志类型管理
 */
public class WorkDailyManageActivity extends AZhuBaseActivity implements View.OnLayoutChangeListener {
    private TextView tv_title;
    private RelativeLayout rl_back;
    private RefreshRecyclerView recycler_view;
    private WorkDailyManageAdapter adapter;
    private Handler mHandler;
    /**
     * Backing list for the adapter. A row's editType is 1 while it is displayed and 2 while it is
     * being edited, and the onReset callback refuses to change a row while another row holds 2.
     */
    private ArrayList<WorkDailyTypeBean.WorkDailyType> workDailyTypeList = new ArrayList<>();
    /**
     * Query parameters shared by the list and delete requests; cleared before each use so keys
     * from one request do not carry into the next.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Text typed into the add dialog, updated by the dialog's text callback and read when its
     * confirm button is pressed.
     */
    private String content;
    private Dialog dialog1, dialog2;
    private LinearLayout add_layout, ll_bottom, allView;
    private TextView tv_commit;
    private View notch_view;
    private int keyHeight = 100;
    private int ll_comfirmH = 150;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workdailymanage);
        notch_view = findViewById(R.id.notch_view);
        // The spacer view is shown only when hasNotchScreen reports a notch; otherwise GONE makes
        // it take no space.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper because every network callback runs on an OkHttp thread, and
        // messages sent here are the only path by which responses reach the views. It must exist
        // before getData or any request runs, since every callback sends to it.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        //获取施工日志类型
                        WorkDailyTypeBean workDailyTypeBean = GsonUtils.jsonToBean((String) msg.obj, WorkDailyTypeBean.class);
                        if (workDailyTypeBean != null) {
                            // Code 1 means success; any other code shows the server's desc as a
                            // toast and leaves the list unchanged.
                            if (workDailyTypeBean.code == 1) {
                                workDailyTypeList.clear();
                                // Takes the server's list and then forces every row into display
                                // mode (editType 1), so no row arrives already in edit state.
                                workDailyTypeList = workDailyTypeBean.data;
                                for (int i = 0; i < workDailyTypeList.size(); i++) {
                                    workDailyTypeList.get(i).editType = 1;
                                }
                                // The adapter is emptied and refilled with the whole list rather
                                // than updated row by row.
                                adapter.clear();
                                adapter.addAll(workDailyTypeList);
                            } else {
                                DialogUtil.getInstance().makeToast(WorkDailyManageActivity.this, workDailyTypeBean.desc);
                            }
                        }
                        break;
                    case 2:
                        //添加、编辑、删除施工日志类型后刷新列表
                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.code == 1) {
                                // Instead of applying the add, rename or delete locally, the full
                                // list is requested again so names and ids match the server.
                                initWorkDailyType();
                            } else {
                                DialogUtil.getInstance().makeToast(WorkDailyManageActivity.this, baseBean.desc);
                            }
                        }
                        break;
                }
            }
        };
        allView = (LinearLayout) findViewById(R.id.act_nearby_all_view);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        add_layout = (LinearLayout) findViewById(R.id.add_layout);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        initOnTouchState2(tv_commit);
        recycler_view = (RefreshRecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(layoutManager);
        // The first listener runs when a row switches between display and edit; the second runs
        // when a row's delete control is tapped and asks for confirmation first.
        adapter = new WorkDailyManageAdapter(this, new ProReportResetListener() {
            @Override
            public void onReset(int position, int editType, String typeName) {
                // If any other row is still in edit mode (editType 2), the switch is refused with
                // a toast and the keyboard is closed. For example, with row 0 being edited, a tap
                // on row 3 changes nothing.
                for (int i = 0; i < workDailyTypeList.size(); i++) {
                    if (i != position) {
                        if (workDailyTypeList.get(i).editType == 2) {
                            //弹框提示先保存当前正在编辑的数据
                            DialogUtil.getInstance().makeToast(WorkDailyManageActivity.this, "请保存正在编辑的数据");
                            closeKeyboard();
                            return;
                        }
                    }
                }
                workDailyTypeList.get(position).editType = editType;
                // Returning to editType 1 means save: the typed name is stored in the row and sent
                // with the row's id. Entering editType 2 only redraws the list.
                if (editType == 1) {
                    closeKeyboard();
                    workDailyTypeList.get(position).typeName = typeName;
                    resetDatas(workDailyTypeList.get(position).id, workDailyTypeList.get(position).typeName);
                }
                adapter.clear();
                adapter.addAll(workDailyTypeList);
            }
        }, new OnDocRefreshListener() {
            @Override
            public void onClick(int position) {
                // Final copy of the position so the dialog's click listener can use it after this
                // method returns.
                final int position1 = position;
                dialog2 = new Dialog(WorkDailyManageActivity.this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog2, WorkDailyManageActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                dialog2.dismiss();
                                break;
                            case R.id.tv_confirm:
                                dialog2.dismiss();
                                delData(position1);
                                break;
                        }
                    }
                }, "确定删除吗？");
            }
        });
        recycler_view.setAdapter(adapter);
        // Pull-to-refresh reloads the whole list.
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        add_layout.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Starts the first load; rows appear only once message 1 is handled.
        tv_title.setText("类型管理");
        initWorkDailyType();
    }

    public void getData(boolean isLoad) {
        // The reload is queued on the main looper instead of being called inline.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                initWorkDailyType();
            }
        });
    }

    private void initWorkDailyType() {
        hashMap.clear();
        hashMap.put("type", "0");
        AZHttpClient.getInstance().getAsyncHttp("logbook/getLogbookTypeList", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only a network response is forwarded. Its body is read to a String here on the
                // callback thread and passed in message 1.
                if (response.cacheResponse() != null) {
                    // 若有网络，cacheResponse为null；否则，有缓存的话，cacheResponse为缓存的数据
                } else {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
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
            case R.id.add_layout:
                // Caps the list at 10 types. With 10 rows a toast is shown and the dialog never
                // opens; with 9 rows it opens, so one more add can bring the count to 10.
                if (workDailyTypeList != null && workDailyTypeList.size() >= 10) {
                    DialogUtil.getInstance().makeToast(this, "管理类型已上限");
                    return;
                }
                // Cleared so that text left from an earlier dialog cannot pass the empty check.
                content = null;
                dialog1 = new Dialog(this, R.style.alert_dialog);
                DialogUtil.getInstance().showWDMDialog(dialog1, this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                dialog1.dismiss();
                                break;
                            case R.id.tv_confirm:
                                // With empty text, confirm keeps the dialog open and shows a
                                // toast; otherwise it sends the create request and closes the
                                // dialog.
                                if (TextUtils.isEmpty(content)) {
                                    DialogUtil.getInstance().makeToast(WorkDailyManageActivity.this, "请输入管理类型");
                                } else {
                                    createDocument();
                                    dialog1.dismiss();
                                }
                                break;
                        }
                    }
                }, new OnAddressClickListener() {
                    @Override
                    public void onClick(String content) {
                        // Stores the latest input text; the field is qualified because the
                        // parameter shadows it.
                        WorkDailyManageActivity.this.content = content;
                    }
                }, "添加类型", "取消", "确认");
                break;
        }
    }

    /**
     * 添加施工日志类型
     */
    private void createDocument() {
        // The new name goes in a JSON body. The reply travels as message 2, which reloads the list
        // on success.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("typeName", content);
        AZHttpClient.getInstance().postAsyncHttp("https://api.example/app/logbook/saveLogbookType", jsonObject, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Runs on the OkHttp thread, so the toast is posted to the main thread through
                // showRequestFailed.
                showRequestFailed();
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    // 若有网络，cacheResponse为null；否则，有缓存的话，cacheResponse为缓存的数据
                } else {
                    Message msg = Message.obtain();
                    msg.what = 2;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * 编辑施工日志类型
     */
    private void resetDatas(int typeId, String typeName) {
        // The body carries the row's server id with its new name; as with creation, success
        // triggers a full reload.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("typeId", typeId);
        jsonObject.addProperty("typeName", typeName);
        AZHttpClient.getInstance().putAsyncHttp3("https://api.example/app/logbook/updLogbookType", jsonObject, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showRequestFailed();
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    // 若有网络，cacheResponse为null；否则，有缓存的话，cacheResponse为缓存的数据
                } else {
                    Message msg = Message.obtain();
                    msg.what = 2;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * 删除施工日志类型
     */
    private void delData(int position) {
        // typeId is sent as a string query parameter made from the int argument, and the reply is
        // routed through message 2.
        hashMap.clear();
        hashMap.put("typeId", String.valueOf(position));
        AZHttpClient.getInstance().deleteAsyncHttp("logbook/delLogbookType", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showRequestFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    // 若有网络，cacheResponse为null；否则，有缓存的话，cacheResponse为缓存的数据
                } else {
                    Message msg = Message.obtain();
                    msg.what = 2;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    private void showRequestFailed() {
        // Posted to mHandler because failure callbacks run off the main thread, where toasts
        // cannot be shown directly.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                DialogUtil.getInstance().makeToast(WorkDailyManageActivity.this, "操作失败，请检查网络");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //添加布局大小发生变化的监听器
        allView.addOnLayoutChangeListener(this);
    }

    @Override
    public void onLayoutChange(View view, int i, int i1, int i2, int i3, int left, int top, int right, int bottom) {

    }
}
