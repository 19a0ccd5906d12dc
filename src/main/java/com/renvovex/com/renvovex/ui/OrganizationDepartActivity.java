/*
 * Lists all departments from the server, with pull-to-refresh, deletion after confirmation, and an
 * add button that opens the department editor. Network callbacks hand their results to mHandler on
 * the main looper: message 1 replaces the list and message 3 confirms a delete. The row being
 * deleted is kept in mPosition between the dialog and the server reply. A confirmed delete, or a
 * return from the editor with code 6, reports result code 6 to this screen's caller so it can
 * refresh too. initView must run before setListener and getData, because it creates the views,
 * adapter and handler they use.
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

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.OrganizationDepartAdapter;
import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.OrganizationBean;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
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
import okhttp3.Callback;
import okhttp3.Response;

public class OrganizationDepartActivity extends AZhuBaseActivity {
    private TextView tv_title;
    private RelativeLayout rl_back;
    private RefreshRecyclerView recycler_view;
    private LinearLayout ll_nodatas;
    private LinearLayout add_layout;
    private ImageView iv_add;
    /**
     * Set back to 1 on refresh; the list request itself sends no page parameter.
     */
    private int page = 1;
    private boolean isRefresh = false;
    private HashMap<String, String> hashMap = new HashMap<>();
    private OrganizationDepartAdapter adapter;
    /**
     * Holds the last full server list; it is cleared and refilled on each load and then copied
     * into the adapter.
     */
    private ArrayList<OrganizationBean.Organization> projectManageList = new ArrayList<>();
    private Dialog dialog;
    private View notch_view;
    private TextView tv_botaz;
    /**
     * Row index of the most recent delete tap; if a second delete starts before the first reply,
     * the first reply removes the newer index.
     */
    private int mPosition;
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_organizationdepart);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what){
                    case 1:
                        OrganizationBean organizationBean = GsonUtils.jsonToBean((String) msg.obj, OrganizationBean.class);
                        if (organizationBean!=null){
                            // Code 1 replaces the rows wholesale and stops the refresh spinner;
                            // any other code shows the server's desc as a toast.
                            if (organizationBean.code == 1){
                                projectManageList.clear();
                                projectManageList.addAll(organizationBean.data);
                                adapter.clear();
                                adapter.addAll(projectManageList);
                                recycler_view.dismissSwipeRefresh();
                            }else{
                                DialogUtil.getInstance().makeToast(OrganizationDepartActivity.this,organizationBean.desc);
                            }
                        }
                        break;
                    case 3:
                        BaseBean baseBean = GsonUtils.jsonToBean((String)msg.obj, BaseBean.class);
                        if (baseBean!=null){
                            if (baseBean.code == 1){
                                // The row is removed locally instead of reloading. Rebinding from
                                // index 0 refreshes every row whose position shifted, so a later
                                // delete tap reports the new index.
                                List<OrganizationBean.Organization> lists = adapter.getData();
                                adapter.remove(mPosition);
                                adapter.notifyItemRangeChanged(0, lists.size());
                                DialogUtil.getInstance().makeToast(OrganizationDepartActivity.this,"已删除");
                                // Result code 6 tells the caller that the departments changed,
                                // even though this screen stays open.
                                setResult(6);
                            }else{
                                DialogUtil.getInstance().makeToast(OrganizationDepartActivity.this,baseBean.desc);
                            }
                        }
                        break;
                }
            }
        };
        rl_back = (RelativeLayout)findViewById(R.id.rl_back);
        tv_title = (TextView)findViewById(R.id.tv_title);
        iv_add = (ImageView)findViewById(R.id.iv_add);
        ll_nodatas = (LinearLayout)findViewById(R.id.ll_nodatas);
        tv_botaz = (TextView)findViewById(R.id.tv_botaz);
        tv_botaz.setText("暂无数据");
        add_layout = (LinearLayout)findViewById(R.id.add_layout);
        recycler_view = (RefreshRecyclerView)findViewById(R.id.recycler_view);
        LinearLayoutManager managers = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(managers);
        adapter = new OrganizationDepartAdapter(this, new OnPlanDeleteListener() {
            @Override
            public void onDelete(String id,int position) {
                // The position is saved now because the server's reply arrives later and carries
                // no row index.
                mPosition = position;
                dialog = new Dialog(OrganizationDepartActivity.this,R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog, OrganizationDepartActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()){
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                deleteDepartment(id);
                                dialog.dismiss();
                                break;
                        }
                    }
                }, "确定删除该部门?");
            }
        });
        recycler_view.setAdapter(adapter);
        // A pull-to-refresh goes through getData(true), which resets page and reloads the full
        // list.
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
        tv_title.setText("部门管理");
        // The first load on entry; later loads come from pull-to-refresh or the editor's result.
        initDatas();
    }

    public void getData(final boolean isRefresh) {
        this.isRefresh = isRefresh;
        // The reload is posted to the main thread, so it starts after any work already queued on
        // the handler.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Both branches call initDatas; only a refresh also resets page to 1.
                if (isRefresh){
                    page = 1;
                    initDatas();
                }else{
                    initDatas();
                }
            }
        });
    }
    private void initDatas() {
        AZHttpClient.getInstance().getAsyncHttp("https://api.backend.example/app/deptAndPost/getAllDepartmentNew2", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network error the spinner is stopped and a toast shown, so a
                // pull-to-refresh does not spin forever.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        recycler_view.dismissSwipeRefresh();
                        DialogUtil.getInstance().makeToast(OrganizationDepartActivity.this,"网络异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A reply served from OkHttp's cache is skipped, so the list only updates from
                // network data.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                // The body is read into a String on the callback thread and only that text is
                // handed to the main thread.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A tap the utility reports as a fast repeat on the same view id does nothing, so one tap
        // cannot open the editor twice.
        if (FastDoubleClickUtil.isFastDoubleClick(v.getId())) { //防止多次点击
        }else{
            switch (v.getId()){
                case R.id.rl_back:
                    finish();
                    break;
                case R.id.add_layout:
                    Intent intent = new Intent(this,OrgEditDepartmentActivity.class);
                    // editType 1 opens the editor in add mode; request code 2 ties its return to
                    // onActivityResult.
                    intent.putExtra("editType",1);
                    startActivityForResult(intent,2);
                    break;
            }
        }
    }

    private void deleteDepartment(String deptId) {
        // Shared parameter map, cleared so only deptId is sent with this DELETE request.
        hashMap.clear();
        hashMap.put("deptId",deptId);
        AZHttpClient.getInstance().deleteAsyncHttp("deptAndPost/delDepartment", hashMap,new Callback() {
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return with code 6 from the add screen reloads the list and passes code 6 on to this
        // screen's own caller.
        if (resultCode==6 && requestCode==2){
            initDatas();
            setResult(6);
        }
    }
}
