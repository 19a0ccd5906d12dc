/*
 * Drives a form screen for three kinds of fund request: payable, prepayment and reimbursement. A
 * type picker sets appType and shows one of three form layouts. Inside each form, dropdown pickers
 * fetch their lists through AZHttpClient; the network callbacks post the raw JSON to mHandler on
 * the main looper, which parses it by message code 1, 2 or 3 and refills the list that backs each
 * adapter. Picking an entry copies its fields into detail views and into fields that later taps
 * read, such as payableId or cntrId. The commit tap validates the form for the current appType and
 * opens ChooseProFundActivity with request code 5, and the screen closes when that returns result
 * 6. Seven dropdown panels share the layout, and a layout listener hides the bottom button bar
 * while the root view is shortened.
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
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.AddTaskClassifyAdapter;
import com.renvovex.com.renvovex.adapter.MoneyBillAdapter;
import com.renvovex.com.renvovex.adapter.MoneyBillAdapter2;
import com.renvovex.com.renvovex.adapter.MoneyBillAdapter3;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnMaterialClickListener;
import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.DepartmentBean;
import com.renvovex.com.renvovex.bean.FundAppPayBean;
import com.renvovex.com.renvovex.bean.FundAppPayBean2;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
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
 * setListener registers this activity as the click listener of each tappable view, so those taps
 * all arrive in onClick; the OnLayoutChangeListener side collapses and restores ll_bottom.
 */
public class FundAppActivity extends AZhuBaseActivity implements View.OnLayoutChangeListener{
	private RelativeLayout rl_back;
	/**
	 * Validation compares the text of several of these labels with fixed prompt strings to detect
	 * that nothing has been chosen yet, so a label's initial text must equal the prompt used in
	 * those checks.
	 */
	private TextView tv_title,tv_cancel,tv_commit,tv_fundapp1_state1,tv_fundapp1_state2,tv_filter_state1,tv_filter_state2,tv_filter_state3,
			tv_fund1_content1,tv_fund1_content2,tv_fund1_content3,tv_fund1_content4,tv_fund1_content5,tv_fund1_content6,tv_fund1_content7,tv_fund1_content8,tv_fund1_content9,
			tv_fund2_content0,tv_fund2_content1,tv_fund2_content2,tv_fund2_content3,tv_fund2_content4,tv_fund2_content5,tv_fund2_content6,tv_rcy_filter1,tv_rcy_filter2,tv_rcy_filter3,tv_rcy_filter4,tv_rcy_filter5,
			tv_filter_state5,tv_filter_state6,tv_rcy_filter6,tv_rcy_filter7;

	/**
	 * ll_rcy1 to ll_rcy7 are the seven dropdown panels; every chooser tap in onClick hides the
	 * other six before toggling its own.
	 */
	private LinearLayout ll_rcy1,ll_rcy2,ll_rcy3,ll_rcy4,ll_rcy5,ll_rcy6,ll_rcy7,ll_check2,ll_should_pay_info,ll_preparedatas,ll_bottom;

	/**
	 * adapter1 lists the application types, adapter2 the fee sources, adapter4 the contract
	 * categories and adapter5 the expense categories, each from a fixed string list filled in the
	 * init methods.
	 */
	private AddTaskClassifyAdapter adapter1,adapter2,adapter4,adapter5;
	private MoneyBillAdapter adapter3;
	private MoneyBillAdapter2 adapter6;
	private MoneyBillAdapter3 adapter7;

	/**
	 * Fixed option lists; the picked string itself, not its position, is matched in later switch
	 * statements, so these entries and those case labels must stay identical.
	 */
	private ArrayList<String> datas1 = new ArrayList<>();
	private ArrayList<String> datas2 = new ArrayList<>();
	private ArrayList<String> datas3 = new ArrayList<>();
	private ArrayList<String> datas4 = new ArrayList<>();

	private RecyclerView rcy_classify,rcy_classify1,rcy_classify2,rcy_classify3,rcy_classify4,rcy_classify5,rcy_classify6,rcy_classify7;

	private RelativeLayout rl_choose_state1,layout_fundapp1,layout_fundapp2,layout_fundapp3,rl_fundapp1_state1,rl_fundapp1_state2,rcy_rl1,
	rcy_rl2,rcy_rl3,rl_choose_state5,rl_choose_state6,rcy_rl4,rcy_rl5,rcy_rl6,rcy_rl,rl_choose_state2,rl_choose_state3,allView;

	private View notch_view,cla_bottomview1,cla_bottomview2,cla_bottomview3,cla_bottomview4,cla_bottomview5,cla_bottomview6,cla_bottomview7;
	private Dialog dialog2;

	/**
	 * Query parameters shared by billName, ContractInfo and initDepartment; each clears it and
	 * puts projId again before its request.
	 */
	private HashMap<String, String> hashMap = new HashMap<String, String>();

