/*
 * Shows the detail screen of one news brief: fields passed in the launching Intent fill the first
 * view, then the full detail, the comment list and a browse-count bump are requested over the
 * network. AZHttpClient callbacks do not touch views; they post the raw JSON to mHandler under a
 * what code (1 comments, 2 comment posted, 3 brief deleted, 4 browse count), and the handler
 * parses it and updates the screen. ApiUtils callbacks through APersenter update views directly.
 * Share, delete, copy and home-slider actions arrive as Integer events through EventBus. Result
 * codes 6 and 7 go back to the caller, and the last setResult before finish decides which one it
 * gets.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.renvovex.com.renvovex.adapter.CommentNAdapter;
import com.renvovex.com.renvovex.adapter.ImgNewsAdapter;
import com.renvovex.com.renvovex.adapter.PictureListAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.BuildNewNewBean;
import com.renvovex.com.renvovex.bean.CommentBean;
import com.renvovex.com.renvovex.bean.ExpressBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.dialog.BottomShareDialog;
import com.renvovex.com.renvovex.dialog.HintDialog;
import com.renvovex.com.renvovex.network.APersenter;
import com.renvovex.com.renvovex.network.ApiUtils;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.CommonUtil;
import com.renvovex.com.renvovex.util.DeviceUtils;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.FastDoubleClickUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.WxShareUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.CustomLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;
import com.renvovex.com.renvovex.widgets.SpaceGridItemDecoration5;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import bradelor.com.renvovex.R;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description : 快报详情界面
 * <p>
 * PackageName : com.renvovex.com.renvovex.ui
 */
public class ExpressDetailActivity extends AZhuBaseActivity implements BaseQuickAdapter.OnItemClickListener {

