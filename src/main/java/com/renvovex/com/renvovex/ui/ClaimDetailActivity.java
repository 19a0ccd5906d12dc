/*
 * Shows one claim record and its comment thread, using the "id" and "projId" intent extras.
 * initView starts two independent requests. getDetail parses a Claim into claimData and fills the
 * header, the picture grid and the attachment list, while getCommentList parses the comments into
 * commentList and rebuilds the comment rows. Posting a comment, liking, liking a comment and
 * deleting a comment each send one request and, on success, re-run one of these loads so the
 * screen shows server state. Every success callback returns early once the activity is destroyed,
 * so late responses never touch views.
 */
package com.renvovex.com.renvovex.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.AttachAdpter2;
import com.renvovex.com.renvovex.adapter.ClaimPictureListAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.Attaches;
import com.renvovex.com.renvovex.bean.Claim;
import com.renvovex.com.renvovex.bean.HomeCommentBean;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.FastDoubleClickUtil;
import com.renvovex.com.renvovex.widgets.ContainsEmojiEditText;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration5;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Also acts as the item click listener for the picture adapter that loadDetail attaches to
 * myRecyclerView.
 */
public class ClaimDetailActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.userName)
    TextView userName;//申请人
    @BindView(R.id.postName)
    TextView postName;
    @BindView(R.id.tv_staff)
    TextView tv_staff;
    @BindView(R.id.tv_content)
    TextView tv_content;//事由
    @BindView(R.id.tv_pre_cost)
    TextView tv_pre_cost;//预计费用
    @BindView(R.id.tv_real_cost)
    TextView tv_real_cost;//实际费用
    @BindView(R.id.tv_delay_time)
    TextView tv_delay_time;//工期顺延
    @BindView(R.id.tv_post_time)
    TextView tv_post_time;//时间
    @BindView(R.id.headImage)
    RoundedImageView headImage;//头像
    @BindView(R.id.projectName)
    TextView projectName;

    @BindView(R.id.my_recycler_view)
    MyRecyclerView myRecyclerView;  //显示图片

    @BindView(R.id.file_recycler_view)
    MyRecyclerView file_recycler_view;  //显示附件

    @BindView(R.id.tv_happen_time)
    TextView tv_happen_time;// 发生时间
    @BindView(R.id.comment_layout)
    LinearLayout comment_layout;// 评论 layout
    @BindView(R.id.et_comment)
    ContainsEmojiEditText et_comment;// 评论 编辑
    @BindView(R.id.tv_send)
    TextView tv_send;// 发送
    @BindView(R.id.tv_like_count)
    TextView tv_like_count;// 赞
    @BindView(R.id.iv_prase_anim)
    ImageView iv_prase_anim;//赞 的动画

    /**
     * Zero when the "projId" extra is missing; it is sent only with the detail request.
     */
    private int projId;
    /**
     * Zero when the "id" extra is missing; it is sent as "id" to the detail and like endpoints and
     * as "home_id" to the comment endpoints.
     */
    private int id;
    /**
     * Null until the first detail response parses; each later getDetail response replaces it
     * wholesale.
     */
    private Claim claimData;
    /**
     * Replaced by each comment fetch; loadComment draws nothing while it is null.
     */
    List<HomeCommentBean> commentList;




    @Override
    protected int getLayoutResId() {
        return R.layout.activity_claim_detail;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        id = intent.getIntExtra("id", 0);
        projId = intent.getIntExtra("projId", 0);
    }

    /**
     * Left empty: requests go straight through ApiUtils with an APersenter callback.
     */
    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("签证索赔");
        myRecyclerView.setNestedScrollingEnabled(false);
        //设置 输入框 发送
        et_comment.setImeOptions(EditorInfo.IME_ACTION_SEND);
        // Switches the send button's look as the text changes: non-empty text gives
        // comment_send_bg2 with white text, and empty text restores only the comment_send_bg
        // background, leaving the text colour as it was.
        et_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    tv_send.setBackgroundResource(R.drawable.comment_send_bg2);
                    tv_send.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    tv_send.setBackgroundResource(R.drawable.comment_send_bg);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The two requests run in parallel and write separate fields, so either response may
        // arrive first.
        getDetail(false);
        getCommentList();
    }

    /**
     * isLikeClick is true only when called from addLike. On that path only the like count is
     * redrawn, because loadDetail adds another item decoration and builds new adapters each time
     * it runs.
     */
    private void getDetail(boolean isLikeClick) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("projId", projId);
        ApiUtils.get("https://api.example/app/sceneNew/scene/getUnusualProcessDetail", params, new APersenter(this) {
            @Override
            public void onSuccess(String tag, String body) {
                // The response can arrive after the user leaves the screen; touching bound views
                // then is skipped.
                if (isDestroyed()) {
                    return;
                }
                Gson gson = new Gson();
                // Gson returns null for an empty body, which loadDetail and loadLikeCount both
                // guard against.
                claimData = gson.fromJson(body, Claim.class);
                if(isLikeClick){
                    loadLikeCount();
                }else{
                    loadDetail();
                }

            }

            @Override
            public void onFailure(String tag, String body) {
                // The failure body is shown to the user as the toast text.
                DialogUtil.getInstance().makeToast(ClaimDetailActivity.this, body);
            }
        });
    }

    private void getCommentList() {
        HttpParams params = new HttpParams();
        // Comments are keyed by the claim id under the name "home_id".
        params.put("home_id", id);
        ApiUtils.get("https://api.example/app/sceneNew/scene/getHomeCommentList", params, new APersenter(this) {
            @Override
            public void onSuccess(String tag, String body) {
                if (isDestroyed()) {
                    return;
                }
                Gson gson = new Gson();
                // The anonymous TypeToken keeps the generic element type, so Gson builds
                // HomeCommentBean objects rather than plain maps.
                commentList = gson.fromJson(body, new TypeToken<List<HomeCommentBean>>() {
                }.getType());
                loadComment();
            }

            @Override
            public void onFailure(String tag, String body) {
                DialogUtil.getInstance().makeToast(ClaimDetailActivity.this, body);
            }
        });
    }
    /**
     * Sends the text as a form map; on success it refetches the list, shows a toast, hides the
     * keyboard and clears the field. A failure is ignored, so the typed text stays in place for
     * another try.
     */
    private void addComment(String s) {
        HashMap map = new HashMap();
        map.put("home_id", id);
        map.put("content", s);
        ApiUtils.post("https://api.example/app/sceneNew/scene/addHomeComment", map, new APersenter(this) {
            @Override
            public void onSuccess(String tag, String body) {

                if (isDestroyed()) {
                    return;
                }
                // 刷新评论列表
                getCommentList();
                DialogUtil.getInstance().makeToast(ClaimDetailActivity.this, "评论成功");
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
                // Clearing the field fires the TextWatcher with empty text, which turns the send
                // button back to comment_send_bg.
                et_comment.setText("");
            }

            @Override
            public void onFailure(String tag, String body) {

            }
        });

    }
    /**
     * Posts a like for the claim itself. On success it refetches the detail only to update the
     * count, and it plays the animation at once without waiting for the new count to arrive.
     */
    public void addLike(){
        HashMap map = new HashMap();
        map.put("id", id);
        ApiUtils.post("https://api.example/app/sceneNew/scene/addLike", map, new APersenter(this) {
            @Override
            public void onSuccess(String tag, String body) {

                if (isDestroyed()) {
                    return;
                }
                // 刷新赞数
                getDetail(true);
                // 赞的动画
                praseAnim();



            }

            @Override
            public void onFailure(String tag, String body) {

            }
        });
    }

    // 赞的动画
    private void praseAnim() {
        // alpha goes from 0 to 1 and both scales go from 0 to 2 together over 500 ms. The listener
        // shows the image at start and hides it at the end, so it grows to double size and then
        // disappears. A cancelled run leaves the image visible.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(iv_prase_anim, "alpha", 0.0F, 1.0F);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(iv_prase_anim, "scaleX", 0.0F, 2.0F);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(iv_prase_anim, "scaleY", 0.0F, 2.0F);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(alpha, scaleX, scaleY);
        set.setDuration(500);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                iv_prase_anim.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                iv_prase_anim.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        set.start();
    }
    // 评论点赞
    public void addCommentLike(int id) {
        HashMap map = new HashMap();
        // Here id is the parameter, the comment's own id, which shadows the claim id field.
        map.put("id", id);
        ApiUtils.post("https://api.example/app/sceneNew/scene/addCommentLike", map, new APersenter(this) {
            @Override
            public void onSuccess(String tag, String body) {
                if (isDestroyed()) {
                    return;
                }
                // Redrawing the whole list is how the comment's new like count reaches the screen.
                getCommentList();
                praseAnim();
            }

            @Override
            public void onFailure(String tag, String body) {

            }
        });
    }
    // 删除评论
    public void deleteComment(int id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        // The comment id is carried in the query string of the DELETE URL; on success the list is
        // refetched so the row disappears.
        ApiUtils.delete("https://api.example/app/sceneNew/scene/delHomeComment?id=" + id, new APersenter(this) {
            @Override
            public void onSuccess(String tag, String body) {
                if (isDestroyed()) {
                    return;
                }
                getCommentList();
            }

            @Override
            public void onFailure(String tag, String body) {

            }
        });
    }
    /**
     * Fills every header field from claimData and does nothing while it is null. Money amounts get
     * a "元" suffix and extend_days gets "天".
     */
    private void loadDetail() {
        if (claimData != null) {
            userName.setText(claimData.getAdd_user_name());
            postName.setText(claimData.getPostName());
            tv_post_time.setText(claimData.getAdd_time_str());
            // Image paths from the server are relative and are joined to AppContext.prefix;
            // icon_tx serves as both the placeholder and the error image.
            Glide.with(this).asBitmap().load(AppContext.prefix+claimData.getHeadImageUrl())
                    .apply(new RequestOptions().error(R.mipmap.icon_tx).placeholder(R.mipmap.icon_tx)).into(headImage);
            projectName.setText(claimData.getType_name());
            tv_staff.setText(claimData.getRemarkTitle());
            tv_content.setText(claimData.getRemarkContent());
            tv_pre_cost.setText(claimData.getCost_money() + "元");
            tv_real_cost.setText(claimData.getActual_money() + "元");
            tv_delay_time.setText(claimData.getExtend_days() + "天");
            tv_happen_time.setText(claimData.getHappen_time());
            loadLikeCount();


            //加载 图片
            List<Attaches> attaches_pic = claimData.getAttaches_pic();
            // The grid is set up only when there is at least one picture; spacing of 12 dp and 10
            // dp is turned into pixels before the decoration is built.
            if (attaches_pic != null && !attaches_pic.isEmpty()) {
                int space=DeviceUtils.dip2Px(this,12);
                int space4=DeviceUtils.dip2Px(this,10);
                myRecyclerView.addItemDecoration(new SpaceGridItemDecoration5(space,space4));
                ClaimPictureListAdapter adapter = new ClaimPictureListAdapter(R.layout.item_picture_layout);
                adapter.setOnItemClickListener(this);
                myRecyclerView.setAdapter(adapter);
                adapter.setNewData(attaches_pic);
            }


            //加载 附件
            AttachAdpter2 adpter = new AttachAdpter2(this, claimData.getAttaches(), R.layout.item_notice_detailimg, this, new OnKnowDlUpListener() {
                @Override
                public void onStartDownload() {
                    // Download events from the attachment list drive the shared loading dialog: it
                    // opens at start, shows progress on each update, and closes on success or
                    // failure.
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
            file_recycler_view.setAdapter(adpter);
        }
    }

    private void loadLikeCount() {
        if(claimData!=null){
            // A null or empty like_count shows as "0"; TextUtils.isEmpty covers both cases.
            tv_like_count.setText(TextUtils.isEmpty(claimData.getLike_count())?"0":claimData.getLike_count());
        }
    }

    private void loadComment() {
        if (commentList != null) {
            // Existing rows are removed first, so each reload replaces the thread instead of
            // appending a second copy.
            comment_layout.removeAllViews();
            for (final HomeCommentBean comment : commentList) {
                //动态添加 评论 图层
                View view = getLayoutInflater().inflate(R.layout.comment_item, null, false);
                TextView tv_comment_content = view.findViewById(R.id.tv_comment_content);
                // These locals shadow the activity's bound fields of the same names and refer to
                // views inside the new row.
                TextView userName = view.findViewById(R.id.userName);
                TextView tv_post_time = view.findViewById(R.id.tv_post_time);
                TextView tv_like_count = view.findViewById(R.id.tv_like_count);
                RoundedImageView headImage = view.findViewById(R.id.headImage);
                Glide.with(this).asBitmap().load(AppContext.prefix+comment.getHeadImageUrl())
                        .apply(new RequestOptions().error(R.mipmap.icon_tx).placeholder(R.mipmap.icon_tx)).into(headImage);
                tv_like_count.setText(TextUtils.isEmpty(comment.getLike_count()) ? "0" : comment.getLike_count());
                tv_post_time.setText(comment.getAdd_time_str());
                userName.setText(comment.getUser_name());
                tv_comment_content.setText(comment.getContent());
                // The final loop variable lets the click handler use this row's comment id.
                tv_like_count.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addCommentLike(comment.getId());
                    }
                });
                // A long press on the row asks for confirmation; the deletion runs when HintDialog
                // delivers a message to the handler. Returning false leaves the long press
                // unconsumed.
                view.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        final HintDialog dialog = new HintDialog();
                        dialog.setMessage("确定删除吗？");
                        dialog.setHandler(new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                deleteComment(comment.getId());
                            }
                        });
                        dialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                        return false;
                    }
                });
                comment_layout.addView(view);
            }
        }
    }


    /**
     * ButterKnife routes these three ids here; the binding class wraps each in a debouncing
     * listener.
     */
    @OnClick({R.id.rl_back, R.id.tv_send,R.id.tv_like_count})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_send://评论发表
                String s = et_comment.getText().toString();
                // The empty check comes before the double-click check, so every tap on an empty
                // field shows the prompt.
                if (TextUtils.isEmpty(s)) {
                    DialogUtil.getInstance().makeToast(ClaimDetailActivity.this,"请输入评论内容");
                    return;
                }
                // Returns without sending when FastDoubleClickUtil reports a quick repeat for this
                // button id.
                if (FastDoubleClickUtil.isFastDoubleClick(R.id.tv_send))  //防连击
                {
                    return;
                }
                addComment(s);

                break;

            case R.id.tv_like_count:
                addLike();
                break;
        }
    }



    /**
     * position indexes the picture list from claimData, the same list given to the adapter. An mp4
     * item opens the video player with the full URL. Any other type, including a null one since
     * the constant is compared first, opens PhotosActivity. That activity receives the whole list
     * through the static AppContext.objects and the tapped index as "position".
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Attaches attaches_pic = claimData.getAttaches_pic().get(position);
        String attachType = attaches_pic.attachType;
        if ("mp4".equalsIgnoreCase(attachType)) {
            Intent intent = new Intent(this, MediaPlayerActivity.class);
            intent.putExtra("videoUrl", AppContext.prefix + attaches_pic.attachUrl);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, PhotosActivity.class);
            ArrayList<Object> objects=new ArrayList<>();
            for(Attaches attaches: claimData.getAttaches_pic()){
                objects.add(attaches);
            }
            AppContext.objects = objects;
            intent.putExtra("position", position);
            startActivity(intent);
        }

    }
}
