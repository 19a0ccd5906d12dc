/*
 * Shows a read-only preview of a task notice handed over as a NewFocusMainBean, and publishes it
 * on request. initView reads the bean from the "mainBean" extra, and getData fills the header,
 * body, receiver line and attachment list from it. onClick either closes the screen or posts the
 * bean's fields to the addTask endpoint. Both getData and onClick dereference the bean, so the
 * extra must be present and initView must have run first. A successful post finishes the screen
 * with result code 6; a failure shows the server message and keeps the screen open so the user can
 * send again.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.UploadAttachAdapter3;
import com.renvovex.com.renvovex.bean.AcceptUser;
import com.renvovex.com.renvovex.bean.NewFocusMainBean;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;

import java.util.HashMap;

/**
 * 任务通知预览（flag 1）：显示标题、内容、接收人和附件，发布成功返回结果 6
 */
public class PreviewActivity extends AZhuBaseActivity {

    private NewFocusMainBean mainBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        // Sets the layout that setListener and getData look their views up in.
        setContentView(R.layout.preview_activity);
    }

    @Override
    public void initView() {
        mainBean = (NewFocusMainBean) getIntent().getSerializableExtra("mainBean");
    }

    @Override
    public void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.tv_send).setOnClickListener(this);
    }

    @Override
    public void getData() {
        ((TextView) findViewById(R.id.tv_title)).setText("预览");
        ((TextView) findViewById(R.id.title)).setText(mainBean.getTitle());
        ((TextView) findViewById(R.id.name_time)).setText("发布人: " + mainBean.getAddUserName() + "  "
                + DateUtils.formatTimeToString(mainBean.getAddTime(), "yyyy/MM/dd HH:mm"));
        ((TextView) findViewById(R.id.content)).setText(mainBean.getContent());
        // Each name is followed by a space, so receivers A and B give "接收: A B "; a null or empty
        // list leaves just "接收: ".
        StringBuilder sb = new StringBuilder("接收: ");
        if (mainBean.getChooseAcceptUser() != null) {
            for (AcceptUser user : mainBean.getChooseAcceptUser()) {
                sb.append(user.getAcceptUserName()).append(" ");
            }
        }
        ((TextView) findViewById(R.id.receivers)).setText(sb.toString());
        // With no attach list, the RecyclerView gets no adapter and shows nothing.
        if (mainBean.getAttaches2() != null) {
            RecyclerView recyclerView = findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(new UploadAttachAdapter3(this, mainBean.getAttaches2(), R.layout.item_attach_layout2));
        }
    }

    @Override
    public void onClick(View v) {
        // Only rl_back and tv_send get this listener, so every other click that reaches this point
        // is the send button.
        if (v.getId() == R.id.rl_back) {
            finish();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("projId", mainBean.getProjId());
        map.put("title", mainBean.getTitle());
        map.put("content", mainBean.getContent());
        map.put("noticeType", mainBean.getNoticeType());
        // The receiver and attach lists go into the map as list objects, not as ids or names.
        map.put("addAcceptUserLists", mainBean.getChooseAcceptUser());
        map.put("attaches", mainBean.getAttaches2());
        ApiUtils.post("https://api.example/app/projNotice/addTask", map, new APersenter(this) {
            @Override
            public void onSuccess(String url, String data) {
                DialogUtil.getInstance().makeToast(PreviewActivity.this, "发布成功");
                // The result code is set before finish so the caller receives it; the failure path
                // sets no result.
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String url, String msg) {
                DialogUtil.getInstance().makeToast(PreviewActivity.this, msg);
            }
        });
    }
}
