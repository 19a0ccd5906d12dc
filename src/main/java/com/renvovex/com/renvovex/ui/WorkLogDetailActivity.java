/*
 * Shows one work-log entry by id: its author, content sections, media grid, file attachments,
 * location, read and like counts, and the comment list, and lets the user like it, comment with
 * text or a picture, reply to or delete comments, and share, edit, copy or delete the log.
 * initView builds the comment list with a header view for the log body, then requests the detail
 * and permission endpoints; the detail response fills workLogDetailBean, which initData renders
 * and which the like, share, copy and menu actions read. The menu dialog and the comment
 * long-press dialog send their choices back through Handler instances held here. isReply and
 * commentId carry the reply target from the long-press dialog to addLogbookNewComment. Results 6,
 * 7 and 8 go back to the caller after an edit, a detail load and a delete.
 */
package com.renvovex.com.renvovex.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvovex.com.renvovex.adapter.AttachAdpter2;
import com.renvovex.com.renvovex.adapter.GridPictureVideoAdapter;
import com.renvovex.com.renvovex.adapter.LogCommentAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.LogComment;
import com.renvovex.com.renvovex.bean.LogContent;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.bean.WorkLogDetailBean;
import com.renvovex.com.renvovex.dialog.DelCommentDialog;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.dialog.LogDetailDialog;
import com.renvovex.com.renvovex.fragment.AddPictureFragment;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.WxShareUtils;
import com.renvovex.com.renvovex.widgets.GridLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration6;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.shaohui.bottomdialog.BottomDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 *工作日志详情
 * */
