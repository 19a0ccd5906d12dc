/*
 * Shows a filterable, paged list of enterprise suppliers and opens a detail screen for the row the
 * user taps. The filters are a city from a province/city picker, a tax type, an enterprise type,
 * and a keyword that arrives from the intent or from an EventBus SearchBean. They live in fields,
 * and searchSuppliers folds them into the shared hashMap before each request. Every network
 * callback posts its raw JSON to mHandler on the main looper, where message codes 1 to 5 are
 * parsed and applied to the views. initView() must run before setListener() and getData(), because
 * both use the views and the mHandler it assigns.
 */
package com.renvovex.com.renvovex.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.SearchSuppliser2Adapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.MtrlConsSuppBean;
import com.renvovex.com.renvovex.bean.ProCityBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.bean.SearchSupplierBean;
import com.renvovex.com.renvovex.bean.SuppliertTypeBean;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.RefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the adapter's row-click listener. View clicks reach onClick because setListener passes
 * this activity as the click listener.
 */
public class SearchSupplierActivity extends AZhuBaseActivity implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Read from the intent in getData() and passed unchanged to the supplier detail screen.
     */
    private boolean fromCreateWGroup;
    private RelativeLayout rl_back;
    private TextView tv_botaz;
    private TextView tv_title;
    private EditText et_content;
    private RelativeLayout rl_clear;
    private TextView tv_content1;
    private TextView tv_filter_state1;
    private LinearLayout ll_content1;
    private TextView tv_content2;
    private LinearLayout ll_content2;

    private View line;
    private SearchSuppliser2Adapter adapter;
    private RefreshLoadView recycler_view;

    private LinearLayout ll_nodatas;

    /**
     * Province beans from the last successful code-1 response. Index i here matches index i in
     * options2Items, provinces and citys.
     */
    private List<ProCityBean.ProCity> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<ProCityBean.ProCity.City>> options2Items = new ArrayList<>();

    private OptionsPickerView pickerView1;
    /**
     * Picker labels built by showPickerView from options1Items, in the same province order.
     */
    private List<String> provinces = new ArrayList<>();
    private ArrayList<ArrayList<String>> citys = new ArrayList<>();

    private OptionsPickerView pickerView2;
    /**
     * Tax-type labels for pickerView2. initOptionPicker2 maps a selection to taxType by its text,
     * not by its position.
     */
    private ArrayList<String> optionsItems3 = new ArrayList<>();

    /**
     * One-based page number sent as pageNo. Every new search resets it to 1, and load() increments
     * it.
     */
    private int page = 1;

    /**
     * A value of 0 means no city filter, and searchSuppliers then leaves cityId out of the
     * request. taxType follows the same rule.
     */
    private int cityId;
    private int taxType = 0;
    /**
     * Decides how the next code-2 response is applied: true replaces the list and updates the
     * total, false appends a page.
     */
    private boolean isRefresh = false;
    private List<SearchSupplierBean.SearchSupplier.Supplier> supplierList = new ArrayList<>();
    /**
     * Request parameters shared by every request method. searchSuppliers puts or removes each
     * filter key on every call, so a cleared filter is not sent again.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    /**
     * Created in initView on the main looper. Network callbacks run off the main thread, so they
     * send their results here before any view is touched.
     */
    private Handler mHandler;
    private View notch_view;
    private String phone;
    private LinearLayout tv_suNum_layout;
    private TextView tv_suNum;
    /**
     * Read from the intent and forwarded only when the phone lookup opens the detail screen
     * (source types 1 and 2).
     */
    private int cmType;
    private int isFlag;
    private boolean modify;
    /**
     * Set from the intent or from a SearchBean event. Pull-to-refresh clears it, and
     * searchSuppliers sends it as keywords only when it is non-empty.
     */
    private String keyword;
    private boolean intentState = false;
    /**
     * Chosen in the enterprise-type picker. 0 means no filter, and pull-to-refresh resets it.
     */
    private int entpType;
    /**
     * Looked up in onCreate. Pull-to-refresh calls init() on it to reset the search box it
     * manages.
     */
    SearchFragment mSearchFragment;

    @SuppressLint("HandlerLeak")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_searchsupplier);
        // Paired with the unregister in onDestroy. Without this registration, refresh(Integer) and
        // search(SearchBean) never receive events.
        EventBus.getDefault().register(this);

        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }

        // The cast assumes the layout's searchFragment container holds a SearchFragment.
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void initView() {
        // Message codes: 1 is the province list, 2 is a supplier page, 3 ends refresh or loading,
        // 4 is an enterprise lookup by phone, and 5 is the enterprise-type list. A null parse
        // result is ignored silently for every code.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(android.os.Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        ProCityBean proCityBean = GsonUtils.jsonToBean((String) msg.obj, ProCityBean.class);
                        if (proCityBean != null) {
                            // Server code 1 means success. Any other code shows the server's desc
                            // text as a toast.
                            if (proCityBean.code == 1) {
                                options1Items.clear();
                                options1Items.addAll(proCityBean.data);

                                options2Items.clear();
                                for (int i = 0; i < options1Items.size(); i++) {
                                    ArrayList<ProCityBean.ProCity.City> cityList = new ArrayList<>();
                                    // Provinces without cities get an empty entry here. The city
                                    // picker later reads options2Items by province position, so
                                    // every province needs an entry for the two lists to line up.
                                    if (options1Items.get(i).cities != null && options1Items.get(i).cities.size() > 0) {
                                        for (int j = 0; j < options1Items.get(i).cities.size(); j++) {
                                            cityList.add(options1Items.get(i).cities.get(j));
                                        }
                                    }
                                    options2Items.add(cityList);
                                }

                                // The picker is built only after both province and city lists are
                                // filled, so it cannot exist before the first successful response.
                                showPickerView();
                            } else {
                                DialogUtil.getInstance().makeToast(SearchSupplierActivity.this, proCityBean.desc);
                            }
                        }
                        break;
                    case 2:
                        // Supplier page results. The branch taken depends on isRefresh and page,
                        // both set before the request was sent.
                        SearchSupplierBean supplierBean = GsonUtils.jsonToBean((String) msg.obj, SearchSupplierBean.class);
                        if (supplierBean != null) {
                            if (supplierBean.code == 1) {
                                if (isRefresh) {
                                    // The total is the server's overall count, not the size of
                                    // this page.
                                    tv_suNum.setText(supplierBean.data.total + "家");
                                    supplierList.clear();

                                    // An empty first page clears the adapter's data, shows the
                                    // empty layout and hides the count header and divider. The
                                    // early return skips dismissLoadingDialog below, but the
                                    // code-3 message sent right after this one still dismisses the
                                    // dialog.
                                    if (page == 1 && (supplierBean.data.data == null || supplierBean.data.data.isEmpty())) {
                                        List<SearchSupplierBean.SearchSupplier.Supplier> data = adapter.getData();
                                        if (data != null) {
                                            data.clear();
                                        }
                                        adapter.setEmptyView(R.layout.no_datas67, recycler_view.recyclerView);
                                        adapter.notifyDataSetChanged();
                                        tv_suNum_layout.setVisibility(View.GONE);
                                        line.setVisibility(View.GONE);
                                        return;
                                    } else {
                                        adapter.setNewData(supplierBean.data.data);//刷新数据
                                        // When the first page does not fill the screen, the
                                        // library turns off load-more so the list will not request
                                        // a second page by itself.
                                        adapter.disableLoadMoreIfNotFullPage();
                                        tv_suNum_layout.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    //将重新获得的数据添加到现在的集合中
                                    adapter.loadMoreComplete();
                                    // The appended page keeps what is already shown, so load-more
                                    // grows the list page by page.
                                    adapter.addData(supplierBean.data.data);//加载更多数据

                                    // Paging ends when the loaded row count reaches the total. For
                                    // example, a total of 23 with pages of 10 reaches 10, 20 and
                                    // then 23 after the third load, so loadMoreEnd fires at that
                                    // point.
                                    if (adapter.getData().size() == supplierBean.data.total) {
                                        adapter.loadMoreEnd();//控制加载完毕
                                    }
                                }
                            } else if (supplierBean.code == 7) {

                                // Code 7 is handled as "no results". The list is cleared only when
                                // this was a first-page request; on a later page nothing changes.
                                if (page == 1) {
                                    tv_suNum.setText("共: 0家");
                                    List<SearchSupplierBean.SearchSupplier.Supplier> data = adapter.getData();
                                    if (data != null) {
                                        data.clear();
                                    }
                                    adapter.setEmptyView(R.layout.no_datas67, recycler_view.recyclerView);
                                    adapter.notifyDataSetChanged();
                                    tv_suNum_layout.setVisibility(View.GONE);
                                    line.setVisibility(View.GONE);
                                }
                            } else {
                                DialogUtil.getInstance().makeToast(SearchSupplierActivity.this, supplierBean.desc);
                            }
                            // 刷新控件状态
                            dismissLoadingDialog();
                        }
                        break;
                    // Sent after every supplier response and after a failed request, so the
                    // refresh or load indicator and the loading dialog always stop.
                    case 3:
                        recycler_view.refreshLoadComplete();
                        dismissLoadingDialog();
                        break;
                    case 4:
                        // Picks the next screen by entySourceType. Types 1 and 2 open the detail
                        // screen with suType 10 or 11, type 3 opens the add screen with suType 6,
                        // and any other value returns without navigating.
                        MtrlConsSuppBean suppBean = GsonUtils.jsonToBean((String) msg.obj, MtrlConsSuppBean.class);
                        if (suppBean != null) {
                            if (suppBean.code == 1) {
                                Intent intent;
                                switch (suppBean.data.entySourceType) {
                                    case 1:
                                        intent = new Intent(SearchSupplierActivity.this, AddConsSuDetActivity.class);
                                        intent.putExtra("suType", 10);
                                        intent.putExtra("cmType", cmType);
                                        intent.putExtra("isFlag", isFlag);
                                        intent.putExtra("phone", suppBean.data.phone);
                                        break;
                                    case 2:
                                        intent = new Intent(SearchSupplierActivity.this, AddConsSuDetActivity.class);
                                        intent.putExtra("suType", 11);
                                        intent.putExtra("cmType", cmType);
                                        intent.putExtra("isFlag", isFlag);
                                        intent.putExtra("phone", suppBean.data.phone);
                                        break;
                                    case 3:
                                        intent = new Intent(SearchSupplierActivity.this, AddConsSuActivity.class);
                                        intent.putExtra("suType", 6);
                                        intent.putExtra("phone", phone);
                                        break;
                                    default:
                                        return;
                                }
                                // These extras are common to all three source types, so they are
                                // added after the switch.
                                intent.putExtra("supplierId", suppBean.data.id);
                                intent.putExtra("entpType", suppBean.data.entpType);
                                intent.putExtra("entpTypeName", suppBean.data.entpTypeName);
                                intent.putExtra("contactName", suppBean.data.contactName);
                                intent.putExtra("entpName", suppBean.data.entpName);
                                intent.putExtra("businessScope", suppBean.data.businessScope);
                                intent.putExtra("taxType", suppBean.data.taxType);
                                intent.putExtra("provinceId", suppBean.data.provinceId);
                                intent.putExtra("provinceName", suppBean.data.provinceName);
                                intent.putExtra("cityName", suppBean.data.cityName);
                                intent.putExtra("cityId", suppBean.data.cityId);
                                intent.putExtra("address", suppBean.data.address);
                                intent.putExtra("bankCard", suppBean.data.bankCard);
                                intent.putExtra("openName", suppBean.data.openName);
                                intent.putExtra("openBank", suppBean.data.openBank);
                                // The cast selects the Serializable overload of putExtra for the
                                // attachment list.
                                intent.putExtra("attaches", (Serializable) suppBean.data.attaches);
                                intent.putExtra("supplierState", suppBean.data.supplierState2);
                                // 0x2 equals 2, the same request code used for the detail screen,
                                // so onActivityResult treats both the same way.
                                startActivityForResult(intent, 0x2);
                                intentState = false;
                            } else {
                                DialogUtil.getInstance().makeToast(SearchSupplierActivity.this, suppBean.desc);
                            }
                        }
                        break;
                    case 5:
                        final SuppliertTypeBean result = GsonUtils.jsonToBean((String) msg.obj, SuppliertTypeBean.class);
                        if (result != null) {
                            if (result.code == 1) {
                                // The picker shows result.data, so options1 below indexes that
                                // same list.
                                if (result.data != null && result.data.size() >= 0) {
                                    PickerViewUtils.show(SearchSupplierActivity.this, result.data, new OptionsPickerView.OnOptionsSelectListener() {
                                        @Override
                                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                            // Selecting a type restarts the search from page 1 in
                                            // replace mode, and the filter label is marked active.
                                            tv_filter_state1.setText(result.data.get(options1).getPickerViewText());
                                            entpType = result.data.get(options1).typeId;
                                            page = 1;
                                            isRefresh = true;
                                            CommonUtil.setGrCompoundDrawables(tv_filter_state1, true);
                                            searchSuppliers();

                                        }
                                    });
                                }
                            } else {
                                DialogUtil.getInstance().makeToast(SearchSupplierActivity.this, result.desc);
                            }
                        }
                }
            }
        };


        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);

        rl_clear = (RelativeLayout) findViewById(R.id.rl_clear);

        ll_content1 = (LinearLayout) findViewById(R.id.ll_content1);
        ll_content2 = (LinearLayout) findViewById(R.id.ll_content2);
        // Each filter cell takes half the screen width, as stored in AppContext.width.
        ll_content1.setLayoutParams(new LinearLayout.LayoutParams(AppContext.width / 2, LinearLayout.LayoutParams.WRAP_CONTENT));
        ll_content2.setLayoutParams(new LinearLayout.LayoutParams(AppContext.width / 2, LinearLayout.LayoutParams.WRAP_CONTENT));
        tv_botaz = (TextView) findViewById(R.id.tv_botaz);

        line = findViewById(R.id.line);
        et_content = (EditText) findViewById(R.id.et_content);
        // Only shows or hides the clear button and sets AppContext.isPick. The typed text is never
        // read for searching here; keyword comes from the intent or a SearchBean event.
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    rl_clear.setVisibility(View.VISIBLE);
                    AppContext.isPick = true;
                } else {
                    rl_clear.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        tv_filter_state1 = (TextView) findViewById(R.id.tv_filter_state1);
        adapter = new SearchSuppliser2Adapter();
        recycler_view = (RefreshLoadView) findViewById(R.id.recycler_view);

        //添加头布局
        View headerLayout = LayoutInflater.from(this).inflate(R.layout.supplier_top, null);
        tv_suNum = (TextView) headerLayout.findViewById(R.id.tv_suNum);
        tv_suNum_layout = (LinearLayout) headerLayout.findViewById(R.id.tv_suNum_layout);
        adapter.addHeaderView(headerLayout);
        recycler_view.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        recycler_view.setRefreshLoadListener(new RefreshLoadView.OnRefreshLoadListener() {
            @Override
            public void refresh() {

                keyword = null;
                mSearchFragment.init();

                entpType = 0;
                getData(true);
                tv_filter_state1.setText(null);
                CommonUtil.setGrCompoundDrawables(tv_filter_state1, false);
            }

            @Override
            public void load() {
                page = page + 1;
                getData(false);
            }
        });

    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        ll_content1.setOnClickListener(this);
        ll_content2.setOnClickListener(this);
        rl_clear.setOnClickListener(this);
        tv_filter_state1.setOnClickListener(this);
    }

    @Override
    public void getData() {
        tv_title.setText("企业供应商库");
        cmType = getIntent().getIntExtra("cmType", 0);
        keyword = getIntent().getStringExtra("keyword");
        modify = getIntent().getBooleanExtra("modify", true);
        fromCreateWGroup = getIntent().getBooleanExtra("fromCreateWGroup", false);
        if (!TextUtils.isEmpty(keyword)) {
            et_content.setText(keyword);
            et_content.setSelection(keyword.length());
        }

        // The loading dialog is dismissed by the code-3 message that follows each supplier
        // response.
        showLoadingDialog2("加载中");
        page = 1;
        isRefresh = true;
        searchSuppliers();
        getProCity();

        // Cleared first so a second call does not duplicate the labels. The label text must match
        // the cases in initOptionPicker2.
        optionsItems3.clear();
        optionsItems3.add("小规模");
        optionsItems3.add("一般纳税人");
        optionsItems3.add("个体");
        initOptionPicker2();
    }

    /**
     * Sets the mode at once, but posts the reset and search to mHandler, so they run on the main
     * thread in a later loop turn. In refresh mode the page, city, tax type, search text and
     * picker labels are reset; keyword and entpType are left to the caller.
     */
    public void getData(final boolean isRefresh) {
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    page = 1;
                    cityId = 0;
                    taxType = 0;
                    // Clearing the text also fires the watcher, which hides the clear button.
                    et_content.setText(null);
                    tv_content1.setText("选择省市");
                    tv_content2.setText("税务类型");

                    searchSuppliers();
                } else {
                    searchSuppliers();
                }
            }
        });
    }

    //获取省市数据
    private void getProCity() {

        // Sends no parameters. The failure callback does nothing, so pickerView1 stays null and
        // tapping the city cell only closes the keyboard.
        AZHttpClient.getInstance().getAsyncHttp("https://api.supplier.example/app/enterprise/getProCityList", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp sets cacheResponse when the cache was involved. Such responses are
                // dropped, so only network-fetched bodies reach the handler.
                if (response.cacheResponse() != null) {
                    return;
                }
                android.os.Message message = android.os.Message.obtain();
                message.what = 1;
                // body().string() does blocking I/O, so it runs here on the callback thread and
                // the handler receives a plain String.
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }
        });
    }

    //按手机号查询企业信息
    private void addSupplier(String phone) {
        // Clearing the map first keeps the search filters out of the phone lookup request.
        hashMap.clear();
        hashMap.put("phone", phone);
        AZHttpClient.getInstance().getAsyncHttp("enterprise/getEntpInfoByPhone", hashMap, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                android.os.Message message = android.os.Message.obtain();
                message.what = 4;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_content1://供应商所属省市选择
                // Both pickers stay null until they are built, so a tap before then only closes
                // the keyboard.
                if (pickerView1 != null) {
                    pickerView1.show();
                }
                closeKeybord(et_content, this);
                break;

            case R.id.ll_content2:
                if (pickerView2 != null) {
                    pickerView2.show();
                }
                closeKeybord(et_content, this);
                break;

            case R.id.rl_clear:
                // Clears only the text field; it does not start a new search.
                et_content.setText("");
                break;
            case R.id.tv_filter_state1:
                initSuppliertType();
                break;
        }
    }

    /**
     * Each optional filter is sent only when it is set (non-zero, or a non-empty keyword);
     * otherwise its key is removed from the shared map. The page size of 10 is what the total
     * check in the code-2 handler counts against.
     */
    private void searchSuppliers() {//根据条件筛选供应商

        if (cityId != 0) {
            hashMap.put("cityId", String.valueOf(cityId));
        } else {
            hashMap.remove("cityId");
        }
        if (taxType != 0) {
            hashMap.put("taxType", String.valueOf(taxType));
        } else {
            hashMap.remove("taxType");
        }

        if (entpType != 0) {
            hashMap.put("entpType", String.valueOf(entpType));
        } else {
            hashMap.remove("entpType");
        }

        if (!TextUtils.isEmpty(keyword)) {
            hashMap.put("keywords", keyword);
        } else {
            hashMap.remove("keywords");
        }

        hashMap.put("pageNo", "" + page);
        hashMap.put("pageSize", "10");
        AZHttpClient.getInstance().getAsyncHttp("enterprise/searchEnterprise2", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure sends only code 3, which stops the indicators and leaves the list
                // unchanged.
                android.os.Message message = android.os.Message.obtain();
                message.what = 3;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                android.os.Message message = android.os.Message.obtain();
                // Code 2 is sent before code 3 to the same looper, so the list is updated before
                // the refresh or load indicator is stopped.
                message.what = 2;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
                android.os.Message message1 = Message.obtain();
                message1.what = 3;
                mHandler.sendMessage(message1);
            }
        });
    }

    /**
     * Sends the current page to the default-enterprise endpoint. It uses whatever keys hashMap
     * already holds, and delivers its results through the same code-2 and code-3 handling as
     * searchSuppliers.
     */
    private void initSuppliers() {//初始化供应商列表

        hashMap.put("pageNo", "" + page);
        hashMap.put("pageSize", "10");
        AZHttpClient.getInstance().getAsyncHttp("enterprise/searchDefaultEnterprise", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                android.os.Message message = android.os.Message.obtain();
                message.what = 3;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                android.os.Message message = android.os.Message.obtain();
                message.what = 2;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
                android.os.Message message1 = Message.obtain();
                message1.what = 3;
                mHandler.sendMessage(message1);
            }
        });
    }

    /**
     * Builds the province/city picker. A selection shows the province and city names together,
     * stores the city's id, and restarts the search from page 1 in replace mode.
     */
    private void showPickerView() {// 弹出选择器

        pickerView1 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                // A province without cities has no city to filter by.
                if (options2Items.get(options1).isEmpty()) {
                    return;
                }
                String tx = options1Items.get(options1).provinceName
                        + options2Items.get(options1).get(options2).cityName;
                tv_content1.setText(tx);

                // cityId comes from the bean list, not from the label list, but both are built in
                // the same order, so they agree.
                cityId = options2Items.get(options1).get(options2).cityId;

                showLoadingDialog2("加载中");
                page = 1;
                isRefresh = true;
                searchSuppliers();
            }
        })
                .setTitleText("城市选择")
                .setContentTextSize(18)
                .setDividerColor(Color.GREEN)
                .setSelectOptions(0, 1)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.DKGRAY)
                .setTitleColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();

        // A province with no cities still gets an empty label list, so citys lines up with
        // provinces and options2Items by index.
        for (int i = 0; i < options1Items.size(); i++) {//遍历省
            provinces.add(options1Items.get(i).provinceName);
            ArrayList<String> cityList = new ArrayList<String>();
            if (options1Items.get(i).cities == null || options1Items.get(i).cities.size() <= 0) {
                citys.add(cityList);
                continue;
            }
            for (int j = 0; j < options1Items.get(i).cities.size(); j++) {//遍历该省份的所有城市
                String cityName = options1Items.get(i).cities.get(j).cityName;
                cityList.add(cityName);
            }
            citys.add(cityList);
        }
        pickerView1.setPicker(provinces, citys);
    }

    /**
     * Builds the tax-type picker once, from the labels prepared in getData().
     */
    private void initOptionPicker2() {//税务类型选择

        pickerView2 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = optionsItems3.get(options1);
                tv_content2.setText(tx);
                tv_content2.setTextColor(Color.parseColor("#333333"));

                // Maps by label text. For example, the second label, 一般纳税人, gives taxType 2, while
                // the first, 小规模, gives 1. A label with no matching case leaves taxType unchanged.
                switch (optionsItems3.get(options1)) {
                    case "一般纳税人":
                        taxType = 2;
                        break;
                    case "小规模":
                        taxType = 1;
                        break;
                    case "个体":
                        taxType = 3;
                        break;
                }

                // Any tax choice restarts the search from page 1 in replace mode.
                showLoadingDialog2("加载中");
                page = 1;
                isRefresh = true;
                searchSuppliers();
            }
        })
                .setTitleText("选择税务类型")
                .setContentTextSize(18)
                .setDividerColor(Color.GREEN)
                .setSelectOptions(0, 1)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.DKGRAY)
                .setTitleColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();
        pickerView2.setPicker(optionsItems3);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2 && resultCode == 7) {
            setResult(resultCode, data);
            finish();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SearchSupplierBean.SearchSupplier.Supplier supplier = (SearchSupplierBean.SearchSupplier.Supplier) adapter.getData().get(position);

        Intent intent = new Intent(SearchSupplierActivity.this, SupplierDetailsActivity.class);
        intent.putExtra("phone", supplier.phone);
        intent.putExtra("entpId", supplier.entpId);
        intent.putExtra("modify", modify);
        intent.putExtra("fromCreateWGroup", fromCreateWGroup);
        startActivityForResult(intent, 2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(Integer msg) {
        recycler_view.setRefreshing(true);
        getData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean bean) {
        keyword = bean.keywords;
        getData(true);
    }

    /**
     * Fetches the enterprise types each time the filter is tapped. A failed request shows nothing,
     * and a successful one opens the picker through code 5.
     */
    private void initSuppliertType() {
        AZHttpClient.getInstance().getAsyncHttp("https://api.supplier.example/app/purchaseNew/getEntpTypeList", new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    return;
                }
                android.os.Message message = Message.obtain();
                message.what = 5;
                message.obj = response.body().string();
                mHandler.sendMessage(message);
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }
}
