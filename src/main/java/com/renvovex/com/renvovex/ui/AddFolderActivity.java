/*
 * Creates a folder in a file cabinet: it POSTs parent_id, the trimmed name and file_type 1. The
 * endpoint depends on the isProFile extra; project files use Urls.ADDPROJFILECABINETFILE and also
 * send AppContext.projId, while others use Urls.ADDCABINETFILE. Success closes the screen with
 * result 4 and no toast. Failure toasts the server message and keeps the screen open.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.widgets.Urls;

import java.util.HashMap;

/**
 * 在档案柜（parent_id）下新建文件夹，isProFile 为项目档案；成功返回结果 4
 */
public class AddFolderActivity extends AZhuBaseActivity {

    private EditText folderName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.add_folder_activity);
    }

    @Override
    public void initView() {
        folderName = findViewById(R.id.folderName);
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.rl_detail).setOnClickListener(this);
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("新建文件夹");
        ((TextView) findViewById(R.id.tv_detail)).setText("完成");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            finish();
            return;
        }
        // The only other clickable view is rl_detail (完成), so any click that is not back submits.
        String name = folderName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            DialogUtil.getInstance().makeToast(this, "请输入文件夹名称");
            return;
        }
        boolean isProFile = getIntent().getBooleanExtra("isProFile", false);
        HashMap<String, Object> map = new HashMap<>();
        // parent_id defaults to 0 when the caller did not pass it.
        map.put("parent_id", getIntent().getIntExtra("parent_id", 0));
        map.put("file_name", name);
        map.put("file_type", 1);
        // projId is added only for project files and is converted with Integer.valueOf, so the map
        // holds an Integer.
        if (isProFile) map.put("projId", Integer.valueOf(AppContext.projId));
        ApiUtils.post(isProFile ? Urls.ADDPROJFILECABINETFILE : Urls.ADDCABINETFILE, map, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                // Result 4 is set only on success; a back press leaves the default canceled
                // result.
                setResult(4);
                finish();
            }

            @Override
            public void onFailure(String url, String msg) {
                DialogUtil.getInstance().makeToast(AddFolderActivity.this, msg);
            }
        });
    }
}
