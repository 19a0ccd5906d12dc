/*
 * Lists the company's approval posts and lets the user change the approver of each post. initView
 * requests the post list. Tapping a row asks for the employees of that row's apprPostId, and a
 * pick from the picker writes the chosen employee onto that row in place. The commit button sends
 * only the rows marked by a pick. Every response comes through mAPersenter, which picks the step
 * to run by the request URL, and a successful change closes the screen.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.EditJobExaminerAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.EmpsBean;
import com.renvovex.com.renvovex.bean.EnterprisePositionBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.pickerview.OptionsPickerView;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.PickerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 职务审批管理页面
 */

public class EditJobExaminerActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Rows from the server; the adapter shows this same list, so changes made by the picker show
     * after notifyDataSetChanged.
     */
    List<EnterprisePositionBean> mList;

    @Override
    protected int getLayoutResId() {
        return R.layout.edit_job_examiner_activity;
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    EditJobExaminerAdapter mEditJobExaminerAdapter;


    /**
     * Every callback returns early once isDetached() is true, so a reply that arrives late does
     * not touch the views.
     */
    APersenter mAPersenter = new APersenter(this) {

        @Override
        public void onSuccess(String url, String result) {
            if (isDetached()) {
                return;
            }
            switch (url) {
                case "https://gc.example/app/approve/getApprPostListByCompanyNo":
                    // Replacing the whole list here also drops any approver changes that have not
                    // been sent.
                    mList = JSON.parseArray(result, EnterprisePositionBean.class);
                    mEditJobExaminerAdapter.setNewData(mList);
                    break;
                case "https://gc.example/app/approve/getEmployeeListByPostId":
                    List<EmpsBean> empsBeans = JSON.parseArray(result, EmpsBean.class);
                    showPickerView(empsBeans);
                    break;
                case "https://gc.example/app/approve/changePostApprUserNo":
                    DialogUtil.getInstance().makeToast(EditJobExaminerActivity.this, "更换成功");
                    finish();
                    break;

            }

        }

        @Override
        public void onStart(String url) {
            if (isDetached()) {
                return;
            }
            switch (url) {
                case "https://gc.example/app/approve/getEmployeeListByPostId":
                    // Only the employee lookup shows the loading dialog; onFinish dismisses it for
                    // the same URL.
                    loadingDialog.show();
                    break;
            }
        }

        @Override
        public void onFinish(String url) {
            if (isDetached()) {
                return;
            }
            switch (url) {
                case "https://gc.example/app/approve/getEmployeeListByPostId":
                    loadingDialog.dismiss();
                    break;
            }
        }

        @Override
        public void onFailure(String url, String message) {

        }
    };

    @Override
    protected void onInitPresenters() {
        addPresenter(mAPersenter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("职务审批管理");
        mEditJobExaminerAdapter = new EditJobExaminerAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mEditJobExaminerAdapter);
        mEditJobExaminerAdapter.setOnItemClickListener(this);
        mAPersenter.initLoadingDialog();
        // The null params send a GET with no query fields.
        ApiUtils.get("https://gc.example/app/approve/getApprPostListByCompanyNo", null, mAPersenter);
    }

    /**
     * Does nothing if the list has not loaded. Only rows with a non-zero postId are sent, and the
     * picker sets postId, so reassigned rows are included; for example, if one of three rows was
     * changed and the others have postId 0, userNoLists holds one entry.
     */
    private void changePostAppreUserNo() {
        if (mList == null) {
            return;
        }
        List<EnterprisePositionBean> list = new ArrayList<>();
        for (EnterprisePositionBean positionBean : mList) {
            if (positionBean.getPostId() != 0) {
                list.add(positionBean);
            }
        }
        Map<String, Object> param = new HashMap<>();
        param.put("userNoLists", list);
        ApiUtils.put("https://gc.example/app/approve/changePostApprUserNo", param, mAPersenter);
    }

    @OnClick({R.id.rl_back, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.commit:
                changePostAppreUserNo();
                break;
        }
    }

    /**
     * The row last tapped; the picker writes into it when the employee list arrives, so tapping
     * another row before then sends the pick to that later row.
     */
    EnterprisePositionBean positionBean;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position matches mList because the adapter shows that same list.
        positionBean = mList.get(position);
        HttpParams params = new HttpParams();
        params.put("postId", positionBean.getApprPostId());
        ApiUtils.get("https://gc.example/app/approve/getEmployeeListByPostId", params, mAPersenter);


    }

    private void showPickerView(List<EmpsBean> empsBeanList) {
        PickerViewUtils.show(this, empsBeanList, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the index of the picked employee in the list returned for this post.
                EmpsBean empsBean = empsBeanList.get(options1);
                positionBean.setApprUserName(empsBean.getUserName());
                positionBean.setApprUserNo(empsBean.getUserNo());
                // Copying apprPostId into postId marks the row so changePostAppreUserNo includes
                // it.
                positionBean.setPostId(positionBean.getApprPostId());
                mEditJobExaminerAdapter.notifyDataSetChanged();
            }
        });
    }
}
