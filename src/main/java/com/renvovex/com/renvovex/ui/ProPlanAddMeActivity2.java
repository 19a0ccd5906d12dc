/*
 * Lets the user build a supplementary material plan from an existing plan. On open it shows the
 * source plan's header, asks the server to create the supplementary plan, and then lets the user
 * list, add, delete, reorder and finally submit its materials. AZHttpClient callbacks pass raw
 * JSON bodies to a main-looper Handler keyed by message codes 1 to 5, which parses them and
 * updates the views; ApiUtils calls report through their own APersenter callbacks. The
 * supplementary plan id returned at creation gates the adapter, the refresh and load-more actions,
 * and most buttons. Two EventBus subscriptions, registered in onCreate and unregistered in
 * onDestroy, receive materials picked in the contract and retrieval dialogs.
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
import android.view.KeyEvent;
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

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.PlanBillAdapter3;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.AddMtrilBean;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.ContractItemBean;
import com.renvovex.com.renvovex.bean.PlanAddDetailBean;
import com.renvovex.com.renvovex.bean.PlanAddMaterialBean;
import com.renvovex.com.renvovex.bean.ReterievaBean;
import com.renvovex.com.renvovex.bean.SupIdBaseBean;
import com.renvovex.com.renvovex.dialog.InputContractListDialog;
import com.renvovex.com.renvovex.dialog.RetrievalPlanDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.HttpParams;
import com.xyzlf.share.library.util.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 补单：编辑补充材料计划的材料并提交
 */
public class ProPlanAddMeActivity2 extends AZhuBaseActivity {

	private RelativeLayout rl_back;
	private TextView tv_title1;
	private TextView tv_title2;
	private TextView tv_title3;
	private TextView tv_title4;
	private TextView tv_title;
	private RelativeLayout rl_detail;
	private ImageView iv_detail;
	private TextView tv_commit;
	private View notch_view;

	private int planStatusNew;//传给补单详情页面
	/**
	 * Source plan id from the intent; used for the header request, the detail screen and sort
	 * save.
	 */
	private int planId;//补单详情主页面id
	private  int projId;
	private  int subProjId;
	private RefreshRecyclerView recycler_view;
	private PlanBillAdapter3 adapter;
	/**
	 * Id of the supplementary plan, filled by message 5; null until creation succeeds, which is
	 * why the picker buttons check it for empty first.
	 */
	private String supPlanId;
	/**
	 * Page number sent as pageNo; set back to 1 on refresh and advanced by load-more.
	 */
	private int page = 1;
	/**
	 * One map shared by every AZHttpClient request here, so a key put for one call (for example
	 * pageNo) is still present when a later call is built.
	 */
	private HashMap<String, String> hashMap = new HashMap<>();

	private LinearLayout ll_nodatas;
	/**
	 * Last drag positions, overwritten by each onMove step.
	 */
	private int fromPosition;
	private int toPosition;
	private RelativeLayout rl_addmater;
	private boolean viewMove,viewMove2;
	/**
	 * Materials shown in the list, kept in the same order as the adapter's data; commit validation
	 * and sort save read this list, not the adapter.
	 */
	private List<PlanAddMaterialBean.PlanAddMaterial> materialList = new ArrayList<>();
	/**
	 * Row index whose deletion the user confirmed; the delete response (message 3) removes this
	 * index from both lists.
	 */
	private int mPosition = -1;

	private Handler mHandler;
	private Dialog dialog2;
	private TextView tv_botaz;
	private String mtrlPlanName = "";
	private boolean isRefresh;//当前是下拉刷新的时候是true,加载更多的时候是false
	private ImageView select_material;//选择材料
	private ImageView input_contract;//合同材料
	private ImageView retrieval_material;//检索材料
	private ImageView sort_save;//排序保存
	/**
	 * Purchase contracts for the plan: null means not fetched yet, an empty list means the server
	 * returned none.
	 */
	private List<ContractItemBean> mContractItemBeanList;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTopBarColor(0);
		setContentView(R.layout.activity_proplanaddme);
		notch_view = findViewById(R.id.notch_view);
		// The spacer view is shown only on notched screens so the top bar content clears the
		// cutout.
		if (hasNotchScreen(this)) {
			notch_view.setVisibility(View.VISIBLE);
		} else {
			notch_view.setVisibility(View.GONE);
		}

