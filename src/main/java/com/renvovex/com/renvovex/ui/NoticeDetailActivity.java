/*
 * Shows one announcement with its attachments and comments, and lets the user post, delete or
 * recall. The launching intent gives the ids and initial text, and a server detail request later
 * fills in the header, attachments and recall flag. Network callbacks run off the main thread, so
 * each one puts the raw response body in a Message for mHandler, which parses it on the main
 * thread and updates the views. initView must run before getData, because getData fills views
 * found in initView and its requests post to the handler that initView creates. Result code
 * DELETED tells the caller that something changed.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.CommentNAdapter;
import com.renvovex.com.renvovex.adapter.NoticeDetailImgAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.bean.AnnDetailBean;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.CommentBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.FastDoubleClickUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.KeyboardPatch;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.CustomLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.MyScrollView;
import com.renvovex.com.renvovex.widgets.RightTopPopWindow;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class NoticeDetailActivity extends AZhuBaseActivity {


    private RelativeLayout rl_back;
    private LinearLayout ll_top;
    private TextView tv_title;
    private TextView tv_title1 ;
    private TextView tv_name_time ;
    private TextView tv_content ;
    private TextView tv_nodatas;
    private EditText et_comment ;
    private TextView tv_send ;
    private TextView tv_commentnum ;
    private RelativeLayout rl_detail;
    private ImageView iv_detail ;
    private MyRecyclerView recycler_view ;
    private CommentNAdapter adapter2;
    /**
     * Created in initView on the main looper so that handleMessage can touch views. Message what 1
     * (COMMENT_NUM) carries a comment list, 2 a post-comment reply, 3 a recall reply and 4 a
     * view-count reply, each as a JSON string in obj.
     */
    private Handler mHandler;

    private int typeId ;

    private String  title;
    private int noticeId;
    private long pblshTime;
    private String content;
    private String typeName;
    private int commcount;
    private String username;

    /**
     * The same list instance is handed to adapter2. It is cleared and refilled in place, so the
     * adapter and the long-press handler see the same positions.
     */
    private List<CommentBean.CommentResult.Comment> commentList = new ArrayList<>();
    private static final int COMMENT_NUM = 0x1;
    /**
     * Mirrors the comment box through the text watcher. The send handler checks and sends this
     * copy rather than reading the EditText.
     */
    private String comStr = "";
    private RightTopPopWindow popupWindow;
    /**
     * Kept in a field so that the anonymous click listener inside the recall dialog can dismiss
     * the same instance that onClick built.
     */
    private Dialog dialog;

    /**
     * Request parameter map shared by initComments and the recall request. Each user clears it
     * before filling it, so stale keys never leak between calls.
     */
    private HashMap<String,String> hashMap = new HashMap<>();
    /**
     * Result code 6, set before finishing or after a change so the caller can refresh its list.
     * onActivityResult also forwards it upward.
     */
    private static final int DELETED = 6;
    /**
     * 1 enables the recall button. It is first read from the intent and then overwritten by the
     * server detail in setData.
     */
    private int isDelete =0 ;
    private LinearLayout ll_nodatas;
    private TextView tv_botaz;
    private MyScrollView scrollView ;
    private MyRecyclerView rcy_notice_img ;
    private NoticeDetailImgAdapter adapter;
    private List<UploadAttach.Upload> attachesList;

    private static final int COMMENT_INIT = 0x6;

    private View notch_view ;
    private KeyboardPatch keyboardPatch;

    private TextView userName, postName, time;
    private ImageView headImage;
    private LinearLayout ll_content4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // hasNotchScreen comes from the base class. The spacer view is shown only on notched
        // screens so the content starts below the cutout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detail);

        notch_view = findViewById(R.id.notch_view);
        if(hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else {
            notch_view.setVisibility(View.GONE);
        }
    }


    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                BaseBean mBaseBean;

                // Success replaces the whole list. For example, 3 comments give "评论(3)" and hide
                // the empty panel.
                if(msg.what == COMMENT_NUM){//加载评论

                    CommentBean bean = GsonUtils.jsonToBean((String) msg.obj, CommentBean.class);
                    if(bean!=null){
                        if(bean.code == 1){
                            commentList.clear();
                            commentList.addAll(bean.data.data);
                            adapter2.resetData(commentList);
                            tv_commentnum.setText("评论("+commentList.size() + ")");
                            ll_nodatas.setVisibility(View.GONE);
                            tv_commentnum.setVisibility(View.VISIBLE);
                            // Scrolls past the text and the attachment list so the comment header
                            // comes into view. If layout has not happened yet, both measured
                            // heights are 0 and it stays at the top.
                            scrollView.scrollTo(0, tv_content.getMeasuredHeight()+ rcy_notice_img.getMeasuredHeight());
                        }else if(bean.code == 7){
                            ll_nodatas.setVisibility(View.VISIBLE);
                            tv_botaz.setText("暂无评论~");
                        }else{
                            DialogUtil.getInstance().makeCodeToast(NoticeDetailActivity.this, bean.code);
                        }
                    }
                }else if(msg.what == 2){//评论
                    BaseBean bean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                    if(bean == null) return;
                    if(bean.code == 1){
                        DialogUtil.getInstance().makeToast(NoticeDetailActivity.this, "评论成功");
                        ((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
                        setResult(DELETED);
                        et_comment.setText("");
                        initComments();
                    }else {
                        DialogUtil.getInstance().makeCodeToast(NoticeDetailActivity.this, bean.code);
                    }

                }else if(msg.what == 3){//撤回
                    mBaseBean = GsonUtils.jsonToBean((String) msg.obj,BaseBean.class);
                    if(mBaseBean != null && mBaseBean.code == 1){
                        DialogUtil.getInstance().makeToast(NoticeDetailActivity.this,"已撤回");
                        setResult(DELETED);
                        finish();
                    }

                }else if(msg.what == 4){
                    mBaseBean = GsonUtils.jsonToBean((String) msg.obj,BaseBean.class);
                }
            }
        };
        rl_back = findViewById(R.id.rl_back);
        ll_top = findViewById(R.id.ll_top);
        tv_title = findViewById(R.id.tv_title);
        tv_title1 = findViewById(R.id.tv_title1);
        tv_name_time = findViewById(R.id.tv_name_time);
        tv_content = findViewById(R.id.tv_content);
        tv_nodatas = findViewById(R.id.tv_nodatas);
        et_comment = findViewById(R.id.et_comment);
        et_comment.setImeOptions(EditorInfo.IME_ACTION_SEND);
        tv_send = findViewById(R.id.tv_send);
        tv_commentnum = findViewById(R.id.tv_commentnum);
        rl_detail = findViewById(R.id.rl_detail);
        iv_detail = findViewById(R.id.iv_detail);
        ll_nodatas = findViewById(R.id.ll_nodatas);
        tv_botaz = findViewById(R.id.tv_botaz);
        scrollView = findViewById(R.id.scrollView);

        rcy_notice_img = findViewById(R.id.rcy_notice_img);
        // Scrolling is turned off on both lists so they lay out at full height inside scrollView,
        // which does all the scrolling.
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        manager.setScrollEnabled(false);
        rcy_notice_img.setLayoutManager(manager);

        // The download callbacks drive one loading dialog. Start shows it, each progress value
        // updates its text, and either success or failure dismisses it.
        adapter = new NoticeDetailImgAdapter(this, new OnKnowDlUpListener() {
            @Override
            public void onStartDownload() {
                showLoadingDialog2("开始下载");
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
        rcy_notice_img.setAdapter(adapter);

        recycler_view = findViewById(R.id.recycler_view);
        CustomLinearLayoutManager manager1 = new CustomLinearLayoutManager(this);
        manager1.setScrollEnabled(false);
        recycler_view.setLayoutManager(manager1);
        adapter2 = new CommentNAdapter(this, commentList, R.layout.item_comment);
        recycler_view.setAdapter(adapter2);

        et_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A non-empty box switches the send button to the active background with white
                // text. An empty box restores the idle background.
                if(!TextUtils.isEmpty(s)){
                    comStr = et_comment.getText().toString();
                    tv_send.setBackgroundResource(R.drawable.comment_send_bg2);
                    tv_send.setTextColor(Color.parseColor("#ffffff"));
                }else {
                    comStr = "";
                    tv_send.setBackgroundResource(R.drawable.comment_send_bg);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A long press asks for confirmation, and any message the HintDialog sends to its handler
        // starts the delete. The handler is built without a looper, so it binds to the thread
        // running this listener, the UI thread.
        adapter2.setItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                final int commentId = commentList.get(position).id;
                HintDialog dialog = new HintDialog();
                dialog.setMessage("确定删除吗？");
                dialog.setHandler(new Handler(){
                    @Override
                    public void handleMessage(Message msg) {
                        // The comment id was taken at long-press time.
                        delAnunComment(commentId, position);
                    }
                });
                dialog.show(getSupportFragmentManager(), HintDialog.class.getName());


                // Returning true consumes the long press so no click follows it.
                return true;
            }
        });

        userName = findViewById(R.id.userName);
        headImage = findViewById(R.id.headImage);
        postName = findViewById(R.id.postName);
        time = findViewById(R.id.time);
        ll_content4 = findViewById(R.id.ll_content4);

    }



    /**
     * Builds a query URL: id 42 gives ".../delAnunComment?id=42". Locale.UK keeps the digits ASCII
     * whatever the device locale.
     */
    private void delAnunComment(int mId, int position){
        String url = "https://api.bulletin.example/app/announce/delAnunComment";
        String params = String.format(Locale.UK,"id=%d",mId);
        String newUrl = String.format("%s?%s", url, params, "utf-8");
        ApiUtils.delete(newUrl, new APersenter(this) {
            @Override
            public void onSuccess(String code, String json) {
                DialogUtil.getInstance().makeToast(NoticeDetailActivity.this, "已删除");
                // Removes by the comment id, so a list reloaded since the long press loses the
                // right comment.
                for (int i = 0; i < commentList.size(); i++) {
                    if (commentList.get(i).id == mId) {
                        commentList.remove(i);
                        break;
                    }
                }
                // After the local removal the adapter and count are refreshed without a reload.
                // Deleting the last comment shows the empty panel and hides the count with
                // INVISIBLE, which keeps its layout space.
                adapter2.resetData(commentList);
                tv_commentnum.setText("评论("+ commentList.size() +")");
                if(commentList.isEmpty()){
                    ll_nodatas.setVisibility(View.VISIBLE);
                    tv_botaz.setText("暂无评论~");
                    tv_commentnum.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFailure(String code, String json) {
                // The failure toast shows the raw response body as is.
                DialogUtil.getInstance().makeToast(NoticeDetailActivity.this, json);
            }
        });
    }




    @Override
    public void setListener() {
        // rl_detail is not registered here. It gets a listener only when the recall flag is 1, in
        // getData or setData.
        rl_back.setOnClickListener(this);
        tv_send.setOnClickListener(this);
    }

    @Override
    public void getData() {

        // Missing extras fall back to 0, so without "noticeId" every request below is made for id
        // 0.
        typeId = getIntent().getIntExtra("typeId", 0);
        noticeId = getIntent().getIntExtra("noticeId", 0);
        addCount(String.valueOf(noticeId));

        title = getIntent().getStringExtra("title");
        username = getIntent().getStringExtra("username");
        pblshTime = getIntent().getLongExtra("pblshTime", 0);
        content = getIntent().getStringExtra("content");

        typeName = getIntent().getStringExtra("typeName");
        commcount = getIntent().getIntExtra("commcount", 0);
        isDelete = getIntent().getIntExtra("isDelete", 0);

        // Temporary header from the intent, replaced by the server's type name once getAnnDetail
        // returns.
        tv_title.setText(typeName);

        // Enables recall from the intent flag so the button works before the detail reply arrives.
        if(isDelete == 1){
            iv_detail.setImageResource(R.mipmap.iv_recall2);
            rl_detail.setOnClickListener(this);
        }

        if (!TextUtils.isEmpty(title)) {
            tv_title1.setText(title);
        }

        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
        }

        // The comment and detail requests run in parallel, and either may finish first. Both
        // update separate views apart from tv_content, which the detail reply overwrites.
        initComments();
        getAnnDetail();

    }

    /**
     * Posts {"announceId":"<id>"} with the id as a string. A network failure posts what 5, and a
     * fresh response posts what 4 with its body.
     */
    private void addCount(String id){
        JsonObject object = new JsonObject();
        object.addProperty("announceId", id);
        AZHttpClient.getInstance().postAsyncHttp("https://api.bulletin.example/app/announce/addCommCount", object, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = Message.obtain();
                msg.what = 5;
                mHandler.sendMessage(msg);
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses served from cache are dropped, so only network replies reach the
                // handler. The body is read once here because an OkHttp body can be consumed only
                // once.
                if(response.cacheResponse() != null){

                } else {
                    Message msg = Message.obtain();
                    msg.what = 4;
                    String string = response.body().string();

                    msg.obj = string;
                    mHandler.sendMessage(msg);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){


            // Leaving also reports DELETED, so the caller refreshes even when nothing changed.
            case R.id.rl_back:
                setResult(DELETED);
                finish();
                break;
            case R.id.rl_detail:
                // A new dialog is built on each tap. Its confirm button sends the recall request
                // and cancel only dismisses.
                dialog = new Dialog(NoticeDetailActivity.this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()){
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                // Cleared because initComments also fills this shared map.
                                hashMap.clear();
                                hashMap.put("announceId", String.valueOf(noticeId));
                                AZHttpClient.getInstance().putAsyncHttp2("https://api.bulletin.example/app/announce/cancelAnnounce", hashMap, new Callback() {
                                    @Override
                                    public void onFailure(Call call, IOException e) {

                                    }
                                    @Override
                                    public void onResponse(Call call, Response response) throws IOException {
                                        if(response.cacheResponse() != null){

                                        } else {
                                            Message msg = Message.obtain();
                                            msg.what = 3;
                                            String string = response.body().string();

                                            msg.obj = string;
                                            mHandler.sendMessage(msg);
                                        }
                                    }
                                });
                                // The dialog closes right away without waiting for the reply. The
                                // outcome arrives later as message what 3.
                                dialog.dismiss();
                                break;
                        }

                    }
                }, "确定要撤回吗？\n撤回后将保存到\"发布公告_未发\"");

                break;

            case R.id.tv_send://发送
                // The empty check runs before the double-click guard, so an empty box always gets
                // the prompt toast.
                if(TextUtils.isEmpty(comStr)){
                    DialogUtil.getInstance().makeToast(NoticeDetailActivity.this, "请输入评论内容");
                    return;
                }

                // Taps on the send button that come too close together are dropped, so the same
                // comment is not posted twice.
                if(FastDoubleClickUtil.isFastDoubleClick(R.id.tv_send)){
                    return;
                }
                JsonObject object = new JsonObject();
                // Request body, for example {"commentContent":"hi","pId":12}, with pId sent as a
                // number.
                object.addProperty("commentContent",comStr);
                object.addProperty("pId", noticeId);
                AZHttpClient.getInstance().postAsyncHttp("https://api.bulletin.example/app/announce/addComment", object, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.cacheResponse() != null) {

                        } else {

                            Message msg = Message.obtain();
                            msg.what = 2;   //评论
                            String string = response.body().string();
                            msg.obj = string;
                            mHandler.sendMessage(msg);

                        }
                    }
                });
                break;
        }

    }
    /**
     * Unlike the other requests, this callback posts cached responses too. Any reply goes to the
     * handler as COMMENT_NUM. On a network failure the current list is left unchanged.
     */
    private void initComments() {
        hashMap.clear();
        hashMap.put("announceId", String.valueOf(noticeId));
        AZHttpClient.getInstance().getAsyncHttp("announce/getComment", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Message msg = Message.obtain();
                msg.what = COMMENT_NUM;
                String string = response.body().string();
                msg.obj = string;
                mHandler.sendMessage(msg);
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == DELETED||resultCode == 7){
            if(requestCode == 1) {
                setResult(resultCode);
                finish();
            }

        }
    }



    /**
     * The request uses ApiUtils with HttpParams rather than AZHttpClient. The reply is skipped
     * once the activity is destroyed or when the body is empty, and failures are ignored.
     */
    private void getAnnDetail(){

        HttpParams httpParams = new HttpParams();
        httpParams.put("id", noticeId);
        ApiUtils.get("https://api.bulletin.example/app/announce/getAnnDetail", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String code, String json) {
                if(NoticeDetailActivity.this.isDestroyed() || TextUtils.isEmpty(json))
                    return;
                AnnDetailBean bean = GsonUtils.jsonToBean(json, AnnDetailBean.class);
                setData(bean);
            }

            @Override
            public void onFailure(String code, String json) {

            }
        });
    }

    /**
     * Fills the header from the server detail. The avatar URL is AppContext.prefix followed by the
     * bean's image path, and the default icon shows both while loading and on error.
     */
    private void setData (AnnDetailBean data){
        tv_title.setText(data.getTypeName());
        tv_content.setText(data.getContent());
        String prefix = AppContext.prefix;
        Glide.with(this).asBitmap()
                .load(prefix + data.getHeadImageUrl())
                .apply(new RequestOptions().error(R.mipmap.icon_tx).placeholder(R.mipmap.icon_tx))
                .into(headImage);
        userName.setText(data.getUserName());
        postName.setText(data.getPostName());
        time.setText(DateUtils.getTimeStampToStringYYYY_MM_DD_HH_MM_EN(data.getPblshTime()));
        isDelete = data.getIsDelete();
        attachesList = data.getAttaches();
        // addAll is given the list from this reply. If there are no attachments, the whole
        // ll_content4 block is hidden instead of only the list.
        if(attachesList != null && attachesList.size() >= 1){
            adapter.addAll(attachesList);
            rcy_notice_img.setVisibility(View.VISIBLE);
        }else {
            ll_content4.setVisibility(View.GONE);
        }

        // The server flag can enable the recall button but never disables it. A listener set
        // earlier from the intent stays in place even if the server now returns 0.
        if(isDelete == 1){
            iv_detail.setImageResource(R.mipmap.iv_recall2);
            rl_detail.setOnClickListener(this);
        }
    }

}
