/*
 * Creates a project category, or renames one, through a single text field. getData reads editType,
 * which defaults to 1, sets the title to match and prefills the name from the "title" extra. The
 * top-bar done button validates the name and sends it. A new category is sent with POST, while a
 * rename is sent with PUT and includes projTypeId. Both paths share one callback, which returns
 * the saved name under "title" with result 6.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;

import java.util.HashMap;

/**
 * 新建（editType 1）或修改（editType 2）项目分类，成功以结果 6 返回 title
 */
public class CreateProjectTypeActivity extends AZhuBaseActivity {

    private EditText typeName;
    private int editType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.create_project_type_activity);
    }

    @Override
    public void initView() {
        typeName = findViewById(R.id.typeName);
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.rl_detail).setOnClickListener(this);
    }

    @Override
    public void getData() {
        editType = getIntent().getIntExtra("editType", 1);
        ((TextView) findViewById(R.id.tv_title)).setText(editType == 2 ? "修改分类" : "新建分类");
        ((TextView) findViewById(R.id.tv_detail)).setText("完成");
        typeName.setText(getIntent().getStringExtra("title"));
    }

    /**
     * Only back and the done button are registered, so any click that is not back is treated as
     * done.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            finish();
            return;
        }
        // The name is final so the callback returns exactly the text that was sent, even if the
        // field is edited while the request is in flight.
        final String name = typeName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            // Trimming means a name made only of spaces is rejected here.
            DialogUtil.getInstance().makeToast(this, "请输入分类名称");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("typeName", name);
        // One callback serves both the create and the rename request, so the result sent back to
        // the caller has the same shape either way.
        APersenter presenter = new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                Intent intent = new Intent();
                intent.putExtra("title", name);
                setResult(6, intent);
                finish();
            }

            @Override
            public void onFailure(String url, String msg) {
                // On failure the server's message is shown and the screen stays open so the user
                // can retry.
                DialogUtil.getInstance().makeToast(CreateProjectTypeActivity.this, msg);
            }
        };
        if (editType == 2) {
            // If the projTypeId extra is missing, 0 is sent.
            map.put("projTypeId", getIntent().getIntExtra("projTypeId", 0));
            ApiUtils.put("https://app.example/app/project/updProjectType", map, presenter);
        } else {
            ApiUtils.post("https://app.example/app/project/saveProjectType", map, presenter);
        }
    }
}
