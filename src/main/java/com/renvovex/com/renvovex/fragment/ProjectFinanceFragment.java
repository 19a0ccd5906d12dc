/*
 * A finance bill list screen that loads pages of bills filtered by a bill-status dropdown and a
 * project dropdown, and reloads from page 1 whenever a filter changes. HTTP callbacks from
 * AZHttpClient never touch views; they hand response bodies to a main-looper Handler by message
 * code: 1 carries a bill page, 2 ends the swipe-refresh and loading dialog, 3 carries the project
 * list. The fields page, isRefresh, billStatus and projId are shared state that decides what
 * initDatas asks for and whether the returned page replaces or extends proFinanceList. Both
 * dropdowns share the natant overlay, and this fragment's onClick keeps at most one dropdown open.
 * setListener and getData rely on the views, adapters and handler that initView assigns.
 */
package com.renvovex.com.renvovex.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.LiveClaAdapter;
import com.renvovex.com.renvovex.adapter.LiveClaAdapter2;
import com.renvovex.com.renvovex.adapter.ProFinanceAdapter;
import com.renvovex.com.renvovex.azinterface.OnAddressClickListener;
import com.renvovex.com.renvovex.azinterface.OnProFinanceChooseListener;
import com.renvovex.com.renvovex.bean.ProFinanceBean;
import com.renvovex.com.renvovex.bean.ProFinanceBean2;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.ui.Action;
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

public class ProjectFinanceFragment extends AZhuBaseFragment {
	/** 页数 */
	private int  page  = 1;
	/** 刷新 */
	private boolean  isRefresh; 
	/** 网络 */
	private Handler  mHandler; 
	/** 参数 */ 
	private HashMap<String, String>  hashMap = new HashMap<>();
	/** 适配器 */  
	private ProFinanceAdapter  mAdapter;
	/** 刷新 */
	private RefreshRecyclerView recycler_view;
	/** 无数据提示 */
	private LinearLayout  ll_nodatas;
	/** 无数据 */
	private TextView  tv_botaz;	
	/**  状态标题 */
	private TextView tv_filter_state1,tv_filter_state2;
    /** 状态选择框 */
	private RelativeLayout  rl_choose_state1,rl_choose_state2;
    /** 单据状态筛选 */
	private int  billStatus = 0;
    /** 遮罩 */
	private View   natant;
	/** 状态下拉框 */
	private RecyclerView  rcy_state,rcy_state2; 
	/** 财务列表 */
	private List<ProFinanceBean.ProFinance>  proFinanceList  = new ArrayList<>();
	/** 状态分类适配器 */
	private LiveClaAdapter  adapter1;
	/** 项目 */
	private LiveClaAdapter2  adapter2; 
	/** 状态分类名称 */
	private List<String>  datas1  = new ArrayList<>();
	/** 项目列表 */
	private List<ProFinanceBean2.ProFinance>  datas2 = new ArrayList<>(); 
	/** 箭头 */
	private ImageView  iv_fall1,iv_fall2;
	/**  项目ID */
	private int projId  = 0;
	
