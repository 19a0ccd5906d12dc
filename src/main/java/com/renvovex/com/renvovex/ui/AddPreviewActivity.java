/*
 * Previews a site report, notice, task notice or record described by the caller's intent extras,
 * then publishes it to the server when the send button is pressed. The intent extra "type" decides
 * which images or attachments the list shows and which upload method the send button calls. Title,
 * content, project, receivers and attachments come from intent extras, and the images for types
 * "0", "1" and "5" come from AppContext. Each upload callback wraps the server's reply in a
 * Message whose what code tells mHandler how to handle it; on code 1 mHandler shows a toast and
 * ends the screen with result 6.
 */
package com.renvovex.com.renvovex.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ImgPreviewAdapter;
import com.renvovex.com.renvovex.adapter.UploadAttachAdapter3;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.bean.AcceptUser;
import com.renvovex.com.renvovex.bean.AccetptBean;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.EmpsBean;
import com.renvovex.com.renvovex.bean.UploadAttach;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.CustomLinearLayoutManager;
import com.renvovex.com.renvovex.widgets.DateUtils;
import com.renvovex.com.renvovex.widgets.MyRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class AddPreviewActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_title, tv_title1, tv_name_time, tv_project, tv_content, tv_receiver, tv_receiver_title, tv_send;
    /**
     * state is never read here; title, content and projName are filled from intent extras in
     * getData and sent as the upload body.
     */
    private String state = "", title = "", content = "", projName = "";
    private ImgPreviewAdapter adapter;
    /**
     * For types "0", "1" and "5" this is replaced by the shared AppContext.objects list, so the
     * preview shows whatever that list holds when initView runs.
     */
    private ArrayList<Object> photos = new ArrayList<>();
    private MyRecyclerView rcy_img;
    private TextView time, name;
    private LinearLayout ll_content;
    /**
     * isHomePageShow defaults to 2, the same fallback getData uses when the intent has no
     * "isHomePageShow" extra. newsType indexes the notice title array and is sent as noticeType.
     */
    private int newsType, isHomePageShow = 2;
    /**
     * type selects the preview adapter in initView and the upload call in onClick. claId is sent
     * as the site report's "newsType" value.
     */
    private String type, claId;

    /**
     * attachList comes from the "attachList" extra and is sent by the site report, notice and
     * record uploads. attaches comes from the "attaches" extra and is both shown and sent for task
     * notices.
     */
    private ArrayList<UploadAttach.Upload> attachList = new ArrayList<>();
    private List<UploadAttach.Upload> attaches;
    private int newsId;
    /**
     * When true, a type "0" send updates and republishes the existing report identified by newsId
     * instead of creating a new one.
     */
    private boolean isRePub = false;
    private int projId;
    private List<EmpsBean> chooseList = new ArrayList<>();
    private List<AccetptBean> chooseAccetpts = new ArrayList<>();
    /**
     * chooseAcceptUser holds individual receivers with their company, used for task notices.
     * chooseAccetpts holds receiving companies, sent with ordinary notices.
     */
    private List<AcceptUser> chooseAcceptUser;// 任务通知接收人
    private int noticeType;
    private int manageType;
    /**
     * Created on the main looper so the toasts, dialog dismissal and finish() triggered by network
     * replies run on the UI thread.
     */
    private Handler mHandler;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_addpreview);
        notch_view = findViewById(R.id.notch_view);
        // On a notch screen the spacer view is shown so the layout starts below the cutout;
        // otherwise it takes no space.
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Message codes: 0 comes from either site report call, 1 from a notice, 3 from a task
        // notice, 5 from a record, and 4 from a failed request.
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what){
                    case 0: // 工地快报
                        dismissLoadingDialog();
                        // The reply body is parsed as a BaseBean. A body that yields null is
                        // dropped silently, so the dialog is closed but the screen stays open.
                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj,BaseBean.class);
                        if (baseBean != null){
                            if (baseBean.code == 1){
                                DialogUtil.getInstance().makeToast(AddPreviewActivity.this,"发布成功");
                                setResult(6);
                                finish();
                            }else {
                                // A non-1 code is turned into a toast by DialogUtil from the
                                // numeric code. Cases 3 and 5 show the server's desc text instead.
                                DialogUtil.getInstance().makeCodeToast(AddPreviewActivity.this,baseBean.code);
                            }
                        }
                        break;
                    case 1: // 通知
                        dismissLoadingDialog();
                        BaseBean baseBean1 = GsonUtils.jsonToBean((String) msg.obj,BaseBean.class);
                        if (baseBean1 != null){
                            if (baseBean1.code == 1){
                                DialogUtil.getInstance().makeToast(AddPreviewActivity.this,"发布成功");
                                // After a notice succeeds, the project is stored app-wide as
                                // strings. For example, projId 12 becomes "12", and a null
                                // projName becomes the text "null".
                                AppContext.projId = String.valueOf(projId);
                                AppContext.projName = String.valueOf(projName);
                                setResult(6);
                                finish();
                            }else {
                                DialogUtil.getInstance().makeCodeToast(AddPreviewActivity.this, baseBean1.code);
                            }
                        }
                        break;
                    case 3: // 任务通知
                    case 5: // 记录
                        BaseBean baseBean2 = GsonUtils.jsonToBean((String) msg.obj,BaseBean.class);
                        if (baseBean2 != null){
                            if (baseBean2.code == 1){
                                DialogUtil.getInstance().makeToast(AddPreviewActivity.this, "发布成功");
                                setResult(6);
                                finish();
                            }else {
                                DialogUtil.getInstance().makeToast(AddPreviewActivity.this,baseBean2.desc);
                            }
                        }
                        break;
                    case 4: // 失败
                        // The failure code, like the site report and notice codes, closes the
                        // loading dialog. Success paths also end the screen with finish().
                        dismissLoadingDialog();
                        break;
                }
            }
        };
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        tv_title1 = findViewById(R.id.tv_title1);
        tv_name_time = findViewById(R.id.tv_name_time);
        tv_project = findViewById(R.id.tv_project);
        tv_content = findViewById(R.id.tv_content);
        ll_content = findViewById(R.id.ll_content);
        tv_receiver = findViewById(R.id.tv_receiver);
        rcy_img = findViewById(R.id.rcy_img);
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        // Scrolling is turned off on the inner list, so it lays out every item and scrolling is
        // left to the enclosing layout.
        layoutManager.setScrollEnabled(false);
        rcy_img.setLayoutManager(layoutManager);
        type = getIntent().getStringExtra("type");
        // A switch on a String throws NullPointerException when the value is null, so the caller
        // must always put a "type" extra.
        switch (type) {
            case "0": // 工地快报
            case "1": // 通知
            case "5":
                // This is an unchecked cast: AppContext.objects must already hold an ArrayList
                // when a type "0", "1" or "5" preview opens.
                photos = (ArrayList<Object>) AppContext.objects;
                adapter = new ImgPreviewAdapter(this, photos, R.layout.item_preview);
                rcy_img.setAdapter(adapter);
                break;
            case "3": // 任务通知
                attaches = (List<UploadAttach.Upload>) getIntent().getSerializableExtra("attaches");
                UploadAttachAdapter3 adapter3 = new UploadAttachAdapter3(this, attaches, R.layout.item_attach_layout2);
                rcy_img.setAdapter(adapter3);
                break;
        }
        tv_send = findViewById(R.id.tv_send);
        // The pressed look is set on ACTION_DOWN and reset on ACTION_UP. A cancelled gesture gets
        // neither reset, so the pressed colors stay.
        tv_send.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    tv_send.setTextColor(getResources().getColor(R.color.aztheme));
                    tv_send.setBackgroundColor(Color.parseColor("#e8e8e8"));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    tv_send.setTextColor(getResources().getColor(R.color.text_black2));
                    tv_send.setBackgroundColor(Color.parseColor("#f2f2f2"));
                }
                // Returning false leaves the event unconsumed, so the click listener registered in
                // setListener still receives the tap.
                return false;
            }
        });
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_send.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // getData reads type, which initView sets, and the views initView looks up, so it depends
        // on initView having run first.
        isRePub = getIntent().getBooleanExtra("isRePub", false);
        projId = getIntent().getIntExtra("projId", 0);
        newsId = getIntent().getIntExtra("newsId", 0);
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        projName = getIntent().getStringExtra("projName");
        isHomePageShow = getIntent().getIntExtra("isHomePageShow", 2);
        // The lists are read with unchecked casts and are null when the extra is absent.
        // setReceiver checks for null before using them.
        chooseList = (List<EmpsBean>) getIntent().getSerializableExtra("chooseList");
        chooseAccetpts = (List<AccetptBean>) getIntent().getSerializableExtra("addAcceptUserLists");
        chooseAcceptUser = (List<AcceptUser>) getIntent().getSerializableExtra("chooseAcceptUser");
        if (!TextUtils.isEmpty(title)) tv_title1.setText(title);
        tv_name_time.setText("发布人: " + AppContext.userName + "  " + DateUtils.getCurrentDate3());
        if (!TextUtils.isEmpty(content)) tv_content.setText(content);
        tv_project.setText(projName);
        newsType = getIntent().getIntExtra("newsType", 0);
        claId = getIntent().getStringExtra("claId");
        if ("1".equals(type)) { // 通知
            // The array is indexed at newsType - 2, so notice types must be 2 or more. For
            // example, newsType 3 shows entry 1, and the default of 0 would index -2 and throw.
            tv_title.setText(getResources().getStringArray(R.array.notice_types)[newsType - 2]);
            setReceiver();
        } else if ("3".equals(type)) {
            tv_title.setText("任务通知");
            setReceiver();
        } else if (newsType != 5) {
            tv_title.setText("快报预览");
        } else {
            tv_title.setText("签证索赔预览");
            tv_name_time.setText("记录人: " + AppContext.userName + "  " + DateUtils.getCurrentDate3());
        }
        // This replaces the empty list the field started with. It becomes null if the intent has
        // no "attachList" extra.
        attachList = (ArrayList<UploadAttach.Upload>) getIntent().getSerializableExtra("attachList");
    }

    /**
     * 接收人
     */
    private void setReceiver() {
        // Users are printed in list order. The company name is written only when a user's company
        // differs from the one before, so grouping depends on users from the same company being
        // adjacent.
        if (chooseAcceptUser != null && !chooseAcceptUser.isEmpty()) {
            StringBuffer sb = new StringBuffer();
            int copmanyId = 0;
            for (AcceptUser u : chooseAcceptUser) {
                // 同一单位的接收人只显示一次单位名
                if (copmanyId == u.getAcceptCompanyNo()) {
                    sb.append(u.getAcceptUserName() + " ");
                } else {
                    copmanyId = u.getAcceptCompanyNo();
                    sb.append(u.getAcceptCompanyName() + " " + u.getAcceptUserName() + " ");
                }
            }
            String receiverString = sb.toString();
            tv_receiver.setText(receiverString);
            tv_receiver.setVisibility(View.VISIBLE);
            if (tv_receiver_title != null) {
                tv_receiver_title.setVisibility(View.VISIBLE);
            }
        }
        // When both receiver lists have entries, this second setText replaces the per-user text
        // with the list of company names.
        if (chooseAccetpts != null && !chooseAccetpts.isEmpty()) {// 接收单位
            StringBuffer sb = new StringBuffer();
            for (AccetptBean u : chooseAccetpts) {
                sb.append(u.getCompanyName() + " ");
            }
            String receiverString = sb.toString();
            tv_receiver.setText("接收：" + receiverString);
            tv_receiver.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back: // 返回
                finish();
                break;
            case R.id.tv_send: // 发送
                switch (type) {
                    case "0": // 工地快报
                        // Only type "0" honors isRePub. The other types always create a new item.
                        if (isRePub) {
                            rePushConsNews();
                        } else {
                            addBuildNews();
                        }
                        break;
                    case "3": // 任务通知
                        pushNotice();
                        break;
                    case "1": // 通知
                        addLiveManage();
                        break;
                    case "5": // 记录
                        pushMemory();
                        break;
                }
                break;
        }
    }


    /**
     * 新建工地快报
     */
    private void addBuildNews() {
        showLoadingDialog(R.string.pushing);
        HashMap<String, Object> params = new HashMap<>();
        // Here attaches is put even when empty, unlike rePushConsNews. The list and the HashMap
        // values are handed to AZHttpClient, which builds the request body.
        params.put("attaches", attachList);
        params.put("newsContent", content);
        params.put("newsTitle", title);
        // The "newsType" key carries the claId string, not the integer newsType field, which
        // notices send as noticeType.
        params.put("newsType", claId);
        params.put("projId", projId);
        params.put("isHomePageShow", isHomePageShow);
        AZHttpClient.getInstance().postAsyncHttp2("https://api.example/app/buildNews/addBuildNews", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = Message.obtain();
                msg.what = 4;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only replies with no cache response are forwarded to mHandler; any other reply
                // produces no message, so the loading dialog stays open.
                if (response.cacheResponse() == null) {
                    Message msg = Message.obtain();
                    msg.what = 0;
                    // The body is read here on the callback thread, and only the resulting string
                    // is handed to the main-thread handler.
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * 重新发布工地快报
     */
    private void rePushConsNews() {
        showLoadingDialog(R.string.pushing);
        HashMap<String, Object> params = new HashMap<>();
        // The "attaches" key is added only when the list has entries, so an empty list leaves it
        // out of the update request entirely.
        if (attachList.size() > 0)
            params.put("attaches", attachList);
        params.put("newsTitle", title);
        params.put("newsContent", content);
        params.put("newsType", claId);
        // newsId, taken from the intent and defaulting to 0, identifies the report being updated
        // and republished.
        params.put("buildNewId", newsId);
        params.put("projId", projId);
        params.put("isHomePageShow", isHomePageShow);
        AZHttpClient.getInstance().putAsyncHttp2("https://api.example/app/buildNews/updAndPushBuildNew", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = Message.obtain();
                msg.what = 4;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() == null) {
                    Message msg = Message.obtain();
                    msg.what = 0;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }


    /**
     * 通知新增
     */
    private void addLiveManage() {
        showLoadingDialog(R.string.pushing);
        HashMap<String, Object> params = new HashMap<>();
        params.put("attaches", attachList);
        params.put("content", content);
        params.put("title", title);
        params.put("noticeType", newsType);
        params.put("projId", projId);
        // The notice sends the receiving companies, while pushNotice sends the individual users
        // under the same key.
        params.put("addAcceptUserLists", chooseAccetpts);
        AZHttpClient.getInstance().postAsyncHttp2("https://api.example/app/projNotice/addScene", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = Message.obtain();
                msg.what = 4;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() == null) {
                    Message msg = Message.obtain();
                    // Code 1 makes the handler also store projId and projName in AppContext before
                    // finishing.
                    msg.what = 1;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * 任务通知
     */
    private void pushNotice() {
        // Unlike the site report and notice uploads, this one shows no loading dialog before the
        // request starts.
        HashMap<String, Object> params = new HashMap<>();
        params.put("projId", projId); // 工程id
        params.put("title", title); // 通知标题
        params.put("content", content); // 通知内容
        params.put("addAcceptUserLists", chooseAcceptUser); // 接收人
        // This sends the list read from the "attaches" extra, the same one the preview adapter
        // shows, not attachList.
        params.put("attaches", attaches); // 附件
        AZHttpClient.postAsyncHttp2("https://api.example/app/projNotice/addTask", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = Message.obtain();
                msg.what = 4;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() == null) {
                    Message msg = Message.obtain();
                    // Code 3 shares its handler branch with code 5, which shows the server's desc
                    // on a non-1 code.
                    msg.what = 3;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * 上传记录
     */
    private void pushMemory() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("projId", projId); // 工程id
        params.put("remarkTitle", title); // 标题
        params.put("remarkContent", content); // 内容
        params.put("attaches", attachList); // 附件
        AZHttpClient.postAsyncHttp2("https://api.example/app/unusual/addUnusualProcess", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.cacheResponse() == null) {
                    Message msg = Message.obtain();
                    // Code 5 follows the same handler branch as task notices: a toast and result 6
                    // on success, otherwise the desc text.
                    msg.what = 5;
                    msg.obj = response.body().string();
                    mHandler.sendMessage(msg);
                }
            }
        });
    }
}
