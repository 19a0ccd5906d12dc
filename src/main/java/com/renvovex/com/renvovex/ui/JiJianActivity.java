/*
 * Edits the worker list of one piece-work record for a given date and submits it. The intent
 * supplies the record, the date and the workers. The workers are shown under a header that holds
 * the select-all box, the worker count and the total amount. Workers are added through a member
 * picker and edited one at a time or in batch on other screens. Those screens' results are merged
 * back in onActivityResult by request code 1, 2 or 3. chooseList mirrors the checked rows and
 * drives delete and batch edit. Commit posts the adapter's rows and, on success, finishes with
 * result 6.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.JiJianAdapter;
import com.renvovex.com.renvovex.adapter.JiJianDetailAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ContractPieceworkContentBean;
import com.renvovex.com.renvovex.bean.JiJianBean;
import com.renvovex.com.renvovex.bean.JiJianWork;
import com.renvovex.com.renvovex.bean.ProjectTeamMemberBean;
import com.renvovex.com.renvovex.dialog.JiJianDetailDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class JiJianActivity extends BaseActivity implements View.OnClickListener, JiJianDetailAdapter.CheckedChangeListener,
	CompoundButton.OnCheckedChangeListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
	
	JiJianAdapter mJiJianAdapter;
	
	@BindView(R.id.recycle_view)
	RecyclerView recycleView;
	
	CheckBox allCheck;
	
	TextView workerCount;
	TextView amount;
	TextView unit;
	
	@BindView(R.id.count)
	TextView count;
	
	JiJianBean jiJianBean;
	List<JiJianWork> list;
	
	String projNameStr, dateStr;
	int projId;
	
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_detail)
	TextView tvDetail;
	@BindView(R.id.tv_date)
	TextView tvDate;
	
	View emptyView;
	/**
	 * Holds the rows that are currently checked; both checkbox callbacks keep it in step, and it
	 * is emptied after delete and batch edit.
	 */
	List<JiJianWork> chooseList = new ArrayList<>();
	
	/**
	 * Row opened for single editing; case 2 of onActivityResult writes into it, so onItemClick
	 * must set it before that result arrives.
	 */
	JiJianWork jiJianWork;
	int position;
	/**
	 * Members returned by the picker in the latest add; cleared on delete.
	 */
	List<ProjectTeamMemberBean> mTeamMemberBeanList;
	
	@Override
	protected int getLayoutResId() {
		return R.layout.ji_jian_activity;
	}
	
	@Override
	protected void onInitPresenters() {
	
	}
	
	protected void parseArgumentsFromIntent(Intent intent) {
		projId = intent.getIntExtra("projId", 0);
		projNameStr = intent.getStringExtra("projName");
		dateStr = intent.getStringExtra("dateStr");
		jiJianBean = (JiJianBean) intent.getSerializableExtra("jiJianBean");
		list = (List<JiJianWork>) intent.getSerializableExtra("list");
		
		// Clears any checked state the items carried in, so the rows match the empty chooseList at
		// start.
		for (JiJianWork work : list) {
			work.setChecked(false);
		}
	}
	
	@Override
	protected void initView(Bundle savedInstanceState) {
		tvTitle.setText("计件");
		
		tvDetail.setText(jiJianBean.getJijian_no());
		// dateStr is parsed as a year-month-day date and shown again in Chinese form, followed by
		// the weekday.
		Date stringToDate_YYYY_MM_DD_EN = DateUtils.getStringToDate_YYYY_MM_DD_EN(dateStr);
		String dateToString_YYYY_MM_DD_CN = DateUtils.getDateToString_YYYY_MM_DD_CN(stringToDate_YYYY_MM_DD_EN);
		String dayOfWeekCN = DateUtils.getDayOfWeekCN(stringToDate_YYYY_MM_DD_EN);
		tvDate.setText(dateToString_YYYY_MM_DD_CN + "  " + dayOfWeekCN);
		
		View headerView = LayoutInflater.from(this).inflate(R.layout.jijian_heard_view, null);
		workerCount = headerView.findViewById(R.id.worker_count);
		amount = headerView.findViewById(R.id.amount);
		unit = headerView.findViewById(R.id.unit);
		allCheck = headerView.findViewById(R.id.all_check);
		allCheck.setOnCheckedChangeListener(this);
		
		unit.setText(jiJianBean.getUnit());
		
		headerView.findViewById(R.id.top_line).setVisibility(View.GONE);
		mJiJianAdapter = new JiJianAdapter();
		mJiJianAdapter.mCheckedChangeListener = this;
		// The header row carries the select-all box and the totals, so it is added before data is
		// set.
		mJiJianAdapter.addHeaderView(headerView);
		recycleView.setAdapter(mJiJianAdapter);
		mJiJianAdapter.setOnItemClickListener(this);
		mJiJianAdapter.setOnItemChildClickListener(this);
		
		mJiJianAdapter.setNewData(list);
		NoMoreUtils.isShowNoMore(this, recycleView);
		
		emptyView = LayoutInflater.from(this).inflate(R.layout.no_datas98, null);
		emptyView.findViewById(R.id.add).setOnClickListener(this);
		// The empty view, whose add button also opens the member picker, is set only when the
		// starting list is empty.
		if (list.isEmpty()) {
			mJiJianAdapter.setEmptyView(emptyView);
		}
		
		setWorkerCount();
		setAmount();
	}
	
	@OnClick({R.id.rl_back, R.id.rl_detail, R.id.plbj_layout, R.id.del, R.id.add_worker, R.id.commit})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.rl_back:
				finish();
				break;
			case R.id.del:
				// Removes the checked rows from the shared list, then resets the selection, the
				// selected count and both totals.
				list.removeAll(chooseList);
				mJiJianAdapter.setNewData(list);
				chooseList.clear();
				
				if (mTeamMemberBeanList != null) {
					mTeamMemberBeanList.clear();
				}
				
				// If the box was checked, unchecking it also runs the select-all callback, which
				// clears every row's checked flag.
				allCheck.setChecked(false);
				count.setText(null);
				setWorkerCount();
				setAmount();
				break;
			case R.id.plbj_layout:
				// Batch edit needs at least one checked row.
				if (chooseList.isEmpty()) {
					return;
				}
				
				Intent intent = new Intent(this, BatchPieceworkActivity.class);
				intent.putExtra("dateStr", dateStr);
				intent.putExtra("unitStr", jiJianBean.getUnit());
				intent.putExtra("list", (Serializable) chooseList);
				intent.putExtra("price_cankao", jiJianBean.getPrice_cankao());
				startActivityForResult(intent, 3);
				break;
			case R.id.add_worker:
				addWork();
				break;
			case R.id.commit:
				addJiJianDetail();
				break;
			case R.id.rl_detail:
				if (jiJianBean == null) {
					return;
				}
				JiJianDetailDialog dialog = new JiJianDetailDialog();
				dialog.jiJianBean = jiJianBean;
				dialog.hide = true;
				dialog.show(getSupportFragmentManager(), JiJianDetailDialog.class.getName());
				break;
			default:
				break;
				
		}
		
	}
	
	@Override
	public void onClick(View view) {
		addWork();
	}
	
	private void addWork() {
		List<Integer> ids = new ArrayList<>();
		// The ids of workers already in the list go to the picker, which is opened with request
		// code 1.
		for (JiJianWork work : list) {
			ids.add(work.getRecord_worker_id());
		}
		
		Intent intent = new Intent(this, ProjectMemberActivity.class);
		intent.putExtra("projId", projId);
		intent.putExtra("projName", projNameStr);
		intent.putExtra("ids", (Serializable) ids);
		startActivityForResult(intent, 1);
	}
	
	@Override
	public void onCheckedChanged(boolean isChecked, JiJianWork jiJianWork) {
		if (isChecked) {
			// The contains checks keep chooseList free of duplicates when a row reports the same
			// state twice.
			if (!chooseList.contains(jiJianWork)) {
				chooseList.add(jiJianWork);
			}
		} else {
			if (chooseList.contains(jiJianWork)) {
				chooseList.remove(jiJianWork);
			}
		}
		
		// Example: three checked rows show "3人".
		count.setText(chooseList.size() + "人");
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Rebuilt from scratch: every row takes the box's state, all rows are selected when it is
		// checked, and the list stays empty when it is unchecked.
		chooseList.clear();
		List<JiJianWork> data = mJiJianAdapter.getData();
		for (JiJianWork work : data) {
			work.setChecked(isChecked);
		}
		if (isChecked) {
			chooseList.addAll(mJiJianAdapter.getData());
		}
		mJiJianAdapter.notifyDataSetChanged();
		count.setText(chooseList.size() + "人");
	}
	
	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		this.position = position;
		
		jiJianWork = (JiJianWork) adapter.getItem(position);
		Intent intent = new Intent(this, ContractPieceworkActivity.class);
		intent.putExtra("jiJianWork", jiJianWork);
		intent.putExtra("dateStr", dateStr);
		intent.putExtra("unitStr", jiJianBean.getUnit());
		intent.putExtra("price_cankao", jiJianBean.getPrice_cankao());
		startActivityForResult(intent, 2);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result carrying data is applied whatever its result code; a result without data
		// changes nothing.
		if (data == null) {
			return;
		}
		
		ContractPieceworkContentBean cpcBean;
		switch (requestCode) {
			case 1:
				// A member whose id matches an existing worker's record_worker_id is skipped, so
				// picking a listed worker again adds no duplicate row. Example: listed ids [4, 7],
				// picker returns 7 and 9, only 9 is added.
				List<Integer> ids = new ArrayList<>();
				for (JiJianWork work : list) {
					ids.add(work.getRecord_worker_id());
				}
				
				mTeamMemberBeanList = (List<ProjectTeamMemberBean>) data.getSerializableExtra("chooseList");
				for (ProjectTeamMemberBean memberBean : mTeamMemberBeanList) {
					if (ids.contains(memberBean.getId())) {
						continue;
					}
					
					JiJianWork jiJianWork = new JiJianWork();
					jiJianWork.setHeadImgUrl(memberBean.getHeadImgUrl());
					jiJianWork.setJobName(memberBean.getJobName());
					jiJianWork.setWorkerName(memberBean.getWorkName());
					jiJianWork.setRecord_worker_id(memberBean.getId());
					jiJianWork.setWorkerNo(memberBean.getWorkerNo());
					jiJianWork.setPhone(memberBean.getPhone());
					list.add(jiJianWork);
				}
				
				mJiJianAdapter.setNewData(list);
				setWorkerCount();
				break;
			case 2:
				cpcBean = (ContractPieceworkContentBean) data.getSerializableExtra("cpcBean");
				jiJianWork.setRemark(cpcBean.getRemarkStr());
				jiJianWork.setAttaches(cpcBean.getAttaches());
				// If the amount text fails to parse, the price is not set either, while the remark
				// and attaches are already saved. Example: an empty amount string throws and is
				// only logged.
				try {
					jiJianWork.setAmount(Double.valueOf(cpcBean.getAmountStr()));
					jiJianWork.setPrice(Double.valueOf(cpcBean.getPriceStr()));
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				mJiJianAdapter.notifyDataSetChanged();
				setAmount();
				break;
			case 3:
				// setChecked fires the listener only when the state changes, so the explicit call
				// clears every row's flag and chooseList even if the box was already unchecked.
				allCheck.setChecked(false);
				onCheckedChanged(allCheck, false);
				count.setText(null);
				
				cpcBean = (ContractPieceworkContentBean) data.getSerializableExtra("cpcBean");
				// Only rows whose record_worker_id appears in the returned ids receive the shared
				// remark, attaches, amount and price.
				List<Integer> ids1 = cpcBean.getIds();
				
				for (JiJianWork work : list) {
					if (!ids1.contains(work.getRecord_worker_id())) {
						continue;
					}
					
					work.setRemark(cpcBean.getRemarkStr());
					work.setAttaches(cpcBean.getAttaches());
					try {
						work.setAmount(Double.valueOf(cpcBean.getAmountStr()));
						work.setPrice(Double.valueOf(cpcBean.getPriceStr()));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				
				mJiJianAdapter.notifyDataSetChanged();
				setAmount();
				break;
		}
	}
	
	private void setWorkerCount() {
		if (list == null) {
			return;
		}
		
		workerCount.setText(list.size() + "");
	}
	
	private void setAmount() {
		// Sums only amounts held as Double and skips null or other types. Example: 3.0, null and
		// 2.5 give 5.5.
		double amountD = 0;
		
		for (JiJianWork work : list) {
			Object amount = work.getAmount();
			if (amount == null) {
				continue;
			}
			
			if (amount instanceof Double) {
				amountD += (double) amount;
			}
		}
		
		this.amount.setText(CommonUtil.subZeroAndDot(String.valueOf(amountD)));
	}
	
	private void addJiJianDetail() {
		HashMap<String, Object> params = new HashMap<>();
		// Posts the rows as the adapter holds them, including the edits made in place on the row
		// objects.
		params.put("workerLists", mJiJianAdapter.getData());
		params.put("jijian_date_str", dateStr);
		params.put("jijian_id", jiJianBean.getId());
		params.put("projId", projId);
		
		ApiUtils.post("https://api.builder.example/app//workAndSalary/jijian/addJijianDetail", params, new APersenter(this) {
			@Override
			public void onSuccess(String code, String response) {
				// Result code 6 tells the caller the record was saved; on failure the screen stays
				// open and shows the server message.
				JiJianActivity.this.setResult(6);
				JiJianActivity.this.finish();
			}
			
			@Override
			public void onFailure(String code, String message) {
				DialogUtil.getInstance().makeToast(JiJianActivity.this, message);
			}
		});
	}
	
	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		// A child click opens the worker's info page by worker number, apart from the row click,
		// which opens editing.
		JiJianWork work = (JiJianWork) adapter.getItem(position);
		
		Intent intent = new Intent(this, WorkInfoActivity.class);
		intent.putExtra("workerNo", work.getWorkerNo());
		intent.putExtra("projId", projId);
		startActivity(intent);
	}
}
