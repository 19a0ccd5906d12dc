/*
 * Shows one text item passed in the intent, with its attachments, sender, time and receivers, and
 * offers a single delete or withdraw action. The intent's fileType picks which fields and which
 * button text apply; hint and hint1, set here, are later used by the confirm dialog and the
 * success toast. If isRead is 2, the screen posts a read record when it opens and returns
 * RESULT_OK on leaving. A successful delete also returns RESULT_OK, so the list screen reloads.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.AttachAdpter2;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AcceptUser;
import com.renvovex.com.renvovex.bean.SendTextBean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.xyzlf.share.library.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SendTextDetailsActivity extends BaseActivity {
    /**
     * fileType 1 and 2 pick the two modes; projId defaults to -1 and is sent with both the read
     * request and the delete request.
     */
    int fileType, projId;
    SendTextBean sendTextBean;
    @BindView(R.id.my_recycler_view)
    MyRecyclerView myRecyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.receivers)
    TextView receivers;
    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.userName)
    TextView userName;
    /**
     * hint is the confirm-dialog message and hint1 the toast after a successful delete; initView
     * sets both from fileType and buttonType.
     */
    String hint, hint1;
    @BindView(R.id.tv_detail)
    TextView tvDetail;


    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // The item arrives serialized, and initView reads it without a null check, so callers must
        // always supply it.
        sendTextBean = (SendTextBean) intent.getSerializableExtra("sendTextBean");
        fileType = intent.getIntExtra("fileType", 1);
        projId = intent.getIntExtra("projId", -1);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.send_text_details_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title.setText(sendTextBean.getTitle());
        companyName.setText(sendTextBean.getSendCompanyName());
        userName.setText(sendTextBean.getSendUserName());
        time.setText(DateUtils.dateToStr(DateUtils.getTimeStampToDate(sendTextBean.getSendTime()), DateUtils.format_yyyyMMdd2));
        myRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Download callbacks from the attachment list drive one loading dialog: shown on start,
        // updated with each progress value, closed on success or failure.
        AttachAdpter2 attachAdpter = new AttachAdpter2(SendTextDetailsActivity.this, sendTextBean.getAttaches(), R.layout.item_notice_detailimg, SendTextDetailsActivity.this,
                new OnKnowDlUpListener() {
                    @Override
                    public void onStartDownload() {
                        showLoadingDialog("开始下载");
                    }

                    @Override
                    public void onUpdatePro(int progress) {
                        resetDialogText(progress);
                    }

                    @Override
                    public void onSuccess(int position) {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onFailed() {
                        dismissLoadingDialog();
                    }
                });
        myRecyclerView.setAdapter(attachAdpter);

        if(fileType==1){
            tvTitle.setText("发文详情");
            // buttonType 1 offers delete and 2 offers withdraw; any other value sets neither the
            // label nor the hints.
            switch (sendTextBean.getButtonType()){
                case 1: //可删除
                    tvDetail.setText("删除");
                    hint="确定删除吗?";
                    hint1="删除成功";
                    break;
                case 2: //可撤回
                    tvDetail.setText("撤回");
                    hint="确定要撤回吗？";
                    hint1="撤回成功";
                    break;
            }
            List<AcceptUser> acceptLists = sendTextBean.getAcceptLists();
            if(acceptLists!=null){
                // Each receiver becomes one line of company name and user name, so two receivers
                // give two lines, each ending in a newline; an empty list builds an empty string
                // and leaves the receivers view unchanged.
                StringBuffer stringBuffer = new StringBuffer();
                for(AcceptUser acceptUser:acceptLists){
                    stringBuffer.append(acceptUser.getAccetpCompanyName()+" "+acceptUser.getAcceptUserName()+"\n");
                }
                String trim = stringBuffer.toString();
                if(!TextUtils.isEmpty(trim)){
                    receivers.setText(trim);
                }
            }
        }else if(fileType==2){
            // Mode 2 always offers delete and shows only the receiving user's name, when present.
            tvDetail.setText("删除");
            hint="确定删除吗?";
            hint1="删除成功";
            tvTitle.setText("收文详情");
            if(!TextUtils.isEmpty(sendTextBean.getAcceptUserName()))
                receivers.setText(sendTextBean.getAcceptUserName());
        }

        // When isRead is 2, read() posts this item and project to the server, and back() later
        // returns RESULT_OK.
        if(sendTextBean.getIsRead()==2){
            read();
        }

        CommonUtil.measureView(userName);
        CommonUtil.measureView(time);
        // Caps the company name so it fits beside the user name and the time. The views are
        // measured first because they have not been laid out yet in initView. Example: on a 1080
        // px screen with a 200 px name, a 300 px time and 40 dp equal to 120 px, the cap is 460
        // px.
        companyName.setMaxWidth(DeviceUtils.getScreenWidth(this) - userName.getMeasuredWidth() - time.getMeasuredWidth()-DeviceUtils.dip2px(this, 40));


    }

    @OnClick({R.id.rl_back, R.id.rl_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                back();
                break;
            case R.id.rl_detail:
                HintDialog hintDialog = new HintDialog();
                hintDialog.setW(DeviceUtils.dip2Px(this, 280));
                hintDialog.setMessage(hint);
                // Any message delivered to this handler runs the delete; the dialog decides when
                // to send one.
                hintDialog.setHandler(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        detele();
                    }
                });
                hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                break;
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    private void back(){
        // Returns RESULT_OK only for an item opened with isRead 2, so the list reloads; otherwise
        // no result is set.
        if(sendTextBean.getIsRead()==2){
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    protected void onInitPresenters() {

    }

    /**
     * Sends fileId and projId by POST; both result callbacks are empty, so a failure is silent and
     * the screen carries on.
     */
    private void read(){
        Map<String, Object> map = new HashMap<>();
        map.put("fileId", sendTextBean.getId());
        map.put("projId", projId);
        ApiUtils.post("https://api.example/app/teamFile/addFileRead", map, new APersenter(this) {
            @Override
            public void onSuccess(String result, String desc) {

            }

            @Override
            public void onFailure(String error, String desc) {

            }

        });
    }
    String delUrl;
    /**
     * Builds the delete URL from the item id, fileType and projId and passes it to
     * ApiUtils.delete. Example: id 12, mode 2 and project 5 give the endpoint followed by
     * ?id=12&type=2&projId=5.
     */
    private void detele(){
        delUrl = String.format("%s?%s&%s&%s", "https://api.example/app/teamFile/delTeamFile", "id="+sendTextBean.getId(), "type="+fileType, "projId="+projId, "utf-8");
        ApiUtils.delete(delUrl, new APersenter(this) {

            // onStart and onFinish bracket the request with the shared loading dialog.
            @Override
            public void onStart(String desc) {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String result, String desc) {
                ToastUtil.showToast(SendTextDetailsActivity.this, hint1, true);
                setResult(RESULT_OK);
                finish();
            }

            // On failure the server's desc text is shown as a toast and the screen stays open.
            @Override
            public void onFailure(String error, String desc) {
                ToastUtil.showToast(SendTextDetailsActivity.this, desc, true);
            }

            @Override
            public void onFinish(String desc) {
                loadingDialog.dismiss();
            }
        });
    }
}