	@Override
	public void initView() {
		rl_choose_state1 = view.findViewById(R.id.rl_choose_state1);
        rl_choose_state2 = view.findViewById(R.id.rl_choose_state2);
	    tv_filter_state1 = view.findViewById(R.id.tv_filter_state1);
	    tv_filter_state2 = view.findViewById(R.id.tv_filter_state2);
	    iv_fall1 = view.findViewById(R.id.iv_fall1);
	    iv_fall2 = view.findViewById(R.id.iv_fall2);	     
	    // The handler is bound to the main looper, so every case below updates views on the UI
	    // thread no matter which thread sends the message.
	    mHandler = new Handler(Looper.getMainLooper()){ 
			@Override
			public void handleMessage(Message msg) {  
				switch (msg.what) { 
					case 1: 
						ProFinanceBean  mProFinanceBean  = GsonUtils.jsonToBean((String)msg.obj, ProFinanceBean.class);
						if (null != mProFinanceBean) {
					        if(mProFinanceBean.code == 1){						        	
					        	// isRefresh true means this response starts a new list; false
					        	// means it is a load-more page appended after what is already
					        	// held.
					        	if(isRefresh){
					        		proFinanceList.clear(); 
					        	}	
					            // Passes the size of this page alone, not the size of the
					            // accumulated list.
					            recycler_view.setDataSize(mProFinanceBean.data.size()); 
					        	proFinanceList.addAll(mProFinanceBean.data);
					        	if(null != proFinanceList && proFinanceList.size() > 0){
					        		ll_nodatas.setVisibility(View.GONE); 
					        	}else{
					        		if(ll_nodatas.getVisibility() == View.GONE){
					        			ll_nodatas.setVisibility(View.VISIBLE);
					        		} 
					        	}
								// The adapter is emptied and refilled from the whole accumulated
								// list on each response rather than only the new page.
								mAdapter.clear();
								mAdapter.addAll(proFinanceList);	
								// Cleared so that later load-more responses append unless a
								// refresh or filter change sets it again.
								isRefresh = false; 
								
					        }else if(mProFinanceBean.code == 7){ 
					        	
					        	// Code 7 is handled as no data for this page: on page 1 the list
					        	// and adapter are emptied and the empty hint shown, and in every
					        	// case the view is told there are no more pages.
					        	if(page == 1){
					        		proFinanceList.clear(); 
						        	mAdapter.clear();
									mAdapter.addAll(proFinanceList);
									ll_nodatas.setVisibility(View.VISIBLE);	
					        	}	 
								recycler_view.showNoMore(page);	        	
					        }else{	
					        	// Any other code is passed to the shared toast helper.
					        	DialogUtil.getInstance().makeCodeToast(context,mProFinanceBean.code);
					        }
						}
						break;
					case 2: 
						// Sent after every bill response and failure, so the pull-to-refresh
						// spinner and loading dialog are closed either way.
						if (recycler_view.getSwipeRefresh()) {
							recycler_view.dismissSwipeRefresh();
						}
						dismissLoadingDialog();
						break;			
					case 3:
						ProFinanceBean2  mProFinanceBean2  = GsonUtils.jsonToBean((String)msg.obj, ProFinanceBean2.class);
						if (null != mProFinanceBean2) {
					        if(mProFinanceBean2.code == 1){						        	
					        	// The project dropdown is replaced wholesale; code 7 leaves the
					        	// previous entries and shows nothing.
					        	datas2.clear();
					        	datas2.addAll(mProFinanceBean2.data);
								adapter2.resetData(datas2); 
					        }else if(mProFinanceBean2.code != 7){	
					        	DialogUtil.getInstance().makeCodeToast(context,mProFinanceBean2.code);
					        }
						}
						break;
				}
			}  			
		};  
	    mAdapter = new ProFinanceAdapter(context);
		recycler_view = view.findViewById(R.id.recycler_view);
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
		mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recycler_view.setLayoutManager(mLayoutManager);
		recycler_view.setAdapter(mAdapter);
		recycler_view.setRefreshAction(new Action() {				
					
			@Override
			public void onAction() {			   
			    // A pull-to-refresh starts again from page 1 and asks for the list to be replaced.
			    page = 1; 
	        	getData(true);
			}
		});
			
		recycler_view.setLoadMoreAction(new Action() {				
					
			@Override
			public void onAction() {         
			    // The page is raised before the request; the failure handler in initDatas lowers
			    // it again if the request fails.
			    page++;
			    getData(false); 
			}
		});		
		
		ll_nodatas = view.findViewById(R.id.ll_nodatas);
		tv_botaz = view.findViewById(R.id.tv_botaz); 
		tv_botaz.setText("暂无财务");
		natant = view.findViewById(R.id.natant);		
		/** 透明黑 */
		natant.setBackgroundColor(Color.parseColor("#59000000"));		
		
		// These labels are matched by exact text in the click handler below, so renaming one here
		// also needs the matching case changed.
		datas1.clear(); 
		datas1.add("全部状态");
		datas1.add("审批中"); 
		datas1.add("已完成");
		datas1.add("已驳回");	 
		rcy_state = view.findViewById(R.id.rcy_state);
		LinearLayoutManager manager = new LinearLayoutManager(context);
		rcy_state.setLayoutManager(manager);
		adapter1 = new LiveClaAdapter(context, datas1, R.layout.item_channel, new OnAddressClickListener() { 
			@Override
			public void onClick(String item) {
				// Two-step mapping from label to position and from position to the billStatus sent
				// to the server, for example "已完成" gives status 2 and then billStatus 3;
				// billStatus 1 is never produced. A label that matches no case leaves status at
				// -1, keeps the previous billStatus and still reloads.
				int status = -1;
				if(TextUtils.isEmpty(item)){ 
					return;
				}else{
					switch (item) {
						case "全部状态": 
							status = 0;
							break;
						case "审批中":
							status = 1;
							break;
						case "已完成":
							status = 2;
							break;
						case "已驳回":
							status = 3; 
							break;
					}
					switch (status) { 
						case 0: 
							billStatus = 0; 
							break;
						case 1: 
							billStatus = 2; 
							break;
						case 2: 
							billStatus = 3; 
							break;
						case 3: 
							billStatus = 4; 
							break;
						default:
							break;
					}
				}
				// Choosing an item restarts at page 1 with a replacing refresh, then closes the
				// list and overlay and restores the chooser's look.
				tv_filter_state1.setText(item);	
				isRefresh = true;
				page = 1;
				initDatas(billStatus,projId);
				rcy_state.setVisibility(View.GONE);   
				natant.setVisibility(View.GONE);  
				tv_filter_state1.setTextColor(Color.parseColor("#999999"));				
				rl_choose_state1.setBackgroundResource(R.drawable.search_corner_bg);
				// Opening the status list sets iv_fall2 to the grey arrow, so closing it puts that
				// arrow back.
				iv_fall2.setImageResource(R.drawable.img_fall);
			}	    		
		});
		rcy_state.setAdapter(adapter1); 
		
		rcy_state2 = view.findViewById(R.id.rcy_state2);
		LinearLayoutManager manager2 = new LinearLayoutManager(context);
		rcy_state2.setLayoutManager(manager2);
		adapter2 = new LiveClaAdapter2(context, datas2, R.layout.item_channel, new OnProFinanceChooseListener() { 
			@Override
			public void onClick(String item, int ID){ 
				if(TextUtils.isEmpty(item)){ 
					return;
				}else{
					// The project id combines with the current billStatus, so both filters apply
					// to the reload.
					projId = ID;
				} 
				tv_filter_state2.setText(item);	
				isRefresh = true;
				page = 1;
				initDatas(billStatus,projId);
				rcy_state2.setVisibility(View.GONE);   
				natant.setVisibility(View.GONE);  
				tv_filter_state2.setTextColor(Color.parseColor("#999999"));				
				rl_choose_state2.setBackgroundResource(R.drawable.search_corner_bg);
				iv_fall1.setImageResource(R.drawable.img_fall);
			}	    		
		});
		rcy_state2.setAdapter(adapter2);		
	}

