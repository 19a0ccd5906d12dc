/*
 * Publishes a site update for a project. The user picks a project in NewChooseProjectActivity
 * (request 1), then enters a title and content, and the pictures held by AddPictureFragment are
 * sent along with them. On success the screen closes with result 6; on failure the server message
 * is toasted. The title reads 现场通知 when the "type" extra is "1", and 现场动态 otherwise.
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
import com.renvovex.com.renvovex.fragment.AddPictureFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.widgets.Urls;

import java.util.HashMap;

/**
 * 现场动态：选择项目，填写标题、内容并上传图片后发布；成功返回结果 6
 */
public class AddConstructionNewsActivity extends AZhuBaseActivity {

    private TextView tv_project;
    private EditText et_title, et_content;
    /**
     * Found by id in the layout, not created here. Its attachment list is read only when commit
     * runs.
     */
    private AddPictureFragment addPictureFragment;
    /**
     * 0 means no project has been picked. The value is set only in onActivityResult.
     */
    private int projId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.add_construction_news_activity);
    }

    @Override
    public void initView() {
        tv_project = findViewById(R.id.tv_project);
        et_title = findViewById(R.id.et_title);
        et_content = findViewById(R.id.et_content);
        addPictureFragment = (AddPictureFragment) getSupportFragmentManager().findFragmentById(R.id.addPictureFragment);
        AppContext.getInstance().getSecurityToken();
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);
        tv_project.setOnClickListener(this);
    }

    /**
     * "1".equals also handles a missing "type" extra, which gives the 现场动态 title.
     */
    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("1".equals(getIntent().getStringExtra("type")) ? "现场通知" : "现场动态");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_project:
                Intent intent = new Intent(this, NewChooseProjectActivity.class);
                intent.putExtra("title", "选择项目");
                // The chooser is expected to answer with result 6 carrying projId and projName,
                // which is what onActivityResult checks for.
                intent.putExtra("intentType", "c5");
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    private void commit() {
        // Checks run in this order: project, then content. The title is optional and may be sent
        // empty.
        if (projId == 0) {
            DialogUtil.getInstance().makeToast(this, "请选择项目");
            return;
        }
        if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
            DialogUtil.getInstance().makeToast(this, "请输入内容");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("projId", projId);
        map.put("title", et_title.getText().toString().trim());
        map.put("content", et_content.getText().toString().trim());
        // The fragment's current attachments are read at the moment of sending.
        map.put("attaches", addPictureFragment.getAttachList2());
        ApiUtils.post(Urls.ADDSCENENEW, map, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                DialogUtil.getInstance().makeToast(AddConstructionNewsActivity.this, "发布成功");
                // Result 6 tells the caller a post was published.
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String url, String msg) {
                DialogUtil.getInstance().makeToast(AddConstructionNewsActivity.this, msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold, so cancelling the chooser keeps the earlier project. A
        // reply without projId sets 0, which commit rejects.
        if (requestCode == 1 && resultCode == 6 && data != null) {
            projId = data.getIntExtra("projId", 0);
            tv_project.setText(data.getStringExtra("projName"));
        }
    }
}
