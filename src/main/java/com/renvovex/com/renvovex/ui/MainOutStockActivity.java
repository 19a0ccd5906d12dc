/*
 * Shows a paged list of material stock for one project, narrowed by keyword, sub-project, material
 * category and material type. Each network call runs on an OkHttp callback thread and does not
 * touch views; it packs the response body into a Message that mHandler handles on the main thread.
 * The message codes are 1 for sub-projects, 2 for categories, 3 for types, 4 for stock rows, and 5
 * to end loading indicators. Filter state lives in subProjId, mtrlCategory, mtrlType, page and
 * isRefresh, and initMtrl reads it when it builds each request. initView must run before any
 * request, because every callback posts to mHandler.
 */
package com.renvovex.com.renvovex.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.OutStockMtrlAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.AllOpenProjectBean;
import com.renvovex.com.renvovex.bean.OutProBean;
import com.renvovex.com.renvovex.bean.OutProMtrlBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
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
import okhttp3.Response;

/**
 * 出库&库存
 */

public class MainOutStockActivity extends AZhuBaseActivity {

    /**
     * Back button; finishes the activity.
     */
    private RelativeLayout rl_back;
    private TextView tv_title;
    /**
     * Filter panel holding the three pickers; iv_change and iv_icon show and hide it.
     */
    private LinearLayout ll_concho;
    private ImageView iv_change;
    private ImageView iv_icon;
    private LinearLayout ll_content1;
    private LinearLayout ll_content2;
    private LinearLayout ll_content3;
    private TextView tv_content1;
    private TextView tv_content2;
    private TextView tv_content3;
    private TextView tv_go1;
    /**
     * tv_tips, tv_remark and tv_go1 are filled only by noProject, when the user has no open
     * project.
     */
    private TextView tv_tips;
    private TextView tv_remark;
    private LinearLayout ll_nodatas;
    /**
     * Empty-list text; the code 7 branch switches it to ask for a project while projId is 0.
     */
    private TextView tv_botaz;
    private TextView tv_lookfor;
    private RefreshRecyclerView recycler_view;
    private OutStockMtrlAdapter adapter;
    /**
     * 1-based page sent as pageNo; load-more raises it before the request and a failed load-more
     * lowers it again.
     */
    private int page = 1;
    /**
     * One parameter map shared by every request method; each clears it before adding its own keys.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private EditText et_content;
    /**
     * Rows gathered across pages; the adapter is always rebuilt from this whole list rather than
     * only the newest page.
     */
    private List<OutProMtrlBean.OutProMtrl> outpromtrlList = new ArrayList<>();
    /**
     * When true, the next successful stock response replaces outpromtrlList instead of adding to
     * it; it goes back to false after that response.
     */
    private boolean isRefresh;
    private TextView projectName;
    private LinearLayout project_layout;
    private RelativeLayout rl_nodatas;
    private LinearLayout empty_layout, content_layout;
    private List<AllOpenProjectBean> mAllOpenProjectBeanList;
    /**
     * 0 means no project chosen; it is set from the default project or from the project picker's
     * result.
     */
    private int projId;
    private ImageView iv_detail;
    private RelativeLayout rl_detail;
    /**
     * opmList1..3 hold the beans behind the picker rows and optionsItems1..3 hold their labels in
     * the same order, so a picker index can look up the bean's id.
     */
    private List<OutProBean.OutPro> opmList1 = new ArrayList<>();
    private List<OutProBean.OutPro> opmList2 = new ArrayList<>();
    private List<OutProBean.OutPro> opmList3 = new ArrayList<>();

    private List<String> optionsItems1 = new ArrayList<>();
    private List<String> optionsItems2 = new ArrayList<>();
    private List<String> optionsItems3 = new ArrayList<>();
    /**
     * Main-looper handler that takes the network results; it is created in initView.
     */
    private Handler mHandler;//主线程
    private OptionsPickerView pickerView1, pickerView2, pickerView3;