	@Override
	public void setListener() {		
		// The fragment itself handles these clicks; onClick dispatches on the view id.
		rl_choose_state1.setOnClickListener(this);
		rl_choose_state2.setOnClickListener(this);		
		natant.setOnClickListener(this);	
    }

	@Override
	public void getData() { 
		// The project list is requested first, then page 1 of bills with the current filters; both
		// requests use the same hashMap field.
		initProjs();
		isRefresh = true;
		page = 1;
		initDatas(billStatus,projId);
	}
	
	/**
	 * Used by the refresh and load-more actions; it stores the flag in the field, then posts the
	 * request to the main looper.
	 */
	public void getData(final boolean isRefresh) {		
		 this.isRefresh = isRefresh; 
		mHandler.post(new Runnable() { 
				@Override
				public void run() {
					if(isRefresh){
					    page = 1;
					    initDatas(billStatus,projId);	 	
					}else{ 
						initDatas(billStatus,projId);	
					}					
				} 
        });		
	}	

	/** 网络请求 */
	private void initDatas(int billStatus , int projId) {	
		// The shared parameter map is overwritten on each call with the current filters and page;
		// the page size is fixed at 10.
		hashMap.put("projId", String.valueOf(projId));
        hashMap.put("pageNo", String.valueOf(page));
        hashMap.put("pageSize", "10"); //分页大小	 	
        hashMap.put("billStatus", String.valueOf(billStatus));
        // Captures the page at request time so the failure handler can tell whether page has moved
        // on since.
        final int pageNo = page;
	    AZHttpClient.getInstance();
	    AZHttpClient.getAsyncHttp("bill/getBillNew", hashMap,new Callback() {    
				
			@Override
			public void onResponse(Call call, Response response)throws IOException {	 	
				// A response served from cache returns here without sending message 1 or 2.
				if(response.cacheResponse() != null)
				return;
				//异步请求的话，非ui线程需要发异步消息通知UI同步点。 
				Message msg = Message.obtain();
			    msg.what = 1;
			    // The body is read on the callback thread and only the resulting string crosses to
			    // the handler.
			    msg.obj  = response.body().string();
				mHandler.sendMessage(msg);
					
		        // Queued after message 1 on the same looper, so the list is updated before the
		        // spinner and dialog are dismissed.
		        Message msg2 = Message.obtain();
			    msg2.what = 2;
				mHandler.sendMessage(msg2);			
				}		
					
			@Override
			public void onFailure(Call call, IOException e) {
				// For example, load-more raised page to 3 and the request failed, so page goes
				// back to 2; if a refresh already set page to 1, page no longer equals pageNo and
				// nothing changes.
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						// A load-more that got no response gives its page back, so the next attempt asks for it again.
						if (page == pageNo && pageNo > 1) {
							page = pageNo - 1;
						}
					}
				});
				// Failures also end the refresh spinner and loading dialog.
				mHandler.sendEmptyMessage(2);
				}
		});	    
	} 
	
	private void initProjs() {
		AZHttpClient.getInstance();
		// Loads the projects for the second dropdown; a failure is ignored, so the dropdown keeps
		// whatever it last showed.
		AZHttpClient.getAsyncHttp("bill/getAllProjects", hashMap,new Callback() {    
					
		@Override
		public void onResponse(Call call, Response response)throws IOException {	 	
			/** 来自缓存的响应不处理 */
			if(response.cacheResponse() != null)
				return;
			//异步请求的话，非ui线程需要发异步消息通知UI同步点。 
			Message msg = Message.obtain();
			msg.what = 3;
			msg.obj  = response.body().string();
			mHandler.sendMessage(msg);					
			}				
		@Override
		public void onFailure(Call call, IOException e) {
			}
		});					
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) { 
			case R.id.rl_choose_state1: 	
                // The first chooser toggles the status list and highlights itself while greying
                // the other chooser's arrow.
                if(rcy_state.getVisibility() == View.GONE){ 
                	rcy_state.setVisibility(View.VISIBLE);  
                	natant.setVisibility(View.VISIBLE);
                	rl_choose_state1.setBackgroundResource(R.drawable.proj_corner_bg);
        			rl_choose_state2.setBackgroundResource(R.drawable.search_corner_bg);
        			iv_fall1.setImageResource(R.drawable.img_fall);
        			iv_fall2.setImageResource(R.drawable.img_gfall);
        			tv_filter_state1.setTextColor(Color.parseColor("#666666"));
                }else{
                	rcy_state.setVisibility(View.GONE);
                	natant.setVisibility(View.GONE);
                	rl_choose_state1.setBackgroundResource(R.drawable.search_corner_bg);
        			iv_fall2.setImageResource(R.drawable.img_fall);
        			tv_filter_state1.setTextColor(Color.parseColor("#999999"));
                }
                // Whatever the toggle did, the project list is hidden so the two dropdowns never
                // show together.
                rcy_state2.setVisibility(View.GONE);
			break;
			case R.id.rl_choose_state2: 
                if(rcy_state2.getVisibility() == View.GONE){ 
                	rcy_state2.setVisibility(View.VISIBLE);
                	natant.setVisibility(View.VISIBLE);
                	rl_choose_state1.setBackgroundResource(R.drawable.search_corner_bg);
        			rl_choose_state2.setBackgroundResource(R.drawable.proj_corner_bg);
        			iv_fall1.setImageResource(R.drawable.img_gfall);
        			iv_fall2.setImageResource(R.drawable.img_fall);
        			tv_filter_state2.setTextColor(Color.parseColor("#666666"));
                }else{
                	rcy_state2.setVisibility(View.GONE);
                	natant.setVisibility(View.GONE);
                	rl_choose_state2.setBackgroundResource(R.drawable.search_corner_bg);
        			iv_fall1.setImageResource(R.drawable.img_fall);
        			tv_filter_state2.setTextColor(Color.parseColor("#999999"));
                }
                // Same rule as above from the other side: opening or closing the project list
                // hides the status list.
                rcy_state.setVisibility(View.GONE);
           break; 
			case R.id.natant:
                // Tapping the overlay closes whichever list is open and resets both choosers to
                // their closed look.
                if(rcy_state.getVisibility() == View.VISIBLE){
                	rcy_state.setVisibility(View.GONE); 
                }
                if(rcy_state2.getVisibility() == View.VISIBLE){
                	rcy_state2.setVisibility(View.GONE);
                }
                rl_choose_state1.setBackgroundResource(R.drawable.search_corner_bg);
                rl_choose_state2.setBackgroundResource(R.drawable.search_corner_bg);
                natant.setVisibility(View.GONE); 
            	iv_fall1.setImageResource(R.drawable.img_fall);
            	iv_fall2.setImageResource(R.drawable.img_fall);
            	tv_filter_state1.setTextColor(Color.parseColor("#999999"));
        		tv_filter_state2.setTextColor(Color.parseColor("#999999")); 
           break;
		}
	}

	@Override
	public int getLayoutId() { 
		return R.layout.fragment_projectfin;
	}	
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result from a started activity reloads page 1 with the current filters, replacing
		// the list.
		page = 1;
		isRefresh = true;
		initDatas(billStatus,projId);
	}
	
}
