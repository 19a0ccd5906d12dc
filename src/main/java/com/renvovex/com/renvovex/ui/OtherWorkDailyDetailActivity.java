/*
 * Shows one work-log entry written by another user, chosen by the logbookId extra, and lets the
 * viewer see who it was sent to and post or delete comments. Four requests go through AZHttpClient
 * with OkHttp callbacks: detail, add comment, delete comment and browse record. Each callback
 * skips cached responses and hands the raw body to mHandler with what codes 1 to 4, so parsing and
 * view updates run on the main thread. refreshType tells parseResult how much to redraw: 1 fills
 * every section, 2 only rebuilds the comment list after a comment is posted. When reviewStatus is
 * 2, each successful detail load also posts a browse record, and success of that record sets
 * result code 6.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.AttachAdpter2;
import com.renvovex.com.renvovex.adapter.OtherWorkDailyDetailPeoAdapter;
import com.renvovex.com.renvovex.adapter.WorkDailyDetailAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.azinterface.OnPlanDeleteListener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.bean.WorkDailyDetailBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.ContainsEmojiEditText;
import com.renvovex.com.renvovex.widgets.CustomLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Detail screen for another user's log entry; the base activity calls initView, setListener and
 * getData, and this class fills them in.
 */
public class OtherWorkDailyDetailActivity extends AZhuBaseActivity{
    private RelativeLayout rl_back;//返回
    private TextView tv_title,tv_title1,tv_content1,tv_content2,tv_content3,tv_content4;
    private TextView tv_content5,tv_content6,tv_content7,tv_commit,tv_botaz;
    private RoundedImageView iv_icon;
    private MyRecyclerView recycler_view1,recycler_view2,recycler_view3;
    private WorkDailyDetailAdapter adapter1;
    private AttachAdpter2 adapter2;
    private OtherWorkDailyDetailPeoAdapter adapter3;
    private LinearLayout ll_nodatas,ll_bottom,ll_content5,ll_rcy1,ll_rcy2,ll_content6,ll_content7;
    private ScrollView scrollView;
    private View notch_view,view_receive;
    private Handler mHandler;
    /**
     * Query parameters for initDetail; the map is reused and cleared before each request.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Picture attachments shown in the 5-column grid; the list is shared with adapter1 and
     * refilled in place.
     */
    private ArrayList<UploadAttach.Upload> picAttachs = new ArrayList<>();
    /**
     * File attachments shared with adapter2 and refilled in place.
     */
    private ArrayList<UploadAttach.Upload> attachs = new ArrayList<>();
    /**
     * Comments with non-empty content only; shared with adapter3, whose source list is also used
     * by the delete handler.
     */
    private ArrayList<WorkDailyDetailBean.WorkDailyDetail.LogbookComments> logbookComments = new ArrayList<>();
    /**
     * Recipients of the entry; parseResult replaces this reference with the server's list, and the
     * recipients row click reads it.
     */
    private ArrayList<WorkDailyDetailBean.WorkDailyDetail.LogbookAccepts> logbookAccepts = new ArrayList<>();
    private ContainsEmojiEditText et_comment;
    /**
     * dialog confirms a comment delete and dialog2 lists the recipients; both are fields so that
     * their anonymous click listeners can dismiss them.
     */
    private Dialog dialog,dialog2;
    /**
     * mPosition holds the adapter row chosen in the delete dialog until the delete response
     * arrives in what 3.
     */
    private int logbookId,refreshType,mPosition,reviewStatus;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otherworkdailydetail);
        notch_view = findViewById(R.id.notch_view);
        // The placeholder view that pads below a notch is shown only when hasNotchScreen reports a
        // notch.
        if (hasNotchScreen(this)){//是否刘海屏
            notch_view.setVisibility(View.VISIBLE);
        }else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper, so the network callbacks, which run off the UI thread, can
        // post bodies here and views are only touched on the main thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        // A body that cannot be parsed yields null and is ignored with no message;
                        // a code other than 1 shows the server's desc as a toast.
                        WorkDailyDetailBean bean1 = GsonUtils.jsonToBean((String) msg.obj, WorkDailyDetailBean.class);
                        if (bean1 != null) {
                            if (bean1.code==1){
                                parseResult(bean1.data);
                                // Runs after every successful detail load, including the reload
                                // that follows a new comment, so the browse record can be posted
                                // more than once.
                                if (reviewStatus==2){
                                    addRecord();
                                }
                            }else {
                                DialogUtil.getInstance().makeToast(OtherWorkDailyDetailActivity.this,bean1.desc);
                            }
                        }
                        break;
                    case 2:
                        BaseBean bean2 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (bean2 != null) {
                            if (bean2.code==1){
                                // After a comment is saved, the keyboard closes and the detail is
                                // fetched again with refreshType 2, so only the comment section is
                                // redrawn.
                                closeKeyboard();
                                refreshType=2;
                                initDetail();
                            }else {
                                DialogUtil.getInstance().makeToast(OtherWorkDailyDetailActivity.this, bean2.desc);
                            }
                        }
                        break;
                    case 3:
                        BaseBean bean3 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (bean3 != null) {
                            if (bean3.code==1){
                                // The row index comes from mPosition, which the delete dialog's
                                // confirm button sets just before delComment.
                                List source=adapter3.getSource();
                                adapter3.remove(source,mPosition);
                                adapter3.notifyItemRangeChanged(0,source.size());
                                source.remove(mPosition);
                                DialogUtil.getInstance().makeToast(OtherWorkDailyDetailActivity.this,"已删除");
                                // The empty-comments placeholder is shown once no rows remain.
                                if (source.size()<1){
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                }else {
                                    ll_nodatas.setVisibility(View.GONE);
                                }
                                // The input bar is shown again after a delete, so the viewer can
                                // write a new comment.
                                if (ll_bottom.getVisibility()==View.GONE){
                                    ll_bottom.setVisibility(View.VISIBLE);
                                }
                            }else {
                                DialogUtil.getInstance().makeToast(OtherWorkDailyDetailActivity.this, bean3.desc);
                            }
                        }
                        break;
                    case 4:
                        BaseBean bean4 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (bean4 != null) {
                            if (bean4.code==1){
                                // Result code 6 is set only when the browse record succeeds; the
                                // activity is not finished here.
                                setResult(6);
                            }else {
                                DialogUtil.getInstance().makeToast(OtherWorkDailyDetailActivity.this,bean4.desc);
                            }
                        }
                        break;
                }
            }
        };
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        iv_icon = findViewById(R.id.iv_icon);
        tv_title1 = findViewById(R.id.tv_title1);
        tv_content1 = findViewById(R.id.tv_content1);
        tv_content2 = findViewById(R.id.tv_content2);
        tv_content3 = findViewById(R.id.tv_content3);
        tv_content4 = findViewById(R.id.tv_content4);
        tv_content5 = findViewById(R.id.tv_content5);
        tv_content6 = findViewById(R.id.tv_content6);
        tv_content7 = findViewById(R.id.tv_content7);
        view_receive = findViewById(R.id.view_receive);
        ll_content5 = findViewById(R.id.ll_content5);
        ll_rcy1 = findViewById(R.id.ll_rcy1);
        ll_rcy2 = findViewById(R.id.ll_rcy2);
        ll_content6 = findViewById(R.id.ll_content6);
        ll_content7 = findViewById(R.id.ll_content7);
        ll_nodatas = findViewById(R.id.ll_nodatas);
        tv_botaz = findViewById(R.id.tv_botaz);
        ll_bottom = findViewById(R.id.ll_bottom);
        et_comment = findViewById(R.id.et_comment);
        tv_commit = findViewById(R.id.tv_commit);
        scrollView=findViewById(com.baidu.ocr.ui.R.id.scrollView);
        recycler_view1 = findViewById(R.id.recycler_view1);
        // Picture attachments are laid out five per row.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 5);
        recycler_view1.setLayoutManager(gridLayoutManager1);
        adapter1 = new WorkDailyDetailAdapter(this, picAttachs, R.layout.item_workdailydetailimg);
        recycler_view1.setAdapter(adapter1);
        recycler_view2 = findViewById(R.id.recycler_view2);
        CustomLinearLayoutManager linearLayoutManager2 = new CustomLinearLayoutManager(this);
        linearLayoutManager2.setScrollEnabled(false);
        recycler_view2.setLayoutManager(linearLayoutManager2);
        // Download progress drives a loading dialog: it opens with "开始下载", each progress value
        // updates its text, and it closes on success or on failure.
        adapter2 = new AttachAdpter2(this, attachs, R.layout.item_notice_detailimg, OtherWorkDailyDetailActivity.this, new OnKnowDlUpListener() {
            @Override
            public void onStartDownload() {
                showLoadingDialog2("开始下载");
            }

            @Override
            public void onUpdatePro(int Pro) {
                resetDialogText(Pro);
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
        recycler_view2.setAdapter(adapter2);
        recycler_view3 = findViewById(R.id.recycler_view3);
        CustomLinearLayoutManager linearLayoutManager3 = new CustomLinearLayoutManager(this);
        // Tapping delete on a comment row opens a confirmation dialog; only the confirm button
        // stores the position and sends the delete request.
        adapter3 = new OtherWorkDailyDetailPeoAdapter(this, logbookComments, R.layout.item_dailydetailpeo, new OnPlanDeleteListener() {
            @Override
            public void onDelete(String id, final int position) {
                dialog = new Dialog(OtherWorkDailyDetailActivity.this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog, OtherWorkDailyDetailActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                mPosition=position;
                                delComment(id);
                                dialog.dismiss();
                                // Clears any draft in the comment box once the delete has been
                                // sent.
                                et_comment.setText("");
                                break;
                        }
                    }
                }, "是否删除评论？");
            }
        });
        recycler_view3.setAdapter(adapter3);
        recycler_view3.setLayoutManager(linearLayoutManager3);
    }

    /**
     * Sends a DELETE for one comment by its id; on success the handler's what 3 removes the row at
     * mPosition.
     */
    private void delComment(String id){
        HashMap<String, String> params = new HashMap<>();
        params.put("commentId",String.valueOf(id));
        AZHttpClient.getInstance().deleteAsyncHttp("logbook/delLogbookComment", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // Cached responses are dropped, so only fresh network replies reach the handler.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 3;
                // The body is read on the callback thread, and only the resulting String is passed
                // to the main thread.
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * 解析数据
     */
    private void parseResult(WorkDailyDetailBean.WorkDailyDetail data) {
        // refreshType 1 draws the whole entry; 2 is the comment-only redraw after posting, which
        // also scrolls down to the comments.
        switch (refreshType){
            case 1:
                if(!TextUtils.isEmpty(data.typeName)){
                    tv_title.setText(data.typeName);
                    // The section heading is the type name plus "内容"; when typeName is empty, both
                    // titles keep their layout text.
                    tv_title1.setText(data.typeName+"内容");
                }
                iv_icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv_icon.setOval(true);
                // The avatar URL is AppContext.prefix followed by headImageUrl; the same mipmap
                // image serves as placeholder and as error image.
                Glide.with(this).asBitmap().load(AppContext.prefix + data.headImageUrl)
                        .apply(new RequestOptions().error(R.mipmap.iv_expressicbg)
                                .placeholder(R.mipmap.iv_expressicbg))
                        .into(iv_icon);
                if(!TextUtils.isEmpty(data.userName)){
                    tv_content1.setText(data.userName);
                }
                if(!TextUtils.isEmpty(data.postName)){
                    tv_content2.setText(data.postName);
                }
                // The pattern puts two spaces between the date and the time.
                tv_content3.setText(DateUtils.formatTimeToString(data.addTime, "yyyy.MM.dd  HH:mm"));
                if(!TextUtils.isEmpty(data.logContent)){
                    tv_content4.setText(data.logContent);
                }
                // The remark row is hidden when the remark is empty or null.
                if(!TextUtils.isEmpty(data.remark)){
                    tv_content5.setText(data.remark);
                    ll_content5.setVisibility(View.VISIBLE);
                }else {
                    ll_content5.setVisibility(View.GONE);
                }

                // When the server sends no pictures, the grid is hidden and the old list is left
                // as it was.
                if(data.picAttachs!=null&&data.picAttachs.size()>0){
                    picAttachs.clear();
                    picAttachs.addAll(data.picAttachs);
                    adapter1.resetData(picAttachs);
                    ll_rcy1.setVisibility(View.VISIBLE);
                }else {
                    ll_rcy1.setVisibility(View.GONE);
                }
                if(data.attachs!=null&&data.attachs.size()>0){
                    attachs.clear();
                    attachs.addAll(data.attachs);
                    adapter2.resetData(attachs);
                    ll_rcy2.setVisibility(View.VISIBLE);
                }else {
                    ll_rcy2.setVisibility(View.GONE);
                }

                if(!TextUtils.isEmpty(data.positions)){
                    tv_content6.setText(data.positions);
                    ll_content6.setVisibility(View.VISIBLE);
                }else {
                    ll_content6.setVisibility(View.GONE);
                }

                // The row text is the recipient count, e.g. 3 recipients show "已发送给3人"; with none,
                // the row and its divider are hidden.
                if(data.logbookAccepts!=null&&data.logbookAccepts.size()>0){
                    logbookAccepts=data.logbookAccepts;
                    tv_content7.setText("已发送给"+data.logbookAccepts.size()+"人");
                    view_receive.setVisibility(View.VISIBLE);
                    ll_content7.setVisibility(View.VISIBLE);
                }else {
                    view_receive.setVisibility(View.GONE);
                    ll_content7.setVisibility(View.GONE);
                }

                // Comments with empty content are dropped before display, e.g. the server list
                // [empty, "good"] shows one row.
                if(data.logbookComments!=null&&data.logbookComments.size()>0){
                    logbookComments.clear();
                    for (int i = 0; i <data.logbookComments.size() ; i++) {
                        if (!TextUtils.isEmpty(data.logbookComments.get(i).content)){
                            logbookComments.add(data.logbookComments.get(i));
                        }
                    }
                    if (logbookComments.size()<1){
                        ll_nodatas.setVisibility(View.VISIBLE);
                    }else {
                        ll_nodatas.setVisibility(View.GONE);
                    }
                    adapter3.resetData(logbookComments);
                    // The input bar depends on the first comment in the server's list, not on the
                    // filtered one: in [empty, "good"] the first is empty, so the bar shows. When
                    // the first has text, the bar hides. With no comments at all, the else branch
                    // shows the bar.
                    if (TextUtils.isEmpty(data.logbookComments.get(0).content)){
                        ll_bottom.setVisibility(View.VISIBLE);
                    }else {
                        ll_bottom.setVisibility(View.GONE);
                    }
                }else {
                    ll_bottom.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if(data.logbookComments!=null&&data.logbookComments.size()>0){
                    logbookComments.clear();
                    for (int i = 0; i <data.logbookComments.size() ; i++) {
                        if (!TextUtils.isEmpty(data.logbookComments.get(i).content)){
                            logbookComments.add(data.logbookComments.get(i));
                        }
                    }
                    if (logbookComments.size()<1){
                        ll_nodatas.setVisibility(View.VISIBLE);
                    }else {
                        ll_nodatas.setVisibility(View.GONE);
                    }
                    adapter3.resetData(logbookComments);
                    // Scrolls down by the ScrollView's own measured height to bring the refreshed
                    // comment list into view.
                    scrollView.scrollTo(0,scrollView.getMeasuredHeight());
                    if (TextUtils.isEmpty(data.logbookComments.get(0).content)){
                        ll_bottom.setVisibility(View.VISIBLE);
                    }else {
                        ll_bottom.setVisibility(View.GONE);
                    }
                }else {
                    // When a reload returns no comments, both the empty placeholder and the input
                    // bar are shown.
                    ll_nodatas.setVisibility(View.VISIBLE);
                    ll_bottom.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void setListener() {
        // All three views use this activity as their listener, and onClick dispatches on the view
        // id.
        rl_back.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        ll_content7.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Uses tv_botaz, which initView assigns, so initView must run before this method.
        tv_botaz.setText("待您阅评");
        // A missing extra defaults to 0 and is still sent as logbookId "0".
        logbookId = getIntent().getIntExtra("logbookId", 0);
        reviewStatus = getIntent().getIntExtra("reviewStatus", 0);
        // The first load is a full draw; refreshType changes to 2 only after a comment is saved.
        refreshType=1;
        initDetail();
    }

    /**
     * Fetches the entry detail with a GET request by logbookId; the reply reaches the handler as
     * what 1 and is drawn according to the current refreshType.
     */
    private void initDetail() {
        hashMap.clear();
        hashMap.put("logbookId", String.valueOf(logbookId));
        AZHttpClient.getInstance().getAsyncHttp("logbook/getLogbookReviewDetail", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * Posts the comment box text as JSON together with logbookId; the reply is what 2, and on
     * success the detail is fetched again.
     */
    private void addComment(){
        JsonObject obj = new JsonObject();
        obj.addProperty("logbookId", logbookId);
        obj.addProperty("content", et_comment.getText().toString());
        AZHttpClient.getInstance().postAsyncHttp("https://worklog.example/app/logbook/saveLogbookComment", obj, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 2;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * Posts a JSON body holding only logbookId to record that the entry was viewed; the reply is
     * what 4.
     */
    private void addRecord(){
        JsonObject obj = new JsonObject();
        obj.addProperty("logbookId", logbookId);
        AZHttpClient.getInstance().postAsyncHttp("https://worklog.example/app/logbook/saveBrowseRecord", obj, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 4;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, then this switch handles the three ids set in
        // setListener.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_commit:
                // Only an empty box is rejected; TextUtils.isEmpty checks length, so text of only
                // spaces is still sent.
                if (TextUtils.isEmpty(et_comment.getText().toString())){
                    DialogUtil.getInstance().makeToast(this,"请输入评论内容");
                    return;
                }
                addComment();
                break;
            case R.id.ll_content7:
                // Joins recipient names with "、", e.g. names A, B and C give "A、B、C", and no
                // recipients give "".
                StringBuffer pername = new StringBuffer();
                String per = "";
                // per is copied from the buffer on each pass, so after the loop it holds the full
                // joined string.
                for (int i = 0; i <logbookAccepts.size() ; i++) {
                    if (i==logbookAccepts.size()-1){
                        pername.append(logbookAccepts.get(i).userName);
                        per=pername.toString();
                    }else{
                        pername.append(logbookAccepts.get(i).userName+"、");
                        per=pername.toString();
                    }
                }
                dialog2 = new Dialog(this, R.style.alert_dialog);
                // The dialog shows the joined names with a "知道了" button; that button's id,
                // tv_commit, is the only one that dismisses it.
                DialogUtil.getInstance().showDaiPeoDialog(dialog2, this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.tv_commit:
                                dialog2.dismiss();
                                break;
                        }
                    }
                },per ,"知道了");
                break;
        }
    }
}
