/*
 * Fills in and submits an approval application built from a template. The template's type name,
 * template name, approver chain, copy recipients and hint all arrive as intent extras. With
 * editType 1 a new application is submitted. With editType 2 a rejected one is resubmitted: the
 * content, project and attachments are prefilled from the intent and applyId is added to the
 * request. The project is picked in NewChooseProjectActivity under request code 1. commit sends
 * the template id, the content, the project id and the fragment's attachment list, and on success
 * returns result 6 and closes.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.fragment.AddPictureFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 日常申请：按模板填写申请内容并提交（editType 1 新建，2 被拒后重新申请），成功返回结果 6
 */
public class CreateAppActivity extends AZhuBaseActivity {

    private EditText applyContent;
    private TextView projDeptName;
    private AddPictureFragment addPictureFragment;
    /**
     * projDeptId stays 0 until a project is picked, or until editType 2 prefills it. commit sends
     * the value either way.
     */
    private int editType, projDeptId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.create_app_activity);
    }

    @Override
    public void initView() {
        applyContent = findViewById(R.id.applyContent);
        projDeptName = findViewById(R.id.projDeptName);
        addPictureFragment = (AddPictureFragment) getSupportFragmentManager().findFragmentById(R.id.addPictureFragment);
        AppContext.getInstance().getSecurityToken();
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.commit).setOnClickListener(this);
        projDeptName.setOnClickListener(this);
    }

    @Override
    public void getData() {
        Intent intent = getIntent();
        // A missing extra means a new application.
        editType = intent.getIntExtra("editType", 1);
        ((TextView) findViewById(R.id.tv_title)).setText(intent.getStringExtra("tmplTypeName"));
        ((TextView) findViewById(R.id.tmplName)).setText("模板：" + intent.getStringExtra("tmplName"));
        // Approver names are joined with an arrow, so {"A", "B"} shows as "A→B". A missing array
        // shows the label alone.
        String[] apprNodes = intent.getStringArrayExtra("apprNodes");
        ((TextView) findViewById(R.id.apprNodes)).setText("审批人：" + (apprNodes == null ? "" : TextUtils.join("→", apprNodes)));
        ((TextView) findViewById(R.id.copyPeopleName)).setText("抄送人：" + (intent.getStringExtra("copyPeopleName") == null ? "" : intent.getStringExtra("copyPeopleName")));
        // When the template has a non-empty remark, it replaces the default hint.
        applyContent.setHint(TextUtils.isEmpty(intent.getStringExtra("remark")) ? "请输入申请内容" : intent.getStringExtra("remark"));
        if (editType == 2) {
            // Only in resubmit mode does the earlier content, project and attachment set come back
            // from the intent.
            applyContent.setText(intent.getStringExtra("applyContent"));
            projDeptId = intent.getIntExtra("projDeptId", 0);
            projDeptName.setText(intent.getStringExtra("projDeptName"));
            // The cast checks only that the extra is a List. Its element types are assumed to be
            // UploadAttach.Upload.
            List<UploadAttach.Upload> attach = (List<UploadAttach.Upload>) intent.getSerializableExtra("attach");
            // Posted: the fragment's initView runs after this screen's onCreate.
            if (attach != null) applyContent.post(() -> addPictureFragment.setAttachList2(attach));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.projDeptName:
                Intent intent = new Intent(this, NewChooseProjectActivity.class);
                intent.putExtra("title", "选择项目");
                intent.putExtra("intentType", "c5");
                // Request code 1 is the one onActivityResult matches when it reads the chosen
                // project.
                startActivityForResult(intent, 1);
                break;
            case R.id.commit:
                commit();
                break;
        }
    }

    private void commit() {
        // The content is trimmed first, so whitespace alone counts as empty and blocks submission.
        String content = applyContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            DialogUtil.getInstance().makeToast(this, "请输入申请内容");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("tmplId", getIntent().getIntExtra("tmplId", 0));
        map.put("applyContent", content);
        map.put("projDeptId", projDeptId);
        map.put("attach", addPictureFragment.getAttachList2());
        // Mode 1 uses this endpoint. Mode 2 switches to the reapply endpoint and adds applyId, the
        // id of the application being resubmitted, which defaults to 0 if the extra is missing.
        String url = "https://app.example/app/approve/apply";
        if (editType == 2) {
            map.put("applyId", getIntent().getIntExtra("applyId", 0));
            url = "https://app.example/app/approve/applyAgain";
        }
        ApiUtils.post(url, map, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                DialogUtil.getInstance().makeToast(CreateAppActivity.this, "提交成功");
                // Result 6 carries no data, so the caller learns only that a submission succeeded.
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String url, String msg) {
                // On failure the screen stays open and shows the server's message, so the user can
                // correct the input and submit again.
                DialogUtil.getInstance().makeToast(CreateAppActivity.this, msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chooser's answer is used only when it returns 6 with data. A cancelled pick keeps
        // the project chosen before.
        if (requestCode == 1 && resultCode == 6 && data != null) {
            projDeptId = data.getIntExtra("projId", 0);
            projDeptName.setText(data.getStringExtra("projName"));
        }
    }
}
