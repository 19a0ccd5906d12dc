/*
 * Shows one project-log entry with its comment thread, and lets the user like it, comment, delete
 * comments, share it or open its project. On start two independent requests run: the detail
 * request keyed by blog_id fills manageBlogBean and renders the header, weather, text and
 * attachment grid, and the comment request keyed by id fills commentList and rebuilds the comment
 * rows. Every like, comment or delete re-requests the affected data instead of patching views
 * locally. Other screens receive context through static AppContext fields as well as intent
 * extras.
 */
package com.renvovex.com.renvovex.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import butterknife.BindView;
import butterknife.OnClick;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.PictureListAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.base.BaseActivity;
import com.renvovex.com.renvovex.bean.HomeCommentBean;
import com.renvovex.com.renvovex.bean.ManageBlogBean;
import com.renvovex.com.renvovex.bean.ProjectBean;
import com.renvovex.com.renvovex.bean.ProjectLogShareBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.dialog.MyProjectLogShareDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.util.DateUtils;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.FastDoubleClickUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the item-click listener for the attachment grid, which setData installs only when the
 * entry has attachments.
 */
public class ProjectLogDetailActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.headImage)
    RoundedImageView headImage;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.postName)
    TextView postName;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.tv_like_count)
    TextView tv_like_count;
    @BindView(R.id.create_time)
    TextView createTime;
    @BindView(R.id.date_time)
    TextView dateTime;
    @BindView(R.id.weather)
    TextView weather;
    @BindView(R.id.type_name)
    TextView typeName;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.extra)
    TextView extra;
    @BindView(R.id.my_recycler_view)
    MyRecyclerView myRecyclerView;
    @BindView(R.id.project_log)
    TextView projectLog;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.et_comment)
    ContainsEmojiEditText et_comment;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.comment_layout)
    LinearLayout comment_layout;

    @BindView(R.id.iv_prase_anim)
    ImageView iv_prase_anim;

    /**
     * The entry id used as home_id for fetching and posting comments and as id for likes, while
     * blog_id keys the detail request and the share link.
     */
    int id;
    int blog_id;
    /**
     * When true, the link to the project's log list is hidden.
     */
    boolean fromMain;
    /**
     * Null until the first detail response arrives, so the share and project-log handlers return
     * early before then.
     */
    ManageBlogBean manageBlogBean;

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        id = intent.getIntExtra("id", 0);
        // The fallback is the field's own current value, which is the int default 0 on a fresh
        // activity.
        blog_id = intent.getIntExtra("blog_id", blog_id);
        fromMain = intent.getBooleanExtra("fromMain", false);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.project_log_detail;
    }

    @Override
    protected void onInitPresenters() {

    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("工程日志详情");
        tvDetail.setText("分享");
        // setCompoundDrawables draws using the drawable's existing bounds, so the bounds must be
        // set to its intrinsic size first or the share icon would not show.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_bfx);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvDetail.setCompoundDrawablePadding(DeviceUtils.dip2Px(this, 4));
        tvDetail.setCompoundDrawables(drawable, null, null, null);

        // Lets the grid scroll as part of the outer ScrollView instead of handling scroll gestures
        // itself.
        myRecyclerView.setNestedScrollingEnabled(false);

        if (fromMain) {
            projectLog.setVisibility(View.GONE);
        }

        et_comment.setImeOptions(EditorInfo.IME_ACTION_SEND);
        et_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button takes the active background while the box has text and reverts
                // to the idle background when it is empty.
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

        // The two requests write separate state, so the order of their responses does not matter.
        getCommentList();

        getData(false);

    }

    @OnClick({R.id.rl_back, R.id.tv_detail, R.id.tv_like_count, R.id.project_log, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Share text is the type name, then an optional extra line, then the content; for
            // example type "Pour", extra name "Volume", value "12" and unit "m³" give
            // "Pour\nVolume  12m³\n" followed by the content.
            case R.id.tv_detail://分享
                if (manageBlogBean == null) {
                    return;
                }
                ProjectLogShareBean bean = new ProjectLogShareBean();
                bean.setProjId(manageBlogBean.getProjId());
                bean.setProjName(manageBlogBean.getProjectName());
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(manageBlogBean.getType_name()).append("\n");
                if (!TextUtils.isEmpty(manageBlogBean.getExtra_name1())) {
                    stringBuffer.append(manageBlogBean.getExtra_name1() + "  " + manageBlogBean.getExtra_value1() + manageBlogBean.getObj_unit() + "\n");
                }
                stringBuffer.append(manageBlogBean.getContent());
                bean.setContent(stringBuffer.toString());
                bean.getAttaches().addAll(manageBlogBean.getAttaches());
                bean.setB_share_miniapp(manageBlogBean.isB_share_miniapp());
                bean.setB_share_wechat(manageBlogBean.isB_share_wechat());
                // The share page is addressed by blog_id, not by id.
                bean.setWebUrl(new StringBuffer("https://api.example/customer/upload/H5/share/project-log/index.html?").append("_source=2").append("&blog_id=" + blog_id).toString());
                bean.setFlag(3);

                MyProjectLogShareDialog myProjectLogShareDialog = new MyProjectLogShareDialog();
                myProjectLogShareDialog.mProjectLogShareBean = bean;
                myProjectLogShareDialog.show(getSupportFragmentManager(), MyProjectLogShareDialog.class.getName());
                break;
            case R.id.project_log:
                if (manageBlogBean == null) {
                    return;
                }
                Intent intent = new Intent(ProjectLogDetailActivity.this, ProjectFocusActivity.class);
                intent.putExtra("fromProjectLogDetailActivity", true);

                // The project screen reads the project id and name from these static fields, so
                // they must be set before startActivity.
                AppContext.projId = String.valueOf(manageBlogBean.getProjId());
                AppContext.projName = manageBlogBean.getProjectName();
                startActivity(intent);
                break;
            case R.id.tv_like_count:
                addLike();
                break;
            case R.id.tv_send:
                String content = et_comment.getText().toString();
                // The empty check runs before the double-click guard, so tapping send with no text
                // always shows the toast.
                if (TextUtils.isEmpty(content)) {
                    DialogUtil.getInstance().makeToast(this, "请输入评论内容");
                    return;
                }
                // Repeated taps within the guard's interval are dropped so one comment is not
                // posted twice.
                if (FastDoubleClickUtil.isFastDoubleClick(R.id.tv_send)) {
                    return;
                }
                addComment(content);
                break;
        }
    }

    /**
     * With flag true only the like count is refreshed after a like; with flag false the whole page
     * is rendered through setData.
     */
    private void getData(final boolean flag) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("blog_id", blog_id);
        ApiUtils.get("https://api.example/app/blog/manage/getProj_Blog_detail", httpParams, new APersenter(this) {

            @Override
            public void onSuccess(String mess, String data) {
                // The response can arrive after the activity has been destroyed; touching its
                // views then would fail.
                if (isDestroyed()) {
                    return;
                }
                // Each response replaces the bean, so sharing and navigation always use the latest
                // fetched data.
                manageBlogBean = GsonUtils.jsonToBean(data, ManageBlogBean.class);
                if (flag) {
                    // Prefixing an empty string turns the count into text rather than a resource
                    // id lookup.
                    tv_like_count.setText("" + manageBlogBean.getLike_count());
                } else {
                    setData();
                }
            }

            @Override
            public void onFailure(String errCode, String errMsg) {
                DialogUtil.getInstance().makeToast(ProjectLogDetailActivity.this, errMsg);
            }
        });
    }

    private void setData() {
        if (manageBlogBean == null) {
            return;
        }
        Glide.with(this)
                .asBitmap()
                .load(AppContext.prefix + manageBlogBean.getHeadImageUrl())
                .apply(new RequestOptions()
                        .error(R.mipmap.icon_tx)
                        .placeholder(R.mipmap.icon_tx))
                .into(headImage);
        userName.setText(manageBlogBean.getUserName());
        postName.setText(manageBlogBean.getPostName());
        projectName.setText(manageBlogBean.getProjectName());
        tv_like_count.setText("" + manageBlogBean.getLike_count());
        // date_time is a timestamp converted to a Date and shown as the date followed by the
        // weekday.
        Date date = DateUtils.getTimeStampToDate(manageBlogBean.getDate_time());
        dateTime.setText(DateUtils.getDateToString_YYYY_MM_DD_CN(date) + "    " + DateUtils.getDayOfWeekCN(date));
        // Without wind data the shorter template takes two arguments; otherwise the longer one
        // adds direction and scale; for example low 5 and high 12 give "5℃~12℃", and scale 3 gives
        // "3级".
        if (TextUtils.isEmpty(manageBlogBean.getWind_direction())) {
            String whether = String.format(getString(R.string.hint8), manageBlogBean.getWeather_text(), manageBlogBean.getLow() + "℃~" + manageBlogBean.getHigh() + "℃");
            weather.setText(whether);
        } else {
            String whether = String.format(getString(R.string.hint7), manageBlogBean.getWeather_text(), manageBlogBean.getLow() + "℃~" +
                    manageBlogBean.getHigh() + "℃", manageBlogBean.getWind_direction(), manageBlogBean.getWind_scale() + "级");
            weather.setText(whether);
        }
        typeName.setText(manageBlogBean.getType_name());
        content.setText(manageBlogBean.getContent());
        List<UploadAttach.Upload> list = manageBlogBean.getAttaches();
        // With no attachments the grid never receives an adapter and shows nothing.
        if (!(list == null || list.isEmpty())) {
            int space = DeviceUtils.dip2Px(this, 12);
            int bottom = DeviceUtils.dip2Px(this, 10);
            // setData runs once per getData(false) call; each run adds another decoration, so
            // calling it again would stack the spacing.
            myRecyclerView.addItemDecoration(new SpaceGridItemDecoration5(space, bottom));
            PictureListAdapter pictureListAdapter = new PictureListAdapter(R.layout.item_picture_layout);
            pictureListAdapter.setOnItemClickListener(this);
            myRecyclerView.setAdapter(pictureListAdapter);
            pictureListAdapter.setNewData(list);
        }

        // Push the project-log entry towards the bottom when there is spare room below the content
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                int scrollHeight = scrollView.getHeight();
                int scrollViewContentHeight = scrollHeight - createTime.getBottom();
                // For example a 1600px scroll view whose createTime bottom is at 1200px leaves
                // 400px; at density 3 that exceeds 110dp (330px), so the top margin becomes 400 -
                // 180 = 220px.
                if (scrollViewContentHeight > DeviceUtils.dip2Px(ProjectLogDetailActivity.this, 110)) {
                    ViewGroup.LayoutParams layoutParams = projectLog.getLayoutParams();
                    ((LinearLayout.LayoutParams) layoutParams).topMargin = scrollViewContentHeight - DeviceUtils.dip2Px(ProjectLogDetailActivity.this, 60);
                    projectLog.setLayoutParams(layoutParams);
                }
            }
        });

        // The extra line is shown only when a name exists; the HTML greys the label and leaves the
        // value and unit in the default color.
        if (!TextUtils.isEmpty(manageBlogBean.getExtra_name1())) {
            extra.setVisibility(View.VISIBLE);
            String html = "<font color='#999999'>" + manageBlogBean.getExtra_name1() + "</font>  " + manageBlogBean.getExtra_value1() + manageBlogBean.getObj_unit();
            extra.setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
    }

    /**
     * Attachments are copied into the static AppContext.objects for PhotosActivity, and the tapped
     * index tells it which image to open first.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(ProjectLogDetailActivity.this, PhotosActivity.class);
        ArrayList list = new ArrayList();
        for (UploadAttach.Upload upload : manageBlogBean.getAttaches()) {
            list.add(upload);
        }

        AppContext.objects = list;
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * Loads every project the user can access and opens the one whose projId matches this entry;
     * the loading dialog covers the request from start to finish.
     */
    private void getProjects() {
        ApiUtils.get("https://api.example/app/focusProj/getAllProject", null, new APersenter(this) {
            @Override
            public void onStart(String url) {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(String mess, String data) {
                if (isDestroyed()) {
                    return;
                }
                List<ProjectBean.Project> projects = GsonUtils.jsonToBean(data, new TypeToken<List<ProjectBean.Project>>() {
                });

                // If no project matches, nothing happens and the user stays on this screen.
                for (ProjectBean.Project project : projects) {
                    if (project.projId == manageBlogBean.getProjId()) {
                        toProject(project);
                        break;
                    }
                }

            }

            @Override
            public void onFailure(String errCode, String errMsg) {

            }

            @Override
            public void onFinish(String url) {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Passes the project's permission flags both as extras and as static AppContext fields,
     * because the target screens read from both places.
     */
    private void toProject(ProjectBean.Project project) {
        Intent intent = new Intent(ProjectLogDetailActivity.this, ProjectFocusActivity.class);

        intent.putExtra("isBudget", project.isBudget);
        intent.putExtra("isBudJudge", project.isBudJudge);
        intent.putExtra("isFinance", project.isFinance);
        intent.putExtra("isUpdFinance", project.isUpdFinance);
        intent.putExtra("isOutStock", project.isOutStock);//财务分析 进货
        intent.putExtra("isContract", project.isContract);
        intent.putExtra("isPruchSummery", project.isPruchSummery);
        intent.putExtra("isBuildLogUserNo", project.isBuildLogUserNo);
        intent.putExtra("fromProjectLogDetailActivity", true);

        AppContext.isUpload = project.isUpload;
        AppContext.isDelete = project.isDelete;
        AppContext.isMtrlPlan = project.isMtrlPlan;
        AppContext.uniqueId = project.uniqueId;
        AppContext.projId = String.valueOf(project.projId);
        AppContext.projName = project.projectName;
        AppContext.isProjChangeUser = project.isProjChangeUser;
        AppContext.isWorkerKaoqinManage = project.isWorkerKaoqinManage;
        AppContext.userName = project.userName;
        AppContext.isProjBlog = project.isProjBlog;
        AppContext.isOutStock = project.isOutStock;
        AppContext.isContract = project.isContract;
        AppContext.isPruchSummery = project.isPruchSummery;
        AppContext.buildLogUserName = project.buildLogUserName;

        startActivity(intent);
    }

    /**
     * Replaced wholesale on each successful fetch; null until the first one.
     */
    List<HomeCommentBean> commentList;

    /**
     * Fetches the comments for home_id = id and rebuilds all comment rows from the result.
     */
    private void getCommentList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("home_id", id);
        ApiUtils.get("https://api.example/app/sceneNew/scene/getHomeCommentList", httpParams, new APersenter(this) {

            @Override
            public void onSuccess(String mess, String data) {
                if (isDestroyed()) {
                    return;
                }
                Gson gson = new Gson();
                commentList = gson.fromJson(data, new TypeToken<List<HomeCommentBean>>() {
                }.getType());
                loadComment();
            }

            @Override
            public void onFailure(String errCode, String errMsg) {
                DialogUtil.getInstance().makeToast(ProjectLogDetailActivity.this, errMsg);
            }
        });
    }

    /**
     * The input is cleared and the keyboard hidden only on success, so a failed post leaves the
     * typed text in place.
     */
    private void addComment(String content) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("home_id", id);
        params.put("content", content);
        ApiUtils.post("https://api.example/app/sceneNew/scene/addHomeComment", params, new APersenter(ProjectLogDetailActivity.this) {
            @Override
            public void onSuccess(String mess, String data) {
                if (isDestroyed()) {
                    return;
                }
                getCommentList();
                DialogUtil.getInstance().makeToast(ProjectLogDetailActivity.this, "评论成功");
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(et_comment.
                        getWindowToken(), 0);
                et_comment.setText("");
            }

            @Override
            public void onFailure(String errCode, String errMsg) {

            }
        });
    }

    /**
     * On success the detail is refetched with flag true, so only the count text changes, and the
     * like animation plays.
     */
    public void addLike() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        ApiUtils.post("https://api.example/app/sceneNew/scene/addLike", params, new APersenter(ProjectLogDetailActivity.this) {
            @Override
            public void onSuccess(String mess, String data) {
                if (isDestroyed()) {
                    return;
                }
                getData(true);
                praseAnim();
            }

            @Override
            public void onFailure(String errCode, String errMsg) {

            }
        });
    }

    /**
     * Fades the like icon in while scaling it from 0 to 2x over 500ms; the listener keeps it
     * visible only while the animation runs.
     */
    private void praseAnim() {
        ObjectAnimator objectAnimatorAlpha = ObjectAnimator.ofFloat(iv_prase_anim, "alpha", 0f, 1f);
        ObjectAnimator objectAnimatorScaleX = ObjectAnimator.ofFloat(iv_prase_anim, "scaleX", 0f, 2f);
        ObjectAnimator objectAnimatorScaleY = ObjectAnimator.ofFloat(iv_prase_anim, "scaleY", 0f, 2f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorAlpha, objectAnimatorScaleX, objectAnimatorScaleY);
        animatorSet.setDuration(500);
        animatorSet.addListener(new Animator.AnimatorListener() {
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
        animatorSet.start();
    }

    /**
     * The comment list is refetched so the row shows the server's new like count.
     */
    public void addCommentLike(int commentId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", commentId);
        ApiUtils.post("https://api.example/app/sceneNew/scene/addCommentLike", params, new APersenter(ProjectLogDetailActivity.this) {
            @Override
            public void onSuccess(String mess, String data) {
                if (isDestroyed()) {
                    return;
                }
                getCommentList();
                praseAnim();
            }

            @Override
            public void onFailure(String errCode, String errMsg) {

            }
        });
    }

    /**
     * The comment id goes in the query string of the DELETE request.
     */
    public void deleteComment(int commentId) {
        HttpParams params = new HttpParams();
        params.put("id", commentId);

        ApiUtils.delete("https://api.example/app/sceneNew/scene/delHomeComment?id=" + commentId, new APersenter(this) {
            @Override
            public void onSuccess(String mess, String data) {
                if (isDestroyed()) {
                    return;
                }
                getCommentList();
            }

            @Override
            public void onFailure(String errCode, String errMsg) {

            }
        });
    }

    /**
     * Clears and re-inflates one row per comment on each call; rows are not reused, so every
     * refresh rebuilds the whole list.
     */
    private void loadComment() {
        if (commentList == null) {
            return;
        }
        comment_layout.removeAllViews();
        for (HomeCommentBean bean : commentList) {
            // With a null parent the item root's own layout params are not applied; addView then
            // gives the row the container's default params.
            View view = getLayoutInflater().inflate(R.layout.comment_item, null, false);
            TextView tv_comment_content = view.findViewById(R.id.tv_comment_content);
            // These locals shadow the activity's header fields of the same name, so only the row's
            // own views are changed here.
            TextView userName = view.findViewById(R.id.userName);
            TextView tv_post_time = view.findViewById(R.id.tv_post_time);
            TextView tv_like_count = view.findViewById(R.id.tv_like_count);
            RoundedImageView headImage = view.findViewById(R.id.headImage);

            Glide.with(this)
                    .asBitmap()
                    .load(AppContext.prefix + bean.getHeadImageUrl())
                    .apply(new RequestOptions()
                            .error(R.mipmap.icon_tx)
                            .placeholder(R.mipmap.icon_tx))
                    .into(headImage);
            tv_like_count.setText(bean.getLike_count());
            tv_post_time.setText(bean.getAdd_time_str());
            userName.setText(bean.getUser_name());
            tv_comment_content.setText(bean.getContent());
            // Each row's listener captures its own bean, so a tap likes that comment's id.
            tv_like_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addCommentLike(bean.getId());
                }
            });

            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    HintDialog hintDialog = new HintDialog();
                    hintDialog.setMessage("确定删除吗？");
                    // Any message the dialog sends to this handler deletes the comment that was
                    // long-pressed.
                    hintDialog.setHandler(new Handler() {

                        @Override
                        public void handleMessage(Message msg) {
                            deleteComment(bean.getId());
                        }
                    });
                    hintDialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                    return false;
                }
            });
            comment_layout.addView(view);
        }
    }
}
