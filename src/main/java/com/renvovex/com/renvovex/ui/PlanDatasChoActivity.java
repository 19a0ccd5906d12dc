/*
 * Lets the user pick materials for a material plan from three server-backed lists: a paged list of
 * often-used materials, the materials budgeted for a sub-project, and a keyword search. Often-used
 * pages are fetched by initOftenDatas and shown in the refreshable recycler_view2 through
 * adapter2. Budget and search results both arrive as message 4 and fill recycler_view through
 * adapter4. Each request reads its body on the OkHttp callback thread and hands the raw JSON to
 * mHandler on the main looper, which parses it and updates the lists, the views and the
 * empty-state panel. The mtrlType flag switches between the two lists, page and isRefresh steer
 * paging, and a deletion or a successful add in EnterAddMaterialActivity sets result code 6 for
 * the caller.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.MaterialBillAdapter;
import com.renvovex.com.renvovex.adapter.MaterialBillAdapter2;
import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.MaterialBean;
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

public class PlanDatasChoActivity extends AZhuBaseActivity {
    private RecyclerView recycler_view;
    private MaterialBillAdapter adapter4;
    /**
     * Backs adapter4; each budget or search response with code 1 replaces it wholesale, and it is
     * trimmed by index when adapter4 reports a deletion.
     */
    private List<MaterialBean.Material> materialList = new ArrayList<>();
    /**
     * Accumulates the often-used pages shown by adapter2; it is cleared only when a response
     * arrives with isRefresh set, so load-more pages are appended after earlier ones.
     */
    private List<MaterialBean.Material> materialList2 = new ArrayList<>();
    /**
     * Request parameter map reused by all three loaders; each loader clears it first so the keys
     * of one endpoint, such as keyWords, are not sent to another.
     */
    private HashMap<String, String> hashMap1;
    private RelativeLayout rl_back, rl_clear;
    private TextView tv_title, tv_lookfor, tv_change, tv_rcy_title, tv_botaz;
    private ImageView iv_detail, iv_change;
    private EditText et_content;
    private Handler mHandler;
    private MaterialBillAdapter2 adapter2;
    /**
     * isRefresh makes the next often-used response replace the accumulated pages instead of
     * appending to them; it is reset once a code 1 response has been handled.
     */
    private boolean isMMM = false, isRefresh = false;
    private LinearLayout ll_nodatas;
    /**
     * mtrlType 1 means the often-used list in recycler_view2 is shown and 2 means the budget list
     * in recycler_view; page is the 1-based number sent as pageNo.
     */
    private int subProjId, projId, mtrlPlanId, mtrlType = 1, page = 1;
    private RefreshRecyclerView recycler_view2;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_plandatascho);
        notch_view = findViewById(R.id.notch_view);
        // The notch_view spacer is shown only when hasNotchScreen reports a notch, and is removed
        // from the layout otherwise.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // All response handling runs here on the main thread: what 5 carries an often-used page, 4
        // a budget or search result, and 3 is the delayed follow-up to an adapter4 deletion.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 5:
                        String json1 = (String) msg.obj;
                        MaterialBean response1 = GsonUtils.jsonToBean(json1, MaterialBean.class);
                        if (response1 != null) {
                            if (response1.code == 1) {
                                // On a refresh or mode switch the earlier pages are dropped before
                                // the first page is added.
                                if (isRefresh) {
                                    materialList2.clear();
                                }
                                if (response1.data != null) {
                                    recycler_view2.setDataSize(response1.data.size());
                                    if (response1.data.size() <= 0) {
                                        ll_nodatas.setVisibility(View.VISIBLE);
                                        recycler_view2.setVisibility(View.GONE);
                                    } else {
                                        ll_nodatas.setVisibility(View.GONE);
                                        recycler_view2.setVisibility(View.VISIBLE);
                                    }
                                    materialList2.addAll(response1.data);
                                    // adapter2 is reloaded from the whole accumulated list, so
                                    // after page 2 arrives it holds pages 1 and 2 in order.
                                    adapter2.clear();
                                    adapter2.addAll(materialList2);
                                }
                                // Ends the pull-to-refresh spinner and clears isRefresh so later
                                // load-more pages append.
                                recycler_view2.dismissSwipeRefresh();
                                isRefresh = false;
                            } else if (response1.code == 7) {
                                if (page == 1) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view2.setVisibility(View.GONE);
                                }
                                recycler_view2.showNoMore(page);
                            } else {
                                // Any other code is reported through a toast chosen by DialogUtil
                                // from the code.
                                com.renvovex.com.renvovex.util.DialogUtil.getInstance().makeCodeToast(PlanDatasChoActivity.this, response1.code);
                            }
                        }
                        break;
                    case 3:
                        // Delivered 200 ms after an adapter4 deletion callback, so the adapter's
                        // notify state is set only after the removal has been applied.
                        adapter4.setNotifyState(true);
                        break;
                    case 4:
                        String json12 = (String) msg.obj;
                        MaterialBean response11 = GsonUtils.jsonToBean(json12, MaterialBean.class);
                        if (response11 != null) {
                            if (response11.code == 1) {
                                // Budget and search results replace the list rather than append to
                                // it.
                                materialList.clear();
                                if (response11.data != null) {
                                    if (response11.data.size() <= 0) {
                                        ll_nodatas.setVisibility(View.VISIBLE);
                                        recycler_view.setVisibility(View.GONE);
                                    } else {
                                        ll_nodatas.setVisibility(View.GONE);
                                        recycler_view.setVisibility(View.VISIBLE);
                                        // Hiding recycler_view2 keeps only one list visible when a
                                        // search is started from the often-used mode.
                                        recycler_view2.setVisibility(View.GONE);
                                    }
                                    // Passes adapter4 the index of the first material with
                                    // mtrlType 2; for types [1, 1, 2, 2] that is 2. If no item has
                                    // type 2, setMtrlType is not called and the adapter keeps
                                    // whatever index it had.
                                    for (int i = 0; i < response11.data.size(); i++) {
                                        if (response11.data.get(i).mtrlType == 2) {
                                            adapter4.setMtrlType(i);
                                            break;
                                        }
                                    }
                                    materialList.addAll(response11.data);
                                    adapter4.resetData(materialList);
                                }
                                dismissLoadingDialog();
                            } else if (response11.code == 7) {
                                // Code 7 means no results, and the empty-state text depends on
                                // whether a keyword was typed.
                                if (TextUtils.isEmpty(et_content.getText().toString())) {
                                    tv_botaz.setText("预算内无材料请输入关键字查询");
                                } else {
                                    tv_botaz.setText("暂无数据");
                                }
                                ll_nodatas.setVisibility(View.VISIBLE);
                                recycler_view.setVisibility(View.GONE);
                                recycler_view2.setVisibility(View.GONE);
                                dismissLoadingDialog();
                            } else {
                                com.renvovex.com.renvovex.util.DialogUtil.getInstance().makeCodeToast(PlanDatasChoActivity.this, response11.code);
                                dismissLoadingDialog();
                            }
                        }

                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_lookfor = (TextView) findViewById(R.id.tv_lookfor);
        tv_rcy_title = (TextView) findViewById(R.id.tv_rcy_title);
        tv_change = (TextView) findViewById(R.id.tv_change);
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);
        tv_botaz.setText("预算内无材料请输入关键字查询");
        iv_change = (ImageView) findViewById(R.id.iv_change);
        iv_detail = (ImageView) findViewById(R.id.iv_detail);
        iv_detail.setImageResource(R.mipmap.img_add);
        iv_detail.setVisibility(View.VISIBLE);
        et_content = (EditText) findViewById(R.id.et_content);
        // Shows the clear button only while the search box holds text.
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    rl_clear.setVisibility(View.VISIBLE);
                } else {
                    rl_clear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Both ids default to 0 when the caller omits them; they go to both adapters and to the
        // add screen.
        projId = getIntent().getIntExtra("projId", 0);
        mtrlPlanId = getIntent().getIntExtra("mtrlPlanId", 0);
        adapter4 = new MaterialBillAdapter(this, materialList, R.layout.item_mtrlplanbill, mtrlPlanId, projId, new OnPlanDeleteListener() {
            @Override
            public void onDelete(String type, final int postion) {
                // Type 1 is a deletion at postion; type 2 only schedules the delayed message 3.
                switch (type) {
                    case "1":
                        final List<MaterialBean.Material> source = adapter4.getSource();
                        // The item is removed from the adapter source and from materialList at the
                        // same index, so the two lists must stay aligned; every row from 0 is
                        // rebound because all later positions shifted by one.
                        adapter4.remove(source, postion);
                        adapter4.notifyItemRangeChanged(0, source.size());
                        materialList.remove(postion);

                        // The first mtrlType 2 index is searched again because the removal may
                        // have moved it down by one.
                        for (int j = 0; j < source.size(); j++) {
                            if (source.get(j).mtrlType == 2) {
                                adapter4.setMtrlType(j);
                                break;
                            }
                        }
                        // Result 6 tells the caller the plan changed, even if the user then leaves
                        // with back.
                        setResult(6);
                        final Message message = Message.obtain();
                        message.what = 3;
                        // The message is delayed 200 ms and is handled on the main looper as case
                        // 3.
                        mHandler.sendMessageDelayed(message, 200);
                        break;
                    case "2":
                        final Message message2 = Message.obtain();
                        message2.what = 3;
                        mHandler.sendMessageDelayed(message2, 200);
                        break;
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PlanDatasChoActivity.this);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(linearLayoutManager);
        recycler_view.setAdapter(adapter4);
        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        ll_nodatas.setVisibility(View.VISIBLE);
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);
        rl_clear = (RelativeLayout) findViewById(R.id.rl_clear);
        adapter2 = new MaterialBillAdapter2(this, projId, mtrlPlanId, new OnPlanDeleteListener() {
            @Override
            public void onDelete(String type, int postion) {
                switch (type) {
                    case "1":
                        final List<MaterialBean.Material> materials = adapter2.getData();
                        // The material is fetched and removed from materialList2 by equality
                        // before the adapter removes it by position; otherwise the next page
                        // merge, which rebuilds adapter2 from materialList2, would bring it back.
                        materialList2.remove(materials.get(postion));
                        adapter2.remove(postion);
                        adapter2.notifyItemRangeChanged(0, materials.size());
                        setResult(6);
                        break;
                    case "2":
                        break;
                }
            }
        });
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(PlanDatasChoActivity.this);
        recycler_view2 = (RefreshRecyclerView) findViewById(R.id.recycler_view2);
        recycler_view2.setLayoutManager(linearLayoutManager2);
        recycler_view2.setAdapter(adapter2);

        // Pull-to-refresh reloads from page 1 and replaces the accumulated pages.
        recycler_view2.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });
        recycler_view2.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // getData only posts the request, so when this action runs on the main thread the
                // increment on the next line happens first and the request asks for the following
                // page.
                getData(false);
                page++;
            }
        });
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        iv_detail.setOnClickListener(this);
        tv_lookfor.setOnClickListener(this);
        rl_clear.setOnClickListener(this);
        iv_change.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // The screen opens in often-used mode, matching the initial mtrlType of 1.
        tv_title.setText("常用材料（企业库）");
        // subProjId is read here and used only when switching to budget mode.
        subProjId = getIntent().getIntExtra("subProjId", 0);
        initOftenDatas();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_clear:
                et_content.setText("");
                break;
            case R.id.iv_change:
                // Each tap toggles between budget mode (2) and often-used mode (1), swapping the
                // title, icon, label and visible list.
                switch (mtrlType) {
                    case 1:
                        mtrlType = 2;
                        iv_change.setImageResource(R.mipmap.changyongcailiao);
                        tv_change.setText("常用\n材料");
                        tv_title.setText("成本分析材料");
                        // Budget mode loads the sub-project's budget materials, which arrive as
                        // message 4 into recycler_view.
                        initBudDatas(subProjId);
                        recycler_view.setVisibility(View.VISIBLE);
                        recycler_view2.setVisibility(View.GONE);
                        break;
                    case 2:
                        mtrlType = 1;
                        tv_change.setText("预算\n材料");
                        tv_title.setText("常用材料（企业库）");
                        iv_change.setImageResource(R.mipmap.yusuancailiao);
                        // Returning to often-used mode restarts at page 1 with isRefresh set, so
                        // the reloaded first page replaces the old pages.
                        isRefresh = true;
                        page = 1;
                        initOftenDatas();
                        recycler_view.setVisibility(View.GONE);
                        recycler_view2.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case R.id.tv_lookfor:
                // Search sends the typed text as it stands, possibly empty, and the result arrives
                // as message 4.
                initGoryDatas(et_content.getText().toString());
                break;
            case R.id.iv_detail:
                Intent intent = new Intent(PlanDatasChoActivity.this, EnterAddMaterialActivity.class);
                intent.putExtra("mtrlPlanId", mtrlPlanId);
                intent.putExtra("projId", projId);
                // Request code 2 is the one onActivityResult checks.
                startActivityForResult(intent, 2);
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * Stores the refresh flag for the response handler and posts the load to the main looper; a
     * refresh resets page to 1 first, while load-more uses page as it stands when the posted
     * runnable runs.
     */
    public void getData(final boolean isRefresh) {
        PlanDatasChoActivity.this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    page = 1;
                    initOftenDatas();
                } else {
                    initOftenDatas();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Keyword search for this plan. It shows a loading dialog that the code 1, code 7 and
     * other-code branches of message 4 dismiss, and on failure the dialog is dismissed and a toast
     * is shown.
     */
    private void initGoryDatas(String keyWords) {
        tv_title.setText("系统查找");
        isMMM = false;
        showLoadingDialog2("加载中");
        if (hashMap1 == null) {
            hashMap1 = new HashMap<>();
        } else {
            hashMap1.clear();
        }
        hashMap1.put("mtrlPlanId", String.valueOf(mtrlPlanId));
        hashMap1.put("keyWords", keyWords);
        AZHttpClient.getInstance().getAsyncHttp("createPlan/getMtrlBaseNew", hashMap1, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 请求失败
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        Toast.makeText(PlanDatasChoActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response that OkHttp built with a cached response is dropped, so the handler
                // only receives responses without one.
                Response response2 = response.cacheResponse();
                if (response2 != null) {
                    return;
                }
                final Message message = Message.obtain();
                message.what = 4;
                // The body is read here on the callback thread and parsed later on the main
                // thread.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * Loads the budget materials for projId and the given sub-project; failures do nothing, and
     * the result shares message 4 with the search.
     */
    private void initBudDatas(int subprojId) {
        isMMM = true;
        if (hashMap1 == null) {
            hashMap1 = new HashMap<>();
        } else {
            hashMap1.clear();
        }
        hashMap1.put("projId", String.valueOf(projId));
        hashMap1.put("subProjId", String.valueOf(subprojId));
        AZHttpClient.getInstance().getAsyncHttp("createPlan/getBudMtrlBaseList", hashMap1, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 请求失败
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Response response2 = response.cacheResponse();
                if (response2 != null) {
                    return;
                }
                final Message message = Message.obtain();
                message.what = 4;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * Requests one page of ten often-used materials for the current page; the page number is
     * captured so that a failure can undo a load-more increment.
     */
    private void initOftenDatas() {
        isMMM = true;
        if (hashMap1 == null) {
            hashMap1 = new HashMap<>();
        } else {
            hashMap1.clear();
        }
        hashMap1.put("pageNo", page + "");
        hashMap1.put("pageSize", "10");
        final int requestedPage = page;
        AZHttpClient.getInstance().getAsyncHttp("createPlan/getOfenUsedMtrl", hashMap1, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 请求失败
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only the page that failed is rolled back. If page went from 2 to 3 for
                        // this request and it fails, page returns to 2 so the next load-more asks
                        // for 3 again. Page 1 is never decremented, and a newer request that has
                        // already moved page on is left alone.
                        if (page == requestedPage && page > 1) {
                            page--;
                        }
                        recycler_view2.dismissSwipeRefresh();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Response response2 = response.cacheResponse();
                if (response2 != null) {
                    return;
                }
                final Message message = Message.obtain();
                message.what = 5;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == 6) {
            setResult(6);
            finish();
        }
    }
}