	/**
	 * Bound to the main looper so that network callbacks, which only post response bodies here,
	 * have the JSON parsed and the lists and adapters updated on the UI thread.
	 */
	private Handler mHandler;
	/**
	 * Fee bills from message 1; adapter3 was built on this same list instance and its click
	 * callback indexes into it, so the handler refills it in place.
	 */
	private List<FundAppPayBean.FundAppPay> billList = new ArrayList<>();
	/**
	 * Contracts from message 2, backing adapter6 in the same way.
	 */
	private List<FundAppPayBean2.FundAppPay> billList2 = new ArrayList<>();
	/**
	 * Branches from message 3, backing adapter7.
	 */
	private List<DepartmentBean.Department> billList3 = new ArrayList<>();
	private String billName;
	private String billName2;
	private String fundResc; //选择款项来源不同值不同
	private String fundResc2; //选择合同分类不同值不同
	private EditText et_fundapp1,et_fundapp2,et_fundapp3,et_content1,et_content2,et_content3,et_content4,et_content5,et_content6,et_content7;
	/**
	 * Fee bill last picked in adapter3; while it is still null, ShouldPayApp stops with a toast.
	 */
	private FundAppPayBean.FundAppPay fundAppPay;
	private FundAppPayBean2.FundAppPay fundAppPay2;
	/**
	 * Read by the commit case of onClick to choose the validator; it starts at 1, so commit runs
	 * ShouldPayApp until another type is picked.
	 */
	private int appType = 1; //1.应付款申请 2.预付款申请 3.报销申请
	/**
	 * Set by parseShouldPay and passed to whichever detail screen tv_fund1_content9 opens.
	 */
	private int payableId; //应付款id
	/**
	 * cntrId, cntrName and cntrType are set by parsePreparePay and forwarded by the ll_check2 tap.
	 */
	private int cntrId;
	/**
	 * Taken directly from the branch adapter's callback argument; it stays 0 if no branch is
	 * picked.
	 */
	private int subProjId; //分部id
	private String cntrName;
	public int cntrType;
	/**
	 * Threshold in pixels for onLayoutChange; at 0, any change of the root view's bottom edge
	 * counts as the keyboard opening or closing.
	 */
	private int keyHeight = 0;
	/**
	 * Saved just before the bar is collapsed, so the same height can be restored later.
	 */
	private int ll_comfirmH; //确定按钮栏高度
	/**
	 * intentResc 4 or 5 decides which screen tv_fund1_content9 opens; any other value, including
	 * the initial 0, opens none.
	 */
	private int intentResc,costId; //款项来源  材料费，结算款
	private String costName; //费用单名称

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fundapp);
		notch_view = findViewById(R.id.notch_view);
		// The notch spacer is made visible only when hasNotchScreen returns true, and it is
		// removed from the layout otherwise.
		if (hasNotchScreen(FundAppActivity.this)) {
			notch_view.setVisibility(View.VISIBLE);
		} else {
			notch_view.setVisibility(View.GONE);
		}
	}

	@Override
	public void initView() {
		// The message codes 1, 2 and 3 come from billName, ContractInfo and initDepartment. In
		// each case, server code 1 replaces the list contents, code 7 empties the list without a
		// message, and any other code shows a toast for that code. A null parse result leaves
		// everything unchanged.
		mHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
					case 1://获取费用单绑定

						FundAppPayBean bean = GsonUtils.jsonToBean((String) msg.obj, FundAppPayBean.class);
						if (bean != null) {
							if (bean.code == 1) {
								billList.clear();
								billList.addAll(bean.data);

								// With more than five bills the list gets a fixed height of 650
								// pixels, so it scrolls instead of growing. For example, six bills
								// set the height and five leave it as laid out. A later, shorter
								// list keeps whatever height was set before.
								if (billList != null && billList.size() > 5) {
									LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) rcy_classify3.getLayoutParams(); //取控件当前的布局参数
									linearParams.height = 650;
									rcy_classify3.setLayoutParams(linearParams); //使控件显示的到布局参数
								}

								// adapter3 was constructed with billList, so resetData receives
								// the very instance that was just refilled.
								adapter3.resetData(billList);
							} else if (bean.code == 7) {
								billList.clear();
								adapter3.resetData(billList);
							} else {
								DialogUtil.getInstance().makeCodeToast(FundAppActivity.this, bean.code);
							}
						}

						break;

					case 2://获取合同绑定

						// Contract list response; server codes are handled as in case 1, feeding
						// billList2 and adapter6, which backs the contract-name panel.
						FundAppPayBean2 bean2 = GsonUtils.jsonToBean((String) msg.obj,FundAppPayBean2.class);
						if (bean2 != null) {
							if (bean2.code == 1) {
								billList2.clear();
								billList2.addAll(bean2.data);

								if (billList2 != null && billList2.size() > 5) {
									LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) rcy_classify4.getLayoutParams(); //取控件当前的布局参数
									linearParams.height = 650;
									rcy_classify4.setLayoutParams(linearParams); //使控件显示的到布局参数
								}

								adapter6.resetData(billList2);
							} else if (bean2.code == 7) {
								billList2.clear();
								adapter6.resetData(billList2);
							} else {
								DialogUtil.getInstance().makeCodeToast(FundAppActivity.this, bean2.code);
							}
						}

						break;

					case 3: //分部名称

						// Branch list, requested once from getData; feeds billList3 and adapter7
						// for the branch panel.
						DepartmentBean bean3 = GsonUtils.jsonToBean((String) msg.obj,DepartmentBean.class);
						if (bean3 != null){
							if(bean3.code == 1){
								billList3.clear();
								billList3.addAll(bean3.data);

								if (billList3 != null && billList3.size() > 5) {
									LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) rcy_classify5.getLayoutParams(); //取控件当前的布局参数
									linearParams.height = 650;
									rcy_classify5.setLayoutParams(linearParams); //使控件显示的到布局参数
								}

								adapter7.resetData(billList3);
							}else if (bean3.code == 7){
								billList3.clear();
								adapter7.resetData(billList3);
							}else {
								DialogUtil.getInstance().makeCodeToast(FundAppActivity.this,bean3.code);
							}
						}

						break;
				}
			}
		};
		// Root layout whose size changes drive onLayoutChange; the listener is attached in
		// onResume.
		allView = (RelativeLayout) findViewById(R.id.act_nearby_all_view);
		ll_bottom = findViewById(R.id.ll_bottom);
		cla_bottomview1 = findViewById(R.id.cla_bottomview1);
		cla_bottomview2 = findViewById(R.id.cla_bottomview2);
		cla_bottomview3 = findViewById(R.id.cla_bottomview3);
		cla_bottomview4 = findViewById(R.id.cla_bottomview4);
		cla_bottomview5 = findViewById(R.id.cla_bottomview5);
		cla_bottomview6 = findViewById(R.id.cla_bottomview6);
		cla_bottomview7 = findViewById(R.id.cla_bottomview7);
		tv_filter_state1 = findViewById(R.id.tv_filter_state1);
		tv_rcy_filter1 = findViewById(R.id.tv_rcy_filter1);
		tv_rcy_filter2 = findViewById(R.id.tv_rcy_filter2);
		tv_rcy_filter3 = findViewById(R.id.tv_rcy_filter3);
		tv_rcy_filter4 = findViewById(R.id.tv_rcy_filter4);
		tv_rcy_filter5 = findViewById(R.id.tv_rcy_filter5);
		tv_rcy_filter6 = findViewById(R.id.tv_rcy_filter6);
		tv_rcy_filter7 = findViewById(R.id.tv_rcy_filter7);

		layout_fundapp1 = findViewById(R.id.layout_fundapp1);
		layout_fundapp2 = findViewById(R.id.layout_fundapp2);
		layout_fundapp3 = findViewById(R.id.layout_fundapp3);
		rl_choose_state1 = findViewById(R.id.rl_choose_state1);
		ll_rcy1 = findViewById(R.id.ll_rcy1);
		ll_rcy2 = findViewById(R.id.ll_rcy2);
		ll_rcy3 = findViewById(R.id.ll_rcy3);
		ll_rcy4 = findViewById(R.id.ll_rcy4);
		ll_rcy5 = findViewById(R.id.ll_rcy5);
		ll_rcy6 = findViewById(R.id.ll_rcy6);
		ll_rcy7 = findViewById(R.id.ll_rcy7);
		rcy_classify = findViewById(R.id.rcy_classify);

		// The three application types; the cases in the callback below are matched against these
		// exact strings.
		datas1.add("应付款申请"); datas1.add("预付款申请"); datas1.add("报销申请");
		LinearLayoutManager manager = new  LinearLayoutManager(FundAppActivity.this);
		rcy_classify.setLayoutManager(manager);
		// Closes the type panel, shows the picked label in both text views, records appType and
		// leaves exactly one of the three form layouts visible. A label that matches no case
		// leaves appType and the layouts unchanged.
		adapter1 = new AddTaskClassifyAdapter(FundAppActivity.this,datas1,R.layout.item_department, new OnMaterialClickListener() {
			@Override
			public void OnClick(String content, String id) {
				ll_rcy1.setVisibility(View.GONE);
				tv_filter_state1.setText(content);
				tv_rcy_filter1.setText(content);
				switch (content){
					case "应付款申请":
						appType = 1;
						layout_fundapp1.setVisibility(View.VISIBLE);
						layout_fundapp2.setVisibility(View.GONE);
						layout_fundapp3.setVisibility(View.GONE);
						break;

					case "预付款申请":
						appType = 2;
						layout_fundapp1.setVisibility(View.GONE);
						layout_fundapp2.setVisibility(View.VISIBLE);
						layout_fundapp3.setVisibility(View.GONE);
						initFundApp2();
						break;

					case "报销申请":
						appType = 3;
						layout_fundapp1.setVisibility(View.GONE);
						layout_fundapp2.setVisibility(View.GONE);
						layout_fundapp3.setVisibility(View.VISIBLE);
						break;
				}
			}
		});
		rcy_classify.setAdapter(adapter1);

		// All three sections are built up front whatever the starting type, because switching
		// types only toggles visibility.
		initShouldApp();
		initPrepareApp();
		initMoneyApp();

		rl_back = findViewById(R.id.rl_back);
		tv_title = findViewById(R.id.tv_title);
		tv_cancel = findViewById(R.id.tv_cancel);
		tv_commit = findViewById(R.id.tv_commit);

		// These touch listeners only recolour the button while it is pressed; returning false
		// leaves the event unconsumed, so the click listener set in setListener still fires.
		tv_cancel.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					tv_cancel.setTextColor(Color.parseColor("#f8b62a"));
					tv_cancel.setBackgroundColor(Color.parseColor("#e8e8e8"));
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					tv_cancel.setTextColor(getResources().getColor(R.color.text_black2));
					tv_cancel.setBackgroundColor(Color.parseColor("#f2f2f2"));
				}
				return false;
			}
		});

		tv_commit.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					tv_commit.setTextColor(getResources().getColor(R.color.aztheme));
					tv_commit.setBackgroundColor(Color.parseColor("#e8e8e8"));
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					tv_commit.setTextColor(getResources().getColor(R.color.text_black2));
					tv_commit.setBackgroundColor(Color.parseColor("#f2f2f2"));
				}
				return false;
			}
		});
	}

	private void initFundApp2() {
	}

	/**
	 * Builds the payable section: a fee-source picker, a fee-bill picker filled from the server,
	 * and the detail views and inputs that a bill pick fills. The callbacks use views such as
	 * ll_should_pay_info that are looked up further down; this works because the callbacks only
	 * run on a later tap, after this method has finished.
	 */
	private void initShouldApp(){
		tv_fundapp1_state1 = findViewById(R.id.tv_fundapp1_state1);
		tv_fundapp1_state2 = findViewById(R.id.tv_fundapp1_state2);
		rl_fundapp1_state1 = findViewById(R.id.rl_fundapp1_state1);
		rl_fundapp1_state2 = findViewById(R.id.rl_fundapp1_state2);
		rcy_classify1 = findViewById(R.id.rcy_classify1);
		rcy_classify2 = findViewById(R.id.rcy_classify2);
		rcy_classify3 = findViewById(R.id.rcy_classify3);

		LinearLayoutManager manager1 = new  LinearLayoutManager(FundAppActivity.this);
		rcy_classify2.setLayoutManager(manager1);
		datas2.add("全部");datas2.add("材料管理");datas2.add("结算管理");
		adapter2 = new AddTaskClassifyAdapter(FundAppActivity.this,datas2,R.layout.item_department, new OnMaterialClickListener() {
			@Override
			public void OnClick(String content, String id) {
				tv_fundapp1_state1.setText(content);
				tv_fundapp1_state1.setTextColor(Color.parseColor("#333333"));
				tv_fundapp1_state2.setText("请选择费用单名称");
				tv_rcy_filter2.setText(content);
				ll_should_pay_info.setVisibility(View.GONE);
				fundResc = content;
				ll_rcy1.setVisibility(View.GONE);
				ll_rcy2.setVisibility(View.GONE);

				billName(); //费用单名称绑定
			}
		});
		rcy_classify2.setAdapter(adapter2);

		LinearLayoutManager manager2 = new  LinearLayoutManager(FundAppActivity.this);
		rcy_classify3.setLayoutManager(manager2);
		adapter3 = new MoneyBillAdapter(FundAppActivity.this,billList,R.layout.item_department, new OnPlanDeleteListener() {
			@Override
			public void onDelete(String content,int id) {
				tv_fundapp1_state2.setText(content);
				tv_fundapp1_state2.setTextColor(Color.parseColor("#333333"));
				tv_rcy_filter3.setText(content);
				billName = content;
				ll_rcy3.setVisibility(View.GONE);
				ll_should_pay_info.setVisibility(View.VISIBLE);

				fundAppPay = billList.get(id);
				parseShouldPay(id);
			}
		});
		rcy_classify3.setAdapter(adapter3);

		ll_should_pay_info = findViewById(R.id.ll_should_pay_info);
		tv_fund1_content1 = findViewById(R.id.tv_fund1_content1);
		tv_fund1_content2 = findViewById(R.id.tv_fund1_content2);
		tv_fund1_content3 = findViewById(R.id.tv_fund1_content3);
		tv_fund1_content4 = findViewById(R.id.tv_fund1_content4);
		tv_fund1_content5 = findViewById(R.id.tv_fund1_content5);
		tv_fund1_content6 = findViewById(R.id.tv_fund1_content6);
		tv_fund1_content7 = findViewById(R.id.tv_fund1_content7);
		tv_fund1_content8 = findViewById(R.id.tv_fund1_content8);
		tv_fund1_content9 = findViewById(R.id.tv_fund1_content9);
		et_fundapp1 = findViewById(R.id.et_fundapp1);
		et_fundapp2 = findViewById(R.id.et_fundapp2);
		et_fundapp3 = findViewById(R.id.et_fundapp3);

		initEditText(et_fundapp1);
		initEditText(et_fundapp2);
		initEditText(et_fundapp3);
	}

	/**
	 * Builds the prepayment section: a contract-category picker with six fixed entries whose pick
	 * triggers ContractInfo, and a contract picker whose pick fills the contract details.
	 */
	private void initPrepareApp(){
		rcy_classify4 = findViewById(R.id.rcy_classify4);
		LinearLayoutManager manager = new  LinearLayoutManager(FundAppActivity.this);
		rcy_classify4.setLayoutManager(manager);
		datas3.add("全部");datas3.add("分包合同");datas3.add("劳务合同");datas3.add("租赁合同");datas3.add("材料采购合同");datas3.add("加工运输合同");
		adapter4 = new AddTaskClassifyAdapter(FundAppActivity.this,datas3,R.layout.item_department, new OnMaterialClickListener() {
			@Override
			public void OnClick(String content, String id) {
				tv_filter_state2.setText(content);
				tv_filter_state2.setTextColor(Color.parseColor("#333333"));
				tv_filter_state3.setTextColor(Color.parseColor("#999999"));
				tv_filter_state3.setText("请选择合同名称");
				ll_preparedatas.setVisibility(View.GONE);
				fundResc2 = content;
				ll_rcy4.setVisibility(View.GONE);

				ContractInfo(); //获取合同名称
			}
		});
		rcy_classify4.setAdapter(adapter4);

		rcy_classify5 = findViewById(R.id.rcy_classify5);
		LinearLayoutManager manager1 = new  LinearLayoutManager(FundAppActivity.this);
		rcy_classify5.setLayoutManager(manager1);
		adapter6 = new MoneyBillAdapter2(FundAppActivity.this,billList2,R.layout.item_department, new OnPlanDeleteListener() {
			@Override
			public void onDelete(String content,int id) {
				tv_filter_state3.setText(content);
				tv_filter_state3.setTextColor(Color.parseColor("#333333"));
				billName2 = content;
				ll_rcy5.setVisibility(View.GONE);
				ll_preparedatas.setVisibility(View.VISIBLE);

				fundAppPay2 = billList2.get(id);
				parsePreparePay(id);
			}
		});
		rcy_classify5.setAdapter(adapter6);

		rl_choose_state2 = findViewById(R.id.rl_choose_state2);
		rl_choose_state3 = findViewById(R.id.rl_choose_state3);
		ll_preparedatas = findViewById(R.id.ll_preparedatas);
		ll_check2 = findViewById(R.id.ll_check2);
		tv_filter_state2 = findViewById(R.id.tv_filter_state2);
		tv_filter_state3 = findViewById(R.id.tv_filter_state3);
		tv_fund2_content0 = findViewById(R.id.tv_fund2_content0);
		tv_fund2_content1 = findViewById(R.id.tv_fund2_content1);
		tv_fund2_content2 = findViewById(R.id.tv_fund2_content2);
		tv_fund2_content3 = findViewById(R.id.tv_fund2_content3);
		tv_fund2_content4 = findViewById(R.id.tv_fund2_content4);
		tv_fund2_content5 = findViewById(R.id.tv_fund2_content5);
		tv_fund2_content6 = findViewById(R.id.tv_fund2_content6);
		et_content1 = findViewById(R.id.et_content1);
		et_content2 = findViewById(R.id.et_content2);
		et_content3 = findViewById(R.id.et_content3);

		initEditText(et_content1);
		initEditText(et_content2);
		initEditText(et_content3);
	}

	/**
	 * Builds the reimbursement section: a branch picker fed by the server list, a fixed
	 * expense-category picker and four text inputs.
	 */
	private void initMoneyApp(){
		rcy_classify6 = findViewById(R.id.rcy_classify6);
		LinearLayoutManager manager = new  LinearLayoutManager(FundAppActivity.this);
		rcy_classify6.setLayoutManager(manager);
		adapter7 = new MoneyBillAdapter3(FundAppActivity.this,billList3,R.layout.item_department, new OnPlanDeleteListener() {
			@Override
			public void onDelete(String content, int id) {
				tv_filter_state5.setText(content);
				subProjId = id;
				ll_rcy6.setVisibility(View.GONE);
			}
		});
		rcy_classify6.setAdapter(adapter7);

		rcy_classify7 = findViewById(R.id.rcy_classify7);
		LinearLayoutManager manager1 = new  LinearLayoutManager(FundAppActivity.this);
		rcy_classify7.setLayoutManager(manager1);
		// Eighteen expense categories; MoneyApp sends the picked name as overHeadTypeName.
		datas4.add("差旅费");datas4.add("通讯费");datas4.add("办公费");datas4.add("实验检测费");datas4.add("交通费");
		datas4.add("住宿费");datas4.add("餐费");datas4.add("招待费");datas4.add("汽车使用费");
		datas4.add("办公用品费");datas4.add("税金");datas4.add("管理费");datas4.add("劳保费");
		datas4.add("水电费");datas4.add("运杂费");datas4.add("房屋租金");datas4.add("文宣费");datas4.add("其他");
		adapter5 = new AddTaskClassifyAdapter(FundAppActivity.this,datas4,R.layout.item_department, new OnMaterialClickListener() {
			@Override
			public void OnClick(String content, String id) {
				tv_filter_state6.setText(content);
				tv_filter_state6.setTextColor(Color.parseColor("#333333"));
				ll_rcy7.setVisibility(View.GONE);
			}
		});
		// With 18 entries this condition always holds, so the category list always gets the fixed
		// 650-pixel height.
		if (datas4 != null && datas4.size() > 5) {
			LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) rcy_classify7.getLayoutParams(); //取控件当前的布局参数
			linearParams.height = 650;
			rcy_classify7.setLayoutParams(linearParams); //使控件显示的到布局参数
		}
		rcy_classify7.setAdapter(adapter5);

		rl_choose_state5 = findViewById(R.id.rl_choose_state5);
		rl_choose_state6 = findViewById(R.id.rl_choose_state6);
		tv_filter_state5 = findViewById(R.id.tv_filter_state5);
		tv_filter_state6 = findViewById(R.id.tv_filter_state6);
		et_content4 = findViewById(R.id.et_content4);
		et_content5 = findViewById(R.id.et_content5);
		et_content6 = findViewById(R.id.et_content6);
		et_content7 = findViewById(R.id.et_content7);

		initEditText(et_content4);
		initEditText(et_content5);
		initEditText(et_content6);
		initEditText(et_content7);
	}

	/**
	 * Copies the bill at position id into the fields used by the tv_fund1_content9 tap and into
	 * the detail views. Money values pass through CommonUtil.subZeroAndDot before the currency
	 * suffix is added. An id outside the list makes get throw IndexOutOfBoundsException.
	 */
	private void parseShouldPay(int id){
		costId = billList.get(id).mtrlCostId;
		intentResc = billList.get(id).fundResc; //4材料费 5结算款
		costName = billList.get(id).costName;
		payableId = billList.get(id).id;
		tv_fund1_content1.setText(billList.get(id).costNo);
		tv_fund1_content2.setText(billList.get(id).costName);
		tv_fund1_content3.setText(CommonUtil.subZeroAndDot(billList.get(id).settlePrice) + "元");
		tv_fund1_content4.setText(CommonUtil.subZeroAndDot(billList.get(id).alreadyPayPrice) + "元");
		tv_fund1_content5.setText(CommonUtil.subZeroAndDot(billList.get(id).lastPayablePrice) + "元");
		tv_fund1_content6.setText(CommonUtil.subZeroAndDot(billList.get(id).lastPayableTax) + "元");
		tv_fund1_content7.setText(billList.get(id).entpName);
		tv_fund1_content8.setText(billList.get(id).remark);
	}

	/**
	 * The cntrType codes 3 to 7 get the same labels that ContractInfo maps to those codes. For
	 * example, picking the fourth category entry requests cntrType 5, and a returned contract of
	 * type 5 is labelled with that same name. A code outside 3 to 7 leaves the previous label in
	 * place.
	 */
	private void parsePreparePay(int id){
		cntrId = billList2.get(id).id;
		cntrName = billList2.get(id).cntrName;
		cntrType = billList2.get(id).cntrType;
		switch (billList2.get(id).cntrType){
			case 3:
				tv_fund2_content0.setText("分包合同");
				break;

			case 4:
				tv_fund2_content0.setText("劳务合同");
				break;

			case 5:
				tv_fund2_content0.setText("租赁合同");
				break;

			case 6:
				tv_fund2_content0.setText("材料采购合同");
				break;

			case 7:
				tv_fund2_content0.setText("加工运输合同");
				break;
		}
		tv_fund2_content1.setText(billList2.get(id).cntrNo);
		tv_fund2_content2.setText(CommonUtil.subZeroAndDot(billList2.get(id).cntrPrice) + "元");
		tv_fund2_content3.setText(CommonUtil.subZeroAndDot(billList2.get(id).cntrTax) + "元");
		tv_fund2_content4.setText(billList2.get(id).cntrParty);
		tv_fund2_content5.setText(CommonUtil.subZeroAndDot(billList2.get(id).payMoney) + "元");
		tv_fund2_content6.setText(CommonUtil.subZeroAndDot(billList2.get(id).taxMoney) + "元");
	}

	/**
	 * Maps the picked source to a query value: the first entry gives 0, the second 4 and the third
	 * 5, matching the 4 and 5 that parseShouldPay later reads back as fundResc. Its only caller
	 * assigns fundResc just before calling it, so the switch never sees null.
	 */
	private void billName(){ //获取费用单名称
		hashMap.clear();
		hashMap.put("projId", AppContext.projId);
		switch (fundResc){
			case "全部":
				hashMap.put("fundResc","0");
				break;

			case "材料管理":
				hashMap.put("fundResc","4");
				break;

			case "结算管理":
				hashMap.put("fundResc","5");
				break;
		}
		// The callbacks run on the HTTP client's thread and only hand the body to mHandler; on
		// failure nothing is posted, so billList keeps its previous contents.
		AZHttpClient.getInstance().getAsyncHttp("moneyApply/getPayAbleByName2", hashMap, new Callback() {
			@Override
			public void onFailure(@NonNull Call call, @NonNull IOException e) {
			}

			@Override
			public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
				// Any response that carries a cache response is dropped and posts nothing.
				if (response.cacheResponse() != null) {
					return;
				}
				Message message = Message.obtain();
				message.what = 1;
				// The body is read here, off the main thread, and travels as a String in
				// message.obj to case 1 of the handler.
				message.obj = response.body().string();
				mHandler.sendMessage(message);
			}
		});
	}

	/**
	 * Follows the same pattern as billName for contracts: the first category entry maps to
	 * cntrType 0, the others to 3 through 7, and the body is posted as message 2.
	 */
	private void ContractInfo(){ //获取合同名称
		hashMap.clear();
		hashMap.put("projId", AppContext.projId);
		switch (fundResc2){
			case "全部":
				hashMap.put("cntrType","0");
				break;

			case "分包合同":
				hashMap.put("cntrType","3");
				break;

			case "劳务合同":
				hashMap.put("cntrType","4");
				break;

			case "租赁合同":
				hashMap.put("cntrType","5");
				break;

			case "材料采购合同":
				hashMap.put("cntrType","6");
				break;

			case "加工运输合同":
				hashMap.put("cntrType","7");
				break;
		}
		AZHttpClient.getInstance().getAsyncHttp("moneyApply/getCntrById", hashMap, new Callback() {
			@Override
			public void onFailure(@NonNull Call call, @NonNull IOException e) {
			}

			@Override
			public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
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
	 * Every view registered here is looked up in initView and its init methods, so this must run
	 * after them, or the calls reach null fields.
	 */
	@Override
	public void setListener() {
		rl_back.setOnClickListener(this);
		tv_title.setOnClickListener(this);
		tv_cancel.setOnClickListener(this);
		tv_commit.setOnClickListener(this);
		rl_choose_state1.setOnClickListener(this);
		rl_fundapp1_state1.setOnClickListener(this);
		rl_fundapp1_state2.setOnClickListener(this);
		rl_choose_state2.setOnClickListener(this);
		rl_choose_state3.setOnClickListener(this);
		rl_choose_state5.setOnClickListener(this);
		rl_choose_state6.setOnClickListener(this);
		cla_bottomview1.setOnClickListener(this);
		cla_bottomview2.setOnClickListener(this);
		cla_bottomview3.setOnClickListener(this);
		cla_bottomview4.setOnClickListener(this);
		cla_bottomview5.setOnClickListener(this);
		cla_bottomview6.setOnClickListener(this);
		cla_bottomview7.setOnClickListener(this);
		tv_fund1_content9.setOnClickListener(this);
		ll_check2.setOnClickListener(this);
	}

	/**
	 * Only the branch list is loaded up front; bill and contract lists are fetched once a source
	 * or category is picked.
	 */
	@Override
	public void getData() {
		tv_title.setText("款项申请");
		initDepartment(); //分部名称
	}

	private void initDepartment(){ //获取分部名称
		hashMap.clear();
		hashMap.put("projId",AppContext.projId);
		// Uses the same cache check and forwarding as billName, posting message 3.
		AZHttpClient.getAsyncHttp("moneyApply/getSubProjName", hashMap, new Callback() {
			@Override
			public void onFailure(@NonNull Call call, @NonNull IOException e) {
			}

			@Override
			public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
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
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.rl_back:
			case R.id.tv_cancel:
				finish();
				break;

			case R.id.rl_choose_state1:
				ll_rcy2.setVisibility(View.GONE);
				ll_rcy3.setVisibility(View.GONE);
				ll_rcy4.setVisibility(View.GONE);
				ll_rcy5.setVisibility(View.GONE);
				ll_rcy6.setVisibility(View.GONE);
				ll_rcy7.setVisibility(View.GONE);
				if (ll_rcy1.getVisibility() == View.GONE){
					ll_rcy1.setVisibility(View.VISIBLE);
				}else {
					ll_rcy1.setVisibility(View.GONE);
				}
				break;

			case R.id.rl_fundapp1_state1:
				ll_rcy1.setVisibility(View.GONE);
				ll_rcy3.setVisibility(View.GONE);
				ll_rcy4.setVisibility(View.GONE);
				ll_rcy5.setVisibility(View.GONE);
				ll_rcy6.setVisibility(View.GONE);
				ll_rcy7.setVisibility(View.GONE);
				if (ll_rcy2.getVisibility() == View.GONE){
					ll_rcy2.setVisibility(View.VISIBLE);
				}else {
					ll_rcy2.setVisibility(View.GONE);
				}
				break;

			case R.id.rl_fundapp1_state2:
				ll_rcy1.setVisibility(View.GONE);
				ll_rcy2.setVisibility(View.GONE);
				ll_rcy4.setVisibility(View.GONE);
				ll_rcy5.setVisibility(View.GONE);
				ll_rcy6.setVisibility(View.GONE);
				ll_rcy7.setVisibility(View.GONE);

				// An unset source is detected by comparing the label with its prompt text, not by
				// checking fundResc.
				if (TextUtils.equals(tv_fundapp1_state1.getText().toString(),"请选择款项来源")){
					DialogUtil.getInstance().makeToast(FundAppActivity.this,"请先选择款项来源");
					return;
				}
				
				// An empty list covers both a request that has not answered yet and a code 7
				// reply; in either case the panel stays closed.
				if (billList.size() <= 0){
					DialogUtil.getInstance().makeToast(FundAppActivity.this,"未获取到费用单名称");
					return;
				}

				if (ll_rcy3.getVisibility() == View.GONE){
					ll_rcy3.setVisibility(View.VISIBLE);
				}else {
					ll_rcy3.setVisibility(View.GONE);
				}
				break;

			case R.id.rl_choose_state2:
				ll_rcy1.setVisibility(View.GONE);
				ll_rcy2.setVisibility(View.GONE);
				ll_rcy3.setVisibility(View.GONE);
				ll_rcy5.setVisibility(View.GONE);
				ll_rcy6.setVisibility(View.GONE);
				ll_rcy7.setVisibility(View.GONE);
				if (ll_rcy4.getVisibility() == View.GONE){
					ll_rcy4.setVisibility(View.VISIBLE);
				}else {
					ll_rcy4.setVisibility(View.GONE);
				}
				break;

			case R.id.rl_choose_state3:
				ll_rcy1.setVisibility(View.GONE);
				ll_rcy2.setVisibility(View.GONE);
				ll_rcy3.setVisibility(View.GONE);
				ll_rcy4.setVisibility(View.GONE);
				ll_rcy6.setVisibility(View.GONE);
				ll_rcy7.setVisibility(View.GONE);

				if (TextUtils.equals(tv_filter_state2.getText().toString(),"请选择合同分类")){
					DialogUtil.getInstance().makeToast(FundAppActivity.this,"请先选择合同分类");
					return;
				}

				if (billList2.size() <= 0){
					DialogUtil.getInstance().makeToast(FundAppActivity.this,"未获取到合同名称");
					return;
				}

				if (ll_rcy5.getVisibility() == View.GONE){
					ll_rcy5.setVisibility(View.VISIBLE);
				}else {
					ll_rcy5.setVisibility(View.GONE);
				}
				break;

			case R.id.rl_choose_state5:
				ll_rcy1.setVisibility(View.GONE);
				ll_rcy2.setVisibility(View.GONE);
				ll_rcy3.setVisibility(View.GONE);
				ll_rcy4.setVisibility(View.GONE);
				ll_rcy5.setVisibility(View.GONE);
				ll_rcy7.setVisibility(View.GONE);

				// The branch panel depends only on the list requested in getData.
				if (billList3.size() <= 0){
					DialogUtil.getInstance().makeToast(FundAppActivity.this,"未获取到分部名称");
					return;
				}

				if (ll_rcy6.getVisibility() == View.GONE){
					ll_rcy6.setVisibility(View.VISIBLE);
				}else {
					ll_rcy6.setVisibility(View.GONE);
				}

				break;

			case R.id.rl_choose_state6:
				ll_rcy1.setVisibility(View.GONE);
				ll_rcy2.setVisibility(View.GONE);
				ll_rcy3.setVisibility(View.GONE);
				ll_rcy4.setVisibility(View.GONE);
				ll_rcy5.setVisibility(View.GONE);
				ll_rcy6.setVisibility(View.GONE);

				if (ll_rcy7.getVisibility() == View.GONE){
					ll_rcy7.setVisibility(View.VISIBLE);
				}else {
					ll_rcy7.setVisibility(View.GONE);
				}
				break;

			case R.id.tv_fund1_content9:

				// 4 opens the material cost screen with costId, and 5 opens the settlement detail
				// screen with costName; both receive payableId.
				switch (intentResc){
					case 4: //材料费
						Intent intent = new Intent(FundAppActivity.this,ProMtrlShouldActivity.class);
						intent.putExtra("costId",costId);
						intent.putExtra("payableId",payableId);
						startActivity(intent);
						break;

					case 5: //结算款
						Intent intent2 = new Intent(FundAppActivity.this,ShouldBalanceDetailActivity.class);
						intent2.putExtra("costName",costName);
						intent2.putExtra("payableId",payableId);
						startActivity(intent2);
						break;
				}



				break;

			// These views act as tap-outside areas: tapping any of them closes every panel through
			// closeRcy.
			case R.id.cla_bottomview1:
			case R.id.cla_bottomview2:
			case R.id.cla_bottomview3:
			case R.id.cla_bottomview4:
			case R.id.cla_bottomview5:
			case R.id.cla_bottomview6:
			case R.id.cla_bottomview7:
				closeRcy();
				break;

			case R.id.tv_commit:
				// Dispatches on the appType set by the type picker; each validator returns early
				// with a toast at the first missing value.
				switch (appType){
					case 1: //应付款申请
						ShouldPayApp();
						break;

					case 2: //预付款申请
						PreparePayApp();
						break;

					case 3: //报销申请
						MoneyApp();
						break;
				}
				break;

			case R.id.ll_check2:
				// Forwards the contract picked in parsePreparePay; cntrId is sent as a String,
				// while projId is parsed from AppContext.projId with Integer.valueOf, which throws
				// NumberFormatException unless it holds a decimal integer.
				Intent intent3 = new Intent(FundAppActivity.this,ContractAppActivity.class);
				intent3.putExtra("cntrId",String.valueOf(cntrId));
				intent3.putExtra("cntrName",cntrName);
				intent3.putExtra("projId",Integer.valueOf(AppContext.projId));
				intent3.putExtra("cntrType",cntrType);
				startActivity(intent3);
				break;
		}
	}

	/**
	 * Clears focus from the prepayment and reimbursement inputs, then hides all seven panels;
	 * et_fundapp1 to et_fundapp3 are not touched.
	 */
	private void closeRcy(){
		et_content1.clearFocus();
		et_content2.clearFocus();
		et_content3.clearFocus();
		et_content4.clearFocus();
		et_content5.clearFocus();
		et_content6.clearFocus();
		et_content7.clearFocus();
		ll_rcy1.setVisibility(View.GONE);
		ll_rcy2.setVisibility(View.GONE);
		ll_rcy3.setVisibility(View.GONE);
		ll_rcy4.setVisibility(View.GONE);
		ll_rcy5.setVisibility(View.GONE);
		ll_rcy6.setVisibility(View.GONE);
		ll_rcy7.setVisibility(View.GONE);
	}

	/**
	 * Checks the payable form in order and stops at the first failure; only when every check
	 * passes does it open ChooseProFundActivity with request code 5.
	 */
	private void ShouldPayApp(){
		if (fundAppPay == null){
			DialogUtil.getInstance().makeToast(FundAppActivity.this, "应付款信息异常");
			return;
		}

		if (TextUtils.equals(tv_fundapp1_state1.getText().toString(),"请选择款项来源")){
			DialogUtil.getInstance().makeToast(FundAppActivity.this,"请选择款项来源");
			return;
		}

		if (TextUtils.equals(tv_fundapp1_state2.getText().toString(),"请选择费用单名称")){
			DialogUtil.getInstance().makeToast(FundAppActivity.this,"请选择费用单名称");
			return;
		}

		if (TextUtils.isEmpty(et_fundapp1.getText().toString())){
			DialogUtil.getInstance().makeToast(FundAppActivity.this,"请输入申请单名称");
			return;
		}

		if (TextUtils.isEmpty(et_fundapp2.getText().toString())){
			DialogUtil.getInstance().makeToast(FundAppActivity.this,"请输入支付金额");
			return;
		}

		if (TextUtils.isEmpty(et_fundapp3.getText().toString())){
			DialogUtil.getInstance().makeToast(FundAppActivity.this,"请输入税票金额");
			return;
		}

		// Entered amounts are compared numerically with the picked bill's remaining balance and
		// remaining tax. For example, a balance of 1000 with 1200 entered stops here, while
		// exactly 1000 passes because only greater values are rejected.
		if (Double.valueOf(et_fundapp2.getText().toString().trim()) > Double.valueOf(fundAppPay.lastPayablePrice)){
			DialogUtil.getInstance().makeToast(FundAppActivity.this,"支付金额不能大于应付款余额");
			return;
		}

		if (Double.valueOf(et_fundapp3.getText().toString().trim()) > Double.valueOf(fundAppPay.lastPayableTax)){
			DialogUtil.getInstance().makeToast(FundAppActivity.this,"税票金额不能大于应提供税票");
			return;
		}

		Intent intent = new Intent(FundAppActivity.this,ChooseProFundActivity.class);
		// fundResc carries the application type label from tv_filter_state1, not the fee source
		// shown in tv_fundapp1_state1.
		intent.putExtra("fundResc",tv_filter_state1.getText().toString()); //款项来源
		intent.putExtra("appBillName",et_fundapp1.getText().toString().trim());
		intent.putExtra("payMoney",et_fundapp2.getText().toString().trim());
		intent.putExtra("taxMoney",et_fundapp3.getText().toString().trim());
		intent.putExtra("payableId",fundAppPay.id);
		startActivityForResult(intent, 5);
	}

	/**
	 * Same flow as ShouldPayApp for the prepayment form, without the amount limits; the payableId
	 * extra holds the picked contract's id.
	 */
	private void PreparePayApp(){
		if (fundAppPay2 == null){
			DialogUtil.getInstance().makeToast(FundAppActivity.this,"请选择合同名称");
			return;
		}

		if (TextUtils.equals(tv_filter_state2.getText().toString(),"请选择合同分类")){
			DialogUtil.getInstance().makeToast(FundAppActivity.this,"请选择合同分类");
			return;
		}

		if (TextUtils.equals(tv_filter_state3.getText().toString(),"请选择合同名称")){
			DialogUtil.getInstance().makeToast(FundAppActivity.this,"请选择合同名称");
			return;
		}

		if (TextUtils.isEmpty(et_content1.getText().toString())){
			DialogUtil.getInstance().makeToast(FundAppActivity.this,"请输入申请单名称");
			return;
		}

		if (TextUtils.isEmpty(et_content2.getText().toString())){
			DialogUtil.getInstance().makeToast(FundAppActivity.this,"请输入支付金额");
			return;
		}

		if (TextUtils.isEmpty(et_content3.getText().toString())){
			DialogUtil.getInstance().makeToast(FundAppActivity.this,"请输入税票金额");
			return;
		}

		Intent intent = new Intent(FundAppActivity.this,ChooseProFundActivity.class);
		intent.putExtra("fundResc",tv_filter_state1.getText().toString());
		intent.putExtra("payMoney",et_content2.getText().toString().trim());
		intent.putExtra("appBillName",et_content1.getText().toString());
		intent.putExtra("taxMoney",et_content3.getText().toString().trim());
		intent.putExtra("payableId",fundAppPay2.id);
		startActivityForResult(intent,5);
	}

	/**
	 * Checks the category and three inputs before opening the same screen; the branch and the note
	 * are sent whatever their value, so subProjId is 0 when no branch was picked.
	 */
	private void MoneyApp(){
		if (TextUtils.equals(tv_filter_state6.getText().toString(),"请选择费用类别")){
			DialogUtil.getInstance().makeToast(FundAppActivity.this,"请选择费用类别");
			return;
		}

		if (TextUtils.isEmpty(et_content4.getText().toString())){
			DialogUtil.getInstance().makeToast(FundAppActivity.this,"请输入报销单名称");
			return;
		}

		if (TextUtils.isEmpty(et_content5.getText().toString())){
			DialogUtil.getInstance().makeToast(FundAppActivity.this,"请输入报销金额");
			return;
		}

		if (TextUtils.isEmpty(et_content6.getText().toString())){
			DialogUtil.getInstance().makeToast(FundAppActivity.this,"请输入税票金额");
			return;
		}

		Intent intent = new Intent(FundAppActivity.this,ChooseProFundActivity.class);
		intent.putExtra("fundResc",tv_filter_state1.getText().toString());
		intent.putExtra("subProjId",subProjId);
		intent.putExtra("appBillName",et_content4.getText().toString());
		intent.putExtra("payMoney",et_content5.getText().toString());
		intent.putExtra("taxMoney",et_content6.getText().toString());
		intent.putExtra("costRemark",et_content7.getText().toString()); //费用备注
		intent.putExtra("overHeadTypeName",tv_filter_state6.getText().toString()); //费用类别
		startActivityForResult(intent,5);
	}

	/**
	 * Back closes the screen directly and reports the key as not handled; every other key gets the
	 * default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK){
			finish();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}


	@Override
	protected void onResume() {
		super.onResume();
		// Attaching here makes later layout passes of the root view reach onLayoutChange.
		allView.addOnLayoutChangeListener(this);//为界面最外层布局添加监听事件
	}

	/**
	 * A drop of the root's bottom edge is treated as the keyboard opening, and a rise as it
	 * closing. For example, bottom going from 1800 to 1100 saves the bar's measured height and
	 * sets it to 0, and going back from 1100 to 1800 restores the saved height. The zero checks
	 * skip passes where either bottom is 0, such as the first layout.
	 */
	@Override
	public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		if(oldBottom != 0 && bottom!=0 && (oldBottom - bottom > keyHeight)){
			ll_comfirmH = ll_bottom.getMeasuredHeight();
			// The cast requires ll_bottom's parent to be a RelativeLayout.
			RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) ll_bottom.getLayoutParams(); //取控件当前的布局参数
			linearParams.height = 0;
			ll_bottom.setLayoutParams(linearParams); //使控件显示的到布局参数
		}else if(oldBottom != 0 && bottom!=0 &&(bottom - oldBottom > keyHeight)){
			RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) ll_bottom.getLayoutParams(); //取控件当前的布局参数
			linearParams.height = ll_comfirmH;
			ll_bottom.setLayoutParams(linearParams); //使控件显示的到布局参数
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// ChooseProFundActivity answering request 5 with result 6 closes this screen as well; any
		// other result leaves the form as it was.
		if (requestCode == 5 && resultCode == 6){ //退出提交页面
			finish();
		}
	}
}