		// Registration enables both @Subscribe callBack methods below; onDestroy unregisters.
		EventBus.getDefault().register(this);
		ImmersionBar.with(this)
				.titleBar(R.id.ll_top)
				.statusBarColor(R.color.aztheme)
				.autoDarkModeEnable(true)
				.init();
	}

	@Override
	public void initView() {

		// Bound to the main looper so network callbacks can hand results to the UI thread by
		// message code: 1 material page, 2 stop refresh spinner, 3 delete result, 4 plan header, 5
		// creation result.
		mHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage( Message msg) {
				switch (msg.what) {
					case 1://材料列表
						// Code 1 means the page loaded, code 7 means the server had no more rows,
						// and any other code is shown as a code toast.
						PlanAddMaterialBean addMaterialBean = GsonUtils.jsonToBean((String)msg.obj,PlanAddMaterialBean.class);
						if (addMaterialBean != null) {
							if(addMaterialBean.code==1){
								// A refresh replaces the list; a load-more appends to it.
								if (isRefresh){//下拉刷新的时候移除所有的数据
									materialList.clear();
								}

								tv_title4.setText(CommonUtil.subZeroAndDot(addMaterialBean.totalMoneyStr)+"元");
								// The page size is passed on, presumably so the list can judge
								// whether more pages follow; an empty page hides the list and
								// shows the empty view.
								recycler_view.setDataSize(addMaterialBean.data.size());
								if (addMaterialBean.data.size()<=0){
									ll_nodatas.setVisibility(View.VISIBLE);
									recycler_view.setVisibility(View.GONE);
								}else{
									ll_nodatas.setVisibility(View.GONE);
									recycler_view.setVisibility(View.VISIBLE);
								}
								materialList.addAll(addMaterialBean.data);
								// The adapter is rebuilt from the whole local list instead of only
								// the new rows, so both lists stay index-aligned for dragging and
								// deletion.
								adapter.clear();
								adapter.addAll(materialList);
								recycler_view.dismissSwipeRefresh();
								isRefresh = false;
							}else if(addMaterialBean.code==7){//没有更多了
								// No rows on the first page means the plan is empty; on later
								// pages only the no-more footer changes.
								if (page==1){
									ll_nodatas.setVisibility(View.VISIBLE);
									recycler_view.setVisibility(View.GONE);
								}
								recycler_view.showNoMore(page);
							}else{
								DialogUtil.getInstance().makeCodeToast(ProPlanAddMeActivity2.this,addMaterialBean.code);
							}
						}
						break;
					case 2://加载结束
						// Sent after every material response and on failure, so the spinner stops
						// whatever the outcome.
						if (recycler_view.getSwipeRefresh()){
							recycler_view.dismissSwipeRefresh();
						}
						break;

					case 3://删除材料
						BaseBean baseBean1 = GsonUtils.jsonToBean((String)msg.obj, BaseBean.class);
						if (baseBean1 != null) {
							if (baseBean1.code==1){
								// The row is removed by index from the adapter and then from
								// materialList, keeping the two lists aligned. The range refresh
								// rebinds rows whose positions shifted.
								List list = adapter.getData();
								adapter.remove(mPosition);
								adapter.notifyItemRangeChanged(0,list.size());
								materialList.remove(mPosition);
								DialogUtil.getInstance().makeToast(ProPlanAddMeActivity2.this,"已删除");
							}else{
								DialogUtil.getInstance().makeToast(ProPlanAddMeActivity2.this,baseBean1.desc);
							}
						}
						break;

					case 4://计划信息
						PlanAddDetailBean detailBean = GsonUtils.jsonToBean((String)msg.obj, PlanAddDetailBean.class);
						if (detailBean != null) {
							// Fills the project name, purchaser and appearance time (formatted
							// yyyy/MM/dd) of the source plan.
							if (detailBean.data != null){
								tv_title1.setText(detailBean.data.subProjName);
								tv_title2.setText(detailBean.data.prchUserName);
								tv_title3.setText(DateUtils.formatTimeToString(detailBean.data.planAppearTime,"yyyy/MM/dd"));
							}
						}
						break;

					case 5://补单创建结果
						SupIdBaseBean baseBean = GsonUtils.jsonToBean((String)msg.obj, SupIdBaseBean.class);
						if (baseBean != null) {
							if (baseBean.code==1){
								// The returned id becomes the key for every later material
								// request; the first page is fetched right away.
								supPlanId = baseBean.data;
								initDatas(supPlanId);

								//拖拽排序
								adapter = new PlanBillAdapter3(ProPlanAddMeActivity2.this,new OnPlanDeleteListener() {
									@Override
									public void onDelete( String id, int position) {

										dialog2 = new Dialog(ProPlanAddMeActivity2.this, R.style.alert_dialog);
										DialogUtil.getInstance().showDelDialog(dialog2, ProPlanAddMeActivity2.this, new View.OnClickListener() {
											@Override
											public void onClick(View v) {
												int i = v.getId();
												if (i == R.id.tv_cancel) {
													dialog2.dismiss();
												} else if (i == R.id.tv_confirm) {
													// The position is stored before the request because
													// the response handler needs it to know which row to
													// remove.
													mPosition = position;
													deleteMtrl(id);
													dialog2.dismiss();
												}
											}
										}, "确定删除该材料吗?");
									}
								},Integer.valueOf(supPlanId),subProjId);
								recycler_view.setAdapter(adapter);
								recycler_view.setRefreshAction(new Action() {
									@Override
									public void onAction() {
										getData(true);
									}
								});
								recycler_view.setLoadMoreAction(new Action() {
									@Override
									public void onAction() {
										// getData posts its work to the handler, so page++ runs
										// first and the posted request uses the new page: after
										// page 1 is loaded, load-more requests page 2.
										getData(false);
										page++;
									}
								});
							}else{
								DialogUtil.getInstance().makeToast(ProPlanAddMeActivity2.this,baseBean.desc);
							}
						}
						break;
				}

			}
		};

		rl_back = findViewById(R.id.rl_back);
		rl_addmater = findViewById(R.id.rl_addmater);
		tv_title = findViewById(R.id.tv_title);//标题栏
		tv_title1 = findViewById(R.id.tv_title1);//工程名称
		tv_title2 = findViewById(R.id.tv_title2);//预审申请人
		tv_title3 = findViewById(R.id.tv_title3);//预审时间
		tv_title4 = findViewById(R.id.tv_title4);//预审总金额
		rl_detail = findViewById(R.id.rl_detail);//预审阶段
		iv_detail = findViewById(R.id.iv_detail);//批注状态
		iv_detail.setImageResource(R.mipmap.iv_check);
		iv_detail.setVisibility(View.VISIBLE);
		tv_commit = findViewById(R.id.tv_commit);//预审提交
		select_material = findViewById(R.id.select_material);//选择材料
		input_contract = findViewById(R.id.input_contract);//录入合同
		retrieval_material = findViewById(R.id.retrieval_material);//检索材料
		sort_save = findViewById(R.id.sort_save);//排序保存

		initOnTouchState2(tv_commit);
		ll_nodatas = findViewById(R.id.ll_nodatas);

		// Both ids default to 0 when the extra is missing.
		projId = getIntent().getIntExtra("projId",0);
		subProjId = getIntent().getIntExtra("subProjId",0);

		LinearLayoutManager manager = new LinearLayoutManager(this);
		recycler_view = findViewById(R.id.recycler_view);
		recycler_view.setLayoutManager(manager);

		//创建item帮助类
		ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

			//设置拖动的方向
			@Override
			public int getMovementFlags( RecyclerView recyclerView,  RecyclerView.ViewHolder viewHolder) {
				//拖拽方向
				int dragFlags;
				// Grid layouts may drag in four directions; this screen sets a
				// LinearLayoutManager, so only up and down apply.
				if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
					dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
				} else {
					dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
				}
				//返回值
				return makeMovementFlags(dragFlags, 0);
			}

			//移动过程中改变
			@Override
			public boolean onMove( RecyclerView recyclerView,  RecyclerView.ViewHolder viewHolder,  RecyclerView.ViewHolder target) {
				//得到当拖拽的viewHolder的Position
				fromPosition = viewHolder.getAdapterPosition();
				//拿到当前拖拽到的item的viewHolder
				 toPosition = target.getAdapterPosition();

				// Adjacent swaps move the item one step at a time. From 1 to 3, it swaps (1,2) and
				// then (2,3), leaving the item at index 3 and shifting rows 2 and 3 up by one. The
				// same swaps go to both lists so they stay aligned.
				if (fromPosition < toPosition) {
					//向下拖拽
					for (int i = fromPosition; i < toPosition; i++) {
						if (materialList != null){
							Collections.swap(materialList, i, i + 1);
							Collections.swap(adapter.getData(), i, i + 1);
						}
					}
				} else {
					//向上拖拽
					for (int i = fromPosition; i > toPosition; i--) {
						if (materialList != null){
							Collections.swap(materialList, i, i - 1);
							Collections.swap(adapter.getData(), i, i - 1);
						}
					}
				}

				Log.i(AppContext.TAG2, "fromPosition==" + fromPosition);
				Log.i(AppContext.TAG2, "toPosition==" + toPosition);

				// Only the adapter is told about the move; the new order reaches the server only
				// when sort save is pressed.
				adapter.notifyItemMoved(fromPosition, toPosition);
				return true;
			}

			//侧滑删除可以使用
			@Override
			public void onSwiped( RecyclerView.ViewHolder viewHolder, int direction) {

			}

		});
		// Attached to the inner RecyclerView wrapped by RefreshRecyclerView.
		helper.attachToRecyclerView(recycler_view.getRecyclerView());
	}

	private void deleteMtrl(String id) {
		// The detail row id goes into the shared query map.
		hashMap.put("planDetailId",id);
		AZHttpClient.getInstance();
		AZHttpClient.deleteAsyncHttp("createPlan/delMaterialById", hashMap, new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				// The failure toast is posted through the main-looper handler so it runs on the UI
				// thread.
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						DialogUtil.getInstance().makeToast(ProPlanAddMeActivity2.this,"网络异常");
					}
				});
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				// Only network responses are handled; a cache-served response sends no message, so
				// the row stays in the list.
				if (response.cacheResponse() == null) {
					Message msg = Message.obtain();
					msg.what = 3;
					// The body is read here, before the message is sent, so the handler gets a
					// plain string.
					msg.obj = response.body().string();
					mHandler.sendMessage(msg);
				}
			}
		});
	}

	@Override
	public void setListener() {
		rl_back.setOnClickListener(this);
		rl_detail.setOnClickListener(this);
		rl_addmater.setOnClickListener(this);
		tv_commit.setOnClickListener(this);
		select_material.setOnClickListener(this);
		input_contract.setOnClickListener(this);
		retrieval_material.setOnClickListener(this);
		sort_save.setOnClickListener(this);
	}

	@Override
	public void getData() {
		// Order matters: the extras are read first, then the header text is set, then the source
		// plan details are requested, and finally the supplementary plan is created, which in turn
		// loads the materials.
		planStatusNew = getIntent().getIntExtra("planStatusNew",0);
		planId = getIntent().getIntExtra("planId",0);
		mtrlPlanName = getIntent().getStringExtra("mtrlPlanName");

		tv_title.setText("(补单)"+mtrlPlanName);
		tv_title4.setText("0元");
		initDetails(String.valueOf(planId));

		supplementPlan(planId);
	}

	public void getData(boolean isRefresh) {
		// The flag is stored before posting so that message 1 knows whether to clear the list.
		this.isRefresh = isRefresh;
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				// A refresh restarts at page 1 and also reloads the header.
				if (isRefresh){
					page = 1;
					initDatas(String.valueOf(supPlanId));
					initDetails(String.valueOf(planId));
				}else{
					initDatas(String.valueOf(supPlanId));
				}
			}
		} );

	}

	/**
	 * 获取补材料计划信息
	 * @param id 补材料计划ID
	 * */
	private void initDetails(String id) {
		// Overwrites planId in the shared map, which initDatas also uses for the supplementary id.
		hashMap.put("planId", id);
		AZHttpClient.getInstance();
		AZHttpClient.getAsyncHttp("createPlan/getOneMtrlPlan", hashMap, new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {

			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				if (response.cacheResponse() == null) {
					Message msg = Message.obtain();
					msg.what = 4;
					msg.obj = response.body().string();
					mHandler.sendMessage(msg);
				}
			}
		});
	}

	/**
	 * 获取材料计划信息
	 * @param id 补单审批单ID
	 * */
	private void initDatas(String id ) {
		// Requests pages of 10 rows for the given plan id and the current page.
		hashMap.put("planId", id);
		hashMap.put("pageNo",page+"");
		hashMap.put("pageSize","10");

		AZHttpClient.getInstance();
		AZHttpClient.getAsyncHttp("createPlan/getPlanMtrlList", hashMap, new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				// On a network failure only the spinner is stopped; the list is left as it was.
				Message msg = Message.obtain();
				msg.what = 2;
				mHandler.sendMessage(msg);
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				if (response.cacheResponse() == null) {
					Message msg = Message.obtain();
					msg.what = 1;
					msg.obj = response.body().string();
					mHandler.sendMessage(msg);

					// Sent after message 1 on the same handler queue, so the spinner stops after
					// the page has been applied.
					Message msg2 = Message.obtain();
					msg2.what = 2;
					mHandler.sendMessage(msg2);
				}
			}
		});
	}
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.rl_back:
				// Result 8 tells the caller this screen closed; the back key sets the same result.
				setResult(8);
				finish();
				break;

			case R.id.select_material://选择材料
				// The pickers need the supplementary plan id, so they do nothing until creation
				// has succeeded.
				if (TextUtils.isEmpty(supPlanId)) {
					break;
				}
				Intent intent4 = new Intent(ProPlanAddMeActivity2.this, MaterialSelectionActivity.class);
				intent4.putExtra("mtrlPlanId", Integer.valueOf(supPlanId));
				intent4.putExtra("projId", projId);
				startActivityForResult(intent4,3);
				break;

			case R.id.input_contract://合同材料
				// Contracts are fetched the first time; later taps reuse the cached list.
				if (mContractItemBeanList==null){
					inputContract();
				}else{
					showInputContractDialog();
				}
				break;

			case R.id.retrieval_material://检索材料
				retrievalMaterial();
				break;

			case R.id.rl_addmater:
				if (TextUtils.isEmpty(supPlanId)) {
					break;
				}
				Intent intent1 = new Intent(ProPlanAddMeActivity2.this, PlanDatasChoActivity.class);
				intent1.putExtra("mtrlPlanId", Integer.valueOf(supPlanId));
				intent1.putExtra("projId", projId);
				intent1.putExtra("subProjId", subProjId);
				startActivityForResult(intent1,3);
				break;

			case R.id.sort_save://排序保存
				sortSave();
				break;

			case R.id.tv_commit:
				// Submission needs at least one material, and each material must have a non-empty
				// planCount; the first missing count stops the check.
				if(materialList.size()<=0){
					DialogUtil.getInstance().makeToast(ProPlanAddMeActivity2.this,"请至少添加一个材料");
					return;
				}

				for (int i = 0; i < materialList.size(); i++) {
					if (TextUtils.isEmpty(materialList.get(i).planCount)){
						DialogUtil.getInstance().makeToast(ProPlanAddMeActivity2.this,"有材料数量未填写");
						return;
					}
				}

				// Submission continues in ChooseProcedureActivity with request code 2; a result of
				// 6 from it closes this screen too.
				Intent intent = new Intent(ProPlanAddMeActivity2.this,ChooseProcedureActivity.class);
				intent.putExtra("projId",projId);//工程id
				intent.putExtra("mtrlPlanId", Integer.valueOf(supPlanId));
				intent.putExtra("innerType",4);
				startActivityForResult(intent,2);
				break;

			case R.id.rl_detail:
				Intent intent2 = new Intent(ProPlanAddMeActivity2.this,ProMtrlPlanBillActivity.class);
				intent2.putExtra("planStatusNew",planStatusNew);
				intent2.putExtra("mtrlPlanId",String.valueOf(planId));
				intent2.putExtra("mtrlPlanName",mtrlPlanName);
				startActivity(intent2);
				break;
		}
	}

	/**
	 * 处理录入合同
	 */
	private void showInputContractDialog() {
		// Covers both an empty server answer and the case where a fetch never succeeded.
		if (mContractItemBeanList == null || mContractItemBeanList.isEmpty()) {
			DialogUtil.getInstance().makeToast(ProPlanAddMeActivity2.this,"暂无同分部材料采购合同");
			return;
		}
		// The dialog is created once and reused, and it gets the current list each time.
		if (inputContractListDialog == null) {
			inputContractListDialog = new InputContractListDialog();
		}
		inputContractListDialog.setContractItemBeanList(mContractItemBeanList);
		inputContractListDialog.show(getSupportFragmentManager(),InputContractListDialog.class.getName());
	}

	/**
	 * 合同材料
	 */
	InputContractListDialog inputContractListDialog;
	private void inputContract() {
		HttpParams params = new HttpParams();
		// Contracts are looked up by the supplementary plan id.
		params.put("planId",supPlanId);
		ApiUtils.get("https://app-server.example/app/createPlan/getPrchCntrList", params, new APersenter(ProPlanAddMeActivity2.this) {

			@Override
			public void onStart(String url) {
				loadingDialog.show();
			}

			@Override
			public void onSuccess(String url /*这个是请求url*/, String response/*这个是实际内容*/) {
				// The list is cached before the dialog opens, so the next tap skips the request.
				mContractItemBeanList = JSON.parseArray(response,ContractItemBean.class);
				showInputContractDialog();
			}

			@Override
			public void onFinish(String url) {
				loadingDialog.dismiss();
			}

			@Override
			public void onFailure(String url, String ret) {

			}
		});
	}

	/**
	 * 点击合同材料明细
	 * @param contractItemBean 选中的合同材料
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void callBack(ContractItemBean contractItemBean) {
		// Ties the picked contract item to the supplementary plan before posting it; on success
		// the list and header reload from page 1.
		contractItemBean.setMtrlPlanId(Integer.valueOf(supPlanId));
		//补材料计划录入合同
		ApiUtils.post("https://app-server.example/app/createPlan/addMtrlPlanDetailList", contractItemBean, new APersenter(ProPlanAddMeActivity2.this) {
			@Override
			public void onSuccess(String url /*这个是请求url*/, String response/*这个是实际内容*/) {
				getData(true);
			}

			@Override
			public void onFailure(String url, String ret) {
				DialogUtil.getInstance().makeToast(mContext,ret);
			}
		});
	}

	/**
	 * 补单保存
	 * @param mtrlPlanId 材料计划审批单id
	 */
	private void supplementPlan(int mtrlPlanId) {
		JsonObject object = new JsonObject();
		// The source plan id is sent as mtrlPlanId; the server returns the new supplementary plan
		// id, handled as message 5.
		object.addProperty("mtrlPlanId",mtrlPlanId);
		AZHttpClient.getInstance();
		AZHttpClient.postAsyncHttp("https://app-server.example/app/createPlan/addSecondMtrlPlan", object, new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						DialogUtil.getInstance().makeToast(ProPlanAddMeActivity2.this,"网络异常");
					}
				});
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				// As in the other requests, only a network response is passed on; a cached
				// response leaves the plan uncreated.
				if (response.cacheResponse() == null) {
					Message msg = Message.obtain();
					msg.what = 5;
					msg.obj = response.body().string();
					mHandler.sendMessage(msg);
				}
			}
		});
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result 6 from a child screen is acted on.
		if (resultCode== 6){
			switch (requestCode){
				// Request 2 is submission; on success this screen closes with result 8.
				case 2:
				case 4:
					setResult(8);
					finish();
					break;
				// Request 3 comes from either material picker; it reloads page 1 and the header,
				// the same as a pull-down refresh.
				case 3:
					page = 1;
					isRefresh = true;
					initDatas(supPlanId);
					initDetails(String.valueOf(planId));
					break;
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			// The back key closes with result 8, like the back button.
			case KeyEvent.KEYCODE_BACK:// 判断是否按了返回键
				setResult(8);
				finish();
				return true;
			default:
				return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onDestroy() {
		// Unregistering stops events from reaching this finished activity.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}


	/**
	 * 排序保存
	 */
	private void sortSave() {
		// Joins the ids in the current local order, each followed by a semicolon: ids 5 and 9 give
		// "5;9;".
		StringBuffer stringBuffer = new StringBuffer();
		for (PlanAddMaterialBean.PlanAddMaterial datum : materialList) {
			stringBuffer.append(datum.id+";");
		}

		Map<String, Object> params = new HashMap<>();
		params.put("ids",stringBuffer.toString());
		// The order is sent with the source plan id as planId.
		params.put("planId",planId);

		ApiUtils.put("https://app-server.example/app/createPlan/updMtrlPlanSort", params, new APersenter(ProPlanAddMeActivity2.this) {

			@Override
			public void onSuccess(String url /*这个是请求url*/, String response/*这个是实际内容*/) {
				ToastUtil.showToast(ProPlanAddMeActivity2.this, "排序保存成功",true);
			}

			@Override
			public void onFailure(String url, String ret) {

			}
		});
	}

	/**
	 * Hides the soft keyboard whenever any message arrives; RetrievalPlanDialog receives this
	 * handler.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			CommonUtil.hideSoftInput(tv_title);
		}

		;
	};

	/**
	 * 检索材料
	 */
	private void retrievalMaterial() {
		// A new dialog is built on each tap and given the project and subproject ids to search
		// within.
		RetrievalPlanDialog retrievalPlanDialog = new RetrievalPlanDialog(handler);
		retrievalPlanDialog.projId = projId;
		retrievalPlanDialog.subProjId = subProjId;
		retrievalPlanDialog.show(getSupportFragmentManager(),RetrievalPlanDialog.class.getName());
	}

	/**
	 * 点击录入检索材料
	 * @param reterievaBean 选中的检索材料
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void callBack(ReterievaBean reterievaBean) {
		// Copies the picked material's name, spec/brand and unit into a new add request for this
		// project.
		AddMtrilBean addMtrilBean = new AddMtrilBean();
		addMtrilBean.setMtrlName(reterievaBean.mtrlName);
		addMtrilBean.setSpecBrand(reterievaBean.specBrand);
		addMtrilBean.setUnit(reterievaBean.unit);
		addMtrilBean.setProjId(projId);
		// The plan id is set only when the supplementary plan exists; otherwise the request is
		// sent without it.
		if (!TextUtils.isEmpty(supPlanId)) {
			//取supPlanId
			addMtrilBean.setMtrlPlanId(Integer.valueOf(supPlanId));
		}
		addMtrlPlanDetailNew(addMtrilBean);
	}

	/**
	 * 录入检索材料
	 * @param addMtrilBean 要添加的材料
	 */
	private void addMtrlPlanDetailNew(AddMtrilBean addMtrilBean) {
		ApiUtils.post("https://app-server.example/app/createPlan/addMtrlPlanDetailNew", addMtrilBean, new APersenter(ProPlanAddMeActivity2.this) {
			@Override
			public void onSuccess(String url , String response) {
				DialogUtil.getInstance().makeToast(mContext,"添加成功" );
				// After a successful add, the list restarts at page 1 in refresh mode, so the new
				// material appears and the header reloads.
				page = 1;
				isRefresh = true;
				initDatas(supPlanId);
				initDetails(String.valueOf(planId));
			}

			@Override
			public void onFailure(String url, String ret) {
				DialogUtil.getInstance().makeToast(mContext,ret);
			}
		});
	}
}
