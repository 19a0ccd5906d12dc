/*
 * Shows the ordered steps of one schedule plan and lets the user reorder them by dragging, pick a
 * person in charge to reload the steps, and open screens to manage the plan or add a step. Network
 * callbacks run off the main thread, so each posts its raw JSON body to mHandler with a code (1
 * step list, 2 person list, 3 sort result), and the handler parses it and updates views on the
 * main looper. scheId, projId, planType and schedStatus come from the launching Intent. Results
 * from the child screens either reload the step list or close this screen, and are passed back to
 * the caller.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.SchedulePlanInnerAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.SchedulePlanChargeBean;
import com.renvovex.com.renvovex.bean.SchedulePlanInnerBean;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SchedulePlanInnerActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back, rl_detail;
    private LinearLayout ll_content2;
    private TextView tv_content1, tv_content2, tv_commit, tv_title;
    private ImageView iv_detail;
    /**
     * Query map shared by initSchedule and initCharge, so keys put by one request are still
     * present when the other is sent.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    private OptionsPickerView pickerView1;
    /**
     * Starts at 0, so the first step-list request sends userNo 0 until a person is picked.
     */
    private int userNo;
    private int scheId;
    private int planType;
    private String schedName;
    private int projId, schedStatus;
    private View notch_view;
    private RecyclerView recycler_view;
    private SchedulePlanInnerAdapter adapter;
    /**
     * List handed to the adapter; loads clear and refill this same instance, and drags reorder it
     * in place.
     */
    private ArrayList<SchedulePlanInnerBean.SchedulePlanInner.ScheSteps> scheduleList = new ArrayList<>();
    private ArrayList<SchedulePlanChargeBean.SchedulePlanCharge> chargeList = new ArrayList<>();
    /**
     * Picker labels kept index-aligned with chargeList, so a picker index can be used directly on
     * chargeList.
     */
    private ArrayList<String> cList = new ArrayList<>();
    /**
     * Created in initView; every HTTP callback posts to it to get back onto the main thread.
     */
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_scheduleplaninner);
        notch_view = findViewById(R.id.notch_view);
        // The spacer view is shown only on notched screens and removed from layout otherwise.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        // If parsing yields null the message is dropped silently; otherwise code 1
                        // means success and anything else shows desc as a toast.
                        SchedulePlanInnerBean schedulePlanInnerBean = GsonUtils.jsonToBean((String) msg.obj, SchedulePlanInnerBean.class);
                        if (null != schedulePlanInnerBean) {
                            if (schedulePlanInnerBean.code == 1) {
                                tv_content1.setText("计划: " + schedulePlanInnerBean.data.planDays + "天");
                                // Clearing and refilling keeps the list instance the adapter and
                                // drag callback already hold, then resetData redraws it.
                                scheduleList.clear();
                                scheduleList.addAll(schedulePlanInnerBean.data.scheSteps);
                                adapter.resetData(scheduleList);
                            } else {
                                DialogUtil.getInstance().makeToast(SchedulePlanInnerActivity.this, schedulePlanInnerBean.desc);
                            }
                        }
                        break;
                    case 2:
                        SchedulePlanChargeBean schedulePlanChargeBean = GsonUtils.jsonToBean((String) msg.obj, SchedulePlanChargeBean.class);
                        if (null != schedulePlanChargeBean) {
                            if (schedulePlanChargeBean.code == 1) {
                                chargeList.clear();
                                chargeList.addAll(schedulePlanChargeBean.data);
                                // The picker is rebuilt from scratch each time a person list
                                // arrives, replacing any earlier one.
                                initOptionPicker1();
                            } else {
                                DialogUtil.getInstance().makeToast(SchedulePlanInnerActivity.this, schedulePlanChargeBean.desc);
                            }
                        }
                        break;
                    case 3:
                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (null != baseBean) {
                            if (baseBean.code == 1) {
                                // A successful sort is only logged; the list already shows the new
                                // order from the drag.
                                Log.i(AppContext.TAG2, baseBean.desc);
                            } else {
                                DialogUtil.getInstance().makeToast(SchedulePlanInnerActivity.this, baseBean.desc);
                            }
                        }
                        break;
                }
            }
        };

        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        rl_detail = findViewById(R.id.rl_detail);
        iv_detail = findViewById(R.id.iv_detail);
        tv_content1 = findViewById(R.id.tv_content1);
        tv_content2 = findViewById(R.id.tv_content2);
        ll_content2 = findViewById(R.id.ll_content2);
        tv_commit = findViewById(R.id.tv_commit);
        initOnTouchState2(tv_commit);

        // Read before the adapter is built, because the adapter receives projId and schedStatus; a
        // missing extra gives 0.
        projId = getIntent().getIntExtra("projId", 0);
        schedStatus = getIntent().getIntExtra("schedStatus", 0);

        recycler_view = findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(linearLayoutManager);

        // Rows use item_scheduleplaninner and are backed directly by scheduleList.
        adapter = new SchedulePlanInnerAdapter(this, scheduleList, R.layout.item_scheduleplaninner, projId, schedStatus);
        recycler_view.setAdapter(adapter);

        // Drag-only touch helper: items can be moved but never swiped away.
        ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            // Drag directions depend on the layout manager in use; swipe flags are 0 in both
            // branches.
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                //如果是RecyclerView采用GridView排布方式
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    //设置拖拽的滑动方向(上下左右)，这里给出的是允许在上下左右拖拽
                    final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                            ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    //这里给出的是不允许侧滑删除
                    final int swipeFlags = 0;
                    return makeMovementFlags(dragFlags, swipeFlags);
                } else {
                    //设置拖拽的滑动方向，这里给出的是只允许上下拖拽
                    final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    //这里给出的是不允许侧滑删除
                    final int swipeFlags = 0;
                    return makeMovementFlags(dragFlags, swipeFlags);
                }
            }

            //执行拖拽数据交换
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // Adapter positions of the dragged row and the row it is over.
                fromPosition = viewHolder.getAdapterPosition();
                toPosition = target.getAdapterPosition();
                // Moving an item by adjacent swaps shifts the rows between; e.g. from 1 to 3 swaps
                // (1,2) then (2,3), so the item lands at 3 and old rows 2 and 3 move up to 1 and
                // 2.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        //  数据交换
                        if (scheduleList != null) {
                            Collections.swap(scheduleList, i, i + 1);
                        }
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        //  数据交换
                        if (scheduleList != null) {
                            Collections.swap(scheduleList, i, i - 1);
                        }
                    }
                }
                Log.i(AppContext.TAG2, "fromPosition==" + fromPosition);
                Log.i(AppContext.TAG2, "toPosition==" + toPosition);
                // A sort request is sent for every onMove call, with that call's from and to
                // positions.
                resetItemPos(fromPosition, toPosition);
                //  返回信息给适配器 交换数据位置
                adapter.notifyItemMoved(fromPosition, toPosition);
                //  返回true，表示数据交换成功，ItemTouchHelper可以拖拽到新位置
                return true;
            }

            //不支持侧滑，不做处理
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

        });
        helper.attachToRecyclerView(recycler_view);
    }

    /**
     * Hold the positions of the most recent onMove call.
     */
    private int fromPosition;
    private int toPosition;

    private void resetItemPos(int fromPos, int toPos) {
        // scheId identifies the plan; sortAfterNo receives fromPos and sortBeforeNo receives
        // toPos.
        JsonObject param = new JsonObject();
        param.addProperty("scheId", scheId);
        param.addProperty("sortAfterNo", fromPos);
        param.addProperty("sortBeforeNo", toPos);
        // Sent as a PUT; on failure nothing is posted, so no message reaches the user.
        AZHttpClient.getInstance().putAsyncHttp3("https://api.example/app/schedule/planStepSort", param, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only network responses are handled; a response served from the OkHttp cache is
                // ignored.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 3;
                // The body is read here on the callback thread, and only the string is passed to
                // the handler.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void setListener() {
        // All four views route clicks to this activity's onClick.
        rl_back.setOnClickListener(this);
        ll_content2.setOnClickListener(this);
        rl_detail.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // scheId is read here, before the first request, since every request sends it.
        scheId = getIntent().getIntExtra("scheId", 0);
        planType = getIntent().getIntExtra("planType", 0);
        schedName = getIntent().getStringExtra("schedName");
        tv_title.setText(schedName);
        tv_commit.setText("添加计划项");
        iv_detail.setImageResource(R.mipmap.iv_rtbg1);
        // The step list and the person list are requested together; their responses can arrive in
        // either order.
        initSchedule(userNo);
        initCharge();
    }

    private void initSchedule(int userNo) {
        // Both values go into the shared map, so a later initCharge call also carries this userNo.
        hashMap.put("scheId", String.valueOf(scheId));
        hashMap.put("userNo", String.valueOf(userNo));
        AZHttpClient.getInstance().getAsyncHttp("schedule/getSchePlanStepListPH", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Cached responses are skipped, so only fresh network data reaches message code 1.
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

    private void initCharge() {
        // Only scheId is set here; userNo from an earlier initSchedule remains in the map and is
        // sent too.
        hashMap.put("scheId", String.valueOf(scheId));
        AZHttpClient.getInstance().getAsyncHttp("schedule/getPlanStepChargeList", hashMap, new Callback() {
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
     * Builds a single-column picker over the person names; selecting one shows the name, stores
     * that person's chargeUserNo and reloads the steps.
     */
    private void initOptionPicker1() {
        pickerView1 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = chargeList.get(options1).chargeUserName;
                tv_content2.setText(tx);
                tv_content2.setTextColor(Color.parseColor("#666666"));
                // The chosen person's number replaces userNo and is reused by later reloads,
                // including those after child screens return.
                userNo = chargeList.get(options1).chargeUserNo;
                initSchedule(userNo);
            }
        }).setTitleText("选择负责人").setContentTextSize(18).setDividerColor(Color.GREEN)
                .setSelectOptions(0, 1).setBgColor(Color.WHITE)
                .setTitleBgColor(Color.DKGRAY).setTitleColor(Color.WHITE)
                .setCancelColor(Color.WHITE).setSubmitColor(Color.WHITE)
                .setTextColorCenter(Color.BLACK).isCenterLabel(false)
                .setBackgroundId(0x66000000).build();
        // Rebuilt from chargeList so index i in the picker always matches chargeList.get(i).
        cList.clear();
        for (int i = 0; i < chargeList.size(); i++) {
            cList.add(chargeList.get(i).chargeUserName);
        }
        pickerView1.setPicker(cList);//添加数据源
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_content2:
                // pickerView1 stays null until a person list loads with code 1, so taps before
                // then do nothing.
                if (pickerView1 != null) {
                    pickerView1.show();
                }
                break;
            case R.id.rl_detail:
                Intent intentD = new Intent(this, SchedulePlanManageActivity.class);
                intentD.putExtra("projId", projId);
                intentD.putExtra("scheId", scheId);
                intentD.putExtra("planType", planType);
                // Request code 1 marks the manage screen; onActivityResult accepts results 6 and 7
                // from it.
                startActivityForResult(intentD, 1);
                break;
            case R.id.tv_commit:
                Intent intent = new Intent(this, EditPlanItemActivity.class);
                // editType 2 is passed with scheId and projId; request code 2 marks this add
                // screen, which only result 6 handles.
                intent.putExtra("editType", 2);
                intent.putExtra("scheId", scheId);
                intent.putExtra("projId", projId);
                startActivityForResult(intent, 2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode first, then checks which screen sent it.
        switch (resultCode) {
            case 6:
                if (requestCode == 1 || requestCode == 2) {
                    if (data != null){
                        // A title sent back replaces the header; with no data Intent the old title
                        // stays.
                        tv_title.setText(data.getStringExtra("title"));
                    }
                    // Reloads using the currently selected userNo and reports 6 to this screen's
                    // own caller.
                    initSchedule(userNo);
                    setResult(6);
                }
                break;
            case 7:
                if (requestCode == 1) {
                    // Result 7 is honored only from the manage screen; it is passed up and this
                    // screen closes.
                    setResult(7);
                    finish();
                }
                break;
            default:
                break;
        }
    }
}
