/*
 * Shows one project notice passed in through the intent and lets the user delete it. initView
 * fills the title, author, date and content views from the NewFocusMainBean extra, builds the
 * receiver text through setReceiver and picks a list adapter for the attachments by item type.
 * Tapping the detail button opens a confirmation HintDialog whose handler calls delProjectNotice,
 * which sends a delete request with the notice id and project id and, on success, finishes with
 * RESULT_OK. The bean must be present in the intent, since all of the view setup in initView reads
 * from it.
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
import com.renvovex.com.renvovex.adapter.ImgPreviewAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.AcceptUser;
import com.renvovex.com.renvovex.bean.AccetptBean;
import com.renvovex.com.renvovex.bean.EmpsBean;
import com.renvovex.com.renvovex.bean.NewFocusMainBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.xyzlf.share.library.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ProFocusMainDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.addCompanyName)
    TextView addCompanyName;
    @BindView(R.id.addUserName)
    TextView addUserName;
    @BindView(R.id.addTime)
    TextView addTime;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.receivers)
    TextView receivers;
    @BindView(R.id.receiversTitle)
    TextView receiversTitle;
    @BindView(R.id.my_recycler_view)
    MyRecyclerView myRecyclerView;
    /**
     * Notice being shown, read from the "mainBean" extra and used by initView, setReceiver and the
     * delete request, so it must not be null.
     */
    NewFocusMainBean mainBean;
    /**
     * Project id from the "projId" extra; it may be empty, in which case delProjectNotice falls
     * back to AppContext.projId.
     */
    String projId;

    @Override
    protected int getLayoutResId() {
        return R.layout.pro_focus_main_detail_activity;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        mainBean = (NewFocusMainBean) intent.getSerializableExtra("mainBean");
        projId = intent.getStringExtra("projId");
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The header's right-hand button becomes the delete action; its click arrives in onClick
        // as rl_detail.
        tvDetail.setText("删除");
        tvTitle.setText("预览");
        title.setText(mainBean.getTitle());
        // Notices of type "进度管理" show a fixed "编辑:" label in place of the adding company's name.
        if ("进度管理".equals(mainBean.getNoticeTypeName())) {
            addCompanyName.setText("编辑:");
        } else {
            addCompanyName.setText(mainBean.getAddCompanyName());
        }
        addUserName.setText(mainBean.getAddUserName());
        // addTime is a timestamp; it is turned into a Date and then formatted with the
        // format_yyyyMMdd2 pattern.
        addTime.setText(DateUtils.dateToStr(DateUtils.getTimeStampToDate(mainBean.getAddTime()), DateUtils.format_yyyyMMdd2));
        content.setText(mainBean.getContent());
        setReceiver();
        myRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        try {
            // Item type chooses the attachment view: 1 gives a downloadable attachment list, and 2
            // and 3 give an image preview. Any other value leaves the recycler view without an
            // adapter. An exception thrown while building either adapter, for instance a null
            // attachment list in the image loop, is printed and the rest of initView still runs.
            switch (mainBean.getItemType()) {
                case 1:
                    // The listener ties download progress to the activity's loading dialog: it is
                    // shown on start, its text is updated with each progress value, and it is
                    // dismissed on both success and failure.
                    AttachAdpter2 adpter = new AttachAdpter2(this, mainBean.getAttaches(), R.layout.item_notice_detailimg, this, new OnKnowDlUpListener() {
                        @Override
                        public void onStartDownload() {
                            showLoadingDialog("开始下载");
                        }

                        @Override
                        public void onUpdatePro(int pro) {
                            resetDialogText(pro);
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
                    myRecyclerView.setAdapter(adpter);
                    break;
                case 3:
                case 2:
                    // Attachments are copied into a List<Object> for the preview adapter, and the
                    // same list is also stored in the static AppContext.objects, replacing
                    // whatever list it held.
                    List<Object> objects2 = new ArrayList<>();
                    for (UploadAttach.Upload upload : mainBean.getAttaches()) {
                        objects2.add(upload);
                    }
                    AppContext.objects = objects2;
                    ImgPreviewAdapter adapter = new ImgPreviewAdapter(this, objects2, R.layout.item_preview1);
                    myRecyclerView.setAdapter(adapter);
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The author and date views are measured first so their widths are known before layout;
        // the company name then gets the rest of the screen width less a 40dp margin. Example: a
        // 1080px screen, measured widths of 200px and 300px, and 40dp converting to 120px leave
        // 1080 - 200 - 300 - 120 = 460px.
        CommonUtil.measureView(addUserName);
        CommonUtil.measureView(addTime);
        addCompanyName.setMaxWidth(DeviceUtils.getScreenWidth(this) - addUserName.getMeasuredWidth() - addTime.getMeasuredWidth() - DeviceUtils.dip2px(this, 40));
    }

    /**
     * Builds the receivers text. For "任务通知" notices it lists each receiving company with its
     * users; for other types it lists only company names, one per line. When the accepts list is
     * null or empty nothing is set and the receivers title keeps the visibility the layout gives
     * it.
     */
    private void setReceiver() {
        List<AccetptBean> accepts = mainBean.getAccepts();
        if ("任务通知".equals(mainBean.getNoticeTypeName())) {
            if (accepts != null && !accepts.isEmpty()) {
                List<AcceptUser> list = new ArrayList<>();
                for (int i = 0; i < accepts.size(); i++) {
                    AccetptBean accetptBean = accepts.get(i);
                    List<EmpsBean> userLists = accetptBean.getUserLists();
                    if (userLists != null) {
                        for (int j = 0; j < userLists.size(); j++) {
                            EmpsBean empsBean = userLists.get(j);
                            // In preview mode only users marked checked are listed; otherwise
                            // every user of each company is listed.
                            if (mainBean.isPreview()) {
                                if (empsBean.isChecked()) {
                                    AcceptUser acceptUser = new AcceptUser();
                                    acceptUser.setAcceptCompanyName(accetptBean.getAcceptCompanyName());
                                    acceptUser.setAcceptCompanyNo(accetptBean.getAcceptCompanyNo());
                                    acceptUser.setAcceptUserName(empsBean.getUserName());
                                    list.add(acceptUser);
                                }
                            } else {
                                AcceptUser acceptUser = new AcceptUser();
                                acceptUser.setAcceptCompanyName(accetptBean.getAcceptCompanyName());
                                acceptUser.setAcceptCompanyNo(accetptBean.getAcceptCompanyNo());
                                acceptUser.setAcceptUserName(empsBean.getUserName());
                                list.add(acceptUser);
                            }
                        }
                    }
                }
                // Consecutive users with the same company number share a line: the company name is
                // written once when the number changes, and each change after the first entry
                // starts a new line. Example: users u1 and u2 of company A (no. 5), then u3 of
                // company B (no. 7), give "A    u1    u2    " followed by a newline and "B    u3
                // ".
                StringBuffer receive = new StringBuffer();
                int acceptCompanyNo = 0;
                int count = 0;
                for (AcceptUser accetptBean : list) {
                    if (acceptCompanyNo == accetptBean.getAcceptCompanyNo()) {
                        receive.append(accetptBean.getAcceptUserName() + "    ");
                    } else {
                        acceptCompanyNo = accetptBean.getAcceptCompanyNo();
                        if (count != 0) {
                            receive.append("\n" + accetptBean.getAcceptCompanyName() + "    " + accetptBean.getAcceptUserName() + "    ");
                        } else {
                            receive.append(accetptBean.getAcceptCompanyName() + "    " + accetptBean.getAcceptUserName() + "    ");
                        }
                    }
                    count++;
                }

                String receiver = receive.toString();
                // The text is replaced only when it is non-empty, but the title is made visible
                // whenever the accepts list had entries, even if no user was collected.
                if (!TextUtils.isEmpty(receiver)) {
                    this.receivers.setText(receiver);
                }
                receiversTitle.setVisibility(View.VISIBLE);
            }
        } else {
            if (accepts != null && !accepts.isEmpty()) {
                StringBuffer receive = new StringBuffer();
                for (AccetptBean accetptBean : accepts) {
                    // Companies with an empty name are skipped; every other name ends with a
                    // newline, so the text keeps a trailing line break.
                    if(TextUtils.isEmpty(accetptBean.getAcceptCompanyName())){
                        continue;
                    }
                    receive.append(accetptBean.getAcceptCompanyName() + "\n");
                }
                String receiver = receive.toString();
                receiversTitle.setVisibility(View.VISIBLE);
                receiversTitle.setText("接收：");
                this.receivers.setText(receiver);
            }
        }
    }

    /**
     * Back closes the screen; the detail button asks for confirmation before deleting.
     */
    @OnClick( {R.id.rl_back, R.id.rl_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_detail:
                HintDialog hintDialog = new HintDialog();
                hintDialog.setW(DeviceUtils.dip2Px(this, 280));
                hintDialog.setMessage("确定删除吗？");
                // The dialog delivers the confirmation through this Handler; any message it
                // receives starts the delete request.
                hintDialog.setHandler(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        delProjectNotice();
                    }
                });
                hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                break;
        }
    }

    private void delProjectNotice() {
        // The intent's project id takes precedence; AppContext.projId is used only when none was
        // passed.
        if(TextUtils.isEmpty(projId)){
            projId = AppContext.projId;
        }
        // The id and project id become query parameters of the delete URL. For example, id 12 and
        // projId 34 give "...delProjectNotice?id=12&projId=34".
        String format = String.format("%s?%s&%s", "https://app-server.example/app/projNotice/delProjectNotice", "id=" + mainBean.getId(), "projId=" + projId, "utf-8");
        ApiUtils.delete(format, new APersenter(this) {
            @Override
            public void onSuccess(String code, String msg) {
                // RESULT_OK tells the calling screen that the notice was removed before this
                // screen closes; on failure the screen stays open and the server's message is
                // shown in a toast.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(String code, String msg) {
                ToastUtil.showToast(ProFocusMainDetailsActivity.this, msg, true);
            }
        });
    }
}
