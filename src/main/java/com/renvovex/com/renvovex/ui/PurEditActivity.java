/*
 * Shows the editable purchase-material list for one project and plan, lets the user pick a checker
 * ("点收人"), and submits the purchase as complete. Each request goes out through AZHttpClient, and
 * the callback thread hands the raw JSON to a main-looper Handler using message codes 1 (list
 * page), 2 (checker list) and 3 (submit result). That Handler parses the JSON and updates the
 * list, the picker or the activity result. The requests share one parameter map plus the page and
 * isRefresh fields. initView must run before any request, because it creates the Handler the
 * callbacks post to.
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

import com.renvovex.com.renvovex.adapter.PurEditAdapter;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.EmployeeBean;
import com.renvovex.com.renvovex.bean.PurEditBean;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.refreshrecyclerview.Action;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 采购编辑
 */

public class PurEditActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back, rl_choose_state;
    private TextView tv_title, tv_filter_state, tv_accept, tv_botaz;
    private int checkUserNo;
    private Handler mHandler;
    /**
     * page is the 1-based value sent as pageNo; a refresh resets it to 1 and each load-more raises
     * it by one.
     */
    private int projId, planId, page = 1;
    private PurEditAdapter adapter;
    private RefreshRecyclerView recycler_view;
    private LinearLayout ll_nodatas;
    /**
     * Tells the code-1 handler branch whether to drop the rows collected so far before appending
     * the new page.
     */
    private boolean isRefresh;
    /**
     * One map is shared by all three requests, so keys put by one call stay in it until
     * purBillCommit clears it.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Holds every row loaded so far across pages; the adapter is refilled from it and the submit
     * check walks it.
     */
    private List<PurEditBean.PurEdit> editList = new ArrayList<>();
    private OptionsPickerView pickerView;//选择点收人
    private View notch_view;
    private Dialog dialog;
    /**
     * prchUserNo stays empty until a checker is chosen in the picker, and is then sent as
     * checkUserNo on submit.
     */
    private String checkUserName = "", prchUserNo = "";
    private long realAppearTime;
    private ArrayList<EmployeeBean.Employee> optionsItems = new ArrayList<>();
    /**
     * Picker labels, filled in the same order as optionsItems so a picked index maps back to the
     * matching employee.
     */
    private List<String> userNoList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_puredit);
        notch_view = findViewById(R.id.notch_view);
        // The extra view is shown only on notched screens, which keeps content clear of the
        // cutout.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }

    }

    @Override
    public void initView() {

        // Built on the main looper because the OkHttp callbacks below run off the UI thread and
        // cannot touch views themselves.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        PurEditBean purEditBean = GsonUtils.jsonToBean((String) msg.obj, PurEditBean.class);
                        if (purEditBean != null) {
                            if (purEditBean.code == 1) {
                                // On refresh the old rows are dropped before appending, so the
                                // list then holds only page 1.
                                if (isRefresh) {
                                    editList.clear();
                                }

                                //数据加载控件控制
                                recycler_view.setDataSize(purEditBean.data.size());
                                // Visibility depends on this response's size alone; a page with
                                // rows shows the list, and an empty page shows the empty view.
                                if (purEditBean.data.size() <= 0) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else {
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }

                                editList.addAll(purEditBean.data);
                                // The adapter is cleared and refilled with the whole accumulated
                                // list rather than only the new page.
                                adapter.clear();
                                adapter.addAll(editList);

                                recycler_view.dismissSwipeRefresh();
                                isRefresh = false;
                            } else if (purEditBean.code == 7) {
                                // Code 7 is treated as "no more data": the empty view is shown
                                // only when it comes back for the first page, and either way the
                                // footer is told there is nothing more.
                                if (page == 1) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                }
                                recycler_view.showNoMore(page);
                            } else {
                                DialogUtil.getInstance().makeToast(PurEditActivity.this, purEditBean.desc);
                            }
                        }
                        break;
                    case 2:
                        // Code 2 carries the checker list; the picker is only built when at least
                        // one employee comes back.
                        EmployeeBean employeeBean = GsonUtils.jsonToBean((String) msg.obj, EmployeeBean.class);
                        if (employeeBean != null) {
                            if (employeeBean.code == 1) {
                                optionsItems.clear();
                                optionsItems.addAll(employeeBean.data);
                                if (optionsItems.size() > 0) {
                                    initOptionPicker();
                                } else {
                                    DialogUtil.getInstance().makeToast(PurEditActivity.this, "未获取到采购人信息");
                                }

                            } else {
                                DialogUtil.getInstance().makeCodeToast(PurEditActivity.this, employeeBean.code);
                            }
                        }

                        break;
                    case 3://采购完成

                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean != null) {

                            if (baseBean.code == 1) {
                                DialogUtil.getInstance().makeToast(PurEditActivity.this, "已提交");

                                // Result code 6 tells the caller that the purchase was submitted.
                                setResult(6);
                                finish();
                            } else {
                                DialogUtil.getInstance().makeToast(PurEditActivity.this, baseBean.desc);
                            }
                        }
                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_accept = findViewById(R.id.tv_accept);
        initOnTouchState2(tv_accept);

        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);
        tv_botaz.setText("暂无采购数据");

        // Both ids default to 0 when the starting Intent lacks them, and the adapter receives the
        // same ids.
        projId = getIntent().getIntExtra("projId", 0);
        planId = getIntent().getIntExtra("planId", 0);
        adapter = new PurEditAdapter(this, planId, projId);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(adapter);

        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });
        // The load-more action queues its request with post and then increments page.
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                getData(false);
                // If this runs on the main thread, the increment happens before the queued request
                // reads page, so a load-more from page 1 requests pageNo 2.
                page++;
            }
        });

        rl_choose_state = (RelativeLayout) findViewById(R.id.rl_choose_state);
        tv_filter_state = (TextView) findViewById(R.id.tv_filter_state);
    }

    /**
     * The parameter shadows the field; the field is set first so the response handler can see it,
     * and the Runnable reads the parameter.
     */
    public void getData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Both branches fetch the same way, and only a refresh first resets page to 1.
                if (isRefresh) {
                    page = 1;
                    initDatas(planId);
                } else {
                    initDatas(planId);
                }
            }
        });
    }

    /**
     * 网络请求
     */

    private void initDatas(int planId) {
        // pageSize is fixed at 10, and pageNo is read from the field when the request is built.
        hashMap.put("projId", String.valueOf(projId));
        hashMap.put("planId", String.valueOf(planId));
        hashMap.put("pageNo", page + "");
        hashMap.put("pageSize", "10");
        AZHttpClient.getInstance().getAsyncHttp("purchaseNew/getPrchMtrlList", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only responses not served from OkHttp's cache are forwarded, and a failure posts
                // nothing, so the UI is left unchanged in both cases.
                if (response.cacheResponse() == null) {//使用网络数据
                    Message message = Message.obtain();
                    message.what = 1;
                    // The body is read here on the callback thread; the Handler only receives the
                    // finished string.
                    message.obj = response.body().string();
                    mHandler.sendMessage(message);
                }
            }
        });
    }

    /**
     * 采购人员
     */
    private void initEmployee() {
        // The map is not cleared first, so this request also carries any planId, pageNo and
        // pageSize left by an earlier list request.
        hashMap.put("projId", String.valueOf(projId));
        AZHttpClient.getInstance().getAsyncHttp("purchaseNew/getCheckUser", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() == null) {//使用网络数据
                    Message message = Message.obtain();
                    message.what = 2;
                    message.obj = response.body().string();
                    mHandler.sendMessage(message);
                }
            }
        });
    }

    /**
     * 提交账单
     */
    private void purBillCommit() {
        // The map is cleared so that no paging keys from the list requests go out with the submit.
        hashMap.clear();
        // The checker name is the picker's displayed text, and the number comes from the last
        // picker selection.
        hashMap.put("checkUserName", tv_filter_state.getText().toString());
        hashMap.put("checkUserNo", prchUserNo);
        hashMap.put("planId", String.valueOf(planId));
        hashMap.put("projId", String.valueOf(projId));
        AZHttpClient.getInstance().postAsyncHttp2("https://api.example/app/purchaseNew/prchCompleteNew", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() == null) {//使用网络数据
                    Message message = Message.obtain();
                    message.what = 3;
                    message.obj = response.body().string();
                    mHandler.sendMessage(message);
                }
            }
        });
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_title.setText("采购编辑");
        tv_accept.setOnClickListener(this);
        rl_choose_state.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // These extras are read when loading starts; then page 1 of the list and the checker list
        // are fetched in parallel.
        checkUserNo = getIntent().getIntExtra("checkUserNo", 0);
        checkUserName = getIntent().getStringExtra("checkUserName");
        realAppearTime = getIntent().getLongExtra("realAppearTime", 0);
        initDatas(planId);
        initEmployee();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_accept:
                // Each row is checked for a positive count and a positive numeric price; for
                // example, count 3 with price "12.5" passes, while count 0 or an empty price
                // fails.
                for (int i = 0; i < editList.size(); i++) {
                    if (editList.get(i).prchCount <= 0 || TextUtils.isEmpty(editList.get(i).prchPrice) || Double.valueOf(editList.get(i).prchPrice) <= 0) {
                        // The first incomplete row opens a confirm dialog and return skips the
                        // direct submit; confirming still submits.
                        dialog = new Dialog(PurEditActivity.this, R.style.alert_dialog);
                        DialogUtil.getInstance().showDelDialog(dialog, PurEditActivity.this, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {

                                    case R.id.tv_confirm:
                                        dialog.dismiss();
                                        purBillCommit();
                                        break;

                                    case R.id.tv_cancel:
                                        dialog.dismiss();
                                        break;
                                }
                            }
                        }, "还有材料未编辑完，确定提交点收吗？");
                        return;
                    }
                }
                purBillCommit();
                break;
            case R.id.rl_choose_state://选择点收人
                // The picker exists only after the checker list arrived with entries, so both an
                // empty list and an unbuilt picker are caught.
                if (optionsItems == null || optionsItems.size() < 1) {
                    DialogUtil.getInstance().makeToast(PurEditActivity.this, "未获取到点收人");
                    return;
                }

                if (pickerView != null) {
                    pickerView.show();
                } else {
                    DialogUtil.getInstance().makeToast(PurEditActivity.this, "服务器异常，未获取到点收人列表");
                }
                break;
        }
    }

    /**
     * 初始化点收人选择控件
     */
    private void initOptionPicker() {
        // The listener uses only options1, the first-level index, to read the chosen employee's
        // name and number from optionsItems.
        pickerView = new OptionsPickerView.Builder(PurEditActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = optionsItems.get(options1).userName;
                tv_filter_state.setText(tx);
                tv_filter_state.setTextColor(Color.parseColor("#333333"));
                prchUserNo = optionsItems.get(options1).userNo;
            }
        })
                .setTitleText("选择点收人")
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
        // Names are added in optionsItems order, which keeps picker positions aligned with the
        // employee list.
        for (int i = 0; i < optionsItems.size(); i++) {
            userNoList.add(optionsItems.get(i).userName);
        }
        pickerView.setPicker(userNoList);
    }


    //回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Result 6 or a cancel from request 6 reloads page 1 with isRefresh set, so the list is
        // replaced rather than appended.
        if (requestCode == 6 && resultCode == 6) {//成功后返回刷新
            page = 1;
            isRefresh = true;
            initDatas(planId);
        } else if (requestCode == 6 && resultCode == RESULT_CANCELED) {//非成功返回刷新
            page = 1;
            isRefresh = true;
            initDatas(planId);
        } else if (requestCode == 5 && resultCode == 6) {
            setResult(resultCode);
            finish();
        }
    }
}
