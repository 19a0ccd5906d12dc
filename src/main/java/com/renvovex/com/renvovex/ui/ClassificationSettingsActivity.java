/*
 * Shows every project type in a list that can be edited or deleted, and tells the caller whether
 * anything changed. getData fetches the whole list into the adapter. It runs again after a delete
 * succeeds or after a child screen returns result code 6. Adding and editing both open
 * CreateProjectTypeActivity, told apart by the editType extra (1 to add, 2 to edit). The isChange
 * flag is shared by delete, onActivityResult and both exit paths, which set result code 6 when it
 * is true so the caller can reload.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.ClassificationSerringAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ClassificationSettingBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.NoMoreUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

/**
 * 分类设置
 */
public class ClassificationSettingsActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {



    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Built in initView and filled by getData; its rows send the update and delete child clicks to
     * onItemChildClick.
     */
    ClassificationSerringAdapter mClassificationSerringAdapter;
    /**
     * Set once anything may have changed and never reset, so after that every exit reports result
     * code 6.
     */
    boolean isChange;

    @Override
    protected void onInitPresenters() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("分类设置");
        mClassificationSerringAdapter = new ClassificationSerringAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mClassificationSerringAdapter);
        mClassificationSerringAdapter.setOnItemChildClickListener(this);
        NoMoreUtils.isShowNoMore(this, recyclerView);
        // First load; the list stays empty until the request answers.
        getData();
    }

    @OnClick({R.id.add, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add:
                Intent intent = new Intent(this, CreateProjectTypeActivity.class);
                // editType 1 marks a new type, as opposed to 2 for editing in onItemChildClick;
                // request code 1 is never checked, since onActivityResult only looks at
                // resultCode.
                intent.putExtra("editType",1);
                startActivityForResult(intent, 1);
                break;
            case R.id.rl_back:
                // Same handling as onBackPressed, so both ways out report the same result.
                if (isChange)
                    setResult(6);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {

        // Replaces the default back handling: sets result 6 when something changed, then finishes.
        if (isChange)
            setResult(6);
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.classification_settings_activity;
    }


    private void getData() {
        HttpParams params = new HttpParams();
        // pageNo 1 with pageSize Integer.MAX_VALUE asks for all types in one page, so this screen
        // has no paging.
        params.put("pageNo", 1);
        params.put("pageSize", Integer.MAX_VALUE);
        ApiUtils.get("https://api.worksite.example/app/project/getAllProjectType", params, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                // fastjson maps the data string to beans; setNewData then replaces the adapter's
                // whole list, so a reload after a delete drops the removed row.
                List<ClassificationSettingBean> classificationSettingBeans = JSON.parseArray(data, ClassificationSettingBean.class);
                // The empty-view layout is installed only when the server returns no types.
                if (classificationSettingBeans.isEmpty())
                    mClassificationSerringAdapter.setEmptyView(R.layout.no_datas1, recyclerView);
                mClassificationSerringAdapter.setNewData(classificationSettingBeans);
            }

            // Failure is ignored: there is no toast, and the adapter keeps whatever it showed
            // before.
            @Override
            public void onFailure(String code, String errorMessage) {

            }
        });

    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data; the bean is final so the dialog listener
        // below can still use it after this method returns.
        final ClassificationSettingBean projectManage = (ClassificationSettingBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.update:
                Intent intent = new Intent(this, CreateProjectTypeActivity.class);
                // Editing passes the type's id and current name. Request code 2, like 1, only
                // matters through the resultCode check in onActivityResult.
                intent.putExtra("projTypeId",projectManage.projTypeId);
                intent.putExtra("title",projectManage.projTypeName);
                intent.putExtra("editType",2);
                startActivityForResult(intent, 2);
                break;
            case R.id.delete:
                // A new dialog is made for each delete tap; both buttons dismiss it, and only
                // confirm sends the delete.
                final Dialog dialog = new Dialog(this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.tv_confirm:
                                delProjItem(projectManage.projTypeId);
                                dialog.dismiss();
                                break;
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                        }
                    }
                }, "确定删除吗？");
                break;
        }
    }

    private void delProjItem(int projTypeId) {
        // For projTypeId 12 the format below gives a URL ending in
        // delProjType?projTypeId=12&utf-8.
        String para = "projTypeId" + "=" + projTypeId;

        String url = String.format("%s?%s&%s", "https://api.worksite.example/app/project/delProjType", para, "utf-8");

        ApiUtils.delete(url, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                DialogUtil.getInstance().makeToast(ClassificationSettingsActivity.this, "已删除");
                // The change is marked before reloading, so leaving now returns result 6 even if
                // the reload fails.
                isChange = true;
                getData();
            }

            @Override
            public void onFailure(String code, String errorMessage) {
                // On failure, the list and isChange are left as they were.
                DialogUtil.getInstance().makeToast(ClassificationSettingsActivity.this, errorMessage);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 6 from the child triggers a reload, but isChange is set for any result,
        // including a cancelled return.
        if (resultCode == 6)
            getData();
        isChange = true;
    }
}
