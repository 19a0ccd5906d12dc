/*
 * Shows the pending check tasks for one project and sub-project, and returns the task the user
 * picks to the activity that started it. The launching intent supplies the ids, a material record
 * and a list of tids. initView then fills a header from the material record, attaches the adapter
 * and calls getData, which fetches the task list for the two ids and loads it into the adapter.
 * The commit click reads the adapter's current selection and finishes with result code 6 and that
 * task, or shows a toast when nothing is selected.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.WaitCheckAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AICheckShiBieMtrl;
import com.renvovex.com.renvovex.bean.WaitCheckBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class WaitCheckActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    /**
     * Both ids default to 0 when the intent lacks them; getData sends them as they are.
     */
    int projId;
    int subProjId;
    AICheckShiBieMtrl aiCheckShiBieMtrl;
    List<String> tids;
    WaitCheckAdapter mWaitCheckAdapter;
    TextView mtrlName;
    TextView prchNo;
    TextView specBrandUnit;
    LinearLayout ppcLayout;
    TextView planCount;
    TextView prchCount;
    TextView checkCount;
    @BindView(R.id.top_layout)
    LinearLayout topLayout;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
        subProjId = intent.getIntExtra("subProjId", 0);
        // initView reads this object without a null check, so the starter must always put it under
        // this key.
        aiCheckShiBieMtrl = (AICheckShiBieMtrl) intent.getSerializableExtra("aiCheckShiBieMtrl");
        tids = intent.getStringArrayListExtra("tids");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("待点收任务");
        // The header is inflated with no parent and added to topLayout, so it sits above the list
        // rather than scrolling as a list row.
        View top = LayoutInflater.from(this).inflate(R.layout.top_wait_check, null);
        topLayout.addView(top);
        //footer
        View footer = new View(this);
        // This blank footer is 50 dp tall, converted to pixels, and adds empty space after the
        // last row.
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.dip2Px(this, 50)));
        mtrlName = top.findViewById(R.id.mtrlName);
        prchNo = top.findViewById(R.id.prchNo);
        specBrandUnit = top.findViewById(R.id.specBrand_unit);
        planCount = top.findViewById(R.id.planCount);
        prchCount = top.findViewById(R.id.prchCount);
        checkCount = top.findViewById(R.id.checkCount);
        ppcLayout = top.findViewById(R.id.ppc_layout);


        mWaitCheckAdapter = new WaitCheckAdapter();
        // The tids are handed to the adapter before it is attached and before any task data
        // arrives.
        mWaitCheckAdapter.tids = tids;
        mWaitCheckAdapter.addFooterView(footer);
        recycleView.setAdapter(mWaitCheckAdapter);
        //fill data to views
        mtrlName.setText(aiCheckShiBieMtrl.getMtrlName());
        prchNo.setText(aiCheckShiBieMtrl.getPrchNo());
        specBrandUnit.setText(aiCheckShiBieMtrl.getSpecBrand() + "  |  " + aiCheckShiBieMtrl.getUnit());
        // The count fields are set only when the value is non-empty, so an empty or null count
        // leaves the layout's own text in place.
        if (!TextUtils.isEmpty(aiCheckShiBieMtrl.getPlanCount())) {
            planCount.setText(aiCheckShiBieMtrl.getPlanCount());
        }
        if (!TextUtils.isEmpty(aiCheckShiBieMtrl.getPrchCount())) {
            prchCount.setText(aiCheckShiBieMtrl.getPrchCount());
        }
        if (!TextUtils.isEmpty(aiCheckShiBieMtrl.getCheckCount())) {
            checkCount.setText(aiCheckShiBieMtrl.getCheckCount());
        }
        // A material record with a null id hides the whole ppc_layout block.
        if (aiCheckShiBieMtrl.getId() == null) {
            ppcLayout.setVisibility(View.GONE);
        }
        getData();
    }

    private void getData() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        params.put("subProjId", subProjId);
        ApiUtils.get("https://app.example/app/mtrlStockNew/AIcheck/getTaskCheckList", params, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String bizContent) {
                // The response can arrive after the activity is gone, and it is dropped then so
                // the adapter is not touched.
                if (WaitCheckActivity.this.isDestroyed()) return;
                List<WaitCheckBean> waitCheckBeans = JSON.parseArray(bizContent, WaitCheckBean.class);
                mWaitCheckAdapter.setNewData(waitCheckBeans);
                // The parsed list goes to the adapter first, and the empty layout is added only
                // when the result is null or has no items.
                if (waitCheckBeans == null || waitCheckBeans.isEmpty()) {
                    mWaitCheckAdapter.setEmptyView(R.layout.no_datas106, recycleView);
                }
            }

            @Override
            public void onFailure(String msg, String bizContent) {

            }
        });
    }


    /**
     * No presenter is registered; loading goes through getData directly.
     */
    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.wait_check_activity;
    }


    @OnClick({R.id.rl_back, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // The selection comes from the adapter; the caller reads the result under the key
            // "mWaitCheckBean".
            case R.id.commit:
                WaitCheckBean waitCheckBean = mWaitCheckAdapter.getWaitCheckBean();
                if (waitCheckBean == null) {
                    DialogUtil.getInstance().makeToast(this, "请选择");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("mWaitCheckBean", waitCheckBean);
                    setResult(6, intent);
                    finish();
                }
                break;
        }
    }
}
