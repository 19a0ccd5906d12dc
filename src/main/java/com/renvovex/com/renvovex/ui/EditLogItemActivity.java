/*
 * Edits one entry of a project log, passed in as a serialized EditProjectLogBean, and hands the
 * changed bean back. getData reads the bean from the intent and fills the content box, the
 * optional extra field and the picture fragment. onClick writes the edits into the same bean and
 * returns it with result 6 when the done button is pressed. Back finishes with no result set.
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
import com.renvovex.com.renvovex.bean.EditProjectLogBean;
import com.renvovex.com.renvovex.fragment.AddPictureFragment;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;

/**
 * 编辑工程日志中的一个条目：内容、工时等附加值和图片，完成后返回 editProjectLogBean
 */
public class EditLogItemActivity extends AZhuBaseActivity {

    private EditText content, extra_value;
    private AddPictureFragment addPictureFragment;
    private EditProjectLogBean editProjectLogBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.edit_log_item_activity);
    }

    @Override
    public void initView() {
        content = findViewById(R.id.content);
        extra_value = findViewById(R.id.extra_value);
        // The picture fragment is declared in the layout, so it is looked up by id here rather
        // than added in code.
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
        // The bean must be present in the intent, because every following line reads from it.
        editProjectLogBean = (EditProjectLogBean) getIntent().getSerializableExtra("editProjectLogBean");
        ((TextView) findViewById(R.id.tv_title)).setText(editProjectLogBean.getType_name());
        ((TextView) findViewById(R.id.tv_detail)).setText("完成");
        content.setText(editProjectLogBean.getContent());
        // Entries with no first extra label hide the extra row; the hidden box is still read back
        // on save.
        if (TextUtils.isEmpty(editProjectLogBean.getExtra_name1())) {
            findViewById(R.id.extra_layout).setVisibility(View.GONE);
        } else {
            ((TextView) findViewById(R.id.extra_name)).setText(editProjectLogBean.getExtra_name1());
            extra_value.setText(editProjectLogBean.getExtra_value1());
        }
        if (editProjectLogBean.getAttaches() != null) {
            // Posted: the fragment's initView runs after this screen's onCreate.
            content.post(() -> addPictureFragment.setAttachList2(editProjectLogBean.getAttaches()));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_detail) {
            // Text is trimmed before it is stored, and extra_value1 is taken even when its row is
            // hidden.
            editProjectLogBean.setContent(content.getText().toString().trim());
            editProjectLogBean.setExtra_value1(extra_value.getText().toString().trim());
            // Attachments are read back from the fragment, so additions and removals made there
            // replace the list that was passed in.
            editProjectLogBean.setAttaches(addPictureFragment.getAttachList2());
            Intent intent = new Intent();
            intent.putExtra("editProjectLogBean", editProjectLogBean);
            // Result code 6 tells the caller to read the updated bean from the editProjectLogBean
            // extra.
            setResult(6, intent);
        }
        finish();
    }
}
