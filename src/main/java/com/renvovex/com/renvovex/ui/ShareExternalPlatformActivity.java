/*
 * Sends a project log entry to a remote share endpoint, using a project name, content text and
 * attached pictures taken from the launching intent. initView fills the fields and, on a later
 * message-queue turn, marks each attachment and passes the list to the embedded
 * AddPictureFragment. The confirm button posts the title, trimmed content and the fragment's
 * current attachments. The sharing flag blocks a second post until the request's onFinish clears
 * it.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.ProjectLogShareBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.fragment.AddPictureFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;

import java.util.HashMap;

public class ShareExternalPlatformActivity extends BaseActivity {

    @BindView(bradelor.com.renvovex.R.id.tv_title)
    TextView tvTitle;
    @BindView(bradelor.com.renvovex.R.id.projectName)
    EditText projectName;
    @BindView(bradelor.com.renvovex.R.id.content)
    EditText content;

    /**
     * Found by id in the layout during initView. Confirm reads the attachment list from it, so any
     * edits made there are the ones sent.
     */
    AddPictureFragment addPictureFragment;

    /**
     * Read from the "projectLogShareBean" intent extra. initView uses its name, content and
     * attachments.
     */
    ProjectLogShareBean mProjectLogShareBean;

    @Override
    protected int getLayoutResId() {
        return bradelor.com.renvovex.R.layout.share_external_platform;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        mProjectLogShareBean = ((ProjectLogShareBean) intent.getSerializableExtra("projectLogShareBean"));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("分享至外协平台");


        FragmentManager fragmentManager = getSupportFragmentManager();
        addPictureFragment = (AddPictureFragment) fragmentManager.findFragmentById(bradelor.com.renvovex.R.id.addPictureFragment);
        // Set before the attachments arrive, so the fragment shows without its own title.
        addPictureFragment.isShowTitle = false;

        projectName.setText(mProjectLogShareBean.getProjName());
        content.setText(mProjectLogShareBean.getContent());
        // Deferred by posting on a view, so it runs after initView returns instead of while the
        // layout is being set up.
        content.post(new Runnable() {
            @Override
            public void run() {
                for (UploadAttach.Upload attaches : mProjectLogShareBean.getAttaches()) {
                    // Clears isOSSDel on every attachment before the fragment gets the list, so
                    // these entries are marked the same way however the bean arrived.
                    attaches.isOSSDel = false;
                }
                addPictureFragment.setAttachList2(mProjectLogShareBean.getAttaches());
            }
        });
    }

    @OnClick({bradelor.com.renvovex.R.id.rl_back, bradelor.com.renvovex.R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case bradelor.com.renvovex.R.id.rl_back:
                finish();
                break;
            case bradelor.com.renvovex.R.id.confirm:
                // Ignores confirm while a post is in progress, so repeated taps send one request.
                if (!sharing) {
                    addReportShareToMiniapp();
                }
                break;
        }
    }

    /**
     * True from the start of a post until its onFinish runs. It is never set when the attachment
     * check fails.
     */
    boolean sharing;

    private void addReportShareToMiniapp() {
        // Stops before setting sharing when there are no pictures, so the user can add some and
        // confirm again.
        if (addPictureFragment.getAttachList2().isEmpty()) {
            DialogUtil.getInstance().makeToast(ShareExternalPlatformActivity.this, "无图片不可发布！");
            return;
        }
        sharing = true;
        HashMap<String, Object> params = new HashMap<>();
        params.put("title", projectName.getText().toString());
        // Only the content is trimmed. The title is sent as typed.
        params.put("content", content.getText().toString().trim());
        params.put("attaches", addPictureFragment.getAttachList2());
        ApiUtils.post("https://app.example/app//blog/share/addReportShareToMiniapp", params, new APersenter(this) {
            @Override
            public void onSuccess(String tag, String data) {
                DialogUtil.getInstance().makeToast(mContext, "分享成功！");
                // The screen closes only on success. On failure it stays open with the server's
                // message shown.
                finish();
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                DialogUtil.getInstance().makeToast(mContext, msg);
            }

            // Clears the flag in onFinish, after super.onFinish, so confirm works again whether
            // the post succeeded or failed.
            @Override
            public void onFinish(String msg) {
                super.onFinish(msg);
                sharing = false;
            }
        });
    }
}
