/*
 * Moves one project file into a category and type picked from a two-level tree. getData reads
 * fileId from the intent and requests projFile/fileTree for AppContext.projId. The reply reaches
 * mHandler as what 1 and fills proDocTreeList, which the adapter draws. A click passed up from the
 * adapter records the chosen categoryId and typeId and marks a single type as selected. The commit
 * button sends fileId, categoryId and typeId as a PUT request, and a what 2 reply with code 1
 * returns result code 6 and closes the screen.
 */
package com.renvovex.com.renvovex.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.ProDocFileMoveAdapter;
import com.renvovex.com.renvovex.app.AppContext;
import com.renvovex.com.renvovex.azinterface.OnDocMove2Listener;
import com.renvovex.com.renvovex.bean.BaseBean;
import com.renvovex.com.renvovex.bean.ProDocTreeBean;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ProDocFileMoveActivity extends AZhuBaseActivity {
    private RelativeLayout rl_back;
    private TextView tv_title, tv_commit,tv_botaz;
    private RecyclerView recycler_view;
    private View notch_view;
    /**
     * Query parameters for the tree request. It is kept as a field, so projId is overwritten on
     * each load rather than the map being rebuilt.
     */
    private HashMap<String,String> hashMap=new HashMap<>();
    /**
     * Top-level categories from the last successful tree load. The adapter's click callback
     * indexes into it by position, so it must hold the same items the adapter shows.
     */
    private List<ProDocTreeBean.ProDocTree>proDocTreeList=new ArrayList<>();
    private ProDocFileMoveAdapter adapter;
    private Handler mHandler;
    private LinearLayout ll_nodatas;
    /**
     * Category and type of the chosen target. Both stay 0 until an item is clicked, and commit
     * treats typeId 0 as nothing chosen.
     */
    private int typeId,categoryId;
    /**
     * File to move, read from the launching intent; it is 0 when the extra is absent.
     */
    private int fileId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);//顶部栏着色
        setContentView(R.layout.activity_prodocfilemove);
        notch_view = findViewById(R.id.notch_view);
        /*********判断刘海屏****************/
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Network callbacks run off the main thread, so they post the raw body here, and all
        // parsing and view work happens on the main looper. what 1 is the tree load and what 2 is
        // the move result.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        ProDocTreeBean proDocTreeBean = GsonUtils.jsonToBean((String) msg.obj, ProDocTreeBean.class);
                        if (proDocTreeBean != null) {
                            // Code 1 replaces the whole list with the new tree, code 7 only
                            // reveals the no-data view, and any other code is shown through
                            // makeCodeToast. A body that does not parse is ignored.
                            if (proDocTreeBean.code == 1) {
                                proDocTreeList.clear();
                                proDocTreeList.addAll(proDocTreeBean.data);
                                adapter.resetData(proDocTreeList);
                            } else if (proDocTreeBean.code == 7) {
                                ll_nodatas.setVisibility(View.VISIBLE);
                            } else {
                                DialogUtil.getInstance().makeCodeToast(ProDocFileMoveActivity.this, proDocTreeBean.code);
                            }
                        }
                        break;
                    case 2://转移
                        BaseBean baseBean = GsonUtils.jsonToBean((String) msg.obj, BaseBean.class);
                        if (baseBean != null) {
                            // On success, result code 6 is returned to the caller before
                            // finishing. Code 16 gets the coded toast, and any other failure shows
                            // the server's desc text.
                            if (baseBean.code == 1) {
                                setResult(6);
                                finish();
                                DialogUtil.getInstance().makeToast(ProDocFileMoveActivity.this, "已转移");
                            } else if (baseBean.code == 16) {
                                DialogUtil.getInstance().makeCodeToast(ProDocFileMoveActivity.this, baseBean.code);
                            } else {
                                DialogUtil.getInstance().makeToast(ProDocFileMoveActivity.this, baseBean.desc);
                            }
                        }
                        break;

                    default:
                        break;
                }
            }
        };
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        initOnTouchState2(tv_commit);

        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        ll_nodatas = (LinearLayout) findViewById(R.id.ll_nodatas);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(manager);
        adapter = new ProDocFileMoveAdapter(this, proDocTreeList, new OnDocMove2Listener() {
            @Override
            public void onClick(int position1, int position2, int position3,int clickFloor) {
                Log.i(AppContext.TAG2, "position1=="+position1+ "position2=="+ position2+"position3=="+position3+"clickFloor="+clickFloor+"");
                // The picked positions are also kept in the static AppContext fields, where other
                // code can read them after this screen closes.
                AppContext.movePos1=position1;
                AppContext.movePos2=position2;

                // Both ids are taken on every click whatever clickFloor is. position2 must
                // therefore be a valid index into that category's fileTypeVOS, or this throws.
                categoryId=proDocTreeList.get(AppContext.movePos1).categoryId;
                typeId=proDocTreeList.get(AppContext.movePos1).fileTypeVOS.get(AppContext.movePos2).typeId;

                /**单选**/
                if (clickFloor==2){//二级选择
                    // This is single choice across the whole tree: every type in every category is
                    // reset to choState 0, and only the one at (position1, position2) gets 1. For
                    // example, a click at (1, 0) leaves only the first type of the second category
                    // marked. Categories with null fileTypeVOS are skipped.
                    for (int i = 0; i < proDocTreeList.size(); i++) {
                        if (proDocTreeList.get(i).fileTypeVOS!=null){
                            for (int j=0;j<proDocTreeList.get(i).fileTypeVOS.size();j++){
                                if (i==position1&&j==position2){//匹配
                                    proDocTreeList.get(i).fileTypeVOS.get(j).choState=1;
                                }else {//不匹配
                                    proDocTreeList.get(i).fileTypeVOS.get(j).choState=0;
                                }
                            }
                        }

                    }

                }
                // Redraws with the updated choState flags; this runs even when clickFloor is not
                // 2.
                adapter.resetData(proDocTreeList);

            }
        }, R.layout.item_movechild_first_floor);
        recycler_view.setAdapter(adapter);

    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
        tv_commit.setOnClickListener(this);

    }

    @Override
    public void getData() {
        fileId = getIntent().getIntExtra("fileId", 0);
        tv_title.setText("项目文件转移");
        tv_commit.setText("确定");
        // This relies on initView having set tv_title and mHandler, since the reply is delivered
        // through the handler.
        initDocTree();

    }


    /**
     * 得到文档树
     */
    private void initDocTree() {
        hashMap.put("projId", AppContext.projId);
        AZHttpClient.getInstance();
        AZHttpClient.getAsyncHttp("projFile/fileTree", hashMap, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses that carry a cache response are dropped, so only network results reach
                // the handler.
                if (response.cacheResponse() != null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = response.body().string();
                mHandler.sendMessage(msg);
            }

            // A failed request posts nothing, so the list stays as it was.
            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_commit:
                // typeId stays 0 until a type has been clicked, so this blocks commit while there
                // is no target.
                if (typeId==0){
                    DialogUtil.getInstance().makeToast(this, "请选择转移文件夹");
                }else {
                    movaFile(fileId,categoryId,typeId);
                }

                break;


        }
    }

    /**
     * 转换文档
     * @param fileId
     * @param categoryId
     * @param typeId
     */
    private void movaFile(int fileId, int categoryId, int typeId) {
        // The move is sent as a JSON body holding the file and its new category and type.
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("fileId",fileId);
        jsonObject.addProperty("categoryId",categoryId);
        jsonObject.addProperty("typeId",typeId);
        AZHttpClient.getInstance();
        AZHttpClient.putAsyncHttp3("https://api.example/app/projFile/transFile", jsonObject, new Callback() {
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

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }
}
