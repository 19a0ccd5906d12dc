/*
 * Shows a list of project-log entries passed in through the Intent, merges their text into one
 * editable field and their attachments into a picture picker, then posts the result to a server
 * for AI rewriting. parseArgumentsFromIntent fills the fields first, initView then configures the
 * picture fragment and calls initData, which fills the list, the counter, the text and the
 * pictures. The list field is shared: the adapter shows it, the item-remove handler counts it, and
 * confirm sends it as typeList. On success the server's returned entries go back to the caller
 * with result code 6.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.adapter.AILogAdapter;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.EditProjectLogBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.fragment.AddPictureFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AILogAssistantActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.proj_name)
    TextView projName;
    @BindView(R.id.dateStr)
    TextView date;
    @BindView(R.id.count)
    TextView count;

    @BindView(com.baidu.ocr.ui.R.id.image)
    ImageView image;
    @BindView(R.id.recycle_view)
    MyRecyclerView recycleView;
    @BindView(com.baidu.location.R.id.content)
    EditText content;
    //选择的图片
    AddPictureFragment mAddPictureFragment;
    /**
     * Entries received from the caller; replaced wholesale in parseArgumentsFromIntent, so the
     * empty default only matters before that call.
     */
    List<EditProjectLogBean> list = new ArrayList<>();
    List<String> attaches = new ArrayList<>();
    String projNameStr;
    /**
     * Sent to the server as date_str, while dateStr1 is the text shown on screen.
     */
    String dateStr;
    String dateStr1;
    /**
     * Falls back to 0 when the caller supplies no projId extra.
     */
    int projId;
    AILogAdapter mAILogAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.ai_log_assistant_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        list = (List<EditProjectLogBean>) intent.getSerializableExtra("list");
        projId = intent.getIntExtra("projId", 0);
        projNameStr = intent.getStringExtra("projName");
        dateStr = intent.getStringExtra("dateStr");
        dateStr1 = intent.getStringExtra("dateStr1");
    }

    @Override
    protected void initView(Bundle bundle) {
        tvTitle.setText("工程日志AI助手");
        projName.setText(projNameStr);
        date.setText(dateStr1);
        // The fragment must be configured before initData posts the attachments to it. W is the
        // screen width minus 50dp, for example 1080px minus 150px on a 3x-density screen.
        mAddPictureFragment = (AddPictureFragment) getSupportFragmentManager().findFragmentById(R.id.addPictureFragment);
        mAddPictureFragment.isShowTitle = false;
        mAddPictureFragment.isisGalleryCamera = false;
        mAddPictureFragment.count = Integer.MAX_VALUE;
        mAddPictureFragment.isEventBusPost = true;
        mAddPictureFragment.W = DeviceUtils.getScreenWidth(this) - DeviceUtils.dip2Px(this, 50);
        initData();
    }

    @OnClick({R.id.confirm, R.id.type_layout_top, R.id.rl_back})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.type_layout_top:
                // Toggles the entry list open or closed and swaps the arrow icon to match the new
                // state.
                if (recycleView.getVisibility() == View.VISIBLE) {
                    recycleView.setVisibility(View.GONE);
                    image.setImageResource(R.mipmap.ic_blue_down);
                } else {
                    recycleView.setVisibility(View.VISIBLE);
                    image.setImageResource(R.mipmap.ic_blue_up);
                }
                break;
            case R.id.confirm:
                confirm();
                break;
        }
    }

    private void initData() {
        count.setText(list.size() + "");
        mAILogAdapter = new AILogAdapter();
        recycleView.setAdapter(mAILogAdapter);
        mAILogAdapter.setNewData(list);
        mAILogAdapter.setOnItemChildClickListener(this);
        final List<UploadAttach.Upload> uploadList = new ArrayList<>();
        StringBuffer buffer = new StringBuffer();
        // Attachments are collected before the empty-content check, so an entry with no text still
        // contributes its pictures. For two entries where only the second has content, the text
        // holds one block: the bracketed type name, the content, then a blank line.
        for (EditProjectLogBean log : list) {
            if (log.getAttaches() != null) uploadList.addAll(log.getAttaches());
            if (TextUtils.isEmpty(log.getContent())) {
                continue;
            }
            buffer.append("【");
            buffer.append(log.getType_name());
            buffer.append("】\n");
            buffer.append(log.getContent() + "\n");
            buffer.append("\n");
        }
        content.setText(buffer.toString());
        // Posted to the view's message queue so the fragment receives the pictures after the
        // current layout pass rather than during initView.
        content.post(new Runnable() {
            @Override
            public void run() {
                mAddPictureFragment.setAttachList2(uploadList);
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The counter is read from list, the same list handed to the adapter in initData.
        mAILogAdapter.remove(position);
        count.setText(list.size() + "");
    }

    private void confirm() {
        // Whitespace-only input counts as empty and stops the request.
        String content2 = content.getText().toString().trim();
        if (TextUtils.isEmpty(content2)) {
            DialogUtil.getInstance().makeToast(this, "请输入工作内容！");
            return;
        }
        List<String> urlList = new ArrayList<>();
        // At least one picture is required; each URL is taken from the fragment's current list, so
        // pictures added or removed by the user are reflected.
        for (UploadAttach.Upload upload : mAddPictureFragment.getAttachList2()) {
            urlList.add(upload.getAttachUrl());
        }
        if (urlList.isEmpty()) {
            DialogUtil.getInstance().makeToast(this, "请选择图片！");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("projId", projId);
        params.put("typeList", list);
        params.put("date_str", dateStr);
        params.put("content", content2);
        params.put("attaches", urlList);
        ApiUtils.post("https://gc.app.example/app/blog/blog/addAIShibie", params, new APersenter(this) {
            @Override
            public void onStart(String tag) {
                showLoadingDialog("AI正润色");
                // The screen is kept on while the request runs; onFinish clears the flag, so the
                // two must stay paired.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }

            @Override
            public void onSuccess(String tag, String data) {
                // Skips parsing and setResult when the activity is already gone by the time the
                // response arrives.
                if (isDestroyed()) return;
                JSONObject jsonObject = JSON.parseObject(data);
                // Expects a "lists" array in the response and converts each element to an
                // EditProjectLogBean.
                List<EditProjectLogBean> list = JSON.parseArray(jsonObject.getJSONArray("lists").toJSONString(), EditProjectLogBean.class);
                Intent intent = new Intent();
                intent.putExtra("list", (Serializable) list);
                // Result code 6 is what the caller receives along with the new list in the "list"
                // extra.
                setResult(6, intent);
                finish();
            }

            @Override
            public void onFailure(String tag, String message) {
                DialogUtil.getInstance().makeToast(mContext, message);
            }

            @Override
            public void onFinish(String tag) {
                dismissLoadingDialog();
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        });
    }
}
