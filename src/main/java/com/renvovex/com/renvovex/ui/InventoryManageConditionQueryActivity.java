/*
 * Lets the user pick a sub-project and a warehouse for the project whose id arrives in the intent,
 * then hands both chosen ids back to the caller. Each picker's list is fetched on the first tap,
 * kept in a field, and shown from the request's success callback. Later taps reuse the kept list.
 * The picker callbacks store the selected id and show its name, and confirm returns those ids
 * under result code 6 and closes the screen.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.CangkuBean;
import com.renvovex.com.renvovex.bean.SubProBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

// 条件查询
public class InventoryManageConditionQueryActivity extends BaseActivity {
	
	/**
	 * Project id sent with both list requests; it is 0 when the intent carries no "projId".
	 */
	int projId;
	/**
	 * The selected sub-project and warehouse ids stay 0 until a picker choice is made, so
	 * confirming without picking returns 0 for that filter.
	 */
	int subProjId;
	int cangku_id;
	
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.subProjName)
	TextView subProjName;
	@BindView(R.id.cangku_type)
	TextView cangkuType;
	
	/**
	 * Null means not loaded yet; a failed request leaves it null, so the next tap fetches again.
	 */
	List<SubProBean.SubPro> subProList;
	List<CangkuBean> mCangkuBeanList;
	
	@Override
	protected int getLayoutResId() {
		return R.layout.inventory_manage_condition_query;
	}
	
	@Override
	protected void onInitPresenters() {
	
	}
	
	protected void parseArgumentsFromIntent(Intent intent) {
		projId = intent.getIntExtra("projId", 0);
	}
	
	@Override
	protected void initView(Bundle savedInstanceState) {
		tvTitle.setText("条件查询");
	}
	
	@OnClick({R.id.rl_back, R.id.subProjName, R.id.cangku_type, R.id.confirm})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.rl_back:
				finish();
				break;
			case R.id.subProjName:
				// The first tap loads the list and opens the picker once it arrives; later taps
				// open the kept list at once.
				if (subProList == null) {
					initSubj(true);
				} else {
					showSubj();
				}
				break;
			case R.id.cangku_type:
				if (mCangkuBeanList == null) {
					getCangKuList(true);
				} else {
					showCangKu();
				}
				break;
			case R.id.confirm:
				Intent intent = new Intent();
				intent.putExtra("subProjId", subProjId);
				intent.putExtra("cangku_id", cangku_id);
				// The caller receives the two ids with result code 6.
				setResult(6, intent);
				finish();
				break;
		}
	}
	
	private void initSubj(boolean isShow) {
		HttpParams params = new HttpParams();
		params.put("projId", String.valueOf(projId));
		ApiUtils.get("https://api.builder.example/app/createPlan/getSubProjects", params, new APersenter(this) {
			@Override
			public void onSuccess(String code, String response) {
				subProList = GsonUtils.jsonToBean(response, new TypeToken<List<SubProBean.SubPro>>() {
				});
				
				// The picker opens only when the load was started by a tap.
				if (isShow) {
					showSubj();
				}
			}
			
			@Override
			public void onFailure(String code, String message) {
			
			}
		});
	}
	
	private void showSubj() {
		PickerViewUtils.show(this, subProList, new OptionsPickerView.OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int option2, int options3, View v) {
				// The picker has a single column, so only the first index is used, and it indexes
				// the same list the picker was shown.
				SubProBean.SubPro subPro = subProList.get(options1);
				subProjId = subPro.id;
				subProjName.setText(subPro.objName);
			}
		});
	}
	
	private void getCangKuList(boolean isShow) {
		HttpParams params = new HttpParams();
		params.put("projId", String.valueOf(projId));
		ApiUtils.get("https://api.builder.example/app/mtrlStockNew/cangku/getCangKuList", params, new APersenter(this) {
			@Override
			public void onSuccess(String code, String response) {
				// The warehouse list is parsed with fastjson, while sub-projects are parsed with
				// Gson; both end as lists the picker displays.
				mCangkuBeanList = JSON.parseArray(response, CangkuBean.class);
				if (isShow) {
					showCangKu();
				}
			}
			
			@Override
			public void onFailure(String code, String message) {
			
			}
		});
	}
	
	private void showCangKu() {
		PickerViewUtils.show(this, mCangkuBeanList, new OptionsPickerView.OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int option2, int options3, View v) {
				CangkuBean cangkuBean = mCangkuBeanList.get(options1);
				cangku_id = cangkuBean.getId();
				cangkuType.setText(cangkuBean.getCangku_name());
			}
		});
	}
}
