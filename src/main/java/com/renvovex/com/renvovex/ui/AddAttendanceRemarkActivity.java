/*
 * Lets the user write an attendance remark with attached pictures and returns both to the caller.
 * parseArgumentsFromIntent reads any earlier remark and attachment list. initView pre-fills the
 * text and configures the embedded AddPictureFragment. confirm sends the remark and the fragment's
 * current list back under the same extra keys, so the caller can reopen this screen with what it
 * received.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.fragment.AddPictureFragment;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;

import java.io.Serializable;
import java.util.List;

public class AddAttendanceRemarkActivity extends BaseActivity {
    /**
     * Not private, because the generated AddAttendanceRemarkActivity_ViewBinding assigns these
     * fields directly.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.editText)
    EditText editText;
    AddPictureFragment addPictureFragment;
    String remarkString;
    List<UploadAttach.Upload> attachList;

    @Override
    protected int getLayoutResId() {
        return R.layout.add_attendance_remark_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        remarkString = intent.getStringExtra("remark");
        // Null when the caller passes no attachList extra.
        attachList =(List<UploadAttach.Upload>) intent.getSerializableExtra("attachList");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("添加备注");
        tvDetail.setText("确定");

        addPictureFragment = (AddPictureFragment) getSupportFragmentManager().findFragmentById(R.id.addPictureFragment);
        addPictureFragment.isShowTitle = false;
        addPictureFragment.count = 6;
        addPictureFragment.isGallery = false;
        // W is the screen width less 28 dp, converted to pixels.
        addPictureFragment.W = DeviceUtils.getScreenWidth(this) - DeviceUtils.dip2Px(this, 28);

        editText.setText(remarkString);

        // The earlier attachments reach the fragment 300 ms later, posted through the EditText's
        // message queue on the UI thread.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                addPictureFragment.setAttachList2(attachList);
            }
        },300);
    }

    @OnClick({R.id.rl_back, R.id.tv_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_detail:
                confirm();
                break;
        }
    }
    private void confirm() {
        String string=editText.getText().toString();
        // An empty remark blocks confirmation with a toast, even when pictures are attached.
        if(TextUtils.isEmpty(string)){
            DialogUtil.getInstance().makeToast(this,"请输入备注");
            return;
        }
        List<UploadAttach.Upload> attachList= addPictureFragment.getAttachList2();
        Intent intent=new Intent();
        intent.putExtra("remark",string);
        // The cast throws ClassCastException if the fragment returns a List implementation that is
        // not Serializable.
        intent.putExtra("attachList", (Serializable) attachList);
        // Result code 1 marks a confirmed remark; rl_back finishes without setting any result.
        setResult(1,intent);
        finish();
    }

    @Override
    protected void onInitPresenters() {

    }
}
