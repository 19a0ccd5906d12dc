/*
 * Shows the attachments of one material plan and keeps the plan's attachment list in step with
 * what the user adds or removes. initView builds a CostEnclosurePresenter from the intent's projId
 * and planId and registers it as the embedded AddPictureFragment's add/delete listener. getData
 * asks the presenter to load the existing attachments. The presenter answers through the
 * ICostEnclosureAction callbacks: callBack fills the fragment, while add and del only show a
 * confirmation toast. getData uses the presenter created in initView, so it relies on initView
 * having run first.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.AttachsByMtrlPlanId;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.fragment.AddPictureFragment;
import com.renvovex.com.renvovex.presenter.CostEnclosurePresenter;
import com.renvovex.com.renvovex.presenter.ICostEnclosureAction;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;

/**
 * 采购附件：材料计划的附件，上传即添加、删除即移除
 */
public class CostEnclosureActivity extends AZhuBaseActivity implements ICostEnclosureAction {

    private AddPictureFragment addPictureFragment;
    private CostEnclosurePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.cost_enclosure_activity);
    }

    @Override
    public void initView() {
        presenter = new CostEnclosurePresenter(this, this);
        // Missing extras default to 0 for both ids, and the presenter uses them as given.
        presenter.projId = getIntent().getIntExtra("projId", 0);
        presenter.planId = getIntent().getIntExtra("planId", 0);
        // The fragment is declared in the layout, so it can be found once setContentView has run.
        // Registering the presenter means additions and removals made in the fragment are reported
        // to it rather than to this screen.
        addPictureFragment = (AddPictureFragment) getSupportFragmentManager().findFragmentById(R.id.addPictureFragment);
        addPictureFragment.setDelAddListListener(presenter);
        AppContext.getInstance().getSecurityToken();
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("采购附件");
        presenter.getAttachsByMtrlPlanId();
    }

    @Override
    public void callBack(AttachsByMtrlPlanId bean) {
        // A null bean or a null attachment list leaves the fragment as it is instead of clearing
        // it.
        if (bean != null && bean.getRelatedAttachVOS() != null) {
            addPictureFragment.setAttachList2(bean.getRelatedAttachVOS());
        }
    }

    @Override
    public void add(UploadAttach.Upload data) {
        DialogUtil.getInstance().makeToast(this, "已添加");
    }

    @Override
    public void del() {
        DialogUtil.getInstance().makeToast(this, "已删除");
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, so every click here closes the
        // screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDetach();
    }
}
