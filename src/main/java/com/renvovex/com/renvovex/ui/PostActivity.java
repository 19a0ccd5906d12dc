/*
 * Lets the user compose a post for a project: a title, attachments gathered by an embedded
 * UploadFileFragment, and recipients picked in SelectRecipientsActivity, all sent in one POST
 * request. The project id and name arrive in the launching intent and can be replaced through
 * NewChooseProjectActivity, which also clears any chosen recipients. Recipient picks come back as
 * a serialized mAccetptBeanList, which setAccepts flattens into chooseAcceptUser. send reads that
 * list together with the title and the fragment's attachments. On success the activity returns the
 * current project id and name with RESULT_OK and finishes.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AcceptUser;
import com.renvovex.com.renvovex.bean.AccetptBean;
import com.renvovex.com.renvovex.bean.EmpsBean;
import com.renvovex.com.renvovex.bean.PostTextBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.fragment.UploadFileFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.xyzlf.share.library.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PostActivity extends BaseActivity {
    int projId;
    String projectNameStr;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.accepts)
    TextView accepts;
    @BindView(R.id.upload)
    TextView upload;

    UploadFileFragment mUploadFileFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.post_activity;
    }

    @Override
    protected void onInitPresenters() {
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // projId defaults to -1 if the extra is absent; in that case projectNameStr is null and
        // the name label shows empty text.
        projId = intent.getIntExtra("projId", -1);
        projectNameStr = intent.getStringExtra("projectNameStr");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("发文");
        projectName.setText(projectNameStr);

        // The fragment is looked up from the inflated layout, so post_activity must declare it
        // under R.id.upload_fragment. Its two flags are set here, before the user can press
        // upload.
        mUploadFileFragment = (UploadFileFragment) getSupportFragmentManager().findFragmentById(R.id.upload_fragment);
        mUploadFileFragment.isCameraFile = false;
        mUploadFileFragment.isHideAttachLayout = true;
        CommonUtil.expandViewTouchDelegate(upload, 100, 100, 100, 100);
        etTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL is the action id reported for the Enter key. Returning true consumes
                // it, while every other editor action returns false and falls through to default
                // handling.
                if (actionId == EditorInfo.IME_NULL) {
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * One handler serves five views. Request codes 1 (recipients) and 2 (project) are the values
     * onActivityResult switches on.
     */
    @OnClick({R.id.rl_back, R.id.upload, R.id.send, R.id.accepts_layout, R.id.choose_project})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.choose_project:
                Intent intentp = new Intent(this, NewChooseProjectActivity.class);
                intentp.putExtra("title", "选择项目");
                intentp.putExtra("intentType", "c7");
                startActivityForResult(intentp, 2);
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.upload:
                mUploadFileFragment.onViewClicked();
                break;
            case R.id.send:
                send();
                break;
            case R.id.accepts_layout:
                Intent intent = new Intent(this, SelectRecipientsActivity.class);
                intent.putExtra("projId", projId);
                // The previous selection is sent along, or null if none has been made yet. The
                // cast requires the list's runtime type to be Serializable.
                intent.putExtra("mAccetptBeanList", (Serializable) mAccetptBeanList);
                startActivityForResult(intent, 1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 6 with a non-null data intent is handled; any other result leaves all
        // state unchanged.
        if (6 == resultCode && data != null)
            switch (requestCode) {
                case 1:
                    setAccepts(data);
                    break;
                case 2:
                    // Choosing a project discards mAccetptBeanList, chooseAcceptUser and the
                    // recipient label, since those picks were made for the old projId. Note that
                    // projId defaults to 0 here, not -1.
                    projectNameStr = data.getStringExtra("projName");
                    projId = data.getIntExtra("projId", 0);
                    projectName.setText(projectNameStr);
                    mAccetptBeanList = null;
                    chooseAcceptUser.clear();
                    accepts.setText(null);
                    break;
            }
    }

    /**
     * mAccetptBeanList is the raw picker state, kept only to hand back to
     * SelectRecipientsActivity; chooseAcceptUser is the flattened list that send posts.
     */
    List<AccetptBean> mAccetptBeanList;
    List<AcceptUser> chooseAcceptUser = new ArrayList<>();

    /**
     * Rebuilds chooseAcceptUser from scratch. For every AccetptBean with a non-null user list,
     * each checked EmpsBean becomes one AcceptUser. It carries that bean's company name, company
     * number and projId plus the user's name and number. Beans without a user list are skipped.
     */
    private void setAccepts(Intent data) {
        chooseAcceptUser.clear();
        mAccetptBeanList = (List<AccetptBean>) data.getSerializableExtra("mAccetptBeanList");
        for (int i = 0; i < mAccetptBeanList.size(); i++) {
            AccetptBean bean = mAccetptBeanList.get(i);
            List<EmpsBean> userLists = bean.getUserLists();
            if (null == userLists)
                continue;
            for (int j = 0; j < userLists.size(); j++) {
                EmpsBean empsBean = userLists.get(j);
                if (empsBean.isChecked()) {
                    AcceptUser acceptUser = new AcceptUser();
                    acceptUser.setAcceptCompanyName(bean.getCompanyName());
                    acceptUser.setAcceptCompanyNo(bean.getCompanyNo());
                    acceptUser.setAcceptUserName(empsBean.getUserName());
                    acceptUser.setAcceptUserNo(empsBean.getUserNo());
                    acceptUser.setAcceptProjId(bean.getProjId());
                    chooseAcceptUser.add(acceptUser);
                }
            }
        }
        // Each name is followed by two spaces, so users A and B give "A  B  ". If nobody is
        // checked, names is empty and the label is left as it was.
        StringBuffer sb = new StringBuffer();
        for (AcceptUser bean : chooseAcceptUser) {
            sb.append(bean.getAcceptUserName() + "  ");
        }
        String names = sb.toString();
        if (!TextUtils.isEmpty(names))
            accepts.setText(names);
    }

    /**
     * Validates in a fixed order: title, then attachments, then recipients. It shows one toast and
     * returns at the first failure, so a tap produces at most one message. Only when all three
     * pass is the PostTextBean built and posted.
     */
    private void send() {
        // Trimming makes a whitespace-only title count as empty.
        String title = etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtil.showToast(this, "请输入标题", true);
            return;
        }
        List<UploadAttach.Upload> attachList2 = mUploadFileFragment.getAttachList2();
        if (attachList2.isEmpty()) {
            ToastUtil.showToast(this, "请上传附件", true);
            return;
        }
        if (chooseAcceptUser.isEmpty()) {
            ToastUtil.showToast(this, "请选择接收人", true);
            return;
        }
        String url = "https://service.example/app/teamFile/addTeamFile";
        PostTextBean bean = new PostTextBean();
        bean.setProjId(projId);
        bean.setTitle(title);
        bean.setAttaches(attachList2);
        bean.setFileAccetpLists(chooseAcceptUser);

        // onStart shows loadingDialog and onFinish dismisses it. On failure the server's message
        // is toasted and the screen stays open with its input intact.
        ApiUtils.post(url, bean, new APersenter(this) {
            @Override
            public void onStart(String tag) {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String tag, String object) {

                ToastUtil.showToast(PostActivity.this, "发送成功", true);
                // The result carries projId and projectNameStr, which differ from the launch
                // values if the project was changed on this screen.
                Intent intent = new Intent();
                intent.putExtra("projId", projId);
                intent.putExtra("projectNameStr", projectNameStr);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFailure(String tag, String msg) {
                ToastUtil.showToast(PostActivity.this, msg, true);
            }

            @Override
            public void onFinish(String tag) {
                loadingDialog.dismiss();
            }
        });
    }

}
