/*
 * Shows a paged, filterable list of approval records and keeps the filter bar, dropdowns and
 * pickers in step with the request parameters. Every filter change ends in initDatas. It picks an
 * endpoint from the shared AppContext.apprType and sends the page, status, project, template and
 * keyword parameters asynchronously. It then posts the raw response to a main-looper Handler,
 * which merges pages into examineList and rebuilds the adapter. The type dropdown's default entry
 * is read from and written to the server, and a permission call decides whether its fourth entry
 * appears. Fields such as page, isRefresh, apprStatus, id and projeID are shared by all these
 * handlers, so each reload path sets page back to 1 and isRefresh to true before calling
 * initDatas.
 */
package com.renvovex.com.renvovex.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.adapter.EaxStateAdapter;
import com.renvovex.com.renvovex.adapter.ExaMineAdapter;
import com.renvovex.com.renvovex.adapter.LiveClaAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnAddressClickListener;
import com.renvovex.com.renvovex.bean.ExaMineNBean;
import com.renvovex.com.renvovex.bean.ProjectTempBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.ui.Action;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Acts as the editor-action listener for both search fields and as the selection listener for both
 * option pickers; the flag field tells the picker callback which picker fired.
 */
public class ExaMineNFragment extends AZhuBaseFragment implements TextView.OnEditorActionListener, OptionsPickerView.OnOptionsSelectListener {

    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.keywords)
    EditText keywordsEdit;
    @BindView(R.id.edit_delete)
    ImageView editDelete;
    @BindView(R.id.project)
    TextView project;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.all_layout)
    LinearLayout allLayout;
    @BindView(R.id.edit_layout)
    LinearLayout editLayout;
    @BindView(R.id.iv_vsearch)
    ImageView ivSearch;
    @BindView(R.id.tv_vsearch)
    TextView tvSearch;
    private RefreshRecyclerView recycler_view;
    /**
     * Accumulates every page loaded since the last refresh; the adapter is rebuilt from this whole
     * list after each successful response.
     */
    private List<ExaMineNBean.ExaMine> examineList = new ArrayList();
    private LiveClaAdapter adapter1, adapter2;
    private List<String> datas1 = new ArrayList<>();//筛选审批类型
    private List<String> datas2 = new ArrayList<>();//筛选审批状态
    private Handler mHandler;
    /**
     * 1-based page number sent as pageNo; load-more increments it and every filter change resets
     * it to 1.
     */
    private int page = 1;
    /**
     * When true, the next successful response replaces examineList instead of appending to it; the
     * handler sets it back to false afterwards.
     */
    private boolean isRefresh = false;
    private TextView tv_filter_state1, tv_filter_state2;
    private ImageView iv_fall1, iv_fall2;
    private RecyclerView rcy_state, rcy_state2;
    private RelativeLayout rl_choose_state1, rl_choose_state2;
    private LinearLayout ll_nodatas;
    private TextView tv_botaz;
    private ExaMineAdapter mAdapter;

    private LinearLayout ll_pop;
    private View natant;
    /**
     * Cleared by the first pass through initDatas, so only later refreshing requests call
     * mAPersenter.onStart.
     */
    private boolean isFrist = true;
    private int apprType = 1;                                                                    //审批类型
    /**
     * Sent as pageSize and also compared with the size of each returned page: a shorter page means
     * nothing more can be loaded.
     */
    private int pageSize = 10;
    /**
     * Index in datas1 of the server-side default type; itemClick compares the clicked entry
     * against it to choose the gray or green header style.
     */
    int position = 0;
    EaxStateAdapter eaxStateAdapter;
    /**
     * Status filter sent as apprStatus; it equals the index of the chosen label in datas2, 0 to 4,
     * where 0 means all statuses.
     */
    int apprStatus; //审批状态
    private Unbinder unbinder;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_examinen;
    }

    @Override
    public void initView() {
        // Binds the annotated view fields; the Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this, view);
        initOptionPicker();
        rl_choose_state1 = view.findViewById(R.id.rl_choose_state1);
        tv_filter_state1 = view.findViewById(R.id.tv_filter_state1);
        iv_fall1 = view.findViewById(R.id.iv_fall1);
        rl_choose_state2 = view.findViewById(R.id.rl_choose_state2);
        tv_filter_state2 = view.findViewById(R.id.tv_filter_state2);
        iv_fall2 = view.findViewById(R.id.iv_fall2);
        // Bound to the main looper because the OkHttp callback in initDatas runs on a background
        // thread; message 1 carries the response body and message 2 ends the loading state.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // A body that does not parse gives null and the message is dropped without
                        // changing the list.
                        ExaMineNBean beanL = GsonUtils.jsonToBean((String) msg.obj, ExaMineNBean.class);
                        if (beanL != null) {
                            // Code 1 is handled as success, code 7 as an empty result, and any
                            // other code is shown as a toast.
                            if (beanL.code == 1) {
                                // A refresh drops earlier pages before the new page is appended.
                                if (isRefresh) {
                                    examineList.clear();
                                }
                                recycler_view.setDataSize(beanL.data.size());
                                // The empty view appears only when both this page and the
                                // accumulated list are empty, so an empty later page keeps the
                                // rows already shown.
                                if (beanL.data.size() <= 0 && examineList.isEmpty()) {
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else {
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                                examineList.addAll(beanL.data);
                                // The adapter is cleared and refilled with the entire accumulated
                                // list, not just the new page.
                                mAdapter.clear();
                                mAdapter.addAll(examineList);
                                // With pageSize 10, for example, a page of 7 rows stops further
                                // loading, while a full page of 10 leaves load-more active.
                                if(beanL.data.size() < pageSize)
                                    mAdapter.showNoMore();
                                recycler_view.dismissSwipeRefresh();
                                isRefresh = false;
                            } else if (beanL.code == 7) {
                                // On the first page an empty result also clears the rows and shows
                                // the empty view.
                                if (page == 1) {
                                    mAdapter.clear();
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.hideNoMore();
                                }
                                recycler_view.showNoMore(page);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(context, beanL.code);
                            }
                        }
                        break;
                    // Sent after message 1 for each fresh response and also on network failure, so
                    // the refresh spinner and loading dialog close in both cases.
                    case 2:
                        if (recycler_view.getSwipeRefresh())
                            recycler_view.dismissSwipeRefresh();
                        dismissLoadingDialog();
                        break;
                }
            }
        };
        mAdapter = new ExaMineAdapter(context);
        recycler_view = (RefreshRecyclerView) view.findViewById(R.id.recycler_view);
        //设置LayoutManager为LinearLayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        /*可通过此方法，设置LinearLayoutManager的排列方向*/
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(mAdapter);
        // Pull-to-refresh resets every filter, the search bar and the filter labels to their
        // defaults, then reloads through itemClick so the current type and its endpoint stay
        // selected.
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                page = 1;
                // 0 is the value these two filters hold before any picker selection.
                id = 0;
                projeID = 0;
                apprStatus = 0;
                tvSearch.setVisibility(View.VISIBLE);
                editLayout.setVisibility(View.GONE);
                searchEdit.setText(null);
                keywordsEdit.setText(null);
                CommonUtil.hideSoftInput(searchEdit);
                tvSearch.setText(null);
                tvSearch.setGravity(Gravity.CENTER);
                allLayout.setVisibility(View.GONE);
                project.setText("全部");
                type.setText("全部");
                ivSearch.setImageResource(R.mipmap.searchmore_icon1);
                tv_filter_state2.setText("全部状态");
                itemClick(position);
            }
        });
        // Load-more asks for the next page without clearing anything, so the handler appends the
        // results.
        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                page++;
                getData(false);
            }
        });
        ll_nodatas = view.findViewById(R.id.ll_nodatas);
        tv_botaz = view.findViewById(R.id.tv_botaz);

        ll_pop = view.findViewById(R.id.ll_pop);

        natant = view.findViewById(R.id.natant);
        natant.setBackgroundColor(Color.parseColor("#59000000"));

        // The order of these labels matters: itemClick maps them to apprType 1 to 4, and the
        // server stores the default as this index plus one.
        datas1.clear();
        datas1.add("我的申请");
        datas1.add("我的审批");
        datas1.add("抄送给我的");
        datas1.add("审批管理");
        rcy_state = view.findViewById(R.id.rcy_state);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
        rcy_state.setLayoutManager(layoutManager1);
        eaxStateAdapter = new EaxStateAdapter();
        rcy_state.setAdapter(eaxStateAdapter);
        eaxStateAdapter.setNewData(datas1);
        // Tapping an entry switches the list to that type for this session only, without changing
        // the stored default.
        eaxStateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                itemClick(position);
            }
        });
        // A child tap stores the entry as the server default; the third argument is the adapter
        // position, sent as the 1-based module_type.
        eaxStateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int module_type) {
                updModuleDefault(module_type + 1);
                rcy_state.setVisibility(View.GONE);
                natant.setVisibility(View.GONE);
            }
        });
        // Loads the saved default type, whose success callback runs itemClick and so issues the
        // first data request.
        getModuleDefault();

        // Label positions line up with the apprStatus values 0 to 4 listed in initDatas; itemClick
        // removes or re-adds the fifth entry depending on the type.
        datas2.clear();
        datas2.add("全部状态");
        datas2.add("审批中");
        datas2.add("同意");
        datas2.add("不同意");
        datas2.add("未处理");
        rcy_state2 = view.findViewById(R.id.rcy_state2);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);
        rcy_state2.setLayoutManager(layoutManager2);
        // Each tap hands the label text, not its position, to itemClick2.
        adapter2 = new LiveClaAdapter(context, datas2, R.layout.item_channel, new OnAddressClickListener() {
            @Override
            public void onClick(String data) {
                itemClick2(data);
            }
        });
        rcy_state2.setAdapter(adapter2);
        // Any edit closes the type dropdown; the delete icon appears once the text is non-blank
        // and is hidden again only by tapping it.
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                rcy_state.setVisibility(View.GONE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    editDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        searchEdit.setOnEditorActionListener(this);
        // Presenter for the project and template lists: onSuccess tells the two apart by URL,
        // caches the parsed list and shows the matching picker.
        mAPersenter = new APersenter(getActivity()) {
            @Override
            public void onStart(String url) {
            }

            @Override
            public void onFinish(String url) {
                // Closes the loading dialog at the end of a request, including the list requests
                // in initDatas, which call onFinish directly.
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(String url, String content) {
                try {
                    switch (url) {
                        case "https://api.approval.example/app/approve/getAllProjectList":
                            // Cached so later taps on the project filter reopen the picker without
                            // another request.
                            list1 = JSON.parseArray(content, ProjectTempBean.class);
                            pickerView1.setPicker(list1);
                            pickerView1.show();
                            break;
                        case "https://api.approval.example/app/approve/getAllTempList":
                            list2 = JSON.parseArray(content, ProjectTempBean.class);
                            pickerView2.setPicker(list2);
                            pickerView2.show();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String url, String content) {
            }
        };
        keywordsEdit.setOnEditorActionListener(this);
    }

    @Override
    public void getData() {

    }

    @Override
    public void setListener() {
        // Routes taps on both dropdown headers and the dim overlay to onClick.
        rl_choose_state1.setOnClickListener(this);
        rl_choose_state2.setOnClickListener(this);
        natant.setOnClickListener(this);
    }

    /**
     * Records the mode in the field, then runs the request on the handler's looper; the parameter
     * shadows the field, and a refresh also sets page back to 1.
     */
    public void getData(final boolean isRefresh) {

        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    page = 1;
                    initDatas();
                } else {
                    initDatas();
                }
            }
        });
    }

    /**
     * Builds and sends the list request from the current filter state; the response is handled by
     * the Handler set up in initView.
     */
    private void initDatas() {
        try {
            String apiUrl = "";
            // AppContext.apprType is static state set by itemClick; its four values select four
            // endpoints.
            switch (AppContext.apprType) {
                case 1:
                    apiUrl = "approve/getMyApplys3";
                    break;
                case 2:
                    apiUrl = "approve/getApprove3";
                    break;
                case 3:
                    apiUrl = "approve/getMyCopy3";
                    break;
                case 4:
                    apiUrl = "approve/getApproveManage";
                    break;
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("apprStatus", String.valueOf(apprStatus)); //0全部状态1审批中2同意3不同意4未处理
            map.put("pageNo", String.valueOf(page));
            map.put("pageSize", String.valueOf(pageSize));
            // projId and tempTypeId carry the picker selections; they stay 0 until a picker is
            // used and pull-to-refresh sets them back to 0.
            map.put("projId", String.valueOf(projeID));
            map.put("tempTypeId", String.valueOf(id));
            // Keywords come from keywordsEdit and are sent only when non-blank after trimming.
            String trim = keywordsEdit.getText().toString().trim();
            if (!TextUtils.isEmpty(trim)) {
                map.put("keywords", trim);

            }
            if (!isFrist && isRefresh) {
                mAPersenter.onStart("");
            }
            isFrist = false;
            AZHttpClient.getInstance();
            // This callback runs off the main thread, so results reach the views only through
            // mHandler messages.
            AZHttpClient.getAsyncHttp(apiUrl, map, new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    mAPersenter.onFinish("");
                    mHandler.sendEmptyMessage(2);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    mAPersenter.onFinish("");
                    // Only network responses are delivered; a response served from cache sends
                    // neither message.
                    if (response.cacheResponse() == null) {
                        Message beforeMsg = Message.obtain();
                        beforeMsg.what = 1;
                        // The body is read once, here on the background thread, and passed on as a
                        // String.
                        beforeMsg.obj = response.body().string();
                        mHandler.sendMessage(beforeMsg);
                        Message afterMsg = Message.obtain();
                        afterMsg.what = 2;
                        mHandler.sendMessage(afterMsg);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each refresh also re-checks whether the management entry may appear in the type list.
        if (isRefresh) {
            // 获取筛选审批类型的权限
            getPowerCentre();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.natant:
                if (rcy_state.getVisibility() == View.VISIBLE) {
                    rcy_state.setVisibility(View.GONE);
                }
                if (rcy_state2.getVisibility() == View.VISIBLE) {
                    rcy_state2.setVisibility(View.GONE);
                }
                natant.setVisibility(View.GONE);
                break;
            case R.id.rl_choose_state1:
                if (rcy_state.getVisibility() == View.GONE) {
                    rcy_state.setVisibility(View.VISIBLE);
                    natant.setVisibility(View.VISIBLE);
                }
                rcy_state2.setVisibility(View.GONE);
                break;
            case R.id.rl_choose_state2:
                if (rcy_state2.getVisibility() == View.GONE) {
                    rcy_state2.setVisibility(View.VISIBLE);
                    natant.setVisibility(View.VISIBLE);
                }
                rcy_state.setVisibility(View.GONE);
                break;
        }
    }


    //隐藏审批类型筛选框的一些状态
    private void initRl1() {
        // Does nothing until rcy_state has been found in initView.
        if (rcy_state != null) {
            natant.setVisibility(View.GONE);
            rcy_state.setVisibility(View.GONE);
            iv_fall1.setImageResource(R.mipmap.ic_down_gray);
            tv_filter_state1.setTextColor(Color.parseColor("#999999"));
        }
    }


    private void initRl2() {
        rcy_state2.setVisibility(View.GONE);
        natant.setVisibility(View.GONE);
        iv_fall1.setImageResource(R.drawable.img_fall);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //如果fragment不可见
        if (!isVisible()) {
            return;
        }
        // When visible, reloads page 1 with the current filters and resets the type header from
        // AppContext.apprType; type 4 keeps its existing label.
        try {
            super.onActivityResult(requestCode, resultCode, data);
            isRefresh = true;
            page = 1;
            initDatas();
            switch (AppContext.apprType) {
                case 1:
                    tv_filter_state1.setText("我的申请");
                    break;
                case 2:
                    tv_filter_state1.setText("我的审批");
                    break;
                case 3:
                    tv_filter_state1.setText("抄送给我的");
                    break;
                case 4:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in initView.
        unbinder.unbind();
    }

    private int id;
    private int projeID;
    private List<ProjectTempBean> list1;
    private List<ProjectTempBean> list2;
    private OptionsPickerView pickerView1;
    private OptionsPickerView pickerView2;
    private APersenter mAPersenter;

    /**
     * Both pickers are built from one builder with this fragment as listener, so onOptionsSelect
     * relies on flag to know which one was used.
     */
    private void initOptionPicker() {
        OptionsPickerView.Builder pickerBuilder = new OptionsPickerView.Builder(getContext(),
                this).setContentTextSize(15)
                .setLayoutRes(R.layout.pickerview_options1, null)
                .setDividerColor(getResources().getColor(R.color.live_status_end))
                .setSelectOptions(0)
                .setBgColor(Color.WHITE)
                .setCancelColor(getResources().getColor(R.color.text_black2))
                .setSubmitColor(getResources().getColor(R.color.ssxinhongse1))
                .setTextColorCenter(getResources().getColor(R.color.text_black))
                .isCenterLabel(true)
                .setBackgroundId(0x4D000000);
        pickerView1 = pickerBuilder.build();
        pickerView2 = pickerBuilder.build();
    }

    @OnClick({R.id.all_project_layout, R.id.all_type_layout, R.id.cancel_edit, R.id.tv_vsearch, R.id.edit_delete, R.id.iv_vsearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_project_layout:

                // flag must be set before the picker shows, because the selection callback reads
                // it.
                flag = 1;
                // The list is fetched once; the presenter's onSuccess fills list1 and shows the
                // picker, and later taps reuse the cached list.
                if (list1 == null) {
                    getAllProjectList();
                } else {
                    pickerView1.show();
                }
                break;
            case R.id.all_type_layout:
                flag = 2;
                if (list2 == null) {
                    getAllTempList();
                } else {
                    pickerView2.show();
                }
                break;
            // Closing the search editor restores the centered search label and reloads page 1.
            case R.id.cancel_edit:
                tvSearch.setVisibility(View.VISIBLE);

                editLayout.setVisibility(View.GONE);

                searchEdit.setText(null);
                CommonUtil.hideSoftInput(searchEdit);
                tvSearch.setText(null);
                tvSearch.setGravity(Gravity.CENTER);

                isRefresh = true;
                page = 1;
                initDatas();
                break;
            case R.id.edit_delete:
                searchEdit.setText(null);
                editDelete.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_vsearch:
                tvSearch.setVisibility(View.GONE);
                editLayout.setVisibility(View.VISIBLE);

                rcy_state.setVisibility(View.GONE);
                rcy_state2.setVisibility(View.GONE);
                searchEdit.requestFocus();
                CommonUtil.showSoftInput(searchEdit);

                break;
            // Closes both dropdowns, then toggles the project and template filter row and swaps
            // the icon to match its state.
            case R.id.iv_vsearch:
                rcy_state.setVisibility(View.GONE);
                rcy_state2.setVisibility(View.GONE);
                natant.setVisibility(View.GONE);
                if (allLayout.getVisibility() == View.GONE) {
                    allLayout.setVisibility(View.VISIBLE);
                    ivSearch.setImageResource(R.mipmap.searchmore_icon2);
                } else if (allLayout.getVisibility() == View.VISIBLE) {
                    allLayout.setVisibility(View.GONE);
                    ivSearch.setImageResource(R.mipmap.searchmore_icon1);
                }
                break;
        }
    }

    private int flag;

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only the search action reloads from page 1; every action, search or not, is reported as
        // handled by returning true.
        if (EditorInfo.IME_ACTION_SEARCH == actionId) {
            //搜索
            isRefresh = true;
            page = 1;
            initDatas();
            CommonUtil.hideSoftInput(keywordsEdit);
        }
        return true;
    }

    public void getAllProjectList() {
        // The response goes to mAPersenter, which caches it in list1 and shows pickerView1.
        ApiUtils.get("https://api.approval.example/app/approve/getAllProjectList", null, mAPersenter);
    }

    public void getAllTempList() {
        // The response goes to mAPersenter, which caches it in list2 and shows pickerView2.
        ApiUtils.get("https://api.approval.example/app/approve/getAllTempList", null, mAPersenter);
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // options1 indexes the list cached for the picker named by flag; for example, flag 2 with
        // options1 0 takes the first template entry and sends its id as tempTypeId.
        switch (flag) {
            case 1:
                ProjectTempBean bean = list1.get(options1);
                project.setText(bean.getProjectName());
                projeID = bean.getProjId();
                break;
            case 2:
                bean = list2.get(options1);
                type.setText(bean.getTmplTypeName());
                id = bean.getId();
                break;
        }
        isRefresh = true;
        page = 1;
        initDatas();
    }

    // 设置筛选审批类型的默认选中项
    private void updModuleDefault(final int module_type) {
        // Sends the 1-based default to the server; only on success are the local position, the
        // adapter highlight and the shown type updated.
        Map<String, Object> map = new HashMap<>();
        map.put("module_type", module_type);
        ApiUtils.put("https://api.approval.example/app/approve/updModuleDefault", map, new APersenter(getContext()) {
            @Override
            public void onFailure(String url, String content) {
            }

            @Override
            public void onSuccess(String url, String content) {
                // For example, module_type 2 gives position 1, the second entry of datas1.
                position = module_type - 1;
                eaxStateAdapter.cPosition = position;
                eaxStateAdapter.notifyDataSetChanged();
                itemClick(position);
            }
        });
    }

    // 获取筛选审批类型的默认选中项
    private void getModuleDefault() {
        ApiUtils.get("https://api.approval.example/app/approve/getModuleDefault", null, new APersenter(getContext()) {
            @Override
            public void onFailure(String url, String content) {
            }

            @Override
            public void onSuccess(String url, String content) {
                // The response body is read as the 1-based default index: "2" gives position 1,
                // and content that does not parse leaves position 0.
                position = 0;
                try {
                    position = Integer.valueOf(content) - 1;
                } catch (Exception ignored) {
                }
                eaxStateAdapter.cPosition = position;
                eaxStateAdapter.notifyDataSetChanged();
                // On screen start this call issues the first data request.
                itemClick(position);
            }
        });
    }

    // 筛选状态一级菜单的点击
    private void itemClick(int position) {
        // position must lie within datas1; the label found there, not the index itself, decides
        // the type.
        String name = datas1.get(position);
        int selectIndex = -1;
        switch (name) {
            case "我的申请":
                selectIndex = 0;
                break;
            case "我的审批":
                selectIndex = 1;
                break;
            case "抄送给我的":
                selectIndex = 2;
                break;
            case "审批管理":
                selectIndex = 3;
                break;
        }
        // 只有筛选【我的审批】时，筛选框才有【未处理】
        switch (selectIndex) {
            case 0:
                AppContext.apprType = 1;
                if (datas2.size() == 5) {
                    datas2.remove(4);
                    adapter2.resetData(datas2);
                }
                break;
            case 1:
                AppContext.apprType = 2;
                if (datas2.size() == 4) {
                    datas2.add("未处理");
                    adapter2.resetData(datas2);
                }
                break;
            case 2:
                AppContext.apprType = 3;
                if (datas2.size() == 5) {
                    datas2.remove(4);
                    adapter2.resetData(datas2);
                }
                break;
            case 3:
                AppContext.apprType = 4;
                if (datas2.size() == 5) {
                    datas2.remove(4);
                    adapter2.resetData(datas2);
                }
                break;
        }
        // Any type change also resets the status filter to all statuses and restyles its header as
        // unselected.
        tv_filter_state1.setText(name);
        isRefresh = true;
        page = 1;
        apprStatus = 0;
        tv_filter_state2.setText("全部状态");
        tv_filter_state2.setTextColor(getResources().getColor(R.color.text_gray));
        iv_fall2.setImageResource(R.mipmap.ic_down_gray);
        initDatas();

        rcy_state.setVisibility(View.GONE);
        natant.setVisibility(View.GONE);
        // The parameter shadows the field: this compares the clicked entry with the server
        // default, gray for the default and green for any other entry.
        if (this.position == position) { // 当前筛选的是默认选项
            tv_filter_state1.setTextColor(getResources().getColor(R.color.text_gray));
            iv_fall1.setImageResource(R.mipmap.ic_down_gray);
        } else {
            tv_filter_state1.setTextColor(Color.parseColor("#37cc37"));
            iv_fall1.setImageResource(R.mipmap.ic_down_green);
        }
    }

    // 筛选状态二级菜单的点击
    private void itemClick2(String item) {
        // Empty labels are ignored; a label not listed below leaves apprStatus unchanged.
        if (TextUtils.isEmpty(item))
            return;
        int index = -1;
        switch (item) {
            case "全部状态":
                index = 0;
                break;
            case "审批中":
                index = 1;
                break;
            case "同意":
                index = 2;
                break;
            case "不同意":
                index = 3;
                break;
            case "未处理":
                index = 4;
                break;
        }
        // apprStatus simply equals the label's index; for example, the third label gives 2.
        switch (index) {
            case 0:
                apprStatus = 0;
                break;
            case 1:
                apprStatus = 1;
                break;
            case 2:
                apprStatus = 2;
                break;
            case 3:
                apprStatus = 3;
                break;
            case 4:
                apprStatus = 4;
                break;
        }
        tv_filter_state2.setText(item);
        isRefresh = true;
        page = 1;
        initDatas();
        rcy_state2.setVisibility(View.GONE);
        natant.setVisibility(View.GONE);
        // Status 0 is the unfiltered state and is styled gray; any other status is highlighted
        // green.
        if (apprStatus == 0) {
            tv_filter_state2.setTextColor(getResources().getColor(R.color.text_gray));
            iv_fall2.setImageResource(R.mipmap.ic_down_gray);
        } else {
            tv_filter_state2.setTextColor(Color.parseColor("#37cc37"));
            iv_fall2.setImageResource(R.mipmap.ic_down_green);
        }

    }

    /**
     * Reads the power_3 flag from the response to decide whether the fourth type entry is offered.
     */
    private void getPowerCentre() {
        ApiUtils.get("https://api.approval.example/app/centre/getPowerCentre", null, new APersenter(getContext()) {
            @Override
            public void onFailure(String url, String content) {
            }

            @Override
            public void onSuccess(String url, String content) {
                JSONObject json = JSON.parseObject(content);
                // When allowed, the entry is appended once; when not, it is removed, and if it was
                // the default, the server default is reset to the first type, which also reloads
                // the list.
                if (json.getBooleanValue("power_3")) {
                    if (!datas1.contains("审批管理")) {
                        datas1.add("审批管理");
                    }
                } else {
                    if (datas1.contains("审批管理")) {
                        datas1.remove("审批管理");
                    }
                    if(position == 3)
                        updModuleDefault(1);
                }
                // Redraws the type dropdown after its entries may have changed.
                eaxStateAdapter.notifyDataSetChanged();
            }
        });
    }
}
