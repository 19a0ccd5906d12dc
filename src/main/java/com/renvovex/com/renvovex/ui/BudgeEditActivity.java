/*
 * Edits four remark texts of one record and saves them with a PUT request. getData fills the
 * fields from extras data1 to data4. onClick, reached by save since back returns early, collects
 * the trimmed texts as remark1 to remark4 plus id and projId and sends them to getUrl. On success
 * it sets getResultCode and finishes; on failure it shows the message and stays open. getUrl and
 * getResultCode are protected so a subclass can reuse the screen with another endpoint and result
 * code.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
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
 * 编辑科学研判：四项研判内容（data1～data4），按 id 保存
 */
public class BudgeEditActivity extends AZhuBaseActivity {

    /**
     * Order fixes the numbering: ids[i] pairs with extra "data" + (i + 1) and request key "remark"
     * + (i + 1).
     */
    private final int[] ids = {R.id.remark1, R.id.remark2, R.id.remark3, R.id.remark4};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.budge_edit_activity);
    }

    @Override
    public void initView() {
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.rl_detail).setOnClickListener(this);
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("编辑");
        ((TextView) findViewById(R.id.tv_detail)).setText("保存");
        // A missing extra gives null, which leaves the field empty.
        for (int i = 0; i < ids.length; i++) {
            ((EditText) findViewById(ids[i])).setText(getIntent().getCharSequenceExtra("data" + (i + 1)));
        }
    }

    /**
     * 保存地址，FinEditActivity 用项目财务评价的地址
     */
    protected String getUrl() {
        return "https://app.example/app/budget/updProjJudge";
    }

    /**
     * 保存成功后的结果码
     */
    protected int getResultCode() {
        return 6;
    }

    @Override
    public void onClick(View v) {
        // Only back and save have listeners, so every other click here means save.
        if (v.getId() == R.id.rl_back) {
            finish();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i < ids.length; i++) {
            map.put("remark" + (i + 1), ((EditText) findViewById(ids[i])).getText().toString().trim());
        }
        // Missing id or projId extras are sent as 0.
        map.put("id", getIntent().getIntExtra("id", 0));
        map.put("projId", getIntent().getIntExtra("projId", 0));
        ApiUtils.put(getUrl(), map, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                // Sets the result code without a data intent.
                setResult(getResultCode());
                finish();
            }

            @Override
            public void onFailure(String url, String msg) {
                DialogUtil.getInstance().makeToast(BudgeEditActivity.this, msg);
            }
        });
    }
}
