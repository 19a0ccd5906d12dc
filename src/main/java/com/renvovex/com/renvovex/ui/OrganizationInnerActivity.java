/*
 * Shows one department: its head, its enabled employees in the first list and its disabled
 * employees in the second. initDatas requests the data, the OkHttp callback posts the raw JSON to
 * mHandler as what=1, and parseResult fills both lists and the head views. When pId is nonzero the
 * first list can be reordered by dragging; each drag step swaps entries in organizationInnerList1
 * and sets move, and the next ACTION_UP seen by dispatchTouchEvent calls sort to post the new
 * order. Choosing a head opens a picker with request code 6, and its result updates the head views
 * and is sent by setChargePerson, which reloads on success.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.OrganizationInnerAdapter1;
import com.renvovex.com.renvovex.adapter.OrganizationInnerAdapter2;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.OrganizationInnerBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.CustomLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 组织架构
 * */
public class OrganizationInnerActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_title, set, name, post, noSet;
    private Dialog dialog;
    private LinearLayout ll_tips1, ll_tips2, ll_bottom, top_layout;

    /**
     * Query parameters for the employee request; only the deptId key is ever written, so each
     * reload overwrites the same entry.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Enabled employees; adapter1's data and the order that sort sends to the server.
     */
    private ArrayList<OrganizationInnerBean.OrganizationInner.EnAble> organizationInnerList1 = new ArrayList<>();
    private ArrayList<OrganizationInnerBean.OrganizationInner.DisEnAble> organizationInnerList2 = new ArrayList<>();
    private OrganizationInnerAdapter1 adapter1;
    private OrganizationInnerAdapter2 adapter2;
    private Handler mHandler;
    /**
     * From the launching intent, default 0; when 0 the head section is hidden and drag reordering
     * is never attached.
     */
    private int pId;
    private int deptId;
    private String deptName;

    /**
     * Adapter positions of the latest drag step, rewritten on every onMove call.
     */
    private int fromPosition;
    private int toPosition;
    private int position;
    private MyRecyclerView recycler_view1;
    private MyRecyclerView recycler_view2;
    /**
     * Set by onMove and cleared after sort runs, so one finished drag produces one sort request
     * instead of one per step.
     */
    private boolean move;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_organizationinner);
        notch_view = findViewById(R.id.notch_view);
        if(hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else{
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Main-looper handler, so parsing and view changes happen on the UI thread; what=1 is the
        // department member response.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        String json = (String) msg.obj;
                        OrganizationInnerBean bean = GsonUtils.jsonToBean(json, OrganizationInnerBean.class);
                        if (bean != null) {
                            // Code 1 is parsed, 16 gets a code-specific toast, other codes show
                            // desc; an unparseable reply is ignored.
                            if (bean.code == 1) {
                                parseResult(bean.data);
                            } else if (bean.code == 16) {
                                DialogUtil.getInstance().makeCodeToast(OrganizationInnerActivity.this, bean.code);
                            } else {
                                DialogUtil.getInstance().makeToast(OrganizationInnerActivity.this, bean.desc);
                            }
                        }
                        break;
                }
            }
        };
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        ll_tips1 = findViewById(R.id.ll_tips1);
        ll_tips2 = findViewById(R.id.ll_tips2);
        ll_bottom = findViewById(R.id.ll_bottom);
        top_layout = findViewById(R.id.top_layout);

        name = findViewById(R.id.name);
        post = findViewById(R.id.post);
        noSet = findViewById(R.id.no_set);
        set = findViewById(R.id.set);
        set.setOnClickListener(this);

        // Both ids default to 0 when the extra is missing; deptId is sent with the member and head
        // requests.
        pId = getIntent().getIntExtra("pId", 0);
        deptId = getIntent().getIntExtra("deptId", 0);
        deptName = getIntent().getStringExtra("deptName");

        recycler_view1 = findViewById(R.id.recycler_view1);
        CustomLinearLayoutManager manager1 = new CustomLinearLayoutManager(this);
        // Scrolling is turned off on both layout managers.
        manager1.setScrollEnabled(false);
        recycler_view1.setLayoutManager(manager1);
        adapter1 = new OrganizationInnerAdapter1(this, organizationInnerList1, R.layout.item_staff);
        adapter1.deptId = deptId;
        recycler_view1.setAdapter(adapter1);

        recycler_view2 = findViewById(R.id.recycler_view2);
        CustomLinearLayoutManager manager2 = new CustomLinearLayoutManager(this);
        manager2.setScrollEnabled(false);
        recycler_view2.setLayoutManager(manager2);
        adapter2 = new OrganizationInnerAdapter2(this, organizationInnerList2, R.layout.item_staff);
        recycler_view2.setAdapter(adapter2);

        ItemTouchHelper helper
        = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView,
                                        RecyclerView.ViewHolder viewHolder) {
                Log.i(AppContext.TAG2, "getMovementFlags");
                // Grid layouts may drag in all four directions, other layout managers only up and
                // down; the swipe flags are 0, so swiping is off.
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
                } else {
                    return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
                }
            }
            
            @Override
            public boolean onMove(RecyclerView recyclerView
            , RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder) {
                fromPosition = srcViewHolder.getAdapterPosition();
                toPosition = targetViewHolder.getAdapterPosition();
                // Moves the item one slot at a time with adjacent swaps. Example: from 1 to 4
                // swaps (1,2), (2,3), (3,4); the dragged item ends at 4 and the old items 2 to 4
                // each shift up by one. The else branch does the mirror for upward drags.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        if (organizationInnerList1 != null) {
                            Collections.swap(organizationInnerList1, i, i + 1);
                        }
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        if (organizationInnerList1 != null) {
                            Collections.swap(organizationInnerList1, i, i - 1);
                        }
                    }
                }
                Log.i(AppContext.TAG2, "fromPosition==" + fromPosition);
                Log.i(AppContext.TAG2, "toPosition==" + toPosition);
                // Tells the adapter about the single move so the rows animate to match the list
                // already changed above.
                adapter1.notifyItemMoved(fromPosition, toPosition);
                // The server is not called here; the flag defers it until the finger lifts.
                move=true;
                return true;
            }
            @Override
            public void onSwiped(RecyclerView.ViewHolder recyclerView, int direction) {
                Log.i(AppContext.TAG2, "onSwiped");
            }
        });
        // With pId 0 the helper is never attached, so the first list cannot be reordered.
        if(pId==0){
            top_layout.setVisibility(View.GONE);
        }else {
            helper.attachToRecyclerView(recycler_view1);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any ACTION_UP in the window ends a pending drag. super is still called, so the touch
        // reaches the views as usual.
        if(ev.getAction()==MotionEvent.ACTION_UP){
            if(move){
                sort();
                move=false;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Sends the current enabled order as two semicolon lists with 1-based positions: empIds 12, 7,
     * 30 give employeeIds "12;7;30" and sortIds "1;2;3", with no separator after the last entry.
     */
    private void sort(){
        StringBuffer employeeIds = new StringBuffer();
        StringBuffer sortIds = new StringBuffer();
        for(int k=0;k<organizationInnerList1.size();k++){
            OrganizationInnerBean.OrganizationInner.EnAble enAble = organizationInnerList1.get(k);
            if(k==organizationInnerList1.size()-1){
                employeeIds.append(""+enAble.empId);
                sortIds.append(""+(k+1));
            }else {
                employeeIds.append(enAble.empId+";");
                sortIds.append((k+1)+";");
            }
        }
        Map<String,Object> map = new HashMap<>();
        map.put("employeeIds",employeeIds.toString());
        map.put("sortIds",sortIds.toString());
        // The department id is read from the first enabled entry, not from the deptId field.
        map.put("deptId",organizationInnerList1.get(0).deptId);
        // Both callbacks are empty, so the local order stays as dragged whatever the server
        // answers.
        ApiUtils.post("https://app-server.example/app/deptAndPost/employee/sort",map,new APersenter(OrganizationInnerActivity.this) {
            @Override
            public void onSuccess(String json, String desc) {

            }

            @Override
            public void onFailure(String code, String desc) {

            }
        });
    }

    private void parseResult(OrganizationInnerBean.OrganizationInner data) {
        if (data != null) {
            // The head views change only when a name is present; otherwise the layout's default
            // state is kept.
            if (!TextUtils.isEmpty(data.chargeUserName)) {
                name.setText(data.chargeUserName);
                post.setText(data.postName);
                name.setVisibility(View.VISIBLE);
                post.setVisibility(View.VISIBLE);
                noSet.setVisibility(View.GONE);
            }
            // The enabled list is replaced only when the reply contains entries. An empty reply
            // leaves the old rows, which is why reloads clear both lists first.
            if (data.enAble != null && data.enAble.size() > 0) {
                organizationInnerList1.clear();
                organizationInnerList1.addAll(data.enAble);
                adapter1.resetData(organizationInnerList1);

                // The enabled count is also stored app-wide in AppContext.
                AppContext.empCount = data.enAble.size();
            }
            // The disabled section and its tip show only when there are disabled employees; when
            // there are none the tip is hidden but the old rows are not cleared.
            if (data.disEnAble != null && data.disEnAble.size() > 0) {
                ll_tips2.setVisibility(View.VISIBLE);
                organizationInnerList2.clear();
                organizationInnerList2.addAll(data.disEnAble);
                adapter2.resetData(organizationInnerList2);
            } else {
                ll_tips2.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // A missing or empty department name leaves the title from the layout.
        if(!TextUtils.isEmpty(deptName)){
            tv_title.setText(deptName);
        }
        initDatas();
    }

    /**
     * 初始化数据
     */
    private void initDatas() {
        hashMap.put("deptId", String.valueOf(deptId));
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("deptAndPost/getAllEmpsByDeptId", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Cached responses are dropped; only network replies are posted, with the body
                // read on the callback thread.
                if (response.cacheResponse() != null) {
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
        Intent intent;
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.set:
                // Opens the people picker with choType 1 and request code 6, which
                // onActivityResult treats as setting the department head.
                intent = new Intent(OrganizationInnerActivity.this, ProjectManagePeopleActivity.class);
                intent.putExtra("choType", 1);
                startActivityForResult(intent, 6);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 7 from any request is turned into 8 for this screen's caller and closes it;
        // result 6 is split by request code below.
        switch (resultCode) {
            case 6:
                switch (requestCode) {
                    case 1:
                    case 2:
                        // Both lists and adapters are emptied before reloading because parseResult
                        // keeps the old rows when a section comes back empty.
                        organizationInnerList1.clear();
                        organizationInnerList2.clear();
                        adapter1.resetData(organizationInnerList1);
                        adapter2.resetData(organizationInnerList2);
                        initDatas();
                        // Passes 6 upward so the screen that opened this one also refreshes.
                        setResult(resultCode);
                        break;
                    case 6://设置负责人
                        // With no returned data nothing changes.
                        if (data == null) {
                            return;
                        }
                        // userNo is 0 if the picker did not return it.
                        int userNo=data.getIntExtra("userNo",0);
                        String userName = data.getStringExtra("name");
                        String postName = data.getStringExtra("postName");
                        // The head views are updated right away, before the server confirms;
                        // setChargePerson then sends the change.
                        name.setText(userName);
                        post.setText(postName);
                        name.setVisibility(View.VISIBLE);
                        post.setVisibility(View.VISIBLE);
                        noSet.setVisibility(View.GONE);
                        setChargePerson(userNo,userName);
                        break;
                }
                break;
            case 7:
                setResult(8);
                finish();
                break;
        }
    }

    /**
     * 设置负责人
     * */
    private void setChargePerson(int userNo,String userName){
        // The head's name and number are sent together with this screen's deptId.
        Map<String,Object> map = new HashMap<>();
        map.put("chargeUserName",userName);
        map.put("chargeUserNo",userNo);
        map.put("deptId",deptId);
        ApiUtils.post("https://app-server.example/app/deptAndPost/department/setChargePerson",map,new APersenter(this) {
            @Override
            public void onSuccess(String json, String desc) {
                // On success both lists are cleared and reloaded, for the same reason as after
                // request 1 or 2; failures are ignored, so the head views keep the values set
                // before the request.
                organizationInnerList1.clear();
                organizationInnerList2.clear();
                adapter1.resetData(organizationInnerList1);
                adapter2.resetData(organizationInnerList2);
                initDatas();
            }

            @Override
            public void onFailure(String code, String desc) {

            }
        });
    }

}
