/*
 * Shows the server's list of duties (posts) so the user can pick one or delete one. A selection is
 * returned to the caller as an Intent carrying postId and postName with result code 6. OkHttp
 * callbacks pass raw response text to mHandler, which runs on the main looper: message 1 carries
 * the duty list and message 3 carries a delete result. A successful delete, or a result code 6
 * from the edit screen, triggers getDuties again so the list stays current. initView must run
 * before setListener and getData, because those use the views, adapter and handler it creates.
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

import com.renvovex.com.renvovex.adapter.OrganizationChoDutyAdapter;
import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.azinterface.OnProjectChoListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.EPInfoDutiesBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.RightTopPopWindow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class OrganizationChoDutyActivity extends AZhuBaseActivity {
    private TextView tv_title;
    private RelativeLayout rl_back;
    private RelativeLayout rl_detail;
    private TextView hint;
    private ImageView iv_detail;
    private RecyclerView recycler_view;
    private ImageView iv_add;
    /**
     * Read from the launching Intent (0 when absent) and handed to the adapter; the detail screen
     * is opened with the fixed value 2 instead.
     */
    private int intentType;
    private LinearLayout rl_top;
    private View notch_view;
    /**
     * The adapter is built around this same list, and the handler clears and refills it in place
     * rather than replacing it.
     */
    private ArrayList<EPInfoDutiesBean.EPInfoDuties> dutyList = new ArrayList<>();
    private OrganizationChoDutyAdapter adapter;
    private Dialog dialog;
    private RightTopPopWindow popupWindow;
    /**
     * When the Intent sets isEdit to true, the top-right detail button gets neither its icon nor
     * its click listener.
     */
    private boolean isEdit;
    private Handler mHandler;
    /**
     * Shared request-parameter map, cleared before each delete so a stale postId never rides
     * along.
     */
    private HashMap<String,String> hashMap = new HashMap<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_epinformationduties);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // The handler is bound to the main looper so that responses delivered on OkHttp's
        // background threads can touch views and the adapter safely.
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what){
                    case 1:
                        // If parsing fails the bean is null and the message is dropped without any
                        // feedback.
                        EPInfoDutiesBean dutiesBean = GsonUtils.jsonToBean((String) msg.obj, EPInfoDutiesBean.class);
                        if (dutiesBean!=null){
                            // Code 1 means success; code 16 gets the utility's code-specific
                            // toast; any other code shows the server's desc text.
                            if (dutiesBean.code == 1){
                                dutyList.clear();
                                dutyList.addAll(dutiesBean.data);
                                adapter.resetData(dutyList);
                            }else if (dutiesBean.code == 16){
                                DialogUtil.getInstance().makeCodeToast(OrganizationChoDutyActivity.this,dutiesBean.code);
                            }else{
                                DialogUtil.getInstance().makeToast(OrganizationChoDutyActivity.this,dutiesBean.desc);
                            }
                        }
                        break;
                    case 3:
                        BaseBean baseBean = GsonUtils.jsonToBean((String)msg.obj, BaseBean.class);
                        if (baseBean!=null){
                            if (baseBean.code == 1){
                                // After a confirmed delete, the list is fetched again rather than
                                // patched locally, and result code 6 tells the caller that duties
                                // changed.
                                getDuties();
                                setResult(6);
                                DialogUtil.getInstance().makeToast(OrganizationChoDutyActivity.this,"已删除");
                            }else{
                                DialogUtil.getInstance().makeToast(OrganizationChoDutyActivity.this,baseBean.desc);
                            }
                        }
                        break;
                }
            }
        };
        rl_back = (RelativeLayout)findViewById(R.id.rl_back);
        tv_title = (TextView)findViewById(R.id.tv_title);
        rl_top = (LinearLayout)findViewById(R.id.rl_top);
        rl_detail = (RelativeLayout)findViewById(R.id.rl_detail);
        iv_detail = (ImageView)findViewById(R.id.iv_detail);
        hint = (TextView)findViewById(R.id.hint);
        // Both extras are read here, before the adapter and setListener, because the adapter and
        // the listener setup depend on them.
        intentType = getIntent().getIntExtra("intentType",0);
        isEdit = getIntent().getBooleanExtra("isEdit",false);
        recycler_view = (RecyclerView)findViewById(R.id.recycler_view);
        LinearLayoutManager managers = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(managers);
        // The delete callback asks for confirmation first; the choose callback returns the picked
        // duty to the caller.
        adapter = new OrganizationChoDutyAdapter(this, dutyList, R.layout.item_organizationduties, new OnPlanDeleteListener() {
            @Override
            public void onDelete(String id,int position) {
                // A new Dialog is created per delete tap and kept in the field so the click
                // listener below can dismiss it.
                dialog = new Dialog(OrganizationChoDutyActivity.this,R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog, OrganizationChoDutyActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()){
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                // The delete is only requested on confirm; the dialog closes
                                // immediately, and the result arrives later as message 3.
                                deleteDuty(id);
                                dialog.dismiss();
                                break;
                        }
                    }
                }, "确定删除该职务?");
            }
        }, new OnProjectChoListener() {
            @Override
            public void onClick(int projectId, String projectName) {
                Intent intent = new Intent();
                intent.putExtra("postId",projectId);
                intent.putExtra("postName",projectName);
                // Result code 6 with postId and postName is the contract the caller reads;
                // finish() returns control at once.
                setResult(6,intent);
                finish();
            }
        },intentType,1);
        recycler_view.setAdapter(adapter);

    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        // Only in non-edit mode does the detail button become clickable; the matching icon is set
        // in getData.
        if (!isEdit){
            rl_detail.setOnClickListener(this);
        }
    }

    @Override
    public void getData() {
        tv_title.setText("选择职务");
        if(!isEdit){
            iv_detail.setImageResource(R.mipmap.iv_property);
        }
        hint.setText("职务与权限关联、查看／变更权限请在'设置'中进行");
        // Loads the list once on entry; later reloads come from a delete or from onActivityResult.
        getDuties();
    }

    private void getDuties(){
        AZHttpClient.getInstance().getAsyncHttp("https://api.backend.example/app/deptAndPost/getAllPostList", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses served from OkHttp's cache are ignored, so the handler only ever
                // receives network data.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                // The body is read into a String on the callback thread, since it cannot be read
                // later from the main thread.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }


    private void deleteDuty(String postId) {
        hashMap.clear();
        hashMap.put("postId",postId);
        // Uses DELETE with postId as the only parameter; the reply is routed to the handler as
        // message 3.
        AZHttpClient.getInstance().deleteAsyncHttp("deptAndPost/delPost", hashMap,new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 3;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_detail:

                Intent intent = new Intent(this, OrganizationEditDutyActivity.class);
                intent.putExtra("intentType",2);
                // Request code 1 lets onActivityResult recognise the return from the edit screen.
                startActivityForResult(intent,1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 6 means the duties changed; any other result, including a cancelled
        // screen, leaves the list as it is.
        if (resultCode==6 && (requestCode==1|| requestCode == 2)){
            getDuties();
        }
    }
}