public class WorkLogDetailActivity extends BaseActivity implements BaseQuickAdapter.OnItemLongClickListener, View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;

    /**
     * Log id from the launching intent's "id" extra, or 0 if the extra is absent; used in the
     * detail, comment list, new-comment and delete-log requests.
     */
    int logId;
    @BindView(R.id.comment_recycler_view)
    RecyclerView commentRecyclerView;
    @BindView(R.id.bottom_layout)
    LinearLayout bottom_layout;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.pic_comment)
    ImageView picComment;
    @BindView(R.id.reply)
    TextView reply;
    @BindView(R.id.view)
    View mView;
    /**
     * Found in initView; here it is used only to pick a picture for a comment. callBack then reads
     * its getAttachList2 once a String event arrives.
     */
    AddPictureFragment mAddPictureFragment;
    @BindView(R.id.line)
    View line;

    /**
     * Kept so onClick can dismiss the share sheet after a share button is tapped.
     */
    BottomDialog shareDialog;//分享弹出框

    RoundedImageView headImage;
    TextView userName;
    TextView addTime;
    TextView detpName;
    LinearLayout contentLayout;
    MyRecyclerView picRecyclerView;
    LinearLayout picLayout;
    MyRecyclerView attachRecyclerView;
    LinearLayout attachLayout;
    TextView positions;
    TextView readCount;
    TextView count;
    ImageView likeStatus;
    LinearLayout positionsLayout;
    View positionsLine;
    TextView likeUserCount;
    /**
     * Its header is the inflated log_detail_top_layout, so the log body scrolls together with the
     * comments; its data is replaced wholesale by initData and getLogbookNewCommentList.
     */
    LogCommentAdapter logCommentAdapter;
    /**
     * Null until the detail request succeeds; the read-list, like and copy actions return early
     * while it is null.
     */
    WorkLogDetailBean workLogDetailBean;
    /**
     * Local copies of the server's like count and status, changed only after a like request
     * succeeds, so the header can update without reloading the detail.
     */
    int likeCount;//点赞数量
    int likeUserStatus;//点赞状态
    String name;
    /**
     * Set by the long-press dialog's reply choice and cleared when the overlay is touched or after
     * a comment is posted; it picks the reply endpoint and makes commentId the target.
     */
    boolean isReply;//是否是回复
    int commentId;//评论或回复编号
    boolean power6;
    /**
     * Receives the choice made in LogDetailDialog, which gets this handler in onViewClicked: 1
     * opens the share sheet, 2 opens the editor, 3 asks before deleting the log, and 4 asks before
     * copying it into its template.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    showShareDialog();
                    break;
                case 2:
                    // Started with request code 1, the code onActivityResult checks for when the
                    // editor returns result 6.
                    Intent intent = new Intent(WorkLogDetailActivity.this, EditWorkLogActivity.class);
                    intent.putExtra("workLogDetailBean", workLogDetailBean);
                    startActivityForResult(intent, 1);

                    break;
                case 3:
                    // delWorkLog runs only from the handler passed to this confirmation dialog,
                    // not directly from the menu choice.
                    HintDialog hintDialog2 = new HintDialog();
                    hintDialog2.setMessage("日志内容及评论将被清除，且无法恢复！\n 确定继续该操作？");
                    hintDialog2.setHandler(new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            delWorkLog();
                        }
                    });
                    hintDialog2.show(getSupportFragmentManager(), HintDialog.class.getName());
                    break;
                case 4:
                    // The copy confirmation is 300dp wide with start-aligned text, 5dp extra line
                    // spacing and grey message text; saveLog runs from its handler.
                    HintDialog hintDialog = new HintDialog();
                    hintDialog.setW(DeviceUtils.dip2Px(WorkLogDetailActivity.this, 300));
                    hintDialog.setTitle("复制");
                    hintDialog.setGravity(Gravity.START);
                    hintDialog.setLineSpacingExtra(DeviceUtils.dip2Px(WorkLogDetailActivity.this, 5));
                    hintDialog.setMessageColor(Color.parseColor("#666666"));
                    hintDialog.setMessage("全部内容将复制到该类型模板保存\n该类型模板原保存内容将被清除/替换");
                    hintDialog.setHandler(new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            saveLog();
                        }
                    });
                    hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                    break;
            }
        }
    };

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        // A missing "name" extra leaves name null, and initView sets the title to it.
        logId = intent.getIntExtra("id", 0);
        name = intent.getStringExtra("name");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.work_log_detail_activity;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(name);
        // The menu icon stays hidden until initData shows it, because the iv_detail click reads
        // workLogDetailBean without a null check.
        ivDetail.setVisibility(View.GONE);
        // isALLUpload and isGalleryVideo are fields of the fragment, set before any picture is
        // picked.
        mAddPictureFragment = (AddPictureFragment) getSupportFragmentManager().findFragmentById(R.id.addPictureFragment);
        mAddPictureFragment.isALLUpload = true;
        mAddPictureFragment.isGalleryVideo = false;

        // The header is inflated without a parent, then added to the adapter; initHeaderView must
        // run on this same view so the header widgets are found before initData fills them.
        View headView = LayoutInflater.from(this).inflate(R.layout.log_detail_top_layout, null);
        // A 50dp blank footer row, so the list ends with 50dp of empty space below the last
        // comment.
        View viewFooter = new View(this);
        viewFooter.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DeviceUtils.dip2Px(this, 50)));
        logCommentAdapter = new LogCommentAdapter();
        logCommentAdapter.addHeaderView(headView);
        logCommentAdapter.addFooterView(viewFooter);
        commentRecyclerView.setAdapter(logCommentAdapter);
        initHeaderView(headView);
        logCommentAdapter.setOnItemLongClickListener(this);
        // These two requests run in parallel with no set order; only the detail response drives
        // rendering.
        getLogbookNewDetail();//日志详情
        getPowerCentre();//判断权限
        // Registered here and unregistered in onDestroy; while registered, any String posted on
        // the default bus reaches callBack.
        EventBus.getDefault().register(this);
        // When the input is empty the picture button shows; once any text is typed the send button
        // replaces it. Clearing the text switches back.
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    reply.setVisibility(View.GONE);
                    picComment.setVisibility(View.VISIBLE);
                } else {
                    reply.setVisibility(View.VISIBLE);
                    picComment.setVisibility(View.GONE);
                }
            }
        });
        CommonUtil.editTextFilter(etComment, 200);
        // Touching the overlay cancels reply mode: the hint goes back to the default prompt, the
        // text is cleared, the keyboard closes and the overlay hides. Returning true consumes the
        // touch so it does not reach views beneath.
        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                etComment.setHint("请输入回复内容");
                etComment.setText(null);
                isReply = false;

                CommonUtil.hideSoftInput(etComment);
                mView.setVisibility(View.GONE);
                return true;
            }
        });
    }

    /**
     * Looks up the header widgets once and keeps them in fields, since initData and the like
     * callback update them after the header is attached to the adapter.
     */
    private void initHeaderView(View view) {
        headImage = view.findViewById(R.id.headImage);
        userName = view.findViewById(R.id.userName);
        addTime = view.findViewById(R.id.addTime);
        detpName = view.findViewById(R.id.detpName);
        contentLayout = view.findViewById(R.id.content_layout);
        picRecyclerView = view.findViewById(R.id.pic_recycler_view);
        picLayout = view.findViewById(R.id.pic_layout);
        attachRecyclerView = view.findViewById(R.id.attach_recycler_view);
        attachLayout = view.findViewById(R.id.attach_layout);
        positionsLayout = view.findViewById(R.id.positions_layout);
        positions = view.findViewById(R.id.positions);
        count = view.findViewById(R.id.count);
        readCount = view.findViewById(R.id.read_count);
        positionsLine = view.findViewById(R.id.positions_line);
        likeUserCount = view.findViewById(R.id.like_user_count);
        likeStatus = view.findViewById(R.id.like_status);
        // The like handler checks workLogDetailBean itself, so taps before the detail loads do
        // nothing.
        likeStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addLogbookNewLike();
            }
        });
        // Opens the read list for the loaded log's id; taps before the detail arrives are ignored.
        view.findViewById(R.id.read_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (workLogDetailBean == null) {
                            return;
                        }
                        Intent intent = new Intent(WorkLogDetailActivity.this, LogReadActivity.class);
                        intent.putExtra("id", workLogDetailBean.getId());
                        startActivity(intent);
                    }
                }

        );
    }

    @OnClick({R.id.rl_back, R.id.iv_detail, R.id.reply, R.id.pic_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back://返回
                finish();
                break;
            case R.id.iv_detail://日志操作菜单
                LogDetailDialog dialog = new LogDetailDialog();
                dialog.mHandler = mHandler;
                // isMe tells the menu dialog whether the current user (AppContext.userNo) added
                // this log.
                dialog.isMe = (workLogDetailBean.getAddUserNo() == AppContext.userNo);
                dialog.show(getSupportFragmentManager(), LogDetailDialog.class.getName());
                break;
            case R.id.reply://发送
                // Text comments send null attaches; addLogbookNewComment clears the input and the
                // reply state before the request is answered.
                addLogbookNewComment(null, etComment.getText().toString());
                reply.setVisibility(View.GONE);
                picComment.setVisibility(View.VISIBLE);
                CommonUtil.hideSoftInput(etComment);
                break;
            case R.id.pic_comment://拍照
                // Clears any earlier selection before opening the camera/gallery dialog, so
                // callBack sends only the newly picked pictures.
                mAddPictureFragment.setAttachList2(null);
                mAddPictureFragment.getCameraGalleryUtil().isGalleryVideo = false;
                mAddPictureFragment.getCameraGalleryUtil().showCameraDialog();
                break;
        }
    }

    /**
     * 日志详情
     */
    private void getLogbookNewDetail() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", logId);
        // On failure nothing happens: the menu icon stays hidden and the header stays empty.
        ApiUtils.get("https://api.example/app/logbookNew/base/getLogbookNewDetail", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String code, String result) {
                if (isDestroyed()) {
                    return;
                }
                // Result 7 is set on every detail load that reaches this point while the activity
                // is alive, even if parsing gives null.
                setResult(7);
                // initData runs only when the JSON parses to a bean; otherwise the screen keeps
                // its empty state.
                workLogDetailBean = GsonUtils.jsonToBean(result, WorkLogDetailBean.class);
                if (workLogDetailBean != null) {
                    initData();
                }
            }

            @Override
            public void onFailure(String code, String error) {

            }
        });
    }

    private void initData() {
        // The server's like status is read as 1 or 2: status 1 shows the grey icon, and any other
        // value shows the red one.
        likeCount = workLogDetailBean.getLike_user_count();
        likeUserStatus = workLogDetailBean.getLike_status();
        ivDetail.setImageResource(R.mipmap.ic_geduo1);
        ivDetail.setVisibility(View.VISIBLE);
        Glide.with(this).load(AppContext.prefix + workLogDetailBean.getHeadImageUrl())
                .apply(new RequestOptions().error(R.mipmap.iv_expressicbg).placeholder(R.mipmap.iv_expressicbg))
                .into(headImage);
        userName.setText(workLogDetailBean.getUserName());
        addTime.setText(DateUtils.dateToStr(DateUtils.getTimeStampToDate(workLogDetailBean.getAddTime()), DateUtils.format_yyyyMMdd4));
        detpName.setText(workLogDetailBean.getDetpName());
        readCount.setText("已读  " + workLogDetailBean.getReviewed_user_count() + "人");
        count.setText("" + workLogDetailBean.getReview_user_count());
        likeUserCount.setText("" + likeCount);
        likeStatus.setImageResource(likeUserStatus == 1 ? R.mipmap.icon_prase_small_gray : R.mipmap.icon_prase_small_red);

        //中间内容配置
        List<LogContent> contentLists = workLogDetailBean.getContentLists();
        // Each content entry adds a title/content row to contentLayout. Rows are appended, so the
        // layout must start empty; only the single detail load in initView calls this.
        if (contentLists != null) {
            for (LogContent logContent : contentLists) {
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.log_detail_content, null);
                contentLayout.addView(linearLayout);
                TextView tilte1 = linearLayout.findViewById(R.id.tilte1);
                TextView content = linearLayout.findViewById(R.id.content);
                tilte1.setText(logContent.getTitle());
                content.setText(logContent.getContent());
            }
        }

        // Pictures and videos share one grid; an empty or null list hides the whole picture
        // section.
        List<UploadAttach.Upload> attach_pics = workLogDetailBean.getAttach_pics();
        if (attach_pics != null && !attach_pics.isEmpty()) {
            GridLinearLayoutManager gridLinearLayoutManager = new GridLinearLayoutManager(this, 5);
            int px = DeviceUtils.dip2Px(this, 5);
            // The spacing decoration is added only when none exists, so running this again does
            // not stack extra 5dp gaps.
            if(picRecyclerView.getItemDecorationCount()==0){
                picRecyclerView.addItemDecoration(new SpaceGridItemDecoration6(px, px));
            }
            picRecyclerView.setLayoutManager(gridLinearLayoutManager);

            // A 5-column grid of 60dp tiles with 5dp spacing.
            int width = DeviceUtils.dip2Px(this, 60);
            GridPictureVideoAdapter gridPictureAdapter = new GridPictureVideoAdapter(width);
            picRecyclerView.setAdapter(gridPictureAdapter);
            gridPictureAdapter.setNewData(attach_pics);
            gridPictureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    UploadAttach.Upload item = (UploadAttach.Upload) adapter.getItem(position);
                    if (CommonUtil.isVideo(item.getAttachUrl())) {//视频
                        Intent intent = new Intent(WorkLogDetailActivity.this, MediaPlayerActivity.class);
                        intent.putExtra("videoUrl", AppContext.prefix + item.attachUrl);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(WorkLogDetailActivity.this, PhotosActivity.class);
                        // The photo viewer gets only the non-video items, so the clicked item's
                        // index is counted among photos only. Example: with [photo A, video B,
                        // photo C], tapping C at adapter position 2 gives uploads [A, C] and
                        // photoPosition 1.
                        List<UploadAttach.Upload> data = gridPictureAdapter.getData();
                        ArrayList<Object> uploads = new ArrayList<>();
                        int photoPosition = 0;
                        for (UploadAttach.Upload a : data) {
                            if (!CommonUtil.isVideo(a.getAttachUrl())) {
                                if (a == item) {
                                    photoPosition = uploads.size();
                                }
                                uploads.add(a);
                            }
                        }
                        // The list goes to PhotosActivity through the static AppContext.objects
                        // field, not through the intent; only the start position is an extra.
                        AppContext.objects = uploads;
                        intent.putExtra("position", photoPosition);
                        startActivity(intent);
                    }
                }
            });
        } else {
            picLayout.setVisibility(View.GONE);
        }

        //附件
        List<UploadAttach.Upload> attaches = workLogDetailBean.getAttaches();
        if (attaches != null && !attaches.isEmpty()) {
            // Download progress from the attachment adapter drives this activity's loading dialog:
            // shown on start, text updated with each progress value, and dismissed on success or
            // failure.
            AttachAdpter2 adpter = new AttachAdpter2(this, attaches, R.layout.item_notice_detailimg, this, new OnKnowDlUpListener() {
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
            attachRecyclerView.setAdapter(adpter);
        } else {
            attachLayout.setVisibility(View.GONE);
        }

        //位置
        if (TextUtils.isEmpty(workLogDetailBean.getPositions())) {
            // With no location text, both the location row and its divider line are hidden.
            positionsLayout.setVisibility(View.GONE);
            positionsLine.setVisibility(View.GONE);
        } else {
            positions.setText(workLogDetailBean.getPositions());
        }
        // Comments come with the detail, so a first load needs no separate comment-list request.
        logCommentAdapter.setNewData(workLogDetailBean.getCommentLists());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView, so the activity stops getting bus events once
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because it touches the input views; the String's value is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(String str) {//图片选择完成后发表图片评论
        addLogbookNewComment(mAddPictureFragment.getAttachList2(), null);
    }

    /**
     * Exactly one of upload and str is non-null: the picture path sends attachments with null
     * content, and the send button sends text with null attaches.
     */
    private void addLogbookNewComment(List<UploadAttach.Upload> upload, String str) {
        etComment.setHint("请输入回复内容");
        etComment.setText(null);
        mView.setVisibility(View.GONE);

        // attaches and content always go in the body, even when null; the reply or comment target
        // is added below.
        Map<String, Object> map = new HashMap<>();
        map.put("attaches", upload);
        map.put("content", str);
        String url;
        // A reply is posted against commentId, and a new top-level comment against logId.
        if (isReply) {
            map.put("comment_id", commentId);
            url = "https://api.example/app/logbookNew/base/addLogbookNewReply";
        } else {
            map.put("logbookId", logId);
            url = "https://api.example/app/logbookNew/base/addLogbookNewComment";
        }

        // On success the full comment list is fetched again rather than the new comment being
        // inserted, so replies nested under comments also show up.
        ApiUtils.post(url, map, new APersenter(this) {
            @Override
            public void onSuccess(String code, String result) {
                if (isDestroyed()) {
                    return;
                }
                getLogbookNewCommentList();
            }

            @Override
            public void onFailure(String code, String error) {

            }
        });
        // Reset right after the request is queued, since the body already holds the target; the
        // next send is a top-level comment unless the long-press dialog sets reply mode again.
        isReply = false;
    }

    /**
     * 评论/回复列表
     */
    private void getLogbookNewCommentList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", logId);
        ApiUtils.get("https://api.example/app/logbookNew/base/getLogbookNewCommentList", httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String code, String result) {
                if (isDestroyed()) {
                    return;
                }
                // Parsed as a list of LogComment and swapped into the adapter in one step,
                // replacing all shown comments.
                List<LogComment> logComments = GsonUtils.jsonToBean(result, new TypeToken<List<LogComment>>() {
                });
                if (logCommentAdapter != null) {
                    logCommentAdapter.setNewData(logComments);
                }
            }

            @Override
            public void onFailure(String code, String error) {

            }
        });
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // The long-pressed comment and its position are captured for the dialog's handler below.
        LogComment logComment = (LogComment) adapter.getItem(position);
        DelCommentDialog delCommentDialog = new DelCommentDialog();
        // Choice 0 asks for confirmation and then deletes the comment; choice 1 makes the next
        // send a reply to it.
        delCommentDialog.mHandler = new Handler(getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        HintDialog hintDialog = new HintDialog();
                        hintDialog.setMessage("日志内容及评论将被清除，且无法恢复！\n 确定继续该操作？");
                        hintDialog.setHandler(new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                delComment(logComment, position);
                            }
                        });
                        hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                        break;
                    case 1:
                        // Puts the bar into reply mode: the target is set and the hint names the
                        // comment's author. The overlay becomes visible so a touch outside the
                        // input cancels the reply.
                        isReply = true;
                        commentId = logComment.getId();
                        etComment.setHint("回复@" + logComment.getUserName());
                        etComment.setFocusableInTouchMode(true);
                        etComment.requestFocus();
                        mView.setVisibility(View.VISIBLE);
                        // The keyboard is shown 50ms later through mView's queue instead of at
                        // once, after focus was requested above.
                        mView.postDelayed(new Runnable() {
                            public void run() {
                                CommonUtil.showSoftInput(etComment);
                            }
                        }, 50);

                        break;
                }
            }
        };
        delCommentDialog.show(getSupportFragmentManager(), DelCommentDialog.class.getName());
        return false;
    }

    /**
     * 删除评论
     */
    private void delComment(LogComment data, int position) {
        // The comment id goes in the query string of a DELETE request; the same pattern builds the
        // log-delete URL.
        StringBuilder builder = new StringBuilder();
        builder.append("id=").append(data.getId());
        String s = String.format("%s?%s", "https://api.example/app/logbookNew/base/delLogbookNewCommentById", builder.toString(), "utf-8");
        ApiUtils.delete(s, new APersenter(this) {
            @Override
            public void onSuccess(String code, String result) {
                // Removes the comment with this id instead of reloading the list; the list may
                // have been reloaded since the long press.
                List<LogComment> comments = logCommentAdapter.getData();
                for (int i = 0; i < comments.size(); i++) {
                    if (comments.get(i).getId() == data.getId()) {
                        logCommentAdapter.remove(i);
                        break;
                    }
                }
            }

            @Override
            public void onFailure(String code, String error) {
                DialogUtil.getInstance().makeToast(WorkLogDetailActivity.this, error);
            }
        });
    }

    /**
     * Reads the power_6 flag from the permission response; only a true value changes power6, so it
     * never goes from true back to false.
     */
    private void getPowerCentre() {
        ApiUtils.get("https://api.example/app/centre/getPowerCentre", null, new APersenter(this) {
            @Override
            public void onSuccess(String code, String result) {
                JSONObject jsonObject = JSON.parseObject(result);
                boolean power_6 = jsonObject.getBooleanValue("power_6");
                if (power_6) {
                    power6 = true;
                }
            }

            @Override
            public void onFailure(String code, String error) {

            }
        });
    }

    /**
     * On success the caller gets result 8 and the screen closes; on failure the server's error
     * text is shown as a toast.
     */
    private void delWorkLog() {
        StringBuilder builder = new StringBuilder();
        builder.append("id=").append(logId);
        String s = String.format("%s?%s", "https://api.example/app/logbookNew/base/delLogbookNewById", builder.toString(), "utf-8");
        ApiUtils.delete(s, new APersenter(this) {
            @Override
            public void onSuccess(String code, String result) {
                DialogUtil.getInstance().makeToast(WorkLogDetailActivity.this, "删除成功");
                setResult(8);
                finish();
            }

            @Override
            public void onFailure(String code, String error) {
                DialogUtil.getInstance().makeToast(WorkLogDetailActivity.this, error);
            }
        });
    }

    /**
     * Posts the log id so the server copies the log into its template; the menu's copy dialog
     * warns that older saved template content is replaced.
     */
    private void saveLog() {
        if (workLogDetailBean == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", workLogDetailBean.getId());
        ApiUtils.post("https://api.example/app/logbookNew/base/addCopyLogbookNewBase", map, new APersenter(this) {
            @Override
            public void onSuccess(String code, String result) {
                if (isDestroyed()) {
                    return;
                }
                DialogUtil.getInstance().makeToast(WorkLogDetailActivity.this, "复制成功");
            }

            @Override
            public void onFailure(String code, String error) {
                DialogUtil.getInstance().makeToast(WorkLogDetailActivity.this, error);
            }
        });
    }

    /**
     * 分享
     */
    private void showShareDialog() {
        // The share sheet uses dialog_share; initDialogView wires its buttons through the
        // viewListener each time the sheet's view is bound.
        shareDialog = (BottomDialog) BottomDialog.create(getSupportFragmentManager())
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        initDialogView(v);
                    }
                })
                .setLayoutRes(R.layout.dialog_share)
                .setDimAmount(0.6f)
                .setTag("BottomDialog")
                .show();
    }

    private void initDialogView(View view) {
        LinearLayout llShare1 = (LinearLayout) view.findViewById(R.id.ll_share1);
        LinearLayout llShare2 = (LinearLayout) view.findViewById(R.id.ll_share2);
        LinearLayout llShare3 = (LinearLayout) view.findViewById(R.id.ll_share3);
        LinearLayout llShare4 = (LinearLayout) view.findViewById(R.id.ll_share4);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content3b);
        llShare3.setOnClickListener(this);
        llShare2.setOnClickListener(this);
        // Only the second and third share buttons and the text view are wired, all to this
        // activity's onClick; the first and fourth buttons are hidden.
        llShare1.setVisibility(View.GONE);
        llShare4.setVisibility(View.GONE);
        tvContent.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {//分享
        // Share status 2 blocks both share buttons with a toast and leaves the sheet open.
        if (workLogDetailBean.getShare_status() == 2) {
            if (v.getId() == R.id.ll_share2 || v.getId() == R.id.ll_share3) {
                DialogUtil.getInstance().makeToast(this, "已禁用，请联系管理人员～");
                return;
            }
        }
        // The first media item, if any, gives the share thumbnail: a frame image for a video,
        // otherwise the picture's thumbnail URL.
        final List<UploadAttach.Upload> attach_pics = workLogDetailBean.getAttach_pics();
        if (attach_pics != null && !attach_pics.isEmpty()) {
            final UploadAttach.Upload upload = attach_pics.get(0);
            String img;
            if (CommonUtil.isVideo(upload.getAttachUrl())) {
                img = CommonUtil.getVideoPicture(upload.getAttachUrl());
            } else {
                img = CommonUtil.getThumbnailUrl(upload.getAttachUrl());
            }

            // The bitmap is loaded at 200x200 in the background and share runs from
            // onResourceReady; if loading fails, share is not called for this tap.
            Glide.with(this).asBitmap()
                    .load(img)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            share(v, resource);
                            return false;
                        }
                    }).submit(200, 200);

        } else {
            share(v, null);
        }
        // Dismissed right away, before any bitmap arrives; share reads only the view's id, so the
        // closed sheet is no problem.
        shareDialog.dismiss();
    }

    /**
     * The share link carries the log id, and the first content section gives the text as
     * "title:content".
     */
    private void share(View view, Bitmap bitmap) {
        try {
            // An exception here or below, such as from a log with no content sections, is caught
            // and printed, and nothing is shared.
            LogContent logContent = workLogDetailBean.getContentLists().get(0);
            String url = "https://api.example/customer/upload/H5/share/work-log/index.html?id=" + workLogDetailBean.getId() + "&env=2";
            // The two share buttons differ only in the last shareWeb argument, 1 or 2; ids that
            // match no case, such as the text view, share nothing.
            switch (view.getId()) {
                case R.id.ll_share1:
                    break;
                case R.id.ll_share2:

                    WxShareUtils.shareWeb(WorkLogDetailActivity.this, "YOUR_WX_APP_ID",
                            url, workLogDetailBean.getTempName(),
                            logContent.getTitle() + ":" + logContent.getContent(),
                            bitmap, 1);
                    break;
                case R.id.ll_share3:

                    WxShareUtils.shareWeb(WorkLogDetailActivity.this, "YOUR_WX_APP_ID",
                            url, workLogDetailBean.getTempName(),
                            logContent.getTitle() + ":" + logContent.getContent(),
                            bitmap, 2);
                    break;
                case R.id.ll_share4:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an editor launched with request code 1 that returns 6 passes 6 on to this screen's
        // caller and closes it.
        if (requestCode == 1 && resultCode == 6) {
            setResult(6);
            finish();
        }
    }

    /***
     * 点赞
     * */
    private void addLogbookNewLike() {
        // One endpoint handles both liking and unliking; the client tracks which it was from
        // likeUserStatus.
        if (workLogDetailBean == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("logbookId", workLogDetailBean.getId());
        ApiUtils.post("https://api.example/app/logbookNew/base/addLogbookNewLike", map, new APersenter(this) {
            @Override
            public void onSuccess(String code, String result) {
                // Toggles locally after success: from status 1 the count rises by one and the icon
                // turns red, and from status 2 it falls by one and turns grey. Example: a count of
                // 4 at status 1 becomes 5 at status 2. Any other status leaves both unchanged.
                if (likeUserStatus == 1) {
                    likeCount++;
                    likeUserCount.setText("" + likeCount);
                    likeStatus.setImageResource(R.mipmap.icon_prase_big_red);
                    likeUserStatus = 2;
                } else if (likeUserStatus == 2) {
                    likeCount--;
                    likeUserCount.setText("" + likeCount);
                    likeStatus.setImageResource(R.mipmap.icon_prase_big_gray);
                    likeUserStatus = 1;
                }
            }

            @Override
            public void onFailure(String code, String error) {

            }
        });
    }
}
