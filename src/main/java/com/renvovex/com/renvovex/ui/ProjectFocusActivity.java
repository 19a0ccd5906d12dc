/*
 * Shows one construction project as a pager of feature tabs, with a side drawer that lists the
 * projects from which another one can be opened, followed or unfollowed. Every request goes
 * through AZHttpClient with an OkHttp callback that reads the body on its own thread and hands the
 * string to mHandler on the main looper, keyed by a message code: 1 for the first list load, 2 and
 * 3 for follow and unfollow results, 4 for a list reload. The first load copies the current
 * project's permission flags into the shared AppContext statics and builds the tabs through
 * initFragment, whose tab set depends on those flags. Picking another project starts a fresh
 * instance of this screen with new extras and finishes this one. Activity results are routed to
 * tab fragments by request code, result code and tab title.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ProjAdapter;
import com.renvovex.com.renvovex.adapter.TabAdapter2;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnItemClick;
import com.renvovex.com.renvovex.azinterface.OnProFocusListener;
import com.renvovex.com.renvovex.azinterface.OnProFocusListener2;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.MainTabBean;
import com.renvovex.com.renvovex.bean.ProjectBean;
import com.renvovex.com.renvovex.dialog.ProjectFocusDialog;
import com.renvovex.com.renvovex.fragment.HRFragment;
import com.renvovex.com.renvovex.fragment.NewDocumentFragment;
import com.renvovex.com.renvovex.fragment.NewProFocusMainFragment;
import com.renvovex.com.renvovex.fragment.NewProMtrlFragment;
import com.renvovex.com.renvovex.fragment.ProBalanceFragment;
import com.renvovex.com.renvovex.fragment.ProBudgetFragment;
import com.renvovex.com.renvovex.fragment.ProContractFragment;
import com.renvovex.com.renvovex.fragment.ProFinanceFragment;
import com.renvovex.com.renvovex.fragment.ProMemoryFragment;
import com.renvovex.com.renvovex.fragment.ProScheduleFragment3;
import com.renvovex.com.renvovex.fragment.ProjectLogFragment;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.SharedPreferencesMgr;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.CustomViewPager;
import com.renvovex.com.renvovex.widgets.RightTopPopWindow;
import com.google.gson.JsonObject;
import com.xyzlf.share.library.util.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

public class ProjectFocusActivity extends AZhuBaseActivity {

    private RelativeLayout rl_content;
    private RelativeLayout rl_back;
    private LinearLayout ll_top;
    private TextView tv_title;
    private TextView project_id;
    /**
     * Plain title strings copied from titles on each initFragment call and handed to the pager
     * adapter for its page titles.
     */
    private List<String> titles2 = new ArrayList<>();
    /**
     * Entries shown by tabAdapter; entry i always names the fragment at index i of fragmentList,
     * and the title lookups in onActivityResult rely on that pairing.
     */
    private List<MainTabBean.MainTab> titles = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    private CustomViewPager main_viewpager;
    private RecyclerView rcy_pro;
    private RecyclerView rcy_tab;
    private TabAdapter2 tabAdapter;
    private ProjAdapter adapter;
    private int curTab = -1;

    private int projId;
    private ImageView iv_edit;

    /**
     * Permission flags read from the launching intent; the tabs are built from them at start only
     * when all six that initFragment takes are nonzero.
     */
    private int isBudget;
    private int isBudJudge;
    private int isOutStock;
    private int isContract;
    private int isPruchSummery;
    private int isPower;

    /**
     * When true, initFragment jumps straight to the 日志 tab after building the pager.
     */
    private boolean fromProjectLogDetailActivity;
    private static final int PRO_FOCUS_FINISHED = 1;
    private RelativeLayout rl_stick1;
    private RelativeLayout rl_stick2;
    private FrameLayout fl_buttons;
    private DrawerLayout drawerLayout;
    /**
     * Backing list of the drawer adapter; cleared and refilled in place on every list response, so
     * the adapter keeps the same list object.
     */
    private List<ProjectBean.Project> projectList = new ArrayList<>();
    private Handler mHandler;
    private boolean isRotated;
    /**
     * Empty parameter map sent with both list requests.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private View notch_view;
    private View notch_view2;
    private MainViewPagerAdapter pagerAdapter;
    private ImageView iv_add;
    private ImageView iv_guide1;
    private RightTopPopWindow popupWindow;
    private RelativeLayout rl_add;
    private String projectName = "";
    private boolean isDefaulting = false;
    private boolean isShowing = true;
    /**
     * Kept so onPageSelected can move the EventBus registration between the document tab and the
     * 签证索赔 tab.
     */
    NewDocumentFragment newDocumentFragment;
    ProMemoryFragment proMemoryFragment;
    private int isFinance = 0;
    private int isUpdFinance = 0;
    private int isPayable = 0;
    private View natant;
    /**
     * Comes from the intent, then is overwritten by the list response and by onFocus when another
     * project is picked.
     */
    private int isBuildLogUserNo;
    private ImageView iv_detail;
    private CheckBox mCheckBox;
    /**
     * Mirrors the tip checkbox; read only when i_know is clicked.
     */
    private boolean isChecked;
    private RelativeLayout tip_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.
                activity_pro_focus);
        notch_view = findViewById(R.id
                .notch_view);
        notch_view2 = findViewById(R.id
                .notch_view2);
        // The spacer views are shown only when hasNotchScreen reports a notch, and set to GONE
        // otherwise so they take no layout space.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
            notch_view2.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
            notch_view2.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        AppContext.tabFlag = 2;
        // register throws EventBusException, for example when this instance is already registered
        // or has no @Subscribe methods; the exception is ignored so setup continues.
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException e) {
        }

        // Tied to the main looper because OkHttp callbacks run off the main thread; msg.what tells
        // which request produced msg.obj, which is always the raw JSON body as a String.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                BaseBean baseBean;
                switch (msg.what) {
                    case 1:
                        // The drawer handle stays disabled until the first list response arrives.
                        // onFailure only shows 网络异常, so after a failed request it stays disabled.
                        rl_stick1.setClickable(true);
                        // When jsonToBean gives null, this case does nothing at all, not even a
                        // toast.
                        ProjectBean projectBean4 = GsonUtils.jsonToBean((String) msg.obj, ProjectBean.class);
                        if (projectBean4 != null) {
                            if (projectBean4.code == 1) {
                                projectList.clear();
                                projectList.addAll(projectBean4.data);
                                adapter.resetData(projectList);

                                // Looks up the project whose name equals AppContext.projName and
                                // copies its flags into AppContext; break keeps the first match,
                                // so with two projects of the same name the earlier one wins, and
                                // with no match the tabs are not built here.
                                for (int i = 0; i < projectList.size(); i++) {
                                    if (TextUtils.equals(AppContext.projName, projectList.get(i).projectName)) {
                                        AppContext.isUpload = projectList.get(i).isUpload;
                                        AppContext.isDelete = projectList.get(i).isDelete;
                                        AppContext.isMtrlPlan = projectList.get(i).isMtrlPlan;
                                        AppContext.isProjBlog = projectList.get(i).isProjBlog;
                                        AppContext.isOutStock = projectList.get(i).isOutStock;
                                        AppContext.isContract = projectList.get(i).isContract;
                                        AppContext.isPruchSummery = projectList.get(i).isPruchSummery;
                                        AppContext.buildLogUserName = projectList.get(i).buildLogUserName;
                                        AppContext.isProjChangeUser = projectList.get(i).isProjChangeUser;
                                        AppContext.isWorkerKaoqinManage = projectList.get(i).isWorkerKaoqinManage;
                                        AppContext.userName = projectList.get(i).userName;
                                        isBuildLogUserNo = projectList.get(i).isBuildLogUserNo;

                                        // Rebuilds the tabs from this project's flags, replacing
                                        // any set built earlier from the intent extras.
                                        initFragment(projectList.get(i).isBudget, projectList.get(i).isFinance, projectList.get(i).isUpdFinance, projectList.get(i).isPayable, projectList.get(i).isOutStock, projectList.get(i).isContract);
                                        break;
                                    }
                                }

                            } else {
                                DialogUtil.getInstance().makeToast(ProjectFocusActivity.this, projectBean4.desc);
                            }
                        }
                        break;
                    case 2:
                        // Result of appendFocus; on code 1 the caller gets RESULT_OK and the list
                        // is fetched again through initProjects2, which answers with code 4.
                        baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.code == 1) {
                                setResult(RESULT_OK);
                                initProjects2();
                            } else {
                                DialogUtil.getInstance().makeToast(ProjectFocusActivity.this, baseBean.desc);
                            }
                        }
                        break;
                    case 3:
                        // Result of cancenFocus, handled the same way as a follow result.
                        baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.code == 1) {
                                setResult(RESULT_OK);
                                initProjects2();
                            } else {
                                DialogUtil.getInstance().makeToast(ProjectFocusActivity.this, baseBean.desc);
                            }
                        }
                        break;
                    case 4:
                        // Reload after a follow change: the drawer list is replaced, but unlike
                        // code 1 the AppContext flags and the tabs stay as they are.
                        ProjectBean projectBean5 = GsonUtils.jsonToBean((String) msg.obj, ProjectBean.class);
                        if (projectBean5 != null) {
                            if (projectBean5.code == 1) {
                                projectList.clear();
                                projectList.addAll(projectBean5.data);
                                adapter.resetData(projectList);
                            } else {
                                DialogUtil.getInstance().makeToast(ProjectFocusActivity.this, projectBean5.desc);
                            }
                        }
                        break;
                }

            }
        };
        rl_content = (RelativeLayout) findViewById(R.id.rl_content);

        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        ll_top = (LinearLayout) findViewById(R.id.ll_top);
        tv_title = (TextView) findViewById(R.id.tv_title);
        project_id = findViewById(R.id.project_id);

        // Each fallback is the field's current value, which is 0 on a new instance, so a missing
        // extra reads as 0.
        isBudget = getIntent().getIntExtra("isBudget", isBudget);
        isBudJudge = getIntent().getIntExtra("isBudJudge", isBudJudge);
        isFinance = getIntent().getIntExtra("isFinance", 0);
        isUpdFinance = getIntent().getIntExtra("isUpdFinance", 0);
        isPayable = getIntent().getIntExtra("isPayable", 0);
        isOutStock = getIntent().getIntExtra("isOutStock", isOutStock);
        isContract = getIntent().getIntExtra("isContract", isContract);
        isPruchSummery = getIntent().getIntExtra("isPruchSummery", isPruchSummery);
        isBuildLogUserNo = getIntent().getIntExtra("isBuildLogUserNo", isBuildLogUserNo);

        fromProjectLogDetailActivity = getIntent().getBooleanExtra("fromProjectLogDetailActivity", false);

        tv_title.setText(AppContext.projName);
        project_id.setText("[ID：" + AppContext.uniqueId + "]");

        iv_edit = (ImageView) findViewById(R.id.iv_edit);
        iv_detail = findViewById(R.id.iv_detail);


        // With any flag at 0 the pager stays empty until the code 1 response finds the current
        // project and calls initFragment. initFragment tests the flags against 1, so a nonzero
        // value other than 1 passes this check yet still leaves its tab out.
        if (isBudget != 0 && isFinance != 0 && isUpdFinance != 0 && isPayable != 0 && isOutStock != 0 && isContract != 0) {
            initFragment(isBudget, isFinance, isUpdFinance, isPayable, isOutStock, isContract);
        }

        rcy_pro = (RecyclerView) findViewById(R.id.rcy_pro);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rcy_pro.setLayoutManager(manager);

        // Zeroes the per-project permission flags before the list arrives; the code 1 handler
        // writes them again for the project matching AppContext.projName.
        AppContext.isUpload = 0;
        AppContext.isDelete = 0;
        AppContext.isMtrlPlan = 0;
        AppContext.isProjChangeUser = 0;
        AppContext.isWorkerKaoqinManage = 0;
        AppContext.isProjBlog = 0;
        AppContext.isOutStock = 0;
        AppContext.isContract = 0;
        AppContext.isPruchSummery = 0;
        adapter = new ProjAdapter(this,
                projectList, R.layout.item_pro, new OnProFocusListener() {
            // Called from a drawer row; it hands the row's project to a new instance of this
            // screen through extras and AppContext, then closes this one.
            @Override
            public void onFocus(String projName, int projId, int isPayable, int isBudget, int isBudJudge, int isFinance, int isUpdFinance,
                                int isUpload, int isDelete, int isMtrlPlan, int isProjBlog, int isOutStock, int isContract, int isPruchSummery, int
                                        isBuildLogUserNo, int isProjChangeUser, int isWorkerKaoqinManage, String buildLogUserName, String userName, String uniqueId) {
                Intent intent = new Intent(ProjectFocusActivity.this, ProjectFocusActivity.class);
                intent.putExtra("isBudget", isBudget);
                intent.putExtra("isBudJudge", isBudJudge);
                intent.putExtra("isFinance", isFinance);
                intent.putExtra("isUpdFinance", isUpdFinance);
                intent.putExtra("isOutStock", isOutStock);
                intent.putExtra("isContract", isContract);
                intent.putExtra("isPruchSummery", isPruchSummery);
                intent.putExtra("isBuildLogUserNo", isBuildLogUserNo);

                // AppContext is written before startActivity because the new instance reads
                // projName and uniqueId for its title, and the list response matches projName to
                // refill the flags.
                AppContext.isUpload = isUpload;
                AppContext.isDelete = isDelete;
                AppContext.isMtrlPlan = isMtrlPlan;
                AppContext.uniqueId = uniqueId;
                AppContext.projId = String.valueOf(projId);
                AppContext.projName = projName;
                AppContext.isProjChangeUser = isProjChangeUser;
                AppContext.isWorkerKaoqinManage = isWorkerKaoqinManage;
                AppContext.userName = userName;
                Log.i("azhu", "AppContext.userName=" + AppContext.userName);

                AppContext.isProjBlog = isProjBlog;
                AppContext.isOutStock = isOutStock;
                AppContext.isContract = isContract;
                AppContext.isPruchSummery = isPruchSummery;
                AppContext.buildLogUserName = buildLogUserName;
                ProjectFocusActivity.this.isBuildLogUserNo = isBuildLogUserNo;

                startActivity(intent);
                overridePendingTransition(R.anim.az_activity_open, R.anim.az_activity_close);
                // Finishing here takes the old project's screen off the back stack, so Back from
                // the new instance does not return to it.
                finish();
            }
        }, new OnProFocusListener2() {
            @Override
            public void onClick(int i, int projId) {
                // Row action codes: 1 unfollows, 2 follows; any other value is ignored.
                switch (i) {
                    case 1:
                        cancenFocus(projId);
                        break;
                    case 2:
                        appendFocus(projId);
                        break;
                }
            }
        });
        rcy_pro.setAdapter(adapter);

        rcy_tab = (RecyclerView) findViewById(R.id.rcy_tab);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcy_tab.setLayoutManager(manager1);
        tabAdapter = new TabAdapter2(this, titles, R.layout.item_tab2, new OnItemClick() {
            // Tapping a tab only moves the pager; the highlight and tab scrolling follow from
            // onPageSelected.
            @Override
            public void onTabItemClick(int position) {
                main_viewpager.setCurrentItem(position);
                tabAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTabRefresh() {
                tabAdapter.notifyDataSetChanged();
            }
        });
        rcy_tab.setAdapter(tabAdapter);
        rl_stick1 = (RelativeLayout) findViewById(R.id.rl_stick1);
        rl_stick1.setClickable(false);
        rl_stick2 = (RelativeLayout) findViewById(R.id.rl_stick2);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        // Has to run before the getBoolean read below; preferences are kept under the name
        // ProjectFocusActivity.
        SharedPreferencesMgr.init(this, "ProjectFocusActivity");

        tip_layout = findViewById(R.id.tip_layout);
        // The id comes from the R class of a bundled library package, not this app's R, and must
        // resolve to a view in activity_pro_focus or setting the listener fails with a
        // NullPointerException.
        mCheckBox = findViewById(com.baidu.ocr.ui.R.id.checkbox);
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ProjectFocusActivity.this.isChecked = isChecked;
            }
        });
        // After the user ticks the box and presses i_know once, the tip stays hidden on every
        // later launch.
        if (SharedPreferencesMgr.getBoolean("not_prompt_again", false)) {
            tip_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the project id as a string property in a JSON body; the reply reaches mHandler as code
     * 2.
     */
    private void appendFocus(int projId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("projId", String.valueOf(projId));
        AZHttpClient.getInstance().postAsyncHttp("https://api.example/app/focusProj/appendFocusProjecet", jsonObject, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().makeToast(ProjectFocusActivity.this, "网络异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Replies served from the OkHttp cache are dropped, so the screen changes only on
                // a network reply.
                if (response.cacheResponse() != null) {
                    //缓存
                    return;
                } else {
                    Message message = Message.obtain();
                    message.what = 2;
                    // string() reads the whole body with blocking I/O, so it runs here on the
                    // callback thread and only the finished String crosses to the main thread.
                    message.obj = response.body().string();
                    mHandler.sendMessage(message);
                }
            }
        });
    }

    /**
     * Same flow as appendFocus but through putAsyncHttp3; the reply reaches mHandler as code 3.
     */
    private void cancenFocus(int projId) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("projId", String.valueOf(projId));
        AZHttpClient.getInstance().putAsyncHttp3("https://api.example/app/focusProj/cancelFocusProject", jsonObject, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().makeToast(ProjectFocusActivity.this, "网络异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    //缓存
                    return;
                } else {
                    Message message = Message.obtain();
                    message.what = 3;
                    message.obj = response.body().string();
                    mHandler.sendMessage(message);
                }
            }
        });
    }

    /**
     * Rebuilds titles and fragmentList in lockstep and installs a new pager adapter. Order is
     * fixed: 主页, optional 预算, optional 财务, 进度, 人力, optional 合同, 材料, optional 结算, then 日志, 文档 and
     * 签证索赔 always last. Example: isBudget 1, isFinance 0, no 合同 and no 结算 gives 8 tabs: 主页 0, 预算
     * 1, 进度 2, 人力 3, 材料 4, 日志 5, 文档 6, 签证索赔 7.
     */
    private void initFragment(int isBudget, int isFinance, int isUpdFinance, int isPayable, int isOutStock, int isContract) {
        MainTabBean module = new MainTabBean();
        titles.clear();
        // Only the first entry is built with true; every other tab is built with false.
        titles.add(module.new MainTab("主页", true, 2));
        fragmentList.clear();
        fragmentList.add(new NewProFocusMainFragment());
        if (isBudget == 1) {
            titles.add(module.new MainTab("预算", false, 2));
            fragmentList.add(new ProBudgetFragment());
        }

        // AppContext.isUpdFinance and isPayable are written only when the finance tab is shown;
        // otherwise they keep whatever value they held before.
        if (isFinance == 1) {
            titles.add(module.new MainTab("财务", false, 2));
            fragmentList.add(new ProFinanceFragment());
            AppContext.isUpdFinance = isUpdFinance;
            AppContext.isPayable = isPayable;
        }

        titles.add(module.new MainTab("进度", false, 2));
        fragmentList.add(new ProScheduleFragment3());

        titles.add(module.new MainTab("人力", false, 2));
        fragmentList.add(new HRFragment());

        // The 合同 tab follows the global AppContext.POWER19.
        if (AppContext.POWER19 == 1) {
            titles.add(module.new MainTab("合同", false, 2));
            fragmentList.add(new ProContractFragment());
        }

        titles.add(module.new MainTab("材料", false, 2));
        fragmentList.add(new NewProMtrlFragment());

        // The 结算 tab appears when any one of these four global conditions holds.
        if (AppContext.POWER25 == 1 || AppContext.POWER24 == 1 || AppContext.sysType == 2 || AppContext.isProjChangeUser == 1) {
            titles.add(module.new MainTab("结算", false, 2));
            fragmentList.add(new ProBalanceFragment());
        }

        titles.add(module.new MainTab("日志", false, 2));
        ProjectLogFragment projectLogFragment = new ProjectLogFragment();
        fragmentList.add(projectLogFragment);
        // Position of the 日志 tab, used below when the screen was opened from the log detail
        // screen.
        int index = fragmentList.indexOf(projectLogFragment);

        titles.add(module.new MainTab("文档", false, 2));
        fragmentList.add(newDocumentFragment = new NewDocumentFragment());
        newDocumentFragment.isProFile = true;

        titles.add(module.new MainTab("签证索赔", false, 2));
        fragmentList.add(proMemoryFragment = new ProMemoryFragment());

        // Every call attaches a fresh page listener and a fresh adapter to the same pager.
        main_viewpager = (CustomViewPager) findViewById(R.id.main_viewpager);
        main_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
                closeKeyboard();
                tabAdapter.setCurrentTab(position);
                rcy_tab.scrollToPosition(position);
                // Exactly one of the two fragments is registered with EventBus while its page is
                // selected; selecting the other one swaps them, and other pages leave the
                // registration as it was.
                try {
                    Fragment fragment0 = fragmentList.get(position);
                    if (fragment0 instanceof ProMemoryFragment) {
                        EventBus.getDefault().register(fragment0);
                        if (newDocumentFragment != null)
                            EventBus.getDefault().unregister(newDocumentFragment);
                    } else if (fragment0 instanceof NewDocumentFragment) {
                        EventBus.getDefault().register(fragment0);
                        if (proMemoryFragment != null)
                            EventBus.getDefault().unregister(proMemoryFragment);
                    }
                } catch (Exception e) {
                    // Exceptions from register, such as a fragment that is already registered, are
                    // caught here so page selection still finishes.
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        titles2.clear();
        for (int i = 0; i < titles.size(); i++) {
            titles2.add(titles.get(i).title);
        }
        // The adapter gets the activity's own fragmentList and titles2 objects, not copies.
        pagerAdapter = new MainViewPagerAdapter(getSupportFragmentManager(), fragmentList, titles2);
        main_viewpager.setAdapter(pagerAdapter);
        // Keeps three pages on each side of the current one alive; pages further away have their
        // fragment state saved and their views destroyed by FragmentStatePagerAdapter.
        main_viewpager.setOffscreenPageLimit(3);

        // With the example tab set above, this jumps to index 5.
        if (fromProjectLogDetailActivity) {
            selectTab(index);
            tabAdapter.setCurrentTab(index);
            rcy_tab.scrollToPosition(index);
        }
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);

        tv_title.setOnClickListener(this);
        iv_edit.setOnClickListener(this);
        iv_detail.setOnClickListener(this);
        rl_stick1.setOnClickListener(this);
        rl_stick2.setOnClickListener(this);

        findViewById(R.id.i_know).setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Starts the first list load; its reply, code 1, also builds the tabs when the intent
        // flags did not.
        initProjects();
    }

    //工程切换 首次获取数据
    private void initProjects() {
        AZHttpClient.getInstance().getAsyncHttp("focusProj/getAllProject", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().makeToast(ProjectFocusActivity.this, "网络异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Same cache rule as appendFocus; code 1 marks this as the first load.
                if (response.cacheResponse() != null) {
                    //缓存
                    return;
                } else {
                    Message message = Message.obtain();
                    message.what = 1;
                    message.obj = response.body().string();
                    mHandler.sendMessage(message);
                }
            }
        });
    }

    //(追加关注后、取消关注后) 第二次获取数据
    private void initProjects2() {
        // Same request as initProjects; only the message code (4) differs, so the handler
        // refreshes just the drawer.
        AZHttpClient.getInstance().getAsyncHttp("focusProj/getAllProject", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().makeToast(ProjectFocusActivity.this, "网络异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() != null) {
                    //缓存
                    return;
                } else {
                    Message message = Message.obtain();
                    message.what = 4;
                    message.obj = response.body().string();
                    mHandler.sendMessage(message);

                }
            }
        });
    }


    /**
     * curTab is not assigned in this class and stays -1, so every position reaches setCurrentItem.
     */
    private void selectTab(int position) {
        if (curTab == position) {
            return;
        }
        main_viewpager.setCurrentItem(position);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                // Called after finish so the closing uses the same transition pair as the opening.
                overridePendingTransition(R.anim.az_activity_open, R.anim.az_activity_close);
                break;

            case R.id.iv_edit:
                // compareDate gets AppContext.remarkDate and today's date, both in yyyyMMdd form;
                // a result of 1 shows 不可超前编辑 and opens nothing, and any other result opens the
                // editor.
                if (DateUtils.compareDate(AppContext.remarkDate, DateUtils.dateToStr(DateUtils
                        .getDateNow(), DateUtils.format_yyyyMMdd), DateUtils.format_yyyyMMdd) == 1) {
                    ToastUtil.showToast(this, "不可超前编辑", true);
                    return;
                } else {
                    Intent intent1 = new Intent(this, ProCalendarEditActivity.class);
                    intent1.putExtra("remarkDate", AppContext.remarkDate);
                    intent1.putExtra("editType", AppContext.editType);
                    // AppContext.projId is a String; onFocus stores it with String.valueOf(int),
                    // so it parses back here, and a non-numeric value would throw
                    // NumberFormatException.
                    intent1.putExtra("projId", Integer.valueOf(AppContext.projId));
                    // Request code 5 sends the editor's result to fragment 0 and to the last
                    // fragment in onActivityResult.
                    startActivityForResult(intent1, 5);
                }
                break;
            case R.id.rl_stick1:
                drawerLayout.openDrawer(Gravity.LEFT);
                break;

            case R.id.rl_stick2:
                drawerLayout.closeDrawers();

                break;

            case R.id.i_know:
                tip_layout.setVisibility(View.GONE);
                // The preference is written only when the box is ticked; without it the tip is
                // hidden for this visit alone.
                if (isChecked) {
                    SharedPreferencesMgr.setBoolean("not_prompt_again", true);
                }

                break;

            case R.id.iv_detail:
                showProjectFocusDialog();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragmentList != null && fragmentList.size() != 0) {
            fragmentList.get(0).onActivityResult(requestCode, resultCode, data);
        }
        // Goes by position, so the receiver depends on the flags: with isBudget 1 and isFinance 0
        // index 2 is 进度, and with both flags 0 it is 人力.
        if (requestCode == 0 && resultCode == 2) {
            fragmentList.get(2).onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 0 && resultCode == 2) {
            fragmentList.get(3).onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == 5) {
            // The last fragment is always the 签证索赔 tab, so request code 5 reaches it as well as
            // fragment 0.
            fragmentList.get(fragmentList.size() - 1).onActivityResult(requestCode, resultCode, data);
        }

        // Result code 6 is routed by tab title; each loop delivers to every tab with that title,
        // so a tab left out by the flags, such as 合同 or 结算, just receives nothing.
        if (resultCode == 6) {
            switch (requestCode) {
                case 1:
                    //文档
                    for (int i = 0; i < titles.size(); i++) {
                        if (TextUtils.equals(titles.get(i).title, "文档")) {
                            fragmentList.get(i).onActivityResult(requestCode, resultCode, data);
                        }
                    }
                    break;
                case 2:
                    //进度
                    for (int i = 0; i < titles.size(); i++) {
                        if (TextUtils.equals(titles.get(i).title, "进度")) {
                            fragmentList.get(i).onActivityResult(requestCode, resultCode, data);
                        }
                    }
                    break;
                case 3:
                    // The last three tabs are always 日志, 文档 and 签证索赔, so size minus 3 is always
                    // the 日志 fragment.
                    fragmentList.get(fragmentList.size() - 3).onActivityResult(requestCode, resultCode, data);
                    break;
                case 4:
                    //材料
                    for (int i = 0; i < titles.size(); i++) {
                        if (TextUtils.equals(titles.get(i).title, "材料")) {
                            fragmentList.get(i).onActivityResult(requestCode, resultCode, data);
                        }
                    }
                    break;
                case 5:
                    //日志
                    for (int i = 0; i < titles.size(); i++) {
                        if (TextUtils.equals(titles.get(i).title, "日志")) {
                            fragmentList.get(i).onActivityResult(requestCode, resultCode, data);
                        }
                    }
                    break;
                case 6:
                    //合同
                    for (int i = 0; i < titles.size(); i++) {
                        if (TextUtils.equals(titles.get(i).title, "合同")) {
                            fragmentList.get(i).onActivityResult(requestCode, resultCode, data);
                        }
                    }
                    break;
                case 7:
                    //结算
                    for (int i = 0; i < titles.size(); i++) {
                        if (TextUtils.equals(titles.get(i).title, "结算")) {
                            fragmentList.get(i).onActivityResult(requestCode, resultCode, data);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in initView.
        EventBus.getDefault().unregister(this);
        AppContext.editType = 0;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the same transition pair used when leaving through the back button in the top
        // bar.
        overridePendingTransition(R.anim.az_activity_open, R.anim.az_activity_close);
    }


    private void showProjectFocusDialog() {
        // Created on the click's thread, the main thread, so it uses the main looper; the dialog
        // sends codes 1 to 6, each opening a screen for the current project, and other codes do
        // nothing.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        Intent intent = new Intent(ProjectFocusActivity.this, SysUnSetActivity.class);
                        intent.putExtra("projId", Integer.valueOf(AppContext.projId));
                        startActivity(intent);
                        break;
                    case 2:
                        Intent intent1 = new Intent(ProjectFocusActivity.this, ProjectItemPersonActivity.class);
                        intent1.putExtra("projId", Integer.valueOf(AppContext.projId));
                        intent1.putExtra("userName", AppContext.userName);
                        startActivity(intent1);
                        break;
                    case 3://日志设置
                        Intent intent2 = new Intent(ProjectFocusActivity.this, ProjectLogSetListActivity.class);
                        intent2.putExtra("projId", Integer.valueOf(AppContext.projId));
                        startActivity(intent2);
                        break;
                    case 4://考勤设置
                        Intent intent3 = new Intent(ProjectFocusActivity.this, SetAttendanceActivity.class);
                        intent3.putExtra("projId", Integer.valueOf(AppContext.projId));
                        intent3.putExtra("projName", AppContext.projName);
                        startActivity(intent3);
                        break;
                    case 5://工程伙伴管理
                        Intent intent4 = new Intent(ProjectFocusActivity.this, PartnerManagementActivity.class);
                        intent4.putExtra("projId", Integer.valueOf(AppContext.projId));
                        startActivity(intent4);
                        break;
                    case 6://项目团队
                        Intent intent5 = new Intent(ProjectFocusActivity.this, ProjectTeamActivity.class);
                        intent5.putExtra("projId", Integer.valueOf(AppContext.projId));
                        intent5.putExtra("projName", AppContext.projName);
                        startActivity(intent5);
                        break;
                }
            }
        };
        ProjectFocusDialog dialog = new ProjectFocusDialog();
        // Set before show so the dialog's item clicks can be posted back to this handler.
        dialog.mHandler = handler;
        dialog.show(getSupportFragmentManager(), ProjectFocusDialog.class.getName());
    }

    /**
     * Returns the fragment instances it was given rather than creating new ones; because it holds
     * the activity's own lists, clearing them in initFragment changes what this adapter reports
     * until a new adapter replaces it.
     */
    class MainViewPagerAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> fragmentList;
        private List<String> titles;

        public MainViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titles) {
            super(fm);
            this.fragmentList = fragmentList;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are read by position from titles2, which initFragment builds to the same
            // length as fragmentList.
            return titles == null ? null : titles.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // Every page counts as changed on notifyDataSetChanged, so the pager removes and
            // re-adds all of them instead of keeping old fragments at their positions.
            return POSITION_NONE;
        }
    }


}
