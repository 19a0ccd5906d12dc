/*
 * Fetches one approval template by the tmplId extra and fills in the screen. It shows the type,
 * name and remark, the approval nodes in a wrapping flex layout, and two copy-recipient lists
 * joined with semicolons. It also shows the usage scope, either as fixed text or as a list with
 * one entry per line. Lists that are absent, or hold only empty entries, show a fallback text.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ApprAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.WorkflowBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class Workflow extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tmplTypeName)
    TextView tmplTypeName;
    @BindView(R.id.tmplName)
    TextView tmplName;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.copyList)
    TextView copyList;
    @BindView(R.id.copyList_after)
    TextView copyListAfter;
    @BindView(R.id.used_list)
    TextView usedList;
    @BindView(R.id.my_recycler_view)
    MyRecyclerView mMyRecyclerView;

    int tmplId;
    ApprAdapter mApprAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.work_flow;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // Defaults to 0 when the extra is missing, and that 0 is still sent as the template id.
        tmplId = intent.getIntExtra("tmplId", 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("关于流程");
        getApproveTempById();
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    private void getApproveTempById() {

        HttpParams params = new HttpParams();
        // The server parameter is named tempId, while the intent extra is tmplId.
        params.put("tempId", tmplId);

        ApiUtils.get("https://api.example/app/approve/getApproveTempById", params, new APersenter(this) {
            @Override
            public void onSuccess(String msg, String data) {
                WorkflowBean workflowBean = GsonUtils.jsonToBean(data, WorkflowBean.class);
                setData(workflowBean);
            }

            @Override
            public void onFailure(String msg, String data) {

            }
        });
    }

    private void setData(WorkflowBean workflowBean) {
        tmplTypeName.setText(workflowBean.getTmplTypeName());
        tmplName.setText(workflowBean.getTmplName());
        remark.setText(workflowBean.getRemark());

        List<WorkflowBean.ApprNodesBean> apprNodes = workflowBean.getApprNodes();
        // With no nodes, the recycler gets no layout manager and no adapter and stays blank.
        if (apprNodes != null) {
            // The flex layout manager wraps node items onto new lines instead of scrolling one
            // row.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
            mMyRecyclerView.setLayoutManager(layoutManager);
            mApprAdapter = new ApprAdapter();
            mApprAdapter.setNewData(apprNodes);
            mMyRecyclerView.setAdapter(mApprAdapter);
        }

        List<String> copyLists = workflowBean.getCopyList();
        // Empty entries are skipped, and n counts only the kept ones, so a separator goes only
        // between real names. For example, ["A", "", "B"] gives "A;B".
        if (copyLists != null && !copyLists.isEmpty()) {

            StringBuffer sb = new StringBuffer();
            int n = 0;
            for (int i = 0; i < copyLists.size(); i++) {
                String s = copyLists.get(i);
                if (TextUtils.isEmpty(s)) continue;
                if (n != 0) {
                    sb.append(";");
                }
                n++;
                sb.append(s);
            }

            // A list whose entries are all empty yields an empty buffer, so it gets the same
            // fallback as a missing list.
            if (TextUtils.isEmpty(sb.toString())) {
                copyList.setText("暂无");
            } else {
                copyList.setText(sb.toString());
            }
        } else {
            copyList.setText("暂无");
        }

        List<String> copyList_afters = workflowBean.getCopyList_after();
        // Uses the same skip-and-join rule as the copy list above, for the list after the step.
        if (copyList_afters != null && !copyList_afters.isEmpty()) {
            StringBuffer sb = new StringBuffer();
            int n = 0;
            for (int i = 0; i < copyList_afters.size(); i++) {
                String s = copyList_afters.get(i);
                if (TextUtils.isEmpty(s)) continue;
                if (n != 0) {
                    sb.append(";");
                }
                n++;
                sb.append(s);
            }

            if (TextUtils.isEmpty(sb.toString())) {
                copyListAfter.setText("暂无");
            } else {
                copyListAfter.setText(sb.toString());
            }
        } else {
            copyListAfter.setText("暂无");
        }

        int used_type = workflowBean.getUsed_type();
        // Types 1 and 3 show fixed scope texts without reading used_list. Any other type lists the
        // entries.
        if (used_type == 1) {
            usedList.setText("所有项目");
        } else if (used_type == 3) {
            usedList.setText("所有部门");
        } else {
            List<String> used_lists = workflowBean.getUsed_list();

            if (used_lists != null && !used_lists.isEmpty()) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < used_lists.size(); i++) {
                    String s = used_lists.get(i);
                    if (TextUtils.isEmpty(s)) continue;
                    // Entries go on separate lines, so ["A", "B"] shows as "A", a line break, then
                    // "B".
                    if (i != 0) {
                        sb.append("\n");
                    }
                    sb.append(s);
                }
                usedList.setText(sb.toString());
            } else {
                usedList.setText("暂无");
            }
        }
    }

}
