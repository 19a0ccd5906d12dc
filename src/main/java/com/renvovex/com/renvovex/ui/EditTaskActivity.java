/*
 * Lets the user edit a TaskBean passed in the "taskBean" extra. Title and content go into two
 * EditTexts, and the bean's picture and file attachments go into two fragments. Confirm checks the
 * text, writes the edits back into the same bean and returns it with result code 6. The back
 * button and the system back key just finish, and the detail icon empties the form.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.TaskBean;
import com.renvovex.com.renvovex.fragment.AddPictureFragment;
import com.renvovex.com.renvovex.fragment.UploadFileFragment;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.baidu.location.R;

public class EditTaskActivity extends BaseActivity {

    @BindView(butterknife.R.id.title)
    EditText title;
    @BindView(R.id.content)
    EditText content;
    @BindView(bradelor.com.renvovex.R.id.tv_title)
    TextView tvTitle;
    @BindView(bradelor.com.renvovex.R.id.iv_detail)
    ImageView ivDetail;

    AddPictureFragment addPictureFragment;
    UploadFileFragment uploadFileFragment;

    /**
     * Must arrive in the "taskBean" extra, because initView reads it without a null check.
     */
    TaskBean mTaskBean;

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        mTaskBean = (TaskBean) intent.getSerializableExtra("taskBean");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("任务编辑");
        ivDetail.setBackgroundResource(bradelor.com.renvovex.R.mipmap.ic_chachu);
        addPictureFragment = (AddPictureFragment) getSupportFragmentManager().findFragmentById(bradelor.com.renvovex.R.id.addPictureFragment);
        uploadFileFragment = (UploadFileFragment) getSupportFragmentManager().findFragmentById(bradelor.com.renvovex.R.id.uploadFileFragment);
        // Pictures are limited through count = 20 and taken without the gallery video option.
        // Files come without camera capture and with the attach layout hidden.
        addPictureFragment.isShowTitle = false;
        addPictureFragment.isGalleryVideo = false;
        addPictureFragment.count = 20;
        uploadFileFragment.isCameraFile = false;
        uploadFileFragment.isHideAttachLayout = true;
        title.setText(mTaskBean.getTitle());
        content.setText(mTaskBean.getContent());
        // The attachment lists are set from a Runnable posted to the view's queue, so they run
        // after initView returns and the fragments have been laid out.
        content.post(new Runnable() {
            @Override
            public void run() {
                addPictureFragment.setAttachList2(mTaskBean.getAttaches_pic());
                uploadFileFragment.setAttachList2(mTaskBean.getAttaches());
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return bradelor.com.renvovex.R.layout.edit_task_activity;
    }


    @OnClick({bradelor.com.renvovex.R.id.confirm, bradelor.com.renvovex.R.id.rl_back,
            bradelor.com.renvovex.R.id.rl_detail, bradelor.com.renvovex.R.id.tv_uploadfile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case bradelor.com.renvovex.R.id.confirm:
                save();
                break;
            case bradelor.com.renvovex.R.id.rl_back:
                save1();
                break;
            case bradelor.com.renvovex.R.id.rl_detail:
                clear();
                break;
            case bradelor.com.renvovex.R.id.tv_uploadfile:
                // The file picker is opened through the fragment's own handler.
                uploadFileFragment.onViewClicked();
                break;
        }
    }

    /**
     * 清空
     */
    private void clear() {
        // Passing null empties both texts and both attachment lists, and the bean stays unchanged
        // until a confirm.
        title.setText(null);
        content.setText(null);
        addPictureFragment.setAttachList2(null);
        uploadFileFragment.setAttachList2(null);
    }

    /**
     * 保存
     */
    private void save() {
        String string = title.getText().toString().trim();
        String string1 = content.getText().toString().trim();
        // Checks run in order and stop at the first failure. For example, a title of "a" fails the
        // 2-character minimum, and content that is 9 characters after trimming fails the
        // 10-character minimum.
        if (TextUtils.isEmpty(string)) {
            DialogUtil.getInstance().makeToast(this, "请输入标题");
            return;
        }
        if (string.length() < 2) {
            DialogUtil.getInstance().makeToast(this, "标题最少2个字");
            return;
        }
        if (TextUtils.isEmpty(string1)) {
            DialogUtil.getInstance().makeToast(this, "请输入内容");
            return;
        }
        if (string1.length() < 10) {
            DialogUtil.getInstance().makeToast(this, "内容最少10个字");
            return;
        }
        // The bean passed in is updated in place and sent back under the same key.
        mTaskBean.setTitle(string);
        mTaskBean.setContent(string1);
        mTaskBean.setAttaches_pic(addPictureFragment.getAttachList2());
        mTaskBean.setAttaches(uploadFileFragment.getAttachList2());
        Intent intent = new Intent();
        intent.putExtra("taskBean", mTaskBean);
        // Result code 6 carries the edited bean, and no other path sets a result.
        setResult(6, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Matches the on-screen back: it finishes without setting a result.
        save1();
    }

    private void save1() {
        finish();
    }
}
