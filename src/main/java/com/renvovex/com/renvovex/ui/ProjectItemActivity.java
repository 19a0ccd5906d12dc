/*
 * Shows the projects of one project category in pages of ten and lets the user delete the category
 * or open it for editing. Each request goes through AZHttpClient, and its callback only reads the
 * body and posts it to mHandler on the main looper. There, message 1 merges the page into
 * projectItemList, message 2 stops the refresh spinner and loading dialog, and message 3 handles
 * the delete result. The page counter and the isRefresh flag are shared by the refresh, load-more
 * and edit-return paths, and revertPage keeps page in step when a request brings no data. A
 * successful delete or a returned edit sets result code 6 for the launching screen.
 */
package com.renvovex.com.renvovex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ProjectItemAdapter;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.EPProjDutiesBean;
import com.renvovex.com.renvovex.bean.ProjectItemBean;
import com.renvovex.com.renvovex.refreshrecyclerview.RefreshRecyclerView;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

public class ProjectItemActivity extends AZhuBaseActivity {

    private RelativeLayout rl_back;
    private TextView tv_title;
    private RefreshRecyclerView recycler_view;
    private LinearLayout ll_nodatas;
    private TextView tv_botaz;
    private TextView tv_cancel, tv_commit;
    private View notch_view;

    /**
     * Next page number to request, counted from 1. Load-more raises it before the request is
     * built, and revertPage steps it back when that request yields nothing.
     */
    private int page = 1;
    /**
     * True while the pending result should replace the list rather than append to it. It is set by
     * getData(boolean) and onActivityResult, and cleared after a successful page is merged.
     */
    private boolean isRefresh = false;
    private Handler mHandler;
    private Dialog dialog;

