/*
 * Shows one approval-process template loaded by the tempId extra, and lets the user edit it,
 * delete it or switch it on and off. Each server call goes through AZHttpClient with an okhttp3
 * Callback. The callback turns the response body into a Message whose what (1 detail, 2 status
 * change, 3 delete) tells the main-thread mHandler how to parse it. Detail results go through
 * parseResult, which fills the text views, the approval-flow list and the copy-recipient names,
 * and stores mProcedureInfo and on_off for later clicks. Changes that succeed report result code 6
 * to the caller, and a result 6 from the edit screen reloads the detail.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ApprovalFlowAdapter;
import com.renvovex.com.renvovex.azinterface.OnDocDeleteListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.ProceApprove;
import com.renvovex.com.renvovex.bean.ProcedureInfoBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.RightTopPopWindow;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ProcedureDetailActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back, rl_detail;
    private LinearLayout ll_proce_state;
    private ImageView iv_proce_state;
    private TextView tv_title, tv_detail, tv_proce_state, tv_content1, tv_content2, tv_content3, tv_content4, tv_content5;
    private View notch_view;
    private LinearLayout rl_top;
    private RightTopPopWindow popupWindow;
    private MyRecyclerView mMyRecyclerView;
    private ApprovalFlowAdapter mApprovalFlowAdapter;

    /**
     * Query parameters shared by the detail and delete requests. Both only put tempId, so reusing
     * the map sends the same key each time.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private Handler mHandler;
    /**
     * on_off holds the template state as the server sends it: 1 for on, 2 for off. tempId is read
     * once from the launching Intent and keys every request.
     */
    private int on_off, curType, tempId;
    private Dialog dialog;

    private ArrayList<String> proceNameList = new ArrayList<String>();
    private ArrayList<Integer> proceNoList = new ArrayList<Integer>();
    private ArrayList<Integer> proceTypeList = new ArrayList<Integer>();
    /**
     * Rebuilt by parseResult from every copy object, then handed to the edit screen as an extra.
     */
    private ArrayList<String> copyNameList = new ArrayList<>();// 抄送
    private ArrayList<Integer> copyNoList = new ArrayList<Integer>();
    private List<ProceApprove> proceApproveList = new ArrayList<>();// 审核人流程
    /**
     * Last detail received. It is null until the first successful load and is passed whole to the
     * edit screen.
     */
    private ProcedureInfoBean.ProcedureInfo mProcedureInfo;
    /**
     * Scratch list that merges the three copy-object lists. It is cleared on each parse so reloads
     * don't duplicate names.
     */
    private List<ProcedureInfoBean.ProcedureInfo.PUObject> mPUObjectList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout and the notch spacer are set up here; the other views are looked up in
        // initView.
        setContentView(R.layout.activity_proceduredetail);
        notch_view = findViewById(R.id.notch_view);
        // The spacer is visible only on notched screens. GONE otherwise, so it takes no layout
        // space.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Built on the main looper, so messages and posts from the network callbacks reach the
        // views on the UI thread.
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // msg.what tells which request the body answers: 1 detail, 2 status change, 3
                // delete. A null result from GsonUtils.jsonToBean is dropped with no toast.
                switch (msg.what){
                    case 1:
                        ProcedureInfoBean procedureInfoBean = GsonUtils.jsonToBean((String) msg.obj, ProcedureInfoBean.class);
                        if (procedureInfoBean != null){
                            // Code 1 marks success. Any other code shows the server's desc as a
                            // toast.
                            if (procedureInfoBean.code == 1){
                                parseResult(procedureInfoBean.data);
                            }else {
                                DialogUtil.getInstance().makeToast(ProcedureDetailActivity.this, procedureInfoBean.desc);
                            }
                        }
                        break;
                    case 2:
                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean != null){
                            if (baseBean.code == 1){
                                // on_off was already flipped in onClick before the request went
                                // out, so this shows the new state. The views change only when the
                                // server returns code 1; a refusal or a failed request flips on_off
                                // back to the state still shown.
                                switch (on_off){
                                    case 1:
                                        tv_content5.setText("已开启");
                                        iv_proce_state.setImageResource(R.mipmap.process_icon_close);
                                        tv_proce_state.setText("关闭流程");
                                        break;
                                    case 2:
                                        tv_content5.setText("已关闭");
                                        iv_proce_state.setImageResource(R.mipmap.process_icon_open);
                                        tv_proce_state.setText("开启流程");
                                        break;
                                }
                                // Result 6 tells the launching screen that the template changed.
                                // The result is only set; this screen stays open.
                                setResult(6);
                            }else {
                                on_off = on_off == 1 ? 2 : 1;
                                DialogUtil.getInstance().makeToast(ProcedureDetailActivity.this, baseBean.desc);
                            }
                        }
                        break;
                    case 3:
                        BaseBean baseBean1 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean1 != null){
                            if (baseBean1.code == 1){
                                DialogUtil.getInstance().makeToast(ProcedureDetailActivity.this, "已删除");
                                // The result is set before finish so the caller receives 6 once
                                // this screen closes.
                                setResult(6);
                                finish();
                            }else {
                                DialogUtil.getInstance().makeToast(ProcedureDetailActivity.this, baseBean1.desc);
                            }
                        }
                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        rl_detail = (RelativeLayout) findViewById(R.id.rl_detail);
        rl_top = (LinearLayout) findViewById(R.id.rl_top);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_detail = (TextView) findViewById(R.id.tv_detail);
        ll_proce_state = (LinearLayout) findViewById(R.id.ll_proce_state);
        iv_proce_state = (ImageView) findViewById(R.id.iv_proce_state);
        tv_proce_state = (TextView) findViewById(R.id.tv_proce_state);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        tv_content3 = (TextView) findViewById(R.id.tv_content3);
        tv_content4 = (TextView) findViewById(R.id.tv_content4);
        tv_content5 = (TextView) findViewById(R.id.tv_content5);
        mMyRecyclerView = (MyRecyclerView) findViewById(R.id.my_recycler_view);

        mMyRecyclerView = (MyRecyclerView) findViewById(R.id.my_recycler_view);
        mMyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The flow list starts empty and is filled by setNewData in parseResult.
        mApprovalFlowAdapter = new ApprovalFlowAdapter();
        mApprovalFlowAdapter.isOperation = false;
        mMyRecyclerView.setAdapter(mApprovalFlowAdapter);
    }

    /**
     * Copies one detail into the views and fields. An empty tmplName or remark leaves its text
     * view as it was, so on a reload the old text stays.
     */
    private void parseResult(ProcedureInfoBean.ProcedureInfo data) {
        mProcedureInfo = data;
        if (!TextUtils.isEmpty(data.tmplName)){
            tv_content1.setText(data.tmplName);
        }
        if (!TextUtils.isEmpty(data.remark)){
            tv_content2.setText(data.remark);
        }
        // Null or empty apprNodes leaves both the adapter and tv_content3 untouched.
        if (data.apprNodes != null && data.apprNodes.size() > 0){
            // 审批流程
            proceApproveList = data.apprNodes;
            mApprovalFlowAdapter.setNewData(proceApproveList);
            StringBuilder stringBuilder = new StringBuilder();
            // The node type picks which name is shown: type 1 a user name, type 2 a project
            // position name, type 3 a post name. For example, nodes [type 1 named A, type 3 post
            // B] give "A→B".
            for (int i = 0; i < data.apprNodes.size(); i ++){
                switch (data.apprNodes.get(i).nodeType){
                    case 1:
                        // The last node gets no arrow. A node of any other type appends nothing.
                        if (i == data.apprNodes.size() - 1){
                            stringBuilder.append(data.apprNodes.get(i).apprUserName);
                        }else {
                            stringBuilder.append(data.apprNodes.get(i).apprUserName + "→");
                        }
                        break;
                    case 2:
                        if (i == data.apprNodes.size() - 1){
                            stringBuilder.append(data.apprNodes.get(i).apprProjPosName);
                        }else {
                            stringBuilder.append(data.apprNodes.get(i).apprProjPosName + "→");
                        }
                        break;
                    case 3:
                        if (i == data.apprNodes.size() - 1){
                            stringBuilder.append(data.apprNodes.get(i).apprPostName);
                        }else {
                            stringBuilder.append(data.apprNodes.get(i).apprPostName + "→");
                        }
                        break;
                }
            }
            tv_content3.setText(stringBuilder.toString());
        }
        // Both lists are cleared first because parseResult runs again after every reload.
        mPUObjectList.clear();
        copyNameList.clear();

        // Copy names come in this order: user objects, then post objects, then enterprise post
        // objects.
        if (mProcedureInfo.userObject != null){
            mPUObjectList.addAll(mProcedureInfo.userObject);
        }
        if (mProcedureInfo.postObject != null){
            mPUObjectList.addAll(mProcedureInfo.postObject);
        }
        if (mProcedureInfo.entpPostObject != null){
            mPUObjectList.addAll(mProcedureInfo.entpPostObject);
        }

        for (ProcedureInfoBean.ProcedureInfo.PUObject puObject : mPUObjectList){
            copyNameList.add(puObject.copyPostNameOrUserName);
        }
        // The branch depends on the lists being non-null, not on their size. Three empty but
        // non-null lists still go to appendCopy and give an empty string rather than 无.
        if (mProcedureInfo.postObject != null || mProcedureInfo.userObject != null || mProcedureInfo.entpPostObject != null){
            appendCopy();
        }else{
            tv_content4.setText("无");
        }

        // on_off is kept for the toggle click. A value other than 1 or 2 leaves the state views
        // untouched and makes that click do nothing.
        on_off = data.on_off;
        switch (on_off){
            case 1:
                tv_content5.setText("已开启");
                iv_proce_state.setImageResource(R.mipmap.process_icon_close);
                tv_proce_state.setText("关闭流程");
                break;
            case 2:
                tv_content5.setText("已关闭");
                iv_proce_state.setImageResource(R.mipmap.process_icon_open);
                tv_proce_state.setText("开启流程");
                break;
        }
    }

    @Override
    public void setListener() {
        // All three click targets route to onClick below.
        rl_back.setOnClickListener(this);
        tv_detail.setOnClickListener(this);
        ll_proce_state.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("流程详情");
        tv_detail.setText("操作");
        // A missing extra gives 0, which is still sent as tempId.
        tempId = getIntent().getIntExtra("tempId", 0);
        initProceDetail();
    }

    /**
     * Loads the detail; it also runs again from onActivityResult after an edit. mHandler must
     * already exist, because the response is sent to it.
     */
    private void initProceDetail() {
        hashMap.put("tempId", String.valueOf(tempId));
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("approve/getApproveTempById", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // cacheResponse() is non-null when OkHttp involved its cache. Only responses
                // without one are forwarded.
                Response responseCache = response.cacheResponse();
                if (responseCache != null) {

                } else {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    // string() reads the whole body on the callback's thread. Since an OkHttp body
                    // can be read only once, the text itself travels in msg.obj.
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
            case R.id.tv_detail:
                // Each tap builds a new popup. Its two entries, 流程编辑 and 流程删除, arrive in onDelete
                // as type 1 and type 2.
                popupWindow = new RightTopPopWindow(this, new OnDocDeleteListener() {
                    @Override
                    public void onDelete(int type) {
                        switch (type) {
                            case 1:
                                // 编辑流程
                                Intent intent = new Intent(ProcedureDetailActivity.this,ProcedureEditActivity.class);
                                // Request code 2 is the one onActivityResult checks for a reload.
                                // Name and remark are taken from the views, so they hold what the
                                // last parse showed.
                                intent.putExtra("editType",2);
                                intent.putExtra("tempId",tempId);
                                intent.putExtra("tmplName", tv_content1.getText().toString());
                                intent.putExtra("remark", tv_content2.getText().toString());
                                intent.putExtra("copyNameList", copyNameList);
                                intent.putExtra("mProcedureInfo",mProcedureInfo);
                                startActivityForResult(intent, 2);
                                popupWindow.dismiss();
                                break;
                            case 2:
                                // 弹出提示窗 确定删除
                                dialog = new Dialog(ProcedureDetailActivity.this, R.style.alert_dialog);
                                // Confirm sends the delete and closes the dialog at once. The
                                // screen itself closes later, and only when the server replies
                                // with code 1.
                                DialogUtil.getInstance().showDelDialog(dialog, ProcedureDetailActivity.this, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        switch (v.getId()) {
                                            case R.id.tv_cancel:
                                                dialog.dismiss();
                                                break;
                                            case R.id.tv_confirm:
                                                // 删除流程
                                                delProce(tempId);
                                                dialog.dismiss();
                                                break;
                                        }
                                    }
                                },"确定删除吗？");
                                popupWindow.dismiss();
                                break;
                        }
                    }
                }, "流程编辑", "流程删除", 2);
                // Anchored to the top-right corner, 183 pixels down, using rl_top's window.
                popupWindow.showAtLocation(rl_top, Gravity.TOP | Gravity.RIGHT, 0,
                        183);//设置PopupWindow显示位置
                break;
            case R.id.ll_proce_state:
                // on_off is flipped before the request so that changeProce sends the target state.
                // For example, state 1 sends 2.
                switch (on_off){
                    case 1:// 关闭流程
                        on_off = 2;
                        changeProce();
                        break;
                    case 2:// 开启流程
                        on_off = 1;
                        changeProce();
                        break;
                }
                break;
        }
    }

    /**
     * Sends tempId and the already-flipped on_off as a JSON body. A failure posts its undo to
     * mHandler, so the undo runs on the main thread in sequence with the what-2 message handling.
     */
    private void changeProce() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("tempId", tempId);
        jsonObject.addProperty("on_off", on_off);
        AZHttpClient.getInstance();
        AZHttpClient.putAsyncHttp3("https://api.example/app/approve/updTempStatus", jsonObject, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Flips back so on_off matches the views again and a retry sends the same
                        // target state.
                        on_off = on_off == 1 ? 2 : 1;
                        DialogUtil.getInstance().makeToast(ProcedureDetailActivity.this, "网络异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Response responseCache = response.cacheResponse();
                if (responseCache != null) {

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
     * The parameter shadows the field, and the only caller passes the field itself. The reply
     * arrives as what 3.
     */
    private void delProce(int tempId) {
        hashMap.put("tempId", String.valueOf(tempId));
        AZHttpClient.getInstance();
        AZHttpClient.deleteAsyncHttp("approve/delTemp", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Response responseCache = response.cacheResponse();
                if (responseCache != null) {

                } else {
                    Message msg = Message.obtain();
                    msg.what = 3;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: request 2 is the edit screen, and result 6 means it saved. The
        // result is passed on so this screen's caller also receives 6.
        if (resultCode == 6 && requestCode == 2){
            initProceDetail();
            setResult(resultCode);
        }
    }

    /**
     * Joins the copy names with " ; " and no separator after the last one. For example, [A, B, C]
     * gives "A ; B ; C", and an empty list gives an empty string.
     */
    private void appendCopy(){
        StringBuilder stringBuilder = new StringBuilder();
        for (int i =0; i < copyNameList.size(); i ++){
            if (i == copyNameList.size() - 1){
                stringBuilder.append(copyNameList.get(i));
            }else {
                stringBuilder.append(copyNameList.get(i) + " ; ");
            }
        }
        tv_content4.setText(stringBuilder.toString());
    }
}
