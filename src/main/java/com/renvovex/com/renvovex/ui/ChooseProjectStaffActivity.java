/*
 * Loads the members of one project department for the projId extra and lets the user pick them. In
 * single-choice mode the adapter tracks one member, and the commit control returns it as "bean".
 * Otherwise the adapter's per-row callback and the select-all box keep chooseList in step, and
 * confirm returns that list as "projUserList". Both paths return result code 6 and show a toast
 * instead when nothing is chosen.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.renvovex.com.renvovex.adapter.ChooseProjectStaffAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ProjUserBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseProjectStaffActivity extends BaseActivity implements ChooseProjectStaffAdapter.CheckedChangeListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.all_check)
    CheckBox allCheck;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    /**
     * Defaults to 0 when the caller passes no projId.
     */
    int projId;

    ChooseProjectStaffAdapter mChooseProjectStaffAdapter;

    /**
     * Members selected in multi-choice mode. Its size drives the count label.
     */
    List<ProjUserBean> chooseList = new ArrayList<>();
    boolean singleChoose;

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        projId = intent.getIntExtra("projId", 0);
        singleChoose = intent.getBooleanExtra("singleChoose", false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("项目部成员");
        mChooseProjectStaffAdapter = new ChooseProjectStaffAdapter();
        // Set before the adapter is attached, so rows report checks here and know the mode from
        // the first bind.
        mChooseProjectStaffAdapter.mCheckedChangeListener = ChooseProjectStaffActivity.this;
        mChooseProjectStaffAdapter.singleChoose = singleChoose;
        recycleView.setAdapter(mChooseProjectStaffAdapter);
        allCheck.setOnCheckedChangeListener(ChooseProjectStaffActivity.this);
        getProjDetpUserList();
        // Relies on singleChoose already being read from the intent. Single choice shows the
        // commit control and hides the bottom layout.
        if (singleChoose) {
            commit.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.choose_project_staff;
    }

    @OnClick({R.id.commit, R.id.confirm, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.confirm:
                confirm();
                break;
            case R.id.commit:
                // The adapter keeps the single picked member in mProjUserBean, and null means no
                // row is chosen.
                if (mChooseProjectStaffAdapter.mProjUserBean == null) {
                    DialogUtil.getInstance().makeToast(this, "请选择");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("bean", mChooseProjectStaffAdapter.mProjUserBean);
                    setResult(6, intent);
                    finish();
                }
                break;
        }
    }

    private void getProjDetpUserList() {
        HttpParams params = new HttpParams();
        params.put("projId", projId);
        ApiUtils.get("https://api.example/app/projNotice/getProjDetpUserList", params, new APersenter(ChooseProjectStaffActivity.this) {
            @Override
            public void onSuccess(String code, String data) {
                // The response may arrive after the screen has closed, and the adapter is left
                // alone then.
                if (isDestroyed()) {
                    return;
                }
                // data is a JSON array of ProjUserBean objects, and it replaces the adapter's
                // whole list.
                List<ProjUserBean> list = JSON.parseArray(data, ProjUserBean.class);
                mChooseProjectStaffAdapter.setNewData(list);
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    @Override
    public void onCheckedChanged(boolean isChecked, ProjUserBean bean) {
        // The contains checks use the bean's equals and keep each member in the list at most once,
        // so repeated callbacks for the same row neither duplicate it nor fail.
        if (isChecked) {
            if (!chooseList.contains(bean)) {
                chooseList.add(bean);
            }
        } else {
            if (chooseList.contains(bean)) {
                chooseList.remove(bean);
            }
        }
        // For example, after three rows are checked and one is unchecked, the label reads 2人.
        count.setText(chooseList.size() + "人");
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Rebuilds chooseList from scratch. Because it is cleared first, turning select-all on
        // gives every loaded row exactly once and turning it off gives none, whatever was picked
        // before.
        chooseList.clear();
        for (ProjUserBean bean :
             mChooseProjectStaffAdapter.getData()) {
            bean.setChecked(isChecked);
        }
        if(isChecked){
            chooseList.addAll(mChooseProjectStaffAdapter.getData());
        }
        // One notify redraws every row with its new checked flag.
        mChooseProjectStaffAdapter.notifyDataSetChanged();
        count.setText(chooseList.size() + "人");
    }

    private void confirm() {
        if (chooseList.isEmpty()) {
            DialogUtil.getInstance().makeToast(this, "请选择");
        } else {
            Intent intent = new Intent();
            // Cast to Serializable for the extra, which the ArrayList behind chooseList is.
            intent.putExtra("projUserList", (Serializable) chooseList);
            setResult(6, intent);
            finish();
        }
    }
}
