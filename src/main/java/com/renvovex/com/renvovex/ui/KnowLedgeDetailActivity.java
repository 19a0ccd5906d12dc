/*
 * Shows a knowledge entry that arrives entirely through Intent extras: title, editor and time,
 * summary, body text and a list of attachments. The user can open its metadata page or delete the
 * entry. getData reads the extras into fields and fills the views that initView looked up, and
 * onClick later copies those fields into the Intent for KnowLedgeInfoActivity. Deleting goes
 * through a confirmation dialog, then an asynchronous delete request through AZHttpClient, then
 * mHandler, which carries the response body onto the main thread. On success the screen closes
 * with result code 6.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.KnowLedgeDetailImgAdapter;
import com.renvovex.com.renvovex.azinterface.OnFileDownloadCoListener;
import com.renvovex.com.renvovex.azinterface.OnKnowDlUpListener;
import com.renvovex.com.renvovex.bean.Attaches;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.AZEvent;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.DateUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class KnowLedgeDetailActivity extends AZhuBaseActivity {
    private ImageView iv_knowinfo, iv_detail;
    private RelativeLayout rl_back;
    private TextView tv_title, tv_title1, tv_user_time, tv_fourth, iv_no, tv_knowinfo, tv_content;
    private RecyclerView rcy_notice_img;
    private KnowLedgeDetailImgAdapter adapter;
    private List<Attaches> knowledgeList= new ArrayList<>();
    private Dialog dialog;
    /**
     * Delete permission flag from the Intent: 1 shows the delete icon, 2 hides it, and any other
     * value leaves the visibility the layout gives it.
     */
    private int isDelete=0;
    private Handler mHandler;
    /**
     * Request parameters for the delete call; the map is reused, so each confirm overwrites its
     * single id entry.
     */
    private HashMap<String,String> hashMap=new HashMap<>();
    /**
     * Entry id from the Intent, default 0; sent as a string parameter when deleting.
     */
    private int id=0;
    private String content;
    private String username;
    private long addtime;
    private String title;
    private String summary;
    private String source;
    private String author;
    private String typeName;
    private String linkAddress;
    private int browsetimes;
    private View notch_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_knowledgedetail);
        notch_view = findViewById(R.id.notch_view);
        // The notch_view spacer is shown only when hasNotchScreen reports a notched display, and
        // is removed from layout otherwise.
        if(hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else{
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Bound to the main looper so the delete response, which is handed over from the HTTP
        // callback, is parsed where toasts, setResult and finish can run.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Only what == 1 is handled; it carries the delete response body posted from the
                // confirm branch. Code 1 means success: toast, result code 6 for the caller, then
                // close. Any other code goes to makeCodeToast.
                if (msg.what == 1) {
                    BaseBean bean = GsonUtils.jsonToBean((String)msg.obj, BaseBean.class);
                    if(bean.code == 1){
                        DialogUtil.getInstance().makeToast(KnowLedgeDetailActivity.this,"删除成功");
                        setResult(6);
                        finish();
                    }else {
                        DialogUtil.getInstance().makeCodeToast(KnowLedgeDetailActivity.this,bean.code);
                    }
                }
            }

        };
        tv_content = (TextView) findViewById(R.id.tv_content);
        // Scrolling movement lets a long body scroll inside the TextView itself.
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        iv_knowinfo = (ImageView) findViewById(R.id.iv_knowinfo);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title1 = (TextView) findViewById(R.id.tv_title1);
        tv_user_time = (TextView) findViewById(R.id.tv_user_time);
        tv_fourth = (TextView) findViewById(R.id.tv_fourth);
        iv_no = (TextView) findViewById(R.id.iv_no);
        tv_knowinfo = (TextView) findViewById(R.id.tv_knowinfo);
        iv_detail = (ImageView) findViewById(R.id.iv_detail);
        iv_detail.setImageResource(R.mipmap.iv_del);

        rcy_notice_img = (RecyclerView) findViewById(R.id.rcy_notice_img);
        LinearLayoutManager layoutManager = new LinearLayoutManager(KnowLedgeDetailActivity.this);
        rcy_notice_img.setLayoutManager(layoutManager);
        // The adapter reports attachment downloads through these callbacks. A loading dialog
        // appears on start, its text follows each progress value, and it is dismissed on either
        // success or failure.
        adapter = new KnowLedgeDetailImgAdapter(this,this, new OnKnowDlUpListener() {
            @Override
            public void onStartDownload() {
                showLoadingDialog2("开始下载");
            }

            @Override
            public void onUpdatePro(int pro) {
                resetDialogText(pro);
            }

            @Override
            public void onSuccess(int duration) {
                dismissLoadingDialog();
            }

            @Override
            public void onFailed() {
                dismissLoadingDialog();
            }
        }, new OnFileDownloadCoListener() {
            @Override
            public void onCompleted(Uri uri) {

            }
        });



        rcy_notice_img.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        iv_knowinfo.setOnClickListener(this);
        tv_knowinfo.setOnClickListener(this);
        rl_back.setOnClickListener(this);
        iv_detail.setOnClickListener(this);
    }



    @Override
    public void getData() {
        tv_title.setText("知识详情");
        id = getIntent().getIntExtra("id", 0);
        title=getIntent().getStringExtra("title");
        username=getIntent().getStringExtra("username");
        addtime=getIntent().getLongExtra("addtime",0);
        summary=getIntent().getStringExtra("summary");
        content =getIntent().getStringExtra("content");
        // Replaces the empty initial list with the serialized extra, which may be null; the
        // placeholder iv_no is shown when there is nothing to list.
        knowledgeList =(List<Attaches>)getIntent().getSerializableExtra("attaches");
        if(knowledgeList == null || knowledgeList.size()<1){
            iv_no.setVisibility(View.VISIBLE);
        }
        source=getIntent().getStringExtra("source");
        author=getIntent().getStringExtra("author");
        typeName=getIntent().getStringExtra("typeName");
        linkAddress=getIntent().getStringExtra("linkAddress");
        browsetimes=getIntent().getIntExtra("browsetimes",0);
        isDelete = getIntent().getIntExtra("isDelete",0);
        if(isDelete==1){
            iv_detail.setVisibility(View.VISIBLE);
        }else if(isDelete==2){
            iv_detail.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(title)){
            tv_title1.setText(title);
        }
        if(!TextUtils.isEmpty(username)){
            // Editor and formatted time share one line, and both are skipped when username is
            // empty; e.g. username abc gives 编辑人:abc, two spaces, then the time in yyyy/MM/dd
            // HH:mm.
            tv_user_time.setText("编辑人:" + username + "  " + DateUtils.formatTimeToString(addtime, "yyyy/MM/dd  HH:mm"));
        }
        if(!TextUtils.isEmpty(summary)){
            // Html.fromHtml keeps the label in the default colour and renders only the summary in
            // #666666.
            tv_fourth.setText(Html.fromHtml("摘要: <font color='#666666'>" + summary + "</font>"));
        }
        if(!TextUtils.isEmpty(content)){
            tv_content.setText(content);
        }
        if(knowledgeList!=null&&knowledgeList.size()>0){
            adapter.addAll(knowledgeList);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_knowinfo:
            case R.id.iv_knowinfo:
                // Both the text and the icon open the metadata screen, which receives only the
                // fields it displays, not the body or the attachments.
                Intent intent = new Intent(this, KnowLedgeInfoActivity.class);
                intent.putExtra("title",title);
                intent.putExtra("username",username);
                intent.putExtra("addtime",addtime);
                intent.putExtra("source",source);
                intent.putExtra("author",author);
                intent.putExtra("typeName",typeName);
                intent.putExtra("linkAddress",linkAddress);
                intent.putExtra("browsetimes",browsetimes);
                startActivity(intent);
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_detail:
                // A new Dialog is built on each tap and kept in the field so the button listener
                // below can dismiss it.
                dialog = new Dialog(KnowLedgeDetailActivity.this, R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog, KnowLedgeDetailActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()){
                            case R.id.tv_cancel://取消
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm://确定
                                // The id is sent as its decimal string, e.g. 42 becomes "42".
                                hashMap.put("id", String.valueOf(id));
                                AZHttpClient.getInstance().deleteAsyncHttp("knowledge/delKnowledge", hashMap, new okhttp3.Callback() {
                                    @Override
                                    public void onFailure(Call call, IOException e) {
                                    }

                                    @Override
                                    public void onResponse(Call call, Response response) throws IOException {
                                        // The body is read and forwarded only when the response
                                        // did not come from the cache; a cached response posts no
                                        // message, so no toast appears and the screen stays open.
                                        if (response.cacheResponse() == null) {
                                            Message message = new Message();
                                            message.what = 1;
                                            message.obj = response.body().string();
                                            mHandler.sendMessage(message);
                                        }else{
                                            return;
                                        }
                                    }
                                });
                                // The dialog closes as soon as the request is queued, before any
                                // response; the outcome is reported later through mHandler.
                                dialog.dismiss();
                                break;
                        }
                    }
                }, "确定要删除吗？");
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 posts an AZPermissionsResult event without reading grantResults; other
        // codes are only passed to super.
        switch (requestCode) {
            case 1://权限请求成功
                EventBus.getDefault().post(new AZEvent.AZPermissionsResult());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
