/*
 * Shows the attachments passed in the launching intent and lets the user act on each one. initView
 * gives MyExaminePeoAttachAdapter the list, a download listener and an item listener. The download
 * listener shows a loading dialog, updates it with progress and dismisses it on success or
 * failure. The item listener opens MyExaminePeoAttachOperDialog with a main-looper Handler:
 * message 1 replays a click on the item view, and message 2 posts that attachment's id and name to
 * a save endpoint. A toast confirms a successful save.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.MyExaminePeoAttachAdapter;
import com.renvovex.com.renvovex.azinterface.OnItemSubViewClickListener;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.dialog.MyExaminePeoAttachOperDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class AttachFileActivity extends BaseActivity {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * The Serializable list from the "attach" extra, passed unchanged to the adapter.
     */
    ArrayList<UploadAttach.Upload> attach;


    @Override
    protected int getLayoutResId() {
        return R.layout.attache_file_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        attach = (ArrayList<UploadAttach.Upload>) intent.getSerializableExtra("attach");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("附件");
        MyExaminePeoAttachAdapter myExaminePeoAttachAdapter = new MyExaminePeoAttachAdapter(this, attach, this, new OnKnowDlUpListener() {
            @Override
            public void onStartDownload() {
                showLoadingDialog("开始下载");
            }

            @Override
            public void onUpdatePro(int progress) {
                // Each progress value reported during a download replaces the loading dialog's
                // text.
                resetDialogText(progress);
            }

            @Override
            public void onSuccess(int progress) {
                dismissLoadingDialog();
            }

            @Override
            public void onFailed() {
                dismissLoadingDialog();
            }
        }, new OnItemSubViewClickListener() {
            @Override
            public void onViewClick(int position, Object itemView) {
                MyExaminePeoAttachOperDialog myExaminePeoAttachOperDialog = new MyExaminePeoAttachOperDialog();
                // The handler is bound to the main looper, so handleMessage runs on the UI thread
                // whichever thread sends the message.
                myExaminePeoAttachOperDialog.mHandler = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            case 1:
                                ((View) itemView).performClick();
                                break;
                            case 2:
                                // The Upload is read from the view's tag under the key
                                // R.drawable.planbill, so the item view must carry a tag under
                                // that same key. Any what other than 1 or 2 does nothing.
                                UploadAttach.Upload upload = (UploadAttach.Upload) ((View) itemView).getTag(R.drawable.planbill);
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("id", upload.id);
                                map.put("attachName", upload.attachName);
                                // Success shows a saved toast. Failure is silent and leaves the
                                // screen as it was.
                                ApiUtils.post("https://gc.example/app/approve/addFileToMySpace", map, new APersenter(AttachFileActivity.this) {
                                    @Override
                                    public void onSuccess(String code, String Msg) {
                                        DialogUtil.getInstance().makeToast(mContext, "已保存");
                                    }

                                    @Override
                                    public void onFailure(String code, String Msg) {

                                    }
                                });
                                break;
                        }
                    }
                };
                myExaminePeoAttachOperDialog.show(getSupportFragmentManager(), MyExaminePeoAttachOperDialog.class.getName());
            }
        });
        recycleView.setAdapter(myExaminePeoAttachAdapter);
    }

    @Override
    protected void onInitPresenters() {

    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
