/*
 * Shows the detail page for one home-page entry (a scene update, a notice or a schedule item,
 * chosen by the intent's type extra) and lets the user like it, comment on it, share it and delete
 * it. initView picks one of three GET requests by type, and each success either fills the whole
 * screen through setData or, after a like, only refreshes the like count. The comment list is
 * fetched separately into comment_layout, and adding, liking or deleting a comment refetches it on
 * success and rebuilds every comment row. mainDetailsBean keeps the entry from the last full load,
 * so share() can use it later; share() does nothing before that load completes.
 */
package com.renvovex.com.renvovex.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.AttachAdpter2;
import com.renvovex.com.renvovex.adapter.GridPictureVideoAdapter;
import com.renvovex.com.renvovex.adapter.LevelsAdaptr;
import com.renvovex.com.renvovex.adapter.PictureListAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.HomeCommentBean;
import com.renvovex.com.renvovex.bean.NewMainDetailsBean;
import com.renvovex.com.renvovex.bean.OutSourceStaffBean;
import com.renvovex.com.renvovex.bean.ProjUserBean;
import com.renvovex.com.renvovex.bean.ProjectLogShareBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.dialog.MyProjectLogShareDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.FastDoubleClickUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.ContainsEmojiEditText;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration5;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration6;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 该版本的公告、现场更新详情页面
 */

public class NewProFocusMainDetailsActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {


