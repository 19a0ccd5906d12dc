/*
 * Manages a list of project duties: loads them from the server, deletes one after a confirmation
 * dialog, and opens EPInfoEditDutyActivity to add more. Network callbacks send the raw body to a
 * main-looper handler: message 1 refills dutyList, and message 2 removes a deleted row. The row to
 * remove is recorded in mPosition when the user confirms, before the request is sent, and is read
 * back when the reply arrives. Whenever the list changes, result code 6 is set so that the caller
 * can react; the activity itself stays open.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.EPInfoDutiesAdapter;
import com.renvovex.com.renvovex.azinterface.OnDutiesDeleteListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.EPInfoDutiesBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.FastDoubleClickUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class EPInformationDutiesActivity extends AZhuBaseActivity {

    private Handler mHandler;
    private View notch_view;

    private RelativeLayout rl_back;
    private TextView tv_title,hint;
    private RecyclerView recycler_view;
    private ImageView iv_add;

    private LinearLayout add_layout;

    /**
     * Index of the row awaiting deletion, set on confirm; only one pending deletion is tracked at
     * a time.
     */
    private int mPosition;
    /**
     * A new dialog is built for every delete tap and is dismissed by either button.
     */
    private Dialog dialog;

    private EPInfoDutiesAdapter adapter;

    private ArrayList<EPInfoDutiesBean.EPInfoDuties> dutyList =new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTopBarColor(0);

        setContentView(R.layout.activity_epinformationduties);

        notch_view = findViewById(R.id.notch_view);
        //适配刘海屏
        if(hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else{
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Message 1 carries the duty list, and message 2 carries the delete result.
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        String saveStr = (String) msg.obj;
                        EPInfoDutiesBean bean = GsonUtils.jsonToBean(saveStr, EPInfoDutiesBean.class);
                        if (bean != null) {
                            if (bean.code== 1) {
                                // The list is cleared and then refilled with every server item; a
                                // bean that does not parse, or a code other than 1, leaves the
                                // list as it was.
                                dutyList.clear();
                                if(bean.data!=null&&bean.data.size()>0){
                                    dutyList.addAll(bean.data);
                                    adapter.resetData(dutyList);
                                }
                            }
                        }
                        break;
                    case 2:
                        String delStr = (String) msg.obj;
                        BaseBean baseBean = GsonUtils.jsonToBean(delStr,BaseBean.class);
                        if(baseBean!=null){
                            if(baseBean.code==1){
                                List<EPInfoDutiesBean.EPInfoDuties> source = adapter.getSource();
                                if(source != null&&source.size()>0){
                                    // Removal is skipped if mPosition is no longer inside the
                                    // adapter's source, for example when the list was reloaded
                                    // shorter.
                                    if(mPosition<source.size()){
                                        source.remove(mPosition);
                                        adapter.notifyItemRemoved(mPosition);
                                        // Rebinds the remaining rows so that positions handed to
                                        // the delete listener match their new indexes.
                                        adapter.notifyItemRangeChanged(0, source.size());

                                        // Result 6 with no intent tells the caller that the duties
                                        // changed.
                                        setResult(6);
                                    }
                                }
                            }else{
                                // A failed delete shows the server's desc and leaves the row in
                                // place.
                                DialogUtil.getInstance().makeToast(EPInformationDutiesActivity.this, baseBean.desc);
                            }
                        }
                        break;
                }
            }
        };

        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        add_layout = (LinearLayout) findViewById(R.id.add_layout);
        hint = (TextView) findViewById(R.id.hint);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(layoutManager);
        adapter = new EPInfoDutiesAdapter(EPInformationDutiesActivity.this, dutyList, new OnDutiesDeleteListener() {
            @Override
            public void onClick(int postId, int position) {
                dialog = new Dialog(EPInformationDutiesActivity.this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog, EPInformationDutiesActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                // The position is stored before the request is sent, because the
                                // reply does not say which row was deleted.
                                mPosition = position;
                                deleteDuty(postId);
                                dialog.dismiss();
                                break;
                        }
                    }
                }, "确定删除该职务?");
            }
        }, R.layout.item_epinfoduties);
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        add_layout.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("项目职务管理");
        hint.setText("已被审批流程或项目部人员采纳的职务不可编辑");

        getDuties();
    }

    private void getDuties(){
        // Fetches all project duties; cached responses are dropped, and the body reaches mHandler
        // as message 1.
        AZHttpClient.getInstance().getAsyncHttp("https://api.builder.example/app/system/getProjPost", new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if(response.cacheResponse()!=null){
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }
    private void deleteDuty(int postId){
        HashMap<String,String> map = new HashMap<>();
        // postId is sent as a string parameter, and the reply reaches mHandler as message 2.
        map.put("postId",String.valueOf(postId));
        AZHttpClient.getInstance().deleteAsyncHttp("system/delProjPost",map,new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if(response.cacheResponse()!=null){
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 2;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Returns early when FastDoubleClickUtil reports a fast double click for this view id, so
        // one tap cannot open the editor twice.
        if (FastDoubleClickUtil.isFastDoubleClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.add_layout:
            case R.id.iv_add:
                // editType 1 and request code 1 start the editor for a new duty.
                Intent in = new Intent(this,EPInfoEditDutyActivity.class);
                in.putExtra("editType",1);
                startActivityForResult(in,1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of 6 for request code 1 or 2 reloads the list and passes result 6 on to this
        // screen's own caller.
        if(resultCode==6){
          if(requestCode==1||requestCode==2){
              getDuties();
              setResult(6);
          }
        }
    }
}
