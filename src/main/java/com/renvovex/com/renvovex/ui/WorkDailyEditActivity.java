/*
 * Edits an existing work log: the screen is filled from intent extras, and the save button sends
 * the edited text and pictures, together with the extras it never touches, in one PUT request.
 * getData reads the views that initView looked up, so initView must run before it. On success the
 * screen returns result code 6 and closes; on failure it stays open and shows the server message.
 */
package com.renvovex.com.renvovex.ui;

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
 * 编辑工作日报（editType 2 修改 dailyId）：内容、备注和图片，保存成功返回结果 6
 */
public class WorkDailyEditActivity extends AZhuBaseActivity {

    private EditText logContent, remark;
    private AddPictureFragment addPictureFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.work_daily_edit_activity);
    }

    @Override
    public void initView() {
        logContent = findViewById(R.id.logContent);
        remark = findViewById(R.id.remark);
        // Looked up by id, so the layout must declare an AddPictureFragment with this id; getData
        // and onClick use it without a null check.
        addPictureFragment = (AddPictureFragment) getSupportFragmentManager().findFragmentById(R.id.addPictureFragment);
        AppContext.getInstance().getSecurityToken();
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.rl_detail).setOnClickListener(this);
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("编辑日志");
        ((TextView) findViewById(R.id.tv_detail)).setText("保存");
        logContent.setText(getIntent().getStringExtra("logContent"));
        remark.setText(getIntent().getStringExtra("remark"));
        // Unchecked cast: the caller must put a Serializable List of UploadAttach.Upload under
        // picAttachs. When the extra is absent, the fragment keeps the picture list it starts
        // with.
        List<UploadAttach.Upload> pics = (List<UploadAttach.Upload>) getIntent().getSerializableExtra("picAttachs");
        // Posted: the fragment's initView runs after this screen's onCreate.
        if (pics != null) logContent.post(() -> addPictureFragment.setAttachList2(pics));
    }

    @Override
    public void onClick(View v) {
        // Only rl_back and rl_detail get this listener, so every click other than back is treated
        // as save.
        if (v.getId() == R.id.rl_back) {
            finish();
            return;
        }
        // Trimmed first, so content made only of spaces counts as empty and blocks the request.
        if (TextUtils.isEmpty(logContent.getText().toString().trim())) {
            DialogUtil.getInstance().makeToast(this, "请输入日志内容");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // Missing dailyId or typeId extras are sent as 0.
        map.put("id", getIntent().getIntExtra("dailyId", 0));
        map.put("typeId", getIntent().getIntExtra("typeId", 0));
        map.put("logContent", logContent.getText().toString().trim());
        map.put("remark", remark.getText().toString().trim());
        map.put("picAttachs", addPictureFragment.getAttachList2());
        // These three values go back exactly as they were received, so the update keeps them; this
        // screen never lets the user change them.
        map.put("attachs", getIntent().getSerializableExtra("attachs"));
        map.put("positions", getIntent().getSerializableExtra("positions"));
        map.put("logbookAccepts", getIntent().getSerializableExtra("logbookAccepts"));
        ApiUtils.put("https://app.example/app/logbook/updLogbook", map, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                // Code 6 lets the caller tell a saved edit from a plain back press, which sets no
                // result.
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String url, String msg) {
                DialogUtil.getInstance().makeToast(WorkDailyEditActivity.this, msg);
            }
        });
    }
}