    /**
     * First content block. Notices put their whole text here, and scene updates and schedule items
     * use it as their first section.
     */
    @BindView(com.baidu.location.R.id.content)
    TextView content;
    /**
     * Entry id from the intent, defaulting to 0. It is sent as "id" to the detail, like and delete
     * requests and as "home_id" to the comment requests.
     */
    int id;
    /**
     * Selects the detail request, the visible sections and the share flag. Values other than 1, 2
     * and 4 load no detail at all, although the comment list is still fetched.
     */
    int type;
    /**
     * Used as the page title for every type except 4, which replaces it in initView.
     */
    String source_name;
    @BindView(R.id.file_recycler_view)
    MyRecyclerView fileRecyclerView;
    @BindView(R.id.proj_works)
    TextView projWorks;
    @BindView(R.id.proj_work_layout)
    LinearLayout projectWorkLayout;
    @BindView(R.id.headImage)
    RoundedImageView headImage;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.postName)
    TextView postName;
    @BindView(butterknife.R.id.time)
    TextView time;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.my_recycler_view)
    MyRecyclerView myRecyclerView;
    @BindView(R.id.receivers)
    TextView receivers;
    @BindView(R.id.receivers_layout)
    LinearLayout receiversLayout;
    @BindView(R.id.publish)
    TextView publish;
    @BindView(R.id.charUserName)
    TextView charUserName;
    @BindView(R.id.reportType)
    ImageView reportType;
    @BindView(R.id.step_no)
    TextView stepNo;
    @BindView(R.id.publish_layout)
    LinearLayout publishLayout;
    @BindView(R.id.file_layout)
    LinearLayout fileLayout;
    @BindView(R.id.content2)
    TextView content2;
    @BindView(R.id.content3)
    TextView content3;
    @BindView(R.id.my_recycler_view2)
    MyRecyclerView myRecyclerView2;
    @BindView(R.id.my_recycler_view3)
    MyRecyclerView myRecyclerView3;
    @BindView(butterknife.R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.planBeginEndStr)
    TextView planBeginEndStr;
    @BindView(R.id.count_total)
    TextView countTotal;
    @BindView(R.id.already_count_total)
    TextView alreadyCountTotal;
    @BindView(R.id.levels_recycler_view)
    MyRecyclerView levelsRecyclerView;
    @BindView(R.id.count_total_layout)
    LinearLayout countTotalLayout;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.schedule_layout)
    LinearLayout scheduleLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.waixie)
    ImageView waixie;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.comment_layout)
    LinearLayout comment_layout;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.et_comment)
    ContainsEmojiEditText et_comment;
    @BindView(R.id.tv_like_count)
    TextView tv_like_count;
    @BindView(R.id.iv_prase_anim)
    ImageView iv_prase_anim;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    /**
     * Last fetched comments. It is null until the first successful fetch, and loadComment returns
     * early while it is null.
     */
    List<HomeCommentBean> commentList;

    /**
     * Entry from the last full load (tag false), set at the start of setData. Like refreshes with
     * tag true do not replace it, so its like count can lag behind the screen.
     */
    NewMainDetailsBean mainDetailsBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.new_main_details_activity;
    }

    /**
     * Missing extras leave id and type at 0 and source_name null.
     */
    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        id = intent.getIntExtra("id", 0);
        // 现场更新1;公告2;进度计划管理4
        type = intent.getIntExtra("type", 0);
        source_name = intent.getStringExtra("source_name");
    }

    @Override
    protected void onInitPresenters() {

    }


    /**
     * The title is set before the switch so that type 4 can override it. The detail request and
     * the comment request both start here asynchronously, and nothing orders their replies.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

        // Turns off nested scrolling on the three attachment lists that setContentAttaches fills.
        myRecyclerView.setNestedScrollingEnabled(false);
        myRecyclerView2.setNestedScrollingEnabled(false);
        myRecyclerView3.setNestedScrollingEnabled(false);

        tvTitle.setText(source_name);
        switch (type) {
            case 1:
                getSceneDetailDetail(false);
                break;
            case 2:
                getNoticeDetail(false);
                break;
            case 4:
                tvTitle.setText("进度计划管理详情");
                getScheduleDetail(false);
                break;
        }
        // Makes the keyboard show a send action for the comment box.
        et_comment.setImeOptions(EditorInfo.IME_ACTION_SEND);
        et_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // A non-empty comment box switches the send button to the second background with white
            // text, and an empty one restores the first background.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(charSequence)) {
                    tv_send.setBackgroundResource(R.drawable.comment_send_bg);
                } else {
                    tv_send.setBackgroundResource(R.drawable.comment_send_bg2);
                    tv_send.setTextColor(Color.parseColor("#ffffff"));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Comments load for every type, including types that load no detail.
        getCommentList();
    }

    /**
     * Click handlers bound by ButterKnife. For publishers and charge users, setData later replaces
     * the tv_detail listener with this activity, so those clicks go straight to onClick.
     */
    @OnClick({R.id.rl_back, R.id.tv_like_count, R.id.tv_send, R.id.share, R.id.tv_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.share:
                share(2);
                break;
            case R.id.tv_like_count:
                addLike();
                break;
            // For type 4 this button is the share button (flag 1). For other types it acts only
            // once setData has given it a label, and then it opens the delete confirmation.
            case R.id.tv_detail:
                if (type == 4) {
                    share(1);
                } else {
                    if (TextUtils.isEmpty(tv_detail.getText().toString())) return;
                    onClick(null);
                }
                break;
            // Empty input only shows a toast. The fast-double-click check, keyed by this view id,
            // drops a repeated tap so the same comment is not posted twice.
            case R.id.tv_send: {
                String s = et_comment.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    DialogUtil.getInstance().makeToast(this, "请输入评论内容");
                    return;
                }
                if (FastDoubleClickUtil.isFastDoubleClick(R.id.tv_send)) {
                    return;
                }
                addComment(s);
                break;
            }
        }
    }

    /**
     * Fetches the schedule detail for id. With tag false the whole screen is rendered through
     * setData; with tag true, used after a like, only the like count text changes. Failures are
     * ignored without any message.
     */
    private void getScheduleDetail(boolean tag) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        String haha = "https://gc.sitework.example/app/projHomePage/getScheduleDetail";
        ApiUtils.get(haha, httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String jsonStr, String desc) {
                // The entry JSON is read from desc, not jsonStr.
                NewMainDetailsBean bean = GsonUtils.jsonToBean(desc, NewMainDetailsBean.class);
                if (tag) {
                    tv_like_count.setText("" + bean.getLike_count());
                } else {
                    setData(bean);
                }
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    /**
     * Same flow as getScheduleDetail, but against the scene-update detail endpoint.
     */
    private void getSceneDetailDetail(boolean tag) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        String haha = "https://gc.sitework.example/app/projHomePage/getSceneDetail";
        ApiUtils.get(haha, httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String jsonStr, String desc) {
                NewMainDetailsBean bean = GsonUtils.jsonToBean(desc, NewMainDetailsBean.class);
                if (tag) {
                    tv_like_count.setText("" + bean.getLike_count());
                } else {
                    setData(bean);
                }
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    /**
     * Same flow as getScheduleDetail, but against the notice detail endpoint.
     */
    private void getNoticeDetail(boolean tag) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        String haha = "https://gc.sitework.example/app/projHomePage/getNoticeDetail";
        ApiUtils.get(haha, httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String jsonStr, String desc) {
                NewMainDetailsBean bean = GsonUtils.jsonToBean(desc, NewMainDetailsBean.class);
                if (tag) {
                    tv_like_count.setText("" + bean.getLike_count());
                } else {
                    setData(bean);
                }
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    /**
     * Renders a loaded entry. It sets the shared header first, then the sections for this type,
     * and finally hides the publisher, receiver and worker rows for outsourced entries. That last
     * step must stay after the switch, because the type branches make those rows visible.
     */
    private void setData(NewMainDetailsBean data) {
        mainDetailsBean = data;
        // setCompoundDrawables draws using the drawable's own bounds, so the bounds are set to the
        // drawable's minimum size first; without them the share icon would not show.
        if (type == 4) {
            tv_detail.setText("分享");
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_bfx);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_detail.setCompoundDrawablePadding(DeviceUtils.dip2Px(this, 4));
            tv_detail.setCompoundDrawables(drawable, null, null, null);
        } else {
            // Only the publisher or the charge user gets the delete label and the click listener.
            // Otherwise the label keeps its layout text, and onViewClicked ignores taps while that
            // text is empty.
            if (data.isPublisher() || data.isChargeUser()) {
                tv_detail.setText("删除");
                tv_detail.setOnClickListener(this);
            }
        }
        // Avatar paths are relative and get AppContext.prefix. The default head icon shows while
        // loading and on error.
        Glide.with(this).asBitmap().load(AppContext.prefix + data.getHeadImageUrl()).apply(new RequestOptions().error(R.mipmap.icon_tx).placeholder(R.mipmap.icon_tx)).into(headImage);
        userName.setText(data.getUserName());
        postName.setText(data.getPostName());
        // Full date and time. Type 4 overwrites it below with a date-only format.
        time.setText(DateUtils.getTimeStampToStringYYYY_MM_DD_HH_MM_EN(data.getAddTime()));
        title.setText(data.getTitle());
        tv_like_count.setText("" + data.getLike_count());
        waixie.setVisibility(data.isB_waixie() ? View.VISIBLE : View.GONE);
        switch (type) {
            case 2:
                // Notices show plain text, a downloadable file list and the publisher, receiver
                // and worker rows.
                content.setText(data.getContent());
                line.setVisibility(View.VISIBLE);
                publishLayout.setVisibility(View.VISIBLE);
                receiversLayout.setVisibility(View.VISIBLE);
                projectWorkLayout.setVisibility(View.VISIBLE);

                setNoticeFile(data.getAttaches());
                setPublishReceivers(data);
                break;
            case 1:
                // Scene updates have up to three text-and-picture sections. The flag argument
                // picks which separator line each section may reveal.
                setContentAttaches(data.getContent(), data.getAttaches(), content, myRecyclerView, 1);
                setContentAttaches(data.getContent2(), data.getAttaches2(), content2, myRecyclerView2, 2);
                setContentAttaches(data.getContent3(), data.getAttaches3(), content3, myRecyclerView3, 3);

                // 现场更新要显示分享按钮
                publishLayout.setVisibility(View.VISIBLE);
                receiversLayout.setVisibility(View.VISIBLE);
                projectWorkLayout.setVisibility(View.VISIBLE);
                share.setVisibility(View.VISIBLE);
                setPublishReceivers(data);
                break;
            case 4:
                reportType.setVisibility(View.VISIBLE);
                // Schedule items hide the post name and show the step number, schedule block and
                // report-type badge.
                stepNo.setText(data.getStep_no());

                postName.setVisibility(View.GONE);
                scheduleLayout.setVisibility(View.VISIBLE);

                setContentAttaches(data.getContent(), data.getAttaches(), content, myRecyclerView, 1);
                time.setText(DateUtils.getTimeStampToStringYYYY_MM_DD_EN(data.getAddTime()));
                // Built as begin~end, a space, then the day count and the day suffix; for example,
                // 12 plan days end the string with "12天".
                planBeginEndStr.setText(data.getPlanBeginStr() + "~" + data.getPlanEndStr() + " " + data.getPlanDays() + "天");
                // The value and its unit are joined with no space, so a total of "120" and a unit
                // "m" show as "120m".
                countTotal.setText(data.getCount_total() + data.getUnit());
                alreadyCountTotal.setText(data.getAlready_count_total() + data.getUnit());
                charUserName.setText(data.getCharUserName());
                // Report type 1 selects one badge icon, and any other value selects the other.
                reportType.setImageResource(data.getReportType() == 1 ? R.mipmap.ic_jzhb : R.mipmap.ic_wghb);

                // A flexbox layout manager wraps the level tags onto new lines as needed.
                FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
                levelsRecyclerView.setLayoutManager(manager);
                LevelsAdaptr adaptr = new LevelsAdaptr();
                levelsRecyclerView.setAdapter(adaptr);
                adaptr.setNewData(data.getLevels());

                // The hint replaces the level list when levels are null or empty.
                if (data.getLevels() == null || data.getLevels().isEmpty()) {
                    hint.setVisibility(View.VISIBLE);
                } else {
                    hint.setVisibility(View.GONE);
                }
                // The count row appears if either total is non-empty.
                if (!TextUtils.isEmpty(data.getCount_total()) || !TextUtils.isEmpty(data.getAlready_count_total())) {
                    countTotalLayout.setVisibility(View.VISIBLE);
                } else {
                    countTotalLayout.setVisibility(View.GONE);
                }
                break;

        }
        if (data.isB_waixie()) {
            publishLayout.setVisibility(View.GONE);
            receiversLayout.setVisibility(View.GONE);
            projectWorkLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the publisher line as the company name, four spaces and the user name. Each name list
     * is joined with two trailing spaces per name, so workers A and B show as "A  B  ". A null or
     * empty list leaves that text view unchanged.
     */
    private void setPublishReceivers(NewMainDetailsBean data) {
        publish.setText(data.getAddCompanyName() + "    " + data.getAddUserName());

        List<OutSourceStaffBean> waixieUserList = data.getWaixieUserList();
        if (waixieUserList != null && !waixieUserList.isEmpty()) {
            StringBuffer sb = new StringBuffer();
            for (OutSourceStaffBean userinfo : waixieUserList) {
                sb.append(userinfo.getWorkerName() + "  ");
            }
            String s = sb.toString();
            receivers.setText(s);
        }
        List<ProjUserBean> projUserList = data.getProjUserList();

        if (projUserList != null && !projUserList.isEmpty()) {
            StringBuffer sb2 = new StringBuffer();
            for (ProjUserBean user : projUserList) {
                sb2.append(user.getUserName() + "  ");
            }
            String s2 = sb2.toString();
            projWorks.setText(s2);
        }
    }

    /**
     * Notice attachments use AttachAdpter2, and its download callbacks drive the loading dialog:
     * start shows it, progress updates its text, and both success and failure dismiss it. The
     * adapter is set even when the list is empty, but the file section is only made visible for a
     * non-empty list.
     */
    private void setNoticeFile(List<UploadAttach.Upload> attaches) {
        AttachAdpter2 adpter = new AttachAdpter2(this, attaches, R.layout.item_notice_detailimg, this, new OnKnowDlUpListener() {
            @Override
            public void onStartDownload() {
                showLoadingDialog("开始下载");
            }

            @Override
            public void onUpdatePro(int pro) {
                resetDialogText(pro);
            }

            @Override
            public void onSuccess(int id2) {
                dismissLoadingDialog();
            }

            @Override
            public void onFailed() {
                dismissLoadingDialog();
            }
        });
        fileRecyclerView.setAdapter(adpter);
        if (attaches != null && !attaches.isEmpty()) {
            fileLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills one content section. The text view is only ever made visible here, never hidden. Each
     * call adds another 10dp item decoration, so it should run once per list. A section that shows
     * text or pictures reveals its separator: flag 2 shows line1, flag 3 shows line2, and flag 1
     * shows none.
     */
    private void setContentAttaches(String contentStr, List<UploadAttach.Upload> attaches, TextView content, MyRecyclerView recyclerView, int flag) {

        content.setText(contentStr);
        if (!TextUtils.isEmpty(contentStr)) {
            content.setVisibility(View.VISIBLE);
        }
        if (attaches != null && !attaches.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            int m = DeviceUtils.dip2Px(this, 10);
            recyclerView.addItemDecoration(new SpaceGridItemDecoration5(0, m));
            PictureListAdapter adapter = new PictureListAdapter(R.layout.item_picture_layout);
            // Picture taps come back to this activity's onItemClick.
            adapter.setOnItemClickListener(this);
            recyclerView.setAdapter(adapter);
            adapter.setNewData(attaches);
        }
        if (content.getVisibility() == View.VISIBLE || recyclerView.getVisibility() == View.VISIBLE) {
            if (flag == 2) {
                line1.setVisibility(View.VISIBLE);
            } else if (flag == 3) {
                line2.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Handles taps in the section picture lists. An attachment whose type is "mp4", in any letter
     * case, opens the video player with the prefixed URL. Anything else hands every item in that
     * list to PhotosActivity through the static AppContext.objects, along with the tapped adapter
     * position. Unlike the comment grid, videos are not filtered out here, so the position is used
     * unchanged.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        UploadAttach.Upload upload = (UploadAttach.Upload) adapter.getData().get(position);
        if ("mp4".equalsIgnoreCase(upload.attachType)) {
            Intent intent = new Intent(this, MediaPlayerActivity.class);
            intent.putExtra("videoUrl", AppContext.prefix + upload.attachUrl);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, PhotosActivity.class);

            List<Object> list = new ArrayList<>();
            List<UploadAttach.Upload> data = adapter.getData();
            for (Object o : data) {
                list.add(o);
            }
            AppContext.objects = list;
            intent.putExtra("position", position);
            startActivity(intent);
        }
    }


    /**
     * Deletes the entry with the id in the query string; for example, id 42 gives the endpoint
     * followed by "?id=42". On success it shows a toast, returns RESULT_OK to the starting
     * activity and closes this screen. On failure it shows the server message.
     */
    private void delHomepageBaseById() {

        String j = "https://gc.sitework.example/app/projHomePage/delHomepageBaseById";

        String param = "id=" + id;
        String format = String.format("%s?%s", j, param, "utf-8");
        ApiUtils.delete(format, new APersenter(this) {
            @Override
            public void onSuccess(String result, String desc) {
                DialogUtil.getInstance().makeToast(NewProFocusMainDetailsActivity.this, "已删除");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(String code, String msg) {
                DialogUtil.getInstance().makeToast(NewProFocusMainDetailsActivity.this, msg);
            }
        });
    }

    /**
     * Opens the delete confirmation for the entry; the view argument is not read, which is why
     * onViewClicked can pass null. Any message the dialog sends to the Handler triggers the
     * delete.
     */
    @Override
    public void onClick(View view) {
        HintDialog dialog = new HintDialog();
        dialog.setMessage("确定删除吗？");
        dialog.setHandler(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                delHomepageBaseById();
            }
        });
        dialog.show(getSupportFragmentManager(), HintDialog.class.getName());
    }

    /**
     * Fetches the comments for home_id. The isDestroyed check stops the callback from touching
     * views after the activity is gone. A TypeToken is needed because Gson cannot infer the
     * element type of a generic List. Failures show the server message.
     */
    private void getCommentList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("home_id", id);
        String haha = "https://gc.sitework.example/app/sceneNew/scene/getHomeCommentList";
        ApiUtils.get(haha, httpParams, new APersenter(this) {
            @Override
            public void onSuccess(String jsonStr, String desc) {
                if (isDestroyed()) return;
                commentList = new Gson().fromJson(desc, new TypeToken<List<HomeCommentBean>>() {
                }.getType());
                loadComment();
            }

            @Override
            public void onFailure(String code, String msg) {
                DialogUtil.getInstance().makeToast(NewProFocusMainDetailsActivity.this, msg);
            }
        });
    }

    /**
     * Posts the comment for home_id. On success it refetches and rebuilds the list, hides the
     * keyboard and clears the box. Clearing the box fires onTextChanged with empty text, which
     * restores the send button background. Failures are ignored.
     */
    private void addComment(String s) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("home_id", id);
        params.put("content", s);

        ApiUtils.post("https://gc.sitework.example/app/sceneNew/scene/addHomeComment", params, new APersenter(this) {
            @Override
            public void onSuccess(String jsonStr, String desc) {
                if (isDestroyed()) return;
                getCommentList();
                DialogUtil.getInstance().makeToast(NewProFocusMainDetailsActivity.this, "评论成功");
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(NewProFocusMainDetailsActivity.this.et_comment.getWindowToken(), 0);
                et_comment.setText("");
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    /**
     * Posts a like for the entry. On success it re-requests the detail for the current type with
     * tag true, so only the count text is refreshed and the rest of the screen is not redrawn. The
     * animation starts at once, without waiting for that refresh.
     */
    public void addLike() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);

        ApiUtils.post("https://gc.sitework.example/app/sceneNew/scene/addLike", params, new APersenter(this) {
            @Override
            public void onSuccess(String jsonStr, String desc) {
                if (isDestroyed()) return;
                switch (type) {
                    case 1:
                        getSceneDetailDetail(true);
                        break;
                    case 2:
                        getNoticeDetail(true);
                        break;
                    case 4:
                        getScheduleDetail(true);
                        break;

                }
                praseAnim();
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });

    }

    /**
     * Fades the like image in from transparent and scales it from 0 to 2 times its size on both
     * axes, all together over 500 ms. At the end the view becomes INVISIBLE, which hides it but
     * keeps its layout space.
     */
    private void praseAnim() {
        ObjectAnimator va1 = ObjectAnimator.ofFloat(iv_prase_anim, "alpha", 0f, 1);
        ObjectAnimator va2 = ObjectAnimator.ofFloat(iv_prase_anim, "scaleX", 0f, 2);
        ObjectAnimator va3 = ObjectAnimator.ofFloat(iv_prase_anim, "scaleY", 0f, 2);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(va1, va2, va3);
        set.setDuration(500);

        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                iv_prase_anim.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                iv_prase_anim.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        set.start();
    }

    /**
     * Likes one comment by its own id. On success it rebuilds the whole comment list and plays the
     * same animation used for entry likes.
     */
    public void addCommentLike(int id2) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id2);

        ApiUtils.post("https://gc.sitework.example/app/sceneNew/scene/addCommentLike", params, new APersenter(this) {
            @Override
            public void onSuccess(String jsonStr, String desc) {
                if (isDestroyed()) return;
                getCommentList();
                praseAnim();
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });

    }

    /**
     * Deletes one comment, passing the id in the query string. On success the list is refetched;
     * failures are ignored.
     */
    public void deleteComment(int id2) {
        HttpParams params = new HttpParams();
        params.put("id", id2);
        String s = "https://gc.sitework.example/app/sceneNew/scene/delHomeComment?id=" + id2;
        ApiUtils.delete(s, new APersenter(this) {

            @Override
            public void onSuccess(String jsonStr, String desc) {
                if (isDestroyed()) return;
                getCommentList();
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }


    /**
     * Rebuilds comment_layout from commentList, adding one inflated row per comment in list order.
     * Each row wires its avatar, like count, time, name, text (hidden when empty), attachment
     * grid, like tap and long-press delete.
     */
    private void loadComment() {
        if (commentList == null) return;
        comment_layout.removeAllViews();
        for (final HomeCommentBean comment : commentList) {

            // With a null parent, the row's root layout attributes are not applied at inflation;
            // the container supplies layout params when the row is added.
            View commentView = getLayoutInflater().inflate(R.layout.comment_item, null, false);

            TextView tv_content = commentView.findViewById(R.id.tv_comment_content);
            TextView userName = commentView.findViewById(R.id.userName);
            TextView tv_post_time = commentView.findViewById(R.id.tv_post_time);
            TextView tv_like_count = commentView.findViewById(R.id.tv_like_count);
            RoundedImageView headImage = commentView.findViewById(R.id.headImage);

            MyRecyclerView recycleView = commentView.findViewById(R.id.recycle_view);

            Glide.with(this).asBitmap().load(AppContext.prefix + comment.getHeadImageUrl()).apply(new RequestOptions().error(R.mipmap.icon_tx).placeholder(R.mipmap.icon_tx)).into(headImage);

            tv_like_count.setText(comment.getLike_count());
            tv_post_time.setText(comment.getAdd_time_str());
            userName.setText(comment.getUser_name());
            tv_content.setText(comment.getContent());
            if (TextUtils.isEmpty(comment.getContent())) tv_content.setVisibility(View.GONE);

            List<UploadAttach.Upload> list = comment.getAttaches();

            if (list != null && !list.isEmpty()) {
                recycleView.setVisibility(View.VISIBLE);
                // Attachments show in a 5-column grid with 5dp spacing, and each cell is sized
                // from 60dp by the adapter.
                GridLayoutManager manager = new GridLayoutManager(this, 5);
                int m = DeviceUtils.dip2Px(this, 5);

                // Adds spacing only when the grid has no decoration yet, so the spacing is never
                // doubled.
                if (recycleView.getItemDecorationCount() == 0) {
                    recycleView.addItemDecoration(new SpaceGridItemDecoration6(m, m));
                }
                recycleView.setLayoutManager(manager);
                int m2 = DeviceUtils.dip2Px(this, 60);

                final GridPictureVideoAdapter gridPictureAdapter = new GridPictureVideoAdapter(m2);
                recycleView.setAdapter(gridPictureAdapter);
                gridPictureAdapter.setNewData(list);

                gridPictureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        UploadAttach.Upload upload = (UploadAttach.Upload) adapter.getItem(position);
                        // Video detection here goes by the attachment URL through
                        // CommonUtil.isVideo, not by the type field used in onItemClick.
                        if (CommonUtil.isVideo(upload.getAttachUrl())) {
                            Intent intent = new Intent(NewProFocusMainDetailsActivity.this, MediaPlayerActivity.class);

                            intent.putExtra("videoUrl", AppContext.prefix + upload.attachUrl);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(NewProFocusMainDetailsActivity.this, PhotosActivity.class);
                            List<Object> pictures = new ArrayList<>();
                            // videos are left out, so the clicked picture's index is taken within the pictures only
                            int picturePosition = 0;
                            for (UploadAttach.Upload data : gridPictureAdapter.getData()) {
                                // The index is read before the tapped item is added. For example,
                                // with [picture, video, tapped picture], the pictures list holds
                                // one item when the tapped one is reached, so picturePosition is 1
                                // within [picture, tapped picture].
                                if (data == upload) picturePosition = pictures.size();
                                if (!CommonUtil.isVideo(data.getAttachUrl())) pictures.add(data);
                            }

                            AppContext.objects = pictures;
                            intent.putExtra("position", picturePosition);
                            startActivity(intent);
                        }
                    }
                });
                // A long press on a thumbnail is passed to the row, so the delete confirmation
                // also opens from the grid.
                gridPictureAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                        commentView.performLongClick();
                        return true;
                    }
                });
            } else {
                recycleView.setVisibility(View.GONE);
            }

            // Touches on the grid are also passed to the row's own touch handling, so the row can
            // react to them as well.
            recycleView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return commentView.onTouchEvent(motionEvent);
                }
            });

            // Each row's like button likes only its own comment, captured in the final loop
            // variable.
            tv_like_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addCommentLike(comment.getId());
                }
            });
            // A long press opens a confirmation, and confirming deletes this row's comment by its
            // id.
            commentView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    HintDialog hintDialog = new HintDialog();
                    hintDialog.setMessage("确定删除吗？");
                    hintDialog.setHandler(new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            deleteComment(comment.getId());
                        }
                    });
                    hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                    return false;
                }
            });
            comment_layout.addView(commentView);
        }
    }


    /**
     * Shares the loaded entry and returns early until a full load has set mainDetailsBean. Flag 1
     * (schedule items, from tv_detail) points the web link at the schedule report page with the
     * entry id. Flag 2 (the share icon shown for scene updates) points it at the scene page with
     * both the entry id and the project id. The text is the title, a newline, then the content.
     * The dialog receives the bean through its field before it is shown.
     */
    private void share(int flag) {
        if(mainDetailsBean == null) return;
        ProjectLogShareBean bean = new ProjectLogShareBean();
        bean.setProjId(mainDetailsBean.getProjId());
        bean.setProjName(mainDetailsBean.getProjectName());
        bean.setContent(mainDetailsBean.getTitle()+"\n"+mainDetailsBean.getContent());
        bean.getAttaches().addAll(mainDetailsBean.getAttaches());
        bean.setB_share_miniapp(mainDetailsBean.isB_share_miniapp());
        bean.setB_share_wechat(mainDetailsBean.isB_share_wechat());
        bean.setFlag(flag);
        bean.setWebUrl(flag == 1 ? "https://gc.sitework.example/customer/upload/H5/share/schedule/report-detail.html?id=" + mainDetailsBean.getId() : "https://gc.sitework.example/customer/upload/H5/share/locale/index.html?id="+ mainDetailsBean.getId() +"&projId="+ mainDetailsBean.getProjId());
        MyProjectLogShareDialog  dialog = new MyProjectLogShareDialog();
        dialog.mProjectLogShareBean = bean;
        dialog.show(getSupportFragmentManager(),MyProjectLogShareDialog.class.getName());

    }
}