    /**
     * Empty or null means no filter: initMtrl leaves the key out when TextUtils.isEmpty is true.
     */
    private String subProjId = "";
    private String mtrlCategory = "";
    private String mtrlType = "";
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the top bar colour before inflating the layout, then shows the spacer view only on
        // notched screens.
        setTopBarColor(0);
        setContentView(R.layout.activity_mainoutstock);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(MainOutStockActivity.this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Parses every response here so the lists, adapter and pickers change only on the main
        // thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                switch (message.what) {
                    case 1:
                        // Sub-project list: on code 1 with data, the list and labels are replaced
                        // and picker 1 is rebuilt. Empty data leaves the earlier picker as it was.
                        // A null bean, meaning unparsable JSON, is ignored.
                        OutProBean bean = GsonUtils.jsonToBean((String) message.obj, OutProBean.class);
                        if (bean != null) {
                            if (bean.code == 1) {
                                int i = 0;
                                if (bean.data != null && bean.data.size() > 0) {
                                    opmList1.clear();
                                    opmList1.addAll(bean.data);

                                    optionsItems1.clear();
                                    for (i = 0; i < bean.data.size(); i++) {
                                        optionsItems1.add(bean.data.get(i).objName);
                                    }

                                    initOptionPicker1();
                                }
                            } else {
                                // Any code other than 1 goes to DialogUtil, which turns the code
                                // into a toast.
                                DialogUtil.getInstance().makeCodeToast(MainOutStockActivity.this, bean.code);
                            }
                        }
                        break;
                    case 2:
                        // Material categories, handled like sub-projects but filling picker 2.
                        OutProBean bean2 = GsonUtils.jsonToBean((String) message.obj, OutProBean.class);
                        if (bean2 != null) {
                            if (bean2.code == 1) {
                                int i = 0;
                                if (bean2.data != null && bean2.data.size() > 0) {
                                    opmList2.clear();
                                    opmList2.addAll(bean2.data);

                                    optionsItems2.clear();

                                    for (i = 0; i < bean2.data.size(); i++) {
                                        optionsItems2.add(bean2.data.get(i).objName);
                                    }

                                    initOptionPicker2();
                                }
                            } else {
                                DialogUtil.getInstance().makeCodeToast(MainOutStockActivity.this, bean2.code);
                            }
                        }
                        break;
                    case 3:
                        // Material types for the chosen category, filling picker 3; an empty reply
                        // keeps the old picker 3.
                        OutProBean bean3 = GsonUtils.jsonToBean((String) message.obj, OutProBean.class);
                        if (bean3 != null) {
                            if (bean3.code == 1) {
                                int i = 0;
                                if (bean3.data != null && bean3.data.size() > 0) {
                                    opmList3.clear();
                                    opmList3.addAll(bean3.data);

                                    optionsItems3.clear();

                                    for (i = 0; i < bean3.data.size(); i++) {
                                        optionsItems3.add(bean3.data.get(i).objName);
                                    }

                                    initOptionPicker3();
                                }
                            } else {
                                DialogUtil.getInstance().makeCodeToast(MainOutStockActivity.this, bean3.code);
                            }
                        }
                        break;
                    case 4:
                        // Stock rows. The first-visit empty view is hidden at the start, and only
                        // the code 7 branch shows it again.
                        OutProMtrlBean bean1 = GsonUtils.jsonToBean((String) message.obj, OutProMtrlBean.class);
                        empty_layout.setVisibility(View.GONE);
                        if (bean1 != null) {
                            if (bean1.code == 1) {
                                // A refresh drops old rows first. Example: with 20 rows shown, a
                                // page-2 load-more that returns 20 gives 40 rows in the adapter.
                                if (isRefresh) {
                                    outpromtrlList.clear();
                                }
                                // Passes this page's size to the list view, which it uses to judge
                                // whether more pages remain.
                                recycler_view.setDataSize(bean1.data.size());
                                outpromtrlList.addAll(bean1.data);
                                adapter.clear();
                                adapter.addAll(outpromtrlList);
                                recycler_view.dismissSwipeRefresh();
                                isRefresh = false;
                                ll_nodatas.setVisibility(View.GONE);
                                recycler_view.setVisibility(View.VISIBLE);
                            } else if (bean1.code == 7) {
                                // Code 7 on the first page with no sub-project, category, type or
                                // keyword shows the full empty layout. With any filter or a later
                                // page, it shows the inline empty text instead.
                                String content = et_content.getText().toString();
                                //第一次进页面的时候查询状态
                                if (page == 1 && TextUtils.isEmpty(subProjId) && TextUtils.isEmpty(mtrlCategory) && TextUtils.isEmpty(mtrlType) && TextUtils.isEmpty(content)) {
                                    empty_layout.setVisibility(View.VISIBLE);
                                    // Returning skips dismissLoadingDialog here; message 5 follows
                                    // this one and dismisses it.
                                    return;
                                } else {
                                    if (page == 1) {
                                        adapter.clear();
                                        ll_nodatas.setVisibility(View.VISIBLE);
                                        if (projId == 0) {
                                            tv_botaz.setText("暂无数据,请选择项目");
                                        } else {
                                            tv_botaz.setText("暂无数据");
                                        }
                                    }
                                    // Passes the current page to the list view's no-more handling.
                                    recycler_view.showNoMore(page);
                                }

                            } else {
                                DialogUtil.getInstance().makeCodeToast(MainOutStockActivity.this, bean1.code);
                            }
                            // Reached for every non-null stock response except the first-visit
                            // empty case.
                            dismissLoadingDialog();
                        }
                        break;
                    case 5:
                        // A failed load-more gives back its page so the next attempt asks for it again.
                        if (message.arg1 == 1 && !isRefresh && page > 1) {
                            page--;
                        }
                        // Stops the pull-to-refresh spinner only if it is showing, then hides the
                        // loading dialog.
                        if (recycler_view.getSwipeRefresh()) {
                            recycler_view.dismissSwipeRefresh();
                        }
                        dismissLoadingDialog();
                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        ll_concho = (LinearLayout) findViewById(R.id.ll_concho);
        iv_change = (ImageView) findViewById(R.id.iv_change);
        iv_icon = (ImageView) findViewById(R.id.iv_icon);
        ll_content1 = (LinearLayout) findViewById(R.id.ll_content1);
        ll_content2 = (LinearLayout) findViewById(R.id.ll_content2);
        ll_content3 = (LinearLayout) findViewById(R.id.ll_content3);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        tv_content3 = (TextView) findViewById(R.id.tv_content3);
        tv_go1 = (TextView) findViewById(R.id.tv_go1);
        tv_tips = (TextView) findViewById(R.id.tv_tips);
        tv_remark = (TextView) findViewById(R.id.tv_remark);
        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);
        // Default empty text; the code 7 branch may replace it.
        tv_botaz.setText("暂无数据");
        tv_lookfor = (TextView) findViewById(R.id.tv_lookfor);
        et_content = (EditText) findViewById(R.id.et_content);
        projectName = (TextView) findViewById(R.id.projectName);
        project_layout = (LinearLayout) findViewById(R.id.project_layout);
        rl_nodatas = findViewById(R.id.rl_nodatas);
        empty_layout = findViewById(R.id.empty_layout);
        content_layout = findViewById(R.id.content_layout);
        iv_detail = findViewById(R.id.iv_detail);
        rl_detail = findViewById(R.id.rl_detail);
        iv_detail.setImageResource(R.mipmap.icon_collection_details);
        recycler_view = (RefreshRecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(layoutManager);
        adapter = new OutStockMtrlAdapter(this);
        recycler_view.setAdapter(adapter);
        // Pull-to-refresh drops the keyword and all three filters and closes the filter panel
        // before loading page 1. The filters become null, not empty, which initMtrl also treats as
        // no filter.
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                ll_concho.setVisibility(View.GONE);
                iv_change.setImageResource(R.mipmap.searchmore_icon1);
                et_content.setText(null);
                subProjId = null;
                mtrlCategory = null;
                mtrlType = null;
                tv_content1.setText(null);
                tv_content2.setText(null);
                tv_content3.setText(null);
                getData(true);
            }
        });
        // Load-more moves to the next page first, so initMtrl sends the new pageNo. A failure
        // undoes this through message 5.
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                page++;
                getData(false);
            }
        });
        // The keyboard's search key runs the same path as tapping the search button.
        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    tv_lookfor.performClick();
                    return true;
                }
                return false;
            }

        });
    }

    @Override
    public void setListener() {
        // Every view reports to onClick, which switches on the view id.
        rl_back.setOnClickListener(this);
        iv_change.setOnClickListener(this);
        iv_icon.setOnClickListener(this);
        ll_content1.setOnClickListener(this);
        ll_content2.setOnClickListener(this);
        ll_content3.setOnClickListener(this);
        tv_lookfor.setOnClickListener(this);
        project_layout.setOnClickListener(this);
        tv_go1.setOnClickListener(this);
        rl_detail.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("出库&库存");

        getAllOpenProjectList();
        initOutType();
    }

    /**
     * Stores the mode, then posts the load to the main thread so it reads the keyword and page on
     * that thread. Both branches call initMtrl; only a refresh resets page to 1 first.
     */
    public void getData(final boolean isRefresh) {
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    page = 1;
                    initMtrl(et_content.getText().toString());
                } else {
                    initMtrl(et_content.getText().toString());
                }
            }
        });
    }

    /**
     * 加载局部名称
     */
    private void initOutPro(int projId) {
        // Asks for the sub-projects of the given project; the reply goes to message 1.
        hashMap.clear();
        hashMap.put("projId", String.valueOf(projId));
        AZHttpClient.getInstance();
        // getInstance is called only for its effect; the call itself goes through the static
        // getAsyncHttp.
        AZHttpClient.getAsyncHttp("outStock/getSubProjects", hashMap, new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // A failure sends no message, so picker 1 keeps any earlier list.
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses served through the HTTP cache are dropped, so no message is sent for
                // them.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 1;
                // The body is read here on the callback thread, because OkHttp bodies cannot be
                // read after the callback and views cannot be touched off the main thread.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * 加载出库分类
     */
    private void initOutType() {
        // Categories do not depend on the project, so this request takes no parameters.
        hashMap.clear();
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("outStock/getMtrlCategorys", hashMap, new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = 2;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * 加载子分类
     */
    private void initOutClassify() {
        // Uses the category chosen in picker 2; the reply fills picker 3 through message 3.
        hashMap.clear();
        hashMap.put("mtrlCategory", mtrlCategory);

        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("outStock/getMtrlTypes", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                dismissLoadingDialog();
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

    /**
     * 加载材料列表
     *
     * @param keywords 搜索关键字
     */
    private void initMtrl(String keywords) {
        // Builds the stock query from the current filter fields. projId is always sent, 0
        // included, and the other filters only when non-empty. Pages hold 20 rows.
        hashMap.clear();
        hashMap.put("projId", String.valueOf(projId));
        if (!TextUtils.isEmpty(subProjId)) {
            hashMap.put("subProjId", subProjId);
        }
        if (!TextUtils.isEmpty(keywords)) {
            hashMap.put("keyWords", keywords);
        }
        if (!TextUtils.isEmpty(mtrlCategory)) {
            hashMap.put("mtrlCategory", mtrlCategory);
        }
        if (!TextUtils.isEmpty(mtrlType)) {
            hashMap.put("mtrlType", mtrlType);
        }

        hashMap.put("pageNo", "" + page);
        hashMap.put("pageSize", "20");
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("outStock/getMtrlStocks", hashMap, new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // Failure sends only message 5, with arg1 1, which tells the handler to undo a
                // load-more's page increment.
                dismissLoadingDialog();
                Message message = Message.obtain();
                message.what = 5;
                message.arg1 = 1;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                // Success sends the rows as message 4 and then a plain message 5. The handler runs
                // them in that order, so loading indicators end after the list is updated.
                Message message = Message.obtain();
                message.what = 4;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
                Message message1 = Message.obtain();
                message1.what = 5;
                mHandler.sendMessage(message1);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back://返回
                finish();
                break;
            case R.id.iv_change://更多筛选
            case R.id.iv_icon:
                // Toggles the filter panel and swaps the arrow icon to match.
                if (ll_concho.getVisibility() == View.GONE) {
                    ll_concho.setVisibility(View.VISIBLE);
                    iv_change.setImageResource(R.mipmap.searchmore_icon2);
                } else {
                    ll_concho.setVisibility(View.GONE);
                    iv_change.setImageResource(R.mipmap.searchmore_icon1);
                }
                break;
            case R.id.ll_content1://部位选择
                // Picker 1 opens only once it has labels and has been built by message 1;
                // otherwise the tap does nothing.
                if (optionsItems1 != null && optionsItems1.size() >= 1 && optionsItems1 != null) {
                    if (pickerView1 != null) {
                        pickerView1.show();
                    }
                } else {
                    return;
                }
                break;
            case R.id.ll_content2://出库分类
                // With no categories loaded, a toast says so instead of opening the picker.
                if (optionsItems2 != null && optionsItems2.size() >= 1 && optionsItems2 != null) {
                    if (pickerView2 != null) {
                        pickerView2.show();
                    }
                } else {
                    DialogUtil.getInstance().makeToast(this, "未获取到材料类别");
                    return;
                }
                break;
            case R.id.ll_content3://出库分类子分类
                // Type labels exist only after a category is chosen and its types have arrived.
                if (optionsItems3 != null && optionsItems3.size() >= 1 && optionsItems3 != null) {
                    if (pickerView3 != null) {
                        pickerView3.show();
                    }
                } else {
                    DialogUtil.getInstance().makeToast(this, "未获取到材料类型");
                    return;
                }
                break;
            case R.id.tv_lookfor://查询
                // A new keyword search clears every filter and resets the picker labels.
                page = 1;
                isRefresh = true;
                clearFilters();
                showLoadingDialog2("加载中");
                initMtrl(et_content.getText().toString());
                closeKeyboard();
                break;
            case R.id.project_layout://进入选择项目页
                // The chosen project returns through onActivityResult with request code 1001 and
                // result code 6.
                Intent intent1 = new Intent(MainOutStockActivity.this, NewChooseProjectActivity.class);
                intent1.putExtra("intentType", "c7");
                intent1.putExtra("moduleType", 2);
                startActivityForResult(intent1, 1001);
                break;
            case R.id.tv_go1:
                //进入项目管理
                startActivityForResult(new Intent(this, ProjectManageActivity.class), 45);
                break;
            case R.id.rl_detail:
                Intent intent = new Intent(this, CollectionDetailsActivity.class);
                // Passes the current project id, which may be 0.
                intent.putExtra("projId", projId);
                startActivity(intent);
                break;
        }
    }

    /**
     * Turns iv_icon from 0 to 180 degrees over 200 ms and shows the filter panel only when the
     * turn ends.
     */
    private void openConcho() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(iv_icon, "rotation", 0, 180);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                ll_concho.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(200);
        animator.start();
    }

    private void closeConcho() {
        // Reverse of openConcho: turns from -180 back to 0 and hides the panel when the turn ends.
        ObjectAnimator animator = ObjectAnimator.ofFloat(iv_icon, "rotation", -180, 0);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                ll_concho.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(200);
        animator.start();
    }

    /**
     * Rebuilt every time sub-projects arrive. Picking one sets subProjId, resets the category and
     * type labels and values, and reloads page 1.
     */
    private void initOptionPicker1() {
        pickerView1 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                // The picker index lines up with opmList1 because both lists were filled from the
                // same response in the same order.
                String parm1 = opmList1.get(options1).objName;
                tv_content1.setText(parm1);
                tv_content1.setTextColor(Color.parseColor("#333333"));
                tv_content2.setText("请选择材料类别");
                tv_content2.setTextColor(Color.parseColor("#999999"));
                tv_content3.setText("请选择材料类型");
                tv_content3.setTextColor(Color.parseColor("#999999"));
                subProjId = opmList1.get(options1).id;
                isRefresh = true;
                page = 1;
                mtrlCategory = "";
                mtrlType = "";
                initMtrl(et_content.getText().toString());
            }
        }).setTitleText("选择分部名称")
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

        // Single-level picker fed from optionsItems1.
        pickerView1.setPicker(optionsItems1);//一级选择器
    }

    private void initOptionPicker2() {
        // Picking a category clears the old type labels, fetches this category's types and reloads
        // page 1 filtered by the category alone.
        pickerView2 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                String parm1 = opmList2.get(options1).objName;
                tv_content2.setText(parm1);
                tv_content2.setTextColor(Color.parseColor("#333333"));
                tv_content3.setText("请选择材料类型");
                tv_content3.setTextColor(Color.parseColor("#999999"));
                optionsItems3.clear();
                mtrlCategory = opmList2.get(options1).id;
                // Needs mtrlCategory set above, since initOutClassify reads it when it builds its
                // request.
                initOutClassify();
                isRefresh = true;
                page = 1;
                mtrlType = "";
                initMtrl(et_content.getText().toString());
            }
        }).setTitleText("选择材料类别")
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
        pickerView2.setPicker(optionsItems2);//一级选择器
    }

    private void initOptionPicker3() {
        // Picking a type keeps the sub-project and category and reloads page 1 with all three
        // filters.
        pickerView3 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                String parm1 = opmList3.get(options1).objName;
                tv_content3.setText(parm1);
                tv_content3.setTextColor(Color.parseColor("#333333"));
                mtrlType = opmList3.get(options1).id;
                isRefresh = true;
                page = 1;
                initMtrl(et_content.getText().toString());
            }
        }).setTitleText("选择材料类型")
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
        pickerView3.setPicker(optionsItems3);//一级选择器
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 6 is acted on. 1001 brings a new project, 45 means projects may have
        // changed, and any other request resets filters and reloads the list.
        if (resultCode == 6) {
            if (requestCode == 1001) {
                // Falls back to 0 when the result carries no projId.
                projId = data.getIntExtra("projId", 0);
                String projName = data.getStringExtra("projName");
                projectName.setText(projName);
                clearFilters();
                // Loads the new project's sub-projects and its first page together.
                initOutPro(projId);
                getData(true);
            } else if (requestCode == 45) {
                getAllOpenProjectList();
            } else {
                page = 1;
                isRefresh = true;
                clearFilters();
                initMtrl("");
            }
        }
    }

    /**
     * Clears the sub-project, category and type filters and resets their picker labels. The type
     * options are cleared because they depend on a category that is no longer chosen.
     */
    private void clearFilters() {
        // Uses empty strings, with the gray #999999 placeholders that mark an unset picker; a
        // chosen value is shown in #333333.
        subProjId = "";
        mtrlCategory = "";
        mtrlType = "";
        tv_content1.setText("请选择分部名称");
        tv_content2.setText("请选择材料类别");
        tv_content3.setText("请选择材料类型");
        tv_content1.setTextColor(Color.parseColor("#999999"));
        tv_content2.setTextColor(Color.parseColor("#999999"));
        tv_content3.setTextColor(Color.parseColor("#999999"));
        optionsItems3.clear();
    }

    private void getAllOpenProjectList() {
        // Loads the open projects; an empty or missing list switches the screen to the no-project
        // view.
        ApiUtils.get("https://app.example/app/homepage/getAllOpenProjectList", null, new APersenter(MainOutStockActivity.this) {
            @Override
            public void onSuccess(String msg, String s) {
                mAllOpenProjectBeanList = JSON.parseArray(s, AllOpenProjectBean.class);
                if (null == mAllOpenProjectBeanList || mAllOpenProjectBeanList.isEmpty()) {
                    noProject();
                } else {
                    rl_nodatas.setVisibility(View.GONE);
                    content_layout.setVisibility(View.VISIBLE);
                    // Every project flagged as default sets projId, so the last flagged one wins.
                    // With none flagged, projId keeps its earlier value, 0 at first.
                    for (AllOpenProjectBean bean : mAllOpenProjectBeanList) {
                        if (bean.getIsDefault() == 1) {
                            projId = bean.getProjId();
                            projectName.setText(bean.getProjectName());
                            bean.setChecked(true);
                        }
                    }
                    // Loads stock with no keyword using the current page. Sub-projects are fetched
                    // only for a real project id.
                    initMtrl("");
                    if (projId != 0) {
                        initOutPro(projId);
                    }
                }
            }

            @Override
            public void onFailure(String msg, String data) {
                // A refused request shows the server's message; it is not sent again.
                DialogUtil.getInstance().makeToast(MainOutStockActivity.this, data);
            }
        });
    }

    /**
     * Hides the content but keeps its space, and fills the no-project view by AppContext.POWER11.
     * Only value 1 shows the create-project button; other values besides 2 leave the tips text
     * unchanged.
     */
    private void noProject() {
        rl_nodatas.setVisibility(View.VISIBLE);
        content_layout.setVisibility(View.INVISIBLE);
        iv_icon.setImageResource(R.mipmap.noproject_prc);
        tv_remark.setText("在这里，你可以创建项目的材料合同。");
        switch (AppContext.POWER11) {
            case 1://创建者
                tv_tips.setText("您还没有关联的项目，快去创建一个吧！");
                tv_go1.setVisibility(View.VISIBLE);
                break;
            case 2://成员
                tv_tips.setText("抱歉！没有与您关联的项目。请联系管理员，以免影响您的正常工作。");
                break;
        }
    }


}