    private ImageView iv_detail;
    private EditText et_comment;
    private LinearLayout ll_content;
    private TextView tv_title1, tv_project, tv_name_time, postName, time, news_title, tv_content, tv_content2, tv_content3;
    private ImgNewsAdapter adapter2;
    private String commcount;
    private String title, projDeptName, userName;
    private int commentCount;
    private String attaches;
    private String newsContent = "";
    /**
     * Replaced in initView by the "attaches" Intent extra, so it is null when that extra is
     * absent. It backs ImgNewsAdapter and is indexed by setImageViewSrc.
     */
    private List<ExpressBean.ExpressBeanResult.Attaches> attachesList = new ArrayList<>();
    private MyRecyclerView rcy_img, rcy_img2, rcy_img3;
    private List<CommentBean.CommentResult.Comment> commentList = new ArrayList<>();
    private CommentNAdapter adapter;
    /**
     * Handler code for comment-list responses. The other codes (2, 3, 4) are written as literals
     * at their send sites.
     */
    private static final int COMMENT_NUM = 1;
    /**
     * Mirror of the comment box kept by the TextWatcher. While it is empty, tv_send refuses to
     * post.
     */
    private String comStr = "";
    private TextView tv_send, tv_botaz;
    private String buildNewsId;
    private RelativeLayout ll_nodatas;
    /**
     * Shared query map: initComments puts "buildNewsId" and the brief delete puts "id". Nothing
     * ever clears it, so each request built from it sends every key put so far.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private MyRecyclerView recycler_view;
    private ImageView headImage;
    private TextView tv_title, tv_userName;
    private Dialog dialog;
    /**
     * Stays 0 when the "publishTime" extra is missing, and that 0 is still formatted into the
     * author line.
     */
    private long publishTime;
    /**
     * Null until getBuildNewDetail succeeds. callBack checks for null before reading the section
     * texts, and initBitmap runs only after setData has assigned it.
     */
    BuildNewNewBean buildNewNewBean;
    private ImageView mImageView;
    /**
     * Starts from the Intent extra, is overwritten by the server value in setData, and is handed
     * to BottomShareDialog when iv_detail is tapped.
     */
    private int isDelete = 0;
    private ScrollView scrollView;
    /**
     * Share thumbnail filled by initBitmap, either asynchronously through Glide or from a
     * drawable. It stays null until one of these finishes, and it is passed to WxShareUtils as is.
     */
    private Bitmap bitmap;
    private TextView tv_commentnum;
    private RelativeLayout rl_comment;
    private RelativeLayout rl_back;
    private Handler mHandler;
    /**
     * Only the value 1 counts as on. The toggle and dialog logic treat every other value as off.
     */
    private int isHomePageShow = 2;//是否首页轮播展示：1是，2-否
    private View notch_view;
    /**
     * callBack appends buildNewsId and "&env=2" to this to form the link it shares or copies.
     */
    private String shareUrl = "https://service.example/customer/upload/H5/express/index.html?id=";
    View line1, line2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_detail);
        notch_view = findViewById(R.id.notch_view);
        // The notch spacer is shown only when hasNotchScreen reports a notch; otherwise it takes
        // no space.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
        //注册EventBus订阅者
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        // Bound to the main looper, so the JSON that AZHttpClient callbacks post here is parsed
        // and applied to views on the UI thread. initView must run before getData, because
        // getData's requests send to this handler and write to the views found below.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case COMMENT_NUM:
                        // A body that fails to parse gives null and is dropped without any
                        // message. Code 1 fills the list, 7 shows the empty state, and any other
                        // code becomes a code toast.
                        CommentBean commentBean = GsonUtils.jsonToBean((String) msg.obj, CommentBean.class);
                        if (commentBean != null) {
                            if (commentBean.code == 1) {
                                commentList.clear();
                                // The list is rebuilt from the response rather than merged, so the
                                // count shown is the size of the latest server list.
                                commentList.addAll(commentBean.data.data);
                                adapter.resetData(commentList);
                                tv_commentnum.setText("评论(" + commentList.size() + ")");
                                ll_nodatas.setVisibility(View.GONE);
                                tv_commentnum.setVisibility(View.VISIBLE);
                                // Scrolls to just below the first text block and first image list,
                                // which brings the comment area into view after each reload.
                                scrollView.scrollTo(0, tv_content.getMeasuredHeight() + rcy_img.getMeasuredHeight());
                            } else if (commentBean.code == 7) {
                                ll_nodatas.setVisibility(View.VISIBLE);
                                tv_botaz.setText("暂无评论~");
                                tv_commentnum.setVisibility(View.GONE);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(ExpressDetailActivity.this, commentBean.code);
                            }
                        }
                        break;
                    case 2:
                        BaseBean baseBean2 = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean2.code == 1) {
                            DialogUtil.getInstance().makeToast(ExpressDetailActivity.this, "评论成功");
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
                            et_comment.setText("");
                            // Result 6 is set by each change made here: a posted comment, a
                            // deleted brief and a slider toggle.
                            setResult(6);
                            // The list is fetched again instead of the new comment being inserted
                            // locally, so the server order and ids are used.
                            initComments();  //刷新评论列表
                        } else {
                            DialogUtil.getInstance().makeCodeToast(ExpressDetailActivity.this, baseBean2.code);
                        }
                        break;
                    case 3:
                        BaseBean baseBeanDel = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBeanDel.code == 1) {
                            DialogUtil.getInstance().makeToast(ExpressDetailActivity.this, "撤回完成");
                            setResult(6);
                            finish();
                        } else {
                            DialogUtil.getInstance().makeCodeToast(ExpressDetailActivity.this, baseBeanDel.code);
                        }
                        break;
                    case 4:  //查阅数量
                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean.code == 1) {
                            // Sets 7 after the browse count is recorded. A later setResult(6)
                            // replaces it, and pressing rl_back sets 7 again even after a 6.
                            setResult(7);
                        }
                        break;
                }
            }
        };
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("快报详情");
        tv_title1 = findViewById(R.id.tv_title1);
        tv_project = findViewById(R.id.tv_project);
        tv_name_time = findViewById(R.id.tv_name_time);
        et_comment = findViewById(R.id.et_comment);
        ll_content = findViewById(R.id.ll_content);
        tv_commentnum = findViewById(R.id.tv_commentnum);
        tv_send = findViewById(R.id.tv_send);
        ll_nodatas = findViewById(R.id.ll_nodatas);
        tv_botaz = findViewById(R.id.tv_botaz);
        recycler_view = findViewById(R.id.recycler_view);
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        // The list's own scrolling is turned off here, and the surrounding ScrollView moves the
        // whole page.
        layoutManager.setScrollEnabled(false);
        recycler_view.setLayoutManager(layoutManager);
        adapter = new CommentNAdapter(this, commentList, R.layout.item_comment);
        recycler_view.setAdapter(adapter);
        scrollView = findViewById(R.id.scrollView);
        iv_detail = findViewById(R.id.iv_detail);
        iv_detail.setImageResource(R.mipmap.img_detail);
        et_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button's style follows whether the box has text, and comStr is kept in
                // step so onClick can check it without reading the EditText.
                if (!TextUtils.isEmpty(s)) {
                    comStr = et_comment.getText().toString();
                    tv_send.setBackgroundResource(R.drawable.comment_send_bg2);
                    tv_send.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    comStr = "";
                    tv_send.setBackgroundResource(R.drawable.comment_send_bg);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Unchecked cast of the serialized extra; a missing extra makes the list null.
        attachesList = (List<ExpressBean.ExpressBeanResult.Attaches>) getIntent().getSerializableExtra("attaches");
        tv_content = findViewById(R.id.tv_content);
        rcy_img = findViewById(R.id.rcy_img);
        CustomLinearLayoutManager layoutManager2 = new CustomLinearLayoutManager(this);
        layoutManager2.setScrollEnabled(false);
        rcy_img.setLayoutManager(layoutManager2);
        adapter2 = new ImgNewsAdapter(this, attachesList, R.layout.item_imgnews);
        rcy_img.setAdapter(adapter2);
        mImageView = findViewById(R.id.image);
        // Enlarges the tap area of the slider icon by 100 on each side, so the small icon is
        // easier to hit.
        CommonUtil.expandViewTouchDelegate(mImageView, 100, 100, 100, 100);
        adapter.setItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // The position is used only to look up the id; delAnunComment removes the comment
                // by that id.
                final int commentId = commentList.get(position).id;
                HintDialog dialog = new HintDialog();
                dialog.setMessage("确定删除吗？");
                dialog.setHandler(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        // Runs only when the dialog confirms. The comment id was taken at
                        // long-press time.
                        delAnunComment(commentId, position);
                    }
                });
                dialog.show(getSupportFragmentManager(), HintDialog.class.getName());
                return false;
            }
        });
        headImage = findViewById(R.id.headImage);
        tv_userName = findViewById(R.id.userName);
        postName = findViewById(R.id.postName);
        time = findViewById(R.id.time);
        news_title = findViewById(R.id.news_title);
        tv_content2 = findViewById(R.id.tv_content2);
        tv_content3 = findViewById(R.id.tv_content3);
        rcy_img2 = findViewById(R.id.rcy_img2);
        rcy_img3 = findViewById(R.id.rcy_img3);
        line1 = findViewById(R.id.line1);
        line2 = findViewById(R.id.line2);
    }

    //删除评论
    private void delAnunComment(final int id, final int position) {
        String url = "https://service.example/app/announce/delAnunComment";
        String param = "id=" + id;
        // Only the first two arguments fill the two %s slots, so for id 42 url2 ends in "?id=42".
        String url2 = String.format("%s?%s", url, param, "utf-8");
        ApiUtils.delete(url2, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                DialogUtil.getInstance().makeToast(ExpressDetailActivity.this, "已删除");
                // Removes locally by the comment id instead of refetching. Once the last one is
                // removed, the empty state replaces the count.
                for (int i = 0; i < commentList.size(); i++) {
                    if (commentList.get(i).id == id) {
                        commentList.remove(i);
                        break;
                    }
                }
                adapter.resetData(commentList);
                tv_commentnum.setText("评论(" + commentList.size() + ")");
                if (commentList.isEmpty()) {
                    ll_nodatas.setVisibility(View.VISIBLE);
                    tv_botaz.setText("暂无评论~");
                    tv_commentnum.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String code, String message) {
                DialogUtil.getInstance().makeToast(ExpressDetailActivity.this, message);
            }
        });
    }

    private void initComments() {
        // A fresh Message is obtained for each call, because a Message already sent to the handler
        // cannot be sent again.
        Message msg3 = Message.obtain();
        // Goes into the shared hashMap, so a comment fetch made after a brief delete also carries
        // that "id" key.
        hashMap.put("buildNewsId", buildNewsId);
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("buildNews/getComment", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                msg3.what = COMMENT_NUM;
                // The body is read on the callback thread, before it is handed over; only the
                // String crosses to mHandler.
                msg3.obj = response.body().string();
                mHandler.sendMessage(msg3);
            }
        });
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        iv_detail.setOnClickListener(this);
        tv_send.setOnClickListener(this);
        mImageView.setOnClickListener(this);
    }

    @Override
    public void getData() {
        buildNewsId = getIntent().getStringExtra("buildNewsId");
        // The browse count is bumped before any extras are read, so it is sent even if the block
        // below throws.
        addCount(buildNewsId);
        try {
            commcount = getIntent().getStringExtra("commcount");
            title = getIntent().getStringExtra("title");
            projDeptName = getIntent().getStringExtra("projDeptName");
            userName = getIntent().getStringExtra("userName");
            publishTime = getIntent().getLongExtra("publishTime", 0);
            commentCount = getIntent().getIntExtra("commentCount", 0);
            newsContent = getIntent().getStringExtra("newsContent");
            isHomePageShow = getIntent().getIntExtra("isHomePageShow", 2);
            // If "newsContent" is absent, trim() throws, the catch swallows it, and every step
            // after it is skipped: isDelete stays 0 and the title, project and author lines keep
            // their layout text. initComments and getBuildNewDetail below still run.
            tv_content.setText(newsContent.trim());
            isDelete = getIntent().getIntExtra("isDelete", 0);
            if (!TextUtils.isEmpty(title))
                tv_title1.setText(title);
            if (!TextUtils.isEmpty(projDeptName))
                tv_project.setText(projDeptName);
            if (!TextUtils.isEmpty(userName))
                tv_name_time.setText("发稿人:" + userName
                        + "  " + DateUtils.formatTimeToString(publishTime, "yyyy/MM/dd HH:mm"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        initComments();
        getBuildNewDetail();
    }

    private void addCount(String pId) {
        Message msg2 = Message.obtain();
        JsonObject jsonObject3 = new JsonObject();
        jsonObject3.addProperty("pId", pId);
        AZHttpClient.getInstance();
        AZHttpClient.postAsyncHttp("https://service.example/app/buildNews/addBrowsedCount", jsonObject3, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses served from cache are ignored, so only a real network answer reaches
                // the handler as code 4.
                if (response.cacheResponse() != null) {
                } else {
                    msg2.what = 4;
                    msg2.obj = response.body().string();
                    mHandler.sendMessage(msg2);
                }
            }
        });
    }

    private void initContent(int count) {
        // Count 1 adds a text view with newsContent, and any other count adds an image taken from
        // attachesList.
        if (count == 1) {
            TextView textView = new TextView(this);  //文本
            addTextView(textView, count);
        } else {
            ImageView im = new ImageView(this); //图片
            setImageViewSrc(im, count);
        }
    }

    private void addTextView(TextView mView, int count) {
        mView.setTag(count);
        mView.setTextSize(15);
        // Lines are spaced at 1.5 times the normal height, and LinkMovementMethod lets any link
        // spans in the content respond to taps.
        mView.setText(newsContent);
        mView.setTextColor(Color.parseColor("#666666"));
        mView.setMovementMethod(LinkMovementMethod.getInstance());
        mView.setLineSpacing(1.0f, 1.5f);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params2.setMargins(10, 10, 10, 10);
        ll_content.addView(mView, params2);

    }

    //设置图片
    private void setImageViewSrc(ImageView imageView, int count) {
        if (count <= 1) {

        } else {
            // Maps count to a list index: count 3 loads attachesList[2], counts 2 and 1 both load
            // [1], and count 0 loads [0].
            count = count - 1;
        }
        Glide.with(this).load(AppContext.prefix + attachesList.get(count).attachUrl).into(imageView);
        if (count < 0) {
            imageView.setTag(count + 1);
        }
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params2.setMargins(10, 10, 10, 10);
        imageView.setLayoutParams(params2);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ll_content.addView(imageView, params2);
    }

    @Override
    public void onClick(View view) {
        // Taps that FastDoubleClickUtil reports as repeats on the same view id are dropped before
        // any action runs.
        if (FastDoubleClickUtil.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                // Leaving by the back control always reports 7 and replaces any 6 set earlier.
                setResult(7);
                finish();
                break;
            case R.id.iv_detail:
                BottomShareDialog bottomDialog = new BottomShareDialog();
                bottomDialog.isDelete = isDelete;
                bottomDialog.show(getSupportFragmentManager(), BottomShareDialog.class.getName());
                break;
            case R.id.tv_send:   //发送
                // An empty box only shows a toast and sends nothing, because comStr is "" whenever
                // the EditText is empty.
                if (TextUtils.isEmpty(comStr)) {
                    DialogUtil.getInstance().makeToast(this, "请输入评论内容");
                    return;
                }
                Message msg2 = Message.obtain();
                JsonObject jsonObject3 = new JsonObject();
                jsonObject3.addProperty("commentContent", comStr);
                // The comment is attached to this brief through buildNewsId, which getData read
                // from the Intent.
                jsonObject3.addProperty("pId", buildNewsId);
                AZHttpClient.getInstance();
                AZHttpClient.postAsyncHttp("https://service.example/app/buildNews/addComment", jsonObject3, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // As with the browse count, a cached response is skipped, so the handler
                        // sees only a network answer.
                        if (response.cacheResponse() != null) {
                            // 请求被缓存了, 只需要一次请求
                        } else {
                            msg2.what = 2;
                            msg2.obj = response.body().string();
                            mHandler.sendMessage(msg2);
                        }
                    }
                });
                break;
            case R.id.image:
                homePageShow();
                break;
        }
    }

    /**
     * 切换首页展示
     */
    private void switchHomepageShow() {
        HashMap map = new HashMap<>();
        // Integer.valueOf throws NumberFormatException if buildNewsId is null or not numeric, so
        // the request is never sent in that case.
        map.put("id", Integer.valueOf(buildNewsId));
        // Requests the opposite state: 1 becomes 2, and anything else becomes 1.
        if (isHomePageShow == 1) {
            map.put("isHomePageShow", 2);
        } else {
            map.put("isHomePageShow", 1);
        }
        ApiUtils.post("https://service.example/app/buildNews/toggleInIndexSlider", map, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                // Returns early when the response arrives after the activity has been destroyed,
                // since it would otherwise toast and finish a dead screen.
                if (isDestroyed()) {
                    return;
                }
                // The toast reads the state from before the toggle, because isHomePageShow is not
                // updated; the screen then finishes with 6 instead of redrawing.
                if (isHomePageShow == 1) {
                    DialogUtil.getInstance().makeToast(ExpressDetailActivity.this, "已关闭");
                } else {
                    DialogUtil.getInstance().makeToast(ExpressDetailActivity.this, "已开启");
                }
                setResult(6);
                finish();
            }

            @Override
            public void onFailure(String code, String message) {
                DialogUtil.getInstance().makeToast(ExpressDetailActivity.this, message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //反注册
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread for each Integer posted to EventBus. The share text is the title and
     * a colon followed by any non-empty section texts in order; for example, title "A" with
     * sections "x", empty and "z" gives "A:xz". A null title gives "null:".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callBack(Integer shareType) {
        String url = shareUrl + buildNewsId + "&env=2";
        StringBuffer sb = new StringBuffer(title + ":");
        if (buildNewNewBean != null && !TextUtils.isEmpty(buildNewNewBean.getNews_content1())) {
            sb.append(buildNewNewBean.getNews_content1());
        }
        if (buildNewNewBean != null && !TextUtils.isEmpty(buildNewNewBean.getNews_content2())) {
            sb.append(buildNewNewBean.getNews_content2());
        }
        if (buildNewNewBean != null && !TextUtils.isEmpty(buildNewNewBean.getNews_content3())) {
            sb.append(buildNewNewBean.getNews_content3());
        }
        // 1 deletes the brief, 2 and 3 share the link, 4 opens the slider confirm, 5 copies the
        // link, and any other value does nothing.
        switch (shareType) {
            case 1:
                delAnnounce();
                break;
            case 2:
                //微信好友
                WxShareUtils.shareWeb(this, "YOUR_WECHAT_APP_ID", url, AppContext.companyName, sb.toString(), bitmap, 1);
                break;
            case 3:
                //微信朋友圈
                WxShareUtils.shareWeb(this, "YOUR_WECHAT_APP_ID", url, sb.toString(), null, bitmap, 2);
                break;
            case 4:
                homePageShow();
                break;
            case 5:
                CommonUtil.copyContent(url);
                DialogUtil.getInstance().makeToast(this, "复制成功");
                break;
        }
    }

    /**
     * 删除
     */
    private void delAnnounce() {
        // Kept in a field so the anonymous click listener can dismiss the same dialog it was shown
        // with.
        dialog = new Dialog(this, R.style.alert_dialog);
        DialogUtil.getInstance().showDelDialog(dialog, this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.tv_confirm:
                        // Added to the shared hashMap next to any "buildNewsId" already there, and
                        // both keys go with the delete request.
                        hashMap.put("id", String.valueOf(buildNewsId));
                        AZHttpClient.getInstance();
                        AZHttpClient.deleteAsyncHttp("buildNews/delBuildNewsNew", hashMap, new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                if (response.cacheResponse() != null) {
                                    // 请求被缓存了, 只需要一次请求
                                } else {
                                    Message msg = Message.obtain();
                                    msg.what = 3;
                                    msg.obj = response.body().string();
                                    mHandler.sendMessage(msg);
                                }
                            }
                        });

                        // The dialog closes as soon as the request is queued. Handler code 3 later
                        // finishes the screen on success or shows a code toast on failure.
                        dialog.dismiss();
                        break;
                }

            }
        }, "确定要删除吗?");
    }

    /**
     * 轮播开启与关闭
     */
    private void homePageShow() {
        HintDialog dialog = new HintDialog();
        // A width of 280 dp, converted to pixels for the dialog.
        dialog.setW(DeviceUtils.dip2Px(this, 280));
        if (isHomePageShow == 1) {
            dialog.setMessage("确定关闭首页轮播展示？");
        } else {
            dialog.setMessage("确定开启首页轮播展示？");
        }
        // The HintDialog calls this handler when the user confirms, and only then is the toggle
        // request sent.
        dialog.setHandler(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switchHomepageShow();
            }
        });
        dialog.show(getSupportFragmentManager(), HintDialog.class.getName());
    }

    /**
     * 初始化bitmap
     */
    private void initBitmap() {
        // Merges sections 1 to 3 in order and uses only the first attachment. Videos give a
        // frame-image URL and other files a thumbnail URL.
        List<UploadAttach.Upload> uploadList = new ArrayList<>();
        if (buildNewNewBean.getAttaches1() != null && !buildNewNewBean.getAttaches1().isEmpty()) {
            uploadList.addAll(buildNewNewBean.getAttaches1());
        }
        if (buildNewNewBean.getAttaches2() != null && !buildNewNewBean.getAttaches2().isEmpty()) {
            uploadList.addAll(buildNewNewBean.getAttaches2());
        }
        if (buildNewNewBean.getAttaches3() != null && !buildNewNewBean.getAttaches3().isEmpty()) {
            uploadList.addAll(buildNewNewBean.getAttaches3());
        }
        if (!uploadList.isEmpty()) {
            UploadAttach.Upload upload = uploadList.get(0);
            String url;
            if (CommonUtil.isVideo(upload.getAttachUrl())) {
                url = CommonUtil.getVideoPicture(upload.getAttachUrl());
            } else {
                url = CommonUtil.getThumbnailUrl(upload.getAttachUrl());
            }
            // submit(200, 200) loads in the background with no view target. The listener stores
            // the bitmap when it is ready, and a failed load leaves bitmap unchanged.
            Glide.with(this).asBitmap().load(url).listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    bitmap = resource;
                    return false;
                }
            }).submit(200, 200);
        } else {
            // With no attachments in any section, a bundled icon is used so the share always has
            // an image.
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_kb);
        }
    }

    private void getBuildNewDetail() {
        HttpParams params = new HttpParams();
        params.put("id", buildNewsId);
        ApiUtils.get("https://service.example/app/buildNews/getBuildNewsNewDetail", params, new APersenter(this) {
            @Override
            public void onSuccess(String code, String data) {
                // Skips rendering for a destroyed activity. Empty data or a failure leaves the
                // content that came from the Intent on screen.
                if (isDestroyed()) {
                    return;
                }
                if (!TextUtils.isEmpty(data)) {
                    // This local shadows the field; setData stores it in the field.
                    BuildNewNewBean buildNewNewBean = GsonUtils.jsonToBean(data, BuildNewNewBean.class);
                    setData(buildNewNewBean);
                }
            }

            @Override
            public void onFailure(String code, String message) {

            }
        });
    }

    private void setData(BuildNewNewBean buildNewNewBean) {
        this.buildNewNewBean = buildNewNewBean;
        // The server values replace the ones read from the Intent, so later toggles and deletes
        // act on the current state.
        isDelete = buildNewNewBean.getIsDelete();
        isHomePageShow = buildNewNewBean.getIsHomePageShow();
        // The slider icon is only ever made visible here; when the value is not 1 its visibility
        // stays as the layout set it.
        if (isHomePageShow == 1) {
            mImageView.setImageResource(R.mipmap.icon_qz3);
            mImageView.setVisibility(View.VISIBLE);
        }
        Glide.with(this).asBitmap().load(AppContext.prefix + buildNewNewBean.getHeadImageUrl())
                .apply(new RequestOptions()
                        .error(R.mipmap.icon_tx)
                        .placeholder(R.mipmap.icon_tx))
                .into(headImage);  //加载头像
        tv_userName.setText(buildNewNewBean.getUser_name());
        postName.setText(buildNewNewBean.getPostName());
        // Uses the util DateUtils, not the widgets DateUtils imported at the top.
        time.setText(com.renvovex.com.renvovex.util.DateUtils.getTimeStampToStringYYYY_MM_DD_HH_MM_EN(buildNewNewBean.getPublish_time()));
        news_title.setText(buildNewNewBean.getNews_title());
        // Section 1 overwrites the newsContent set in getData, and the last argument picks which
        // divider a section may reveal.
        setContentAttaches(buildNewNewBean.getNews_content1(), buildNewNewBean.getAttaches1(), tv_content, rcy_img, 1);
        setContentAttaches(buildNewNewBean.getNews_content2(), buildNewNewBean.getAttaches2(), tv_content2, rcy_img2, 2);
        setContentAttaches(buildNewNewBean.getNews_content3(), buildNewNewBean.getAttaches3(), tv_content3, rcy_img3, 3);
        initBitmap();
    }

    private void setContentAttaches(String content, List<UploadAttach.Upload> mUploads, TextView tv_content, MyRecyclerView rcy_img, int attachType) {
        //显示文字内容
        tv_content.setText(content);
        if (!TextUtils.isEmpty(content)) {
            tv_content.setVisibility(View.VISIBLE);
        }
        //附件列表
        if (mUploads != null && !mUploads.isEmpty()) {
            rcy_img.setVisibility(View.VISIBLE);
            int spacing = DeviceUtils.dip2Px(this, 10);
            // Adds a 10 dp spacing decoration on top of any the list already has.
            rcy_img.addItemDecoration(new SpaceGridItemDecoration5(0, spacing));
            PictureListAdapter pictureListAdapter = new PictureListAdapter(R.layout.item_picture_layout2);
            // The activity handles item clicks for all three section lists, and onItemClick works
            // on whichever adapter fired.
            pictureListAdapter.setOnItemClickListener(this);
            rcy_img.setAdapter(pictureListAdapter);
            pictureListAdapter.setNewData(mUploads);
        }
        // line1 belongs to section 2 and line2 to section 3; section 1 has no divider. A divider
        // appears only if its section shows text or attachments.
        if (tv_content.getVisibility() == View.VISIBLE || rcy_img.getVisibility() == View.VISIBLE) {
            if (attachType == 2) {
                line1.setVisibility(View.VISIBLE);
            } else if (attachType == 3) {
                line2.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
        ArrayList<Object> imgList = new ArrayList<>();
        // Unchecked: the adapter's data is assumed to be the Upload list passed to setNewData.
        List<UploadAttach.Upload> mUploadList = adapter.getData();
        UploadAttach.Upload upload = mUploadList.get(position);
        String fileName = mUploadList.get(position).attachUrl;
        // A video opens the player with the prefixed URL, and the image viewer below is not
        // started.
        if (CommonUtil.isVideo(fileName)) {
            //打开视频播放
            Intent intent = new Intent(this, MediaPlayerActivity.class);
            intent.putExtra("videoUrl", AppContext.prefix + fileName);
            startActivity(intent);
        } else {
            // The viewer receives only the non-video items, through the static AppContext.objects,
            // with the position counted again among them. For example, in [image, video, image] a
            // tap on index 2 opens position 1.
            for (UploadAttach.Upload uploadAttach : mUploadList
            ) {
                if (!CommonUtil.isVideo(uploadAttach.attachUrl)) {
                    imgList.add(uploadAttach);
                }
            }
            Intent intent = new Intent(this, PhotosActivity.class);
            AppContext.objects = imgList;
            intent.putExtra("position", imgList.indexOf(upload));
            startActivity(intent);
        }
    }
}
