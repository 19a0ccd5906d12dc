/*
 * Shows the company's departments in a pull-to-refresh list. From the list the user can delete a
 * department after a confirm dialog, reorder departments by dragging, and open two other screens
 * that trigger a reload when they return result 6. Network callbacks hand each reply body to
 * mHandler, which runs on the main looper: message what 1 carries the department list and what 3
 * carries a delete result. The touch helper stores drag state in fromPosition, toPosition and
 * move, and dispatchTouchEvent posts the new order once the finger lifts. Each successful load
 * sets result 6 with the employee count for the caller.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.OrganizationAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.OrganizationBean;
import com.renvovex.com.renvovex.dialog.OrganizationSettingDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.refreshrecyclerview.Action;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.WxShareUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.RightTopPopWindow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 组织机构
 */

public class OrganizationActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_title;
    private LinearLayout rl_top;
    private RelativeLayout rl_detail;
    private ImageView iv_detail;
    private TextView tv_detail;
    private LinearLayout ll_button1;
    private LinearLayout ll_button2;
    private LinearLayout ll_nodatas;
    private TextView tv_botaz;
    private RefreshRecyclerView recycler_view;
    /**
     * Created in initView on the main looper, and every network reply is posted here, so initView
     * has to run before initDatas or deleteDepartment is called.
     */
    private Handler mHandler;
    private int page = 1;
    private boolean isRefresh = false;
    private HashMap<String, String> hashMap = new HashMap<String, String>();
    /**
     * Holds the rows that adapter shows, in the same order, so that drag swaps and removals by
     * index hit the same department in both.
     */
    private ArrayList<OrganizationBean.Organization> projectManageList = new ArrayList<OrganizationBean.Organization>();
    private OrganizationAdapter adapter;
    /**
     * Set from the first department's empCount after each load, then passed back to the caller and
     * stored in AppContext.
     */
    private int empCount;
    /**
     * Created once in initView and shown again on each tap of rl_detail.
     */
    private OrganizationSettingDialog mOrganizationSettingDialog;
    private RightTopPopWindow popupWindow;
    private View notch_view;
    private LinearLayout send;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before any findViewById; notch_view is made visible only when
        // hasNotchScreen reports a notch, and is set to GONE otherwise.
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_organization);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Runs on the main thread, so list and adapter changes from network replies happen here
        // rather than in the network callbacks.
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        // A null bean from an unparsable body is ignored; code 1 replaces the
                        // whole list, and any other code shows desc as a toast and keeps the old
                        // list.
                        OrganizationBean bean = GsonUtils.jsonToBean((String) msg.obj, OrganizationBean.class);
                        if (bean != null) {
                            if (bean.code == 1) {
                                projectManageList.clear();
                                projectManageList.addAll(bean.data);
                                adapter.clear();
                                adapter.addAll(projectManageList);
                                // The loop reads index 0 on every pass, so empCount ends as the
                                // first department's count, or stays 0 when the list is empty; for
                                // example, counts [12, 3] give 12.
                                empCount = 0;
                                for (int i = 0;i<projectManageList.size();i++){
                                    empCount = projectManageList.get(0).empCount;
                                }
                                Intent intent = new Intent();
                                intent.putExtra("empCount", empCount);
                                // Result code 6 is set again on every successful load, so the
                                // caller gets the count from the latest reply.
                                setResult(6, intent);
                                AppContext.empCount = empCount;
                                recycler_view.dismissSwipeRefresh();
                            }else{
                                DialogUtil.getInstance().makeToast(OrganizationActivity.this, bean.desc);
                            }
                        }
                        break;
                    case 3:
                        //删除
                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.code == 1) {
                                // mPosition was stored by onDelete when the dialog opened.
                                // Removing at that index from both adapter and list keeps them
                                // aligned, and the range change over the remaining rows rebinds
                                // the rows whose positions shifted down by one.
                                List<OrganizationBean.Organization> data = adapter.getData();
                                adapter.remove(mPosition);
                                projectManageList.remove(mPosition);
                                adapter.notifyItemRangeChanged(0, data.size());
                                DialogUtil.getInstance().makeToast(OrganizationActivity.this, "已删除");
                            }else{
                                DialogUtil.getInstance().makeToast(OrganizationActivity.this, baseBean.desc);
                            }
                        }
                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        rl_top = (LinearLayout) findViewById(R.id.rl_top);
        rl_detail = (RelativeLayout) findViewById(R.id.rl_detail);
        iv_detail = (ImageView) findViewById(R.id.iv_detail);
        tv_detail = (TextView) findViewById(R.id.tv_detail);
        ll_button1 = (LinearLayout) findViewById(R.id.ll_button1);
        ll_button2 = (LinearLayout) findViewById(R.id.ll_button2);
        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);
        tv_botaz.setText("暂无数据");
        recycler_view = (RefreshRecyclerView) findViewById(R.id.recycler_view);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(manager);
        // onDelete receives the department id and its row; the row is saved in mPosition for the
        // what 3 reply, and the id is sent only after tv_confirm is tapped.
        adapter = new OrganizationAdapter(this, new OnPlanDeleteListener() {
            @Override
            public void onDelete(String value, int position) {
                mPosition = position;
                dialog = new Dialog(OrganizationActivity.this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog, OrganizationActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                deleteDepartment(value);
                                dialog.dismiss();
                                break;
                        }
                    }
                }, "确定删除该部门?");
            }
        });
        recycler_view.setAdapter(adapter);
        // A pull-to-refresh reloads the whole list through getData(true).
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });


        mOrganizationSettingDialog = new OrganizationSettingDialog();
        send = (LinearLayout) findViewById(R.id.send);
        // A tap on send is handled in onClick, which shares the invitation text.
        send.setOnClickListener(this);

        // Reordering is drag-only: the swipe flags are always 0, so onSwiped only logs.
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                Log.i(AppContext.TAG2, "getMovementFlags");
                // Row 0 gets no movement flags, so it can never be dragged; other rows move up and
                // down, or in four directions if a GridLayoutManager is used.
                fromPosition = viewHolder.getAdapterPosition();
                if(fromPosition==0){
                    return makeMovementFlags(0, 0);
                }else {
                    //RecyclerView所使用的布局如果是纵向，那么直接处理上下移动，相应的处理左右移动请使用makeFlag()方法自己组装返回
                    if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                        final int swipeFlags = 0;
                        return makeMovementFlags(dragFlags, swipeFlags);
                    } else {
                        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                        final int swipeFlags = 0;
                        return makeMovementFlags(dragFlags, swipeFlags);
                    }
                }

            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                fromPosition = viewHolder.getAdapterPosition();
                toPosition = target.getAdapterPosition();

                // Refusing target 0 keeps the first row pinned at the top, because nothing may be
                // dropped above it.
                if(toPosition==0){
                    return false;
                }else {
                    // Adjacent swaps walk the item to its target while the rows between shift by
                    // one. For example, moving from 1 to 3 swaps (1,2) then (2,3), so A,B,C,D
                    // becomes A,C,D,B. Both lists are swapped so the order that is later sent
                    // matches the screen.
                    if (fromPosition < toPosition) {
                        for (int i = fromPosition; i < toPosition; i++) {
                            if (projectManageList != null) {
                                Collections.swap(projectManageList, i, i + 1);
                                Collections.swap(adapter.getData(), i, i + 1);
                            }
                        }
                    } else {
                        for (int i = fromPosition; i > toPosition; i--) {
                            if (projectManageList != null) {
                                Collections.swap(projectManageList, i, i - 1);
                                Collections.swap(adapter.getData(), i, i - 1);
                            }
                        }
                    }
                    Log.i(AppContext.TAG2, "fromPosition==" + fromPosition);
                    Log.i(AppContext.TAG2, "toPosition==" + toPosition);
                    adapter.notifyItemMoved(fromPosition, toPosition);
                    // Marks that the order changed; dispatchTouchEvent sends it once the finger
                    // lifts rather than on every step of the drag.
                    move = true;
                    return true;
                }

            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
                Log.i(AppContext.TAG2, "onSwiped");
            }
        });
        // The helper is attached to the RecyclerView held inside the refresh wrapper.
        mItemTouchHelper.attachToRecyclerView(recycler_view.getRecyclerView());
    }

    /**
     * Drag state shared between the touch helper callbacks and dispatchTouchEvent.
     */
    private int fromPosition;
    private int toPosition;
    private boolean move;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked before the event is passed on, so a finished drag posts one sort request and
        // move is cleared for the next drag; taps with no move send nothing.
        if (ev.getAction() ==MotionEvent.ACTION_UP) {
            if (move){
                deptandSort();
                move = false;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    //部门排序
    private void deptandSort() {
        // Builds two parallel semicolon-separated strings with no trailing separator: department
        // ids in screen order and their 1-based positions. For example, ids 5, 9, 2 give deptIds
        // "5;9;2" and sortIds "1;2;3".
        StringBuffer sbId = new StringBuffer();
        StringBuffer sbsort = new StringBuffer();
        for (int i = 0; i<projectManageList.size();i++) {
            OrganizationBean.Organization organization = projectManageList.get(i);

            if (i == projectManageList.size() - 1) {
                sbId.append(organization.deptId + "");
                sbsort.append((i + 1) + "");
            } else {
                sbId.append(organization.deptId + ";");
                sbsort.append((i + 1) + ";");
            }
        }
        String ids = sbId.toString();
        String sort = sbsort.toString();
        Map<String,String> params = new HashMap<>();
        params.put("deptIds",ids);
        params.put("sortIds",sort);
        // Both callbacks are empty, so neither success nor failure changes the list or tells the
        // user.
        ApiUtils.post("https://gc.builder.example/app/deptAndPost/department/sort", params, new APersenter(this) {
            @Override
            public void onFailure(String errInfo, String code) {
            }

            @Override
            public void onSuccess(String response, String cacheResult) {
            }
        });
    }

    private void deleteDepartment(String deptId) {
        // hashMap is reused between calls, so clearing it first leaves only this deptId in the
        // request.
        hashMap.clear();
        hashMap.put("deptId", deptId);
        AZHttpClient.getInstance();
        AZHttpClient.deleteAsyncHttp("deptAndPost/delDepartment", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Replies served from the cache are dropped, and only a network reply is passed on
                // as message 3; failures are silent and leave the row in place.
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
    public void setListener() {
        // All these clicks go to onClick; send gets its listener in initView instead.
        rl_back.setOnClickListener(this);
        ll_button1.setOnClickListener(this);
        ll_button2.setOnClickListener(this);
        rl_detail.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Sets the title texts, then starts the first load.
        tv_title.setText("组织机构");
        tv_detail.setText("管理");

        initDatas();
    }

    public void getData(boolean refresh) {
        // Posted to mHandler so the reload starts on the main thread; both branches call
        // initDatas, and a refresh also resets page to 1.
        isRefresh = refresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (refresh) {
                    page = 1;
                    initDatas();
                } else {
                    initDatas();
                }
            }
        });
    }

    private void initDatas() {
        // Fetches all departments; a network failure ends the refresh spinner and shows a toast,
        // while a reply body goes to mHandler as message 1.
        AZHttpClient.getInstance().getAsyncHttp("https://gc.builder.example/app/deptAndPost/getAllDepartment", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        recycler_view.dismissSwipeRefresh();
                        DialogUtil.getInstance().makeToast(OrganizationActivity.this,"网络异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Cached replies are skipped here as well. A failed call ends the refresh and
                // leaves the current list as it is.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // rl_back closes the screen; ll_button1 and ll_button2 open screens with request codes 1
        // and 2, which onActivityResult reloads on result 6; rl_detail shows the settings dialog;
        // send shares text through WxShareUtils.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_button1:
                Intent intent = new Intent(OrganizationActivity.this, AddressBookListActivity.class);
                intent.putExtra("intentType", 7);
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_button2:
                Intent intent1 = new Intent(OrganizationActivity.this, AddStaffActivity.class);
                intent1.putExtra("editType", 1);
                startActivityForResult(intent1, 2);
                break;
            case R.id.rl_detail:
                mOrganizationSettingDialog.show(getSupportFragmentManager(), OrganizationSettingDialog.class.getName());
                break;
            case R.id.send:
                WxShareUtils.shareText(this, "YOUR_WX_APP_ID", "云建", "公司办公软件登录账号、密码将通过短信发送至本人。可下载APP  https://dwz.example/app 或在网页输入 gc.builder.example 登录操作，关注公众号即可开通工作提醒。\n" +
                        "#公众号：云建", null, 1);
                break;
        }
    }

    /**
     * The row index chosen in onDelete, read when the delete reply arrives as message 3.
     */
    private int mPosition = 0;
    /**
     * Kept in a field so the click listener can dismiss the dialog it belongs to.
     */
    private Dialog dialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode first: 6 reloads only for request codes 1 and 2; 7 removes the
        // row at the returned "position" extra (0 if absent) from adapter and list, ignoring an
        // out-of-range index; 8 passes the code on to this screen's caller and closes.
        switch (resultCode) {
            case 6://添加部门或人员成功
                if (requestCode == 1 || requestCode == 2) {
                    initDatas();
                }
                break;
            case 7:
                try {
                    List<OrganizationBean.Organization> list = adapter.getData();
                    adapter.remove(data.getIntExtra("position", 0));
                    projectManageList.remove(data.getIntExtra("position", 0));
                    adapter.notifyItemRangeChanged(0, list.size());
                } catch (IndexOutOfBoundsException e) {
                }
                break;
            case 8:
                setResult(resultCode);
                finish();
                break;
        }
    }
}