    /**
     * Request parameters, reused by both the list request and the delete request. Each of them
     * clears the map before filling it, so keys from one never carry over into the other.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Every item loaded since the last refresh. The adapter is refilled from this list on each
     * page, so it always shows the whole accumulated list.
     */
    private ArrayList<ProjectItemBean.ProjectItem> projectItemList = new ArrayList<>();
    private ProjectItemAdapter adapter;
    private int projTypeId;
    private String projTypeName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_projectitem);
        notch_view = findViewById(R.id.notch_view);

        if (hasNotchScreen(this)){
            notch_view.setVisibility(View.VISIBLE);
        }else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what){
                    case 1:
                        // Parsing happens on the main thread. A null bean from an unparsable body
                        // is simply ignored, and message 2 still dismisses the spinner afterwards.
                        ProjectItemBean bean = GsonUtils.jsonToBean((String) msg.obj,ProjectItemBean.class);
                        if (bean!=null){
                            if (bean.code == 1){
                                // A refresh response replaces earlier pages, so the accumulated
                                // list is emptied before this page is added.
                                if (isRefresh){
                                    projectItemList.clear();
                                }

                                recycler_view.setDataSize(bean.data.size());
                                // An empty page hides the list and shows the no-data view. For
                                // example, a category with no projects returns data of size 0.
                                if (bean.data.size() <=0){
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                }else {
                                    ll_nodatas.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }

                                projectItemList.addAll(bean.data);
                                // The adapter is cleared and refilled from the full list rather
                                // than given only the new rows. After two pages of ten items it
                                // holds all twenty.
                                adapter.clear();
                                adapter.addAll(projectItemList);
                                recycler_view.dismissSwipeRefresh();
                                isRefresh = false;
                            }else if (bean.code == 7){//无更多数据
                                // Code 7 on the first page means the category has nothing to show,
                                // so the no-data view replaces the list. On later pages the
                                // existing rows stay, and showNoMore only receives the current
                                // page number.
                                if (page == 1){
                                    ll_nodatas.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                }
                                recycler_view.showNoMore(page);
                            }else {
                                // Any other code is turned into a toast by DialogUtil from the
                                // numeric code alone.
                                DialogUtil.getInstance().makeCodeToast(ProjectItemActivity.this,bean.code);
                            }
                        }
                        break;

                    // Sent after message 1 for each list request, and also after a failure, so the
                    // spinner and loading dialog are dismissed whatever the outcome. The handler
                    // processes messages in order, so this runs after the page is merged.
                    case 2:
                        if (recycler_view.getSwipeRefresh()){
                            recycler_view.dismissSwipeRefresh();
                        }
                        dismissLoadingDialog();
                        break;

                    case 3:
                        // The delete result is parsed as EPProjDutiesBean, but only the BaseBean
                        // fields code and desc are read.
                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj,EPProjDutiesBean.class);
                        if (baseBean!=null){
                            if(baseBean.code == 1){
                                DialogUtil.getInstance().makeToast(ProjectItemActivity.this,"已删除");
                                // Result code 6 tells the launching screen the category changed.
                                // This screen then closes, since the category no longer exists.
                                setResult(6);
                                finish();
                            }else if (baseBean.code == 16){
                                DialogUtil.getInstance().makeCodeToast(ProjectItemActivity.this,baseBean.code);
                            }else {
                                DialogUtil.getInstance().makeToast(ProjectItemActivity.this,baseBean.desc);
                            }
                        }
                        break;

                }
            }
        };

        rl_back = (RelativeLayout)findViewById(R.id.rl_back);
        tv_title = (TextView)findViewById(R.id.tv_title);
        ll_nodatas = (LinearLayout)findViewById(R.id.ll_nodatas);
        tv_botaz = (TextView)findViewById(R.id.tv_botaz);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler_view = (RefreshRecyclerView)findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(manager);
        adapter = new ProjectItemAdapter(this);
        recycler_view.setAdapter(adapter);

        // Pull-to-refresh reloads from page 1 and replaces the list.
        recycler_view.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                getData(true);
            }
        });

        recycler_view.setLoadMoreAction(new Action() {
            @Override
            public void onAction() {
                // getData(false) only posts the request to mHandler. When this action runs on the
                // main thread, the increment below happens first and the request uses the new
                // page, so from page 1 the request asks for pageNo 2.
                getData(false);
                page++;
            }
        });

        tv_cancel = (TextView)findViewById(R.id.tv_cancel);
        tv_commit = (TextView)findViewById(R.id.tv_commit);

        initOnTouchState(tv_cancel);
        initOnTouchState2(tv_commit);
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
    }

    /**
     * Reads the category id and name passed by the launcher. A missing id becomes 0, and a missing
     * or empty name leaves the layout's title unchanged. The first page is then requested with
     * page still at 1.
     */
    @Override
    public void getData() {
        projTypeId = getIntent().getIntExtra("projTypeId",0);
        projTypeName = getIntent().getStringExtra("projTypeName");
        if (!TextUtils.isEmpty(projTypeName)){
            tv_title.setText(projTypeName);
        }

        tv_cancel.setText("分类删除");
        tv_commit.setText("分类修改");
        tv_botaz.setText("暂无项目");

        initDatas();
    }

    /**
     * Posting to mHandler defers the request until the main looper runs it, after the caller
     * returns. At that moment a refresh resets page to 1, while a load-more uses whatever page
     * holds then.
     */
    public void getData(final boolean isRefresh){
        this.isRefresh = isRefresh;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isRefresh){
                    page = 1;
                    initDatas();
                }else {
                    initDatas();
                }
            }
        });
    }

    private void initDatas(){
        hashMap.clear();
        hashMap.put("projTypeId",String.valueOf(projTypeId));
        hashMap.put("pageNo",""+page);
        hashMap.put("pageSize","10");
        // requestedPage snapshots page so revertPage only undoes the increment that produced this
        // request. If a request for page 3 fails and page is still 3, it drops to 2, so the next
        // load-more asks for 3 again. Page 1 is never lowered, and a page already moved by a newer
        // request is left alone.
        final int requestedPage = page;
        final Runnable revertPage = new Runnable() {
            @Override
            public void run() {
                if (page == requestedPage && requestedPage > 1){
                    page--;
                }
            }
        };
        AZHttpClient.getInstance().getAsyncHttp("project/getAllProjectsByTypeId", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure the page is restored, a network-error toast is shown and message 2
                // stops the spinner. All three go through the main looper, since they touch the UI
                // or shared page state.
                mHandler.post(revertPage);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().makeToast(ProjectItemActivity.this,"网络异常");
                    }
                });
                Message msg2 = Message.obtain();
                msg2.what = 2;
                mHandler.sendMessage(msg2);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response served from the HTTP cache is dropped without sending any message.
                // Only the page is restored, so the spinner is not dismissed on this path.
                if (response.cacheResponse()!=null){
                    mHandler.post(revertPage);
                    return;
                }

                Message message = Message.obtain();
                message.what = 1;
                // The body is read into a string on the callback thread, and the parsing is left
                // to the handler.
                message.obj = response.body().string();
                mHandler.sendMessage(message);

                Message msg2 = Message.obtain();
                msg2.what = 2;
                mHandler.sendMessage(msg2);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;

            case R.id.tv_cancel://分类删除
                // The dialog is kept in a field so the button listener can dismiss it. Confirming
                // sends the delete request and closes the dialog without waiting for the result.
                dialog = new Dialog(ProjectItemActivity.this,R.style.alert_dialog);
                DialogUtil.getInstance().showDelDialog(dialog, ProjectItemActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()){
                            case R.id.tv_confirm:
                                delProjItem();
                                dialog.dismiss();
                                break;

                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                        }
                    }
                },"确定删除吗？");
                break;

            case R.id.tv_commit://分类修改
                // Opens the category editor in edit mode (editType 2) with the current id and the
                // displayed title. Request code 1 is matched in onActivityResult.
                Intent intent = new Intent(ProjectItemActivity.this,CreateProjectTypeActivity.class);
                intent.putExtra("projTypeId",projTypeId);
                intent.putExtra("title",tv_title.getText().toString());
                intent.putExtra("editType",2);
                startActivityForResult(intent,1);
                break;
        }
    }


    //删除项目分类
    private void delProjItem(){
        hashMap.clear();
        hashMap.put("projTypeId",String.valueOf(projTypeId));
        // A network failure here is silently ignored and the screen stays open. Only failures
        // reported inside a response are shown, through message 3.
        AZHttpClient.getInstance().deleteAsyncHttp("project/delProjType", hashMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Cached responses are dropped, so no delete result is reported for them.
                if (response.cacheResponse()!=null){
                    return;
                }

                Message message = Message.obtain();
                message.what = 3;
                message.obj = response.body().string();
                mHandler.sendMessage(message);

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 6 from the category editor shows the returned title and passes code 6 up to this
        // screen's caller. It then reloads from page 1, replacing the list.
        if (resultCode == 6){
            if (requestCode == 1){
                // If data is null the title stays as it was, but the list is still reloaded.
                if (data != null){
                    tv_title.setText(data.getStringExtra("title"));
                }
                setResult(6);
                isRefresh = true;
                page = 1;
                initDatas();
            }
        }
    }
}
